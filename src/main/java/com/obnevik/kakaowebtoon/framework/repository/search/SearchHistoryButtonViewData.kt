/*
 * Represents the one search-history button row, keyed by a fixed default id.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchHistoryButtonViewData(val id: String = "search:history:button"): SearchViewData(SearchViewHolderType.SEARCH_HISTORY_BUTTON) {
    override val dataSourceKey: String get() = id
}
