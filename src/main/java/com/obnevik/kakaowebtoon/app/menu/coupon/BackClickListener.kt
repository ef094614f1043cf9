/*
 * Sends a click on the success screen's back button to the host activity's back handling, then
 * reports the click to analytics.
 */
package com.obnevik.kakaowebtoon.app.menu.coupon

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BackClickListener(private val checkDoubleClick: Boolean,private val fragment: CouponSuccessFragment): View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (checkDoubleClick) {
            // Goes back only when ClickGuard.checkDoubleClick2() returns false; with no attached
            // activity nothing happens.
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.activity?.onBackPressed()
            }
        } else {
            fragment.activity?.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
