/*
 * Click listener that opens the fragment's avatar picker, either directly or only when
 * ClickGuard's double-click check passes, and then reports the click to the analytics auto-track
 * helper.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Opens the avatar picker; when guarded, rapid repeated clicks are ignored. */
class OptionalDoubleClickListener(
    private val guarded: Boolean,
    private val fragment: MyInfoFragment,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.showAvatarPicker()
            }
        } else {
            fragment.showAvatarPicker()
        }
        // Tracking runs after both branches, so clicks that the guard suppresses are still
        // reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
