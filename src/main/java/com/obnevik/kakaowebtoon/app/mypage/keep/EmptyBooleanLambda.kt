/*
 * A shared no-op callback that accepts a Boolean and ignores it.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

object EmptyBooleanLambda: Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
