/*
 * Slows flings and filters fine scroll steps by swapping a custom OverScroller into RecyclerView's
 * flinger at construction. The scroller halves vertical fling velocity before starting, and
 * scrollStep drops small vertical steps while that scroller is still running.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.animation.Interpolator
import android.widget.OverScroller
import kotlin.math.abs

class ScrollerCustomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var DEBUG = false

    private val scroller: CustomScroller

    init {
        scroller = CustomScroller(context, sQuinticInterpolator)
        // Replacing the flinger's scroller in init means every fling from the start uses the
        // halved velocity.
        mViewFlinger.mOverScroller = scroller
    }

    override fun scrollStep(dx: Int, dy: Int, consumed: IntArray?) {
        if (DEBUG) {
            Log.e(
                "scroll", "scrollStep dy : " + dy +
                        ", current Y : " + scroller.currY +
                        ", scroller.isFinished : " + scroller.isFinished
            )
        }
        // While the scroller runs, steps with |dy| below 8px are dropped along with their dx, e.g.
        // dy 5 is skipped and dy -9 is applied; once it finishes, every step passes.
        if (!scroller.isFinished && abs(dy) < 8) {
            return
        }
        super.scrollStep(dx, dy, consumed)
    }

    class CustomScroller(context: Context?, interpolator: Interpolator?) :
        OverScroller(context, interpolator) {
        private val velocityScale = 2
        override fun fling(
            startX: Int, startY: Int, velocityX: Int, velocityY: Int, minX: Int, maxX: Int, minY: Int,
            maxY: Int, overX: Int, overY: Int
        ) {
            // Integer division truncates toward zero: 3001 becomes 1500 and -3001 becomes -1500;
            // horizontal velocity is left unchanged.
            val idleVelocity: Int = velocityY / velocityScale
            super.fling(
                startX, startY, velocityX, idleVelocity,
                minX, maxX, minY, maxY, overX, overY
            )
        }
    }
}
