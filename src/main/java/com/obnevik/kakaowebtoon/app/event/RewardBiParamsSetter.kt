/*
 * Fills BI parameters for the reward package module. Page fields and the activity id, name and
 * type come from EventFragment, and the module id and name come from BiModule.REWARD_PACKAGE.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams

class RewardBiParamsSetter(private val fragment: EventFragment) :
    (BiParams) -> Unit {
    override fun invoke(params: BiParams) {
        params.pageId = fragment.trackPageId
        params.pageName = fragment.trackPageName
        val module = BiModule.REWARD_PACKAGE
        params.modId = module.id
        params.modName = module.text
        params.activityId = fragment.eventId.toString()
        params.activityName = fragment.campaignTitle
        params.activityType = fragment.campaignType
    }
}
