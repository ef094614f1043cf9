/*
 * A ConstraintLayout that draws a filled bar along its bottom edge, inset by the left and right
 * padding. The bar's colour and thickness come from the styled attributes.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnevik.kakaowebtoon.customview.R

class UnderLineConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var linePaint: Paint = Paint()

    init {
        // ViewGroups skip onDraw by default, and the bar is drawn there.
        setWillNotDraw(false)
        context.obtainStyledAttributes(attrs, R.styleable.UnderLineRelativeLayoutAttr).also {
            // The colour defaults to opaque light grey and the thickness to 1 px. The attributes
            // are read from the styleable shared with UnderLineRelativeLayout and recycled once
            // read.
            linePaint.color = it.getColor(R.styleable.UnderLineRelativeLayoutAttr_ulrl_line_color, 0xffd9d9d9.toInt())
            linePaint.style = Paint.Style.FILL
            linePaint.strokeWidth = it.getDimension(R.styleable.UnderLineRelativeLayoutAttr_ulrl_line_height, 1f)
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        val padding_left = paddingLeft
        val padding_right = paddingRight
        // The stroke width is used as the bar height because the style is FILL. With height 100,
        // width 300, thickness 2 and padding 16 on each side, the rect is 16, 98, 284, 100.
        canvas.drawRect(
            padding_left.toFloat(),
            (measuredHeight.toFloat() - linePaint.strokeWidth),
            (measuredWidth.toFloat() - padding_right),
            measuredHeight.toFloat(),
            linePaint
        )
    }
}
