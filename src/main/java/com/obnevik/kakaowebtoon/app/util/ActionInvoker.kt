/*
 * Wraps a no-argument action as a popup-fragment callback; the fragment argument is never used.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class ActionInvoker(
    private val action: () -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action()
    }
}
