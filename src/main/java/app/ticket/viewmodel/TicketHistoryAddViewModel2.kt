/*
 * Turns requests for the ticket grant history into streams of TicketHistoryAddViewState for the
 * screen. Each public method asks the repository for data under its current key and maps a result
 * to a state. It maps a failure to a failure state, so the returned Flowable ends normally instead
 * of with an error. The paged list keeps its own offset across calls: a refresh resets it, and a
 * more load advances it by pageSize before the request. So calls must come in refresh-then-more
 * order to walk the pages.
 */
package app.ticket.viewmodel

import android.os.SystemClock
import app.ticket.TicketHistoryAddRepository
import app.ticket.TicketItem
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewState
import network.error.getErrorCode
import io.reactivex.Flowable

// 티켓 지급내역 ViewModel (Flowable 기반)
class TicketHistoryAddViewModel2(private val repo: TicketHistoryAddRepository) :
    BaseViewModel2<TicketItem>() {
    /**
     * Start index of the page requested next. It is 0 after a refresh, then 30, 60 and so on after
     * each more load with the default pageSize.
     */
    private var offset = 0
    private var pageSize = 30
    private fun toNoticeClickState(it: List<TicketItem>) =
        TicketHistoryAddViewState(TicketHistoryAddViewState.TicketHistoryAddUiState.UI_DATA_NOTICE_CLICK, data = it)
    private fun toLoadFailureState(it: Throwable) =
        TicketHistoryAddViewState(
            TicketHistoryAddViewState.TicketHistoryAddUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = TicketHistoryAddViewState.ErrorInfo(
                errorCode = it.getErrorCode(),
                errorMessage = it.message ?: "error"
            )
        )
    private fun toDataChangedState(it: List<TicketItem>) =
        TicketHistoryAddViewState(
            TicketHistoryAddViewState.TicketHistoryAddUiState.UI_DATA_CHANGED,
            data = it,
        )
    /**
     * Builds the same failure state as toLoadFailureState. This one serves the paged list, while
     * toLoadFailureState serves the show-flag load.
     */
    private fun toAddLoadFailureState(it: Throwable) =
        TicketHistoryAddViewState(
            TicketHistoryAddViewState.TicketHistoryAddUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = TicketHistoryAddViewState.ErrorInfo(
                errorCode = it.getErrorCode(),
                errorMessage = it.message ?: "error"
            )
        )

    /**
     * Emits a single notice-click state carrying the list the repository returns for showFlag,
     * with no loading state before it.
     */
    fun loadListByShowFlag(showFlag: Boolean): Flowable<TicketHistoryAddViewState> {
        val key = repo.getRepoKey()
        return repo.getDataByShowFlag(key, showFlag)
            .map { toNoticeClickState(it) }
            .onErrorReturn { toLoadFailureState(it) }
            .toFlowable()
    }

    fun loadTicketHistoryAddList(
        refresh: Boolean,
        more: Boolean
    ): Flowable<TicketHistoryAddViewState> {
        // Checked before any paging change, so a logged-out call leaves offset and the repository
        // untouched. The elapsed-time stamp makes each need-login state differ from the previous
        // one in that field.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                TicketHistoryAddViewState(
                    TicketHistoryAddViewState.TicketHistoryAddUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }

        // If both flags are true, refresh wins and more is ignored. If both are false, offset is
        // kept and the same page is requested again.
        if (refresh) {
            offset = 0
            repo.refreshData()
            repo.clearCacheData()
        } else if (more) {
            repo.useMoreLoadData()
            repo.refreshData()
            offset += pageSize
        }
        val key = repo.getRepoKey()
        return repo.getData(key, PagingKey.Offset(offset, pageSize), Unit)
            .map { toDataChangedState(it) }
            .onErrorReturn { toAddLoadFailureState(it) }
            .toFlowable()
            .startWith(
                TicketHistoryAddViewState(
                    TicketHistoryAddViewState.TicketHistoryAddUiState.UI_DATA_LOADING
                )
            )
    }
}
