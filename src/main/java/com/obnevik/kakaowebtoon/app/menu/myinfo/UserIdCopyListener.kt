package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.jalvania.kakaowebtoon.databinding.MyInfoFragmentBinding
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor
import app.util.ClickGuard

/**
 * Listener for the user-ID row: copies the shown id to the clipboard and shows a toast.
 * When guarded, rapid repeated clicks are ignored.
 */
class UserIdCopyListener(
    private val guarded: Boolean,
    private val fragment: MyInfoFragment,
    private val binding: MyInfoFragmentBinding,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                copyUserId()
            }
        } else {
            copyUserId()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun copyUserId() {
        // Without a context nothing is copied and no toast shows, but onClick still records the
        // click.
        val ctx = fragment.context ?: return
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        val cb = ctx.getSystemService("clipboard") as ClipboardManager
        // The row text ends with a " 复制" ("copy") label that is not part of the id
        val idText = binding.userIdTextView.text.toString().replace(" 复制", "")
        // Only the stripped text is put on the clipboard, under the label "userId", e.g. "12345
        // 复制" becomes "12345".
        ClipboardMonitor.setPrimaryClip(cb, ClipData.newPlainText("userId", idText))
        ToastHelper.showAtMiddle(ctx, R.string.more_myinfo_userid_copy_toast)
    }
}
