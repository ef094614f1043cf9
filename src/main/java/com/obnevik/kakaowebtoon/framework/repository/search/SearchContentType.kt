/*
 * Names the kinds of entries a search list can hold, plus UNKNOWN.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

enum class SearchContentType {
    TYPE_AD,
    TYPE_FREE,
    TYPE_RECOMMEND,
    TYPE_CONTENT,
    TYPE_LABEL,
    UNKNOWN
}
