/*
 * Copies the user id shown in a PrivacyPersonInfoFragment layout to the system clipboard when a
 * view is clicked, then shows a centred toast. The optional repeat-click check runs first, and the
 * id is read from the binding at click time, not when the listener is built. Every path ends by
 * reporting the click to Sensors Data auto-tracking.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonInfoFragmentBinding
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor

/**
 * Function : 复制用户id
 */
class CopyUserIdListener(private val checkDoubleClick: Boolean,
                         private val fragment: PrivacyPersonInfoFragment,
                         private val binding: PrivacyPersonInfoFragmentBinding) :
        View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With the check on, a click that ClickGuard.checkDoubleClick2 flags is only tracked and
        // nothing is copied.
        if (checkDoubleClick) {
            if (ClickGuard.checkDoubleClick2()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
        val context = fragment.context
        // A fragment with no context skips the copy and the toast, but the click is still tracked
        // below.
        if (context != null) {
            val cm: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //将数据复制到剪贴板
            val mClipData = ClipData.newPlainText("userId", binding.userIdTextView.text.toString())
            ClipboardMonitor.setPrimaryClip(cm, mClipData)
            ToastHelper.showAtMiddle(context, R.string.more_myinfo_userid_copy_toast)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
