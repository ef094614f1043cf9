package com.obnevik.kakaowebtoon.app.util

internal class OptionalAction(
    private val action: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        // A null action makes this a no-op rather than failing.
        action?.invoke()
    }
}
