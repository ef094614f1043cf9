package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A pager that keeps its horizontal drags from the vertical scrolling parents around it: once a
 * drag moves more sideways than up or down, the parents are told not to intercept it.
 */
open class XScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** When set, a sideways drag is claimed from the parents as soon as it is recognised. */
    var xScrollPriority = true

    /** When set, the parents are held off from the first touch until the drag's direction is known. */
    var isInScrollView = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var directionKnown = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                directionKnown = false
                if (isInScrollView) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> if (!directionKnown) {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (dx > touchSlop || dy > touchSlop) {
                    directionKnown = true
                    val sideways = dx > dy
                    parent?.requestDisallowInterceptTouchEvent(sideways && xScrollPriority)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                directionKnown = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
