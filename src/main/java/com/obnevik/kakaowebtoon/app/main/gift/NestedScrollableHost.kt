package com.obnevik.kakaowebtoon.app.main.gift

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * [ViewPager2] 안에 있는 스크롤 가능한 자식 뷰와 [ViewPager2] 사이의 터치 충돌을 처리하는 컨테이너입니다.
 * 첫 번째 자식 뷰가 해당 방향으로 스크롤할 수 있으면 상위 뷰의 터치 가로채기를 막습니다.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Read once at construction, in device pixels, and used as the threshold for deciding a drag's
     * direction.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negating the sign turns finger movement into a scroll direction: dx = 12 (finger moves
        // right) gives -1, which asks whether the child can scroll back toward its start. A delta
        // of 0 gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2 horizontal and vertical orientation; any other value
            // throws. With no child, the answer is false.
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (getChild() is RecyclerView) getChild()?.isNestedScrollingEnabled = false
        handleTouchIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    /**
     * 자식 뷰의 스크롤 가능 여부에 따라 상위 뷰의 터치 가로채기를 허용하거나 막습니다
     */
    private fun handleTouchIntercept(event: MotionEvent) {

        /**
         * orientation : [RecyclerView.HORIZONTAL]
         * orientation : [RecyclerView.VERTICAL]
         */
        val orientation = getParentViewPager()?.orientation ?: return

        /**
         * 자식 뷰가 어느 방향으로도 스크롤할 수 없으면 작업 취소
         */
        if (!canChildScroll(orientation, -1f)) {
            // If the child cannot scroll either way, returning here leaves parent interception
            // untouched, so the pager handles the whole gesture.
            if (!canChildScroll(orientation, 1f)) {
                return
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // Parents are blocked from the first touch until the move direction is known;
                // ACTION_MOVE may release them later.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE ->{
                val dx = event.x - startX
                val dy = event.y - startY
                val isVpHorizontal : Boolean = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // assuming ViewPager2 touch-slop is 2x touch-slop of child
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                // Movement along the pager axis is halved, so it needs twice the slop. With a slop
                // of 8 and a horizontal pager, |dx| must pass 16 but |dy| only 8.
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant movement crosses the pager axis, for example a mostly
                    // vertical drag on a horizontal pager.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Walks up to the nearest ViewPager2 ancestor. This stops with null when a parent is not a
        // View, so having no pager leaves touch handling unchanged.
        while (v != null && v !is ViewPager2) {
            val parent = v.parent
            v = if (parent is View) parent else null
        }
         return v as? ViewPager2
    }
}
