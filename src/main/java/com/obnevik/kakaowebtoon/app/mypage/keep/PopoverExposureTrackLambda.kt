package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData

/**
 * Builds the view params for a popover item. The fields match PopoverClickTrackLambda, and only
 * the event type passed to BiTracker differs.
 */
class PopoverExposureTrackLambda(
        private val fragment: MyKeepFragment,
        private val data:GidamooNewsListNormalViewData,
        private val position: Int): Function2<BiParams, BiParams, Unit> {
    override fun invoke(receiver: BiParams, it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.WAIT_FREE_POPOVER.id
        it.modName = BiModule.WAIT_FREE_POPOVER.text
        it.eleType = "popover"
        it.adUrl = data.schemeUrl
        it.itemName = data.title
        // The position is sent as a string, so 2 becomes "2".
        it.itemSeq = position.toString()
    }
}
