/*
 * Shows ranking entries as slide cards. Each RankSlideViewHolder is built from the parent
 * position, span count and optional listener, whatever the view type.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.RankSlideViewHolder
import app.main.listener2.RankSlideListener
import app.ranking2.RankingItem

// rank slide
class RankSlideRvAdapter(private val parentPosition: Int,
                         private val spanCount: Int,
                         private val clickHolder: RankSlideListener? = null
): BaseAdapter<RankingItem.RankingDataItem>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Parameter order here is parent first, then parent position and span count.
        return RankSlideViewHolder(parent, parentPosition, spanCount, clickHolder)
    }
}
