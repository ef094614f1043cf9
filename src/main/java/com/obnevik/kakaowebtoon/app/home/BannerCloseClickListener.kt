/*
 * Handles the close button on a home banner by logging a page-button-click event tagged
 * CLOSE_BUTTON with the banner's landing URL and admin fields, then asking HomeFragment to hide
 * the ad content.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BannerCloseClickListener(
    private val guardDoubleClick: Boolean,
    private val ad: AdViewData,
    private val homeFragment: HomeFragment
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // When guardDoubleClick is true and checkDoubleClick2 returns true, neither the event nor
        // hideAdContent runs, but trackViewOnClick below still reports the tap.
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The fields match a banner click except for the event type and the extra
                // ButtonType.CLOSE_BUTTON. The sixth argument is "ad" only when isAd is true,
                // otherwise null.
                BiTracker.trackHomeBannerAd(
                    EventType.TYPE_PAGE_BUTTON_CLICK,
                    ad.landUrl,
                    ad.adminId,
                    ad.adminName,
                    homeFragment.enterContentId,
                    if (ad.isAd) "ad" else null,
                    ButtonType.CLOSE_BUTTON
                )
                homeFragment.hideAdContent()
            }
        } else {
            BiTracker.trackHomeBannerAd(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                ad.landUrl,
                ad.adminId,
                ad.adminName,
                homeFragment.enterContentId,
                if (ad.isAd) "ad" else null,
                ButtonType.CLOSE_BUTTON
            )
            homeFragment.hideAdContent()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
