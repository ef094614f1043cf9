/*
 * Defines the closed set of actions the gift screen can send as UiAction values, each carrying the
 * view data, tab type or positions its handler needs. The hierarchy is sealed, so a when over
 * GiftEvent can cover every case without an else branch. The data classes compare by value.
 */
package app.gift.event

import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.CheckAvailableEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftTabType
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import livedata.UiAction

sealed class GiftEvent: UiAction {
    /**
     * Only noAnimation and giftSubTabType must be passed. forceLoad defaults to true and
     * hideLoadingView to false.
     */
    data class LoadData(val forceLoad: Boolean = true, val noAnimation: Boolean, val hideLoadingView: Boolean = false, val giftSubTabType: GiftTabType) : GiftEvent()
    data class LoadDataForEvent (val giftSubTabType: GiftTabType) : GiftEvent()
    data class LoadDataByDimFlag(val data: MainGiftTicketContentViewData, val giftSubTabType: GiftTabType) : GiftEvent()
    data class HomeStart(val position:Int, val clickData: MainGiftTicketContentViewData) : GiftEvent()
    /**
     * Idle, Reset and Close carry no data, so each is one shared object compared by identity.
     */
    object Idle: GiftEvent()
    /**
     * With no argument, anchor is GiftSectionType.SIGN_IN.
     */
    data class LoadGiftData(val anchor: GiftSectionType = GiftSectionType.SIGN_IN): GiftEvent()
    data class LoadEventCenterData(val isRefresh: Boolean, val page:Int, val pageSize: Int): GiftEvent()
    data class ReceiveGiftTicket(val data: MainGiftTicketContentViewData, val position: Int): GiftEvent()
    data class CheckAvailableEvent(val viewData: CheckAvailableEventViewData): GiftEvent()
    data class Attendance(val event: CheckAvailableEventViewData): GiftEvent()
    /**
     * parentPosition and position travel with the source item, as in LotteryAttendance and
     * PurchaseCash, so a handler receives two indices for the item.
     */
    data class ToAttendanceNextStatus(val source: AttendanceViewData.AttendanceSignInViewData, val parentPosition:Int, val position: Int): GiftEvent()

    data class LotteryAttendance(val source: AttendanceViewData.AttendanceSignInViewData, val parentPosition: Int, val position: Int): GiftEvent()

    data class PurchaseCash(val data: CashAddItem, val parentPosition: Int, val position: Int): GiftEvent()
    /**
     * data is nullable, so handlers must accept a completion without RequestData.
     */
    data class PurchaseComplete(val data: RequestData?, val parentPosition: Int, val position: Int): GiftEvent()

    data class PendingRequest(val iapProductId: String): GiftEvent()

    object Reset: GiftEvent()

    object Close: GiftEvent()

    data class NewComerPush(val openPush: Boolean): GiftEvent()
}
