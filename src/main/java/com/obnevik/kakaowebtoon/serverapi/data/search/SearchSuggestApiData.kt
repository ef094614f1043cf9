/*
 * Holds one suggested search word with its view count and URL, all defaulted.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

data class SearchSuggestApiData(
    val word: String? = null,
    val viewCount: Long = 0L,
    val url: String? = null
)
