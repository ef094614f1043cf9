/*
 * Handles a refresh click: unless the click is dropped as a double click while guarding is on, it
 * asks the fragment's refresh helper to reload data, and it always reports the click to Sensors.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class RefreshButtonClickListener(
    private val guardDoubleClick:Boolean,
    private val fragment: MyKeepFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        var pass = true
        if(guardDoubleClick) {
            if(ClickGuard.checkDoubleClick2())
                pass= false
        }
        if(pass) {
            // The helper gets a PositionIntentLambda, so any position and option it reports reach
            // the view model as a LoadDataSorting intent.
            fragment.refreshHelper.refreshData(PositionIntentLambda(fragment))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
