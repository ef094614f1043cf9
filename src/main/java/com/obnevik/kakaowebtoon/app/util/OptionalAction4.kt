/*
 * Runs the wrapped action if present; with a null action, invoke does nothing.
 */
package com.obnevik.kakaowebtoon.app.util

internal class OptionalAction4(
    private val action: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        action?.invoke()
    }
}
