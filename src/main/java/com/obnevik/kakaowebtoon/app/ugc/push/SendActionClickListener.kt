/*
 * Handles the send button. Only when the fragment's validatePush passes does it build the push
 * parameters, record a SEND publish-button event with them, and send PushUgcAction.Initial to the
 * fragment's view model.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageEventTracker
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.PushUgcAction
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** 发帖按钮点击监听器（与 SendClickListener 行为相同） */
internal class SendActionClickListener(
    private val debounced: Boolean,
    private val fragment: VelteViaFragment,
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (debounced) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The params are built only after validation succeeds, so a failed check sends no
                // analytics event and no intent.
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
        // Runs on every click, even a dropped double click or a failed validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
