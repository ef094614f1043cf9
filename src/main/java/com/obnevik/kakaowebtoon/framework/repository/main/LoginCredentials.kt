/*
 * Holds a user's login identity, token and login method.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

class LoginCredentials(
    val openId: String,
    val token: String,
    val loginMethod: String
) {

    /**
     * Returns true when openId or token is empty or only whitespace; loginMethod is not checked.
     */
    fun needUserReLogin(): Boolean {
        return ( openId.isBlank() || token.isBlank() )
    }

}
