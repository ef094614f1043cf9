/*
 * Turns ticket purchase, viewer ticket, pass-at-once, first-cash and cash-add calls into Flowable
 * streams of TicketPurchaseViewState for the UI. The ticket and pass methods start with a loading
 * state through startWith, map the repository result to a state, and convert errors into a failure
 * state so those streams finish without onError. The purchase and viewer-ticket loads follow their
 * result with a hide-loading state that pairs with the show-loading state they start with. Ticket
 * data comes from the injected TicketPurchaseRepository3, while pass-at-once and cash purchases
 * use objects fetched from ServiceLocator at call time. The only data changed in place is the
 * ViewerTicketViewData passed to syncTicketSelection.
 */
package app.ticket.history3

import app.di.usecase.CashAddUseCase
import app.gift.event.CashAddResultViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPayViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRepository3
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseTitleItem
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.ViewerTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewState
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import network.error.getErrorCode

class TicketPurchaseViewModel2 constructor(private val repo : TicketPurchaseRepository3) :
    BaseViewModel2<TicketPurchaseViewData>() {

    /**
     * Carries the previously selected package and the pay section visibility over to the refreshed data.
     * Falls back to selecting the first package when the old selection is not found.
     */
    private fun syncTicketSelection(old: ViewerTicketViewData?, newData: ViewerTicketViewData) {
        // Nothing is carried over when there is no previous data or its list is null, and the new
        // data then stays exactly as loaded.
        val oldSource = old?.ticketPurchaseViewData ?: return
        val newSource = newData.ticketPurchaseViewData
        // If several old items are flagged selected, the last one wins, and the same goes for the
        // visible pay section on the next line.
        val oldSelected = oldSource.lastOrNull { it is TicketPurchaseContentViewData && it.isSelected } as? TicketPurchaseContentViewData
        val oldTicketPay = oldSource.lastOrNull { it is TicketPayViewData && it.needShow } as? TicketPayViewData
        var selectCount = 0
        newSource?.forEach {
            // Each content item is first cleared and then reselected only when its packageId
            // equals the old one, so duplicate package ids in the new list each become selected
            // and each raise selectCount.
            if (oldSelected != null && it is TicketPurchaseContentViewData) {
                it.isSelected = false
                if (oldSelected.packageId == it.packageId) {
                    it.isSelected = true
                    selectCount++
                }
            }
            // The pay section flag is only raised here, never lowered.
            if (oldTicketPay != null && it is TicketPayViewData) {
                it.needShow = true
            }
        }
        // selectCount stays 0 either when the old package is missing from the new list or when
        // nothing was selected before; for example, old package 12 against new packages 10 and 11
        // selects package 10.
        if (selectCount < 1) {
            newSource?.forEach {
                if (it is TicketPurchaseContentViewData) {
                    it.isSelected = true
                    // Because forEach is inline, this return leaves syncTicketSelection itself and
                    // not just the lambda, so only the first content item is selected.
                    return
                }
            }
        }
    }

    /**
     * Emits UI_DATA_LOADING and then one data or failure state. When needRefresh is set, the
     * repository's refreshData and clearCacheData run right away, before the fetch stream is
     * built.
     */
    fun loadTicketPurchaseList(needRefresh: Boolean, webtoonId: String): Flowable<TicketPurchaseViewState> {
        if (needRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        // 로그인 상태 체크
        if (LoginManager.getInstance().isLogin().not()) {
            // A logged-out user gets only this state, with no loading state before it and no
            // repository request.
            return Flowable.just(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_NEED_LOGIN))
        }

        // The title comes from the first header item, and isDiscount is true when any title item
        // has its discount flag set; a list with neither gives a null title and false.
        return repo.getData(repo.getRepoKey(), extras = webtoonId)
            .map { list ->
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_DATA_CHANGED,
                    data = list,
                    title = list.filterIsInstance<TicketPurchaseHeaderViewData>().firstOrNull()?.contentTitle,
                    isDiscount = list.filterIsInstance<TicketPurchaseTitleItem>().find { it.isDiscount } != null
                )
            }
            .onErrorReturn {
                // The failure state carries the error code and message, with "error" when the
                // throwable has no message, so the subscriber never receives onError from this
                // chain.
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = TicketPurchaseViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
                )
            }
            .toFlowable()
            .startWith(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Emits SHOW_LOADING, then one result state, then HIDE_LOADING. BUFFER is needed to turn the
     * inner Observable into a Flowable, and each stream holds only two items.
     */
    fun postTicketPurchase(
        data: TicketPurchaseContentViewData,
        webtoonId: String,
        contentIdx: Int,
        ticketPackageId: List<Long>,
        quantity: List<Long>,
        orderId: Long = 0L,
        ticketType: TicketPurchaseType
    ): Flowable<TicketPurchaseViewState> {
        return repo.postTicketPurchase(repo.getRepoKey(), webtoonId, contentIdx, ticketPackageId, quantity, orderId, ticketType)
            .map {
                // Any response whose success flag is false is reported as not enough cash,
                // whatever the reason the request was refused.
                if (it.success) {
                    TicketPurchaseViewState(
                        uiState = TicketPurchaseViewState.UiState.UI_POST_PURCHASE_SUCCESS,
                        purchaseResponseData = it,
                        ticketData = data
                    )
                } else {
                    TicketPurchaseViewState(
                        uiState = TicketPurchaseViewState.UiState.UI_POST_PURCHASE_NO_CASH,
                        purchaseResponseData = it,
                        ticketData = data
                    )
                }
            }
            .onErrorReturn {
                // Besides the error details, the failure state echoes the request arguments and
                // the ticket data so the receiver can see which purchase failed.
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_POST_PURCHASE_ERROR,
                    errorInfo = TicketPurchaseViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error"),
                    ticketData = data,
                    cnt = contentIdx,
                    ticketPackageId = ticketPackageId,
                    quantity = quantity,
                    ticketPrice = orderId,
                    ticketType = ticketType
                )
            }
            .flatMapObservable { state ->
                Observable.create<TicketPurchaseViewState> { emitter ->
                    emitter.onNext(state)
                    // Hide-loading follows the result on success and failure alike, closing the
                    // show-loading state from startWith.
                    emitter.onNext(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_HIDE_LOADING))
                    emitter.onComplete()
                }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_SHOW_LOADING))
    }

    /**
     * When viewerTicket is given, its selection is copied onto the freshly loaded ticket and the
     * state reports UI_DATA_REFRESH_OK instead of UI_DATA_CHANGED.
     */
    fun loadViewerTicket(webtoonId: String, viewerTicket: ViewerTicketViewData?): Flowable<TicketPurchaseViewState> {
        return repo.loadViewerTicket(webtoonId).map { latestTicket ->
            viewerTicket?.let { syncTicketSelection(viewerTicket, latestTicket) }
            TicketPurchaseViewState(
                uiState = viewerTicket?.let {
                    TicketPurchaseViewState.UiState.UI_DATA_REFRESH_OK
                } ?: TicketPurchaseViewState.UiState.UI_DATA_CHANGED,
                viewerTicketViewData = latestTicket
            )
        }.onErrorReturn{
            TicketPurchaseViewState(
                uiState = TicketPurchaseViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = TicketPurchaseViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
            )
        }.flatMapObservable { state ->
            Observable.create<TicketPurchaseViewState> { emitter ->
                emitter.onNext(state)
                // The same pairing as in postTicketPurchase applies: SHOW_LOADING, then the result
                // or failure, then HIDE_LOADING.
                emitter.onNext(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_HIDE_LOADING))
                emitter.onComplete()
            }
        }.toFlowable(BackpressureStrategy.BUFFER).startWith(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_SHOW_LOADING))
    }

    fun passAtOnce(ticketIds: List<Long>, ticketType: TicketType): Flowable<TicketPurchaseViewState> {
        if (LoginManager.getInstance().isLogin().not()) {
            // Unlike loadTicketPurchaseList, the logged-out path here still emits UI_DATA_LOADING
            // before UI_NEED_LOGIN.
            return Flowable.just(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_NEED_LOGIN)).startWith(
                TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_LOADING)
            )
        }

        // The webtoon repository is looked up from ServiceLocator on each call instead of being
        // injected.
        return ServiceLocator.getObj(ViewerWebtoonRepository::class.java).passAtOnce(ticketIds, ticketType)
            .map {
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_PASS_AT_ONCE_SUCCESS,
                    passAtOnceResult = it
                )
            }
            .onErrorReturn {
                // The fail state carries no error code or message, only the failure ui state.
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_PASS_AT_ONCE_FAIL
                )
            }
            .toFlowable()
            .startWith(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_LOADING))
    }

    fun firstPayComplete(
        orderId: String,
        storeType: Long,
        contentId: String,
        bonusCashDto: CashAddResultViewData?
    ): Flowable<TicketPurchaseViewState> {
        // The repository result is discarded, and both outcomes forward the bonusCashDto passed
        // in, so the caller's bonus data reaches the UI whether or not completion succeeded. No
        // HIDE_LOADING follows the result.
        return repo.firstPayComplete(orderId, storeType, contentId)
            .map {
                TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_FIRST_CASH_EVENT, cashResultViewData = bonusCashDto)
            }
            .onErrorReturn {
                TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_FIRST_CASH_EVENT_FAIL, cashResultViewData = bonusCashDto)
            }
            .toFlowable()
            .startWith(
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_DATA_SHOW_LOADING
                )
            )
    }

    fun loadFirstCash(contentId: String, storeType: Long): Flowable<TicketPurchaseViewState> {
        // The first-cash data is delivered as viewerTicketViewData, the same field that
        // loadViewerTicket fills.
        return repo.loadFirstCash(contentId, storeType)
            .map { TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_CHANGED, viewerTicketViewData = it) }
            .onErrorReturn {
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = TicketPurchaseViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
                )
            }
            .toFlowable()
            .startWith(TicketPurchaseViewState(uiState = TicketPurchaseViewState.UiState.UI_DATA_SHOW_LOADING))

    }

    fun pendingRequest(iapProductId: String): Flowable<TicketPurchaseViewState> {
        // This method and the next two map no errors and emit no loading state, so an error from
        // the use case reaches the subscriber as onError.
        return ServiceLocator.getObj(CashAddUseCase::class.java).pendingRequest(iapProductId)
            .map {
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_CASH_ADD_RESULT,
                    cashResultViewData = CashAddResultViewData(0, 0, it)
                )
            }
    }

    /**
     * isFirstCash is only copied into the result data and does not change which use-case call is
     * made.
     */
    fun purchaseCash(data: CashAddItem, isFirstCash: Boolean = false): Flowable<TicketPurchaseViewState> {
        return ServiceLocator.getObj(CashAddUseCase::class.java).purchaseCash(data)
            .map {
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_CASH_ADD_RESULT,
                    cashResultViewData = CashAddResultViewData(0, 0, it, isFirstCash)
                )
            }
    }

    /**
     * requestData may be null and is passed to the use case unchanged.
     */
    fun purchaseComplete(requestData: RequestData?): Flowable<TicketPurchaseViewState> {
        return ServiceLocator.getObj(CashAddUseCase::class.java).purchaseComplete(requestData)
            .map {
                TicketPurchaseViewState(
                    uiState = TicketPurchaseViewState.UiState.UI_CASH_ADD_RESULT,
                    cashResultViewData = CashAddResultViewData(0, 0, it)
                )
            }
    }
}
