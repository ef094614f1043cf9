/*
 * Binds the held-cash total row: the data goes to the binding and the total is formatted into the
 * shared cash-amount string.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CashAddHeldCashItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.tencent.podoteng.R
import app.config.NumberFormatter

class CashAddHeldCashItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<CashAddHeldCashItemViewHolderBinding, HeldCashViewData>(
        parent, R.layout.cash_add_held_cash_item_view_holder
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: HeldCashViewData, position: Int) {

        binding.data = data
        binding.cashHeld.apply {
            // Uses the same common_cash_amount string and formatter as the package rows, so the
            // total and the package amounts are worded alike.
            text = resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(data.totalAmount))
        }
    }
}
