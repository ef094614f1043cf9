/*
 * Relays the popup fragment from each invocation to the wrapped callback without inspecting or
 * changing it.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class FragmentHandler(
    private val action: (CommonPopupDialogFragment) -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action(it)
    }
}
