/*
 * Holds the free-content banner shown among search results, typed as a SEARCH_RESULT_FREE row.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchResultFreeViewData(
    val backgroundImage: String? = null,
    val landingUrl: String? = null
) : SearchViewData(SearchViewHolderType.SEARCH_RESULT_FREE) {
    /**
     * The key is constant, so every instance shares one key whatever its fields hold.
     */
    override val dataSourceKey: String get() = "search:result:free"
}
