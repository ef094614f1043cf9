/*
 * Runs on the looper it is given and carries out the two steps of the wait-for-free hint for its
 * WaitForFreeHintHelper.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.WaitForFreeHintViewData

/**
 * what 0 starts observing hints; what 1 carries a WaitForFreeHintViewData to show.
 */
class HintHandler internal constructor(private val helper: WaitForFreeHintHelper, looper: Looper): Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Message 0 is the delayed trigger from register.
        if (msg.what == 0) helper.observeWaitForFreeHint()
        if (msg.what == 1) {
            val data = msg.obj as? WaitForFreeHintViewData
            // Data whose isAlive check fails is dropped, and nothing is shown.
            if (data != null && data.isAlive()) {
                helper.playRing(helper.appContext)
                // A null title becomes an empty string; the link path puts contentId in both
                // segments.
                ToastHelper.showWaitForFreeHintToast(helper.appContext, data.title ?: "", "content/${data.contentId}/${data.contentId}")
                // Setting hintShown stops later register calls from scheduling the observation
                // again.
                helper.hintShown = true
            }
        }
    }
}
