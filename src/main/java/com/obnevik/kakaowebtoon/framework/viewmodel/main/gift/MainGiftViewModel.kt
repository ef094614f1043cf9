/*
 * Routes each GiftEvent to one MainGiftUseCase method and returns that method's Flowable of
 * MainGiftViewState unchanged. Fields are taken from the event and passed straight through as
 * arguments, with no state kept in the view model. The use case is reached through the injected
 * holder's value each time it is needed. Events are matched by type in order, and an event type
 * the chain does not list throws instead of producing a state.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.gift

import app.gift.event.GiftEvent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData
import com.obnevik.kakaowebtoon.framework.usecase.main.MainGiftUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MainGiftViewModel : BaseViewModel<MainGiftViewData, GiftEvent, MainGiftViewState>() {

    private val useCaseLazy = ServiceLocator.inject(MainGiftUseCase::class.java)
    /**
     * Delegates to useCaseLazy.value on every access rather than keeping a second reference.
     */
    private val useCase: MainGiftUseCase
        get() = useCaseLazy.value

    /**
     * The first matching type check wins, and every branch returns the use case's stream as it is,
     * with no mapping or error handling added here.
     */
    override fun processUseCase(intent: GiftEvent): Flowable<MainGiftViewState> {
        return if (intent is GiftEvent.LoadData) {
            useCase.loadMainGiftList(
                intent.forceLoad,
                intent.noAnimation,
                intent.hideLoadingView,
                intent.giftSubTabType
            )
        } else if (intent is GiftEvent.LoadDataForEvent) {
            useCase.loadMainGiftListForEvent(intent.giftSubTabType)
        } else if (intent is GiftEvent.LoadDataByDimFlag) {
            useCase.loadListByDimFlag(intent.data, intent.giftSubTabType)
        } else if (intent is GiftEvent.HomeStart) {
            useCase.checkGoHome(intent.position, intent.clickData)
        } else if (intent is GiftEvent.Idle) {
            // Idle is not a no-op: it asks the use case for the total cash.
            useCase.getTotalCash()
        } else if (intent is GiftEvent.LoadGiftData) {
            useCase.loadGiftData(intent.anchor)
        } else if (intent is GiftEvent.LoadEventCenterData) {
            useCase.loadEventCenterData(intent.isRefresh, intent.page, intent.pageSize)
        } else if (intent is GiftEvent.ReceiveGiftTicket) {
            useCase.receiveGiftTicket(intent.data, intent.position)
        } else if (intent is GiftEvent.CheckAvailableEvent) {
            useCase.checkAvailableEvent(intent.viewData)
        } else if (intent is GiftEvent.Attendance) {
            useCase.attendance(intent.event)
        } else if (intent is GiftEvent.ToAttendanceNextStatus) {
            // Argument order differs between use-case methods. Here it is source, parentPosition,
            // position, while PurchaseCash and PurchaseComplete pass data in different places, so
            // check each signature when editing a branch.
            useCase.toAttendanceNextStatus(
                intent.source,
                intent.parentPosition,
                intent.position
            )
        } else if (intent is GiftEvent.LotteryAttendance) {
            useCase.lotteryAttendanceBasic(
                intent.source,
                intent.parentPosition,
                intent.position
            )
        } else if (intent is GiftEvent.PurchaseCash) {
            useCase.purchaseCash(intent.parentPosition, intent.position, intent.data)
        } else if (intent is GiftEvent.PurchaseComplete) {
            useCase.purchaseComplete(intent.data, intent.parentPosition, intent.position)
        } else if (intent is GiftEvent.PendingRequest) {
            useCase.pendingRequest(intent.iapProductId)
        } else if (intent is GiftEvent.Reset) {
            useCase.loadAttendanceData()
        } else if (intent is GiftEvent.Close) {
            useCase.acceptNewComerCash()
        } else if (intent is GiftEvent.NewComerPush) {
            useCase.newComerPush(intent.openPush)
        } else {
            // Thrown synchronously from processUseCase, so an unhandled event type fails at the
            // call site rather than as an error emitted in the stream.
            throw NoWhenBranchMatchedException()
        }
    }
}
