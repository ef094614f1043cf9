/*
 * Draws an image that morphs between a magnifier (search) icon and a back arrow, and takes clicks
 * only where the current shape sits. The view converts fixed dp sizes to pixels and hands them to
 * the private SearchBackDrawable, which derives all geometry from its bounds in setBounds. The
 * drawable's animateState picks search, to-back or to-search drawing, and animateOffset from 0 to
 * 1 gives how far the morph has run. ObjectAnimator drives animateOffset through its setter, which
 * invalidates each frame. Touch handling reads animateState to decide whether a press lands on the
 * left or right square of the view.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.MotionEventCompat
import app.util.color
import com.obnevik.kakaowebtoon.customview.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SearchBackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val backDrawable: SearchBackDrawable

    /**
     * Stroke color of the drawable; setting it redraws.
     */
    var color: Int
        get() = backDrawable.color
        set(color) {
            backDrawable.color = color
        }

    init {
        // The offset defaults to 0 when the sbv_animate_offset attribute is absent; the typed
        // array is recycled as soon as it has been read.
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.SearchBackView
        )
        val offset = attributes.getFloat(
            R.styleable.SearchBackView_sbv_animate_offset, 0f
        )
        attributes.recycle()
        // Sizes are fixed in dp and scaled by display density; at density 3, lineWidth 2dp is 6px
        // and the 6.3dp arrow length (18.9px) truncates to 18.
        val lineWidth = resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, metrics
            )
        }
        val searchLineEnd = resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5.5f, metrics
            )
        }
        val cyMargin = resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f, metrics
            )
        }
        val backShapePaddingLeft = resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4.5f, metrics
            )
        }.toInt()
        val backShapePaddingRight = resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 11f, metrics
            )
        }.toInt()
        val backShapeArrowLength = resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6.3f, metrics
            )
        }.toInt()
        backDrawable = SearchBackDrawable(
            context,
            lineWidth,
            searchLineEnd,
            cyMargin,
            backShapePaddingLeft,
            backShapePaddingRight,
            backShapeArrowLength
        )
        setImageDrawable(backDrawable)
        // State is still STATE_ANIM_NONE here, and drawSearchIcon ignores the offset, so this
        // value shows only once a state change picks a transition.
        backDrawable.animateOffset = offset
    }

    /**
     * The icon occupies a square whose side is the view height; with width 300 and height 48, the
     * search states accept x > 252 and the back state x < 48. y is not used.
     */
    private fun isInBackArea(x: Int, y: Int): Boolean {
        val width = measuredWidth
        val height = measuredHeight
        when (backDrawable.animateState) {
            // NONE and TO_SEARCH both mean the search icon sits at the right end.
            SearchBackDrawable.STATE_ANIM_NONE -> if (x > width - height) {
                return true
            }
            SearchBackDrawable.STATE_ANIM_TO_BACK -> if (x < height) {
                return true
            }
            SearchBackDrawable.STATE_ANIM_TO_SEARCH -> if (x > width - height) {
                return true
            }
            else -> {
            }
        }
        return false
    }

    /**
     * True from the moment a back animation or shapeToBack sets the state, including
     * mid-animation.
     */
    val isBackShape: Boolean
        get() = backDrawable.animateState == SearchBackDrawable.STATE_ANIM_TO_BACK

    /**
     * The drawable gets the padded area, and all its geometry scales with that padded height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backDrawable.setBounds(
            paddingLeft, paddingTop, w - paddingRight, h - paddingBottom
        )
    }

    /**
     * Coordinates are rounded to the nearest pixel. Returning false on ACTION_DOWN outside the
     * area means the rest of that gesture is not delivered; an ACTION_UP inside the area on an
     * enabled view clicks, and every other case goes to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = MotionEventCompat.getActionMasked(event)
        val x = (event.x + 0.5f).toInt()
        val y = (event.y + 0.5f).toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> return isInBackArea(x, y)
            MotionEvent.ACTION_UP -> {
                if (!isInBackArea(x, y) || !isEnabled) return super.onTouchEvent(
                    event
                )
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Jumps to the finished back arrow without animating.
     */
    fun shapeToBack() {
        val drawable = backDrawable
        drawable.animateState = SearchBackDrawable.STATE_ANIM_TO_BACK
        drawable.animateOffset = 1f
    }

    /**
     * drawTransition reverses offset 1 to 0, which draws a full 360° circle, the stick and a
     * zero-sweep arc, i.e. the complete search icon.
     */
    fun shapeToSearch() {
        val drawable = backDrawable
        drawable.animateState = SearchBackDrawable.STATE_ANIM_TO_SEARCH
        drawable.animateOffset = 1f
    }

    /**
     * Returns at once when already in the back state, even mid-animation. ObjectAnimator finds the
     * setter by the name "animateOffset" and runs it linearly from 0 to 1 over 500 ms.
     */
    fun startAnimationToBack(listener: AnimatorListenerAdapter?) {
        if (backDrawable.animateState == SearchBackDrawable.STATE_ANIM_TO_BACK) return
        backDrawable.animateState = SearchBackDrawable.STATE_ANIM_TO_BACK
        val animation = ObjectAnimator.ofFloat(
            backDrawable, "animateOffset", 0f, 1f
        )
        animation.interpolator = LinearInterpolator()
        animation.duration = 500
        if (listener != null) {
            animation.addListener(listener)
        }
        animation.start()
    }

    /**
     * Same as the back animation but 400 ms and with an optional per-frame listener; because the
     * to-search state draws in reverse, 0 to 1 runs the back arrow back into the search icon.
     */
    fun startAnimationToSearch(
        listener: AnimatorListenerAdapter?, updateListener: ValueAnimator.AnimatorUpdateListener?
    ) {
        if (backDrawable.animateState == SearchBackDrawable.STATE_ANIM_TO_SEARCH) return
        backDrawable.animateState = SearchBackDrawable.STATE_ANIM_TO_SEARCH
        val animation = ObjectAnimator.ofFloat(
            backDrawable, "animateOffset", 0f, 1f
        )
        animation.interpolator = LinearInterpolator()
        if (updateListener != null) {
            animation.addUpdateListener(updateListener)
        }
        animation.duration = 400
        if (listener != null) {
            animation.addListener(listener)
        }
        animation.start()
    }

    private class SearchBackDrawable(
        context: Context,
        lineWidth: Float,
        private val searchLineEnd: Float,
        private val cyMargin: Float,
        private val backShapePaddingLeft: Int,
        private val backShapePaddingRight: Int,
        private val backShapeArrowLength: Int
    ) : Drawable() {
        private var boundsWidth = 0
        private var boundsHeight = 0
        private val paint: Paint
        private var centerX = 0f
        private var centerY = 0f
        private var circleRadius = 0f
        private var arcHalfWidth = 0f
        private var lineEndX = 0f
        private var lineEndY = 0f
        /**
         * Set to boundsWidth - boundsHeight, the shift that puts the height-sized search square at
         * the right end.
         */
        private var backShapeOffset: Int
        private val backArcRect: RectF
        private val searchArcRect: RectF
        /**
         * Roughly cos 45°; scaling the radius by it places the stick's start on the circle at its
         * lower-right 45° point.
         */
        private val diagonalFactor = 0.707f

        @IntDef(
            STATE_ANIM_NONE, STATE_ANIM_TO_BACK, STATE_ANIM_TO_SEARCH
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class State

        @set:Keep
        var animateOffset: Float = 0f
            set(offset) {
                field = offset
                invalidateSelf()
            }

        @State
        var animateState = STATE_ANIM_NONE

        var color: Int
            get() = paint.color
            set(color) {
                paint.color = color
                invalidateSelf()
            }

        /**
         * Alpha and color filters are ignored, so opacity is always reported as translucent.
         */
        override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) { /* Not supported. */
        }

        override fun setColorFilter(cf: ColorFilter?) { /* Not supported. */
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * Used in STATE_ANIM_NONE: a full circle plus a stick, both shifted right by
         * backShapeOffset.
         */
        private fun drawSearchIcon(paint: Paint, canvas: Canvas) {
            canvas.save()
            canvas.translate(backShapeOffset.toFloat(), 0f)
            // circle
            canvas.drawCircle(centerX, centerY, circleRadius, paint)
            // stick
            canvas.drawLine(
                centerX + circleRadius * diagonalFactor,
                centerY + circleRadius * diagonalFactor,
                lineEndX,
                lineEndY,
                paint
            )
            canvas.restore()
        }

        /**
         * Runs four phases, one per quarter of offset; reverse plays them from last to first. For
         * to-back at animateOffset 0.1, the circle arc starts at 45° with a 216° sweep and the
         * small back arc sweeps -72°.
         */
        private fun drawTransition(canvas: Canvas, paint: Paint, reverse: Boolean) {
            val offset = if (reverse) 1 - animateOffset else animateOffset
            canvas.save()
            canvas.translate(backShapeOffset.toFloat(), 0f)
            // circle
            if (offset <= 0.25f) {
                canvas.drawArc(
                    searchArcRect,
                    45f,
                    (360 * (1f - offset / 0.25f)).toFloat(),
                    false,
                    paint
                )
            }
            // Phase 1: the circle shrinks away while the stick stays and the small arc at its end
            // grows to a half circle, reaching a -180° sweep at 0.25.
            if (offset <= 0.25f) {
                // line
                canvas.drawLine(
                    centerX + circleRadius * diagonalFactor,
                    centerY + circleRadius * diagonalFactor,
                    lineEndX,
                    lineEndY,
                    paint
                )
                // arc
                canvas.drawArc(backArcRect, 90f, -180 * offset * 4, false, paint)
            } else if (offset > 0.25f && offset <= 0.5f) {
                // Phase 2: the half arc stays, a horizontal line grows leftwards from lineEndX
                // along the arc's top by centerX * localOffset, and the stick shrinks toward its
                // end point. At offset 0.375, localOffset is 0.5.
                val backArcTop = backArcRect.top
                val localOffset = (offset - 0.25f) * 4 // 0f-1f
                // arc
                canvas.drawArc(backArcRect, -90f, 180f, false, paint)
                // line
                canvas.drawLine(
                    lineEndX - centerX * localOffset,
                    backArcTop,
                    lineEndX,
                    backArcTop,
                    paint
                )
                canvas.drawLine(
                    centerX + circleRadius * diagonalFactor + (lineEndX - centerX - circleRadius * diagonalFactor) * localOffset,
                    centerY + circleRadius * diagonalFactor + (lineEndY - centerY - circleRadius * diagonalFactor) * localOffset,
                    lineEndX,
                    lineEndY,
                    paint
                )
            } else if (offset > 0.5f && offset < 0.75f) {
                // Phase 3: colorPercent runs 0 to 1, and the half arc shrinks until it is gone
                // once colorPercent reaches 0.5; at offset 0.625 the sweep is already 0.
                val colorPercent = (offset - 0.5f) * 4 // 0f - 1f

                // arc
                val backArcTop = backArcRect.top
                // arc part
                if (colorPercent < 0.5f) {
                    canvas.drawArc(
                        backArcRect,
                        -90f,
                        (180 * (1f - colorPercent * 2)).toFloat(),
                        false,
                        paint
                    )
                }
                // Combined with the earlier shift, the net translation is backShapeOffset * (1 -
                // colorPercent), moving the line to the left end. Its right end stretches by
                // backShapeOffset * colorPercent up to 0.5, then shrinks back, e.g. by
                // backShapeOffset * 0.375 at 0.75.
                canvas.translate(-backShapeOffset * colorPercent, 0f)

                // line part
                canvas.drawLine(
                    centerX - circleRadius - circleRadius * colorPercent,
                    backArcTop,
                    lineEndX + (if (colorPercent > 0.5f) backShapeOffset * colorPercent * (1f - (colorPercent - 0.5f) * 2f) else backShapeOffset * colorPercent),
                    backArcTop,
                    paint
                )
            } else { // back shape
                // line
                val centerY = centerY + cyMargin
                // Phase 4: the local centerY shadows the field and sits at backArcRect.top. The
                // two arrow heads grow at 45° from 0 to backShapeArrowLength as localOffset goes 0
                // to 1.
                val localOffset = (offset - 0.75f) * 4f
                // Cancels the earlier shift, so the arrow is drawn inside the left height-sized
                // square, between paddingLeft + 2 and boundsHeight - paddingRight.
                canvas.translate(-(backShapeOffset).toFloat(), 0f)
                canvas.drawLine(
                    backShapePaddingLeft.toFloat() + 2f,
                    centerY,
                    (boundsHeight - backShapePaddingRight).toFloat(),
                    centerY,
                    paint
                )
                canvas.drawLine(
                    backShapePaddingLeft.toFloat(),
                    centerY,
                    backShapePaddingLeft + backShapeArrowLength * localOffset,
                    centerY - backShapeArrowLength * localOffset,
                    paint
                )
                canvas.drawLine(
                    backShapePaddingLeft.toFloat(),
                    centerY,
                    backShapePaddingLeft + backShapeArrowLength * localOffset,
                    centerY + backShapeArrowLength * localOffset,
                    paint
                )
            }
            // Undoes every translation made since the save at the start.
            canvas.restore()
        }

        /**
         * The to-search state reuses the to-back drawing with reverse set.
         */
        override fun draw(canvas: Canvas) {
            when (animateState) {
                STATE_ANIM_NONE -> drawSearchIcon(paint, canvas)
                STATE_ANIM_TO_BACK -> drawTransition(canvas, paint, false)
                STATE_ANIM_TO_SEARCH -> drawTransition(canvas, paint, true)
                else -> {
                }
            }
        }

        /**
         * For height 48 with cyMargin 9 and searchLineEnd 16.5, centerX is 24, centerY 15, radius
         * ≈ 6.32, lineEnd ≈ (44.97, 35.97) and arcHalfWidth ≈ 5.98.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            val bounds = bounds
            boundsWidth = bounds.width()
            boundsHeight = bounds.height()

            // search shape
            centerX = boundsHeight / 2f
            centerY = boundsHeight / 2f - cyMargin
            circleRadius = boundsHeight / 7.6f
            lineEndX = centerX + circleRadius * diagonalFactor + searchLineEnd
            lineEndY = centerY + circleRadius * diagonalFactor + searchLineEnd

            // back shape
            arcHalfWidth = (lineEndY - centerY - cyMargin) / 2f
            // Height (lineEndY - centerY - cyMargin) equals 2 * arcHalfWidth, so the back arc's
            // rect is a square centered on lineEndX and the arc is circular.
            backArcRect.left = lineEndX - arcHalfWidth
            backArcRect.right = lineEndX + arcHalfWidth
            backArcRect.top = centerY + cyMargin
            backArcRect.bottom = lineEndY

            // search icon rect
            searchArcRect.left = centerX - circleRadius
            searchArcRect.right = centerX + circleRadius
            searchArcRect.top = centerY - circleRadius
            searchArcRect.bottom = centerY + circleRadius

            // Width 300 and height 48 give a shift of 252.
            backShapeOffset = boundsWidth - boundsHeight
        }

        companion object {
            const val STATE_ANIM_NONE = 0
            const val STATE_ANIM_TO_BACK = 1
            const val STATE_ANIM_TO_SEARCH = 2
        }

        /**
         * Stroke style with square caps and miter joins; the initial color comes from the
         * highlight color resource.
         */
        init {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.strokeWidth = lineWidth
            paint.color = R.color.highlight.color(context)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.SQUARE
            paint.strokeJoin = Paint.Join.MITER
            backShapeOffset = 0
            backArcRect = RectF()
            searchArcRect = RectF()
        }
    }
}
