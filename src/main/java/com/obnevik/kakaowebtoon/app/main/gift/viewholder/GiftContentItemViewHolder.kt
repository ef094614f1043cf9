/*
 * Renders one gift event card in either an active look or a greyed participated look, chosen by
 * isCompleted. onBind settles the background colour first and reuses it for the card, a
 * top-to-bottom fade, a solid strip and the thumbnail backing. It then loads the title image and,
 * from that load's callback, the thumbnail. The two alpha fields carry the fade chosen in the
 * state branch to the later view updates, and onRecycled drops both images when the view leaves
 * the list.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.MainGiftContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData
import com.tencent.podoteng.R
import app.datetime.FontLoader
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ColorUtils2
import app.util.DensityUtils

class GiftContentItemViewHolder(
    parent: ViewGroup,
    private val giftContentClickHolder: EventClickListener
) :
    BaseDataBindingViewHolder<MainGiftContentItemViewHolderBinding, MainGiftContentViewData>(
        parent,
        R.layout.main_gift_content_item_view_holder
    ), ScrollHelperRecyclerView.HolderScrollListener, DataProvider {

    init {
        AppContextHolder.context.resources.getDimension(R.dimen.main_header_alpha_guide_line).let {

        }
    }

    /**
     * Both are reset on every bind before any view reads them, so a completed card's fade never
     * carries over to the next item bound here.
     */
    private var imageAlpha = 1f
    private var contentAlpha = 1f

    private fun createGradient(colors: IntArray) = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM, colors
    )

    override fun onScrolled(
        dy: Int,
        top: Int,
        bottom: Int,
        position: Int,
        isScrollUp: Boolean
    ) {
    }

    /**
     * Blanks both image views and asks ImageLoader to clear them, so a recycled view shows no
     * stale picture.
     */
    override fun onRecycled() {
        binding.giftEventTitleImageView.setImageResource(0)
        binding.thumbnailImageView.setImageResource(0)
        ImageLoader.getInstance().clear(binding.giftEventTitleImageView)
        ImageLoader.getInstance().clear(binding.thumbnailImageView)
    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MainGiftContentViewData, position: Int) {
        binding.data = data
        binding.position = position
        binding.clickHolder = giftContentClickHolder

        var backGroundColor = data.backGroundColor
        val matrix = ColorMatrix()
        binding.giftContent.apply {
            // For completed cards, saturation 0 gives a grey filter. Alphas are 0.3 and 0.3 in
            // dark mode, and 0.6 for images and 0.8 for text in light mode. The event colour is
            // replaced by grey01.
            if (data.isCompleted) {
                matrix.setSaturation(0f)
                if (binding.giftContent.resources.getBoolean(R.bool.is_dark_mode)) {
                    imageAlpha = 0.3f
                    contentAlpha = 0.3f
                } else {
                    imageAlpha = 0.6f
                    contentAlpha = 0.8f
                }
                backGroundColor = ColorUtils2.getColorFromId(this.resources, R.color.grey01)
            } else {
                matrix.setSaturation(1f)
                imageAlpha = 1f
                contentAlpha = 1f
            }
            setBackgroundColor(backGroundColor)
        }
        // This is the same colour with alpha set to 0, so 0xFF336699 becomes 0x00336699. The
        // gradient therefore fades from clear at the top to solid at the bottom.
        val startColorInt: Int = ColorUtils.setAlphaComponent(backGroundColor, 0)
        val endColorInt = backGroundColor
        binding.gradientView.background =
            createGradient(intArrayOf(startColorInt, endColorInt))
        binding.gradientView2.setBackgroundColor(backGroundColor)
        binding.thumbnailBackgroundView.setBackgroundColor(backGroundColor)

        val imageLoader = ImageLoader.getInstance()
        // The thumbnail request is made inside the title image's callback, so it is issued only
        // after the title load reports back; both loads use WEBP.
        imageLoader.loadImageIntoImageView(
            data.eventTitleUrl,
            binding.giftEventTitleImageView,
            imageFormat = ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.getInstance().loadImageIntoImageView(
                data.thumbnailUrl,
                binding.thumbnailImageView,
                imageFormat = ImageLoader.ImageFormat.WEBP
            )
        })

        binding.thumbnailImageView.let {
            it.alpha = imageAlpha
            // The filter is cleared for active cards because a reused view may still hold the grey
            // filter from a completed one.
            if (data.isCompleted) {
                it.colorFilter = ColorMatrixColorFilter(matrix)
            } else {
                it.clearColorFilter()
            }
        }

        binding.giftEventTitleImageView.alpha = imageAlpha
        binding.cashIcon.apply {
            alpha = contentAlpha
            visibility =
                if (data.rewardIsCash && !data.isCompleted) View.VISIBLE else View.GONE
        }

        // Every branch sets padding, typeface and size again because a recycled view keeps the
        // last ones. Cash rewards get 2dp top padding and the number font at 16sp; all others get
        // bold at 13sp.
        binding.giftRewardTextView.apply {
            if (data.isCompleted) {
                text = resources.getString(R.string.giftbox_tab_event_participated)
                this.setPadding(0, 0, 0, 0)
                this.typeface = FontLoader.getTypeface(this.context, R.font.font_bold)
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                text = data.reward
                if (data.rewardIsCash) {
                    this.setPadding(0, DensityUtils.dpToPx(2), 0, 0)
                    this.typeface =
                        FontLoader.getTypeface(this.context, R.font.kakao_webtoon_number_medium)
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    this.setPadding(0, 0, 0, 0)
                    this.typeface = FontLoader.getTypeface(this.context, R.font.font_bold)
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
            }
            alpha = contentAlpha
        }

        binding.giftRewardBgView.apply {
            // In dark mode the view always gets any_black_alpha_15, whatever the state. Light mode
            // uses alpha_05 for completed cards and alpha_10 otherwise.
            if (this.resources.getBoolean(R.bool.is_dark_mode)) {
                setBackgroundColor(
                    ColorUtils2.getColorFromId(this.resources, R.color.any_black_alpha_15)
                )
            } else if (data.isCompleted) {
                setBackgroundColor(
                    ColorUtils2.getColorFromId(this.resources, R.color.any_black_alpha_05)
                )
            } else {
                setBackgroundColor(
                    ColorUtils2.getColorFromId(this.resources, R.color.any_black_alpha_10)
                )
            }
        }

        binding.giftDeadlineTextView.apply {
            this.text = if (data.isCompleted) {
                this.resources.getString(R.string.giftbox_tab_event_participated)
            } else {
                data.deadline
            }
            alpha = contentAlpha
        }
    }
}
