/*
 * Maps a chosen index to a callback: 0 runs onFirst, 1 runs onSecond, and any other value does
 * nothing.
 */
package com.obnevik.kakaowebtoon.app.util

internal class PopupChoiceHandler(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        when (p1) {
            0 -> onFirst()
            1 -> onSecond()
        }
    }
}
