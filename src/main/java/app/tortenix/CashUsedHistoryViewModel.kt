/*
 * Produces view-state streams for the cash usage history: paged loading, and reloading by a show
 * flag. Paging is driven by an item offset kept in the view model, which refresh resets and
 * loadMore advances. Repository errors become failure states instead of errors.
 */
package app.tortenix

import android.os.SystemClock
import app.viewmodel.BaseViewModel2
import cash.history.TorteNixUsedRepository
import cash.history.TorteNixUsedViewData
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixUsedViewState
import network.error.getErrorCode
import io.reactivex.Flowable

class CashUsedHistoryViewModel(
    private val repo: TorteNixUsedRepository
) : BaseViewModel2<TorteNixUsedViewData>() {

    /**
     * Item offset rather than a page number. It starts at 0, and each loadMore adds pageSize, so
     * the offsets go 0, 30, 60.
     */
    private var offset: Int = 0
    private var pageSize = 30

    private fun toUsedListState(list: List<TorteNixUsedViewData>): TorteNixUsedViewState {
        return TorteNixUsedViewState(
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_CHANGED,
            data = list
        )
    }

    private fun toUsedListFailureState(e: Throwable): TorteNixUsedViewState {
        val errCode = e.getErrorCode()
        val errMsg = e.message ?: "error"
        return TorteNixUsedViewState(
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = TorteNixUsedViewState.ErrorInfo(errCode, errMsg)
        )
    }

    private fun toNoticeClickState(list: List<TorteNixUsedViewData>): TorteNixUsedViewState {
        return TorteNixUsedViewState(
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_NOTICE_CLICK,
            data = list
        )
    }

    /**
     * Produces the same failure state as toUsedListFailureState. A null message becomes "error".
     */
    private fun toNoticeFailureState(e: Throwable): TorteNixUsedViewState {
        val errCode = e.getErrorCode()
        val errMsg = e.message ?: "error"
        return TorteNixUsedViewState(
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = TorteNixUsedViewState.ErrorInfo(errCode, errMsg)
        )
    }

    /**
     * Logged-out users get a single UI_NEED_LOGIN state. refresh takes precedence over loadMore.
     * With both false, the current offset is fetched again.
     */
    fun loadHistoryUsedList(refresh: Boolean, loadMore: Boolean): Flowable<TorteNixUsedViewState> {
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                TorteNixUsedViewState(
                    TorteNixUsedViewState.TorteNixUsedUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }


        if (refresh) {
            offset = 0
            repo.refreshData()
            repo.clearCacheData()
        } else if (loadMore) {
            repo.useMoreLoadData()
            repo.refreshData()
            offset += pageSize
        }
        val repoKey = repo.getRepoKey()
        return repo.getData(repoKey, PagingKey.Offset(offset, pageSize), Unit)
            .map {
                toUsedListState(it)
            }
            .onErrorReturn {
                toUsedListFailureState(it)
            }
            .toFlowable()
            .startWith(TorteNixUsedViewState(TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_LOADING))
    }

    /**
     * Has no login check and no loading state. It emits only the notice-click state or a failure.
     */
    fun loadListByShowFlag(showFlag: Boolean): Flowable<TorteNixUsedViewState> {
        val repoKey = repo.getRepoKey()
        return repo.getDataByShowFlag(repoKey, showFlag)
            .map {
                toNoticeClickState(it)
            }
            .onErrorReturn {
                toNoticeFailureState(it)
            }
            .toFlowable()
    }
}
