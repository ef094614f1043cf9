/*
 * A RelativeLayout that draws a full-width filled bar along its bottom edge and can cap its
 * measured width. The colour and thickness come from the styled attributes. The width cap comes
 * from MaxWidthReader, and 0 or less means no cap.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import widget.MaxWidthReader
import com.obnevik.kakaowebtoon.customview.R

class UnderLineRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var linePaint: Paint = Paint()
    /**
     * Read once in init. A value of 0 or less leaves measuring unchanged.
     */
    private var maxWidth: Int = 0

    init {
        // Without this, a ViewGroup skips onDraw and the bar would not appear.
        setWillNotDraw(false)
        maxWidth = MaxWidthReader.getMaxWidth(context, attrs)
        context.obtainStyledAttributes(attrs, R.styleable.UnderLineRelativeLayoutAttr).also {
            linePaint.color = it.getColor(R.styleable.UnderLineRelativeLayoutAttr_ulrl_line_color, 0xffd9d9d9.toInt())
            linePaint.style = Paint.Style.FILL
            linePaint.strokeWidth = it.getDimension(R.styleable.UnderLineRelativeLayoutAttr_ulrl_line_height, 1f)
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The bar spans the full measured width, ignoring padding, and is as tall as the stroke
        // width: height 48 with thickness 1 gives a rect from y 47 to 48.
        super.onDraw(canvas)
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        canvas.drawRect(
            0f,
            (measuredHeight.toFloat() - linePaint.strokeWidth),
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            linePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var w = widthMeasureSpec
        if (maxWidth > 0) {
            // Sets a provisional size only to read the width on offer. super.onMeasure replaces
            // it. For an UNSPECIFIED spec, getDefaultSize returns 0, so no cap is applied.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
            val measure = measuredWidth
            if (measure > maxWidth) {
                // If 1200 px is offered with a cap of 800, the layout and its children are
                // measured at exactly 800. An offer of 600 passes through unchanged.
                w = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(w, heightMeasureSpec)
    }
}
