package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebView
import com.google.android.material.snackbar.Snackbar
import com.tencent.podoteng.R

/**
 * Tells the user, on a web screen, that the system web view must be installed or updated
 * (enabled again) before pages can show.
 */
object SnackBarHelper {

    @JvmStatic
    fun showUpdateSnackBar(context: Context?, view: View?) {
        if (context == null || view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val webViewPackage = WebView.getCurrentWebViewPackage()
        if (webViewPackage?.applicationInfo?.enabled == true) return
        Snackbar.make(view, context.getString(R.string.webview_update_needed), Snackbar.LENGTH_LONG).show()
    }
}
