package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * Closes the preview when the image is tapped; when [checkDoubleClick] is set,
 * rapid repeated clicks are ignored.
 */
class PreviewImageClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: WallpaperFullScreenPreviewFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A repeated click is ignored while ClickGuard reports it as a double click.
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.onBackPressed()
            }
        } else {
            fragment.onBackPressed()
        }
        // Tracking is reported even when closing was skipped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
