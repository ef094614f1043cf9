/*
 * A shared singleton Function0 whose invoke does nothing and returns Unit.
 */
package com.obnevik.kakaowebtoon.app.util

internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
