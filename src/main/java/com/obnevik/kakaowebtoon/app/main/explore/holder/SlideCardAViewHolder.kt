/*
 * Binds one explore slide card to its data-binding layout: it sizes the inner slide view from the
 * span count and adapter-wide spacing, loads the title, thumbnail and background images, tints and
 * scrolls the background, toggles a super-wait-free badge and routes taps to the optional
 * SlideListener. The bound item is kept in binding.data, which provideData returns, and the
 * background image is handed out as the screen-transition target.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemSlideCardABinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.main.listener2.SlideListener
import provider.DataProvider
import app.ranking.ContentCardInfo
import app.util.ClickGuard

class SlideCardAViewHolder(private val parentPosition: Int,
                           private val spanCount: Int,
                           parent: ViewGroup,
                           private val clickListener: SlideListener? = null)
    : ScreenTransitionHelper.TargetViewProvider, DataProvider,
    BaseDataBindingViewHolder<ItemSlideCardABinding, ExploreItem.ExploreSlideItem>(
        parent, R.layout.item_slide_card_a) {

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreSlideItem, position: Int) {
        super.onBind(adapter, data, position)

        binding.data = data

        binding.slideItemExploreSlide.apply {
            // The qualified this is required because inside apply a bare spanCount resolves to the
            // slide view's own property, which would turn this into a self-assignment.
            this.spanCount = this@SlideCardAViewHolder.spanCount
            // Divider width and horizontal padding are shared constants of ExploreHomeRvAdapter,
            // not values taken from the item.
            dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
        }

        // Title, thumbnail and background images are loaded one after another
        ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl,
            binding.titleImageView, ImageFormat.WEBP, callback = { isSuccess, result ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.thumbnailImage,
                    binding.thumbnailImageView,
                    ImageFormat.WEBP,
                    callback = { isSuccess, result ->
                        ImageLoader.getInstance().loadImageIntoImageView(
                            data.backgroundImageUrl,
                            binding.backgroundImageView,
                            ImageFormat.WEBP
                        )
                    })
            })

        binding.backgroundImageView.apply {
            this.setBackgroundColor(data.backgroundColor)

            // Here parent is the background image view's own parent, because the constructor's
            // parent argument is not stored as a property; resetScroll runs only when that view
            // sits directly in a RecyclerView.
            if (parent is RecyclerView) {
                this.resetScroll((parent as RecyclerView), position, 0.9f,
                    spanCount
                )
            }
        }

        // A new listener is made on each bind so a tap reports the item of the current binding,
        // with double-click checking turned on.
        binding.root.setOnClickListener(SlideCardClickListener(true, this, data))

        updateSuperWaitFree(data)
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The position argument is ignored; the background image is returned for every position.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.backgroundImageView
    }

    /**
     * The adapter position is read from holder.bindingAdapterPosition when the tap happens, not
     * captured at bind time, so it reflects any moves since the last bind.
     */
    class SlideCardClickListener(private val checkDoubleClick: Boolean, private val holder: SlideCardAViewHolder,
                                 private val data: ExploreItem.ExploreSlideItem): View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                // A tap that ClickGuard flags as a repeat is dropped, yet it still reaches the
                // tracking call below.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickListener?.onSlideItemClick(holder.parentPosition, holder.bindingAdapterPosition, data)
                }
            } else {
                holder.clickListener?.onSlideItemClick(holder.parentPosition, holder.bindingAdapterPosition, data)
            }
            // Runs on every tap, whether or not the SlideListener was called.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * ExploreSlideItem is passed here as a ContentCardInfo; both branches set visibility
     * explicitly so a recycled view never keeps the previous card's badge.
     */
    private fun updateSuperWaitFree(info: ContentCardInfo) {
        if (info.isSuperWaitToFree) {
            ViewUtils.setVisibility(binding.imgSuperWaitFree, true)
        } else {
            ViewUtils.setVisibility(binding.imgSuperWaitFree, false)
        }
    }
}
