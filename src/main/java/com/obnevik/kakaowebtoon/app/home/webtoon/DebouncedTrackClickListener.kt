/*
 * Click listener that opens the fragment's wait-for-free speed dialog with the
 * content-notification entry type, then logs a BI click event that NotificationBiParamsInitializer
 * fills for this index. When enabled, a true result from ClickGuard's checkDoubleClick2 suppresses
 * both the dialog and the BI event. When disabled, every click does both. The Sensors click track
 * runs in all cases.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedTrackClickListener(
    val enabled: Boolean,
    val fragment: HomeWebtoonFragment,
    val index: Int
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (enabled) {
            if (!ClickGuard.checkDoubleClick2()) {
                fragment.showWaitForFreeSpeedDialog(
                    fragment.webtoonId,
                    entryType = WaitForFreeSpeedDialogFragment.EntryType.CONTENT_NOTIFICATION
                )
                BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain { NotificationBiParamsInitializer(fragment, index).invoke(it) })
            }
        } else {
            fragment.showWaitForFreeSpeedDialog(
                fragment.webtoonId,
                entryType = WaitForFreeSpeedDialogFragment.EntryType.CONTENT_NOTIFICATION
            )
            BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain { NotificationBiParamsInitializer(fragment, index).invoke(it) })
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
