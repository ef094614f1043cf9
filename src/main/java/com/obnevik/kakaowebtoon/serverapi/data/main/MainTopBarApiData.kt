/*
 * Data holder: a Long id defaulting to 0L, plus three nullable strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class MainTopBarApiData(
    val id: Long = 0L,
    val landingUrl: String? = null,
    val promotionText: String? = null,
    val thumbnailImage: String? = null
)
