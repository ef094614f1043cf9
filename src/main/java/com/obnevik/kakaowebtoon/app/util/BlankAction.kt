/*
 * Shared stateless action whose invocation does nothing, for places that require some callback.
 */
package com.obnevik.kakaowebtoon.app.util

internal object BlankAction : () -> Unit {
    override fun invoke() {  }
}
