/*
 * Click listener that opens the fragment's wait-for-free dialog. Rapid repeat clicks are filtered
 * through ClickGuard only when enabled is true, and every click is reported to Sensors analytics.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedSClickListener(
    val enabled: Boolean,
    val fragment: HomeWebtoonFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (enabled) {
            // A true result from checkDoubleClick2 drops this click's dialog.
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.showWaitForFreeDialog()
            }
        } else {
            fragment.showWaitForFreeDialog()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
