/*
 * Binds a used-history held-cash row. The click holder comes in through the constructor, so one
 * HeldCashClickHolder is shared by every row this instance binds. onBind hands both that holder
 * and the row data to the layout, whose expressions use them.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedHeldCashItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder
import com.tencent.podoteng.R
import cash.history.UsedHeldCashViewData

class TorteNixUsedHeldCashItemViewHolder(parent: ViewGroup, private val torteNixUsedHeldCashClickHolder: HeldCashClickHolder) : BaseDataBindingViewHolder<TorteNixUsedHeldCashItemViewHolderBinding, UsedHeldCashViewData>(parent, R.layout.cash_history_used_held_cash_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: UsedHeldCashViewData, position: Int) {
        binding.data = data
        binding.clickHolder = torteNixUsedHeldCashClickHolder
    }
}
