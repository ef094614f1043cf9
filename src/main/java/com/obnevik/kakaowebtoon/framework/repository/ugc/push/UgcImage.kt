/*
 * Image description whose defaults are zero sizes, empty url and "jpg" type.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

data class UgcImage(
    val height: Int = 0,
    val size: Long = 0,
    val type: String = "jpg",
    val url: String = "",
    val width: Int = 0
)
