/*
 * Holds the mutable fold flag and the optional entries of the search-history list under one
 * constant key.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchHistoryListViewData(var foldState: Boolean = true, var historyList: List<SearchViewData>? = null): SearchViewData(SearchViewHolderType.SEARCH_HISTORY_LIST) {

    override val dataSourceKey: String get() = "search:history:list"
}
