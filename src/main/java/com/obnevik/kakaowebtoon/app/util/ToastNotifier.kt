/*
 * Shows fixed string-resource messages at mid-screen through ToastHelper: one for adult-only
 * content and one about a recent item's language. Both return silently when the context is null.
 */
package com.obnevik.kakaowebtoon.app.util

import android.content.Context
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.tencent.podoteng.R

object ToastNotifier {

    fun adultOnly(context: Context?) {
        context ?: return

        ToastHelper.showAtMiddle(context, context.getString(R.string.login_adult_toast))
    }

    fun otherLanguage(context: Context?, language: String?) {
        context ?: return

        val msg = context.getString(R.string.library_tab_recent_language_toast)
        ToastHelper.showAtMiddle(context, msg)
    }
}
