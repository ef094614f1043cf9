/*
 * Sealed base for every row on the cash-add screen. It carries the view type that picks each row's
 * view holder. Equality and hashing are handed to each concrete subtype's own implementation, so
 * the base adds no fields of its own to comparison.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

import app.page.empty.ViewHolderItem

sealed class CashAddItem(private val viewType: CashAddViewType) :
    ViewHolderItem<CashAddViewType>() {
    override fun equals(other: Any?): Boolean {
        // Comparison runs the other item's equals with this as the argument, so the result follows
        // the other item's type; for example, any AgreementItem matches any other AgreementItem.
        if (other !is CashAddItem) return false

        // Both when expressions return values, so they must cover every sealed subtype; adding a
        // new CashAddItem subtype fails to compile until it gets a branch here and in hashCode.
        return when (other) {
            is HeldCashViewData -> other == this
            is CashAddItemViewData -> other == this
            is CashAddBannerViewData -> other == this
            is CashAddBannerBigViewData -> other == this
            is CashPaddingData -> other == this
            is CashAdBannerData -> other == this
            is CashBalancesData -> other == this
            is CashRequestData -> other == this
            is CashCompleteData -> other == this
            is FirstCashViewData -> other == this
            is CashAddPurchaseViewData -> other == this
            is AgreementItem -> other == this
        }
    }

    override fun hashCode(): Int {
        // Each branch calls hashCode on this, so the virtual call resolves to the concrete
        // subtype's override.
        return when (this) {
            is HeldCashViewData -> hashCode()
            is CashAddItemViewData -> hashCode()
            is CashAddBannerViewData -> hashCode()
            is CashAddBannerBigViewData -> hashCode()
            is CashPaddingData -> hashCode()
            is CashAdBannerData -> hashCode()
            is CashBalancesData -> hashCode()
            is CashRequestData -> hashCode()
            is CashCompleteData -> hashCode()
            is FirstCashViewData -> hashCode()
            is CashAddPurchaseViewData -> hashCode()
            is AgreementItem -> hashCode()
        }
    }

    /**
     * The value is whatever the subtype passed to the constructor, for example
     * CashAddViewType.AGREEMENT for AgreementItem.
     */
    override val viewHolderType: CashAddViewType get() {
        return viewType
    }
}
