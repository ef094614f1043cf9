/*
 * Share-button listener that runs shareGetConfig() in the fragment's web view and hands the
 * returned string to H5ShareCallback. When guarded is set, the script runs only if
 * checkDoubleClick2 returns false.
 */
package com.obnevik.kakaowebtoon.app.web

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ShareClickListener(
    private val guarded: Boolean,
    private val fragment: BrowserWebViewX5Fragment
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?, ) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // If webView is null nothing is evaluated, but the click is still tracked below.
                fragment.webView?.evaluateJavascript(
                    "javascript:shareGetConfig()",
                    H5ShareCallback(fragment)
                )
            }
        } else {
            fragment.webView?.evaluateJavascript(
                "javascript:shareGetConfig()",
                H5ShareCallback(fragment)
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
