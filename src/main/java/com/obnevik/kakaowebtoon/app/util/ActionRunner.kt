/*
 * Lets one action serve both as a popup-fragment callback, ignoring the fragment, and as a plain
 * no-argument function.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class ActionRunner(
    private val action: () -> Unit,
) : (CommonPopupDialogFragment) -> Unit, Function0<Unit> {
    override fun invoke(it: CommonPopupDialogFragment) {
        action()
    }

    override fun invoke() = action()
}
