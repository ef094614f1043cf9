/*
 * Reports the tap to SensorsData and performs no other action. With guardDoubleClick set it also
 * calls ClickGuard.checkDoubleClick2, but its result changes nothing here.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebounceClickListener(
    private val guardDoubleClick: Boolean
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guardDoubleClick) {
            // only the double-click check runs; the click itself does nothing else
            if (!ClickGuard.checkDoubleClick2()) {
            }
        } else {
        }
        // Runs on every tap, whether or not the guard is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
