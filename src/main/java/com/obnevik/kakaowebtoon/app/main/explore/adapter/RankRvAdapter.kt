/*
 * Shows ranked entries of one list, with each item drawn by a RankViewHolder. Each holder receives
 * the parent position, the rank title and an optional item listener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.RankViewHolder
import app.main.listener2.RankItemListener
import app.ranking2.RankingItem

// rank list
class RankRvAdapter(
    private val parentPosition: Int,
    private val rankTitle: String,
    private val clickViewHolder: RankItemListener? = null
) : BaseAdapter<RankingItem.RankingDataItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Every view type gets the same holder, so the view type is ignored.
        return RankViewHolder(parent, parentPosition, rankTitle, clickViewHolder)
    }
}
