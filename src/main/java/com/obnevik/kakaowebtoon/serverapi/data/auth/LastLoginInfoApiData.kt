/*
 * Holds the email, name and login method of the last login, each nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

data class LastLoginInfoApiData(
    val email: String?,
    val loginMethod: String?,
    val name: String?
)
