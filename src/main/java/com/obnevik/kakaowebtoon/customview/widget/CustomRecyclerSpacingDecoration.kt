/*
 * Pads grid cells so every column ends up the same width while keeping equal gaps, optionally
 * adding the spacing around the outer edges too; the column comes from the adapter position modulo
 * spanCount.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 내용 : 동일한 간격 적용 및 마진 커버기능 추가로 구현한 GridItemDecoration
 */
class CustomRecyclerSpacingDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Worked example with spanCount 3 and spacing 30: left/right come out 30/10, 20/20 and
            // 10/30, so each cell gives up 40 and each inner gap is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { outRect.top = spacing }
            outRect.bottom = spacing

        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) { outRect.top = spacing }
        }
    }
}
