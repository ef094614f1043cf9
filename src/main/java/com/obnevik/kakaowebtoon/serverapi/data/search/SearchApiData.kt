/*
 * Carries a search response: matched contents, labels and display strings, all optional and null
 * when absent.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

import com.obnevik.kakaowebtoon.serverapi.data.common.Content

data class SearchApiData(
    val content: List<Content>? = null,
    val labels: List<String>? = null,
    val hasResults: String? = null,
    val headImage: String? = null,
    val url: String? = null,
    val hint: String? = null
)
