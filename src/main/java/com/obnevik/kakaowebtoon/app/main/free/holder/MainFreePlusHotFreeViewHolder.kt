/*
 * Explore root row that lays out its free cards as a grid with spanCount columns. buildCardAdapter
 * attaches an ExploreSlideRvAdapter, sets 8dp side padding on the inner list and submits the row's
 * contents. HotFreeItemDecoration places one divider width between columns and one below each
 * card.
 */
package com.obnevik.kakaowebtoon.app.main.free.holder

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreSlideRvAdapter
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreRootRvViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.SlideListener
import app.util.DensityUtils

class MainFreePlusHotFreeViewHolder(parent: ViewGroup, private val clickViewHolder: SlideListener? = null) : ExploreRootRvViewHolder(parent, clickViewHolder) {
    override fun buildCardAdapter(binding: ItemExploreRootBinding, parentPosition: Int, spanCount: Int, data: ExploreItem.ExploreRootViewData) {
        val adapter = ExploreSlideRvAdapter(parentPosition, spanCount, clickViewHolder)
        binding.rvItemExploreRoot.apply {
            this.adapter = adapter
            // Only the horizontal padding is replaced; the current top and bottom padding are
            // kept.
            setPadding(DensityUtils.dpToPx(8), paddingTop, DensityUtils.dpToPx(8), paddingBottom)
        }
        adapter.submitList(data.contents)
    }

    override fun buildLayoutManager(context: Context, spanCount: Int): RecyclerView.LayoutManager = GridLayoutManager(context, spanCount)

    override var itemDecoration: RecyclerView.ItemDecoration = HotFreeItemDecoration()

    class HotFreeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // If the layout manager is not a GridLayoutManager, the method returns without setting
            // outRect.
            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val spanCount = layoutManager.spanCount
            val dividerWidth = DensityUtils.dpToPx(4)
            // This is the total width of the column gaps, shared equally among the cells, so every
            // cell gives up the same width.
            val realSpaceWidth = (spanCount - 1) * dividerWidth.toFloat() / spanCount
            val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            // toInt truncates only after the difference is multiplied by spanIndex, so fractional
            // pixels are not dropped per step.
            val offset = ((dividerWidth - realSpaceWidth) * spanIndex).toInt()
            // Example with a 12px divider and 3 spans: realSpaceWidth is 8. Span 0 gets 0/8, span
            // 1 gets 4/4 and span 2 gets 8/0. Each neighbouring pair therefore sums to 12, and the
            // outer edges get 0.
            val offsetRight = ((spanIndex + 1) * realSpaceWidth - spanIndex * dividerWidth).toInt()
            val assignOffsetTop = 0
            // Rows are spaced only by the bottom offset, and the top stays 0.
            val assignOffsetBottom = dividerWidth

            outRect.set(offset, assignOffsetTop, offsetRight, assignOffsetBottom)
        }
    }
}
