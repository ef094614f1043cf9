package com.obnevik.kakaowebtoon.serverapi.data.viewer

/**
 * Data model from server api
 */

data class IsFirstPayUser(
    val active: Boolean? = null,

    // first pay user duration
    val duration: String? = null,

    val payItemId: Long? = null
)
