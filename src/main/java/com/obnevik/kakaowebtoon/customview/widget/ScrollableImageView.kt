/*
 * Scales a drawable to the view's width and slides it vertically between top- and bottom-aligned
 * limits as parallax scroll deltas arrive, and can draw evenly spaced vertical lines over it. A
 * layout-change listener, registered while attached, derives imageScale, the start offsets and
 * transX. The scrollOffset delegate then shifts the image from the current start edge. resetScroll
 * and disablePallexEffect pick that edge and whether offsets apply, and all of these share
 * imageMatrix and the translation fields.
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

class ScrollableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ParallaxScrollListener {

    private var spanCount: Int = 0
    /**
     * Accumulated parallax shift, subtracted from the top or bottom start offset; updateMatrix
     * zeroes it.
     */
    internal var transY = 0f
    /**
     * bottomTransY aligns the scaled image's bottom with the view (negative when the image is
     * taller) and topTransY its top; together they bound scrolling.
     */
    internal var bottomTransY = 0f
    internal var topTransY = 0f
    internal var useTop = false
    private var scrollEnabled = true

    private var scrollPercentage = 1f

    var enableLog = false
    internal var transX = 0f
    private val linePaint = Paint()
    private var viewHeight = 0
    private val linePositions = arrayListOf<Float>()
    private var strokeWidth = 0f
    private var lineCount = 0
    private var lineColor = Color.parseColor("#FF000000")
    var actualDrawableWidth = 0f
    var actualTransY = 0f
    private val layoutListener = ImageLayoutChangeListener()
    internal var imageScale = 1f
    private var lastDrawableHeight = 0
    private var lastViewHeight = 0
    private var layoutPercentage = 1f
    internal val imageMatrix = Matrix()

    private var initialScrollOffset = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScrollableImageView).run {
            initialScrollOffset = getDimension(R.styleable.ScrollableImageView_si_scrollOffset, 0f)
            strokeWidth =
                getDimension(R.styleable.ScrollableImageView_si_stroke_width, 2f)
            lineCount =
                getInt(R.styleable.ScrollableImageView_si_line_count, 0)
            linePaint.style = Paint.Style.STROKE
            linePaint.strokeWidth = strokeWidth
            linePaint.color = lineColor
            linePaint.isAntiAlias = true
            recycle()
        }
    }

    private val scrollOffsetDelegate = ScrollOffsetObserver(0f)

    var scrollOffset by scrollOffsetDelegate

    fun setLineCount(lineCount: Int) {
        this.lineCount = lineCount
        postInvalidate()
    }

    /**
     * Rebuilds the matrix at the chosen start edge and zeroes transY, so later offsets accumulate
     * from that edge; initialScrollOffset is not reapplied here.
     */
    private fun updateMatrix(isTop: Boolean) {
        transY = 0f
        useTop = isTop
        imageMatrix.reset()
        imageMatrix.setScale(imageScale, imageScale)
        val startTransY = if (isTop) topTransY else bottomTransY
        imageMatrix.postTranslate(transX, startTransY)
        setImageMatrix(imageMatrix)
        invalidate()
    }

    /**
     * Snaps to the bottom start and ignores later offsets; resetting scrollPercentage makes the
     * next layout change recompute full bottom alignment.
     */
    fun disablePallexEffect() {
        updateMatrix(false)
        scrollEnabled = false
        scrollPercentage = 1f
    }

    fun resetScroll(
        recyclerView: RecyclerView?,
        position: Int,
        transPercentage: Float = 1f,
        spanCount: Int
    ) {
        scrollEnabled = true
        scrollPercentage = transPercentage
        this.spanCount = spanCount
        recyclerView?.let {
            val firstVisibleView = it.getChildAt(0)
            val firstVisibleViewPosition = it.getChildLayoutPosition(firstVisibleView)
            // When the first attached child's position is past this one, the item is treated as
            // scrolled above and starts at its top edge; otherwise it starts at its bottom.
            if (firstVisibleViewPosition > position) {
                updateMatrix(true)
            } else {
                updateMatrix(false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineCount == 0) return
        linePositions.forEach {
            canvas?.drawLine(it, 0f, it, viewHeight.toFloat(), linePaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewHeight = measuredHeight
        linePositions.clear();
        // Integer division spaces the lines evenly: width 300 with 2 lines gives margin 100 and,
        // with stroke 2, lines at 99 and 199. Positions are recomputed only here, so setLineCount
        // shows after the next layout.
        val margin = measuredWidth / (lineCount + 1)
        for (i in 1..lineCount) {
            val startX = (margin * i) - strokeWidth / 2
            linePositions.add(startX)
        }
    }

    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        if(scrollEnabled) {
            // Negated so a positive dy raises y, moving the image down by dy / 10.
            scrollOffset = -dy.toFloat()
        }
    }

    private inner class ImageLayoutChangeListener: View.OnLayoutChangeListener{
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
            drawable?.let {
                val originalWidth = it.intrinsicWidth
                val originalHeight = it.intrinsicHeight
                // Multi-span grids draw the image 1.3 times the view width and shift it left by
                // 0.15, centring the overflow: a 300 px view gives 390 px and transX -45.
                val calculatedWidth = (right - left) * if(spanCount > 1) 1.3f else 1f
                val willBeImageHeight = bottom - top
                val scale =  calculatedWidth / originalWidth
                // An unchanged scale, drawable height, view height and percentage keep the current
                // matrix, so repeated layouts at the same size do not reset the scroll position.
                if(imageScale == scale && lastDrawableHeight == originalHeight && lastViewHeight == willBeImageHeight &&
                    layoutPercentage == scrollPercentage) return

                imageScale = scale
                lastDrawableHeight = originalHeight
                lastViewHeight = willBeImageHeight
                layoutPercentage = scrollPercentage
                imageMatrix.setScale(imageScale, imageScale)
                // Example: scale 0.5 on a 1600-tall drawable in a 500 view gives 500 - 800 = -300,
                // and scrollPercentage 0.5 halves it to -150.
                bottomTransY = if(scrollPercentage != 1f) {
                    ((willBeImageHeight - (originalHeight * scale)) * scrollPercentage)
                } else {
                    willBeImageHeight - (originalHeight * scale)
                }
                topTransY = 0f
                transX = if (spanCount > 1) -(right - left) * 0.15f else 0f
                imageMatrix.postTranslate(transX, bottomTransY)

                // Applied to this layout's matrix only; topTransY, bottomTransY and actualTransY
                // exclude it.
                if (initialScrollOffset != 0f) {
                    imageMatrix.postTranslate(0f, initialScrollOffset)
                }

                setImageMatrix(imageMatrix)
                actualDrawableWidth = calculatedWidth
                actualTransY = bottomTransY
            }
        }

    }

    private inner class ScrollOffsetObserver(initialValue: Float): ObservableProperty<Float>(initialValue) {
        /**
         * ObservableProperty calls this on every set, even of an equal value, so repeated equal dy
         * keeps accumulating.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // From bottomTransY -400 with transY 0, dy 30 sets newValue -30, newTransY -3 and y
            // -397, which lies inside the bounds.
            val newTransY = transY + (newValue/10f)
            val y = (if (useTop) topTransY else bottomTransY) - newTransY
            if(enableLog) Log.e("test", "topTransY : $topTransY, y : $y, bottomTransY : $bottomTransY, new : $newValue, transY : $transY")
            // 이동 결과가 위아래 한계 사이일 때만 적용
            if (topTransY > y && y > bottomTransY) {
                // Strict bounds reject a y equal to either limit, and an image no taller than the
                // view (bottomTransY >= 0) never moves; a rejected step leaves transY unchanged.
                transY = newTransY
                imageMatrix.reset()
                imageMatrix.setScale(imageScale, imageScale)
                imageMatrix.postTranslate(transX, y)
                setImageMatrix(imageMatrix)
                actualTransY = y
            }
        }
    }

}
