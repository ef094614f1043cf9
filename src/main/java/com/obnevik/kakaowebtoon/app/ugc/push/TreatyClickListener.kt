/*
 * Shows the agreement popup through PopupHelper using the fragment's fragment manager, then
 * reports the click to Sensors auto-tracking.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import app.extensions.supportFragmentManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** 协议弹窗显示监听器 */
internal class TreatyClickListener(
    private val debounced: Boolean,
    private val fragment: VelteViaFragment,
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // When debounced, a click flagged by checkDoubleClick2 shows no popup, but the Sensors
        // report at the end still runs.
        if (debounced) {
            if (!ClickGuard.checkDoubleClick2()) {
                PopupHelper.showVelteViaTreatyPopup(fragment.supportFragmentManager)
            }
        } else {
            PopupHelper.showVelteViaTreatyPopup(fragment.supportFragmentManager)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
