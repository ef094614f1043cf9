/*
 * Holds a badge's expiry time, image URL, title and type, all nullable with null defaults.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Badge(
    val expiredDateTime: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val type: String? = null
)
