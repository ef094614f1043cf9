/*
 * Shows an empty-state card in the event list; only EventCashNoData supplies text, and every other
 * data type leaves the layout as inflated.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventEmptyItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class EventEmptyViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<EventEmptyItemViewHolderBinding, EventViewData>(parent,
    R.layout.event_empty_item_view_holder
) {

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Other types leave the content text untouched, so a recycled holder can keep a previous
        // item's text.
        when(data){
            is EventViewData.EventCashNoData -> {
                binding.tvItemEventEmptyContent.setText(data.text)
            }
            else -> Unit
        }
    }

}
