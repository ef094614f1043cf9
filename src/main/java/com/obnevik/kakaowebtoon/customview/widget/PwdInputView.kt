/*
 * Draws a fixed row of cells for a short secret code while hiding the real characters: the text is
 * transparent and the cursor is off, so each typed character shows as a filled underline with a
 * dot, and each remaining slot as a grey underline. The cell count comes from the XML maxLength
 * filter, read by reflection during init, and falls back to 4 without one. onMeasure splits the
 * width into cells, and onDraw uses that width. onTextChanged redraws and reports the text and
 * whether it has reached the cell count.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.util.DensityUtils

/**
 * 暗码输入框
 */
class PwdInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatEditText(context, attrs, defStyleAttr) {
    //间距
    private val spacing = DensityUtils.dpToPxFloat(16)
    /**
     * Stays 0 until onMeasure runs, and onDraw draws nothing while it is not positive.
     */
    private var cellWidth = 0f
    private var maxLength = 4
    /**
     * Used for the cells of typed characters, both the underline and the centre dot.
     */
    private val fillPaint: Paint = Paint().apply {
        this.color = Color.WHITE
        this.style = Paint.Style.FILL_AND_STROKE
        this.strokeWidth = 2f
        this.strokeCap = Paint.Cap.ROUND
        this.isAntiAlias = true
        this.isDither = true
    }
    /**
     * Used for the underlines of slots not yet typed.
     */
    private val strokePaint: Paint = Paint().apply {
        this.color = Color.parseColor("#777777")
        this.style = Paint.Style.STROKE
        this.strokeWidth = 2f
        this.strokeCap = Paint.Cap.ROUND
        this.isAntiAlias = true
        this.isDither = true
    }

    /**
     * Called on every text change with the full text and true once its length equals maxLength.
     */
    var onTextChangeListener: ((text: String, inputComplete: Boolean) -> Unit)? = null

    init {
        // The transparent text colour and hidden cursor leave only the cells drawn in onDraw
        // visible.
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        isFocusableInTouchMode = true
        // Reads the limit from the XML maxLength filter, so the number of drawn cells follows
        // that attribute when it is present.
        maxLength = getMaxLength().takeIf { it > 0 } ?: maxLength
    }

    /**
     * Finds the platform LengthFilter by class name and reads its private mMax field; returns 0
     * when no such filter exists or reflection fails, so init keeps the default.
     */
    private fun getMaxLength(): Int {
        var maxLength = 0
        try {
            val filters = filters
            filters.forEach { filter ->
                if (filter.javaClass.name == "android.text.InputFilter\$LengthFilter") {
                    filter.javaClass.declaredFields.forEach { field ->
                        if (field.name == "mMax") {
                            field.isAccessible = true
                            maxLength = field[filter] as Int
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return maxLength
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (cellWidth <= 0) {
            return
        }

        // Text longer than maxLength makes space negative, so only filled cells are drawn and no
        // empty underlines.
        val length = text?.length ?: 0
        var currentX = 0f
        val h = measuredHeight
        val cy = h / 2f
        // Underlines sit 2px above the bottom edge, and the dots sit at half height.
        val ly = h - 2f

        //绘制已经输入的下划线和内容
        if (length > 0) {
            for (i in 0 until length) {
                val endX = currentX + cellWidth
                canvas?.drawLine(currentX, ly, endX, ly, fillPaint)
                val x0 = (currentX + endX) / 2
                canvas?.drawCircle(x0, cy, 5f, fillPaint)

                currentX = endX + spacing
            }
        }
        //绘制未输入的下划线
        val space = maxLength - length
        if (space > 0) {
            for (i in 0 until space) {
                val endX = currentX + cellWidth
                canvas?.drawLine(currentX, ly, endX, ly, strokePaint)

                currentX = endX + spacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With width 400px, spacing 48px (16dp at density 3) and 4 cells: (400 - 3*48) / 4 = 64px
        // per cell.
        cellWidth = (measuredWidth - (maxLength - 1) * spacing) / maxLength
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        invalidate()

        val textStr = this.text.toString()
        onTextChangeListener?.invoke(textStr, textStr.length == maxLength)
    }
}
