/*
 * Handles taps on the wallpaper card. It reads the holder's onItemClick at tap time and calls it
 * with the wallpaper data and the holder's current adapter position. When checkDoubleClick is
 * true, the call is skipped if ClickGuard reports a double click. The tap is tracked for analytics
 * either way.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.View
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class WallpaperClickListener(
    private val checkDoubleClick: Boolean,
    private val holder: ViewerWallpaperViewHolder,
    private val data: WallpaperWebtoonViewData?
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A null callback makes the tap do nothing except tracking.
        val function = holder.onItemClick
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                function?.invoke(data, holder.bindingAdapterPosition)
            }
        } else {
            function?.invoke(data, holder.bindingAdapterPosition)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
