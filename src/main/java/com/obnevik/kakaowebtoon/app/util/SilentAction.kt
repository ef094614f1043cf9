/*
 * Shared no-argument action that produces no effect, used where some callback must be supplied.
 */
package com.obnevik.kakaowebtoon.app.util

internal object SilentAction : () -> Unit {
    override fun invoke() {
    }
}
