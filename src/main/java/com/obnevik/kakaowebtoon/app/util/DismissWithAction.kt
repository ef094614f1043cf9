/*
 * Adapts a no-argument action into a popup callback, running it and ignoring which dialog
 * triggered it.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class DismissWithAction(private val action: () -> Unit) : (CommonPopupDialogFragment) -> Unit {

    override fun invoke(p1: CommonPopupDialogFragment) {
        action.invoke()
    }
}
