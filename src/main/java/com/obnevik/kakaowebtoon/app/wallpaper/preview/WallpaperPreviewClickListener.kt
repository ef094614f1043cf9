/*
 * Forwards a click on a wallpaper preview item to the holder's clickHolder, using the position
 * fixed at construction and optionally gated by ClickGuard.checkDoubleClick2, then reports the
 * click to Sensors Data auto-tracking.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.view.View

import app.util.ClickGuard

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class WallpaperPreviewClickListener constructor(
    private val checkDoubleClick: Boolean,
    private val holder: WallpaperPreviewViewHolder,
    private val position: Int,
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                holder.clickHolder?.onWallpaperItemClick(v, position)
            }
        } else {
            holder.clickHolder?.onWallpaperItemClick(v, position)
        }
        // Runs on every click, including clicks the guard kept from reaching clickHolder.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
