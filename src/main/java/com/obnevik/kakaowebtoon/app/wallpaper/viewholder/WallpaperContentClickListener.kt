/*
 * Forwards a click on a wallpaper content item to the holder's clickListener with the bound data,
 * optionally gated by ClickGuard.checkDoubleClick2, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.viewholder

import android.view.View

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.util.ClickGuard

class WallpaperContentClickListener(
    private val checkDoubleClick: Boolean,
    private val holder: WallpaperContentViewHolder,
    private val data: WallpaperContentViewData
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The position is read from bindingAdapterPosition at click time, not bind time,
                // so it follows later moves in the adapter.
                holder.clickListener?.invoke(data, holder.bindingAdapterPosition)
            }
        } else {
            holder.clickListener?.invoke(data, holder.bindingAdapterPosition)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
