/*
 * Binds the best-comment row of the vertical viewer so that a tap anywhere on it goes to the
 * shared click holder's commentClick, which opens the episode's comments.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalBestCommentViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

/** The episode's best comment in the vertical viewer; a tap opens the episode's comments. */
class ViewerVerticalBestCommentViewHolder(parent: ViewGroup, private val clickHolder: ViewerClickHolder) :
    BaseDataBindingViewHolder<ViewerVerticalBestCommentViewHolderBinding, ViewerWebtoonViewData.BestComment>(
        parent,
        R.layout.viewer_vertical_best_comment_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.BestComment, position: Int) {
        // The listener is set again on each bind and replaces the previous one. It uses neither
        // the bound data nor the position, so all best-comment rows act the same.
        itemView.setOnClickListener { clickHolder.commentClick() }
    }
}
