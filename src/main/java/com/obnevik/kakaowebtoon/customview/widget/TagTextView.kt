/*
 * Paints a filled rectangle behind the text before drawing the text itself. The rectangle is
 * clipped to a width that is the larger of minTextViewWidth and the measured text width plus left
 * and postfix padding. The rectangle is a fixed 150 dp wide before clipping, so widths beyond that
 * show no extra fill. Its color comes from the attribute or from setRectColor.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var textBounds = Rect()
    private var rectPaint = Paint()
    private var rectColor = Color.BLACK

    var postFixPadding: Int = 0
    var minTextViewWidth: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TagTextView)
        // These defaults of 12 and 56 are raw pixels, not dp.
        postFixPadding = array.getDimensionPixelSize(R.styleable.TagTextView_ttv_postfix_padding, 12)
        minTextViewWidth = array.getDimensionPixelSize(R.styleable.TagTextView_ttv_min_width, 56)
        rectColor = array.getColor(R.styleable.TagTextView_ttv_background_color, Color.BLACK)
        rectPaint.style = Paint.Style.FILL
        rectPaint.strokeWidth = 30f
        rectPaint.color = rectColor
        array.recycle()
    }

    private fun dpToPx(dp: Int, context: Context): Float {
        // Multiplies by densityDpi over 160: at 480 dpi, 150 dp becomes 450 px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    override fun onDraw(canvas: Canvas) {
        textBounds.left = 0
        textBounds.top = 0
        textBounds.right = dpToPx(150, context).toInt()
        textBounds.bottom = measuredHeight
        val textViewWidth = minTextViewWidth
        val textViewHeight = measuredHeight
        val realTextWidth =
            paint.measureText(text.toString()) + paddingLeft + postFixPadding

        // Example: 80 px of text, 8 px left padding and 12 px postfix padding give 100, which is
        // larger than 56, so the clip is 100 px wide.
        val maxWidth = if (minTextViewWidth < realTextWidth) realTextWidth.toInt() else textViewWidth
        canvas.save()
        canvas.clipRect(Rect(0, 0, maxWidth, textViewHeight))
        canvas.drawRect(textBounds, rectPaint)
        canvas.restore()

        // Called after the rectangle so the text draws on top of it.
        super.onDraw(canvas)
    }

    /**
     * No invalidate happens here; the new color shows on the next draw.
     */
    fun setRectColor(@ColorInt color: Int) {
        this.rectColor = color
        rectPaint.color = color
    }
}
