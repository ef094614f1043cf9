/*
 * Binds a content card in a RecyclerView. onBind keeps the item for provideData, fills the images,
 * badges and rank label from its ContentCardInfo values, and installs a click handler that
 * forwards to the optional listener. The three images load in a chain: the title first, the
 * thumbnail in the title's callback, then the background in the thumbnail's callback. onRecycled
 * clears those same image views so a reused holder does not show stale pictures. onScrolled fades
 * the title image, and the rank label when it is visible, as the card's vertical midpoint rises
 * above a guide line.
 */
package com.obnevik.kakaowebtoon.app.common

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.customview.widget.RankingTextView
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView
import com.obnevik.kakaowebtoon.customview.widget.TagView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.ranking.ContentCardInfo
import app.ranking.RankingCardInfo
import app.extensions.setBrand
import app.extensions.setBtGradient
import app.extensions.setRadius
import app.extensions.setVisibility
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard

open class CommonContentNormalViewHolder<DATA>(
    parent: ViewGroup,
    private val clickListener: CommonContentItemClickListener<DATA>? = null
) :
    BaseViewHolder<DATA>(parent, R.layout.item_common_content_normal), DataProvider,
    ScreenTransitionHelper.TargetViewProvider,
    ScrollHelperRecyclerView.HolderScrollListener
        where DATA : RepositoryItem, DATA : ContentCardInfo {

    // region variables
    private var boundData: Any? = null

    // endregion

    override fun onBind(adapter: BaseAdapter<*>, data: DATA, position: Int) {
        // Overwritten on every bind, so provideData always returns the item most recently bound to
        // this holder.
        this.boundData = data

        // The type bound on DATA already requires ContentCardInfo, so this cast cannot fail.
        val contentCardInfo = data as ContentCardInfo
        bindImages(contentCardInfo, position)
        bindBadges(contentCardInfo)
        bindRanking(contentCardInfo)

        itemView.apply {
            val viewHolder = this@CommonContentNormalViewHolder
            // Ignores repeated taps in quick succession
            val preventDoubleClick = true
            // A new listener is set on each bind so it captures the current item. The position is
            // read at click time from bindingAdapterPosition, which can differ from the bind-time
            // position after list changes, or be NO_POSITION.
            setOnClickListener {
                if (preventDoubleClick) {
                    // When checkDoubleClick2 returns true the tap is dropped. The analytics call
                    // below still runs for dropped taps.
                    if (!ClickGuard.checkDoubleClick2()) {
                        viewHolder.clickListener?.onItemClick(data, viewHolder.bindingAdapterPosition)
                    }
                } else {
                    viewHolder.clickListener?.onItemClick(data, viewHolder.bindingAdapterPosition)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


    override fun onRecycled() {
        super.onRecycled()

        // These lookups are nullable, so a layout missing one of the views still has the others
        // cleared.
        val titleImageView: ImageView? = itemView.findViewById(titleImageViewId)
        val backgroundImageView: ImageView? = itemView.findViewById(backgroundImageViewId)
        val thumbnailImageView: ImageView? = itemView.findViewById(thumbnailImageViewId)

        // Resource 0 removes the current drawable before any pending load for the view is
        // cancelled.
        titleImageView?.setImageResource(0)
        backgroundImageView?.setImageResource(0)
        thumbnailImageView?.setImageResource(0)

        ImageLoader.getInstance().clear(titleImageView)
        ImageLoader.getInstance().clear(backgroundImageView)
        ImageLoader.getInstance().clear(thumbnailImageView)
    }

    override fun provideData(): Any? {
        return boundData
    }

    override fun providerTargetView(position: Int): View? {
        // The background image is the view handed over for screen transitions. It is null if the
        // layout lacks it.
        return itemView.findViewById(backgroundImageViewId)
    }

    // region functions
    private fun bindImages(data: ContentCardInfo, position: Int) {
        // If any of the three image views is missing, the whole method returns, skipping the
        // loads, background color, corner radius and gradient.
        val titleImageView = itemView.findViewById<ImageView>(titleImageViewId) ?: return
        val backgroundImageView = itemView.findViewById<ImageView>(backgroundImageViewId) ?: return
        val thumbnailImageView = itemView.findViewById<ImageView>(thumbnailImageViewId) ?: return

        // Each load starts only from the previous load's callback, so the background is requested
        // last. The callback arguments are ignored, and the chain continues for whatever result
        // they report.
        ImageLoader.getInstance().loadImageIntoImageView(
            url = data.titleImageResource,
            imageView = titleImageView,
            imageFormat = ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.getInstance().loadImageIntoImageView(
                url = data.thumbImageResource,
                imageView = thumbnailImageView,
                imageFormat = ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    url = data.backgroundImageResource,
                    imageView = backgroundImageView,
                    imageFormat = ImageLoader.ImageFormat.WEBP,
                )
            })
        })

        // The card color is set as the image view's own background. resetScroll runs only when the
        // view is a ScrollableImageView placed directly in a RecyclerView, and it receives the
        // grid column count from resources.
        backgroundImageView?.let { imageView ->
            imageView.setBackgroundColor(data.backGroundColor)

            val parent = imageView.parent
            if (parent is RecyclerView && imageView is ScrollableImageView) {
                imageView.resetScroll(
                    parent,
                    position,
                    0.9f,
                    imageView.resources.getInteger(R.integer.main_grid_list_column_count)
                )
            }
        }
        // Rounds the whole card, not just the images, using the shared card radius dimension.
        itemView.setRadius(itemView.resources.getDimension(R.dimen.common_card_radius))

        // The bottom gradient is tinted with the same background color as the image.
        itemView.findViewById<View>(bottomGradientViewId)?.run {
            setBtGradient(data.backGroundColor)
        }
    }

    private fun bindBadges(data: ContentCardInfo) {
        // The badge visibility follows isSuperWaitToFree on every bind, so a recycled holder picks
        // up the new item's flag.
        itemView.findViewById<ImageView>(superWaitFreeViewId)?.run { setVisibility(data.isSuperWaitToFree) }
        itemView.findViewById<TagView>(brandViewId)?.run { setBrand(data.brandList) }
    }

    private fun bindRanking(data: ContentCardInfo) {
        itemView.findViewById<RankingTextView>(rankTextViewId)?.run {
            // Only ranking items show the label. Other items hide it explicitly so a recycled
            // holder does not keep a rank from an earlier ranking item.
            if (data is RankingCardInfo) {
                setVisibility(true)
                setRankUpDown(data.rankUpDownText)
                text = data.rankText
            } else {
                setVisibility(false)
            }
        }
    }

    override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
        // Example: with bottom 300 and item height 200, bottomMid is 200. If the guide line is
        // 400, alpha becomes 200 / 400 = 0.5. Once bottomMid is above 400, both views return to
        // full opacity.
        val bottomMid = bottom - itemView.height / 2
        val start = itemView.findViewById<ImageView>(titleImageViewId)
        var end = itemView.findViewById<RankingTextView>(rankTextViewId)
        // A hidden rank label is left out of the fade, so only visible views have their alpha
        // changed.
        if (end?.visibility != View.VISIBLE) end = null
        val guideLineY = alphaGuideLineTop
        if (bottomMid <= guideLineY) {
            val alpha = bottomMid / guideLineY.toFloat()
            start?.alpha = alpha
            end?.alpha = alpha
        } else {
            start?.alpha = 1f
            end?.alpha = 1f
        }
    }

    // Read once per holder from the application context's resources, in pixels, and compared with
    // bottomMid in onScrolled.
    val alphaGuideLineTop: Int =
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

    // endregion

    // region resource id
    private val superWaitFreeViewId = R.id.img_superWaitFree

    private val brandViewId = R.id.brandView

    private val titleImageViewId = R.id.titleImageView

    private val backgroundImageViewId = R.id.backgroundImageView

    private val thumbnailImageViewId = R.id.thumbnailImageView

    private val rankTextViewId = R.id.rankTextView

    private val bottomGradientViewId = R.id.bottomGradientView

    // endregion

    // region inner class
    interface CommonContentItemClickListener<in DATA : RepositoryItem> {
        /**
         * The position is the holder's bindingAdapterPosition at the moment of the click, not the
         * position passed to onBind.
         */
        fun onItemClick(data: DATA, position: Int)
    }

    // endregion
}
