/*
 * Describes a genre search page with link, description and nested Genre entries.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

data class SearchGenreApiData(
    val url: String? = null,
    val desc: String? = null,
    val genreList: List<Genre>? = null
) {
    /**
     * contentId defaults to 0, not null, when missing.
     */
    data class Genre(
        val contentId: Long = 0,
        val title: String? = null,
        val backgroundColor: String? = null,
        val featuredCharacterImageA: String? = null,
        val url: String? = null
    )
}
