/*
 * Binds a gift event card: background colour and images, up to two brand tags, a click handler,
 * and a greyed look for completed events. onBind sets the item's side margins from
 * isUseSlideEffect, loads the thumbnail and then the background, and passes the enclosing
 * RecyclerView with the position to the background's scroll reset. The tag's icons are captured at
 * construction because completed items strip them and later binds of the same holder must restore
 * them. provideData and providerTargetView expose the bound model and the background view to
 * outside callers.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.ViewUtils
import app.util.AppContextHolder
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemGiftSpecialBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.customview.widget.TagView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import provider.DataProvider
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import java.lang.ref.WeakReference

@IgnoreViewHolder
class GiftSpecialViewHolder(private val clickHolder: GiftRvAdapter.EventClickListener? = null, parent: ViewGroup, private val isUseSlideEffect: Boolean = false)
    : BaseDataBindingViewHolder<ItemGiftSpecialBinding, GiftViewData.GiftEventViewData>(parent, R.layout.item_gift_special),DataProvider,ScreenTransitionHelper.TargetViewProvider {

    /**
     * Holds the parent only when it is itself a RecyclerView, otherwise null, so resetScroll can
     * receive null; a WeakReference does not keep the list from being collected.
     */
    private val recyclerRef = WeakReference<RecyclerView?>(if (parent is RecyclerView) parent else null)

    // The tag's icons as inflated from the layout, so they can be put back after a completed item.
    private val handingDrawables = binding.tagItemGiftSpecialHanding.compoundDrawables

    override fun onBind(adapter: BaseAdapter<*>, data: GiftViewData.GiftEventViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.model = data
        binding.slideItem.useSlideEffect = isUseSlideEffect
        // Both branches rewrite both margins and reassign layoutParams, since a recycled holder
        // keeps the values from its previous bind: slide mode uses one span and zero margins,
        // otherwise each side gets the dimen_8 size.
        if(isUseSlideEffect) {
            binding.slideItem.spanCount=1
            binding.slideItem.dividerWidth=ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            binding.slideItem.parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
            (binding.slideItem.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.leftMargin = 0
                this.rightMargin=0
            }.apply {
                // Assigning the params back to the view is what requests a new layout with the
                // changed margins.
                binding.slideItem.layoutParams=this
            }

        }else{
            (binding.slideItem.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.leftMargin = binding.slideItem.resources.getDimensionPixelSize(R.dimen.dimen_8)
                this.rightMargin = binding.slideItem.resources.getDimensionPixelSize(R.dimen.dimen_8)
            }.apply {
                binding.slideItem.layoutParams=this
            }
        }
        // The solid colour is set before either image request starts below.
        binding.imgItemGiftSpecialBackground.setBackgroundColor(data.backGroundColor)
        // The background image is loaded once the thumbnail load has finished
        ImageLoader.getInstance().loadImageIntoImageView(
            data.newThumbImageUrl,
            binding.imgItemGiftSpecialThumb,
            ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.getInstance().loadImageIntoImageView(
                data.backgroundImageUrl,
                binding.imgItemGiftSpecialBackground,
                ImageLoader.ImageFormat.WEBP,
            )
        })

        // 背景图片外部传远推滑动
        binding.imgItemGiftSpecialBackground.resetScroll(recyclerRef.get(), position, 0.2f,1)


        // A null or empty list hides both tags; the first brand fills the handing tag and the
        // second fills tagItemGiftEvent2, and any brands after the second are not shown.
        val brands = data.brand
        if (brands.isNullOrEmpty()) {
            ViewUtils.setVisibility(binding.linearItemGiftSpecialTag, false)
            ViewUtils.setVisibility(binding.tagItemGiftEvent2, false)
        } else {
            ViewUtils.setVisibility(binding.linearItemGiftSpecialTag, true)
            binding.tagItemGiftSpecialHanding.bindTag(brands[0])
            // Completed items lose the tag's icons; other items get back the ones saved at
            // construction, so a holder reused after a completed item shows them again.
            if (data.isCompleted) {
                binding.tagItemGiftSpecialHanding.setCompoundDrawables(null, null, null, null)
            } else {
                binding.tagItemGiftSpecialHanding.setCompoundDrawables(handingDrawables[0], handingDrawables[1], handingDrawables[2], handingDrawables[3])
            }
            if (brands.size > 1) {
                ViewUtils.setVisibility(binding.tagItemGiftEvent2, true)
                binding.tagItemGiftEvent2.bindTag(brands[1])
            } else {
                ViewUtils.setVisibility(binding.tagItemGiftEvent2, false)
            }
        }
        // The listener is set again on every bind so it captures this bind's data and position;
        // ClickGuard can suppress the callback, but the tracking call runs on every click.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.run {
                    this.onEventClick(data, position)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The mask is shown only for items that are not completed.
        ViewUtils.setVisibility(binding.viewMask, !data.isCompleted)
        // Saturation 0 turns the images grey for completed items, while 1 leaves colours
        // unchanged.
        val matrix = ColorMatrix()
        val alpha : Float
        val textColorAlpha : Float
        val descColorAlpha : Float
        // Completed in dark mode gives 0.3 for images, title, time and tag; in light mode it gives
        // 0.6 for images, time and tag and 0.8 for the title; items that are not completed get 1
        // everywhere.
        if (data.isCompleted) {
            matrix.setSaturation(0f)
            if (AppContextHolder.context.resources.getBoolean(R.bool.is_dark_mode)) {
                alpha = 0.3f
                textColorAlpha = alpha
                descColorAlpha = 0.3f
            } else {
                alpha = 0.6f
                textColorAlpha = 0.8f
                descColorAlpha = alpha
            }
        } else {
            alpha = 1f
            textColorAlpha = alpha
            descColorAlpha = alpha
            matrix.setSaturation(1f)
        }
        binding.imgItemGiftSpecialBackground.alpha = alpha
        // A completed item gets the grey filter; otherwise any earlier filter is cleared so a
        // reused view does not stay grey.
        if(data.isCompleted) binding.imgItemGiftSpecialBackground.colorFilter = ColorMatrixColorFilter(matrix)
        else binding.imgItemGiftSpecialBackground.clearColorFilter()
        binding.imgItemGiftSpecialThumb.alpha = alpha
        if(data.isCompleted) binding.imgItemGiftSpecialThumb.colorFilter = ColorMatrixColorFilter(matrix)
        else binding.imgItemGiftSpecialThumb.clearColorFilter()
        binding.tvItemGiftSpecialTitle.alpha = textColorAlpha
        binding.tvItemGiftSpecialTime.alpha = descColorAlpha
        binding.tagItemGiftSpecialHanding.alpha = descColorAlpha

    }

    // Applies a brand's text and, when present, its text and background colors to the tag
    private fun TagView.bindTag(data: ContentBrandData) {
        setText(data.text)
        // A null colour skips its setter and leaves the tag's current colour; toInt() turns the
        // stored value into the colour int that the setters take.
        data.contentColor?.let {
            setTextColor(it.toInt())
        }
        data.themeColor?.let {
            setTagBackgroundColor(it.toInt())
        }
    }

    /**
     * Returns the model set by the most recent onBind.
     */
    override fun provideData(): Any? {
        return binding.model
    }

    /**
     * The position is ignored; the background image view is returned every time.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.imgItemGiftSpecialBackground
    }

}
