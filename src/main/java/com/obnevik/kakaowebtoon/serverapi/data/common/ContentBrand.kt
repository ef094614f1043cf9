/*
 * Plain value type holding content branding and display fields; every field is nullable with no
 * default.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

data class ContentBrand(
    val contentColor: String?,
    val mainGenre: String?,
    val subGenre: String?,
    val text: String?,
    val expiredDateTime: String?,
    val themeColor: String?,
    val location: String?,
    val showImage: Boolean?,
    val imgUrl: String?
)
