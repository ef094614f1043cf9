/*
 * Explore root row whose inner list shows the row's contents through an ExploreSlideRvAdapter,
 * with layout and decoration from the base class. upSquareProgress lets outside code ask the
 * adapter that is currently attached to refresh card progress.
 */
package com.obnevik.kakaowebtoon.app.main.free.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreSlideRvAdapter
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreRootRvViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.SlideListener

class MainFreePlusMyFreeViewHolder(recyclerView: RecyclerView, parent: ViewGroup, private val clickViewHolder: SlideListener? = null) : ExploreRootRvViewHolder(
    parent, clickViewHolder
) {

    override fun buildCardAdapter(binding: ItemExploreRootBinding, parentPosition: Int, spanCount: Int, data: ExploreItem.ExploreRootViewData) {
        val adapter = ExploreSlideRvAdapter(parentPosition, spanCount, clickViewHolder)
        binding.rvItemExploreRoot.adapter = adapter
        adapter.submitList(data.contents)
    }

    /**
     * Does nothing if the inner list has no adapter or an adapter of another type. Otherwise the
     * adapter is given the inner RecyclerView.
     */
    fun upSquareProgress() {
        (binding.rvItemExploreRoot.adapter as? ExploreSlideRvAdapter)?.let {
            it.upSquareProgress(binding.rvItemExploreRoot)
        }
    }
}
