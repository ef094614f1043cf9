/*
 * Handles the notification icon tap: it records the NOTIFICATION_ICON button event and then opens
 * NewsActivity from the fragment's activity. When guardDoubleClick is true, both steps are skipped
 * for a tap that ClickGuard.checkDoubleClick2 rejects.
 */
package com.obnevik.kakaowebtoon.app.main

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.news.NewsActivity
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NotificationIconClickListener(private val guardDoubleClick: Boolean,
                                    private val fragment: MainContentFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (guardDoubleClick) {
            true -> {
                if (!ClickGuard.checkDoubleClick2()) {
                    MainBiTracker.trackMainButton(ButtonType.NOTIFICATION_ICON)
                    NewsActivity.startActivity(fragment.activity)
                }
            }
            else -> {
                // Same steps as the guarded branch, tracking first, run on every tap.
                MainBiTracker.trackMainButton(ButtonType.NOTIFICATION_ICON)
                NewsActivity.startActivity(fragment.activity)
            }
        }
        // Sensors click tracking runs for every tap, including ones the guard skipped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
