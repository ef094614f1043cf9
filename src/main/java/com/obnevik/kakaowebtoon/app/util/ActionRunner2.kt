/*
 * Wraps a lambda as a Function0 object; each invoke runs the lambda once.
 */
package com.obnevik.kakaowebtoon.app.util

internal class ActionRunner2(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() = action()
}
