/*
 * Shared stateless no-argument action that does nothing, suitable as an inert default callback.
 */
package com.obnevik.kakaowebtoon.app.util

internal object VoidAction : () -> Unit {
    override fun invoke() {
    }
}
