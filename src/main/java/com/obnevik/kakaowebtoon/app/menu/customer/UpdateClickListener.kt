/*
 * Forwards taps on the update button to AppVersionFragment.checkUpgrade and then reports the click
 * to Sensors Data tracking.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Starts the upgrade check; when [checkDoubleClick] is set, rapid repeated taps are ignored. */
class UpdateClickListener(private val checkDoubleClick: Boolean, private val fragment: AppVersionFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if(checkDoubleClick) {
            // When checkDoubleClick2 returns true the tap counts as a repeat and the upgrade check
            // is skipped, but the click is still tracked below.
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.checkUpgrade()
            }
        } else {
            fragment.checkUpgrade()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
