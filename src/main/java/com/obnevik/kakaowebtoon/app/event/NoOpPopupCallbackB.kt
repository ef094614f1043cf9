/*
 * A singleton popup callback that takes the CommonPopupDialogFragment and leaves it and everything
 * else untouched.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment

internal object NoOpPopupCallbackB : (CommonPopupDialogFragment) -> Unit {
    override fun invoke(it: CommonPopupDialogFragment) {
        // no op
    }
}
