/*
 * Forwards a tap on a schedule item to the adapter's click handler with the item and the position
 * captured when the listener was built. It can drop taps that ClickGuard flags as repeats, and
 * every tap is reported to Sensors analytics.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ItemClickListener(private val guardDoubleClick:Boolean, private val adapter: MainScheduleWebtoonAdapter, private val item:ScheduleItemData, private val position:Int) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guardDoubleClick) {
            // The handler runs only when checkDoubleClick2 returns false, and a null clickHolder
            // turns the tap into a no-op.
            if (ClickGuard.checkDoubleClick2().not()) {
                adapter.clickHolder?.onClick(item as ScheduleItemData.ScheduleWebtoonData, position)
            }
        } else {
            adapter.clickHolder?.onClick(item as ScheduleItemData.ScheduleWebtoonData, position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
