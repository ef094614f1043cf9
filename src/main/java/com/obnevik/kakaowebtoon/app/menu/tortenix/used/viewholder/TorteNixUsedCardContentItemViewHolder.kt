/*
 * Binds a used-history card content row by handing the whole UsedCardContentViewData to the
 * data-binding layout. Every shown value comes from that layout's expressions, so this holder sets
 * no views itself and reads neither the adapter nor the position.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedCardContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import cash.history.UsedCardContentViewData

class TorteNixUsedCardContentItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<TorteNixUsedCardContentItemViewHolderBinding, UsedCardContentViewData>(parent, R.layout.cash_history_used_card_content_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: UsedCardContentViewData, position: Int) {
        binding.data = data
    }
}
