/*
 * Handles the back button on the publish screen: it records a BACK publish-button event, asks the
 * fragment to go back, and then reports the click to Sensors auto-tracking.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageEventTracker
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** 返回按钮点击监听器 */
internal class BackClickListener(
    private val debounced: Boolean,
    private val fragment: VelteViaFragment,
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // When debounced, a click that checkDoubleClick2 flags skips both the event and the back
        // action, but the Sensors report at the end still runs.
        if (debounced) {
            if (!ClickGuard.checkDoubleClick2()) {
                PageEventTracker.trackPublishButtonClick(ButtonType.BACK)
                fragment.onBackPressed()
            }
        } else {
            PageEventTracker.trackPublishButtonClick(ButtonType.BACK)
            fragment.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
