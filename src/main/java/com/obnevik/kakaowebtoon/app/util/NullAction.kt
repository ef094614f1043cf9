/*
 * Shared no-argument action that does nothing, filling callback slots that need no behaviour.
 */
package com.obnevik.kakaowebtoon.app.util

internal object NullAction : () -> Unit {
    override fun invoke() {
    }
}
