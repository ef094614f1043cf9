/*
 * Boolean callback that ignores its argument and does nothing.
 */
package com.obnevik.kakaowebtoon.framework.pass

internal object NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // intentionally empty
    }
}
