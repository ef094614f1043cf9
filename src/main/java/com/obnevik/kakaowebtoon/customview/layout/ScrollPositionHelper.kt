/*
 * Measures how far a scrollable view has scrolled from its top, or how far it still has to go to
 * its bottom, in pixels. ScrollView uses exact scroll offsets. ListView and RecyclerView estimate
 * off-screen content by multiplying a visible row's height by a row count, which assumes every row
 * has that height. Any other view type, a null view, an empty list or a missing adapter yields 0.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.view.View
import android.widget.ListView
import android.widget.ScrollView

import androidx.recyclerview.widget.RecyclerView

class ScrollPositionHelper {
    // isTop이면 맨 위에서부터 스크롤된 거리, 아니면 맨 아래까지 남은 거리를 반환한다.
    fun getScrollableViewScrollPosition(view: View?, isTop: Boolean): Int {
        view ?: return 0

        when (view) {
            is ScrollView -> {
                // The bottom distance is the content bottom minus the bottom edge of the viewport:
                // a child bottom of 2000, a height of 800 and a scrollY of 500 leave 700 pixels.
                return if (isTop) {
                    view.scrollY
                } else {
                    (view.getChildAt(0).bottom - (view.height + view.scrollY))
                }
            }
            is ListView -> {
                val count = view.childCount
                if (0 >= count) {
                    return 0
                }
                if (view.adapter == null) {
                    return 0
                }
                // Rows above the first visible child count as full rows, and the hidden part of
                // the partly visible child is added back: position 3, height 100 and top -40 give
                // 300 + 40 = 340.
                return if (isTop) {
                    view.getChildAt(0).run {
                        view.firstVisiblePosition * this.height - this.top
                    }
                } else {
                    view.getChildAt(view.childCount-1).run {
                        (view.adapter.count - view.lastVisiblePosition - 1) * this.height + this.bottom - view.bottom
                    }
                }
            }
            is RecyclerView -> {
                val count = view.childCount
                if(0 >= count) {
                    return 0
                }
                if(view.adapter == null) {
                    return 0
                }
                // Without a layout manager, the decorated sizes are unavailable and execution
                // falls through to return 0.
                view.layoutManager?.let {layoutManager ->
                    return if (isTop) {
                        view.getChildAt(0).run {
                            (view.getChildLayoutPosition(this)) * layoutManager.getDecoratedMeasuredHeight(this) - layoutManager.getDecoratedTop(this)
                        }
                    } else {
                        view.getChildAt(view.childCount-1).run {
                            ((view.adapter?.itemCount ?: 0) - view.getChildLayoutPosition(this) - 1) * layoutManager.getDecoratedMeasuredHeight(this) + layoutManager.getDecoratedBottom(this) - view.bottom
                        }
                    }
                }
            }
        }
        return 0
    }
}
