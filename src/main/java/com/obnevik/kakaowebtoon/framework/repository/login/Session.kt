/*
 * Holds one login session's client, device, OS, login method, creation and expiry values, all
 * nullable.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

data class Session(
    val clientType: String?,
    val created: String?,
    val deviceId: String?,
    val deviceName: String?,
    val expired: String?,
    val loginMethod: String?,
    val os: String?,
    val sessionType: String?
)
