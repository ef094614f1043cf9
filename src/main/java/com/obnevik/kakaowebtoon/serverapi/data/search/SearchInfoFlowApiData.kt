/*
 * Pairs one Content with a title and recommendation type, each possibly null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

import com.obnevik.kakaowebtoon.serverapi.data.common.Content

data class SearchInfoFlowApiData(
    val contentView: Content? = null,
    val title: String? = null,
    val recommendationType: String? = null
)
