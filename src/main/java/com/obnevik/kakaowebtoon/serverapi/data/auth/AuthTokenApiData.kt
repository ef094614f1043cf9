/*
 * Holds the session, login and account status values of an auth token; every field is nullable, so
 * a missing value stays null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

data class AuthTokenApiData(
    val clientType: String?,
    val expired: String?,
    val isAdult: Boolean?,
    val loginMethod: String?,
    val loginStatus: String?,
    val sessionType: String?,
    val uid: String?,
    val userCreated: String?,
    val userStatus: String?
)
