/*
 * Renders comment topics into item_topic_distribute rows and reports taps to an optional callback.
 * The base bind fills the layout, this class then sets the tag image, and a click guard filters
 * rapid repeat taps before the callback runs.
 */
package com.obnevik.kakaowebtoon.app.news.comment

import com.jalvania.kakaowebtoon.databinding.ItemTopicDistributeBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.tencent.podoteng.R
import app.util.ClickGuard

class NewsCommentTopicAdapter(
    private val onItemClick: ((CommentTopicViewData, Int) -> Unit)? = null
) : DataBoundListAdapter<CommentTopicViewData, ItemTopicDistributeBinding>() {

    /**
     * The click listener is replaced on every bind, so it always holds the item currently shown by
     * this row.
     */
    override fun bind(
        holder: DataBoundViewHolder<out ItemTopicDistributeBinding>,
        binding: ItemTopicDistributeBinding,
        item: CommentTopicViewData,
        position: Int
    ) {
        super.bind(holder, binding, item, position)


        binding.imgItemTopicTagTag.setImageResource(item.tagImageRes)

        binding.root.setOnClickListener {
            // ignore repeated clicks in quick succession
            if (!ClickGuard.checkDoubleClick2()) {
                onItemClick?.run {
                   // bindingAdapterPosition is read at tap time rather than captured at bind time,
                   // so it reflects the row's current place. It is RecyclerView.NO_POSITION (-1)
                   // if the row was detached from the adapter.
                   this.invoke(item, holder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_topic_distribute
    }
}
