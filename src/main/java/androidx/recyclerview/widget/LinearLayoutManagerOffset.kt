package androidx.recyclerview.widget

import android.content.Context

/**
 * LinearLayoutManager whose smoothScrollToPosition can stop the target item at an offset from the start.
 */
public class LinearLayoutManagerOffset public constructor(context: Context?) :
    LinearLayoutManager(context) {

    /**
     * A null recyclerView gives the scroller a null context. A nonzero offset stops the target
     * that many pixels past the start edge, while 0 keeps the default snap.
     */
    public fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int,
        offset: Int
    ) {
        val linearSmoothScroller = LinearSmoothScrollerOffset(recyclerView?.context, offset)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
