/*
 * Shows the title of a custom event entry by handing EventCustom data to the layout's model
 * variable. Any other EventViewData type is ignored, so the previous model stays bound.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCustomTitleItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class EventCustomItemTitleViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<EventCustomTitleItemViewHolderBinding, EventViewData>(
        parent,
        R.layout.event_custom_title_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        (data as? EventViewData.EventCustom)?.let { model ->
            binding.model = model
        }
    }
}
