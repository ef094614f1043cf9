/*
 * A singleton action that posts a new PopupEvent on RxBus at each invocation.
 */
package com.obnevik.kakaowebtoon.app.util

import event.PopupEvent
import app.event2.RxBus

internal object PostEventAction : () -> Unit {
    override fun invoke() {
        RxBus.post(PopupEvent())
    }
}
