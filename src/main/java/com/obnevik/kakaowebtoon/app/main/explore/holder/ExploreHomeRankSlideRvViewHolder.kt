/*
 * Binds one explore row as a rank slider, building a new RankSlideRvAdapter on each bind and
 * feeding it the entries of the first rank group only.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.RankSlideRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.RankSlideListener

class ExploreHomeRankSlideRvViewHolder(parent: ViewGroup, private val clickListener: RankSlideListener? = null) : ExploreRootRvViewHolder(parent, clickListener) {

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        val adapter = RankSlideRvAdapter(parentPosition, spanCount, clickListener)
        binding.rvItemExploreRoot.adapter = adapter
        // If ranks is null or empty, null is submitted; groups after the first are never shown by
        // this holder.
        adapter.submitList(data.ranks?.firstOrNull()?.ranks)
    }
}
