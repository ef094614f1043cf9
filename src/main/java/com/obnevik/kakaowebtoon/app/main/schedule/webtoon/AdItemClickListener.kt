/*
 * Handles taps on an ad row of the schedule list by asking the holder to open the ad's link. When
 * checkDoubleClick is set, it can filter out repeated taps through ClickGuard. It reports every
 * tap to the Sensors analytics SDK.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdvertisementData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AdItemClickListener(
    val checkDoubleClick: Boolean,
    val holder: MainScheduleWebtoonAdapter.ScheduleAdItemViewHolder,
    val ad: AdvertisementData
): View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            // When checkDoubleClick2 returns true, the tap is dropped and the link is not opened.
            if (!ClickGuard.checkDoubleClick2()) {
                holder.openLink(ad)
            }
        } else {
            holder.openLink(ad)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
