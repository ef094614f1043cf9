/*
 * Opens the wait-for-free speed-up dialog when tapped, but only while the fragment's recharge time
 * reports a positive remaining time. It passes the fragment's webtoonId with EntryType.CLICK. The
 * optional guard filters repeat taps first.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class WaitForFreeSpeedClickListener(
    private val useGuard: Boolean,
    private val fragment: HomeWebtoonFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                // An unset LiveData value falls back to 0, so the dialog stays closed until a
                // positive remaining time is known.
                val remain: Long = fragment.rechargeTimeLiveData.value?.remainTime ?: 0
                if (remain > 0) {
                    // Zero or negative remaining time skips the dialog without any feedback.
                    fragment.showWaitForFreeSpeedDialog(fragment.webtoonId, entryType = WaitForFreeSpeedDialogFragment.EntryType.CLICK)
                }
            }
        } else {
            val remain: Long = fragment.rechargeTimeLiveData.value?.remainTime ?: 0
            if (remain > 0) {
                fragment.showWaitForFreeSpeedDialog(fragment.webtoonId, entryType = WaitForFreeSpeedDialogFragment.EntryType.CLICK)
            }
        }
        // Tracks the tap whether or not the dialog opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
