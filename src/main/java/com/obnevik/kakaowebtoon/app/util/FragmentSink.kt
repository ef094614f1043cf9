/*
 * Sends the received popup fragment to the wrapped callback as is, with no filtering or extra
 * steps.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class FragmentSink(
    private val action: (CommonPopupDialogFragment) -> Unit,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        action(it)
    }
}
