/*
 * A shared singleton Function0 whose invoke does nothing and returns Unit.
 */
package com.obnevik.kakaowebtoon.app.util

internal object NoOpDismissAction : Function0<Unit> {
    override fun invoke() = Unit
}
