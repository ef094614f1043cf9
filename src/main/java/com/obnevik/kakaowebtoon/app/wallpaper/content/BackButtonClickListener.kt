/*
 * Click listener that sends the host activity back and reports every click to SensorsData
 * tracking.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.content

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class BackButtonClickListener(
    private val checkDoubleClick:Boolean,
     private val fragment: WallpaperTabFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
                // The guard is consulted only when checkDoubleClick is true, and a detached
                // fragment with a null activity does nothing.
                if(!checkDoubleClick || !ClickGuard.checkDoubleClick2()) fragment.activity?.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
