/*
 * Represents a suggested-keyword row keyed by its id, whose payload hash covers only the keyword
 * and the highlight.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import org.apache.commons.lang3.builder.HashCodeBuilder

data class SearchSuggestViewData(
    val id: Int,
    val keyword: String,
    val highlight: String? = null,
    val viewCount: Long = 0L,
    val landingUrl: String? = null
) : SearchViewData(SearchViewHolderType.SUGGEST) {

    override val dataSourceKey: String get() {
        return id.toString()
    }

    /**
     * A change to viewCount or landingUrl leaves this hash unchanged.
     */
    override val payloadHash: Int get() {
        return HashCodeBuilder()
            .append(keyword)
            .append(highlight).hashCode()
    }
}
