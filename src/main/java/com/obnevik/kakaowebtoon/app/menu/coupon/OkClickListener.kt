/*
 * Handles the success screen's OK button like its back button: it triggers the host activity's
 * back handling, then reports the click to analytics.
 */
package com.obnevik.kakaowebtoon.app.menu.coupon

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OkClickListener(private val checkDoubleClick: Boolean, private val fragment: CouponSuccessFragment): View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (checkDoubleClick) {
            // A click for which checkDoubleClick2() returns true is dropped, yet it is still
            // tracked at the end.
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.activity?.onBackPressed()
            }
        } else {
            fragment.activity?.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
