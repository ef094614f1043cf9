/*
 * Binds a recent or recommended item into a card of a slide row, loading its thumbnail, title,
 * description line and brand tags, and reports clicks to the optional listener. Like the rank
 * slide holder, it exposes its bound data and thumbnail view for screen transitions. onRecycled
 * undoes the image so a reused card does not show the previous picture.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemRecentBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import app.main.listener2.RecentListener
import provider.DataProvider
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.color

class RecentViewHolder(
    parent: ViewGroup,
    val parentPosition: Int,
    private val spanCount: Int,
    private val clickHolder: RecentListener? = null
) : BaseDataBindingViewHolder<ItemRecentBinding, ExploreItem.RecentItem>(
    parent,
    R.layout.item_recent
), ScreenTransitionHelper.TargetViewProvider, DataProvider {

    override fun onRecycled() {
        super.onRecycled()
        // Removes the current drawable first, then lets ImageLoader clear its state for this view
        // before the holder is reused.
        binding.imgItemRecent.setImageResource(0)
        ImageLoader.getInstance().clear(binding.imgItemRecent)
    }

    override fun provideData() = binding.data

    override fun providerTargetView(position: Int) = binding.imgItemRecent

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.RecentItem, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        // Writes the adapter position back into the item itself, so the item records the slot it
        // was last bound to.
        data.index = position

        binding.slideItemRecent.apply {
            this.spanCount = this@RecentViewHolder.spanCount
            dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
        }

        ImageLoader.getInstance().loadImageIntoImageView(
            data.thumbnailImage,
            binding.imgItemRecent,
            ImageLoader.ImageFormat.WEBP
        )
        binding.tvItemRecentTitle.text = data.contentTitle
        binding.tvItemRecentDes.apply {
            // Recommended items replace the subtitle with a fixed label in grey01, and others show
            // subTitle in grey03. Both branches set the colour so a reused view never keeps the
            // other style.
            if (data.isRecommend) {
                setTextColor(color(R.color.grey01, context))
                text = "可能想看"
            } else {
                setTextColor(color(R.color.grey03, context))
                text = data.subTitle
            }
        }
        binding.root.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.onRecentClickHolder(parentPosition, bindingAdapterPosition, data)
            }
        }

        // Tags are rebuilt from data.brand on every bind.
        ViewUtils.buildTags(binding.tagRecent, data.brand)
    }
}
