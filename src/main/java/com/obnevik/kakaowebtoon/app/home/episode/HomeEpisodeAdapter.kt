/*
 * Adapter for the home episode list that picks a view holder per EpisodeSection and serves episode
 * lookups to ViewerTransitionManager. The click holders are public vars that view holders read at
 * tap time, so they can be swapped after creation. upWaitForFreeStatus mutates items in
 * currentList in place and then redraws the whole list.
 */
package com.obnevik.kakaowebtoon.app.home.episode

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.viewer.ViewerTransitionManager
import app.di.config.EpisodeSection
import app.di.config.HomeListItem
import app.paging.MoreDataChecker

class HomeEpisodeAdapter(
    val spanSize: Int,
    var episodeClickHolder: EpisodeClickHolder? = null,
    var aliveClickHolder : EpisodeDownloadClickHolder? = null
) : BaseAdapter<HomeListItem>(), ViewerTransitionManager.EpisodeSource, MoreDataChecker {
    override fun getEpisodeImageUrl(position: Int): String? {
        if (position < 0) return null
        // Returns null for negative positions and for any row that is not an EpisodeItem.
        return (getItem(position) as? HomeListItem.EpisodeItem)?.episodeImageUrl
    }

    override fun getEpisodeViewPosition(episodeId: String?): Int {
        val count = itemCount
        if (count <= 0) return -1
        // A linear scan returns the first matching episode row, or -1 when the list is empty or
        // nothing matches.
        var position = 0
        do {
            val item = getItem(position)
            if (item is HomeListItem.EpisodeItem && item.episodeId == episodeId) {
                return position
            }
        } while (++position < count)

        return -1
    }

    override fun hasMoreData(): Boolean {
       return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is taken as an EpisodeSection ordinal; an out-of-range value throws.
        return EpisodeSection.values()[viewType].run {
            when (this) {
                EpisodeSection.Header -> CommonEmptyViewHolder(parent)
                EpisodeSection.EpisodeInfo -> HomeEpisodeItemViewHolder(parent)
                EpisodeSection.AliveInfo -> HomeAliveItemViewHolder(parent, spanSize)
            }
        }
    }

    /**
     * Passing true clears isWaiting on every episode row and passing false sets it;
     * notifyDataSetChanged runs only when at least one row changed.
     */
    fun upWaitForFreeStatus(hasWaitSpeedOver: Boolean) {
        var needRefresh = false
        currentList.forEach { item ->
            (item as? HomeListItem.EpisodeItem)?.let {
                if (hasWaitSpeedOver) {
                    if (it.isWaiting) {
                        it.isWaiting = false
                        needRefresh = true
                    }
                } else {
                    if (!it.isWaiting) {
                        it.isWaiting = true
                        needRefresh = true
                    }
                }
            }
        }
        if (needRefresh) {
            notifyDataSetChanged()
        }
    }
}
