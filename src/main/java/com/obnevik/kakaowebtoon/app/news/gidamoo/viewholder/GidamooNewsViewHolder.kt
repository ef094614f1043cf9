/*
 * Binds one wait-for-free news item to a data-binding layout and switches between a free state and
 * a recharge-timer state according to data.isFree. Taps on the root layout go through the nested
 * ClickListener, which hands the item and its position to the GidamooNewsClickListener given at
 * construction. The payload overload refreshes only the selection flag, and provideData returns
 * whatever item the binding currently holds.
 */
package com.obnevik.kakaowebtoon.app.news.gidamoo.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import app.news.click.GidamooNewsClickListener
import com.jalvania.kakaowebtoon.databinding.GidamooNewsViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.webtoon.ComicUpdateTimeFormatter
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.tencent.podoteng.R
import app.extensions.loadImage
import provider.DataProvider
import app.garteto.getGidamooInterval
import app.garteto.getGidamooProgress
import app.util.AppUtils
import app.util.ClickGuard
import app.util.stringColorToInt

/**
 * editMode is fixed when the holder is created and is copied into the binding on every full bind,
 * so a rebind cannot change it.
 */
class GidamooNewsViewHolder(
    parent: ViewGroup,
    val gidamooClickHolder: GidamooNewsClickListener,
    private val editMode: Boolean
) : BaseDataBindingViewHolder<GidamooNewsViewHolderBinding, GidamooNewsListNormalViewData>(
    parent,
    R.layout.gidamoo_news_view_holder
), DataProvider {
    /**
     * Keeps the item and position from bind time, so a click reports the position the item had
     * when it was last bound.
     */
    class ClickListener(
        private val isDoubleClickGuarded: Boolean,
        private val holder: GidamooNewsViewHolder,
        private val data: GidamooNewsListNormalViewData,
        private val position: Int
    ) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (isDoubleClickGuarded) {
                // When guarded, the callback runs only if ClickGuard.checkDoubleClick2() returns
                // false; otherwise the click is dropped.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.gidamooClickHolder.onClick(data, position)
                }
            } else {
                holder.gidamooClickHolder.onClick(data, position)
            }
        }
    }

    // Left-to-right gradient of the given color, fading from alpha 230 to 128
    private fun createGradientBackground(color: String?): Drawable {
        val gradient = intArrayOf(
            ColorUtils.setAlphaComponent(color.stringColorToInt(), 230),
            ColorUtils.setAlphaComponent(color.stringColorToInt(), 128)
        )
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient)
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GidamooNewsListNormalViewData,
        position: Int
    ) {
        binding.data = data
        binding.isEditMode = editMode
        binding.isSelected = data.isSelect

        binding.rootLayout.setOnClickListener(ClickListener(true, this, data, position))

        // Paid items are desaturated with grayMatrix, and free items clear the filter, because a
        // recycled view may still carry the gray filter from a paid item.
        binding.backgroundImageView.apply {
            loadImage(data.backgroundImage)
            if (data.isFree) {
                this.clearColorFilter()
            } else {
                this.colorFilter = ColorMatrixColorFilter(grayMatrix)
            }
        }

        // Exactly one of the free badge and the timer group is visible, and isFree decides which.
        if (data.isFree) {
            binding.waitForFree.visibility = View.VISIBLE
            binding.waitForFreeTimer.visibility = View.GONE
        } else {
            binding.waitForFree.visibility = View.GONE
            binding.waitForFreeTimer.visibility = View.VISIBLE

            binding.ticketDescTextView.text =
                getGidamooInterval(
                    data.interval,
                    data.rechargesDateTime,
                    AppUtils.serviceTime
                )
            var progress =
                getGidamooProgress(
                    data.interval,
                    data.rechargesDateTime,
                    AppUtils.serviceTime
                )
            // Values outside 0..100 fill the bar instead of being clamped: 150 and -5 both give
            // 100, while 40 stays 40.
            binding.progressDesc.progress =
                if (progress > 100 || progress < 0) 100 else progress

        }

        // Free items use their own backgroundColor, while paid items always use the fixed #555555;
        // createGradientBackground fades both.
        binding.backgroundColor.background =
            createGradientBackground(if (data.isFree) data.backgroundColor else "#555555")
        binding.thumbnailImageView.loadImage(data.thumbnailUrl)

        binding.title.text = data.title
        // A null or empty lastLookEpisode shows the not-yet-read label; otherwise the episode
        // follows the read-up-to prefix.
        if (data.lastLookEpisode.isNullOrEmpty()) {
            binding.readEpisode.text = "尚未阅读"
        } else {
            binding.readEpisode.text = "已看至 ${data.lastLookEpisode ?: ""}"
        }

        // Once the free episodes are read, this line shows the update schedule from
        // ComicUpdateTimeFormatter; otherwise it shows newestWaitForFree, or is hidden when that
        // is null or empty.
        if (data.isReadEndWaitForFree) {
            binding.waitFreeEpisode.visibility = View.VISIBLE
            binding.waitFreeEpisode.text =
                "等免章节已看完, 作品${ComicUpdateTimeFormatter.getComicsUpdateTime(data.contentStatus, data.weekdays, data.updateHour)}"
        } else {
            if (data.newestWaitForFree.isNullOrEmpty()) {
                binding.waitFreeEpisode.visibility = View.GONE
            } else {
                binding.waitFreeEpisode.visibility = View.VISIBLE
                binding.waitFreeEpisode.text = "可等免至 ${data.newestWaitForFree}"
            }
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Payload rebind: after the base call, this overload itself touches only isSelected.
     */
    override fun onBind(data: GidamooNewsListNormalViewData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        binding.isSelected = data.isSelect
    }

    /**
     * Saturation 0 turns every color gray; the matrix is built once when the holder is constructed
     * and reused on each bind of a paid item.
     */
    private val grayMatrix = ColorMatrix().apply {
        setSaturation(0f)
    }
}
