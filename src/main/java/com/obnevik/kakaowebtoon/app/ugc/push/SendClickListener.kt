/*
 * Publishes from the send button, with validatePush gating the whole path. On success it builds
 * the fragment's push parameters, records a SEND publish-button event with them, and sends
 * PushUgcAction.Initial to the view model.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageEventTracker
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.PushUgcAction
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** 发帖按钮点击监听器 */
internal class SendClickListener(
    private val debounced: Boolean,
    private val fragment: VelteViaFragment,
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // With debouncing on, a click that checkDoubleClick2 flags skips validation, tracking and
        // the intent.
        if (debounced) {
            if (!ClickGuard.checkDoubleClick2()) {
                if (fragment.validatePush()) {
                    val params = fragment.buildPushParams()
                    PageEventTracker.trackPublishButtonClick(ButtonType.SEND, params)
                    fragment.vm.sendIntent(PushUgcAction.Initial)
                }
            }
        } else {
            if (fragment.validatePush()) {
                val params = fragment.buildPushParams()
                PageEventTracker.trackPublishButtonClick(ButtonType.SEND, params)
                fragment.vm.sendIntent(PushUgcAction.Initial)
            }
        }
        // The Sensors click report is sent whatever the branches above decided.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
