/*
 * Result of a token refresh; resultCode signals OK, need login or need retry, and any other code
 * satisfies neither check.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

data class WxRefreshTokenViewData(
    val accessToken: String,
    val resultCode: Int,
    val refreshToken: String = "",
    val ext: String = ""
) {

    companion object {
        const val TOKEN_REFRESH_OK = 0
        const val TOKEN_REFRESH_NEED_LOGIN = 1
        const val TOKEN_REFRESH_NEED_RETRY = 2
    }

    fun needReLogin(): Boolean {
        return resultCode == TOKEN_REFRESH_NEED_LOGIN
    }

    fun needRetry(): Boolean {
        return resultCode == TOKEN_REFRESH_NEED_RETRY
    }
}
