/*
 * Binds a text-only topic row by handing its data to the layout binding, which does all the
 * rendering.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TopicTextItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.di.navigation.TopicData

class TopicTextViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<TopicTextItemViewHolderBinding, TopicData.TopicTextData>(
        parent, R.layout.topic_text_item_view_holder
    ) {

    /**
     * There is no click or listener setup here; the row only displays its data.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: TopicData.TopicTextData, position: Int) {
        binding.data = data
    }
}
