/*
 * Carries OAuth session, device, locale and token values as nullable strings; toMap in
 * OauthAppApiDataKt copies some of them into a string map.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

/**
 * toMap never copies language, region, locale or entryMethod.
 */
data class OauthAppApiData(
    val authStatus: String?,
    val entryMethod: String?,
    val language: String?,
    val sessionId: String?,
    val signupStatus: String?,
    val region: String?,
    val locale: String?,
    val signupType: String?,
    val deviceName: String?,
    val os: String?,
    val refreshToken: String?,
    val accessToken: String?,
    val openid: String?
)
