/*
 * Drives card swiping for the booklist stack. ItemTouchHelper's own swipe start is turned off, so
 * a swipe begins only when CardLayoutManager's touch listener calls startSwipe. Left and right
 * swipes are allowed only while that layout manager is in use. While a swipe is drawn, the top
 * card tilts with the swipe ratio and the cards below grow toward the next slot up. After the
 * swipe, the item is removed from a copy of the adapter list and the copy is submitted. The
 * listener then hears the removed item, its direction and the new list, and hears onSwipedClear
 * when the adapter is empty.
 */
package com.obnevik.kakaowebtoon.app.widget.card

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import card.CardConfig
import card.CardSwipeListener
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistCustomAdapter
import kotlin.math.abs
import model.BooklistItem

class CardItemTouchHelperCallback<T>(
    val adapter: BooklistCustomAdapter,
    val onSwipeListener: CardSwipeListener<BooklistItem>? = null
) : ItemTouchHelper.Callback() {

    /**
     * Returning false stops ItemTouchHelper from starting swipes on its own; only an explicit
     * startSwipe call starts one.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipeFlags = if (recyclerView.layoutManager is CardLayoutManager) {
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            0
        }
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swiped view gives up its touch listener; the next layout pass gives one to the new
        // top card.
        viewHolder.itemView.setOnTouchListener(null)
        val layoutPosition = viewHolder.layoutPosition
        // Works on a mutable copy of currentList; swiping the card at layoutPosition 0 out of 5
        // items submits a list of 4.
        val dataSet = adapter.currentList.toMutableList()
        val remove = dataSet.removeAt(layoutPosition)
        adapter.submitListControl(dataSet, true)
        onSwipeListener?.onSwiped(
            viewHolder,
            remove,
            if (direction == ItemTouchHelper.LEFT) CardConfig.SWIPED_LEFT else CardConfig.SWIPED_RIGHT,
            dataSet
        )
        // Checked after the new list is submitted, so onSwipedClear follows onSwiped when the last
        // card goes.
        if (adapter.itemCount == 0) {
            onSwipeListener?.onSwipedClear()
        }
    }

    /**
     * Width times the swipe threshold; a 1000 px wide list with ItemTouchHelper's default 0.5
     * threshold gives 500 px.
     */
    private fun getSwipeDistance(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        recyclerView.width * getSwipeThreshold(viewHolder)

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The ratio is clamped to -1..1; dX of 250 against a 500 px distance gives 0.5, so the
            // card tilts by half of DEFAULT_ROTATE_DEGREE.
            var ratio = dX / getSwipeDistance(recyclerView, viewHolder)
            if (ratio > 1) ratio = 1f
            else if (ratio < -1) ratio = -1f
            itemView.rotation = CardConfig.DEFAULT_ROTATE_DEGREE * ratio
            val childCount = recyclerView.childCount
            // With more children than DEFAULT_SHOW_ITEM, child 0 is the extra card stacked under
            // the others, so the loop starts at 1 and leaves it in place. The top card is the last
            // child and is skipped by childCount - 1.
            if (childCount > CardConfig.DEFAULT_SHOW_ITEM) {
                for (position in 1 until childCount - 1) {
                    // index counts how deep the child lies below the top card; with 4 children,
                    // child 1 has index 2.
                    val index = childCount - position - 1
                    val child = recyclerView.getChildAt(position)
                    // Each level down is DEFAULT_SCALE smaller, and the card grows back by up to
                    // one level as |ratio| reaches 1. At ratio 1, a card of index 1 is at full
                    // scale.
                    child.scaleX = (1 - index * CardConfig.DEFAULT_SCALE + abs(ratio) * CardConfig.DEFAULT_SCALE)
                    child.scaleY = (1 - index * CardConfig.DEFAULT_SCALE + abs(ratio) * CardConfig.DEFAULT_SCALE)
                    child.translationY = -(index - abs(ratio)) * itemView.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y
                }
            } else {
                for (position in 0 until childCount - 1) {
                    val index = childCount - position - 1
                    val child = recyclerView.getChildAt(position)
                    child.scaleX = (1 - index * CardConfig.DEFAULT_SCALE + abs(ratio) * CardConfig.DEFAULT_SCALE)
                    child.scaleY = (1 - index * CardConfig.DEFAULT_SCALE + abs(ratio) * CardConfig.DEFAULT_SCALE)
                    child.translationY = -(index - abs(ratio)) * itemView.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y
                }
            }
            // A ratio of exactly 0 reports SWIPING_NONE; negative reports left and positive
            // reports right.
            val isNor = ratio == 0f
            onSwipeListener?.let {
                if (!isNor) it.onSwiping(
                    viewHolder,
                    ratio,
                    if (ratio < 0) CardConfig.SWIPING_LEFT else CardConfig.SWIPING_RIGHT
                )
                else it.onSwiping(viewHolder, ratio, CardConfig.SWIPING_NONE)
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Only the tilt is reset here; the scale and offset of the cards below are left as they
        // are.
        viewHolder.itemView.rotation = 0f
    }
}
