/*
 * Binds a booklist header row by running the base bind and then handing the item to the layout's
 * data binding; it installs no listeners.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemBooklistHeaderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.di.auth.BooklistHeaderViewData

class BooklistHeaderViewHolder(val parent: ViewGroup) :
    BaseDataBindingViewHolder<ItemBooklistHeaderBinding, BooklistHeaderViewData>(
        parent,
        R.layout.item_booklist_header
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: BooklistHeaderViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Set after super.onBind, so the layout's binding expressions see this item.
        binding.data = data
    }
}
