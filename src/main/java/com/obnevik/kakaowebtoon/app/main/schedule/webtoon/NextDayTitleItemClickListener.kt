/*
 * Tells the adapter's clickHolder that the next-day title row was tapped. When checkDoubleClick is
 * set, taps that ClickGuard flags are dropped. Each tap is reported to the Sensors analytics SDK.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NextDayTitleItemClickListener(
    val checkDoubleClick: Boolean,
    val adapter: MainScheduleWebtoonAdapter
):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // No item or position is passed. With a null clickHolder, the tap does nothing.
                adapter.clickHolder?.onClickNextDay()
            }
        } else {
            adapter.clickHolder?.onClickNextDay()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
