/*
 * A single shared no-argument function object whose invocation has no effect at all.
 */
package com.obnevik.kakaowebtoon.app.event

internal object NoOpActionC : Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
