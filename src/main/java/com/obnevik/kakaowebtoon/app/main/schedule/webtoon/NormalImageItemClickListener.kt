/*
 * Forwards a tap on a normal image item to the adapter's clickHolder with the item and its
 * position. Taps are dropped while the holder's flip animation is running, and, when
 * checkDoubleClick is set, also when ClickGuard flags them. Every tap is still reported to the
 * Sensors analytics SDK.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NormalImageItemClickListener(
    val checkDoubleClick: Boolean,
    val holder: MainScheduleWebtoonAdapter.ScheduleNormalImageItemViewHolder,
    val adapter: MainScheduleWebtoonAdapter,
    val item: ScheduleItemData,
    val position: Int
): View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Taps are ignored while holder.flipping is true. NormalImageItemFlipListener
                // clears that flag when the flip animation ends.
                if (!holder.flipping) {
                    // The item must be a ScheduleWebtoonData, or the cast throws. A null
                    // clickHolder makes this a no-op.
                    adapter.clickHolder?.onClick(item as ScheduleItemData.ScheduleWebtoonData, position)
                }
            }
        } else {
            if (!holder.flipping) {
                adapter.clickHolder?.onClick(item as ScheduleItemData.ScheduleWebtoonData, position)
            }
        }
        // Runs even when the tap was dropped by either check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
