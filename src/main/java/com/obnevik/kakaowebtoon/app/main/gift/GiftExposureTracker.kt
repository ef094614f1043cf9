/*
 * Logs a view event for an event item reported by the list's exposure hook. Non-event GiftViewData
 * is ignored, and the special module is set only for items in the SPECIAL section.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.GiftBoxTracker
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData

/**
 * 活动中心列表曝光埋点
 */
internal object GiftExposureTracker: ((GiftViewData, Int) -> Unit) {

    override fun invoke(data: GiftViewData, index: Int) {
        if (data is GiftViewData.GiftEventViewData) {
            GiftBoxTracker.trackGiftActivityContent(
                type = EventType.TYPE_VIEW,
                actionId = data.questCampaignId,
                item = data.eventTitle,
                itemSeq = index,
                actionState = data.joinStatus,
                module = BiModule.GIFT_BOX_ACTIVITY_SPECIAL.takeIf {
                    data.holderType == GiftSectionType.SPECIAL
                }
            )
        }
    }

}
