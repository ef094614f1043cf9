/*
 * Wraps a no-argument action as a class that simply runs it.
 */
package com.obnevik.kakaowebtoon.app.util

internal class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }

}
