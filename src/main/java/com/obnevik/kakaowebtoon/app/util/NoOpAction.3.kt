package com.obnevik.kakaowebtoon.app.util

/**
 * A shared callback that does nothing, for callers that need a non-null action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
