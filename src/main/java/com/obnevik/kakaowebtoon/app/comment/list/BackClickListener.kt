/*
 * Goes back from the comment list on click. A guarded listener goes back only when
 * ClickGuard.checkDoubleClick2() returns false, and every click is tracked.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * 防误触-返回键点击监听
 */
internal class BackClickListener(
        private val guarded: Boolean,
        private val fragment: CommentListFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Nothing happens if the fragment is no longer attached to an activity.
                fragment.activity?.onBackPressed()
            }
        } else {
            fragment.activity?.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
