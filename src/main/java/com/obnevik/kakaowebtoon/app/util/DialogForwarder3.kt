/*
 * Wraps a dialog callback in a named Function1 class that passes each dialog straight through to
 * the wrapped action.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class DialogForwarder3(
    private val action: (CommonPopupDialogFragment) -> Unit
) : Function1<CommonPopupDialogFragment, Unit> {
    override fun invoke(p1: CommonPopupDialogFragment) {
        action(p1)
    }
}
