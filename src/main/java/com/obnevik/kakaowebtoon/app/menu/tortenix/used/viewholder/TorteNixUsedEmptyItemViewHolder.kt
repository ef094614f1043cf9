/*
 * Fills the empty-state row of the used history by writing data.emptyText straight into
 * emptyTextView. Unlike the sibling holders, it assigns no data variable to the binding, so only
 * this text depends on the data.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TorteNixEmptyItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import cash.history.UsedEmptyViewData

class TorteNixUsedEmptyItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<TorteNixEmptyItemViewHolderBinding, UsedEmptyViewData>(parent, R.layout.cash_history_empty_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: UsedEmptyViewData, position: Int) {
        binding.emptyTextView.text = data.emptyText
    }
}
