/*
 * Binds one explore row as a card slider, building a new ExploreSlideRvAdapter on each bind and
 * filling it from data.contents.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreSlideRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.SlideListener

class ExploreHomeSlideARvViewHolder(parent: ViewGroup, private val clickListener: SlideListener? = null) :
        ExploreRootRvViewHolder(parent, clickListener) {

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        val adapter = ExploreSlideRvAdapter(parentPosition, spanCount, clickListener)
        binding.rvItemExploreRoot.adapter = adapter
        // This reads contents, not the newContents or ranks lists that sibling holders use from
        // the same data type.
        adapter.submitList(data.contents)
    }
}
