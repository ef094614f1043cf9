/*
 * Builds toasts from the custom_toast_view layout, putting the text into its titleTextView, and
 * shows them either at the default toast position or centered across the screen width. The
 * string-resource overloads look up the text and hand it to the matching message overload. Every
 * method returns the shown Toast, or null when nothing is shown, and all of them synchronize on
 * this object.
 */
package com.obnevik.kakaowebtoon.customview.widget.snackbar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MainThread
import com.obnevik.kakaowebtoon.customview.R

object ToastHelper {

    /**
     * @desc 底部 toast
     */
    @Synchronized
    fun showAtBottom(context: Context?, message: String?): Toast? {
        // A null context returns null before anything is built; a null or empty message is not
        // rejected here, so an empty toast is still shown.
        if (context == null) {
            return null
        }
        val toast = Toast(context)
        val view = View.inflate(context, R.layout.custom_toast_view, null)
        // The !! throws a NullPointerException if the inflated layout has no titleTextView.
        val textView = view.findViewById<TextView>(R.id.titleTextView)!!
        textView.text = message

        // No gravity is set, so the custom view appears wherever Toast places toasts by default.
        toast.view = view
        toast.show()
        return toast
    }

    /**
     * @desc 底部 toast
     */
    @Synchronized
    fun showAtBottom(context: Context?, stringResId: Int): Toast? {
        if (context == null) {
            return null
        }
        val string = context.getString(stringResId)
        return showAtBottom(context, string)
    }

    /**
     * @desc 居中 toast
     *
     */
    @Synchronized
    @MainThread
    fun showAtMiddle(context: Context?, message: CharSequence?): Toast? {
        if (context == null) {
            return null
        }
        // Unlike showAtBottom, a null or empty message shows nothing and returns null.
        if (message.isNullOrEmpty()) {
            return null
        }
        val toast = Toast(context)
        val view = View.inflate(context, R.layout.custom_toast_view, null)
        val textView = view.findViewById<TextView>(R.id.titleTextView)!!
        textView.text = message
        toast.view = view
        // FILL_HORIZONTAL stretches the toast across the width, and CENTER centers it vertically,
        // with no x or y offset.
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.CENTER, 0, 0)
        toast.show()
        return toast
    }

    @Synchronized
    fun showAtMiddle(context: Context?, stringResId: Int): Toast? {
        if (context == null) {
            return null
        }
        // getString throws for an unknown resource id; the resulting String is a CharSequence, so
        // this calls the message overload above.
        val string = context.getString(stringResId)
        return showAtMiddle(context, string)
    }


}
