/*
 * Handles the side-menu icon tap by asking the fragment to run animateSideMenu with false and a
 * MenuLaunchAction, which opens the menu screen.
 */
package com.obnevik.kakaowebtoon.app.main

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MenuIconClickListener(private val guardDoubleClick: Boolean,
                            private val fragment: MainContentFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // With guardDoubleClick true, a tap for which ClickGuard.checkDoubleClick2 returns true
        // does nothing, but trackViewOnClick below still runs.
        when (guardDoubleClick) {
            true -> {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.animateSideMenu(false, MenuLaunchAction(fragment))
                }
            }
            else -> fragment.animateSideMenu(false, MenuLaunchAction(fragment))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
