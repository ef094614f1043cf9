package com.obnevik.kakaowebtoon.app.util

internal class ActionRunner(
    private val action: () -> Unit
) : Function0<Unit> {
    /**
     * Adapts a plain lambda to Function0; returns the action's result.
     */
    override fun invoke() = action()
}
