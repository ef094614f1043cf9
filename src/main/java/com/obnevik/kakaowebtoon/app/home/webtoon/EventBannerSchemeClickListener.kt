/*
 * Routes a tapped event banner's url through SchemeRouter using the fragment's activity, then
 * tracks the banner click. No buttonActive or visibility check gates it. The optional repeat-click
 * guard is the only thing that can skip the routing.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class EventBannerSchemeClickListener(
    private val useGuard: Boolean,
    private val fragment: HomeWebtoonFragment,
    private val eventData: HomeWebtoonViewData.HomeEventBannerData
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                SchemeRouter.parseScheme(fragment.activity, eventData.url)
                // This call omits the ButtonType argument that the ticket button listener passes.
                fragment.trackEventBannerClick(EventType.TYPE_PAGE_BUTTON_CLICK, eventData)
            }
        } else {
            SchemeRouter.parseScheme(fragment.activity, eventData.url)
            fragment.trackEventBannerClick(EventType.TYPE_PAGE_BUTTON_CLICK, eventData)
        }
        // Tracks the tap even when the guard skipped routing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
