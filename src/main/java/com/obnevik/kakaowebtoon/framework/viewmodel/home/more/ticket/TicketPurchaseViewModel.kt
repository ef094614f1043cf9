/*
 * Dispatches nine TicketPurchaseAction cases to matching calls on the injected
 * TicketPurchaseViewModel2 repository, covering list and viewer-ticket loading, ticket purchase,
 * PassAtOnce, and the cash and payment steps. Each call returns a stream of
 * TicketPurchaseViewState, which scan folds with reduce. The fold keeps several optional pieces of
 * earlier state while later emissions arrive.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.ticket.history3.TicketPurchaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import io.reactivex.Flowable

class TicketPurchaseViewModel : BaseViewModel<TicketPurchaseViewData, TicketPurchaseAction, TicketPurchaseViewState>() {

    private val repository by ServiceLocator.inject(TicketPurchaseViewModel2::class.java)

    override fun processUseCase(intent: TicketPurchaseAction): Flowable<TicketPurchaseViewState> {
        // Intent fields are forwarded unchanged, except PassAtOnce's ticketType, which
        // toTicketType converts to the request-level TicketType first.
        val source = when (intent) {
            is TicketPurchaseAction.LoadData -> repository.loadTicketPurchaseList(intent.forceLoad, intent.webtoonId)
            is TicketPurchaseAction.PostTicketPurchase -> repository.postTicketPurchase(
                intent.data,
                intent.webtoonId,
                intent.cnt,
                intent.ticketPackageId,
                intent.quantity,
                intent.ticketPrice,
                intent.ticketType
            )
            is TicketPurchaseAction.LoadViewerTicket -> repository.loadViewerTicket(intent.webtoonId, intent.oldData)
            is TicketPurchaseAction.PassAtOnce -> repository.passAtOnce(intent.ticketIds, toTicketType(intent.ticketType))
            is TicketPurchaseAction.LoadFirstCash -> repository.loadFirstCash(intent.contentId, intent.payItemId)
            is TicketPurchaseAction.PurchaseCash -> repository.purchaseCash(intent.data, intent.isFirstCash)
            is TicketPurchaseAction.PurchaseComplete -> repository.purchaseComplete(intent.data)
            is TicketPurchaseAction.PendingRequest -> repository.pendingRequest(intent.iapProductId)
            is TicketPurchaseAction.FirstPayComplete -> repository.firstPayComplete(
                intent.orderId ,intent.payItemId, intent.contentId, intent.cashResult)
        }
        // Each intent starts its own scan, so the first state from the repository is emitted as-is
        // and nothing is carried over from a previous intent.
        return source.scan { prevState, nextState -> reduce(prevState, nextState) }
    }

    /**
     * Private helper used only by the PassAtOnce branch.
     */
    private fun toTicketType(purchaseType:TicketPurchaseType) : TicketType {
        return when (purchaseType) {
            TicketPurchaseType.POSSESS -> TicketType.POSSESSION
            /** Any other purchase type is treated as a rental */
            else -> TicketType.RENTAL
        }
    }

    companion object {
        /**
         * Two kinds of merge are applied. data, title, ticketData, viewerTicketViewData,
         * passAtOnceResult and cashResultViewData keep the previous value when the new one is
         * null. uiState, errorInfo, purchaseResponseData, isDiscount, cnt, ticketPackageId,
         * quantity, ticketPrice and ticketType always take the new value. For example, a later
         * state that sets only viewerTicketViewData keeps the earlier title and list but
         * overwrites cnt and quantity with whatever that state holds.
         */
        private fun reduce(prevState: TicketPurchaseViewState, nextState: TicketPurchaseViewState): TicketPurchaseViewState {
            return prevState.copy(
                uiState = nextState.uiState,
                data = nextState.data ?: prevState.data,
                errorInfo = nextState.errorInfo,
                purchaseResponseData = nextState.purchaseResponseData,
                title = nextState.title ?: prevState.title,
                isDiscount = nextState.isDiscount,
                ticketData = nextState.ticketData ?: prevState.ticketData,
                cnt = nextState.cnt,
                ticketPackageId = nextState.ticketPackageId,
                quantity = nextState.quantity,
                ticketPrice = nextState.ticketPrice,
                ticketType = nextState.ticketType,
                viewerTicketViewData = nextState.viewerTicketViewData ?: prevState.viewerTicketViewData,
                passAtOnceResult = nextState.passAtOnceResult ?: prevState.passAtOnceResult,
                cashResultViewData = nextState.cashResultViewData ?: prevState.cashResultViewData
            )
        }
    }

}
