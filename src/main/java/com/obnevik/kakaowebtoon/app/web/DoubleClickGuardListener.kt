/*
 * Click listener that asks the fragment to handle a back action, optionally filtered by
 * ClickGuard, then reports the click to Sensors Data.
 */
package com.obnevik.kakaowebtoon.app.web

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DoubleClickGuardListener(
    private val guarded: Boolean,
    private val fragment: BrowserWebViewX5Fragment
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?, ) {
        // When guarded, handleBack runs only if checkDoubleClick2 returns false; the tracking call
        // below runs either way.
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.handleBack()
            }
        } else {
            fragment.handleBack()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
