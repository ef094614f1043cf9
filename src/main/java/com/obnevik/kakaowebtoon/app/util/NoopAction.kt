/*
 * Single shared action whose invocation has no effect, usable where a callback is mandatory.
 */
package com.obnevik.kakaowebtoon.app.util

internal object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
