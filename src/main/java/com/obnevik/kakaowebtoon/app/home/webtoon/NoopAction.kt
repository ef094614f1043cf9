/*
 * Singleton no-argument action that does nothing when invoked.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

internal object NoopAction : () -> Unit {

    override fun invoke() {
    }
}
