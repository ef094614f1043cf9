/*
 * Binds one gift-event row of a list: it sets side margins by slide mode, loads the thumbnail and
 * then the background image, forwards clicks to an optional listener, dims and greys completed
 * events, and shows up to two brand tags. The bound model and the background image view are also
 * handed out through DataProvider and TargetViewProvider, so provideData gives null until onBind
 * has set the model. onRecycled clears the background drawable so a reused holder starts without
 * the previous row's picture.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.customview.widget.TagView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R
import app.extensions.setVisibility
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard
import java.lang.ref.WeakReference

class GiftEventViewHolder(
    private val clickHolder: GiftRvAdapter.EventClickListener? = null,
    parent: ViewGroup,
    private val isUseSlideEffect: Boolean = false
) : BaseDataBindingViewHolder<ItemGiftEventBinding, GiftViewData.GiftEventViewData>(
    parent, R.layout.item_gift_event
), DataProvider, ScreenTransitionHelper.TargetViewProvider {
    /**
     * Holds the parent only if it is a RecyclerView, otherwise null. get() may also return null
     * once the list is gone, and that value goes to resetScroll as it is.
     */
    private val recyclerView = WeakReference(parent as? RecyclerView)
    /**
     * The text is always set, but each color only when non-null, so a missing color keeps whatever
     * color the reused tag view already had.
     */
    private fun TagView.attachData(brand: ContentBrandData) {
        setText(brand.text)
        brand.contentColor?.let { setTextColor(it) }
        brand.themeColor?.let { setTagBackgroundColor(it) }
    }

    override fun onRecycled() {
        super.onRecycled()
        binding.imgItemGiftEventBackground.setImageResource(0)
    }

    override fun provideData(): Any? {
        return binding.model
    }

    /**
     * The position is ignored; the background image view is always the target.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.imgItemGiftEventBackground
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftEventViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.model = data

        binding.viewLine.setVisibility(data.isCompletedStart)
        binding.slideItem.useSlideEffect = isUseSlideEffect
        // Slide mode uses one span, the explore list's shared divider and padding widths, and zero
        // side margins. Otherwise both side margins come from the 8-dimen resource. Assigning
        // layoutParams back is what makes the view pick up the changed margins.
        if (isUseSlideEffect) {
            binding.slideItem.spanCount = 1
            binding.slideItem.dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            binding.slideItem.parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
            val marginLayoutParams =
                binding.slideItem.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = 0
            marginLayoutParams.rightMargin = 0
            binding.slideItem.layoutParams = marginLayoutParams
        } else {
            val marginLayoutParams =
                binding.slideItem.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin =
                binding.slideItem.resources.getDimensionPixelSize(R.dimen.dimen_8)
            marginLayoutParams.rightMargin =
                binding.slideItem.resources.getDimensionPixelSize(R.dimen.dimen_8)
            binding.slideItem.layoutParams = marginLayoutParams
        }

        // The flat color fills the background view until the chained image load below draws over
        // it.
        binding.imgItemGiftEventBackground.setBackgroundColor(data.backGroundColor)
        // The background image is loaded once the thumbnail load has finished
        ImageLoader.getInstance().loadImageIntoImageView(
            data.newThumbImageUrl,
            binding.imgItemGiftEventThumb,
            imageFormat = ImageLoader.ImageFormat.WEBP,
            callback = { _, _ ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.backgroundImageUrl,
                    binding.imgItemGiftEventBackground,
                    imageFormat = ImageLoader.ImageFormat.WEBP,
                )

            }
        )
        binding.imgItemGiftEventBackground.resetScroll(recyclerView.get(), position, 0.2f, 1)
        binding.root.setOnClickListener {
            // A null listener makes the click a no-op. The event is forwarded only when
            // checkDoubleClick2 returns false.
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.onEventClick(data, position)
            }
        }

        // The mask is shown for events that are not completed and hidden for completed ones.
        binding.viewMask.setVisibility(!data.isCompleted)
        val cm = ColorMatrix()
        val res: Resources = AppContextHolder.context.resources
        // Worked values: completed in dark mode gives image, time and tag alpha 0.3 and title 0.3;
        // completed in light mode gives 0.6 and 0.8; not completed gives 1 and 1. Completed rows
        // also get saturation 0, which is full grey.
        var imgEventThumbColor = 0.3F
        val txtEventTitleColor: Float
        //1.完结
        if (data.isCompleted) {
            cm.setSaturation(0.0f)
            if (res.getBoolean(R.bool.is_dark_mode)) {
                txtEventTitleColor = 0.3F
            } else {
                imgEventThumbColor = 0.6F
                txtEventTitleColor = 0.8F
            }
        }
        //2 非完结
        else {
            cm.setSaturation(1.0f)
            txtEventTitleColor = 1F
            imgEventThumbColor = 1F
        }

        // The filter is cleared explicitly for active rows because a recycled view may still carry
        // the grey filter from a completed row.
        binding.imgItemGiftEventBackground.apply {
            alpha = imgEventThumbColor
            if (data.isCompleted) {
                colorFilter = ColorMatrixColorFilter(cm)
            } else {
                clearColorFilter()
            }
        }
        binding.imgItemGiftEventThumb.apply {
            alpha = imgEventThumbColor
            if (data.isCompleted) {
                colorFilter = ColorMatrixColorFilter(cm)
            } else {
                clearColorFilter()
            }
        }
        binding.tvItemGiftEventTitle.alpha = txtEventTitleColor
        // The time text follows the image alpha, not the title alpha.
        binding.tvItemGiftEventTime.alpha = imgEventThumbColor

        // A null or empty list hides the whole tag row. One brand shows only the first tag. Two or
        // more brands show the first two tags and ignore the rest.
        data.brand.let {
            if (it.isNullOrEmpty()) {
                binding.linearItemGiftEventTag.setVisibility(false)
            } else {
                binding.linearItemGiftEventTag.setVisibility(true)
                if (it.size == 1) {
                    binding.tagItemGiftEvent2.setVisibility(false)
                    binding.tagItemGiftEvent1.setVisibility(true)
                    binding.tagItemGiftEvent1.alpha = imgEventThumbColor
                    binding.tagItemGiftEvent1.attachData(it[0])
                } else if (it.size > 1) {
                    binding.tagItemGiftEvent2.setVisibility(true)
                    binding.tagItemGiftEvent1.setVisibility(true)
                    binding.tagItemGiftEvent2.alpha = imgEventThumbColor
                    binding.tagItemGiftEvent1.alpha = imgEventThumbColor
                    binding.tagItemGiftEvent1.attachData(it[0])
                    binding.tagItemGiftEvent2.attachData(it[1])
                } else {
                    binding.linearItemGiftEventTag.setVisibility(false)
                }
            }

        }
    }
}
