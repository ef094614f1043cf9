/*
 * Shared stateless no-argument action that performs nothing, serving as a placeholder callback.
 */
package com.obnevik.kakaowebtoon.app.util

internal object IdleAction : () -> Unit {
    override fun invoke() {
    }
}
