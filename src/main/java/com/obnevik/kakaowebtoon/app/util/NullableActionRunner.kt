/*
 * Runs the wrapped action if one was given; a null action makes invocation do nothing.
 */
package com.obnevik.kakaowebtoon.app.util

internal class NullableActionRunner(
    private val action: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
