/*
 * Runs the optional action, then posts a PopupDismissedEvent on RxBus; the event is posted even
 * when the action is null.
 */
package com.obnevik.kakaowebtoon.app.util

import event.PopupDismissedEvent
import app.event2.RxBus

internal class PopupDismissAction(
    private val action: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        action?.invoke()
        RxBus.post(PopupDismissedEvent())
    }
}
