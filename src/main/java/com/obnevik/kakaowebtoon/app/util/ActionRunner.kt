package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

/**
 * Runs the action for any fragment; the argument is never read.
 */
internal class ActionRunner(
    private val action: () -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action()
    }
}
