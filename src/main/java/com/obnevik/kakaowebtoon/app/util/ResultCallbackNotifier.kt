/*
 * When invoked with a popup fragment, which it ignores, reports result code 1 with null data to
 * the callback; a null callback means nothing happens.
 */
package com.obnevik.kakaowebtoon.app.util

import app.config.ResultCallback
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal class ResultCallbackNotifier(
    private val callback: ResultCallback?,
) : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        callback?.onResult(
            1,
            null
        )
    }
}
