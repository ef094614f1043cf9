/*
 * Row shown when a search finds nothing, defaulting to TYPE_FREE, with optional labels and hint;
 * every instance shares one fixed key.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchEmptyResultViewData(
    val contentType: SearchContentType = SearchContentType.TYPE_FREE,
    val labels: List<String>? = null,
    val hint: String? = null
    ) : SearchViewData(
    SearchViewHolderType.SEARCH_EMPTY_RESULT
) {
    override val dataSourceKey: String get() {
        return "search:result:empty"
    }
}
