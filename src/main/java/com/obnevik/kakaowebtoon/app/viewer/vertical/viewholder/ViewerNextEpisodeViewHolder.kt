/*
 * Shows a preview card for the next episode in the vertical viewer. onBind stores the model on the
 * binding, then fills the title, loads the image and attaches a click handler. The title comes
 * from a free or a regular string template, filled with the episode title. The click handler calls
 * back into this holder's clickHolder with the adapter position at click time. provideData hands
 * the stored model back to callers through DataProvider2.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemViewerNextEpisodeBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerNextEpisodeModel
import com.tencent.podoteng.R
import provider.DataProvider2
import text.SpannableStringHelper

/**
 * 下一话预览viewholder
 */
class ViewerNextEpisodeViewHolder(parent: ViewGroup, private val clickHolder: NextEpisodeClickListener? = null) :
    BaseDataBindingViewHolder<ItemViewerNextEpisodeBinding, ViewerNextEpisodeModel>(
        parent,
        R.layout.item_viewer_next_episode
    ), DataProvider2 {
    override fun provideData(): Any? {
        // Returns whatever model onBind last stored on the binding.
        return binding.model
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerNextEpisodeModel, position: Int) {
        super.onBind(adapter, data, position)
        binding.model = data

        // isFree picks between the two templates; a null episodeTitle is filled in as an empty
        // string below.
        val stringRes =
            if (data.isFree) R.string.viewer_next_episode_title_free else R.string.viewer_next_episode_title

        binding.tvItemHomeViewerNextTitle.text =
            SpannableStringHelper.getAppliedSpannableString(
                binding.tvItemHomeViewerNextTitle.context,
                stringRes,
                data.episodeTitle ?: ""
            )

        ImageLoader.getInstance().loadImageIntoImageView(
            data.episodeImage,
            binding.imgItemHomeViewerNext
        )

        // A fresh handler is made on every bind, with double-click checking on, so a tap is
        // dropped whenever ClickGuard.checkDoubleClick2 returns true.
        binding.root.setOnClickListener(NextEpisodeClickHandler(true, this, data))
    }


    /**
     * Keeps the model it was bound with, but reads bindingAdapterPosition only when clicked, so
     * the position reported matches the adapter at that moment; with no clickHolder a tap does
     * nothing.
     */
    class NextEpisodeClickHandler(
        private val checkDoubleClick: Boolean,
        private val holder: ViewerNextEpisodeViewHolder,
        private val data: ViewerNextEpisodeModel
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder?.onNextEpisodeClick(holder.bindingAdapterPosition, data)
                }
            } else {
                holder.clickHolder?.onNextEpisodeClick(holder.bindingAdapterPosition, data)
            }
        }
    }
}
