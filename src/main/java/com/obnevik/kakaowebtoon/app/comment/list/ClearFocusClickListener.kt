/*
 * Takes focus off the comment input on click. A guarded listener acts only when
 * ClickGuard.checkDoubleClick2() returns false, and the click is tracked in every case.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * 防误触-编辑框失去焦点
 */
internal class ClearFocusClickListener(
        private val guarded: Boolean,
        private val fragment: CommentListFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The null-safe calls skip this step when the binding or the input view is null.
                fragment.binding?.commentInputView?.clearFocus()
            }
        } else {
            fragment.binding?.commentInputView?.clearFocus()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
