/*
 * Sealed base for gift-list rows: each subclass passes its MainGiftViewType up as the view-holder
 * type. Equality and hashing dispatch over the eight subclasses listed below.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.page.empty.ViewHolderItem

sealed class MainGiftViewData(override val viewHolderType: MainGiftViewType) : ViewHolderItem<MainGiftViewType>() {
    /**
     * Any argument that is not MainGiftViewData is unequal; otherwise other.equals(this) runs, so
     * the argument's class decides. Without an else branch, a new subclass needs a branch here to
     * compile.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MainGiftViewData) return false

        return when(other){
            is MainGiftHeaderViewData -> other == this
            is MainGiftContentViewData -> other == this
            is MainGiftAdViewData -> other == this
            is MainGiftTextViewData -> other == this
            is MainGiftTicketContentViewData -> other == this
            is MainGiftCompanyInfoViewData -> other == this
            is MainGiftEmptyCompanyInfoViewData -> other == this
            is MainGiftNextGiftViewData -> other == this
        }
    }

    /**
     * Data-class subclasses generate their own equals and hashCode, which override these two.
     */
    override fun hashCode(): Int {
        return when(this){
            is MainGiftHeaderViewData -> this.hashCode()
            is MainGiftContentViewData -> this.hashCode()
            is MainGiftAdViewData -> this.hashCode()
            is MainGiftTextViewData -> this.hashCode()
            is MainGiftTicketContentViewData -> this.hashCode()
            is MainGiftCompanyInfoViewData -> this.hashCode()
            is MainGiftEmptyCompanyInfoViewData -> this.hashCode()
            is MainGiftNextGiftViewData -> this.hashCode()
        }
    }
}
