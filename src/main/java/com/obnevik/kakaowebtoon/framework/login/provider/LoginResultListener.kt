/*
 * Single callback through which providers deliver a finished login result.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

interface LoginResultListener {
    fun loginResult(result: BaseLoginResult)
}
