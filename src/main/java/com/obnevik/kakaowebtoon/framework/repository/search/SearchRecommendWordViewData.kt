/*
 * Pairs a recommended search word with an integer index.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchRecommendWordViewData(
    val index: Int = 0,
    val word: String = ""
)
