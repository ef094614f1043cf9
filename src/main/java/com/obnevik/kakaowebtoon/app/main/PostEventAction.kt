package com.obnevik.kakaowebtoon.app.main

import app.common.model.LoginEvent
import app.event2.RxBus

/**
 * Posts LoginEvent.LOGIN_SUCCESS on RxBus on each call (the explore lists reload on any LoginEvent).
 */
internal object PostEventAction : () -> Unit {

    override fun invoke() {
        RxBus.post(LoginEvent.LOGIN_SUCCESS)
    }
}
