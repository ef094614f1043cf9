/*
 * Holds a single nullable string, jsonStr, that defaults to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu

data class UserProfileApiData(
    val jsonStr: String? = null
)
