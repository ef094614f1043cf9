/*
 * Models the rows of the login term list as a sealed type that reports its view-holder type, with
 * Term as the only row kind, carrying a term's text, version, flags and selection state.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import org.apache.commons.lang3.builder.HashCodeBuilder
import app.page.empty.ViewHolderItem

sealed class TermItem(private val type: ViewHolderType) : ViewHolderItem<ViewHolderType>() {
    override val viewHolderType: ViewHolderType get() {
        return type
    }

    override fun equals(other: Any?): Boolean {
        if ((other !is TermItem))
            return false

        return when (other) {
            is Term -> {
                other == this
            }
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is Term -> hashCode()
        }
    }

    data class Term(
        val id: Int,
        val title: String? = null,
        val detailTitle: String? = null,
        val detailPath: String? = null,
        val messageKey: String? = null,
        val version: String? = null,
        val appOnly: Boolean = false,
        val required: Boolean = false,
        val isSelected: Boolean = false
    ) : TermItem(ViewHolderType.TERM) {
        /**
         * The key is "T" followed by the id, so id 7 gives "T7"; TermRepository keys its cached
         * map by this value.
         */
        override val dataSourceKey: String
            get() = "T$id"

        /**
         * Only selection and id feed this hash, so toggling isSelected changes it but a title or
         * version edit does not.
         */
        override val payloadHash: Int
            get() = HashCodeBuilder().append(isSelected).append(id).hashCode()
    }

}
