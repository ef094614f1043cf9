package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

/**
 * A popup listener whose callback may be null; a null callback does nothing.
 */
internal class OptionalAction(private val action: (() -> Unit)?) : (CommonPopupDialogFragment) -> Unit {

    override fun invoke(p1: CommonPopupDialogFragment) {
        action?.invoke()
    }
}
