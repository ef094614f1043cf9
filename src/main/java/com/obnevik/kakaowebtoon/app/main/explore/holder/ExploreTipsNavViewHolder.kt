/*
 * Shows a row of tip navigation items with the section header hidden. The base class receives no
 * "more" listener; tip clicks go to clickHolder2 through TipsNavRvAdapter instead.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.main.explore.adapter.TipsNavRvAdapter
import app.main.listener2.TipsClickListener
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

class ExploreTipsNavViewHolder(
    parent: ViewGroup,
    private val clickHolder2: TipsClickListener? = null
) : ExploreRootRvViewHolder(parent, null) {

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {

        // This runs after bindTitle on every bind, so the header stays hidden even though its
        // contents were just filled in.
        ViewUtils.setVisibility(binding.exploreTitle.root, false)

        val adapter = TipsNavRvAdapter(
            parentPosition,
            clickHolder2
        )
        binding.rvItemExploreRoot.adapter = adapter
        adapter.submitList(data.tips)
    }
}
