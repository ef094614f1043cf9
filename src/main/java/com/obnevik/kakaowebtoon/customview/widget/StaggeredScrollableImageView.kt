/*
 * An image view that positions its drawable through a Matrix, scaled to 1.3 times the view width
 * and shifted vertically as the list scrolls, and that optionally draws evenly spaced vertical
 * lines. A layout change listener, active only while attached, computes the scale and the bottom
 * and top offsets and caches the inputs so that repeated layouts with the same inputs do nothing.
 * Scroll events set scrollOffset, whose observer moves the image by one eighteenth of dy,
 * accumulating in scrollTransY, but only while the result stays strictly between the top and
 * bottom offsets. resetScroll should be called before layout, because it stores the span count and
 * percentage that the listener reads, and it snaps the image back to an edge.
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
import kotlin.properties.Delegates

class StaggeredScrollableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ParallaxScrollListener {

    private var debugEnabled = false
    /**
     * Accumulated vertical shift from parallax scrolling; alignToEdge sets it back to 0.
     */
    private var scrollTransY = 0f
    private var bottomTransY = 0f
    private var topTransY = 0f
    private var spanCount = 0
    private var initialOffset = 0f
    private var scale = 1f
    /**
     * These layout* and last* fields hold the inputs of the last offset computation, used to skip
     * identical relayouts.
     */
    private var lastDrawableHeight = 0
    private var lastHeightPixels = 0
    private var layoutSpanCount = 0
    private var layoutTransPercentage: Float? = 1f
    private val imageMatrix = Matrix()
    private var atTop = false
    private var parallaxEnabled = true
    private var transPercentage: Float? = 1f
    private var translateX = 0f
    private var viewHeight = 0
    private var linePositions = ArrayList<Float>()
    private var linePaint = Paint()
    private var strokeWidth = 0f
    private var lineCount = 2
    private var lineColor = Color.parseColor("#FF000000")
    var actualDrawableWidth = 0f
    var actualTransY = 0f

    /**
     * Clears the accumulated scroll and places the image flush at the top (offset 0) or at the
     * bottom offset, keeping the current scale and horizontal shift.
     */
    private fun alignToEdge(topAligned: Boolean) {
        scrollTransY = 0f
        atTop = topAligned
        imageMatrix.reset()
        imageMatrix.setScale(scale, scale)
        val y = if (topAligned) {
            topTransY
        } else {
            bottomTransY
        }
        imageMatrix.postTranslate(translateX, y)
        super.setImageMatrix(imageMatrix)
        super.invalidate()
    }

    /**
     * The observer runs on every assignment, even of an equal value, so the same dy applied twice
     * moves the image twice. Example: dy 36 gives newValue -36, so the shift is -2 plus the
     * accumulated amount. At the bottom edge y becomes bottomTransY + 2, which is applied only if
     * it is still below 0 and above bottomTransY.
     */
    private var scrollOffset by Delegates.observable(0f) { _, _, newValue ->
        //update transY
        val transYWithMultiplier = newValue / 18 + scrollTransY
        val y = if (atTop) topTransY - transYWithMultiplier else bottomTransY - transYWithMultiplier

        if (debugEnabled) {
            Log.e("test", "topTransY : ${topTransY}, y : ${y}, bottomTransY : ${bottomTransY}, new : ${newValue}, transY : ${scrollTransY}")
        }

        if (topTransY > y && y > bottomTransY) {
            scrollTransY = transYWithMultiplier

            imageMatrix.reset()
            imageMatrix.setScale(scale, scale)
            imageMatrix.postTranslate(translateX, y)
            setImageMatrix(imageMatrix)

            actualTransY = y
        }
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StaggeredScrollableImageView)
        // Extra vertical shift added after the bottom offset, and only in the layout change
        // listener.
        initialOffset = array.getDimension(R.styleable.StaggeredScrollableImageView_ssi_scrollOffset, 0f)
        strokeWidth = array.getDimension(R.styleable.StaggeredScrollableImageView_ssi_stroke_width, 2f)
        lineCount = array.getInt(R.styleable.StaggeredScrollableImageView_ssi_line_count, 0)

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = strokeWidth
        linePaint.color = lineColor
        linePaint.isAntiAlias = true

        array.recycle()
        linePositions.clear()
    }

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

        // Positions come from the last onLayout, so they reflect the width and line count at that
        // time.
        linePositions.forEach { lineX ->
            canvas?.drawLine(lineX, 0f, lineX, viewHeight.toFloat(), linePaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewHeight = measuredHeight
        linePositions.clear()
        // Integer division of the width. Example: width 300, two lines, stroke 2 gives step 100
        // and lines at x = 99 and 199, centred on the thirds. A line count of 0 leaves the list
        // empty.
        val step = measuredWidth.div(lineCount + 1)
        for (i in 1..lineCount) {
            val lineX = i * step - strokeWidth / 2
            linePositions.add(lineX)
        }
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        val drawable = drawable ?: return@OnLayoutChangeListener
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val widthPixels = right - left.toFloat()
        val desiredWidth = widthPixels * 1.3f
        val heightPixels = bottom - top
        // Example: view 400x600, drawable 800x1200 gives desired width 520, scale 0.65 and scaled
        // height 780.
        val scale = (desiredWidth) / drawableWidth

        // Offsets are rebuilt when the scale, the drawable height, the view height, the span count
        // or the percentage changes.
        if (this.scale == scale && lastDrawableHeight == drawableHeight && lastHeightPixels == heightPixels &&
            layoutSpanCount == spanCount && layoutTransPercentage == transPercentage
        ) {
            return@OnLayoutChangeListener
        }
        this@StaggeredScrollableImageView.scale = scale
        lastDrawableHeight = drawableHeight
        lastHeightPixels = heightPixels
        layoutSpanCount = spanCount
        layoutTransPercentage = transPercentage

        imageMatrix.setScale(scale, scale)

        // Continuing the example: bottomTransY = 600 - 780 = -180, or -90 with a percentage of
        // 0.5. A null percentage still takes this branch but multiplies by 1.
        bottomTransY = if (transPercentage != 1f) {
            (heightPixels - drawableHeight * scale) * (transPercentage ?: 1f)
        } else {
            heightPixels - drawableHeight * scale
        }
        topTransY = 0f
        // With more than one span the 1.3x-wide image is moved left by 0.15 of the width, an equal
        // 60px overflow on each side for a 400px view.
        translateX = if (spanCount > 1) widthPixels * 0.15f * -1 else 0f

        imageMatrix.postTranslate(translateX, bottomTransY)

        if (initialOffset != 0f) {
            imageMatrix.postTranslate(0f, initialOffset)
        }
        super.setImageMatrix(imageMatrix)

        // These public values report the drawn width and the current vertical offset; the scroll
        // observer keeps actualTransY updated.
        actualDrawableWidth = desiredWidth
        actualTransY = bottomTransY
    }

    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        if (parallaxEnabled) {
            // The sign is flipped so that the observer's subtraction moves the image in the same
            // direction as the scroll.
            scrollOffset = -1 * dy.toFloat()
        }
    }

    /**
     * Reset all status to rollback the initial state.
     * @param recyclerView recycle view
     * @param position adapter position of this item
     * @param transPercentage translate percent
     * @param spanCount layout span
     */
    fun resetScroll(recyclerView: RecyclerView?, position: Int, transPercentage: Float? = 1.0f, spanCount: Int) {
        // The percentage and span count are stored before the null check, so they apply at the
        // next layout change even without a RecyclerView.
        if (debugEnabled) {
            Log.e("test", "resetScroll - position : $position")
        }
        parallaxEnabled = true
        this.transPercentage = transPercentage
        this.spanCount = spanCount

        if (recyclerView == null) {
            return
        }

        // If this item's position is earlier than the first attached child's layout position, the
        // image is aligned to the top; otherwise it is aligned to the bottom.
        val firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))

        if (firstPosition > position) {
            alignToEdge(true)
        } else {
            alignToEdge(false)
        }
    }

    fun setLineCount(lineCount: Int) {
        // Only a redraw is requested; line positions are recomputed in the next onLayout.
        this.lineCount = lineCount
        postInvalidate()
    }

    /**
     * Initialize and disable all translate effect for parallax.
     */
    fun disableParallaxEffect() {
        // The image is fixed at the bottom edge. The percentage reset to 1 takes effect when the
        // layout change listener next recomputes offsets.
        alignToEdge(false)
        parallaxEnabled = false
        transPercentage = 1.0f
    }

}
