/*
 * Binds the held-cash row of the cash history list by giving both the row data and the click
 * holder to the data binding. No text or listener is set in code here.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.add.viewholder

import android.view.ViewGroup
import app.melrotec.MelroTecHeldCashViewData
import com.jalvania.kakaowebtoon.databinding.MelroTecHeldCashItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder
import com.tencent.podoteng.R

class MelroTecHeldCashItemViewHolder(parent: ViewGroup, melroTecHeldCashClickHolder: HeldCashClickHolder) :
    BaseDataBindingViewHolder<MelroTecHeldCashItemViewHolderBinding, MelroTecHeldCashViewData>(parent,
        R.layout.cash_history_add_held_cash_item_view_holder) {

    /**
     * Kept for the life of the holder, so every row it binds reports to the same click holder.
     */
    private val clickHolder = melroTecHeldCashClickHolder

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MelroTecHeldCashViewData,
        position: Int,
    ) {
        binding.data = data
        // Set on every bind together with the data, so the binding always has a holder to call.
        binding.clickHolder = clickHolder
    }
}
