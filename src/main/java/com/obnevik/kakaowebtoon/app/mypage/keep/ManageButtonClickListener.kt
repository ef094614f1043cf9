/*
 * Handles a click on the manage button: if the click is allowed, it logs a manager-button event
 * for the fragment's page and opens SubscribeManageActivity from the fragment's activity.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageBiTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class ManageButtonClickListener(
    private val guardDoubleClick: Boolean,
    private val fragment: MyKeepFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        var pass = true
        if (guardDoubleClick) {
            // With guarding on, a click that ClickGuard reports as a double click is dropped; with
            // guarding off every click passes.
            if (ClickGuard.checkDoubleClick2())
                pass = false
        }
        if (pass) {
            PageBiTracker.trackButtonClick(
                fragment.trackPage,
                ButtonType.MANAGER_BUTTON,
                BiModule.MANAGER_MODULE
            )
            SubscribeManageActivity.startActivity(fragment.activity)
        }
        // Runs whether or not the click passed, so Sensors auto-tracking also records dropped
        // double clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
