/*
 * Holds one genre tile for the search screen, typed as a GENRE row, keyed by its id.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchGenreViewData(
    val id: Long = 0L,
    val index: Int = 0,
    val title: String = "",
    val backgroundColor: String = "",
    val featuredCharacterImageA: String = "",
    val landingUrl: String = ""
) : SearchViewData(SearchViewHolderType.GENRE) {
    /**
     * Two tiles with the same id get the same key.
     */
    override val dataSourceKey: String get() = "search:genre:$id"
}
