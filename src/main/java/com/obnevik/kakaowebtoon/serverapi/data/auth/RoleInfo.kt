/*
 * Holds three nullable role strings with no defaults, so callers must pass each one.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

data class RoleInfo(
    val iconUrl: String?,
    val cnName: String?,
    val description: String?,
)
