/*
 * Forwards a tap on the home back button to HomeFragment.onBackPressed, then reports the tap to
 * SensorsData.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * When guardDoubleClick is true, the back action runs only if ClickGuard.checkDoubleClick2 returns
 * false. When it is false, the action runs on every tap.
 */
class BackClickListener(
    private val guardDoubleClick: Boolean,
    private val homeFragment: HomeFragment
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                homeFragment.onBackPressed()
            }
        } else {
            homeFragment.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
