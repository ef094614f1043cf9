package com.obnevik.kakaowebtoon.app.main

import android.view.View
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Forwards the tap to openGiftPage (the gift button and the gift banner), optionally behind the double-click guard.
 */
class MainActionClickListener(
    private val guardDoubleClick: Boolean,
    private val fragment: MainContentFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (guardDoubleClick) {
            true -> {
                // A tap flagged by checkDoubleClick2() never reaches the fragment.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.openGiftPage()
                }
            }
            else -> fragment.openGiftPage()
        }
        // Runs on every tap, including dropped ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
