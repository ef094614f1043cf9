/*
 * Forwards each popup fragment it is invoked with, unchanged, to the wrapped callback and does
 * nothing else.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class FragmentCallback(
    private val action: (CommonPopupDialogFragment) -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action(it)
    }
}
