/*
 * Holds an image url and a circleImage flag, which defaults to false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Image(
        val circleImage: Boolean? = false,
        val url: String? = null
)
