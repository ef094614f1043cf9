/*
 * Specialises the explore root row for user-profile cards by overriding three hooks: the item
 * decoration, the card adapter and the layout manager. The card adapter is a slide adapter that
 * gets the parent position, span count and slide listener and is fed the data's user profile list.
 * The layout manager is a grid with the span count it is given.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreSlideRvAdapter
import com.obnevik.kakaowebtoon.app.main.free.holder.MainFreePlusHotFreeViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.SlideListener

import app.util.DensityUtils

class ExploreUserProfileViewHolder(
    parent: ViewGroup,
    private val clickViewHolder: SlideListener? = null,
) : ExploreRootRvViewHolder(parent, clickViewHolder) {

    /**
     * This reuses the item decoration from the hot-free holder, so these cards get that row's
     * spacing.
     */
    override var itemDecoration: RecyclerView.ItemDecoration =
        MainFreePlusHotFreeViewHolder.HotFreeItemDecoration()

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData,
    ) {
        binding.rvItemExploreRoot.let {
            // Each call creates a new adapter, so cards from an earlier bind are not reused.
            val rvAdapter = ExploreSlideRvAdapter(parentPosition, spanCount, clickViewHolder)
            it.adapter = rvAdapter
            // Only the horizontal padding is forced to 8dp on each side. The top and bottom
            // padding keep their current values.
            it.setPadding(
                DensityUtils.dpToPx(8),
                it.paddingTop,
                DensityUtils.dpToPx(8),
                it.paddingBottom
            )
            rvAdapter.submitList(data.userProfileList)
        }
    }

    override fun buildLayoutManager(context: Context, spanCount: Int): RecyclerView.LayoutManager {
        // With no orientation given, GridLayoutManager lays the cards out vertically in spanCount
        // columns.
        return GridLayoutManager(context, spanCount)
    }
}
