/*
 * Calls the wrapped callback with the received popup fragment, so this wrapper behaves exactly
 * like that callback.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class FragmentTarget(
    private val action: (CommonPopupDialogFragment) -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action(it)
    }
}
