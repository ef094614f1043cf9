/*
 * A seek bar that paints its own rounded track and two labels, and animates between a thin track
 * and a full-height one. Touch drives the state. A press calls hideText, which sets textHidden and
 * animates progressFraction from 1 to 0. A release or cancel posts message 0 to the main-thread
 * handler, and 700 ms later it calls showText, which animates back toward 1. onDraw reads
 * progressFraction for the track top and the label alpha, and draws the labels only while
 * textHidden is true.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatSeekBar
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.R

class TextSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) :
        AppCompatSeekBar(context, attrs, defStyle) {

    /**
     * Holds the animation started last, so a later call can check whether it is still running or
     * cancel it.
     */
    private var animator: ValueAnimator? = null
    private val leftTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rightTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val leftTextBounds = Rect()
    private val rightTextBounds = Rect()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()
    private val trackBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackBackgroundRect = RectF()
    /**
     * Runs between 0 and 1. At 1 the track fills the lower third of the content height, and at 0
     * it fills all of it.
     */
    private var progressFraction = 1f
    private var trackColor = Color.RED
    private var trackBackgroundColor = Color.BLACK
    private var typeface: Typeface? = null
    private var textPadding = 0
    private val handler: Handler
    private var leftText: String? = null
    private var rightText: String? = null
    private var textHidden = false
    /**
     * Clears textHidden at once, but starts the 0 to 1 animation only when no animation is
     * running.
     */
    private fun showText() {
        textHidden = false
        if (animator == null || !animator!!.isRunning) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener(AnimatorUpdateListener { animator -> onShowAnimationUpdate(this@TextSeekBar, animator) })
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 300
            animator.start()
            this.animator = animator
        }
    }

    private fun hideText() {
        // Already hidden: returns without replaying the animation, so repeated presses do not
        // restart it.
        if (textHidden) {
            return
        }
        textHidden = true
        // Cancelling first stops a running show animation from writing progressFraction at the
        // same time as the new one.
        if (animator != null && animator!!.isRunning) {
            animator!!.cancel()
        }
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener(AnimatorUpdateListener { animator -> onHideAnimationUpdate(this@TextSeekBar, animator) })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 300
        animator.start()
        this.animator = animator
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val top1: Float
        val left1 = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = measuredWidth - paddingRight.toFloat()
        val bottom = height - paddingBottom.toFloat()
        // Example: with top 0, bottom 30 and fraction 1, progressTop is about 20, giving a 10 px
        // track; with fraction 0 it is 0, giving a 30 px track.
        val progressTop = top + (bottom - top) * 0.666666f * progressFraction
        trackBackgroundRect[left1, progressTop, right] = bottom
        val radius = trackBackgroundRect.height() / 2
        canvas.drawRoundRect(trackBackgroundRect, radius, radius, trackBackgroundPaint)
        // The filled part starts as wide as the track is high, so at progress 0 it is a circle.
        // With left 0, right 200, height 20 and progress 50 of max 100, its right edge is at 20 +
        // 0.5 * 180 = 110.
        trackRect[left1, progressTop, left1 + trackBackgroundRect.height() + progress.toFloat() / max * (right - left1 - trackBackgroundRect.height())] = bottom
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        if (!textHidden) {
            return
        }
        // Labels fade in as the track grows; for example, fraction 0.5 gives alpha 127.
        leftTextPaint.alpha = (255 * (1f - progressFraction)).toInt()
        rightTextPaint.alpha = (255 * (1f - progressFraction)).toInt()
        if (!TextUtils.isEmpty(leftText)) {
            val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
            leftTextPaint.textSize = textSize
            leftTextPaint.getTextBounds(leftText, 0, leftText!!.length, leftTextBounds)
            top1 = (paddingLeft + textPadding).toFloat()
            // Subtracting the text bounds' centre from the track's centre puts the text's visual
            // middle on the track's middle line.
            val bottom1 = trackBackgroundRect.centerY().toInt() - leftTextBounds.centerY()
            canvas.drawText(leftText!!, top1, bottom1.toFloat(), leftTextPaint)
        }
        if (!TextUtils.isEmpty(rightText)) {
            val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
            rightTextPaint.textSize = textSize
            rightTextPaint.getTextBounds(rightText, 0, rightText!!.length, rightTextBounds)
            // The right paint is right-aligned, so this x marks where the text ends.
            val left = (measuredWidth - paddingRight - textPadding).toFloat()
            val bottom = trackBackgroundRect.centerY().toInt() - rightTextBounds.centerY()
            canvas.drawText(rightText!!, left, bottom.toFloat(), rightTextPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the base seek bar does not take the event, no hide or delayed show is scheduled.
        if (!super.onTouchEvent(event)) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Drops a pending delayed show so it cannot fire during the drag.
                handler.removeMessages(0)
                hideText()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeMessages(0)
                // Restarts the 700 ms wait, so only the last release leads to showText.
                handler.sendEmptyMessageDelayed(0, 700)
            }
        }
        return true
    }

    /**
     * The numbers are stored as decimal strings and drawn on the next animation frame.
     */
    fun setText(page: Int, totalPage: Int) {
        leftText = page.toString()
        rightText = totalPage.toString()
        postInvalidateOnAnimation()
    }

    fun setTextColor(color: Int) {
        leftTextPaint.color = color
        rightTextPaint.color = color
        postInvalidateOnAnimation()
    }

    companion object {
        /**
         * Handler callback: it handles only message 0, by calling showText; any other message
         * returns false.
         */
        private fun handleHideMessage(textSeekBar: TextSeekBar, msg: Message): Boolean {
            if (msg.what == 0) {
                textSeekBar.showText()
                return true
            }
            return false
        }

        private fun onShowAnimationUpdate(textSeekBar: TextSeekBar, animation: ValueAnimator) {
            textSeekBar.progressFraction = animation.animatedValue as Float
            textSeekBar.postInvalidateOnAnimation()
        }

        /**
         * Works the same as onShowAnimationUpdate: it copies the animated value and requests a
         * redraw.
         */
        private fun onHideAnimationUpdate(textSeekBar: TextSeekBar, animation: ValueAnimator) {
            textSeekBar.progressFraction = animation.animatedValue as Float
            textSeekBar.postInvalidateOnAnimation()
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextSeekBar)
        trackColor = a.getColor(R.styleable.TextSeekBar_tsb_track_color, Color.RED)
        trackBackgroundColor = a.getColor(R.styleable.TextSeekBar_tsb_track_backgound_color, Color.BLACK)
        val fontId = a.getResourceId(R.styleable.TextSeekBar_tsb_text_font, 0)
        // Font loading is skipped in the layout editor; without a font, the paints keep the
        // default typeface.
        if (fontId > 0 && !isInEditMode()) {
            typeface = FontLoader.getTypeface(context, fontId)
        }
        a.recycle()
        leftTextPaint.color = Color.WHITE
        rightTextPaint.color = Color.WHITE
        rightTextPaint.textAlign = Paint.Align.RIGHT
        if (typeface != null) {
            leftTextPaint.typeface = typeface
            rightTextPaint.typeface = typeface
        }
        trackPaint.style = Paint.Style.FILL
        trackPaint.color = trackColor
        trackBackgroundPaint.style = Paint.Style.FILL
        trackBackgroundPaint.color = trackBackgroundColor
        // Converts 10 dp to pixels, truncated to an int.
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        // Delayed messages are handled on the main looper, where showText starts its animator.
        handler = Handler(Looper.getMainLooper()) { msg -> handleHideMessage(this@TextSeekBar, msg) }
        // The editor preview shows the full-height track with sample labels, since no touch can
        // happen there.
        if (isInEditMode) {
            leftText = "1"
            rightText = "100"
            progressFraction = 0f
            textHidden = true
        }
    }
}
