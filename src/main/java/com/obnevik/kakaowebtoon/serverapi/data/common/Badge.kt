/*
 * Holds a badge's image, title and type, plus optional expiry values.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

data class Badge (
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val expiredDateTime: String? = null,
    val expiredTime: Long? = 0
)
