/*
 * Binds one new-comic explore card. A full bind sets the slide container's sizing, the card colors
 * and the subscribe state. It also draws a bottom-up color fade, styles two label chips, chains
 * two image loads and wires click handlers that report to an optional NewComicListener. A payload
 * bind refreshes only the subscribe icon and text, so a subscribe toggle reloads no images.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemNewComicBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard
import com.tencent.podoteng.R
import app.main.listener2.NewComicListener
import provider.DataProvider
import app.util.ClickGuard
import app.util.DensityUtils

/**
 * parentPosition is the card's position in the outer explore list and goes to every listener
 * callback along with the inner position; spanCount sizes the slide container.
 */
class NewComicCardAViewHolder(private val parentPosition: Int,
                              private val spanCount: Int,
                              parent: ViewGroup,
                              private val clickViewHolder: NewComicListener? = null) : BaseDataBindingViewHolder<ItemNewComicBinding, ExploreCard>(
    parent, R.layout.item_new_comic), ScreenTransitionHelper.TargetViewProvider,
    DataProvider {

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Ignores position and returns the thumbnail background, so any slot asked for resolves to
     * this card's thumbnail area as the transition target.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.thumbnailBackgroundView
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreCard, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data

        // Set on every bind so a recycled holder takes this card's span count and the shared
        // divider and padding widths.
        binding.slideItemExploreNewComic.spanCount = spanCount
        binding.slideItemExploreNewComic.dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
        binding.slideItemExploreNewComic.parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL

        binding.slideItemExploreNewComic.setBackgroundColor(data.backgroundColor)

        // Subscribed cards show the filled icon and label dimmed to 30% opacity, others the off
        // icon at full opacity. Both branches set all four properties, so a recycled view never
        // keeps the other state.
        if (data.isLike) {
            binding.imgItemNewComicLike.setImageResource(R.drawable.ic_subscribe)
            binding.tvItemNewComicLike.text = "已订阅"
            binding.imgItemNewComicLike.alpha = 0.3f
            binding.tvItemNewComicLike.alpha = 0.3f
        } else {
            binding.imgItemNewComicLike.setImageResource(R.drawable.ic_subscribe_off)
            binding.tvItemNewComicLike.text = "订阅"
            binding.imgItemNewComicLike.alpha = 1f
            binding.tvItemNewComicLike.alpha = 1f
        }

        // Linear gradient from the card color at the bottom to color int 0, fully transparent, at
        // the top, fading the title area into the card background.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(data.backgroundColor, 0)
        )
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        binding.titleGradientView.background = gd

        // The character thumbnail is loaded once the title image has finished loading
        ImageLoader.instance.loadImageIntoImageView(
            data.titleImageUrl,
            binding.titleImageView,
            ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.instance.loadImageIntoImageView(
                data.featuredCharacterImageB,
                binding.thumbnailImageView,
                ImageLoader.ImageFormat.WEBP
            )
        })

        // Each chip gets its own drawable so it can carry its own color and corner radius: 3 dp
        // for the first, 2 dp for the second.
        val label1Background = GradientDrawable()
        label1Background.setColor(data.label1Background)
        label1Background.cornerRadius = DensityUtils.dpToPxFloat(3)
        val label2Background = GradientDrawable()
        label2Background.setColor(data.label2Background)
        label2Background.cornerRadius = DensityUtils.dpToPxFloat(2)

        // The strip behind both chips takes the first label's color.
        binding.linearItemExploreNewComic.setBackgroundColor(data.label1Background)
        binding.tvItemNewComicTime1.background = label1Background
        binding.tvItemNewComicTime2.background = label2Background

        binding.tvItemNewComicTime1.setText(data.label1)
        binding.tvItemNewComicTime2.setText(data.label2)

        binding.ticketNumView.setBackgroundColor(data.backgroundColor)
        // Dropped when ClickGuard reports a double click. Reads bindingAdapterPosition at tap
        // time.
        binding.ticketNumView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickViewHolder?.onSubscribeClick(parentPosition, bindingAdapterPosition, data)
            }
        }

        // Reports the position captured at bind time rather than the current adapter position.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickViewHolder?.onNewComicItemClick(parentPosition, position, data)
            }
        }
    }

    /**
     * Payload bind: touches only the subscribe views, leaving images, colors and labels from the
     * last full bind in place.
     */
    override fun onBind(data: ExploreCard, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        if (data.isLike) {
            binding.imgItemNewComicLike.setImageResource(R.drawable.ic_subscribe)
            binding.tvItemNewComicLike.text = "已订阅"
            binding.imgItemNewComicLike.alpha = 0.3f
            binding.tvItemNewComicLike.alpha = 0.3f
        } else {
            binding.imgItemNewComicLike.setImageResource(R.drawable.ic_subscribe_off)
            binding.tvItemNewComicLike.text = "订阅"
            binding.imgItemNewComicLike.alpha = 1f
            binding.tvItemNewComicLike.alpha = 1f
        }
    }
}
