/*
 * Sends a multiple-choice quiz's buttonUrl to the view holder's eventClickHolder on tap, with no
 * check of completion or login. When guardDoubleClick is true, ClickGuard.checkDoubleClick2()
 * returning true suppresses the send. The analytics click is recorded in both cases.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class EventQuizMultipleSchemeClickListener(private val guardDoubleClick: Boolean, private val holder: EventAdapter.EventQuizMultipleItemViewHolder, private val quiz: EventViewData.EventQuizMission) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                holder.eventClickHolder.sendScheme(quiz.buttonUrl)
            }
        } else {
            holder.eventClickHolder.sendScheme(quiz.buttonUrl)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
