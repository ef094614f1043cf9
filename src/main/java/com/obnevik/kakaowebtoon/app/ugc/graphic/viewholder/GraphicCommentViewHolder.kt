/*
 * Data-bound row for GraphicCommentData. Its comment layout and its more-comment button both route
 * taps to clickHolder.commentClick(0), and as a DataProvider it returns the binding's current
 * data.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.GraphicCommentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.tencent.podoteng.R

import app.graphic.listener.GraphicContentListener
import provider.DataProvider

class GraphicCommentViewHolder(parent: ViewGroup, val clickHolder: GraphicContentListener) :
    BaseDataBindingViewHolder<GraphicCommentItemViewHolderBinding, GraphicItem.GraphicCommentData>(
        parent,
        R.layout.graphic_comment_item_view_holder
    ),DataProvider {

    override fun provideData(): Any? {
        // Null until the first onBind sets binding.data; after that it reflects the most recent
        // bind.
        return  binding.data
    }
    override fun onBind(adapter: BaseAdapter<*>, data: GraphicItem.GraphicCommentData, position: Int) {
        binding.apply {
            this.data = data
            commentLayout.setOnClickListener(
                CommentClickListener(
                    true,
                    this@GraphicCommentViewHolder
                )
            )
            // Gives the same commentClick(0) result as the layout listener, with its own
            // ClickGuard check when checkDoubleClick is true.
            moreComment.setOnClickListener(MoreCommentClickListener(true, this@GraphicCommentViewHolder))
        }
    }
}
