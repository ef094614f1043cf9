/*
 * Adapter for the vertical episode viewer that creates the view holder matching each
 * ViewerItemType. onCreateVH treats the view type as an index into ViewerItemType.values(), cached
 * once in the shared EnumValueCache map, and gives each holder only the collaborators it uses: the
 * click holder, the item width, weak lifecycle or RecyclerView references, the activity with the
 * dislike listener, or the wallpaper callbacks. Lifecycle and RecyclerView are held weakly so the
 * adapter does not stop them from being collected. Several item types share
 * ViewerVerticalNothingViewHolder, which receives only the parent.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import app.feedback.DislikeListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerClickHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerCustomAdViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerLabelViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalAdEventViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalAdMomentViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalAdSpecialViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalBestCommentViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalContentInfoViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalFooterViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalGoToTopViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalHeaderViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalImageViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalLikeViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalNothingViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalRecommendationViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalTopOffsetViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalVideoViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerWallpaperViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerItemType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import enums.EnumValueCache
import java.lang.ref.WeakReference

class ViewerVerticalAdapter(
    adItemHeight: Int,
    private val itemWidth: Int,
    recyclerView: ScrollHelperRecyclerView,
    lifecycle: Lifecycle,
    private val clickHolder: ViewerClickHolder,
    private val activity: Activity?,
    private val adHolder: DislikeListener? = null,
    private val contentClickHolder: ((WallpaperContentViewData?, Int, Int) -> Unit)? = null,
    private val onItemClick: ((WallpaperWebtoonViewData?, Int) -> Unit)? = null
    ) : BaseAdapter<ViewerWebtoonViewData>() {

    /**
     * The video holder receives the weak reference itself rather than the lifecycle, so it can
     * find the lifecycle gone later.
     */
    private val lifecycleRef = WeakReference(lifecycle)

    /**
     * Read only when a holder is created; the special ad holder gets null if the RecyclerView has
     * already been collected.
     */
    private val recyclerViewRef = WeakReference(recyclerView)

    /**
     * Overridden only to widen visibility to public, so code outside the adapter can read an item
     * by position; the value comes from BaseAdapter.
     */
    public override fun getItem(position: Int): ViewerWebtoonViewData = super.getItem(position)

    /**
     * viewType must lie between 0 and the number of ViewerItemType constants minus one, or the
     * array lookup throws ArrayIndexOutOfBoundsException; viewType 0 maps to the first declared
     * constant.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // item type values are taken from the shared enum values cache
        if (EnumValueCache.getEnumMap()[ViewerItemType::class.java] == null) {
            // values() allocates a new array on every call, so the array is stored once and reused
            // by later holder creations.
            EnumValueCache.getEnumMap()[ViewerItemType::class.java] = ViewerItemType.values()
        }
        // The map stores untyped values, so the cast is unchecked; it holds because only
        // ViewerItemType.values() is put under this key here.
        @Suppress("UNCHECKED_CAST")
        val itemTypes = EnumValueCache.getEnumMap()[ViewerItemType::class.java] as Array<ViewerItemType>
        // A when expression over the enum must be exhaustive, so a new ViewerItemType constant
        // does not compile until it gets a branch here.
        return when (itemTypes[viewType]) {
            ViewerItemType.EPISODE_IMAGE -> ViewerVerticalImageViewHolder(parent)
            ViewerItemType.EPISODE_VIDEO -> ViewerVerticalVideoViewHolder(
                parent,
                lifecycleRef,
                clickHolder
            )
            // Event and moment ad holders are given itemWidth to size their content.
            ViewerItemType.EPISODE_ADVERTISEMENT_EVENT -> ViewerVerticalAdEventViewHolder(
                parent,
                itemWidth,
                clickHolder
            )
            // The special ad holder is the only one given the RecyclerView, and it may receive
            // null.
            ViewerItemType.EPISODE_ADVERTISEMENT_SPECIAL -> ViewerVerticalAdSpecialViewHolder(
                parent,
                recyclerViewRef.get(),
                clickHolder
            )
            ViewerItemType.EPISODE_ADVERTISEMENT_MOMENT -> ViewerVerticalAdMomentViewHolder(
                parent,
                itemWidth,
                clickHolder
            )
            // These holders receive clickHolder to forward taps on comments, likes,
            // recommendations and the go-to-top button.
            ViewerItemType.BEST_COMMENT -> ViewerVerticalBestCommentViewHolder(parent, clickHolder)
            ViewerItemType.EPISODE_LIKE -> ViewerVerticalLikeViewHolder(parent, clickHolder)
            ViewerItemType.MOST_SIMILAR_RECOMMENDATION -> ViewerVerticalRecommendationViewHolder(parent, clickHolder)
            ViewerItemType.GO_TO_TOP-> ViewerVerticalGoToTopViewHolder(parent, clickHolder)
                // Footer, header and top offset holders are built from the parent alone.
                ViewerItemType.FOOTER -> ViewerVerticalFooterViewHolder(parent)
                ViewerItemType.HEADER -> ViewerVerticalHeaderViewHolder(parent)
                ViewerItemType.VERTICAL_TOP_OFFSET -> ViewerVerticalTopOffsetViewHolder(parent)
                // Page end markers, alive data and episode metadata types all map to the same
                // holder, built only from the parent.
                ViewerItemType.PAGE_END_OFFSET-> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.PAGE_END-> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.PAGE_END_ADVERTISEMENT_EVENT -> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.ALIVE_INFO -> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.ALIVE_DATA -> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.EPISODE_PASS -> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.EPISODE -> ViewerVerticalNothingViewHolder(parent)
                ViewerItemType.EPISODE_INFO -> ViewerVerticalNothingViewHolder(parent)
            ViewerItemType.VIEWER_CONTENT_INFO -> ViewerVerticalContentInfoViewHolder(parent)
            // Express and custom ads share one holder, the only one given the activity and the
            // dislike listener, both of which may be null.
            ViewerItemType.VIEWER_EXPRESS_AD,
            ViewerItemType.VIEWER_CUSTOM_AD -> {
                ViewerCustomAdViewHolder(activity, adHolder, parent)
            }
            ViewerItemType.VIEWER_LABEL -> {
                ViewerLabelViewHolder(parent, clickHolder)
            }
            // Both wallpaper callbacks are optional constructor parameters and reach the holder as
            // null when not supplied.
            ViewerItemType.VIEWER_WALLPAPER -> {
                ViewerWallpaperViewHolder(parent, contentClickHolder, onItemClick)
            }
        }
    }
}
