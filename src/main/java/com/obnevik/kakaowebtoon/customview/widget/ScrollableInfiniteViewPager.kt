/*
 * Infinite view pager that passes each parallax scroll delta unchanged to its listening children,
 * so pages can run their own parallax.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ParallaxScrollListener
import androidx.viewpager.widget.InfiniteViewPager

/**
 * 패러럭스 스크롤을 자식뷰로 전달하는 InfiniteViewPager
 */
class ScrollableInfiniteViewPager(context: Context, attrs: AttributeSet?) :
    InfiniteViewPager(context, attrs), ParallaxScrollListener {

    init {
        DEBUG = false
        xScrollPriority = true
        isInScrollView = true
    }

    /**
     * Only direct children are visited; deeper views depend on a child forwarding further.
     */
    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is ParallaxScrollListener) {
                childView.onParallaxScrollBy(dy, distance)
            }
        }
    }
}
