/*
 * Reports what an event page shows each time it is invoked with a view item and its index. First
 * the item's module type is mapped to a BiModule and, when one matches, a module view event is
 * logged. Cash content also emits a purchase-view event whose params are filled by
 * PurchaseBiParamsSetter. Then, depending on the item's concrete class, it logs recommended
 * content views, one event per custom image, or hands award views to the fragment. One item can
 * therefore produce several events, all using the RecyclerView's context and page and campaign
 * fields read from the EventFragment on each call.
 */
package com.obnevik.kakaowebtoon.app.event

import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.obnevik.kakaowebtoon.framework.bi.BiEventLogger
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.event.EventModuleType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

class ModuleViewTracker(
        private val view: ScrollHelperRecyclerView,
        private val fragment: EventFragment) : Function2<EventViewData, Int, Unit> {
    override fun invoke(data: EventViewData, index: Int) {

        // Several module types share one BiModule, such as the two reward types or the three quiz
        // types. Types not listed give null and skip only the module view event; the checks below
        // still run for them.
        when (data.viewHolderType) { // 上报模块阅览事件
            EventModuleType.EventTopModule ->
                BiModule.EVENT_TOP_MODULE
            EventModuleType.EventRewardModule, EventModuleType.EventReadRewardModule ->
                BiModule.EVENT_REWARD_MODULE
            EventModuleType.MissionAttendance ->
                BiModule.EVENT_ATTENDANCE_MODULE
            EventModuleType.EventCommentModule ->
                BiModule.EVENT_COMMENT_MODULE
            EventModuleType.EventImageModule ->
                BiModule.EVENT_IMAGE_MODULE
            EventModuleType.EventNotificationModule ->
                BiModule.EVENT_PUSH_MODULE
            EventModuleType.EventContentModule ->
                BiModule.EVENT_RECOMMENDATION_MODULE
            EventModuleType.MissionAttendanceReservation ->
                BiModule.EVENT_ADVANCE_MODULE
            EventModuleType.EventButtonModule ->
                BiModule.EVENT_BUTTON_MODULE
            EventModuleType.EventBottomModule ->
                BiModule.EVENT_MAIN_MODULE
            EventModuleType.QUIZ_SINGLE,
            EventModuleType.QUIZ_MULTI,
            EventModuleType.QUIZ_QA ->
                BiModule.EVENT_QUESTION_MODULE
            EventModuleType.CASH_CONTENT ->
                BiModule.EVENT_PURCHASE_MODULE
            EventModuleType.CustomImage ->
                BiModule.SINGLE_PICTURE
            EventModuleType.CustomDoubleImage ->
                BiModule.DOUBLE_PICTURE
            else -> null
        }?.let { module ->
            BiEventLogger.trackEventModView(
                    view.context,
                    fragment.trackPageId,
                    fragment.trackPageName,
                    module,
                    fragment.eventId.toString(),
                    fragment.campaignTitle,
            )
        }

        // A CASH_CONTENT item is therefore reported twice: once above as EVENT_PURCHASE_MODULE and
        // once here as a purchase view.
        if (data.viewHolderType == EventModuleType.CASH_CONTENT) {
            BiTracker.track(EventType.TYPE_PURCHASE_VIEW,
                    BiParams.obtain(PurchaseBiParamsSetter(fragment))
            )
        }

        // 作品推荐模块阅览
        if (data is EventViewData.EventContentModule) {
            // Unlike the module event, this one also carries the item's pos along with its id and
            // title.
            BiEventLogger.trackEventComics(
                    view.context,
                    EventType.TYPE_VIEW,
                    fragment.trackPageId,
                    fragment.trackPageName,
                    fragment.eventId.toString(),
                    fragment.campaignTitle,
                    data.contentId.toString(),
                    data.recommendContentTitle,
                    data.pos
            )
        }
        // 自定义模块（单图、双图、奖励）阅览
        if (data is EventViewData.EventCustom) {
            // Component types other than IMAGE, DOUBLE_IMAGE and AWARD log nothing in this block.
            if (data.type == EventViewData.ComponentType.IMAGE) {
                // The content id and the comics item type are sent only when canSubscribe() is
                // true; the name and landing url are sent either way. A null customImage sends
                // null for all four.
                val item = data.customImage
                BiEventLogger.trackEventImage(
                        view.context,
                        EventType.TYPE_VIEW,
                        fragment.trackPageId,
                        fragment.trackPageName,
                        fragment.eventId.toString(),
                        fragment.campaignTitle,
                        BiModule.SINGLE_PICTURE,
                        item?.takeIf { it.canSubscribe() }?.contentId?.toString(),
                        item?.contentName,
                        item?.takeIf { it.canSubscribe() }?.let { ItemType.TYPE_COMICS.value },
                        item?.landingUrl
                )
            } else if (data.type == EventViewData.ComponentType.DOUBLE_IMAGE) {
                // This logs two events, left then right, even when one side is null, in which case
                // that event's item fields are all null.
                listOf(data.doubleImageLeft, data.doubleImageRight).forEach {
                    BiEventLogger.trackEventImage(
                            view.context,
                            EventType.TYPE_VIEW,
                            fragment.trackPageId,
                            fragment.trackPageName,
                            fragment.eventId.toString(),
                            fragment.campaignTitle,
                            BiModule.DOUBLE_PICTURE,
                            it?.takeIf { it.canSubscribe() }?.contentId?.toString(),
                            it?.contentName,
                            it?.takeIf { it.canSubscribe() }?.let { ItemType.TYPE_COMICS.value },
                            it?.landingUrl
                    )
                }
            } else if (data.type == EventViewData.ComponentType.AWARD) {
                // Award components reuse the fragment's custom reward tracker, passing a
                // page-module view type instead of a click. Nothing is logged when
                // customRewardData is null.
                data.customRewardData?.let { fragment.trackCustomRewardClick(EventType.TYPE_PAGE_MOD_VIEW, it) }
            }
        }
    }
}
