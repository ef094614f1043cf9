/*
 * Forwards a pass result to the wrapped callback; a null callback simply drops it.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

internal class ViewerPassResultCallback(
    val callback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        callback?.invoke(result)
    }
}
