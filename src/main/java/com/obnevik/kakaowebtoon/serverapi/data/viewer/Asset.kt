package com.obnevik.kakaowebtoon.serverapi.data.viewer

/**
 * Data model from server api
 */

data class Asset(
    val thumbnailImage: String?
)
