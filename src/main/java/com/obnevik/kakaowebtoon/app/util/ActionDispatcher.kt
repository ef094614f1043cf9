/*
 * Adapts a no-argument action into a popup-fragment callback, ignoring the fragment it is handed.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class ActionDispatcher(
    private val action: () -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action()
    }
}
