/*
 * Adapts an optional action into a dialog callback; the dialog is ignored, and a null action makes
 * the call do nothing.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class DialogDismissAction(
    private val action: (() -> Unit)?
) : Function1<CommonPopupDialogFragment, Unit> {
    override fun invoke(p1: CommonPopupDialogFragment) {
        action?.invoke()
    }
}
