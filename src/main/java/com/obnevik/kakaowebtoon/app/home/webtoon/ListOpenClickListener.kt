/*
 * Opens the fragment's event dialog with all content events when the view is tapped. It acts only
 * if the list holds more than one entry and the fragment reports its content event area as
 * visible. useGuard adds a repeat-click check in front of that test.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class ListOpenClickListener(
    private val useGuard: Boolean,
    private val contentEvents: List<HomeWebtoonViewData.HomeEventBannerData?>,
    private val fragment: HomeWebtoonFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Nulls count toward size, so a single-item list never opens the dialog, but two
                // null entries do.
                if (contentEvents.size > 1 && fragment.isContentEventVisible) {
                    fragment.showEventDialog(contentEvents)
                }
            }
        } else {
            if (contentEvents.size > 1 && fragment.isContentEventVisible) {
                fragment.showEventDialog(contentEvents)
            }
        }
        // Runs after either branch, including ignored taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
