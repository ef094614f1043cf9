/*
 * Lays out a list in which a FlexibleViewHolder item changes height with its position. As the
 * item's top moves between a top and a bottom anchor, a flex offset from 0 to 1 is computed, and
 * the item takes up a height between its measured height and its minimum height. Measuring records
 * those two heights. Layout chunks consume only the flexed height, and scroll offsets move the
 * items below by the height change. The anchors come from the list height on first layout, and the
 * flex offset is kept through SavedState.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View

/**
 * LinearLayoutManager whose [FlexibleViewHolder] item shrinks from its measured height
 * down to its minimum height while it is scrolled between the top and bottom anchors.
 */
open class FlexibleLinearLayoutManager(context: Context?) : BaseLinearLayoutManager(
    context
) {
    /**
     * flexOffset from 0 to 1
     */
    private var flexOffset = 1f
    /**
     * Item top positions where flexing starts and ends; both stay 0 until postLayoutChunk derives
     * them.
     */
    private var topAnchor = 0
    private var bottomAnchor = 0
    /**
     * Fractions of the list height; a height of 1000 gives anchors at 550 and 820.
     */
    private var topAnchorPer = 0.55f
    private var bottomAnchorPer = 0.82f
    /**
     * Minimum and measured height of the flexible item; distance is their difference, the most it
     * can shrink.
     */
    private var collapseHeight = 0
    private var expandHeight = 0
    private var distance = 0
    /**
     * Cleared after the first flexible layout or a restore, so the anchors move to the item only
     * once.
     */
    private var isFirstLayout = true
    private val TAG = "Flexible"
    private var DEBUG = false

    private fun isFlexibleView(view: View): Boolean {
        return RecyclerView.getChildViewHolderInt(view) is FlexibleViewHolder
    }

    /**
     * Reports a negative bottom decoration of distance for the flexible item, pulling its
     * decorated bottom up by the amount it can shrink.
     */
    override fun getBottomDecorationHeight(child: View): Int {
        return if (isFlexibleView(child)) {
            if (DEBUG) Log.e(TAG, "getBottomDecorationHeight - child : $child, height : $height")
            -distance
        } else {
            super.getBottomDecorationHeight(child)
        }
    }

    /**
     * Caches the flexible item's heights on each measure; distance changes only when both are
     * positive, so a zero minimum height keeps the previous distance.
     */
    override fun getDecoratedMeasuredHeight(child: View): Int {
        if (isFlexibleView(child)) {
            expandHeight = child.measuredHeight
            collapseHeight = child.minimumHeight
            if (expandHeight > 0 && collapseHeight > 0) {
                distance = expandHeight - collapseHeight
            }
            if (DEBUG) Log.w(TAG, "getDecoratedMeasuredHeight - flexOffset : $flexOffset")
        }
        return super.getDecoratedMeasuredHeight(child)
    }

    /**
     * Moves each child by dy, except children after the flexible item, which share one correction
     * so the first sits right under the flexed height.
     */
    override fun offsetChildrenVertical(dy: Int) {
        if (DEBUG) Log.w(TAG, "offsetChildrenVertical - dy : $dy")
        val childCount = childCount
        if (childCount > 0) {
            var targetPos = -1
            var top = -1
            var slow = 0
            var rejustSlow = false
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child != null) {
                    val holder = RecyclerView.getChildViewHolderInt(child)
                    if (holder is FlexibleViewHolder) {
                        targetPos = holder.getAdapterPosition()
                        if (DEBUG) Log.w(
                            TAG, "offsetChildrenVertical 1 - collapseHeight : $collapseHeight, "
                                    + "expandHeight : $expandHeight, "
                                    + "targetPos : $targetPos, "
                                    + "bottomAnchor : $bottomAnchor, "
                                    + "topAnchor : $topAnchor"
                        )
                        child.offsetTopAndBottom(dy)
                        top = child.top
                        // With anchors 550 and 820, a top of 685 gives 0.5; a top above 550 gives
                        // 0 and one below 820 gives 1.
                        flexOffset = when {
                            top in topAnchor..bottomAnchor -> {
                                (top - topAnchor).toFloat() / (bottomAnchor - topAnchor).toFloat()
                            }
                            top < topAnchor -> {
                                0f
                            }
                            else -> {
                                1f
                            }
                        }

                        val itemView: View? = holder.itemView
                        if (itemView is OnFlexibleListener) {
                            (itemView as OnFlexibleListener?)!!.onFlex(flexOffset)
                        }
                        holder.onFlex(flexOffset)
                    } else if (targetPos >= 0 && targetPos < holder.getAdapterPosition()) {
                        // Items below the flexible one follow its current height instead of dy.
                        if (!rejustSlow) {
                            // Computed once from the first following child and reused for the
                            // rest, so their spacing is kept.
                            rejustSlow = true
                            val currentHeight = child.getTop() - top
                            val lastHeightOffset = flexOffset
                            // Matches what postLayoutChunk consumes: collapseHeight below the
                            // bottom anchor, expandHeight above the top, and in between, for
                            // example, 100 + 200 × 0.5 = 200.
                            var lastHeight = collapseHeight
                            if (top in topAnchor..bottomAnchor) {
                                lastHeight =
                                    (lastHeight + distance * (1f - flexOffset)).toInt()
                            } else if (top < topAnchor) {
                                lastHeight = expandHeight
                            }
                            // With the flexible top at 685, a height of 200 and the next child at
                            // 900, slow is -15, so the following children move up 15.
                            slow = top + lastHeight - child.getTop()
                            if (DEBUG) Log.w(
                                TAG,
                                "offsetChildrenVertical 2 - slow : " + slow
                                        + ", currentHeight : " + currentHeight
                                        + ", flexOffset : " + lastHeightOffset
                                        + ", postHeight : " + lastHeight
                            )
                        }
                        child.offsetTopAndBottom(slow)
                    } else {
                        child.offsetTopAndBottom(dy)
                    }
                }
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (DEBUG) Log.w(TAG, "onLayoutChildren - state : $state")
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Restores the flex offset before the base state; clearing isFirstLayout skips the anchor
        // shift in postLayoutChunk.
        val ss = state as SavedState
        flexOffset = ss.flexOffset
        super.onRestoreInstanceState(ss.superState)
        isFirstLayout = false
        if (DEBUG) Log.e(TAG, "onRestoreInstanceState flexOffset : $flexOffset")
    }

    override fun onSaveInstanceState(): Parcelable? {
        if (DEBUG) Log.e(TAG, "onSaveInstanceState flexOffset : $flexOffset")
        val savedState = SavedState()
        savedState.superState = super.onSaveInstanceState()
        savedState.flexOffset = flexOffset
        return savedState
    }

    override fun postLayoutChunk(child: View, result: LinearLayoutManager.LayoutChunkResult) {
        super.postLayoutChunk(child, result)
        if (DEBUG) Log.w(TAG, "postLayoutChunk - flexOffset : $flexOffset, child top : ${child.top}")
        val height = height
        if (bottomAnchor == 0) {
            topAnchor = (topAnchorPer * height).toInt()
            bottomAnchor = (bottomAnchorPer * height).toInt()
        }
        val holder = RecyclerView.getChildViewHolderInt(child)
        if (holder is FlexibleViewHolder) {
            // On first layout with the offset at 1, a top above the bottom anchor slides the
            // window up to end there, keeping its span: 550 and 820 with a top of 700 become 430
            // and 700.
            if (flexOffset == 1f && isFirstLayout) {
                isFirstLayout = false
                if (bottomAnchor > child.top) {
                    val midTop = bottomAnchor - topAnchor
                    bottomAnchor = child.top
                    topAnchor = bottomAnchor - midTop
                }
            }
            // Consumes only the flexed height so the next chunk starts right under it.
            result.mConsumed = (collapseHeight + distance * (1f - flexOffset)).toInt()
            val itemView: View? = holder.itemView
            if (itemView is OnFlexibleListener) {
                (itemView as OnFlexibleListener?)!!.onFlex(flexOffset)
            }
            holder.onFlex(flexOffset)
        }
    }

    /**
     * The parcel constructor reads the base state and then the float, in the order writeToParcel
     * writes them.
     */
    class SavedState() : Parcelable {
        var superState: Parcelable? = null
        var flexOffset = 1f

        private constructor(parcel: Parcel) : this() {
            superState = parcel.readParcelable(
                LinearLayoutManager::class.java.classLoader
            )
            flexOffset = parcel.readFloat()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, 0)
            dest.writeFloat(flexOffset)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface OnFlexibleListener {
        /**
         * Called when the flexible item changes its height.
         * @param flexOffset 0 when fully expanded, 1 when fully collapsed.
         */
        fun onFlex(flexOffset: Float)
    }

    /**
     * onFlex runs after the item view's OnFlexibleListener, on each layout chunk and scroll offset
     * of this item.
     */
    open class FlexibleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        open fun onFlex(flexOffset: Float) {
            /*no-op*/
        }
    }
}
