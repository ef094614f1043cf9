package com.obnevik.kakaowebtoon.app.util

/**
 * Holds two no-argument callbacks; at most one runs per call.
 */
internal class ChoiceDispatcher(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
) : (Int) -> Unit {
    // 0 runs the first action, 1 the second; any other index does nothing
    override fun invoke(which: Int) {
        when (which) {
            0 -> onFirst()
            1 -> onSecond()
        }
    }
}
