/*
 * Base of the lottery rows. Each subclass passes its LotteryViewType to the constructor, and that
 * type becomes the row's view holder type, which chooses the layout.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.page.empty.ViewHolderItem

sealed class LotteryViewData(private val viewType: LotteryViewType) : ViewHolderItem<LotteryViewType>() {

    /**
     * Fixed at construction, so LotteryContentViewData always reports CONTENT and
     * LotteryInfoViewData always reports INFO.
     */
    override val viewHolderType get() = viewType

    override fun equals(other: Any?): Boolean {
        return if (other !is LotteryViewData) {
            false
        } else other == this // dispatches to the subclass implementation
    }

    override fun hashCode(): Int {
        // dispatches to the subclass implementation
        return hashCode()
    }
}
