/*
 * Fills BI parameters for the wait-for-free button, with page id and name from the fragment and
 * button id and name from ButtonType.WAIT_FOR_FREE.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType

class WaitForFreeTrackLambda(private val fragment: MyKeepFragment): Function1<BiParams , Unit> {
    override fun invoke(it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.buttonId = ButtonType.WAIT_FOR_FREE.id
        it.buttonName = ButtonType.WAIT_FOR_FREE.text
    }
}
