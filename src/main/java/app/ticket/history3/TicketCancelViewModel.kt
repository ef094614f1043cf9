/*
 * Turns ticket-cancel repository calls into streams of HomeTicketCancelViewState for the UI.
 * Loading emits a loading state first, then either the data or a failure state, and cancelling
 * emits a refund-click state or a failure state. Errors do not terminate these streams, because
 * each one is caught and mapped to a state with code 400 and the error message.
 */
package app.ticket.history3

import app.home.ticketcancel.TicketCancelRepository
import app.home.ticketcancel.HomeTicketCancelViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState.UiState.UI_CLICK_REFUND
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState.UiState.UI_DATA_CHANGED
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState.UiState.UI_DATA_LOADING
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState.UiState.UI_DATA_LOAD_FAILURE
import io.reactivex.Flowable

class TicketCancelViewModel(
    private val repo: TicketCancelRepository
) : BaseViewModel2<HomeTicketCancelViewData>() {

    fun loadHomeTicketCancelList(
        needNetworkRequest: Boolean,
        purchaseId : String
    ): Flowable<HomeTicketCancelViewState> {
        // Both calls run before the getData stream is built, so a forced refresh applies to this
        // read.
        if (needNetworkRequest) {
            repo.refreshData()
            repo.clearCacheData()
        }

        val repoKey = repo.getRepoKey(purchaseId.toString())
        // purchaseId serves both to derive the repository key and as the extras passed to the
        // repository.
        return repo.getData(repoKey, extras = purchaseId)
            .map { toDataChangedState(it) }
            .onErrorReturn { toLoadFailureState(it) }
            .toFlowable()
            .startWith(HomeTicketCancelViewState(uiState = UI_DATA_LOADING))
    }

    fun postCancelTicket(purchaseId: String) : Flowable<HomeTicketCancelViewState> {
        return repo.postCancelTicket(purchaseId).map { toRefundClickState(it) }
            .onErrorReturn { toCancelFailureState(it) }
            .toFlowable()
    }

    private fun toDataChangedState(items: List<HomeTicketCancelViewData>): HomeTicketCancelViewState {
        return HomeTicketCancelViewState(uiState = UI_DATA_CHANGED, data = items)
    }

    private fun toLoadFailureState(error: Throwable): HomeTicketCancelViewState {
        // A null message falls back to the text error, and the 400 code is fixed rather than taken
        // from the error.
        val message = error.message ?: "error"
        return HomeTicketCancelViewState(uiState = UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(400, message))
    }

    /**
     * The returned id is not put into the state; only the UI state is set.
     */
    private fun toRefundClickState(purchaseId: String): HomeTicketCancelViewState {
        return HomeTicketCancelViewState(
            uiState = UI_CLICK_REFUND,
        )
    }
    /**
     * Cancel failures reuse the load-failure UI state.
     */
    private fun toCancelFailureState(error: Throwable): HomeTicketCancelViewState {
        val message = error.message ?: "error"
        return HomeTicketCancelViewState(uiState = UI_DATA_LOAD_FAILURE, errorInfo = ErrorInfo(400, message))
    }
}
