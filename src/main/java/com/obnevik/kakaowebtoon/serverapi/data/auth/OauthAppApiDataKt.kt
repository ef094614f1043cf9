/*
 * Flattens a nullable OauthAppApiData into a HashMap of nine string entries; a null receiver
 * yields an empty map.
 */
@file:JvmName("OauthAppApiDataKt")

package com.obnevik.kakaowebtoon.serverapi.data.auth

import java.util.HashMap

fun OauthAppApiData?.toMap(): HashMap<String, String> {
    val map = HashMap<String, String>()

    this?.let {
        // Null values are stored as the text "null"
        map.put("auth_status", it.authStatus.toString())
        map.put("session_id", it.sessionId.toString())
        // signupStatus is stored under the key current_status.
        map.put("current_status", it.signupStatus.toString())
        map.put("signup_type", it.signupType.toString())
        map.put("device_name", it.deviceName.toString())
        map.put("os", it.os.toString())
        // Unlike the entries above, a null openid or token becomes an empty string, not the text
        // "null".
        map.put("openid", it.openid ?: "")
        map.put("refreshToken", it.refreshToken ?: "")
        map.put("accessToken", it.accessToken ?: "")
    }

    return map
}
