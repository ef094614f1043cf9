/*
 * Creates the view holders of the explore home list. Each view type is turned into an
 * ExploreSubType, and each sub type is mapped to its holder class, which receives the shared
 * MainListenerAdapter and, where needed, the lifecycle owner, the recycler view or the play tag.
 * upSquareProgress forwards a progress update to the slide-square holder currently attached at a
 * given position. The companion reads two dimension resources once and exposes them to nested code
 * such as the graphic card holder, which uses them as divider width and horizontal padding.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreActivityCardViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreBooklistViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeBannerBasicViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeBannerCircleViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeBannerNewcomerViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeFooterViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeNewComicAViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeRankSlideRvViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeRankViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeSlideARvViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeTopicMixViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreRecentViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTicketViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTipsNavViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopBarViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreUserProfileViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreVideoBannerViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreVideoViewHolder
import com.obnevik.kakaowebtoon.app.main.free.holder.MainFreePlusActionViewHolder
import com.obnevik.kakaowebtoon.app.main.free.holder.MainFreePlusHotFreeViewHolder
import com.obnevik.kakaowebtoon.app.main.free.holder.MainFreePlusMyFreeViewHolder
import com.obnevik.kakaowebtoon.app.main.free.holder.MainFreePlusTopViewHolder
import app.main.listener2.MainListenerAdapter
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import com.tencent.podoteng.R
import java.lang.ref.WeakReference
import enums.getEnumMap

/**
 * recyclerView serves both the SLIDE_SQUARE holder and the holder lookup in upSquareProgress;
 * lifecycleOwner reaches only the circle and live banners, and playTag only the single video
 * holder.
 */
class ExploreHomeRvAdapter(private val recyclerView: RecyclerView,
                           private val lifecycleOwner: LifecycleOwner? = null,
                           private val clickViewHolder: MainListenerAdapter? = null,
                           private val playTag: String
) : BaseAdapter<ExploreItem>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The view type is the ordinal of the sub type; the enum values are cached per class
        if (getEnumMap()[ExploreSubType::class.java] == null) {
            // Storing values() once avoids allocating a new enum array on every holder creation,
            // since values() returns a fresh copy on each call.
            getEnumMap()[ExploreSubType::class.java] = ExploreSubType.values()
        }
        // The unchecked cast relies on the cached entry being the ExploreSubType array; a viewType
        // outside 0 until the array size throws ArrayIndexOutOfBoundsException.
        val subType = (getEnumMap()[ExploreSubType::class.java] as Array<ExploreSubType>)[viewType]
        return when (subType) {
            ExploreSubType.BANNER_CIRCLE -> ExploreHomeBannerCircleViewHolder(parent,
                lifecycleOwner, clickViewHolder)
            ExploreSubType.BANNER_BASIC -> ExploreHomeBannerBasicViewHolder(parent, clickViewHolder)
            ExploreSubType.BANNER_NEW_COMER -> ExploreHomeBannerNewcomerViewHolder(parent, clickViewHolder)
            ExploreSubType.RANK_CARD_A -> ExploreHomeRankViewHolder(parent, clickViewHolder)
            ExploreSubType.RANK_SLIDE -> ExploreHomeRankSlideRvViewHolder(parent, clickViewHolder)
            // With a null lifecycleOwner the WeakReference holds null rather than a lifecycle.
            ExploreSubType.BANNER_LIVE -> ExploreVideoBannerViewHolder(parent, WeakReference<Lifecycle>(lifecycleOwner?.lifecycle), null, clickViewHolder)
            ExploreSubType.HISTORY_SLIDE -> ExploreRecentViewHolder(parent, clickViewHolder)
            ExploreSubType.NEW_COMIC_CARD_A -> ExploreHomeNewComicAViewHolder(parent, clickViewHolder)
            ExploreSubType.TOPIC_MIX -> ExploreHomeTopicMixViewHolder(parent,clickViewHolder)
            ExploreSubType.ACTIVITY_CARD_A -> ExploreActivityCardViewHolder(parent, clickViewHolder)
            ExploreSubType.TOPIC_SINGLE_VIDEO -> ExploreVideoViewHolder(parent, clickViewHolder, playTag)

            ExploreSubType.SLIDE_CARD_A -> ExploreHomeSlideARvViewHolder(parent, clickViewHolder)
            // STATIC_IMAGE is the only mapped type whose holder is created without the click
            // listener.
            ExploreSubType.STATIC_IMAGE -> MainFreePlusTopViewHolder(parent)
            ExploreSubType.STATIC_BUTTON -> MainFreePlusActionViewHolder(parent, clickViewHolder)
            ExploreSubType.BASIC_CARD_A -> MainFreePlusHotFreeViewHolder(parent, clickViewHolder)
            ExploreSubType.SLIDE_SQUARE -> MainFreePlusMyFreeViewHolder(recyclerView, parent, clickViewHolder)
            ExploreSubType.TIPS_NAVBAR -> ExploreTipsNavViewHolder(parent, clickViewHolder)
            ExploreSubType.USER_PROFILE_CARD_A -> ExploreUserProfileViewHolder(parent, clickViewHolder)
            // BOOKLIST and SPECIAL share one holder class.
            ExploreSubType.BOOKLIST,ExploreSubType.SPECIAL -> ExploreBooklistViewHolder(parent, clickViewHolder)
            ExploreSubType.TICKET -> ExploreTicketViewHolder(parent, clickViewHolder)
            ExploreSubType.TOP_BAR -> ExploreTopBarViewHolder(parent, clickViewHolder)
            // Any sub type not listed above gets an empty placeholder holder.
            ExploreSubType.FOOTER -> ExploreHomeFooterViewHolder(parent, clickViewHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

    /**
     * Positions that are null, negative or not below itemCount are ignored; with itemCount 3,
     * position 3 returns at once.
     */
    fun upSquareProgress(position: Int?) {
        if (null == position || position < 0 || position >= itemCount) return
        // Only an ExploreRootViewData whose subType is SLIDE_SQUARE passes; any other item, or a
        // null item, ends the call.
        getItem(position)?.takeIf {
            it is ExploreItem.ExploreRootViewData && it.subType == ExploreSubType.SLIDE_SQUARE
        } ?: return

        // findViewHolderForAdapterPosition yields null when no holder is laid out at that
        // position, so off-screen items are skipped, and the type check guards the cast below.
        recyclerView.findViewHolderForAdapterPosition(position)?.takeIf {
            it is MainFreePlusMyFreeViewHolder
        }?.apply {
            (this as MainFreePlusMyFreeViewHolder).upSquareProgress()
        }
    }

    companion object {
        /**
         * Resolved once when the companion is first accessed, so AppContextHolder.context must be
         * set by then.
         */
        private val commonPaddingHorizontal =
            AppContextHolder.context.resources.getDimensionPixelOffset(
                R.dimen.dimen_16)

        private val commonDividerWidth =
            AppContextHolder.context.resources.getDimensionPixelOffset(
                R.dimen.dimen_4)

        /**
         * Read-only getters over the cached pixel values; ExploreGraphicViewHolder applies them to
         * its root layout.
         */
        val COMMON_DIVIDER_WIDTH get() = commonDividerWidth
        val COMMON_PADDING_HORIZONTAL get() = commonPaddingHorizontal
    }

}
