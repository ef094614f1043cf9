/*
 * Forwards a tap on an attendance reservation mission to the adapter's eventClickHolder, unless
 * the mission is completed. The request is built from mission.missionId, and mission.id is passed
 * alongside it. When guardDoubleClick is true, the tap is also dropped whenever
 * ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class EventAttendanceReservationClickListener(private val guardDoubleClick: Boolean, private val completed: Boolean, private val mission: EventViewData.EventMission, val adapter: EventAdapter) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2() && !completed) {
                adapter.eventClickHolder.attendanceReservationClick(EventMissionData().makeAttendanceReservation(mission.missionId), mission.id)
            }
        } else if (!completed) {
            adapter.eventClickHolder.attendanceReservationClick(EventMissionData().makeAttendanceReservation(mission.missionId), mission.id)
        }
        // Runs on every tap, including taps dropped above, so analytics also records clicks that
        // were not forwarded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
