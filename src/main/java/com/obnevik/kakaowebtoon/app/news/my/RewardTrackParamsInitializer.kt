/*
 * Fills the second BiParams argument with tracking fields for a reward package. These are the
 * fragment's page id and name, the REWARD_PACKAGE module id and text, the reward's jump URL, gift
 * id and title, and the itemType given at construction. The receiver argument is ignored, and
 * isHandleAdUrl is always set to false.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

internal class RewardTrackParamsInitializer(
    private val fragment: MyNewsFragment,
    private val reward: EventViewData.RewardInfoViewData,
    private val itemType: String?
) : Function2<BiParams, BiParams, Unit> {
    override fun invoke(receiver: BiParams, params: BiParams) {
        params.pageId = fragment.trackPageId
        params.pageName = fragment.trackPageName
        params.modId = BiModule.REWARD_PACKAGE.id
        params.modName = BiModule.REWARD_PACKAGE.text
        params.adUrl = reward.jumpUrl
        params.itemId = reward.giftId
        params.itemName = reward.title
        params.itemType = itemType
        params.isHandleAdUrl = false
    }
}
