/*
 * Forwards a row click to the holder's onItemClick with the bound data and the holder's current
 * adapter position. It first drops clicks that ClickGuard.checkDoubleClick2 flags, whenever
 * guardClick is set. It then reports the view click to SensorsData.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.viewholder

import android.view.View
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class WallpaperMyViwHolderClickListener (private val guardClick: Boolean,
                                          private val holder: WallpaperMyViwHolder,
                                          private val data: WallpaperWebtoonViewData ) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guardClick) {
            // The callback runs only when checkDoubleClick2 returns false.
            if (!ClickGuard.checkDoubleClick2()) {
                holder.onItemClick?.invoke(data, holder.bindingAdapterPosition)
            }
        } else {
            holder.onItemClick?.invoke(data, holder.bindingAdapterPosition)
        }
        // Tracking runs even when the click was filtered or onItemClick is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
