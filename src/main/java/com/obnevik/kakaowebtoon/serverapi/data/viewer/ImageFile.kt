package com.obnevik.kakaowebtoon.serverapi.data.viewer

/**
 * Every parameter has a default, so keys missing from the JSON keep these defaults.
 */
data class ImageFile(
    // image width
    val width: Int = 0,

    // image height
    val height: Int = 0,

    // image url
    val url: String? = "",

    // image id
    val fileId: String? = null
)
