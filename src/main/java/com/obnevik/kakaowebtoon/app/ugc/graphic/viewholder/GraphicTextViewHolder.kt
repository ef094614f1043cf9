/*
 * Shows a text item of the graphic feed and forwards taps on its topic view to the
 * GraphicContentListener as topTopicClick, passing the item's topicId. The listener is created
 * with guard set to true, so taps that ClickGuard.checkDoubleClick2 flags are dropped.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.View
import android.view.ViewGroup
import app.graphic.listener.GraphicContentListener
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.GraphicTextItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTextData
import com.tencent.podoteng.R

class GraphicTextViewHolder(parent: ViewGroup, val clickHolder: GraphicContentListener) :
    BaseDataBindingViewHolder<GraphicTextItemViewHolderBinding, GraphicTextData>(
        parent, R.layout.graphic_text_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicTextData, position: Int) {
        binding.data = data
        // A new listener is made on each bind, so a recycled holder sends the topicId of the item
        // it now shows.
        binding.topic.setOnClickListener(TopicClickListener(true, this, data))
    }

    class TopicClickListener(private val guard: Boolean,
        private val holder: GraphicTextViewHolder, private val data: GraphicTextData) : View.OnClickListener {
        /**
         * Only the topicId leaves this holder; the listener receives no position or other field.
         */
        override fun onClick(v: View) {
            if (guard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.topTopicClick(data.topicId)
                }
            } else {
                holder.clickHolder.topTopicClick(data.topicId)
            }
        }
    }
}
