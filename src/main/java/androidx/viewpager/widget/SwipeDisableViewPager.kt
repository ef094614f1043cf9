package androidx.viewpager.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
open class SwipeDisableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    fun isPagingEnabled(): Boolean = pagingEnabled

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled && super.onTouchEvent(ev)

    override fun canScrollHorizontally(direction: Int): Boolean =
        pagingEnabled && super.canScrollHorizontally(direction)

    /**
     * The child that shows the current page, or null before the adapter has made it.
     */
    fun getCurrentVisibleView(): View? {
        val adapter = adapter ?: return null
        val info = infoForPosition(currentItem) ?: return null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (adapter.isViewFromObject(child, info.`object`)) {
                return child
            }
        }
        return null
    }
}
