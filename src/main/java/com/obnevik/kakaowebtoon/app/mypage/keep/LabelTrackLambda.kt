/*
 * Fills a BI parameter object for one recommended label: page id and name come from the fragment,
 * the module is LIBRARY_REC_LABEL, and the item fields come from the label text and its position.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams

class LabelTrackLambda(
        private val fragment: MyKeepFragment,
        private val label: String,
        private val position:Int) : Function1<BiParams , Unit> {
        override fun invoke(it: BiParams) {
                it.pageId = fragment.trackPageId
                it.pageName = fragment.trackPageName
                it.modId = BiModule.LIBRARY_REC_LABEL.id
                it.modName = BiModule.LIBRARY_REC_LABEL.text
                it.itemName = label
                // The position is sent as text, so 3 becomes "3".
                it.itemSeq = position.toString()
                it.itemType = "label"
        }
}
