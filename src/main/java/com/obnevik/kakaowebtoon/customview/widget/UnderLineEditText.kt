/*
 * While the field is empty and has a hint, its paint uses a hint font; otherwise it uses a text
 * font. The underline's length is the last measured hint width. hintFontApplied makes the typeface
 * swap happen only when that state changes. After the normal drawing, non-empty text is drawn
 * again with hintPaint, which uses the text font when one was loaded and tracks the text size.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R

class UnderLineEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var lineColor: Int = 0
    private var lineHeight: Float = 0f
    private var hintTextWidth: Int = 0

    private var textTypeface: Typeface? = null
    private var hintTypeface: Typeface? = null
    private val linePaint: Paint
    private val hintPaint: Paint
    private var hintFontApplied = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.UnderLineEditText)
        lineColor = array.getColor(R.styleable.UnderLineEditText_ulet_line_color, Color.BLACK)
        lineHeight = array.getDimension(R.styleable.UnderLineEditText_ulet_line_height, 3f)
        // Fonts load only for a non-zero resource id and outside the layout editor, so either
        // typeface may stay null.
        val textFontRes = array.getResourceId(R.styleable.UnderLineEditText_ulet_text_font, 0)
        if (textFontRes > 0 && !isInEditMode) {
            textTypeface = ResourcesCompat.getFont(context, textFontRes)
        }
        val hintFontRes = array.getResourceId(R.styleable.UnderLineEditText_ulet_hint_font, 0)
        if (hintFontRes > 0 && !isInEditMode) {
            hintTypeface = ResourcesCompat.getFont(context, hintFontRes)
        }
        array.recycle()

        linePaint = Paint()
        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineHeight

        hintPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        hintPaint.color = Color.BLACK
        textTypeface?.let { hintPaint.typeface = it }
    }

    fun getHintTextWidth() : Int {
        return hintTextWidth
    }

    override fun onDraw(canvas: Canvas) {
        //텍스트가 비어 있으면 힌트 폰트로, 아니면 텍스트 폰트로 바꾼다.
        val text: CharSequence? = text
        if (text?.isEmpty() == true && hint != null ) {
            if (!hintFontApplied) {
                paint.typeface = hintTypeface
                hintFontApplied = true
            }
            hintPaint.textSize = getTextSize()
            // This is measured with the view's paint, which now carries the hint typeface. The
            // width is updated only here, so after typing the underline keeps the last hint width,
            // and it stays 0 until a hint has been drawn.
            hintTextWidth = paint.measureText(hint.toString()).toInt()

        } else {
            if (hintFontApplied) {
                paint.typeface = textTypeface
                hintFontApplied = false
            }
            hintPaint.textSize = getTextSize()
        }

        super.onDraw(canvas)

        val editText: CharSequence? = getText()
        if (!editText.isNullOrEmpty()) {
            val fontInfo = paint.fontMetricsInt
            val startX = compoundPaddingLeft.toFloat()
            // Centres the baseline vertically: ascent is negative, so height 100, ascent -30 and
            // descent 8 give (100 + 30 - 8) / 2 = 61.
            val startY = (measuredHeight - fontInfo.ascent - fontInfo.descent) / 2f
            canvas.drawText(editText.toString(), startX, startY, hintPaint)
        }
        val strokeWidth = linePaint.strokeWidth / 2
        // Lifting the line by half the stroke keeps its whole thickness inside the view's bottom
        // edge.
        val y = this.getMeasuredHeight() - strokeWidth
        canvas.drawLine(0f, y, hintTextWidth.toFloat() , y, linePaint)
    }

    /**
     * Both overloads copy the resulting pixel size into hintPaint so that its text stays the same
     * size as the field's.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        hintPaint.textSize = getTextSize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        hintPaint.textSize = getTextSize()
    }
}
