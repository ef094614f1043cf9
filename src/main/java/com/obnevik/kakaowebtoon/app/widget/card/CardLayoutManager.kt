/*
 * Lays out items as a stack of cards, all horizontally centred in the same rectangle with no
 * scrolling. Views are added from the deepest position up, so position 0 is the last child and is
 * drawn on top. Cards below the top are shrunk and raised by their depth. Only the top card gets
 * the touch listener, which starts an ItemTouchHelper swipe. CardItemTouchHelperCallback depends
 * on this child order when it animates the cards beneath.
 */
package com.obnevik.kakaowebtoon.app.widget.card

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import card.CardConfig
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistCustomViewHolder
import kotlin.math.abs

class CardLayoutManager(
    private var mRecyclerView: RecyclerView,
    private var mItemTouchHelper: ItemTouchHelper? = null
) : RecyclerView.LayoutManager() {

    companion object

    /**
     * Updated on every DOWN and MOVE, so the 10 px check compares each event with the one before
     * it, not with where the touch began.
     */
    private var lastTouchX = 0f
    /**
     * Starts a swipe only for a BooklistCustomViewHolder and only when a helper was given.
     * Returning false lets the event still reach the view.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        val viewHolder = if (v == null) null else mRecyclerView.getChildViewHolder(v)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
            }

            MotionEvent.ACTION_MOVE -> {
                val intervalX = event.x - lastTouchX
                if (abs(intervalX) > 10.0f) {
                    if (viewHolder is BooklistCustomViewHolder) {
                        mItemTouchHelper?.startSwipe(viewHolder)
                    }
                }
                lastTouchX = event.x
            }
        }
        false
    }

    /**
     * -1 is MATCH_PARENT for both width and height.
     */
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(-1, -1)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Every pass scraps all attached views and rebuilds the stack from scratch.
        detachAndScrapAttachedViews(recycler!!)
        val itemCount = itemCount
        // With more items than DEFAULT_SHOW_ITEM, positions DEFAULT_SHOW_ITEM down to 0 are laid
        // out, one more view than DEFAULT_SHOW_ITEM.
        if (itemCount > CardConfig.DEFAULT_SHOW_ITEM) {
            for (position in CardConfig.DEFAULT_SHOW_ITEM downTo 0) {
                val view = recycler.getViewForPosition(position)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val widthSpace = width - getDecoratedMeasuredWidth(view)
                var heightSpace = height - getDecoratedMeasuredHeight(view)

                // A VERTICAL_OFFSET of -1 centres the card vertically; for example, a 1000 px tall
                // list with a 600 px card gives deltaY 200. Any other value is used as the top
                // offset.
                val deltaY = if (CardConfig.VERTICAL_OFFSET == -1) heightSpace / 2 else CardConfig.VERTICAL_OFFSET
                heightSpace = deltaY

                layoutDecoratedWithMargins(
                    view,
                    widthSpace / 2,
                    heightSpace,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    deltaY + getDecoratedMeasuredHeight(view)
                )
                when {
                    // the extra bottom card is stacked like the card above it
                    position == CardConfig.DEFAULT_SHOW_ITEM -> {
                        view.setOnTouchListener(null)
                        // It takes the scale and offset of the card at position - 1, so it stays
                        // hidden behind that card until the top card is swiped away.
                        view.scaleX = 1 - (position - 1) * CardConfig.DEFAULT_SCALE
                        view.scaleY = 1 - (position - 1) * CardConfig.DEFAULT_SCALE
                        view.translationY = (-((position - 1) * view.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y)).toFloat()
                    }
                    position > 0 -> {
                        // The listener is cleared because a recycled view may have been the top
                        // card before.
                        view.setOnTouchListener(null)
                        // Position p is shrunk by p * DEFAULT_SCALE and raised by p *
                        // measuredHeight / DEFAULT_TRANSLATE_Y, so deeper cards peek out above the
                        // top card.
                        view.scaleX = 1 - position * CardConfig.DEFAULT_SCALE
                        view.scaleY = 1 - position * CardConfig.DEFAULT_SCALE
                        view.translationY = (-(position * view.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y)).toFloat()
                    }
                    else -> {
                        // Only position 0, the top card, can start a swipe.
                        view.setOnTouchListener(touchListener)
                    }
                }
            }
        } else {
            // With DEFAULT_SHOW_ITEM items or fewer, every item is laid out, with no extra hidden
            // card.
            for (position in itemCount - 1 downTo 0) {
                val view = recycler.getViewForPosition(position)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val widthSpace = width - getDecoratedMeasuredWidth(view)
                var heightSpace = height - getDecoratedMeasuredHeight(view)

                val deltaY = if (CardConfig.VERTICAL_OFFSET == -1) heightSpace / 2 else CardConfig.VERTICAL_OFFSET
                heightSpace = deltaY

                layoutDecoratedWithMargins(
                    view,
                    widthSpace / 2,
                    heightSpace,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    deltaY + getDecoratedMeasuredHeight(view)
                )
                when {
                    position > 0 -> {
                        view.setOnTouchListener(null)
                        view.scaleX = 1 - position * CardConfig.DEFAULT_SCALE
                        view.scaleY = 1 - position * CardConfig.DEFAULT_SCALE
                        view.translationY = (-(position * view.measuredHeight / CardConfig.DEFAULT_TRANSLATE_Y)).toFloat()
                    }
                    else -> {
                        view.setOnTouchListener(touchListener)
                    }
                }
            }
        }
    }

}
