/*
 * Lists the kinds that a search title can be tagged with.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

enum class SearchTitleType {
    HOT_SEARCH_TITLE, GENRE_TITLE, FREE
}
