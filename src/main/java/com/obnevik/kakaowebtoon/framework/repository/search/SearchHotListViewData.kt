/*
 * Wraps an optional list of hot-search items under one constant key.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchHotListViewData(val list: List<SearchHotViewData>? = null) : SearchViewData(SearchViewHolderType.HOT_SEARCH_LIST) {
    override val dataSourceKey: String get() {
        return "search:hot:list"
    }
}
