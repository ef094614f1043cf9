/*
 * Turns notification settings requests into a stream of view states by sending each Request case
 * to the injected NotificationSettingViewModel and folding that call's emissions together. A
 * separate call pushes the system notification switch state and produces no view state at all.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting

import app.notification.NotificationPreferenceViewData
import app.settings.NotificationSettingViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import request.Request
import io.reactivex.Flowable

class NotificationPreferenceViewModel : BaseViewModel<NotificationPreferenceViewData, Request, NotificationPreferenceViewState>() {
    private val useCase: NotificationSettingViewModel by ServiceLocator.inject(NotificationSettingViewModel::class.java)

    override fun processUseCase(intent: Request): Flowable<NotificationPreferenceViewState> {
        // The when has no else branch, so as an expression it compiles only while these three
        // cases cover every Request. The scan below starts over for each intent: its first
        // emission passes through unchanged. If a load emits data [a, b] and then a state with
        // null data, the second result still carries [a, b].
        val upStream: Flowable<NotificationPreferenceViewState> = when(intent) {
            is Request.LoadData -> useCase.loadNotificationData(intent.forceLoad, intent.deviceId)
            is Request.PutNotification -> useCase.putNotification(intent.requestViewData)
            is Request.PutSleepMode -> useCase.putSleep(intent.requestViewData)
        }

        // Merge each new state into the previous one, keeping the old data when the new state has none
        return upStream.scan { t, u ->
            t.copy(uiState = u.uiState, errorInfo = u.errorInfo, data = u.data ?: t.data)
        }
    }

    /**
     * Runs the update on the io scheduler and observes it on the Android main thread. The result
     * is discarded and nothing is returned to the caller.
     */
    fun upSystemNotificationStatus(pushOn: Boolean) {
        useCase.upSystemNotificationStatus(pushOn)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
