/*
 * Lets this list sit inside a horizontally paging parent and decides, move by move, which of them
 * owns the gesture. On down it asks the parent not to intercept; on each move it compares
 * horizontal and vertical distance from the down point and keeps the gesture only if it can still
 * scroll along the dominant axis in that direction. Up and cancel hand interception back to the
 * parent.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class ScrollHelperVpRecyclerView : ScrollHelperRecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var startX = 0
    private var startY = 0


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = Math.abs(endX - startX)
                val disY = Math.abs(endY - startY)
                if (disX > disY) {//左右滑动
                    // startX - endX is positive when the finger moves left, e.g. down at 300 and
                    // move to 200 asks canScrollHorizontally(100); at the right end this is false
                    // and the parent may take over.
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX))

                } else {
                    // Ties, where disX equals disY, are judged on the vertical axis.
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY))
                }

            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event is always passed on, so this list still handles it whatever the parent was
        // told.
        return super.dispatchTouchEvent(ev)
    }

}
