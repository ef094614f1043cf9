/*
 * Draws a signed rank change as an arrow plus a number, centred in the view, in place of the
 * normal TextView text drawing, since onDraw never calls super. The view's text is parsed into
 * rankValue both in init and in setText. onDraw picks one of three looks from rankValue. A
 * positive value gets an up arrow and the number in the rank-up colour. A negative value gets a
 * down arrow and its absolute value in the rank-down colour. Zero gets a dash for digit-only text,
 * or the raw text otherwise. The arrow templates are built in onSizeChanged, so arrows only have
 * shape after the first layout pass.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.abs

class RankUpDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Parsed from the text; empty or non-integer text leaves it at 0, which selects the dash or
     * plain-text branch.
     */
    private var rankValue = 0

    /**
     * This private copy shadows the inherited text property inside this class, which is why init
     * reads super.getText() explicitly.
     */
    private var text = ""

    /**
     * Stroke paint used only for the arrow outline and the zero dash; the text itself uses the
     * TextView's own paint.
     */
    private val paint = Paint()

    private val upArrowPath = Path()

    private val downArrowPath = Path()

    /**
     * Scratch path, so the arrow templates stay at the origin and each frame transforms a copy
     * instead.
     */
    private val transformedPath = Path()

    private val matrix = Matrix()

    /**
     * Set in onSizeChanged; it is 0 until the view has been sized.
     */
    private var arrowSize = 0f

    private val rankUpColor: Int

    private val rankDownColor: Int

    init {
        // Both colours fall back to black when the attribute is not set.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RankUpDownTextView)
        rankUpColor = ta.getColor(
            R.styleable.RankUpDownTextView_rudtv_rank_up_color, Color.BLACK
        )
        rankDownColor = ta.getColor(
            R.styleable.RankUpDownTextView_rudtv_rank_down_color, Color.BLACK
        )
        ta.recycle()
        // Field initializers run after the superclass constructor, so anything setText stored
        // during it was reset to the defaults; reading the text again restores it.
        this.text = super.getText()?.toString() ?: ""
        rankValue = this.text.toIntOrNull() ?: 0

        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.STROKE
        // One density-independent pixel, e.g. 3px at density 3.
        paint.strokeWidth = resources.displayMetrics.density * 1
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        val textPaint = getPaint()
        // With centre alignment, textX below is the horizontal centre of the glyphs, not their
        // left edge.
        textPaint.textAlign = Paint.Align.CENTER

        val x = width.toFloat() / 2f
        val y = height.toFloat() / 2f

        val metrics = textPaint.fontMetricsInt
        // Padding shifts the centre by its full difference: width 100, paddingLeft 8, paddingRight
        // 4 gives textX 54.
        val textX = x + paddingLeft - paddingRight
        // ascent is negative, so with height 40, ascent -20, descent 5 and textSize 18 the
        // baseline is 40+20-5-18 = 37, putting the number in the lower part under the arrow.
        val textY = height - metrics.ascent - metrics.descent - textPaint.textSize
        when {
            rankValue== 0 -> {
                // Numeric text with no change is shown as a short dash
                if (TextUtils.isDigitsOnly(text)){
                    paint.color = rankDownColor
                    // Half-length of the dash, so the dash spans 8dp around textX.
                    val space = 4f * resources.displayMetrics.density
                    canvas.drawLine(textX - space, y, textX + space, y, paint)
                }else{
                    textPaint.color = rankUpColor
                    // Baseline that centres the text vertically: height 40, ascent -20, descent 5
                    // gives 27.5.
                    val centerTextY = (height - metrics.ascent - metrics.descent) /2f
                    canvas.drawText(text, textX, centerTextY, textPaint)
                }
            }
            rankValue > 0 -> {
                paint.color = rankUpColor
                textPaint.color = rankUpColor
                transformedPath.reset()
                transformedPath.set(upArrowPath)
                // Moves the arrow so its middle lines up with textX; the vertical position stays
                // at the top, between gap and arrowSize.
                matrix.setTranslate(
                    x - arrowSize / 2f + paddingLeft - paddingRight, 0f
                )
                transformedPath.transform(matrix)
                val rankText = rankValue.toString()
                canvas.drawPath(transformedPath, paint)
                canvas.drawText(rankText, textX, textY, textPaint)
            }
            else -> {
                paint.color = rankDownColor
                textPaint.color = rankDownColor
                transformedPath.reset()
                transformedPath.set(downArrowPath)
                matrix.setTranslate(
                    x - arrowSize / 2f + paddingLeft - paddingRight, 0f
                )
                transformedPath.transform(matrix)
                // The sign is carried by the arrow, so -3 is drawn as 3.
                val rankText = abs(rankValue).toString()
                canvas.drawPath(transformedPath, paint)
                canvas.drawText(rankText, textX, textY, textPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Arrow box of 6dp square, e.g. 12px with a 2.4px top gap at density 2.
        arrowSize = 6f * resources.displayMetrics.density
        val gap = 1.2f * resources.displayMetrics.density
        // Up arrow: base along y = arrowSize, apex at the top centre, inset by gap.
        upArrowPath.moveTo(0f, arrowSize)
        upArrowPath.lineTo(arrowSize, arrowSize)
        upArrowPath.lineTo(arrowSize / 2f, gap)
        upArrowPath.close()
        // Down arrow mirrors it: base along y = gap, apex at the bottom centre.
        downArrowPath.moveTo(0f, gap)
        downArrowPath.lineTo(arrowSize, gap)
        downArrowPath.lineTo(arrowSize / 2f, arrowSize)
        downArrowPath.close()
    }

    /**
     * Keeps the parsed value in step with the text: "-3" gives -3 and a down arrow, while "1,234"
     * does not parse, so it becomes 0 and, not being digits only, is drawn as plain text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        this.text = text?.toString() ?: ""
        (this.text).toIntOrNull()?.let {
            rankValue = it
        } ?: kotlin.run {
            rankValue = 0
        }
    }
}
