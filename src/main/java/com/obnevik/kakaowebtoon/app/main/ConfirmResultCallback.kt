/*
 * Wraps an optional Boolean callback so that invoking it with a null callback does nothing.
 */
package com.obnevik.kakaowebtoon.app.main

internal class ConfirmResultCallback(private val callback: ((Boolean) -> Unit)?) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        callback?.invoke(confirmed)
    }
}
