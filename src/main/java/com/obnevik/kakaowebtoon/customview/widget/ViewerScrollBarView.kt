/*
 * Shows a draggable scroll thumb over a track and reports the thumb's place to a listener as a
 * ratio of the free track height (0 at the top, 1 at the bottom). The thumb slides in and out
 * sideways through show and hide. The track fades in only when a drag starts on the thumb, and
 * fades out when the drag ends. The animating flags stop a second show, hide or fade-in from
 * starting while one is running. setViewerScrollBarViewListener has to be called before a drag
 * ends or moves, because the listener is lateinit.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.obnevik.kakaowebtoon.customview.R

class ViewerScrollBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val scrollTrack: View
    private val scrollBar: View
    /**
     * Each flag is set when its animation starts and cleared in that animation's onAnimationEnd.
     */
    internal var trackAnimating = false
    internal var scrollBarAnimating = false
    /**
     * True from a down inside the thumb until the next up or cancel. Moves are ignored while it is
     * false.
     */
    private var dragging = false

    /**
     * The touch Y minus the thumb's y at the down event. Subtracting it on each move keeps the
     * thumb from jumping so its top sits under the finger.
     */
    private var dragStartOffset = 0f

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: ScrollListener

    interface ScrollListener {
        fun onScroll()

        fun onScrollBottom()

        fun onScrollTop()

        fun onScrollByScrollBar(ratio: Float)

        fun onScrollStop(ratio: Float)
    }

    companion object {}


    init {
        LayoutInflater.from(context).inflate(R.layout.viewer_scroll_bar_view, this, true)

        // The !! throws if the inflated layout has no view with this id.
        scrollTrack = findViewById<View>(R.id.id_scroll_track)!!.apply {
            visibility = View.INVISIBLE
        }

        scrollBar = findViewById<View>(R.id.id_scroll_bar)!!.apply {
            visibility = View.INVISIBLE
        }
    }

    fun setViewerScrollBarViewListener(viewerScrollBarViewListener: ScrollListener) {
        scrollListener = viewerScrollBarViewListener
    }

    fun setScrollBarYWithPosition(position: Int, itemCount: Int) {
        val track = scrollTrack
        val mediaCover = scrollBar
        // Posting to the track defers the update until its message queue runs, so the heights used
        // are the ones after layout.
        track.post({ updateScrollBarY(position,itemCount,track,mediaCover) })
    }

    fun setScrollBarTop(){
        // Also posted to the track, so it runs after any position update posted earlier.
        scrollTrack.post({
            scrollBar.y = 0f
        })
    }
    private fun updateScrollBarY(
        position: Int,
        itemCount: Int,
        track: View,
        mediaCover: View
    ) {
        if(position < 0)
            return;
        if(itemCount < 1)
            return;
        // Converts the position to a whole percent, so the thumb moves in 1% steps. For example,
        // position 25 of 200 gives 12; with a 1000 px track and a 100 px thumb, y = 900*12/100 =
        // 108.
        val stringLength = position * 100 / itemCount
        val posY = (track.height - mediaCover.height) * stringLength / 100
        mediaCover.y = posY.toFloat()
    }

    fun isShownScrollBar(): Boolean {
        // isShown is true only when this view and all its ancestors are visible.
        return scrollBar.isShown
    }

    fun isShownScrollTrack(): Boolean {
        return scrollTrack.isShown
    }

    fun isDragging(): Boolean {
        return dragging
    }

    fun show() {
        val mediaCover = scrollBar
        // Does nothing if the thumb is already shown or sliding. Otherwise it places the thumb
        // half this view's width to the right and slides it to 0 over 200 ms.
        if (!mediaCover.isShown && !scrollBarAnimating) {
            mediaCover.visibility = View.VISIBLE
            val startX = measuredWidth / 2f
            scrollBarAnimating = true
            mediaCover.translationX = startX
            mediaCover.animate()
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                            scrollBarAnimating = false
                    }

                })
                .start()
        }
    }

    fun hide() {
        val mediaCover = scrollBar
        if (mediaCover.isShown && !scrollBarAnimating) {
            val endX = measuredWidth / 2f
            scrollBarAnimating = true
            mediaCover.translationX = 0f
            mediaCover.animate()
                .translationX(endX)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                            // After sliding out, the thumb becomes GONE and the track is hidden
                            // too.
                            mediaCover.visibility = View.GONE
                            scrollTrack.visibility = View.INVISIBLE
                            scrollBarAnimating = false
                    }

                })
                .start()
        }
    }

    private fun fadeInTrack() {
        val track = scrollTrack
        if (!track.isShown && !trackAnimating) {
            track.visibility = View.VISIBLE
            trackAnimating = true
            track.alpha = 0f
            track.animate()
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                            trackAnimating = false
                    }
                })
                .start()
        }
    }

    private fun fadeOutTrack() {
        val track = scrollTrack
        // Unlike fadeInTrack, this does not check trackAnimating, so it can start during a
        // fade-in.
        if (track.isShown) {
            trackAnimating = true
            track.alpha = 1f
            track.animate()
                .alpha(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                            track.visibility =
                                View.INVISIBLE
                            trackAnimating = false
                    }

                })
                .start()
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val track = scrollTrack
        val mediaCover = scrollBar
        // While the thumb is hidden, returning false leaves the touch unconsumed, so no drag can
        // begin.
        if (!mediaCover.isShown) {
            return false
        }
        val eventY = event.y
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                dragStartOffset = eventY - mediaCover.y
                // A drag starts only when this offset lies between the thumb's layout top and
                // bottom.
                if (dragStartOffset > mediaCover.top && dragStartOffset < mediaCover.bottom) {
                    mediaCover.isPressed=true
                    dragging = true
                    fadeInTrack()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false

                    mediaCover.isPressed=false
                    // The release ratio uses the raw finger position minus the offset, not the
                    // clamped thumb y.
                    val offsetY = eventY - dragStartOffset
                    scrollListener.onScrollStop(offsetY / (track.height - mediaCover.height))
                    fadeOutTrack()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    var newOffsetY = eventY - dragStartOffset

                    // Clamps the thumb to the track. Going above the track top snaps to 0 and
                    // calls onScrollTop. Going past track.bottom minus the thumb height snaps
                    // there and calls onScrollBottom. For example, with a 1000 px track and a 100
                    // px thumb, 950 becomes 900, a ratio of 1.
                    if (newOffsetY < track.top) {
                        newOffsetY = 0f
                        scrollListener.onScrollTop()
                    } else if (newOffsetY > track.bottom - mediaCover.height) {
                        newOffsetY = (track.bottom - mediaCover.height).toFloat()
                        scrollListener.onScrollBottom()
                    } else {
                        scrollListener.onScroll()
                    }

                    mediaCover.y = newOffsetY
                    scrollListener.onScrollByScrollBar(newOffsetY / (track.height - mediaCover.height))
                }
            }
        }
        // Consumes every event while the thumb is shown, including downs outside the thumb.
        return true
    }
}
