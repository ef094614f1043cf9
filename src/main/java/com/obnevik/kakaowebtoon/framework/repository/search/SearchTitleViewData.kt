/*
 * Represents a section title row whose key is built from landingUrl, so every title with a null
 * landingUrl gets the key "search:title:null".
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchTitleViewData(
    val title: String = "",
    val desc: String = "",
    val landingUrl: String? = null,
    val type: SearchTitleType? = null
) : SearchViewData(SearchViewHolderType.SEARCH_TITLE) {
    override val dataSourceKey: String get() = "search:title:$landingUrl"
}
