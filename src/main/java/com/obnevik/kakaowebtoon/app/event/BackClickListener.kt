/*
 * Sends a back press to EventFragment's activity on click, optionally filtered by ClickGuard, then
 * reports the click to Sensors analytics.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BackClickListener(
    private val guardClicks: Boolean,
    private val fragment: EventFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guardClicks) {
            // A true guard result skips the back press, and a null activity skips it in both
            // branches.
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.activity?.onBackPressed()
            }
        } else {
            fragment.activity?.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
