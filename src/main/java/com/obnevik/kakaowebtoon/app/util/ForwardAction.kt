/*
 * Wraps a popup callback in its own class, passing the dialog it receives straight through to the
 * wrapped action.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class ForwardAction(
    private val action: (CommonPopupDialogFragment) -> Unit,
) : (CommonPopupDialogFragment) -> Unit {

    override fun invoke(p1: CommonPopupDialogFragment) {
        action.invoke(p1)
    }
}
