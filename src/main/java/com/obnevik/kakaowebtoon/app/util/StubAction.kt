/*
 * Single shared action whose invocation does nothing, standing in wherever a no-argument callback
 * is required.
 */
package com.obnevik.kakaowebtoon.app.util

internal object StubAction : () -> Unit {
    override fun invoke() {
    }
}
