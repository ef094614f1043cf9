/*
 * One saved search keyword with its date, keyed by its numeric id as a string.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchHistoryViewData(val id: Int, val keyword: String, val searchDate: Long): SearchViewData(SearchViewHolderType.SEARCH_HISTORY) {

    override val dataSourceKey: String get() = id.toString()
}
