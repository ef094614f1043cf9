/*
 * Carries the keyword sent with a search suggestion request.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

data class SearchExtras(
    val keyword: String
)
