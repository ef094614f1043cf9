/*
 * Sends the stored episode-update notification setting to the fragment's view model as a
 * ClickAlarm intent, then clears the resume callback.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import app.mypage.action.SubscribeAction

class ClearNotificationLambda(
    private val fragment: MyKeepFragment):kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        fragment.vm.sendIntent(
            SubscribeAction.ClickAlarm(
                settingEpisodeUpdateNotification = fragment.pref.episodeUpdateNotification
            )
        )
        // Cleared only after the intent is sent, so the callback slot is empty once this runs.
        fragment.resumeCallback =null
    }
}
