/*
 * Shows a tall drawable scaled to 2.6 times the view width and slides it vertically as a list
 * scrolls. Its travel runs between a top limit of 0 and a bottom limit computed from the view and
 * image heights. A layout listener, registered only while attached, sets the scale, the horizontal
 * shift and the bottom limit, and redoes this only when the scale, span count or percentage has
 * changed. Scroll deltas arrive through onParallaxScrollBy and are written to scrollOffset, whose
 * delegate adds a tenth of each value to transY and rebuilds the shared matrix only while the new
 * y stays strictly inside the limits. resetScroll and disableParallaxEffect snap the image to one
 * limit and clear transY, while onLayout and onDraw add evenly spaced vertical lines on top.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ParallaxScrollListener
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.customview.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StaggeredScrollableLongImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatImageView(context, attrs, defStyle),
    ParallaxScrollListener {

    /**
     * Scroll shift built up since the last snap; each accepted scroll adds dy/10 with its sign
     * flipped, and updateImageMatrix sets it back to 0.
     */
    internal var transY: Float = 0f
    /**
     * Lowest y the image may take: view height minus scaled image height, times the percentage, so
     * it is negative when the image is taller than the view.
     */
    internal var bottomTransY: Float = 0f
    internal var topTransY: Float = 0f
    internal var scale: Float = 1f
    /**
     * Shared by the layout listener, updateImageMatrix and the scroll delegate, and each of them
     * rebuilds it from scale and translateX before assigning it.
     */
    internal val matrix = Matrix()
    internal var translateX: Float = 0f
    private var viewHeight: Int = 0
    internal var debugEnabled = false
    internal var topAligned: Boolean = false
    private var initialScrollOffset: Float = 0f
    /**
     * Set by resetScroll and compared with layoutTransPercentage (as spanCount is with
     * layoutSpanCount), so the listener recomputes when these change even if the width has not.
     */
    private var transPercentage: Float? = 1f
    private var spanCount: Int = 0
    private var layoutSpanCount: Int = 0
    private var layoutTransPercentage: Float? = 1f
    var actualDrawableWidth: Float = 0f
    var actualTransY: Float = 0f

    private val layoutChangeListener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val drawable = drawable ?: return
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            val viewWidth = (right - left).toFloat()
            val fitWidth = viewWidth * 2.6f
            val viewHeight = bottom - top
            // Example: a 400 px wide view and a 1040 px wide drawable give fitWidth 1040 and scale
            // 1.0; a 2000 px tall drawable in a 600 px view then gives remainHeight -1400, and a
            // percentage of 0.5 gives bottomTransY -700.
            val scale = fitWidth / drawableWidth
            // Scale depends only on width, so a layout that changes only height, with the same
            // span count and percentage, leaves the matrix and limits as they are.
            if (this@StaggeredScrollableLongImageView.scale == scale &&
                layoutSpanCount == spanCount && layoutTransPercentage == transPercentage
            ) {
                return
            }

            this@StaggeredScrollableLongImageView.scale = scale
            layoutSpanCount = spanCount
            layoutTransPercentage = transPercentage
            matrix.setScale(scale, scale)
            val scaledHeight = drawableHeight * scale
            val remainHeight = (viewHeight - scaledHeight)
            bottomTransY = if (transPercentage != 1f)
                remainHeight * (transPercentage ?: 1f)
            else
                remainHeight
            topTransY = 0f
            // With more than one span the image is pushed left by 80% of the view width, for
            // example -320 for a 400 px view.
            translateX = if (spanCount > 1) -(viewWidth * 0.8f) else 0f
            matrix.postTranslate(translateX, bottomTransY)
            // The attribute offset goes into the matrix only; bottomTransY and actualTransY leave
            // it out, and the next snap or accepted scroll rebuilds the matrix without it.
            if (initialScrollOffset != 0f) {
                matrix.postTranslate(0f, initialScrollOffset)
            }
            imageMatrix = matrix
            actualDrawableWidth = fitWidth
            actualTransY = bottomTransY
        }
    }

    /**
     * Clearing transY makes later scrolls count from the chosen limit again.
     */
    private fun updateImageMatrix(topAligned: Boolean) {
        transY = 0f
        this.topAligned = topAligned
        matrix.reset()
        matrix.setScale(scale, scale)
        val y = if (topAligned) topTransY else bottomTransY
        matrix.postTranslate(translateX, y)
        imageMatrix = matrix
        invalidate()
    }

    private class ScrollOffsetProperty(
        initialValue: Float,
        private val view: StaggeredScrollableLongImageView
    ) :
        ObservableProperty<Float>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // Example: bottom-aligned with bottomTransY -1400 and transY 0, a dy of 30 sets
            // newValue to -30, newTransY to -3 and y to -1397, which lies inside (-1400, 0), so
            // the image moves down 3 px.
            val newTransY = view.transY + (newValue / 10f)
            val y = if (view.topAligned) view.topTransY - newTransY else view.bottomTransY - newTransY
            if (view.debugEnabled) {
                Log.e(
                    "test",
                    "topTransY : ${view.topTransY}, y : $y, bottomTransY : ${view.bottomTransY}, new : $newValue, transY : ${view.transY}"
                )
            }

            // Only move while the image stays between its top and bottom limits
            if (y < view.topTransY && y > view.bottomTransY) {
                // A rejected step leaves transY unchanged, so the offset does not build up past a
                // limit.
                view.transY = newTransY
                view.matrix.reset()
                view.matrix.setScale(view.scale, view.scale)
                view.matrix.postTranslate(view.translateX, y)
                view.imageMatrix = view.matrix
                view.actualTransY = y
            }
        }
    }

    /**
     * ObservableProperty calls afterChange on every assignment, even of an equal value, so each
     * scroll callback is applied once.
     */
    private var scrollOffset: Float by ScrollOffsetProperty(
        0f, this
    )

    private val linePositions = ArrayList<Float>()

    private var linePaint: Paint = Paint()

    private var lineColor = Color.parseColor("#FF000000")
    private var strokeWidth = 0f
    private var lineCount: Int = 2

    /**
     * Without the line count attribute, lineCount is 0 and no lines are drawn; the stroke width
     * default of 2 is in pixels, and the line color is black.
     */
    init {
        val attributeArray =
            context.obtainStyledAttributes(attrs, R.styleable.StaggeredScrollableImageView)
        initialScrollOffset =
            attributeArray.getDimension(R.styleable.StaggeredScrollableImageView_ssi_scrollOffset, 0f)
        strokeWidth = attributeArray.getDimension(R.styleable.StaggeredScrollableImageView_ssi_stroke_width, 2f)
        lineCount = attributeArray.getInt(R.styleable.StaggeredScrollableImageView_ssi_line_count, 0)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = strokeWidth
        linePaint.color = lineColor
        linePaint.isAntiAlias = true // 경계 부분 부드럽게 함
        attributeArray.recycle()
        linePositions.clear()
    }

    private var parallaxEnabled = true

    /**
     * Snaps to the bottom limit before turning scrolling off until resetScroll turns it back on;
     * the percentage of 1 takes effect only when a later layout change reaches the listener.
     */
    fun disableParallaxEffect() {
        updateImageMatrix(false)
        parallaxEnabled = false
        transPercentage = 1f
    }

    /**
     * Registering here and removing on detach ties the listener to the time the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineCount == 0) {
            return
        }
        for (idx in linePositions) {
            canvas?.drawLine(idx, 0f, idx, viewHeight.toFloat(), linePaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Kept for onDraw, which strokes each line over the full height.
        viewHeight = measuredHeight

        // 선의 개수를 기준으로 빈 공간을 찾는다. line count + 1
        linePositions.clear()
        val width = measuredWidth
        // Integer division: a 300 px wide view with 2 lines gives a space of 100 and, with a 2 px
        // stroke, positions 99 and 199.
        val space = width / (lineCount + 1)
        for (i in 1..lineCount) {
            val pos = i * space - (strokeWidth / 2)
            linePositions.add(pos)
        }
    }

    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        if (!parallaxEnabled) {
            return
        }
        // The sign is flipped here, and the delegate then scales the value by a tenth.
        scrollOffset = -dy.toFloat()
    }

    /**
     * The percentage and span count are stored before the null check, so they still apply on the
     * next layout change when no list is passed.
     */
    fun resetScroll(recyclerView: RecyclerView?, position: Int, transPercentage: Float? = 1f, spanCount: Int) {
        if (debugEnabled) {
            Log.e("test", "resetScroll - position : $position")
        }
        parallaxEnabled = true
        this.transPercentage = transPercentage
        this.spanCount = spanCount
        val targetView = recyclerView ?: return
        val firstVisibleItem = recyclerView.getChildLayoutPosition(targetView.getChildAt(0))
        // If the list's first laid-out child is past this item's position, the image aligns to the
        // top limit; otherwise it aligns to the bottom.
        if (firstVisibleItem > position) {
            updateImageMatrix(true)
        } else {
            updateImageMatrix(false)
        }
    }

    fun setLineCount(lineCount: Int) {
        this.lineCount = lineCount
        // postInvalidate queues the redraw, so this may be called from a non-UI thread.
        postInvalidate()
    }
}
