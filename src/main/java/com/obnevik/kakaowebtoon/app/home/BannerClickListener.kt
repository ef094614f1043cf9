/*
 * Handles a tap on a home banner by recording a click event for it and then opening its landUrl
 * through SchemeRouter, with an optional double-click guard in front of both steps.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BannerClickListener(
    private val guardDoubleClick: Boolean,
    private val ad: AdViewData,
    private val homeFragment: HomeFragment
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With the guard on, both the tracking and the navigation are skipped when
        // checkDoubleClick2 returns true. The SensorsData report at the end still runs in every
        // case.
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The last argument is "ad" only for banners marked isAd and null for all others.
                // The event is sent before parseScheme routes to landUrl.
                BiTracker.trackHomeBannerAd(
                    EventType.TYPE_CLICK,
                    ad.landUrl,
                    ad.adminId,
                    ad.adminName,
                    homeFragment.enterContentId,
                    if (ad.isAd) "ad" else null
                )
                SchemeRouter.parseScheme(homeFragment, ad.landUrl)
            }
        } else {
            // The unguarded path records the same event and routes the same way as the guarded
            // path, just without the checkDoubleClick2 check.
            BiTracker.trackHomeBannerAd(
                EventType.TYPE_CLICK,
                ad.landUrl,
                ad.adminId,
                ad.adminName,
                homeFragment.enterContentId,
                if (ad.isAd) "ad" else null
            )
            SchemeRouter.parseScheme(homeFragment, ad.landUrl)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
