/*
 * Binds the placeholder row of the cash history list, putting the text carried by its view data
 * into the row's text view.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.add.viewholder

import android.view.ViewGroup
import app.melrotec.MelroTecEmptyViewData
import com.jalvania.kakaowebtoon.databinding.TorteNixEmptyItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R

class MelroTecEmptyItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<TorteNixEmptyItemViewHolderBinding, MelroTecEmptyViewData>(parent,
        R.layout.cash_history_empty_item_view_holder) {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MelroTecEmptyViewData,
        position: Int,
    ) {
        // Set on every bind, so a recycled row always shows the current data's text.
        binding.emptyTextView.setText(data.emptyText)
    }
}
