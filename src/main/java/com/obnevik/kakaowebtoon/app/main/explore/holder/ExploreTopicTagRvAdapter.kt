/*
 * A list adapter that renders each CommentTopicViewData as a topic-tag row, with a title and an
 * optional tag icon. A debounced click on the row is forwarded to the optional TagClickListener.
 * Every position uses the same item_topic_tag layout.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemTopicTagBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.tencent.podoteng.R
import app.main.listener2.TagClickListener

class ExploreTopicTagRvAdapter(private val clickListener: TagClickListener? = null) :
    DataBoundListAdapter<CommentTopicViewData, ItemTopicTagBinding>() {

    override fun bind(
        holder: DataBoundViewHolder<out ItemTopicTagBinding>,
        binding: ItemTopicTagBinding,
        item: CommentTopicViewData,
        position: Int
    ) {
        binding.tvItemTopicTagTitle.text = item.title
        // A tagImageRes of 0 means no icon. The view is then hidden and its drawable cleared, so a
        // recycled row does not keep the previous item's icon.
        binding.imgItemTopicTagTag.visibility = if (item.tagImageRes != 0) View.VISIBLE else View.GONE
        if (item.tagImageRes != 0) {
            binding.imgItemTopicTagTag.setImageResource(item.tagImageRes)
        } else {
            binding.imgItemTopicTagTag.setImageDrawable(null)
        }
        binding.root.setOnClickListener {
            // ignore clicks that follow too quickly after the previous one
            if (!ClickGuard.checkDoubleClick2()) {
                // The position passed here is the one captured at bind time.
                clickListener?.onTagClick(item, position)
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_topic_tag
    }
}
