/*
 * Fills BI parameters with only the fragment's page fields and the WAIT_FREE_POPOVER module,
 * leaving out the item fields that PopoverClickTrackLambda adds.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams

class WaitFreePopoverTrackLambda(private val fragment: MyKeepFragment): Function1<BiParams , Unit> {
    override fun invoke(it: BiParams) {
        it.pageId = fragment.trackPageId
        it.pageName = fragment.trackPageName
        it.modId = BiModule.WAIT_FREE_POPOVER.id
        it.modName = BiModule.WAIT_FREE_POPOVER.text
    }
}
