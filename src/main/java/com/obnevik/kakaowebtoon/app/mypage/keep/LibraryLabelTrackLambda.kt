/*
 * Fills BI parameters with the fragment's page id and name and the LIBRARY_REC_LABEL module, but
 * sets no item name, position or type as LabelTrackLambda does.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams

class LibraryLabelTrackLambda(
    private val fragment: MyKeepFragment) :
    Function1<BiParams , Unit> {
    override fun invoke(it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.LIBRARY_REC_LABEL.id
        it.modName = BiModule.LIBRARY_REC_LABEL.text
    }
}
