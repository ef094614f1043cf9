/*
 * Draws a dotted line across the middle of the view by stamping a small circle along a straight
 * path with PathDashPathEffect. Stroke width and color come from attributes, with 2 px and opaque
 * black as defaults. The stroke width is both the circle's radius and a fifth of the dot spacing.
 * The line runs horizontally unless the view is taller than it is wide.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View

import com.obnevik.kakaowebtoon.customview.R

class DottedLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private val strokePath = Path()
    private val circlePath = Path()

    private var pathEffect: PathEffect? = null
    private var strokeColor = Color.parseColor("#FF000000")
    private var strokeWidth = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedLineViewAttr)
        strokeWidth = typedArray.getDimension(R.styleable.DottedLineViewAttr_alv_stroke_width, 2f)
        strokeColor = typedArray.getColor(R.styleable.DottedLineViewAttr_alv_stroke_color, Color.parseColor("#FF000000"))
        typedArray.recycle()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        paint.isAntiAlias = true
        // The circle is centered at (strokeWidth, strokeWidth), so each stamp's center sits that
        // far from the path point; onDraw moves the path back by strokeWidth to compensate.
        circlePath.addCircle(strokeWidth, strokeWidth, strokeWidth, Path.Direction.CW)
        // Advance is five stroke widths; with the default 2 px, a 4 px wide dot repeats every 10
        // px, leaving 6 px of space between dots.
        pathEffect = PathDashPathEffect(circlePath, strokeWidth * 5, 0f, PathDashPathEffect.Style.ROTATE)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.pathEffect = pathEffect
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        strokePath.reset()
        // A square view counts as horizontal.
        if (viewHeight <= viewWidth) {
            strokePath.moveTo(0f, viewHeight / 2f - strokeWidth)
            strokePath.lineTo(viewWidth.toFloat(), viewHeight / 2f - strokeWidth)
            canvas?.drawPath(strokePath, paint)
        } else {
            strokePath.moveTo(viewWidth / 2f - strokeWidth, 0f)
            strokePath.lineTo(viewWidth / 2f - strokeWidth, viewHeight.toFloat())
            canvas?.drawPath(strokePath, paint)
        }
    }
}
