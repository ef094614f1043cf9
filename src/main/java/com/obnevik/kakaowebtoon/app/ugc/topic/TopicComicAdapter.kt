/*
 * Binds a topic's comic items into a data-bound list and sends row taps and impressions to a
 * TopicClickHandler. bind attaches a click listener to each row. onViewAttachedToWindow reports
 * the model held by the binding each time a row is attached, so the handler can see the same item
 * more than once while the list scrolls.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import com.jalvania.kakaowebtoon.databinding.TopicComicChildItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.di.navigation.TopicData.ComicData

class TopicComicAdapter(val clickHolder: TopicClickHandler) : DataBoundListAdapter<ComicData, TopicComicChildItemViewHolderBinding>() {

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.topic_comic_child_item_view_holder
    }

    override fun bind(holder: DataBoundViewHolder<out TopicComicChildItemViewHolderBinding>, binding: TopicComicChildItemViewHolderBinding, item: ComicData, position: Int) {
        super.bind(holder, binding, item, position)
        binding.rootLayout.setOnClickListener {
            // Taps that ClickGuard reports as a double click are ignored.
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.comicClick(item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: DataBoundViewHolder<out TopicComicChildItemViewHolderBinding>) {
        super.onViewAttachedToWindow(holder)
        clickHolder.onComicViewImp(holder.binding.model)
    }

}
