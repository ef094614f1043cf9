/*
 * Runs one optional action from either a no-argument call or a dialog callback.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class OptionalAction(
    private val action: (() -> Unit)?
) : Function0<Unit>, (CommonPopupDialogFragment) -> Unit {
    override fun invoke() {
        action?.invoke()
    }

    /**
     * The dialog is ignored here, so both entry points behave the same, and a null action does
     * nothing.
     */
    override fun invoke(p1: CommonPopupDialogFragment) {
        action?.invoke()
    }
}
