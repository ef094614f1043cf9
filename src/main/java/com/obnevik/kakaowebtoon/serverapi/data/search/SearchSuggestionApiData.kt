/*
 * Wraps a nullable list of suggestion strings, null when not given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

data class SearchSuggestionApiData(
    val data: List<String>? = null
)
