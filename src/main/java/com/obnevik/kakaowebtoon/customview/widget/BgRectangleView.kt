/*
 * Fills a four-sided shape with one slanted side, as a background that moves with parallax
 * scrolling. updateDiagonalPath rebuilds the cached path from several inputs: parent width, view
 * size and padding, diagonal type and degree, animate offset and parallax offset. It runs on size
 * change, parallax scroll, setAnimateOffset and setDiagonalValue, and onDraw only fills the
 * result. The parent must be a View, since it is cast and its width read.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.ParallaxScrollListener
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.widget.BgRectangleView.DiagonalType.Companion.DIAGONAL_TYPE_LEFT
import com.obnevik.kakaowebtoon.customview.widget.BgRectangleView.DiagonalType.Companion.DIAGONAL_TYPE_RIGHT
import kotlin.math.tan

class BgRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ParallaxScrollListener {

    /**
     * Source-only marker for Int values that should be one of the two constants below; nothing
     * checks it at runtime.
     */
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE)
    annotation class DiagonalType {
        companion object {
            const val DIAGONAL_TYPE_LEFT = 0
            const val DIAGONAL_TYPE_RIGHT = 1
        }
    }

    /**
     * Starts from the brv_diagonal_transX attribute and is replaced on each parallax callback;
     * only its absolute value is used.
     */
    private var parallaxOffset = 0F
    private val paint = Paint()

    // diagonal paths
    private val diagonalPath = Path()

    private var diagonalType: @DiagonalType Int = DIAGONAL_TYPE_LEFT
    private var diagonalDegree = 0F
    private var maxInnerWidth = 0F

    private var diagonalBaseX = 0F
    private var diagonalShift = 0F
    private var diagonalEdgeX = 0F
    private var diagonalOffsetX = 0F

    private var animateOffset = 0F

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BgRectangleView).apply {
            parallaxOffset = getDimension(R.styleable.BgRectangleView_brv_diagonal_transX, 0F)
            val rectColor = getColor(R.styleable.BgRectangleView_brv_rect_color, Color.BLACK)
            diagonalType = getInt(R.styleable.BgRectangleView_brv_diagonal_type, DIAGONAL_TYPE_LEFT)
            diagonalDegree = getFloat(R.styleable.BgRectangleView_brv_diagonal_degree, 0F)
            maxInnerWidth = getDimension(R.styleable.BgRectangleView_brv_diagonal_inner_max_width, 0F)
            recycle()

            paint.run {
                flags = Paint.ANTI_ALIAS_FLAG
                style = Paint.Style.FILL
                color = rectColor
            }
        }
    }

    /**
     * Example: a parent 900 wide gives inner width 300, gap 150 and offset base 60. A view 400
     * tall at 10 degrees gives a half shift of 200 * tan(10°), about 35.
     */
    private fun updateDiagonalPath() {
        val pw = (parent as View).measuredWidth
        var innerWidth = pw / 3f
        if(maxInnerWidth > 0 && innerWidth > maxInnerWidth) {
            innerWidth = maxInnerWidth
        }
        val gap = innerWidth / 2f

        val offsetYVal = innerWidth * 0.2f

        // Left type anchors the slant at gap from the left, with the straight side at full width.
        // Right type puts the straight side at 0 and anchors the slant gap short of the right
        // edge.
        diagonalBaseX = when (diagonalType) {
            DIAGONAL_TYPE_LEFT -> gap
            else -> 0F
        }
        diagonalEdgeX = when (diagonalType) {
            DIAGONAL_TYPE_RIGHT -> measuredWidth - gap
            else -> measuredWidth.toFloat()
        }

        val top = paddingTop.toFloat()
        val bottom = measuredHeight - paddingBottom.toFloat()
        val diagonalLength = bottom - top
        val halfLength = diagonalLength / 2f

        // diagonalDegree rad 계산
        val diagonalRad = Math.PI * diagonalDegree / 180f

        // 대각선 한쪽 길이 측정 (tan rad = halfShift / (diagonalLength / 2f))
        val halfShift = halfLength * tan(diagonalRad).toFloat()

        // animateOffset scales both tilt and sideways offset, so at 0 the slanted side is vertical
        // at its anchor and at 1 it has full tilt and shift.
        diagonalShift = halfShift * animateOffset
        diagonalOffsetX = (offsetYVal + Math.abs(parallaxOffset)) * animateOffset

        diagonalPath.reset()
        // Any type other than the two constants leaves the path empty after reset, so nothing is
        // drawn.
        when (diagonalType) {
            DIAGONAL_TYPE_LEFT -> {
                val base = diagonalBaseX
                val shift = diagonalShift
                val offsetX = diagonalOffsetX
                // Straight side first, then the bottom and top of the slanted side; a positive
                // degree puts the top point right of the anchor and the bottom point left of it.
                diagonalPath.moveTo(diagonalEdgeX, top)
                diagonalPath.lineTo(diagonalEdgeX, bottom)
                diagonalPath.lineTo(base - shift + offsetX, bottom)
                diagonalPath.lineTo(base + shift + offsetX, top)
                diagonalPath.close()
            }
            DIAGONAL_TYPE_RIGHT -> {
                val edge = diagonalEdgeX
                val shift = diagonalShift
                val offsetX = diagonalOffsetX
                diagonalPath.moveTo(diagonalBaseX, top)
                diagonalPath.lineTo(diagonalBaseX, bottom)
                diagonalPath.lineTo(edge - shift + offsetX, bottom)
                diagonalPath.lineTo(edge + shift + offsetX, top)
                diagonalPath.close()
            }
        }
    }

    /**
     * @return left is top point and right is bottom point
     */
    fun getDiagonalTopBottomPoint(): PointF = when (diagonalType) {
        // Packs two x coordinates of the slanted side into one PointF, x for the top end and y for
        // the bottom end. It uses values from the last updateDiagonalPath call; any other type
        // throws.
        DIAGONAL_TYPE_RIGHT -> {
            val edge = diagonalEdgeX
            val shift = diagonalShift
            val offsetX = diagonalOffsetX
            PointF(edge + shift + offsetX, edge - shift + offsetX)
        }
        // For the left type both x values are also shifted by the view's own width.
        DIAGONAL_TYPE_LEFT -> {
            val x = diagonalBaseX + diagonalShift + diagonalOffsetX + measuredWidth.toFloat()
            val y = diagonalBaseX - diagonalShift + diagonalOffsetX + measuredWidth.toFloat()
            PointF(x, y)
        }
        else -> throw IllegalArgumentException("Unknown diagonalType : $diagonalType")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(diagonalPath, paint)
    }

    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        // Scroll distance is divided by 28, so 280 px of scroll gives 10 px, applied in full once
        // animateOffset is 1.
        parallaxOffset = distance / 28f
        updateDiagonalPath()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDiagonalPath()
    }

    /**
     * Usually called once per frame; postInvalidateOnAnimation schedules the redraw for the next
     * animation frame.
     */
    fun setAnimateOffset(offset: Float) {
        animateOffset = offset
        updateDiagonalPath()
        postInvalidateOnAnimation()
    }

    fun setDiagonalValue(type: @DiagonalType Int, degree: Float) {
        diagonalType = type
        diagonalDegree = degree
        updateDiagonalPath()
        invalidate()
    }
}
