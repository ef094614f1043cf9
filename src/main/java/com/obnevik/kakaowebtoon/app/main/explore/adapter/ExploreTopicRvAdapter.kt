/*
 * Maps the explore topic feed's subtypes to their view holders, and pads the top of the feed with
 * a spacer header. The header's height is the bottom tab bar height plus the status bar height.
 * Inside a staggered grid, the header spans the full width. Any subtype that is not matched gets
 * an empty holder, so an unexpected type still produces a view.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopBarViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopicMixViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopicRecommendMultiImageViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopicRecommendSingleImageViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopicRecommendVideoViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTopicTagViewHolder
import app.main.listener2.UgcListener
import app.util.AppContextHolder
import app.util.inflate
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import enums.enumMap
import com.tencent.podoteng.R

class ExploreTopicRvAdapter(private val itemWidth: Int, private val clickViewHolder: UgcListener? = null) :
    BaseAdapter<ExploreItem>() {

    /**
     * Read once when the adapter is constructed, from the application context rather than the
     * parent view.
     */
    private val tabBarHeight = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_tab_height)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per class; the view type is the ordinal
        if (enumMap[ExploreSubType::class.java] == null) {
            enumMap[ExploreSubType::class.java] = ExploreSubType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val enumValues = enumMap[ExploreSubType::class.java] as Array<ExploreSubType>
        // The view type is the subtype ordinal; an index past the end of values() throws, while a
        // valid ordinal with no branch below lands in the else case.
        return when (enumValues[viewType]) {
            ExploreSubType.TOPIC_MIX -> {
                ExploreTopicMixViewHolder(parent, itemWidth, clickViewHolder)
            }
            ExploreSubType.TOPIC_TAG -> {
                ExploreTopicTagViewHolder(parent, clickViewHolder)
            }
            ExploreSubType.HEADER -> {
                // Recomputed each time a header holder is created. For example, a 150 px tab bar
                // and a 72 px status bar give a 222 px header.
                val headerHeight = tabBarHeight + StatusBarManager.instance.getStatusBarHeight()
                ExploreTopicHeaderItemViewHolder(headerHeight, parent.inflate(R.layout.header_item_view_holder))
            }
            ExploreSubType.TOPIC_SINGLE_VIDEO -> {
                ExploreTopicRecommendVideoViewHolder(parent, clickViewHolder)
            }
            ExploreSubType.TOPIC_SINGLE_IMAGE -> {
                ExploreTopicRecommendSingleImageViewHolder(parent, clickViewHolder)
            }
            ExploreSubType.TOPIC_MULTI_IMAGE -> {
                ExploreTopicRecommendMultiImageViewHolder(parent, clickViewHolder)
            }
            ExploreSubType.TOP_BAR -> {
                ExploreTopBarViewHolder(parent, clickViewHolder)
            }
            else -> {
                // Fallback for any subtype this feed does not list, such as slide or rank
                // subtypes.
                CommonEmptyViewHolder(parent)
            }
        }
    }

    /**
     * Spacer holder that only sizes its view and shows no data, so binding and recycling have
     * nothing to do.
     */
    @IgnoreViewHolder
    class ExploreTopicHeaderItemViewHolder(itemHeight: Int, itemView: View) :
        BaseViewHolder<ExploreItem>(itemView) {
        init {
            // If the inflated view has no layout params yet, neither the span nor the height is
            // applied.
            itemView.layoutParams?.apply {
                if (this is StaggeredGridLayoutManager.LayoutParams) {
                    // Makes the spacer cross every column of a staggered grid instead of sitting
                    // in one lane; other layout managers only get the height.
                    isFullSpan = true
                }
                height = itemHeight
            }
        }

        override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem, position: Int) {
        }

        override fun onRecycled() {

        }
    }
}
