/*
 * Shows a banner frame that slides down into place, dismisses itself after a timeout, and can be
 * swiped up or tapped away. showByAnimation waits 1 s, fades and slides the view in, then
 * schedules a main-looper message that hides it 5 s later. hideByAnimation cancels both the
 * animator and that message and hides the view at once, without animating. Touches go to a
 * GestureDetector whose listener drags the view upward, hides it on an upward fling and passes a
 * confirmed tap to the stored click listener; onTouchEvent decides on finger-up whether the drag
 * went far enough.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

class SnackFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val gestureDetector = GestureDetector(context, SwipeGestureListener(this))

    /**
     * Created lazily on first use; message 0 is the auto-dismiss.
     */
    private val mHandler by lazy {
        DismissHandler(this, Looper.getMainLooper())
    }

    /**
     * Kept so a confirmed tap can call it; hideByAnimation clears it, so it must be set again
     * after each hide.
     */
    private var clickListener: OnClickListener? = null

    private var showAnimator: ValueAnimator? = null

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Example: with height 200, an upward drag of 150 px gives translationY -105 (0.7
            // factor), and 105 > 100 hides the view; a 120 px drag gives -84 and snaps back.
            if (abs(translationY) > height / 2) {
                hideByAnimation()
            } else {
                translationY = 0F
                alpha = 1F
            }
            requestDisallowInterceptTouchEvent(false)//恢复父view的事件拦截
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    fun hideByAnimation() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would show the view again and schedule another dismiss.
        showAnimator?.removeAllListeners()
        showAnimator?.removeAllUpdateListeners()
        showAnimator?.cancel()
        showAnimator = null
        mHandler.removeMessages(0)
        translationY = -height.toFloat()
        visibility = View.GONE
        clickListener = null
    }

    fun showByAnimation() {
        // A banner that is already visible is not animated again.
        if (visibility == View.VISIBLE) return

        // INVISIBLE keeps the view in layout while it stays unseen until the first animation
        // frame.
        visibility = View.INVISIBLE
        requestLayout()
        translationY = -height.toFloat()
        alpha = 0F

        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.addUpdateListener {
            visibility = View.VISIBLE
            val progress: Float = it.animatedValue as Float
            alpha = progress
            // translationY runs from -height to 0; at progress 0.5 with height 200 it is -100.
            translationY = -height * (1F - progress)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.VISIBLE
                alpha = 1F
                translationY = 0F
                // The auto-dismiss fires five seconds after the slide-in ends.
                mHandler.sendEmptyMessageDelayed(0, 5000)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animator.startDelay = 1000
        showAnimator = animator
        animator.start()
    }

    class DismissHandler(private val layout: SnackFrameLayout, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            layout.hideByAnimation()
        }
    }

    class SwipeGestureListener(private val targetView: SnackFrameLayout) : GestureDetector.SimpleOnGestureListener() {

        private var dragOffsetY = 0F

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (e1 != null && e2 != null) {
                val startY = e1.rawY
                val endY = e2.rawY
                dragOffsetY = endY - startY

                Log.e("TAG", "onScroll  $startY $endY===>>$distanceY  $dragOffsetY")

                if (dragOffsetY < 0) {
                    // Only upward drags move the view, by 70% of the finger distance, and alpha
                    // falls with the offset: a 100 px drag on a 200 px view gives -70 and alpha
                    // 0.65.
                    targetView.translationY = dragOffsetY * 0.7F
                    targetView.alpha = 1F - abs(targetView.translationY / targetView.height)
                }
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 != null && e2 != null) {
                val startY = e1.rawY
                val endY = e2.rawY
                // Any upward fling hides the view, whatever its speed or distance.
                if (endY < startY) {
                    targetView.hideByAnimation()//快速拖动的时直接
                }
            }
            Log.e("TAG", "onFling===>>\$ $velocityY")
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            Log.e("TAG", "==>>被点击了")
            // The listener runs before hideByAnimation clears it.
            targetView.clickListener?.onClick(targetView)
            targetView.hideByAnimation()
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            dragOffsetY = 0F
            // Parent interception stays blocked from finger-down until onTouchEvent restores it on
            // finger-up.
            targetView.requestDisallowInterceptTouchEvent(true)//阻止父view的事件拦截
            return true
        }
    }

}
