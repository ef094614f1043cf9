/*
 * Binds one gift event item in the gift list and styles it to show whether the event is completed.
 * On each bind it stores the item on the binding and wires the root click to the adapter's event
 * listener, dropping repeat clicks. It loads the title image, then loads the thumbnail in that
 * request's callback, and builds the brand tags. For completed items it greys the background,
 * desaturates and fades the images, and fades the reward and deadline text. onRecycled clears both
 * image views, and the thumbnail serves as the screen-transition target.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventV2Binding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R
import app.datetime.FontLoader
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.DensityUtils
import provider.DataProvider

class GiftEventViewHolderV2 constructor(parent: ViewGroup, private val clickHolder: GiftRvAdapter.EventClickListener? = null) :
    BaseDataBindingViewHolder<ItemGiftEventV2Binding, GiftViewData.GiftEventViewData>(parent, R.layout.item_gift_event_v2),
    ScreenTransitionHelper.TargetViewProvider, DataProvider {
    /**
     * Setting both image views to no drawable and calling the loader's clear on each keeps a
     * reused holder from briefly showing the previous item's images.
     */
    override fun onRecycled() {
        super.onRecycled()
        binding.thumbnailImageView.setImageResource(0)
        binding.giftEventTitleImageView.setImageResource(0)
        ImageLoader.getInstance().clear(binding.thumbnailImageView)
        ImageLoader.getInstance().clear(binding.giftEventTitleImageView)
    }

    override fun provideData(): Any? = binding.data
    /**
     * The thumbnail is returned for every position, so the position argument does not change the
     * transition target.
     */
    override fun providerTargetView(position: Int): View? = binding.thumbnailImageView

    override fun onBind(adapter: BaseAdapter<*>, data: GiftViewData.GiftEventViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data

        // The position is read from bindingAdapterPosition when the click happens, not from the
        // bound position. The click is dropped whenever ClickGuard.checkDoubleClick2 returns true.
        binding.rootGiftEvent.setOnClickListener {
            if (true) {
                if (!ClickGuard.checkDoubleClick2())
                    clickHolder?.onEventClick(data, bindingAdapterPosition)
            } else {
                clickHolder?.onEventClick(data, bindingAdapterPosition)
            }
        }

        // The thumbnail is loaded once the title image request has finished
        ImageLoader.getInstance().loadImageIntoImageView(data.eventTitleUrl, binding.giftEventTitleImageView, ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.getInstance().loadImageIntoImageView(data.thumbImageUrl, binding.thumbnailImageView, ImageLoader.ImageFormat.WEBP)
        })

        ViewUtils.buildTags(binding.tagLayout, data.contentBrand)

        // Saturation 0 makes this matrix a greyscale filter. The matrix is applied only for
        // completed items, so the saturation of 1 in the other branch is never used.
        val cm = ColorMatrix()
        var bgFgColor = data.originBackgroundColor
        val res = binding.rootGiftEvent.resources
        // This alpha is for the two images. A completed item gets 0.3 in dark mode and 0.6
        // otherwise, and its background changes from the original colour to grey01.
        val alpha = if (data.isCompleted) {
            cm.setSaturation(0f)
            bgFgColor = ColorUtils2.getColorFromId(res, R.color.grey01)
            if (res.getBoolean(R.bool.is_dark_mode)) 0.3f else 0.6f
        } else {
            cm.setSaturation(1f)
            1f
        }

        // This alpha is for the cash icon, reward text and deadline. A completed item in light
        // mode has images at 0.6 but text at 0.8, while in dark mode both are at 0.3.
        val andAlpha = if (data.isCompleted) {
            if (res.getBoolean(R.bool.is_dark_mode)) 0.3f else 0.8f
        } else {
            1f
        }

        binding.rootGiftEvent.setBackgroundColor(bgFgColor)
        // The mask gradient uses the same colour as the root background, so it follows the grey
        // swap for completed items.
        ViewUtils.setBtGradient(binding.viewMask, bgFgColor)

        binding.thumbnailImageView.apply {
            setAlpha(alpha)
            if (data.isCompleted) {
                colorFilter = ColorMatrixColorFilter(cm)
            } else {
                // Clearing the filter is needed because holders are reused, and a greyscale filter
                // from a completed item would otherwise stay on a later active item.
                clearColorFilter()
            }
        }

        binding.giftEventTitleImageView.apply {
            setAlpha(alpha)
            if (data.isCompleted) {
                colorFilter = ColorMatrixColorFilter(cm)
            } else {
                clearColorFilter()
            }
        }
        binding.cashIcon.apply {
            setAlpha(andAlpha)
            this.visibility =
                if (data.rewardViewData?.rewardIsCash() == true) View.VISIBLE else View.GONE
        }
        binding.giftRewardTextView.apply {
            setAlpha(andAlpha)
            this.text = data.rewardViewData?.showRewardText
            // Each branch sets padding, typeface and size, so values left by a previously bound
            // item are always overwritten. Cash rewards use the number font at 16sp with a 2dp top
            // inset, and other rewards use bold at 13sp with no padding.
            if (data.rewardViewData?.rewardIsCash() == true) {
                this.setPadding(0, DensityUtils.dpToPx(2), 0, 0)
                this.typeface = FontLoader.getTypeface(context, R.font.kakao_webtoon_number_medium)
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                this.setPadding(0, 0, 0, 0)
                this.typeface = FontLoader.getTypeface(context, R.font.font_bold)
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }

        binding.tvGiftEventTime.apply {
            setAlpha(andAlpha)
            this.text = data.deadline
        }
    }
}
