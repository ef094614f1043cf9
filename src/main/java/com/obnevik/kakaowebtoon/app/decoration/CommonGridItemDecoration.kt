/*
 * Computes offsets for each item in a grid RecyclerView. Every item gets a vertical gap of
 * divider, passed through dpToPx, and grid cells also get side gaps except at the outer columns.
 * The first row gets topDivider, and the last row gets bottomDivider when the adapter is a
 * MoreDataChecker that reports no more data. A full-span item counts as a row of its own. A view
 * with no holder or no adapter position, a holder class carrying IgnoreViewHolder, or any
 * exception during the calculation all give zero offsets.
 */
package com.obnevik.kakaowebtoon.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import app.paging.MoreDataChecker
import app.util.dpToPx

/**
 * topDivider and bottomDivider default to divider, so passing only divider gives the same spacing
 * at the list edges as between items.
 */
class CommonGridItemDecoration(
    private val divider: Int = 2,
    private val topDivider: Int = divider,
    private val bottomDivider: Int = divider
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val viewHolder = parent.findContainingViewHolder(view)
            if (viewHolder == null) {
                outRect[0, 0, 0] = 0
                return
            }
            val annotation = viewHolder.javaClass.getAnnotation(
                IgnoreViewHolder::class.java
            )
            if (annotation != null) {
                outRect[0, 0, 0] = 0
                return
            }
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                outRect[0, 0, 0] = 0
                return
            }

            val dpDivider: Int = divider.dpToPx()
            // This is the baseline for every item; with a layout manager that is not a
            // GridLayoutManager, it is the final result.
            outRect[0, dpDivider, 0] = dpDivider
            val layoutManager = parent.layoutManager
            if (layoutManager !is GridLayoutManager) return
            val spanCount = layoutManager.spanCount
            val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
            // A full-span item fills its row alone, so its own position decides whether it is the
            // first or the last row.
            if (spanSize == spanCount) {
                if (position == 0) {
                    outRect[0, topDivider.dpToPx(), 0] = dpDivider
                    return
                } else {
                    val adapter = parent.adapter
                    if (adapter !is MoreDataChecker) return
                    if (position == adapter.itemCount - 1) {
                        if (!adapter.hasMoreData()) {
                            outRect[0, dpDivider, 0] = bottomDivider.dpToPx()
                            return
                        }
                    }
                }
            } else {
                val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                // Outer columns get no side gap. For example, with spanCount 3 the cells at
                // spanIndex 0, 1 and 2 get left/right gaps of 0/d, d/d and d/0.
                outRect[if (spanIndex == 0) 0 else dpDivider, dpDivider, if (spanIndex == spanCount - 1) 0 else dpDivider] =
                    dpDivider
                if (position < spanCount) {
                    outRect.top = topDivider.dpToPx()
                    return
                } else {
                    val adapter = parent.adapter
                    if (adapter !is MoreDataChecker) return
                    val itemCount = adapter.itemCount
                    val left = itemCount % spanCount
                    // Positions in the final row get the bottom gap. With spanCount 3 and 7 items,
                    // left is 1, so only position 6 qualifies; with 6 items, left is 0, so
                    // positions 3 to 5 qualify.
                    if (position >= itemCount - if (left == 0 && itemCount > 0) spanCount else left) {
                        if (!adapter.hasMoreData()) {
                            outRect.bottom = bottomDivider.dpToPx()
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            outRect[0, 0, 0] = 0
            return
        }
    }
}
