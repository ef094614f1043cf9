/*
 * Sealed base for the search list items, whose constructor argument fixes each item's holder type.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import app.page.empty.ViewHolderItem

sealed class SearchViewData(override val viewHolderType: SearchViewHolderType) : ViewHolderItem<SearchViewHolderType>() {
    /**
     * Data subclasses generate their own equals and hashCode because these overrides are not
     * final.
     */
    override fun equals(other: Any?): Boolean = other == this
    override fun hashCode(): Int {
        return hashCode()
    }
}
