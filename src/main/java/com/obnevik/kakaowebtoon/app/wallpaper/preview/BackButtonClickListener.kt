/*
 * Click listener that sends taps to WallpaperFullScreenPreviewFragment.onBackPressed, optionally
 * gated by ClickGuard.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * Closes the preview; when [checkDoubleClick] is set, rapid repeated clicks are ignored.
 */
class BackButtonClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: WallpaperFullScreenPreviewFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            // A click that ClickGuard flags as a rapid repeat is dropped here but is still
            // reported below.
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.onBackPressed()
            }
        } else {
            fragment.onBackPressed()
        }
        // Runs on every click, including dropped repeats, so analytics counts taps rather than
        // closes.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
