/*
 * Builds the cash top-up list shown from the viewer. Each view type, used as an index into
 * CashAddViewType, selects a holder, and all holders share one CashAddCallback. getItemColumnSpan
 * tells a grid how wide each row is. onCashClick writes the selection state into a new list and
 * submits it, so the selection lives in the items rather than in the holders.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.jalvania.kakaowebtoon.databinding.CashAddPurchaseItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddPurchaseItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAgreementViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddViewType
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import listener.CashAddCallback

class ViewerCashAdapter  constructor(

    private val clickHolder: CashAddCallback
) :
    BaseAdapter<CashAddItem>() {

    /**
     * Cash items take one column and every other type takes the full width. With spanSize 3, three
     * cash items share a row while a banner fills a whole row.
     */
    fun getItemColumnSpan(position: Int, spanSize: Int): Int {
        val value = getEnumValues<CashAddViewType>()[getItemViewType(position)]
        return when (value) {
            CashAddViewType.CASH_CONTENT -> 1
            else -> spanSize
        }
    }

    /**
     * Deselects the currently selected item and selects the clicked one,
     * unless the clicked one was the selected item.
     */
    fun onCashClick(data: CashAddItemViewData) {
        // A fresh list is built so that changed entries are new copies when submitList compares it
        // with currentList.
        val newList = mutableListOf<CashAddItem>()
        currentList.forEach {
            if (it is CashAddItemViewData) {
                // A selected item is always cleared, even when it is the one clicked, so tapping
                // the chosen item leaves nothing selected. For example, with A selected, tapping B
                // gives A off and B on, while tapping A gives both off.
                if (it.isSelected) {
                    newList.add(it.copy(isSelected = false))
                } else {
                    if (data.payItemId == it.payItemId) {
                        // The clicked data is copied in rather than the list entry, and every
                        // unselected item sharing its payItemId is selected.
                        newList.add(data.copy(isSelected = true))
                    } else {
                        newList.add(it)
                    }

                }
            } else {
                newList.add(it)
            }
        }
        submitList(newList)
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (getEnumValues<CashAddViewType>()[viewType]) {
            CashAddViewType.HELD_CASH -> ViewerCashHeldViewHolder(parent, clickHolder)
            CashAddViewType.CASH_CONTENT -> ViewerCashContentViewHolder(parent, clickHolder)
            // The purchase holder comes from the cash-add screen. Its side margins are set to zero
            // and the params reassigned so the view lays out again with them.
            CashAddViewType.PURCHASE -> CashAddPurchaseItemViewHolder(parent).apply {
                val cashAddPurchaseItemViewHolderBinding = binding as CashAddPurchaseItemViewHolderBinding
                val lp =  cashAddPurchaseItemViewHolderBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                lp.apply {
                    marginStart = 0
                    marginEnd = 0
                }
                cashAddPurchaseItemViewHolderBinding.root.layoutParams = lp
            }
            CashAddViewType.AGREEMENT -> CashAgreementViewHolder(parent, clickHolder)
            CashAddViewType.ADVERTISEMENT_BANNER -> ViewerCashBannerViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }


}
