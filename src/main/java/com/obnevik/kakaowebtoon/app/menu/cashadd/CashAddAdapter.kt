/*
 * Maps each view type to its view holder for the cash-add list. The Int viewType is used as an
 * index into the CashAddViewType values, which are cached in the shared enumMap. Holders that
 * handle clicks receive the adapter's CashAddClickHolder.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddViewType
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import enums.enumMap

 class CashAddAdapter(
     private val clickHolder: CashAddClickHolder
) : BaseAdapter<CashAddItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once, then map the view type ordinal back to its enum
        if (enumMap[CashAddViewType::class.java] == null) {
            enumMap[CashAddViewType::class.java] = CashAddViewType.values()
        }
        // The cast relies on the entry holding CashAddViewType.values(), which is stored just
        // above if it is absent.
        @Suppress("UNCHECKED_CAST")
        val viewTypes = enumMap[CashAddViewType::class.java] as Array<CashAddViewType>
        // The when must cover every enum entry, so a new CashAddViewType needs a branch here; a
        // viewType outside 0 until values().size throws ArrayIndexOutOfBoundsException.
        return when (viewTypes[viewType]) {
            CashAddViewType.HELD_CASH -> CashAddHeldCashItemViewHolder(parent)
            CashAddViewType.NO_VIEW_DATA-> CommonEmptyViewHolder(parent)
            CashAddViewType.BANNER_BIG -> CashAddBannerBigItemViewHolder(parent)
            CashAddViewType.CASH_CONTENT -> CashAddCashItemViewHolder(parent, clickHolder)
            CashAddViewType.PURCHASE -> CashAddPurchaseItemViewHolder(parent)
            CashAddViewType.BANNER -> CashAddBannerItemViewHolder(parent, clickHolder)
            CashAddViewType.FIRST_CASH -> CashAddFirstCashItemViewHolder(parent, clickHolder)
            CashAddViewType.AGREEMENT -> CashAgreementViewHolder(parent, clickHolder)
            CashAddViewType.ADVERTISEMENT_BANNER -> CashAdBannerViewHolder(parent, clickHolder)
        }
    }
}
