/*
 * Plays a downward flip through a list of bitmaps: a FlipBaseImageView shows the settled image
 * while a GLImageView overlay slides from one view height above into place, with motion blur that
 * fades as it lands. addBitmapList and onLayout both call createChildView, which needs a size and
 * a non-empty list before it builds the two children. flip starts one animator pass. Each pass
 * ends in showNextImage, which copies the overlay's bitmap into the base view and loads the next
 * one into the overlay. StartAnimationOnLoad then restarts the animator, and this repeats until
 * the last bitmap or a cancel ends the chain.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.customview.widget.gl.GLImageView
import com.obnevik.kakaowebtoon.customview.widget.gl.MotionBlurFilter

class FlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * onAnimationStart fires at the start of every pass, but onAnimationEnd fires only once, when
     * the whole chain stops.
     */
    interface AnimationListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    interface OnLoadedListener {
        fun onLoaded()
    }


    private val interpolator = DecelerateInterpolator(1.5f)
    private var animator : ObjectAnimator?
    private var baseImageView : FlipBaseImageView?  = null
    var animationImageView : GLImageView? = null
    private var bitmaps: ArrayList<Bitmap>? = null

    /**
     * Index of the bitmap the overlay holds during the current pass. resetState and
     * createChildView set it back to 0.
     */
    private var currentIndex = 0

    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Set by flip and cleared only when the chain ends or on destroy, so a running chain can't be
     * restarted.
     */
    private var flipping = false
    private var listener : AnimationListener? = null
    private var duration = 400
    private var cancelled = false
    private val debugEnabled = false


    init{

        // The property name is resolved by reflection to setAnimateOffset. Each 400 ms pass runs
        // the offset from 1 to 0, which moves the overlay from above the view down to 0.
        animator = ObjectAnimator.ofFloat(this, "animateOffset", 1f, 0f)
        animator?.interpolator = interpolator
        animator?.duration = duration.toLong()
        animator?.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                // cancelFlip only raises the flag, so the current pass finishes its slide and the
                // chain stops here instead of loading the next bitmap. currentIndex is left where
                // it was.
                if(cancelled){
                    //cancel 로 멈췄을경우 처리
                    flipping = false
                    cancelled = false
                    listener?.onAnimationEnd()
                }else {
                    showNextImage()
                }
            }
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart()
                // Moves the overlay one view height above before the first frame, so it doesn't
                // show at its old position.
                animationImageView?.y = viewHeight * -1f
                if (animationImageView?.visibility != View.VISIBLE) {
                    animationImageView?.visibility = View.VISIBLE
                }
            }
        })

    }

    private fun showNextImage(){
        bitmaps?:  return

        // After the pass for the last bitmap the chain ends, the index returns to 0 and the base
        // view is cleared. For example, with 3 bitmaps it ends after the pass with currentIndex 2.
        if (currentIndex ==  bitmaps!!.size -1) {
            flipping = false
            resetState()
            listener?.onAnimationEnd()
            return
        }


        try {
            val bitmaps1 = bitmaps!!
            val nextIndex = currentIndex + 1
            // The base view takes the bitmap the overlay just slid in, so moving the overlay back
            // up leaves no gap. The next bitmap is loaded only after the base view reports the
            // change.
            baseImageView?.setImage( bitmaps1[currentIndex], object: FlipBaseImageView.OnImageChangeListener {
                private var handled = false
                override fun imageChangedInView() {
                    // Keeps a repeated callback from advancing the index twice or starting a
                    // second load.
                    if (handled) return
                    handled = true
                    currentIndex++
                    animationImageView?.y = viewHeight * -1f

                    // StartAnimationOnLoad posts animStart when the overlay reports this bitmap
                    // loaded, which begins the next pass.
                    animationImageView?.setImage( bitmaps1[nextIndex], StartAnimationOnLoad(this@FlipView))
                }
            })
        } catch (e: Exception) {
            // Any exception, such as indexing an empty or shortened list, ends the chain the same
            // way the last bitmap does.
            flipping = false
            resetState()
            listener?.onAnimationEnd()
        }
    }

    private fun resetState() {
        currentIndex= 0
        baseImageView?.setImage(null,null)
    }

    private fun createChildView() {
        // onLayout calls this on every layout pass, so once the children exist it only resets the
        // overlay's blur to zero.
        if (childCount != 0) {

            if (debugEnabled) {
                Log.e("FlipView", "createChildView already have child return")
            }

            animationImageView?.setFilter(MotionBlurFilter(0.0f))
            return
        }

        // Size is 0 before the first layout, and onLayout calls this again once the size is known.
        if (viewWidth == 0f || viewHeight == 0f) return
        if(bitmaps.isNullOrEmpty()) return

        bitmaps ?: return

        if (debugEnabled) {
            Log.e("FlipView", "createChildView")
        }

        currentIndex = 0


        val layoutParam =
                FrameLayout.LayoutParams(viewWidth.toInt(), viewHeight.toInt())

        // The base view is added first, so the GL overlay added after it draws on top.
        FlipBaseImageView(context).apply {
            layoutParams = layoutParam
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            baseImageView = it
            addView(it)
        }

        GLImageView(context).apply {

            layoutParams = layoutParam

            setFilter(MotionBlurFilter(0.0f))
            setImage(bitmaps!![currentIndex])

        }.also {
            animationImageView = it
            addView(it)
        }
    }

    fun addBitmapList(bitmapList : ArrayList<Bitmap>?) {

        if (debugEnabled) {
            Log.e("FlipView", "addBitmapList")
        }

        bitmaps = null
        bitmaps = bitmapList

        // If children already exist, a new list is only stored. The overlay keeps its bitmap until
        // showNextImage loads from the new list.
        if (childCount == 0) {
            createChildView()
        }
    }


    fun animStart(){
        // handler is null while the view is detached, so nothing starts then.
        handler?.post {
            animator?.start()
        }
    }

    fun cancelFlip() {
        // The flag is set only while a pass runs. Between passes, while the next bitmap loads,
        // this call changes nothing.
        if (null != animator && true == animator!!.isRunning) {
            cancelled = true
        }
    }
    fun destroy(){
        bitmaps = null
        flipping = false
        animationImageView?.destroy()
        cancelled = false
        // With childCount back to 0, the next addBitmapList or layout rebuilds both children.
        removeAllViews()
    }



    fun flip( animatorListener: AnimationListener?) {

        if (debugEnabled) {
            Log.e("FlipView", "flip")
        }

        // A call during a running chain is ignored, and its listener is not stored.
        if (flipping) return

        listener = animatorListener
        animator?.start(); flipping = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        viewWidth = width.toFloat()
        viewHeight = height.toFloat()

        if (debugEnabled) {
            Log.e("FlipView", "onLayout height : $height")
        }


        createChildView()

    }
    @Keep
    fun setAnimateOffset(animateOffset : Float){

        // With height 1000 and offset 0.5, y is -500 and the blur delta is 0.35. At offset 0 the
        // overlay sits at 0 with no blur.
        animationImageView?.y = viewHeight * -1f * animateOffset
        animationImageView?.setDelta(0.7f * animateOffset)

    }

}
