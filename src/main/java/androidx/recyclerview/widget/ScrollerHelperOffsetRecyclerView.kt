/*
 * Routes a smooth scroll with an offset to a LinearLayoutManagerOffset when that is the layout
 * manager, and otherwise falls back to the standard smooth scroll, which drops the offset.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 继承自[ScrollHelperRecyclerView]，加入了带偏移量的平滑滚动
 */
class ScrollerHelperOffsetRecyclerView : ScrollHelperRecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    fun smoothScrollToPosition(position: Int, offset: Int) {
        // While layout is suppressed the request is ignored, as RecyclerView's own
        // smoothScrollToPosition does.
        if (mLayoutSuppressed) {
            return
        }
        val lm = layoutManager
        when (lm) {
            is LinearLayoutManagerOffset -> {
                lm.smoothScrollToPosition(this, mState, position, offset)
            }
            else -> {
                super.smoothScrollToPosition(position)
            }
        }
    }


}
