/*
 * Single shared no-argument action that does nothing when invoked, usable as a default.
 */
package com.obnevik.kakaowebtoon.app.util

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
