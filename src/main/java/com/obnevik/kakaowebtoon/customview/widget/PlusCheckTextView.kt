/*
 * Text view that draws a small sign to the left of its text: a check when the state attribute is
 * 1, a plus otherwise. Sizes and colors are read once at construction, and the state is only set
 * there. The geometry is worked out again on each draw from the measured size, the end padding and
 * the measured text width. Both shapes share one Paint whose cap is switched per shape. In the
 * layout editor, a thin line in the inverted color traces the same segments.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class PlusCheckTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attributeSet, defStyle) {

    private val strokeWidth: Float
    private val plusWidth: Int // plus(-)/check(v) 높이
    private val checkPaddingTop: Float // v 모양의 상단 체크 패딩
    private val checkPaddingBottom: Float
    private var checked: Boolean

    private var debugPaint: Paint? = null
    private val paint: Paint
    private val path = Path()

    init {
        //attribute setting
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlusCheckTextView)
        strokeWidth = typedArray.getDimension(R.styleable.PlusCheckTextView_pct_stroke_width, 1.0f)
        val strokeColor = typedArray.getColor(R.styleable.PlusCheckTextView_pct_stroke_color, Color.WHITE)
        plusWidth = typedArray.getDimensionPixelOffset(R.styleable.PlusCheckTextView_pct_state_plus_width, 10)
        checkPaddingTop = typedArray.getDimension(R.styleable.PlusCheckTextView_pct_state_check_padding_top, 10.0f)
        checkPaddingBottom = typedArray.getDimension(R.styleable.PlusCheckTextView_pct_state_check_padding_bottom, 10.0f)
        // Any value other than 1, including the default 0, selects the plus.
        checked = typedArray.getInt(R.styleable.PlusCheckTextView_pct_state, 0) == 1
        typedArray.recycle()

        //기본 paint
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.MITER
        paint.strokeCap = Paint.Cap.BUTT
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor

        //디버그 모드 사용
        if (isInEditMode) {
            //edit 모드 debug paint (색상 RGB 반전)
            debugPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.BEVEL
                strokeCap = Paint.Cap.BUTT
                strokeWidth = 1f
                // XOR changes only the low 24 bits, so alpha is kept.
                color = strokeColor xor 0xFFFFFF
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textWidth = getPaint().measureText(text.toString())
        val drawableWidth = compoundDrawablePadding
        val paddingEnd = paddingEnd

        val w = measuredWidth
        val h = measuredHeight

        val yPos = h / 2.0f
        // The right end of the sign sits where text of this width would start against the end
        // padding, minus compoundDrawablePadding. For example, w 200, paddingEnd 10, text 80 and
        // padding 8 give 102.
        val offset = w - paddingEnd - textWidth - drawableWidth

        val topOffset = (h - plusWidth) / 2.0f
        val bottomOffset = topOffset + plusWidth.toFloat()

        // With plusWidth 10 and offset 102, the horizontal bar spans x 92..102 and the vertical
        // bar sits at 97. With h 40 it spans y 15..25 around the center 20.
        val leftOffsetPlus = (offset - plusWidth)

        val hStartPos = offset - plusWidth / 2.0f

        if (checked) {
            // The check runs from the bar's left end at mid-height down to a low point, then up to
            // the upper right, with corners pulled in by the paddings. With both paddings 2 in the
            // example above, the points are (92,20), (95,23) and (100,17).
            val checkTopOffset = topOffset + checkPaddingTop
            val checkRightOffset = offset - checkPaddingBottom
            val point3YOffset = bottomOffset - checkPaddingBottom
            val point3XOffset = hStartPos - checkPaddingBottom

            path.reset()
            path.moveTo(leftOffsetPlus, yPos)
            path.lineTo(point3XOffset, point3YOffset)
            path.lineTo(checkRightOffset, checkTopOffset)

            // Square caps extend the open ends by half the stroke, while the plus uses butt caps
            // so its bars stop at the computed bounds. The cap is set on every draw because the
            // paint is shared.
            paint.strokeCap = Paint.Cap.SQUARE
            canvas.drawPath(path, paint)

            debugPaint?.let {
                canvas.drawLine(leftOffsetPlus, yPos, point3XOffset, point3YOffset, it)
                canvas.drawLine(point3XOffset, point3YOffset, checkRightOffset, checkTopOffset, it)
            }

        } else {
            paint.strokeCap = Paint.Cap.BUTT
            canvas.drawLine(leftOffsetPlus, yPos, offset, yPos, paint)
            canvas.drawLine(hStartPos, topOffset, hStartPos, bottomOffset, paint)

            debugPaint?.let {
                canvas.drawLine(leftOffsetPlus, yPos, offset, yPos, it)
                canvas.drawLine(hStartPos, topOffset, hStartPos, bottomOffset, it)
            }

        }
    }
}
