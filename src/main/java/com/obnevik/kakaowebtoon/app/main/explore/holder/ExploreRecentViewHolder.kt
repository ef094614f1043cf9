/*
 * Binds one explore row as a list of recent items, building a new RecentRvAdapter on each bind and
 * filling it from data.recent.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.RecentRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.RecentListener

class ExploreRecentViewHolder(parent: ViewGroup, private val clickListener: RecentListener? = null) :
    ExploreRootRvViewHolder(parent, clickListener) {

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        val adapter = RecentRvAdapter(parentPosition, spanCount, clickListener)
        binding.rvItemExploreRoot.adapter = adapter
        // Whatever data.recent holds is passed through unchanged, including null.
        adapter.submitList(data.recent)
    }
}
