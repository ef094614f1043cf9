/*
 * Binds one ranking entry into a slide card of the explore list. It also exposes the bound item
 * and its background image view through DataProvider and
 * ScreenTransitionHelper.TargetViewProvider. onBind sizes the slide layout from the span count and
 * the adapter's shared spacing, then chains three image loads and colours the background. It then
 * fills the rank badge via bindRankChange and installs a click handler that reports to the
 * optional listener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemRankSlideBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.main.listener2.RankSlideListener
import provider.DataProvider
import app.ranking2.RankingItem
import app.util.ClickGuard
import kotlin.math.abs

class RankSlideViewHolder(
    parent: ViewGroup,
    val parentPosition: Int,
    private val spanCount: Int,
    private val clickHolder: RankSlideListener? = null
) :
    BaseDataBindingViewHolder<ItemRankSlideBinding, RankingItem.RankingDataItem>(
        parent,
        R.layout.item_rank_slide
    ), ScreenTransitionHelper.TargetViewProvider, DataProvider {


    /**
     * Returns the item stored in the binding by the latest onBind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The position argument is ignored, so the background image view is the transition target for
     * every position.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.backgroundImageView
    }


    override fun onBind(adapter: BaseAdapter<*>, data: RankingItem.RankingDataItem, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.slideItemRankSlide.apply {
            // The qualified this is needed because the slide view's property and the holder's
            // constructor value share the name spanCount.
            this.spanCount = this@RankSlideViewHolder.spanCount
            dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
        }

        // title, then thumbnail, then background are loaded one after another
        ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl,
            binding.titleImageView,
            ImageLoader.ImageFormat.WEBP,
            callback = { _, _ ->
                ImageLoader.getInstance().loadImageIntoImageView(data.thumbnailImage,
                    binding.thumbnailImageView,
                    ImageLoader.ImageFormat.WEBP,
                    callback = { _, _ ->
                        ImageLoader.getInstance().loadImageIntoImageView(
                            data.backgroundImageUrl,
                            binding.backgroundImageView,
                            ImageLoader.ImageFormat.WEBP
                        )
                    })
            }
        )
        binding.backgroundImageView.apply {
            setBackgroundColor(data.backgroundColor)

            // Inside apply, parent is the image view's own parent view, not the constructor
            // argument, so resetScroll runs only when the image sits directly in a RecyclerView.
            val parentView = parent
            if (parentView is RecyclerView) {
                resetScroll(parentView, position, 0.9F, spanCount)
            }
        }

        bindRankChange(data)

        binding.root.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // bindingAdapterPosition is read when the click happens rather than taken from
                // onBind's position, so it reflects the holder's current slot.
                clickHolder?.onRankSlideItemClick(parentPosition, bindingAdapterPosition, data)
            }
        }

    }

    private fun bindRankChange(item: RankingItem.RankingDataItem) {
        // currentIndex is zero-based, so index 0 is shown as rank 1.
        binding.tvItemRankSlideRank.text = (item.currentIndex + 1).toString()
        val rankUpDown = item.rankUpDown
        var value = rankUpDown ?: "NEW"
        val newRankValue = rankUpDown?.toIntOrNull()
        newRankValue?.let {
            // Falls are shown as their magnitude, for example -3 becomes "3", while the icon
            // carries the direction.
            value = if (it < 0) {
                abs(it).toString()
            } else {
                it.toString()
            }
        }
        // Cases: "NEW" yields null and the new icon. "5" yields the up icon with sub text "5", and
        // "-3" yields the down icon with "3". "0", a null rankUpDown, or any non-numeric string
        // other than "NEW" all end up as 0 and the unmoved icon.
        val newRankValueInt = newRankValue ?: (if (rankUpDown != "NEW") 0 else null)
        if (newRankValueInt == null) {
            binding.viewItemRankSlide.setImageResource(R.drawable.ic_rank_new)
        } else {
            if (newRankValueInt == 0) {
                binding.viewItemRankSlide.setImageResource(R.drawable.ic_rank_un_moved)
            } else if (newRankValueInt > 0) {
                binding.viewItemRankSlide.setImageResource(R.drawable.ic_rank_up)
                binding.tvItemRankSlideSub.text = value
            } else {
                binding.viewItemRankSlide.setImageResource(R.drawable.ic_rank_down)
                binding.tvItemRankSlideSub.text = value
            }
        }
    }
}
