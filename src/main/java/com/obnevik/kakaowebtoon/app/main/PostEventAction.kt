package com.obnevik.kakaowebtoon.app.main

import app.common.model.LoginEvent
import app.event2.RxBus

/**
 * Posts a new LoginEvent on RxBus on each call.
 */
internal object PostEventAction : () -> Unit {

    override fun invoke() {
        RxBus.post(LoginEvent())
    }
}
