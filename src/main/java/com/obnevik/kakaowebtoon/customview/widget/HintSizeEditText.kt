/*
 * Draws an EditText's hint and text itself, so the hint can have its own size, color and extra
 * left padding. The constructor reads these from attributes and copies the current paint into
 * textPaint. It then sets the text color to 0 (transparent), so the built-in text is invisible
 * while super.onDraw still draws the cursor. setEditTextSize changes the hint, text and cursor
 * sizes separately.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.obnevik.kakaowebtoon.customview.R

class HintSizeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {
    private lateinit var hintPaint: Paint
    private var hintTextSize = 0f
    private val hintTextColor : Int
    private lateinit var textPaint : Paint
    private var hintPaddingExtra = 0f
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HintSizeEditText)
        // If the attributes are missing, the hint uses the view's own text size, its default text
        // color and 0 extra padding.
        hintTextSize = typedArray.getDimension(R.styleable.HintSizeEditText_hint_size, textSize)
        hintTextColor = typedArray.getColor(R.styleable.HintSizeEditText_hint_text_color, textColors.defaultColor)
        hintPaddingExtra = typedArray.getDimension(R.styleable.HintSizeEditText_hint_plus_padding,0f)
        typedArray.recycle()

        hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply{
            color = hintTextColor
            typeface = this@HintSizeEditText.typeface
            textSize = hintTextSize
        }

        // textPaint copies the paint color before setTextColor(0) below, so it keeps the visible
        // color. Moving that call above this one would make typed text invisible.
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply{
            color = paint.color
            typeface = this@HintSizeEditText.typeface
            textSize = paint.textSize
            flags = paint.flags
        }

        setTextColor(0)
    }

    override fun onDraw(canvas: Canvas) {
        if(hint != null && text!=null && text!!.isEmpty()) {
            val fm = hintPaint.fontMetricsInt
            // The baseline centers the glyphs, then lifts them by paddingBottom. For example,
            // height 100, ascent -30, descent 8 and paddingBottom 10 give (100 + 30 - 8) / 2 - 10
            // = 51.
            canvas.drawText(hint.toString(),(paddingStart + leftPaddingOffset + hintPaddingExtra),(measuredHeight - fm.ascent - fm.descent) /2f - paddingBottom , hintPaint)
        }else if(text != null && text!!.isNotEmpty()){
            val fm = textPaint.fontMetricsInt
            // Typed text is drawn without hintPaddingExtra, so only the hint is shifted right.
            canvas.drawText("${text}",(paddingStart + leftPaddingOffset.toFloat()),(measuredHeight - fm.ascent - fm.descent) /2f - paddingBottom , textPaint)
        }
        super.onDraw(canvas)
    }

    fun setEditTextSize(hintTextSize: Float, textSize : Float, cursorSize : Float){
        this.hintTextSize = hintTextSize
        hintPaint.textSize = hintTextSize
        this.textPaint.textSize = textSize
        // setTextSize(float) takes sp, while the two paints above take pixels.
        this.setTextSize(cursorSize)
        postInvalidate()
    }

}
