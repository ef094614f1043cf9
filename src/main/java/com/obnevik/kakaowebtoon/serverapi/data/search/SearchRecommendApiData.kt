/*
 * One recommended search word with its image URL, both nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

data class SearchRecommendApiData(
    val word: String? = null,
    val imageUrl: String? = null
)
