/*
 * Wraps keyword search results as a nullable list of Content.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

import com.obnevik.kakaowebtoon.serverapi.data.common.Content

data class SearchKeywordApiData(
    val content: List<Content>? = null
)
