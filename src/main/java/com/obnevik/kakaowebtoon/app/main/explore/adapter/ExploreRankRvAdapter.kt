/*
 * Shows a list of rank cards in a RecyclerView, with every item drawn by a RankCardAViewHolder
 * that gets this adapter's span count, parent position and optional click listener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.RankCardAViewHolder
import app.main.listener2.RankListener
import app.paging.MoreDataChecker
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

class ExploreRankRvAdapter(private val spanCount: Int,
                           private val parentPosition: Int,
                           private val clickViewHolder: RankListener? = null) : BaseAdapter<ExploreItem.ExploreRank>(), MoreDataChecker {

    /**
     * Always answers false to MoreDataChecker, so this list never reports another page to load.
     */
    override fun hasMoreData(): Boolean = false

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RankCardAViewHolder(spanCount, parent, parentPosition, clickViewHolder)
    }
}
