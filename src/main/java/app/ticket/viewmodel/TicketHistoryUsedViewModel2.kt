/*
 * Turns requests for the ticket usage history into a Flowable of TicketHistoryUsedViewState for
 * the screen. loadTicketHistoryUsedList checks login first. It then adjusts the offset it keeps
 * between calls and asks the repository for one page of pageSize items. It emits a loading state
 * first and then either the changed data or a failure state, so errors never end the stream with
 * an error signal.
 */
package app.ticket.viewmodel

import android.os.SystemClock
import app.menu.tickethistory.TicketHistoryUsedItem
import app.menu.tickethistory.TicketHistoryUsedRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewState
import network.error.getErrorCode
import io.reactivex.Flowable

// 티켓 사용내역 ViewModel (Flowable 기반)
class TicketHistoryUsedViewModel2(private val repo: TicketHistoryUsedRepository) :
    BaseViewModel2<TicketHistoryUsedItem>() {
    /**
     * Kept between calls. For example, a refresh sets 0, then two more loads request offsets 30
     * and 60.
     */
    private var offset = 0
    private var pageSize = 30
    private fun toDataChangedState(it: List<TicketHistoryUsedItem>) =
        TicketHistoryUsedViewState(
            TicketHistoryUsedViewState.TicketHistoryUsedUiState.UI_DATA_CHANGED,
            data = it,
        )
    /**
     * The error code comes from getErrorCode on the throwable, and a null message becomes "error".
     */
    private fun toLoadFailureState(it: Throwable) =
        TicketHistoryUsedViewState(
            TicketHistoryUsedViewState.TicketHistoryUsedUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = TicketHistoryUsedViewState.ErrorInfo(
                errorCode = it.getErrorCode(),
                errorMessage = it.message ?: "error"
            )
        )

    fun loadTicketHistoryUsedList(
        refresh: Boolean,
        more: Boolean
    ): Flowable<TicketHistoryUsedViewState> {
        // Returns before offset or the repository is touched, with a timestamp that sets each
        // need-login state apart.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                TicketHistoryUsedViewState(
                    TicketHistoryUsedViewState.TicketHistoryUsedUiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }
        // Refresh takes priority over more. With both false, the current offset is reused and the
        // same page is fetched.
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
            .onErrorReturn { toLoadFailureState(it) }
            .toFlowable()
            .startWith(
                TicketHistoryUsedViewState(
                    TicketHistoryUsedViewState.TicketHistoryUsedUiState.UI_DATA_LOADING
                )
            )
    }
}
