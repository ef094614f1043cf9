/*
 * Draws a filled bar along the bottom edge of a text view, on top of the normal text drawing. The
 * bar's color and thickness come from styled attributes at construction and can be changed later
 * through the two setters.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class UnderLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val linePaint = Paint()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextViewAttr)
        linePaint.color = typedArray.getColor(
            R.styleable.UnderLineTextViewAttr_ultv_line_color,
            Color.BLACK
        )
        linePaint.style = Paint.Style.FILL
        // Defaults to 0.5 px when the attribute is absent; strokeWidth is reused as the bar's
        // height rather than as a stroke.
        linePaint.strokeWidth = typedArray.getDimension(R.styleable.UnderLineTextViewAttr_ultv_line_height, 0.5f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: measuredHeight 40 and strokeWidth 2 fill the band from y 38 to 40 across the
        // full width.
        canvas.drawRect(0f, (measuredHeight.toFloat() - linePaint.strokeWidth), measuredWidth.toFloat(), measuredHeight.toFloat(), linePaint)
    }

    /**
     * The new color is used the next time the view draws.
     */
    fun setLineColor(lineColor : Int) {
        linePaint.color = lineColor
    }

    fun setLineHeight(lineHeight : Float) {
        linePaint.strokeWidth = lineHeight
        // Schedules a redraw so the new height shows on the next animation frame.
        postInvalidateOnAnimation()
    }

}
