/*
 * Binds one gift-ticket card in a nested list and styles it by whether the item is completed.
 * Completed items get a grey background, a greyscale thumbnail from a zero-saturation ColorMatrix,
 * a dim gradient and lower alpha, with dimmer values when the dark-mode resource flag is set. The
 * title image loads first, and the thumbnail is requested only from the title's success callback.
 * onRecycled empties both image views and clears their loads, so a reused holder does not show the
 * previous item's images. provideData and providerTargetView hand the bound data and the thumbnail
 * background view to other helpers.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.MainGiftTicketContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.gift.ThumbnailClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.tencent.podoteng.R
import app.util.AppContextHolder
import app.util.ColorUtils2
import app.datetime.FontLoader
import provider.DataProvider

class GiftTicketContentItemViewHolder(
    parent: ViewGroup,
    private val clickHolder: ThumbnailClickListener
) :
    BaseDataBindingViewHolder<MainGiftTicketContentItemViewHolderBinding, MainGiftTicketContentViewData>(
        parent, R.layout.main_gift_ticket_content_item_view_holder
    ), ScrollHelperRecyclerView.HolderScrollListener, DataProvider,
    ScreenTransitionHelper.TargetViewProvider {
    /**
     * These alpha fields are recomputed on every onBind, so they only ever hold the values for the
     * item bound last.
     */
    private var thumbnailAlpha = 1f
    private var ticketNumAlpha = 1f
    private val mHeaderAlphaGuideLineY =
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)
    private val maxThumbnailAlpha = 1f
    private val maxTicketNumAlpha = 1f

    /**
     * Scroll callbacks are ignored; the holder only needs the interface type.
     */
    override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
        // do nothing
    }

    override fun onRecycled() {
        // Setting resource 0 blanks the views at once, before the loader's pending requests for
        // them are cleared.
        binding.titleImageView.setImageResource(0)
        binding.thumbnailImageView.setImageResource(0)
        ImageLoader.instance.clear(binding.titleImageView)
        ImageLoader.instance.clear(binding.thumbnailImageView)
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MainGiftTicketContentViewData,
        position: Int
    ) {
        binding.data = data
        binding.position = position

        binding.clickHolder = clickHolder

        data.backGroundColor

        // background color
        var a11yColorRes = if (data.isCompleted) R.color.grey01 else R.color.purple
        val cm = ColorMatrix()
        // Example: completed in dark mode gives both alphas 0.3; completed in light mode gives 0.6
        // for thumbnail and 0.8 for ticket text; not completed gives 1 and 1.
        if (data.isCompleted) {
            cm.setSaturation(0f)
            if (binding.giftContent.resources.getBoolean(R.bool.is_dark_mode)) {
                thumbnailAlpha = 0.3f
                ticketNumAlpha = 0.3f
            } else {
                thumbnailAlpha = 0.6f
                ticketNumAlpha = 0.8f
            }
        } else {
            cm.setSaturation(1f)
            thumbnailAlpha = maxThumbnailAlpha
            ticketNumAlpha = maxTicketNumAlpha
        }
        binding.giftContent.setBackgroundColor(
            ColorUtils2.getColorFromId(binding.giftContent.resources, a11yColorRes)
        )

        // If the title load fails, no thumbnail request is made and the thumbnail view stays
        // empty.
        ImageLoader.instance.loadImageIntoImageView(
            data.titleUrl,
            binding.titleImageView,
            ImageLoader.ImageFormat.WEBP,
            callback = { isSuccess, _ ->
                if (isSuccess) {
                    ImageLoader.instance.loadImageIntoImageView(
                        data.thumbnailUrl,
                        binding.thumbnailImageView,
                        ImageLoader.ImageFormat.WEBP
                    )
                }
            })
        binding.thumbnailBackgroundView.setBackgroundColor(
            ColorUtils2.getColorFromId(binding.thumbnailBackgroundView.resources, a11yColorRes)
        )

        binding.thumbnailImageView.apply {
            alpha = thumbnailAlpha
            if (data.isCompleted) {
                colorFilter =
                    ColorMatrixColorFilter(
                        cm
                    )
            } else {
                // Clearing matters because a reused holder may still carry the grey filter from a
                // completed item bound earlier.
                clearColorFilter()
            }
        }
        binding.titleGradientView.background =
            ResourcesCompat.getDrawable(
                binding.titleGradientView.resources,
                if (data.isCompleted) {
                    R.drawable.bg_main_gift_dim_item_gradient
                } else {
                    R.drawable.bg_main_gift_item_gradient
                },
                null
            )
        // The title uses thumbnailAlpha so it fades together with the thumbnail.
        binding.titleImageView.alpha = thumbnailAlpha

        // xxx 장 이미지
        a11yColorRes = if ((binding.ticketNumView.resources.getBoolean(R.bool.is_dark_mode))
            || data.isCompleted.not()
        ) {
            R.color.any_black_alpha_15
        } else {
            R.color.any_black_alpha_05
        }
        binding.ticketNumView.setBackgroundColor(
            ColorUtils2.getColorFromId(
                binding.ticketNumView.resources,
                a11yColorRes
            )
        )
        binding.ticketNumTextView.apply {
            alpha = ticketNumAlpha
            text = data.ticketStr
            typeface = FontLoader.getTypeface(context, R.font.font_bold)
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The position argument is ignored; the same thumbnail background view is returned for every
     * position.
     */
    override fun providerTargetView(position: Int): View {
        return this.binding.thumbnailBackgroundView
    }
}
