/*
 * Binds one explore row as a ranking list, hiding the row's section title and passing every rank
 * group from data.ranks to a new ExploreRankRvAdapter on each bind.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreRankRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.RankListener

import app.extensions.ViewUtils

class ExploreHomeRankViewHolder(parent: ViewGroup, private val clickListener: RankListener? = null) :
        ExploreRootRvViewHolder(parent, clickListener){

    override fun buildCardAdapter(binding: ItemExploreRootBinding, parentPosition: Int, spanCount: Int, data: ExploreItem.ExploreRootViewData) {
        val exploreTitleBinding = binding.exploreTitle
        // The title is hidden on every bind and nothing in this holder makes it visible again.
        ViewUtils.setVisibility(exploreTitleBinding.root, false)

        // Unlike the other holders, spanCount is not passed on, and the first argument is fixed at
        // 1.
        val adapter = ExploreRankRvAdapter(1, parentPosition, clickListener)
        binding.rvItemExploreRoot.adapter = adapter
        adapter.submitList(data.ranks)
    }

}
