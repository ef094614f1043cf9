/*
 * Draws the text with an outline by painting it twice: a stroke pass in the outline color, then
 * the normal fill pass on top. The stroke width and color are read from styled attributes at
 * construction. With no attributes or a zero width, drawing and measuring behave like the base
 * class. Measuring grows the size by the stroke on each side, still bounded by the parent's
 * constraints.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

/**
 * 글자에 stroke(외곽선)가 있는 TextView
 */
public class OutlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyles: Int = 0) : AppCompatTextView(context, attrs, defStyles) {

    private val logTag = "OutlineTextView"
    private var debugLogging = false

    private var strokeWidth = 0f
    private var strokeColor = 0

    init {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.OutlineTextView)) {
                // Whole pixels are used, and 0 turns off both the stroke pass and the extra
                // measuring.
                strokeWidth = getDimensionPixelSize(R.styleable.OutlineTextView_otv_stroke_width, 0).toFloat()
                strokeColor = getColor(R.styleable.OutlineTextView_otv_stroke_color, Color.WHITE)
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            // Keeps the whole color state list so that the fill pass gets its state colors back
            // after the stroke color has replaced them.
            val textColors = textColors
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND

            setTextColor(strokeColor)
            super.onDraw(canvas)

            // The fill on top hides the inner half of the stroke, since a stroke is centered on
            // the glyph edge.
            paint.style = Paint.Style.FILL
            setTextColor(textColors)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (strokeWidth > 0) {
            // Adds the stroke on both sides, so 100x40 with stroke 3 becomes 106x46. An AT_MOST
            // limit of 104 then caps the width at 104, and EXACTLY takes the parent's size as
            // given.
            var measuredWidth = (getMeasuredWidth() + strokeWidth * 2).toInt()
            var measuredHeight = (getMeasuredHeight() + strokeWidth * 2).toInt()

            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            when (widthMode) {
                MeasureSpec.EXACTLY ->  measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
                MeasureSpec.AT_MOST -> measuredWidth = minOf(measuredWidth, MeasureSpec.getSize(widthMeasureSpec))
                MeasureSpec.UNSPECIFIED -> {}
                else -> measuredWidth = 0
            }

            when (heightMode) {
                MeasureSpec.EXACTLY ->  measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
                MeasureSpec.AT_MOST -> measuredHeight = minOf(measuredHeight, MeasureSpec.getSize(heightMeasureSpec))
                MeasureSpec.UNSPECIFIED -> {}
                else -> measuredHeight = 0
            }

            if (debugLogging) {
                Log.e(logTag, "w : $measuredWidth")
                Log.e(logTag, "h : $measuredHeight")
            }

            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }
}
