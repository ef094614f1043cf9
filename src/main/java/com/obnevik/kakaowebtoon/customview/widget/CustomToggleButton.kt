/*
 * Draws a pill-shaped on/off switch with a sliding circular thumb and keeps its state across
 * configuration changes. Taps reach onClick, which toggles checked and runs a 150 ms animation
 * that moves the thumb and recolors the track. The outside listener is held privately, because the
 * View's own click listener is always this class. When touchable, that listener fires only after
 * the animation ends; when not touchable, the click goes straight to it. Geometry comes from
 * onSizeChanged, so animation does nothing until the first size pass has placed the thumb.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import com.obnevik.kakaowebtoon.customview.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CustomToggleButton(context: Context, attrs: AttributeSet?) : View(context, attrs), View.OnClickListener {

    private val circleColor: Int
    private var radius = 0F
    private var circleRadius = 0F
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var trackRect = RectF()
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Overwritten in init from the toggleState attribute, where value 1, also the default, means
     * unchecked and any other value means checked.
     */
    private var checked = true
    private val openColor: Int
    private val closeColor: Int
    private val density = resources.displayMetrics.density
    private var clickListener: OnClickListener? = null
    private var thumbPosition = Point2(0F, 0F)
    private var animationFlag = true
    private var touchable = true

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton, 0, 0)
        closeColor = typedArray.getColor(R.styleable.CustomToggleButton_toggleCloseBackgroundColor, 0xffe5e5e5.toInt())
        openColor = typedArray.getColor(R.styleable.CustomToggleButton_toggleOpenBackgroundColor, 0xffff3042.toInt())
        circleColor = typedArray.getColor(R.styleable.CustomToggleButton_toggleCircleColor, 0xffFFFFFF.toInt())
        checked = when (typedArray.getInt(R.styleable.CustomToggleButton_toggleState, 1)) {
            1 -> { false }
            else -> {true}
        }
        typedArray.recycle()
        initPaints()
        super.setOnClickListener(this)
    }

    private fun initPaints() {
        thumbPaint.color = circleColor
        thumbPaint.style = Paint.Style.FILL
        trackPaint.style = Paint.Style.FILL
        trackPaint.color = if (checked) openColor else closeColor
    }

    private inner class Point2(var x: Float, var y: Float)

    private fun animateChecked(isOnClick: Boolean) {
        /**
         * The thumb x stays 0 until onSizeChanged places it, so a state change made before layout
         * only updates checked; the position is then set from checked when the size arrives.
         */
        if (thumbPosition.x == 0F) { return }
        val start = thumbPosition
        val end: Point2
        if (checked) {
            end = Point2(viewWidth - radius, viewHeight / 2F)
            setBackgroundPaintColor(openColor)

        } else {
            end = Point2(radius, viewHeight / 2F)
            setBackgroundPaintColor(closeColor)
        }
        /**
         * The evaluator moves x linearly between the two points and pins y to the vertical center.
         */
        val valueAnimator = ObjectAnimator.ofObject(PointEvaluator(), start, end)
        valueAnimator.addUpdateListener { animation ->
            thumbPosition = animation.animatedValue as Point2
            postInvalidateOnAnimation()
        }
        valueAnimator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationFlag = !animationFlag

                // Runs after the thumb has settled, so a listener that reads isChecked sees the
                // new state.
                clickListener?.let {
                    if (isOnClick) {
                        it.onClick(this@CustomToggleButton)
                    }
                }
            }
        })
        valueAnimator.duration = 150L
        valueAnimator.start()
    }

    /**
     * Inner class so it can read the current viewHeight when building each point.
     */
    private inner class PointEvaluator : TypeEvaluator<Point2> {
        override fun evaluate(fraction: Float, startValue: Point2, endValue: Point2): Point2 {
            val x = startValue.x + fraction * (endValue.x - startValue.x)
            return Point2(x, viewHeight / 2F)
        }
    }

    fun isChecked(): Boolean { return checked }

    /**
     * Does not notify the outside listener, even after the animation ends.
     */
    fun setChecked(check: Boolean) {
        checked = check
        animateChecked(false)
    }

    /**
     * Passing true for isOnClick makes the outside listener run once the animation finishes.
     */
    fun setChecked(check: Boolean, isOnClick: Boolean) {
        checked = check
        animateChecked(isOnClick)
    }

    fun setTouchable(isTouch: Boolean) { touchable = isTouch }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (touchable) {
            setChecked(!isChecked(), true)
        } else {
            if (clickListener != null && clickListener != null) {
                clickListener!!.onClick(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Stores the listener without handing it to View, so the View's own click handler stays this
     * class and can delay or forward the callback.
     */
    override fun setOnClickListener(l: OnClickListener?) { clickListener = l }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        canvas.drawCircle(thumbPosition.x, viewHeight / 2F, circleRadius, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // For wrap_content or unspecified sizes this falls back to 70 dp by 40 dp; for example,
        // density 2 gives 140 by 80 px.
        val viewWidth: Int = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) { (70 * density).toInt() } else { widthSize }
        val viewHeight: Int = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) { (40 * density).toInt() } else { heightSize }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        checked = savedState.status
        trackPaint.color = if (checked) openColor else closeColor
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, checked)
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        viewHeight = height
        viewWidth = width
        radius = viewHeight.toFloat() / 2f
        // The thumb is inset by one dp from the track's rounded end; for example, an 80 px height
        // at density 2 gives radius 40 and thumb radius 38.
        circleRadius = radius - density
        trackRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        trackRect[0f, 0f, viewWidth.toFloat()] = viewHeight.toFloat()
        // Places the thumb flush with the left end when unchecked and with the right end when
        // checked, one track radius from the edge.
        if (!checked) {
            thumbPosition.x = radius
            trackPaint.color = closeColor
        } else {
            thumbPosition.x = viewWidth - radius
            trackPaint.color = openColor
        }
        postInvalidate()
    }

    fun setBackgroundPaintColor(color: Int) {
        trackPaint.color = color
        invalidate()
    }

    /**
     * Persists only the checked flag, written to the parcel as 1 or 0.
     */
    class SavedState : BaseSavedState {
        var status  = false

        constructor(source: Parcel) : super(source) { status = source.readInt() == 1 }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (status) 1 else 0)
        }

        constructor(parcelable: Parcelable?, status: Boolean) : super(parcelable) {this.status = status}

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
