/*
 * Card for one slide item that shows a sharing thumbnail, a title and a wait-free progress
 * animation. The card is sized from spanCount, the shared divider width and the parent padding. It
 * returns its bound item through provideData and its image as the transition target. onBind fills
 * the views and click handler, then calls upSquareProgress, which clears the item's canUpSquare
 * flag so the animation is updated only once per set flag.
 */
package com.obnevik.kakaowebtoon.app.main.free.holder

import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemSlideSquareBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.util.CountdownTimer
import com.tencent.podoteng.R

import app.main.listener2.SlideListener
import provider.DataProvider
import app.util.ClickGuard

/**
 * parentPosition identifies the outer row and is sent with each click, together with this card's
 * own adapter position.
 */
class SlideSquareViewHolder(private val parentPosition: Int, private val spanCount: Int, parent: ViewGroup, private val clickViewHolder: SlideListener? = null) :
    BaseDataBindingViewHolder<ItemSlideSquareBinding, ExploreItem.ExploreSlideItem>(parent, R.layout.item_slide_square), ScreenTransitionHelper.TargetViewProvider,
    CountdownTimer.TimerListener, DataProvider {

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The position argument is ignored, and the thumbnail view is always returned.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.imgItemFreePlusMy
    }

    override fun handleTime(time: Long) {
    }

    fun upSquareProgress(data: ExploreItem.ExploreSlideItem) {
        // Once the flag is cleared, later binds and calls leave the animation as it is until
        // something sets the flag again.
        if (!data.canUpSquare) {
            return
        }
        // At 1 or above, the done animation is loaded and played. Below 1, the progress is set
        // directly, so 0.4 shows the animation 40% of the way through.
        if (data.waitFreeProgress >= 1f) {
            binding.animationItemSlideSquare.setAnimation(R.raw.podo_timer_done)
            binding.animationItemSlideSquare.playAnimation()
        } else {
            binding.animationItemSlideSquare.setProgress(data.waitFreeProgress)
        }
        data.canUpSquare = false
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreSlideItem, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.slideItemSquare.spanCount = spanCount
        binding.slideItemSquare.dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
        binding.slideItemSquare.parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
        ImageLoader.getInstance().loadImageIntoImageView(data.sharingThumbnailImage, binding.imgItemFreePlusMy, ImageFormat.WEBP)

        binding.root.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // bindingAdapterPosition is read when the click happens, not captured at bind
                // time.
                clickViewHolder?.onSlideItemClick(parentPosition, bindingAdapterPosition, data)
            }
        }
        // A null title becomes an empty string, so a recycled view does not keep its previous
        // title.
        binding.tvItemFreePlusMy.text = data.contentTitle ?: ""

        upSquareProgress(data)
    }
}
