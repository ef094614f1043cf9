/*
 * RecyclerView for the my-page grid that forwards scroll events to its attached children. When a
 * drag starts, holders implementing ScrollStateListener are notified. On each scroll step, holders
 * implementing ItemScrollListener get their position, dy and the negated parallax offset, and item
 * views implementing ParallaxScrollListener get dy and their top minus that offset. It needs a
 * GridLayoutManager and throws on scroll without one.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ParallaxScrollListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView

/*
MyPage GridLayoutRecyclerView
* */
class MyPageGridLayoutRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * 136dp is converted to pixels once from the display density; for example, at density 3.0 it
     * is 408f.
     */
    private val parallaxOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 136f, resources.displayMetrics)

    /**
     * Only the start of a drag is forwarded; idle and settling changes are ignored.
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            SCROLL_STATE_DRAGGING -> {
                for (i in 0 until childCount) {
                    (getChildViewHolder(getChildAt(i)) as? ScrollHelperRecyclerView.ScrollStateListener)?.onStateScrolled()
                }
            }
        }
    }


    override fun onScrolled(dx: Int, dy: Int) {
        (layoutManager as? GridLayoutManager)?.run {
            for (i in 0 until this@MyPageGridLayoutRecyclerView.childCount) {
                val itemView = this@MyPageGridLayoutRecyclerView.getChildAt(i)
                // This is the layout position, which may be negative for a view without one. The
                // check below skips parallax for such views, but the ItemScrollListener call still
                // receives the position.
                val position = getPosition(itemView)
                (getChildViewHolder(itemView) as? ItemScrollListener)?.onScrolled(position, dy, - parallaxOffset)

                if (position >= 0) {
                    (itemView as? ParallaxScrollListener)?.onParallaxScrollBy(dy, itemView.top - parallaxOffset)
                }
            }
        } ?: throw RuntimeException("MyPageGridLayoutRecyclerView need GridLayoutManager")
    }


    /**
     * Implemented by view holders that want per-item scroll callbacks; offset arrives as minus
     * parallaxOffset.
     */
    interface ItemScrollListener {
        fun onScrolled(position: Int, dy: Int, offset: Float)
    }
}
