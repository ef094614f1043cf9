/*
 * Shows native AlertDialogs for the WebView's JavaScript alert, confirm, prompt and beforeunload
 * callbacks. Each entry point first checks that the activity exists, is not finishing and the
 * device runs Lollipop or later. If any check fails it returns false so the WebView keeps its
 * default handling. Otherwise it shows the dialog and returns true. The page's JsResult is settled
 * only through the private listeners. The positive button confirms and the negative button
 * cancels. Back-key or outside dismissal also cancels, so the script is not left waiting on an
 * open dialog.
 */
package webtoon.web

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obnevik.kakaowebtoon.framework.R
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebView

object JsDialogHelper {
    // 대화상자 제목은 항상 고정된 앱 이름을 사용
    private fun dialogTitle(context: Context, title: String?): String {
        return "PODO漫画"
    }

    /**
     * One listener serves both buttons and tells them apart by button id. Any other id, such as a
     * neutral button, leaves the result untouched.
     */
    private fun confirmListener(result: JsResult?): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> result?.confirm()
                DialogInterface.BUTTON_NEGATIVE -> result?.cancel()
            }
        }
    }

    /**
     * The EditText is read when the button is clicked, not when the listener is built. The page
     * therefore receives what the user typed, or the prefilled default if nothing was changed.
     */
    private fun promptListener(result: JsPromptResult?, et: EditText): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> result?.confirm(et.text.toString())
                DialogInterface.BUTTON_NEGATIVE -> result?.cancel()
            }
        }
    }

    /**
     * Handles dismissal without a button, such as the back key or a touch outside. It cancels the
     * result so the script's pending call ends.
     */
    private fun cancelListener(result: JsResult?): DialogInterface.OnCancelListener {
        return DialogInterface.OnCancelListener { dialog: DialogInterface? ->
            result?.cancel()
        }
    }

    fun onJsAlert(activity: Activity?, view: WebView, title: String?, message: String?, result: JsResult?): Boolean {
        // Returning false here avoids showing a dialog on a missing or closing activity.
        if (activity == null || activity.isFinishing) {
            return false
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The alert and confirm dialogs share this layout; only its message view is filled.
            val content = LayoutInflater.from(activity).inflate(R.layout.webview_js_alert_confirm, null)
            val msg = content.findViewById<View>(R.id.message) as TextView
            msg.text = message
            AlertDialog.Builder(view.context)
                    .setView(content)
                    .setTitle(dialogTitle(activity, title))
                    .setPositiveButton(R.string.webview_ok, confirmListener(result))
                    .setOnCancelListener(cancelListener(result))
                    .show()
            // True tells the WebView the result will arrive later through the listeners.
            true
        } else {
            false
        }
    }

    fun onJsConfirm(activity: Activity?, view: WebView, title: String?, message: String?, result: JsResult?): Boolean {
        if (activity == null || activity.isFinishing) {
            return false
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val content = LayoutInflater.from(activity).inflate(R.layout.webview_js_alert_confirm, null)
            val msg = content.findViewById<View>(R.id.message) as TextView
            msg.text = message
            // The same listener goes on both buttons: OK confirms and Cancel cancels.
            val listener = confirmListener(result)
            AlertDialog.Builder(view.context)
                    .setView(content)
                    .setTitle(dialogTitle(activity, title))
                    .setPositiveButton(R.string.webview_ok, listener)
                    .setNegativeButton(R.string.webview_cancel, listener)
                    .setOnCancelListener(cancelListener(result))
                    .show()
            true
        } else {
            false
        }
    }

    fun onJsPrompt(activity: Activity?, view: WebView, title: String?, message: String?, defaultValue: String?,
                   result: JsPromptResult?): Boolean {
        if (activity == null || activity.isFinishing) {
            return false
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val root = LayoutInflater.from(activity).inflate(R.layout.webview_js_prompt, null)
            val msg = root.findViewById<View>(R.id.message) as TextView
            msg.text = message
            // The !! throws if the prompt layout lacks the description field.
            val et = root.findViewById<EditText>(R.id.description)!!
            et.setText(defaultValue)
            // A positive click passes the typed text to the result; a negative click cancels
            // without text.
            val listener = promptListener(result, et)
            AlertDialog.Builder(view.context)
                    .setView(root)
                    .setTitle(dialogTitle(activity, title))
                    .setPositiveButton(R.string.webview_ok, listener)
                    .setNegativeButton(R.string.webview_cancel, listener)
                    .setOnCancelListener(cancelListener(result))
                    .show()
            true
        } else {
            false
        }
    }

    fun onJsBeforeUnload(activity: Activity?, view: WebView?, title: String?, message: String?, result: JsResult?): Boolean {
        if (activity == null || activity.isFinishing) {
            return false
        }

        // The title argument is ignored and a fixed leave-page title resource is used instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val content = LayoutInflater.from(activity).inflate(R.layout.webview_js_before_unload, null)
            val msg = content.findViewById<View>(R.id.message) as TextView
            msg.text = message
            // Leave maps to confirm, which lets the navigation go on; Stay maps to cancel, which
            // keeps the page.
            val listener = confirmListener(result)
            AlertDialog.Builder(activity)
                    .setView(content)
                    .setTitle(R.string.js_alert_leave_title)
                    .setPositiveButton(R.string.leave_this_page, listener)
                    .setNegativeButton(R.string.stay_this_page, listener)
                    .setOnCancelListener(cancelListener(result))
                    .show()
            true
        } else {
            false
        }
    }
}
