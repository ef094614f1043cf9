/*
 * Handles the search icon tap: it records SEARCH_ICON, then has the fragment run animateSideMenu
 * with false and a SearchLaunchAction that opens search. Unlike the menu icon, tracking happens
 * here before the animation rather than inside the action.
 */
package com.obnevik.kakaowebtoon.app.main

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SearchIconClickListener(private val guardDoubleClick: Boolean,
                              private val fragment: MainContentFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // With guardDoubleClick true, a tap for which ClickGuard.checkDoubleClick2 returns true
        // skips both steps; trackViewOnClick still runs.
        when (guardDoubleClick) {
            true -> {
                if (!ClickGuard.checkDoubleClick2()) {
                    MainBiTracker.trackMainButton(ButtonType.SEARCH_ICON)
                    fragment.animateSideMenu(false, SearchLaunchAction(fragment))
                }
            }
            else -> {
                MainBiTracker.trackMainButton(ButtonType.SEARCH_ICON)
                fragment.animateSideMenu(false, SearchLaunchAction(fragment))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
