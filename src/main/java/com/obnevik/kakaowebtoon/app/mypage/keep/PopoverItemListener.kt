/*
 * Takes click and exposure events from the wait-free popover's news list and reports each to
 * BiTracker, using parameters built by the matching popover lambda for that item and position.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.popup.MyKeepWaitFreeDialogFragment
import com.obnevik.kakaowebtoon.app.popup.NewsItemListener
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData

class PopoverItemListener(
    private val fragment: MyKeepFragment,
    private val waitFreeDialog: MyKeepWaitFreeDialogFragment
) : NewsItemListener {
    override fun onItemClick(
        data: GidamooNewsListNormalViewData, position: Int ) {
        BiTracker.track(
            EventType.TYPE_CLICK,
            BiParams.obtain(
                PopoverClickTrackLambda(fragment, data, position)
            )
        )
        // The click is tracked before navigation; HomeActivity is started from the dialog's
        // activity, with the item id passed as a string.
        HomeActivity.startActivity(waitFreeDialog.activity, data.id.toString())
    }

    override fun onItemExposure(
        data: GidamooNewsListNormalViewData, position: Int ) {
        // An exposure is only tracked, with the view event type, and never opens a screen.
        BiTracker.track(
            EventType.TYPE_VIEW,
            BiParams.obtain(
                PopoverExposureTrackLambda(fragment, data, position)
            )
        )
    }
}
