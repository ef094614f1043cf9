/*
 * Forwards a tap on a long image item to the adapter's clickHolder with the item and the position
 * given at construction. When checkDoubleClick is set, taps that ClickGuard flags are dropped.
 * Each tap is reported to the Sensors analytics SDK.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LongImageItemClickListener(
    val checkDoubleClick: Boolean,
    val adapter: MainScheduleWebtoonAdapter,
    val item: ScheduleItemData,
    val position: Int
): View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // If clickHolder is null, nothing is called. The item must be a
                // ScheduleWebtoonData, or the cast throws.
                adapter.clickHolder?.onClick(item as ScheduleItemData.ScheduleWebtoonData, position)
            }
        } else {
            adapter.clickHolder?.onClick(item as ScheduleItemData.ScheduleWebtoonData, position)
        }
        // Runs in both branches, including when the tap was dropped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
