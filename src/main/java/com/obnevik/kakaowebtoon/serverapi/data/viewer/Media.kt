package com.obnevik.kakaowebtoon.serverapi.data.viewer

/**
 * Data model from server api
 */

data class Media(
    // images total size
    val totalSize: Long? = 0,

    val aid: String? = null,

    val zid: String? = null,

    val container: String? = null,

    val codec: String? = null,

    // image data list to load
    val files: List<ImageFile>? = null
)
