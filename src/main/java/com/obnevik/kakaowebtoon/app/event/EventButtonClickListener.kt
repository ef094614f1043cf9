/*
 * Passes one button module's scheme to the adapter's eventClickHolder when the button is tapped.
 * If guardDoubleClick is true, the tap goes through only when ClickGuard.checkDoubleClick2()
 * returns false; otherwise every tap goes through.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class EventButtonClickListener(private val guardDoubleClick: Boolean, val adapter: EventAdapter, private val button: EventViewData.ButtonData) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                adapter.eventClickHolder.buttonModuleClick(button.scheme)
            }
        } else {
            adapter.eventClickHolder.buttonModuleClick(button.scheme)
        }
        // Tracked whether or not the scheme was sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
