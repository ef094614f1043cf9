/*
 * Adapts a no-argument action into a dialog callback; the dialog passed in is ignored and the
 * action runs.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class DialogConfirmCallback(
    private val action: () -> Unit
) : Function1<CommonPopupDialogFragment, Unit> {
    override fun invoke(dialog: CommonPopupDialogFragment) {
        action()
    }
}
