/*
 * Binds one explore row as a grid of topic cards, taking its column count from a resource instead
 * of the base holder. The adapter is kept in a field so that callers can later refresh a single
 * card with a payload.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.content.Context
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreGraphicRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

import app.main.listener2.ExploreEventListener

class ExploreHomeTopicMixViewHolder(parent: ViewGroup, private val clickListener: ExploreEventListener? = null) :
        ExploreRootRvViewHolder(parent, clickListener) {

    /**
     * Stays null until the first bind and is replaced on each later bind.
     */
    private var adapter: ExploreGraphicRvAdapter? = null

    override fun buildCardAdapter(
            binding: ItemExploreRootBinding,
            parentPosition: Int,
            spanCount: Int,
            data: ExploreItem.ExploreRootViewData
    ) {
        // The argument order here is spanCount then parentPosition, the reverse of the other
        // holders' adapters.
        adapter = ExploreGraphicRvAdapter(spanCount, parentPosition, clickListener)
        binding.rvItemExploreRoot.adapter = adapter
        adapter?.submitList(data.topics)
    }

    override fun getSpanCount(context: Context): Int {
        // The count comes from an integer resource, so it can differ between device configurations
        // that provide their own value.
        return context.resources.getInteger(R.integer.ugc_column_count)
    }

    fun notifyItemChanged(position: Int, payload: Any) {
        // This is a no-op before the first bind, because adapter is still null then.
        adapter?.notifyItemChanged(position, payload)
    }
}
