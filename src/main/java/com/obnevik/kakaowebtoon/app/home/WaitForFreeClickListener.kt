/*
 * Shows the wait-for-free speed-up dialog for the entered content when the observed LiveData holds
 * a WaitSpeedInfo with time still remaining. Otherwise a tap only reaches the SensorsData report.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View
import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class WaitForFreeClickListener(
    private val guardDoubleClick: Boolean,
    private val liveData: LiveData<*>,
    private val homeFragment: HomeFragment
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With guardDoubleClick on, both the check and the dialog are skipped whenever
        // checkDoubleClick2 returns true.
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // A null value counts as remainTime 0 and shows nothing, as does a remainTime of 0
                // or below; any positive value, such as 1, shows the dialog. A non-null value of
                // another type makes this cast throw ClassCastException.
                val waitSpeedInfo = liveData.value as WaitSpeedInfo?
                if ((waitSpeedInfo?.remainTime ?: 0L) > 0L) {
                    homeFragment.showWaitForFreeSpeedDialog(
                        homeFragment.enterContentId,
                        WaitForFreeSpeedDialogFragment.EntryType.CLICK
                    )
                }
            }
        } else {
            // Same check as the guarded branch: the dialog opens only for a positive remainTime.
            val waitSpeedInfo = liveData.value as WaitSpeedInfo?
            if ((waitSpeedInfo?.remainTime ?: 0L) > 0L) {
                homeFragment.showWaitForFreeSpeedDialog(
                    homeFragment.enterContentId,
                    WaitForFreeSpeedDialogFragment.EntryType.CLICK
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
