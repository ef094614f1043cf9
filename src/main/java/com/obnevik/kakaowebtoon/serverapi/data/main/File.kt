/*
 * Pairs a url with its integer width and height, all nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class File(
    val height: Int? = null,
    val url: String? = null,
    val width: Int? = null
)
