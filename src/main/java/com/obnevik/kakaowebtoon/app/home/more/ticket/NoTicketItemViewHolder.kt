/*
 * Empty-state row of the ticket purchase list, reusing the common empty-hint layout.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemCommonEmptyHintBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.NoTicketViewData
import com.tencent.podoteng.R

class NoTicketItemViewHolder  constructor(parent: ViewGroup)
    : BaseDataBindingViewHolder<ItemCommonEmptyHintBinding, NoTicketViewData>(parent, R.layout.item_common_empty_hint ) {

    /**
     * The data and position are ignored, so every bound row shows the same fixed hint.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: NoTicketViewData, position: Int) {
        binding.hint = "该作品没有可购阅读券"
    }


}
