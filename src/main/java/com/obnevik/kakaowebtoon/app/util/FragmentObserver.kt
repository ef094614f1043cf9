/*
 * Passes each popup fragment it is invoked with on to the wrapped callback, adding nothing before
 * or after.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class FragmentObserver(
    private val action: (CommonPopupDialogFragment) -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action(it)
    }
}
