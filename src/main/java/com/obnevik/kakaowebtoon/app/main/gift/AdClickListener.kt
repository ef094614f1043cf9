/*
 * Sends a click on a gift ad item to the holder's onAdClick with its ad data. When
 * checkDoubleClick is set, a click that ClickGuard.checkDoubleClick2 flags as a repeat is dropped.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.View
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdvertisementData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class AdClickListener(private val checkDoubleClick: Boolean, private val holder: MainGiftAdapter.GiftAdItemViewHolder, private val adData: AdvertisementData) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Optionally ignore rapid repeated clicks
        if(checkDoubleClick){
            if (!ClickGuard.checkDoubleClick2()) {
                holder.onAdClick(adData)
            }
        }else{
            holder.onAdClick(adData)
        }
        // This runs on both branches, so a dropped repeat click is still reported to the tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
