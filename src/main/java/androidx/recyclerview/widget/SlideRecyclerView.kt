/*
 * Works either as a nested-scroll parent or as an inner list that hands steep vertical drags to
 * its parent. dispatchTouchEvent records the rounded down point, and onTouchEvent measures each
 * move against it. As a parent (isParent) it accepts every nested scroll and scrolls itself by
 * each pre-scroll dy. As a child, a drag whose vertical distance clearly outweighs the horizontal
 * one is sent upward as a nested pre-scroll, and the list's own drag is cancelled.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class SlideRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Pixel distance taken from ViewConfiguration in init; moves shorter than this horizontally
     * are left to default handling.
     */
    private  var mTouchSlop = 0

    init {
        val config = ViewConfiguration.get(context)
        mTouchSlop = config.scaledTouchSlop
    }

    var isParent: Boolean = false
    private var mLastDownX: Int = 0
    private var mLastDownY: Int = 0

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel, e.g. 10.6 becomes 11.
                mLastDownX = (e.x + 0.5f).toInt()
                mLastDownY = (e.y + 0.5f).toInt()
                Log.e(
                    "SlideRecyclerView",
                    "===>mLastDownX:" + mLastDownX + " mLastDownY:" + mLastDownY
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cleared on up or cancel, so a later move without a new down is measured from (0,
                // 0).
                mLastDownY = 0
                mLastDownX = 0
            }
        }

        return super.dispatchTouchEvent(e)
    }

    private val mScrollOffset = IntArray(2)
    private val mNestedOffsets = IntArray(2)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        Log.e(
            "SlideRecyclerView",
            "onNestedPreScroll===> dx:" + dx + " dy:" + dy + " slop:" + mTouchSlop
        )
        if (isParent) {
            // Scrolls by the child's whole dy; the consumed array is not written, so the child
            // sees none of the delta as consumed.
            scrollBy(0, dy)
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed)
        }
    }


    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        Log.e(
            "SlideRecyclerView",
            "onStartNestedScroll===> " + child + " " + target + " slop:" + mTouchSlop
        )
        if (isParent) {
            // Accepts every axis from every child while in parent mode.
            return true;
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (isParent) {
            return super.onTouchEvent(e)
        }
        return when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                super.onTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = (e.x + 0.5f).toInt()
                val y = (e.y + 0.5f).toInt()
                val dx = mLastDownX - x
                val dy = mLastDownY - y
                Log.e(
                    "SlideRecyclerView",
                    "===>dy:" + dy + " dx:" + dx + "  x:" + x + " y:" + y + " mLastDownX:" + mLastDownX + " mLastDownY:" + mLastDownY
                )
                val absDx = abs(dx)
                val absDy = abs(dy)
                // Example with slop 16: dx 10 and dy 80 stays with default handling, so mostly
                // vertical drags with little sideways drift scroll this list normally.
                if (absDx < mTouchSlop) return super.onTouchEvent(e)
                // Steep vertical test: with slop 16 and |dx| 20, |dy| must exceed 56, so dy 60 is
                // handed to the parent.
                return if (absDy > absDx * 2 + mTouchSlop) {
                    // The delta is measured from the down point, not from the previous move, and
                    // the scratch result arrays are discarded.
                    dispatchNestedPreScroll(
                        dx,
                        dy,
                        IntArray(2), IntArray(2)
                    )
                    // A copied event marked CANCEL ends this list's own drag tracking; the copy is
                    // recycled once super has seen it.
                    val event = MotionEvent.obtain(e);
                    event.action = MotionEvent.ACTION_CANCEL
                    val handled = super.onTouchEvent(event)
                    event.recycle()
                    handled
                } else {
                    super.onTouchEvent(e)
                }
            }
            MotionEvent.ACTION_UP -> {
                super.onTouchEvent(e)
            }
            else -> {
                super.onTouchEvent(e)
            }

        }
    }

}
