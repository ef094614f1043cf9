package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class CenterLineTextView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyle: Int = 0 ): androidx.appcompat.widget.AppCompatTextView( context, attrs, defStyle ) {

	private var linePaint = Paint( Paint.ANTI_ALIAS_FLAG )
	private var lineColor = 0xFF000000.toInt()
	private var lineThickness = 0f
    private var lineY = 0f

    init {
		val attributes = context.obtainStyledAttributes( attrs, R.styleable.CenterLineTextView )

		lineColor = attributes.getColor( R.styleable.CenterLineTextView_ctv_color, lineColor )
		lineThickness = attributes.getDimension( R.styleable.CenterLineTextView_ctv_line_thickness, lineThickness )

		attributes.recycle()

        linePaint.color = lineColor
        // The default thickness is 0, which Paint draws as a one-pixel hairline.
        linePaint.strokeWidth = lineThickness
    }

    /**
     * Paints the normal text first, then a horizontal line across the full width, with color and
     * thickness taken from the layout attributes.
     */
    override fun onDraw( canvas : Canvas ) {
        super.onDraw( canvas )

        val pf = paint.fontMetricsInt
        // Height 40 with descent 8 puts the line at (40 - 8) / 2 = 16.
        lineY = (measuredHeight - pf.descent) / 2f

        canvas.drawLine( 0f, lineY, measuredWidth.toFloat(), lineY, linePaint )
    }
}
