/*
 * Draws a ranking badge under the TextView's own text: a rounded pill across the bottom
 * rectHeight, with a right-aligned rank-change marker on it. setRankUpDown turns a string into
 * rankUpDown and rankUpDownText and schedules a redraw. onDraw picks one of four markers from
 * rankUpDown: "NEW" for null, a short dash for 0, an up arrow with the number for positive and a
 * down arrow with the absolute number for negative. The arrow shapes are built in onSizeChanged
 * from the screen density. Styled attributes set the colours, sizes, font and wide mode, which
 * changes the colours and moves the TextView text.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.absoluteValue
import app.util.DensityUtils

class RankingTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Set in onSizeChanged, so arrows have no size until the view has a size.
     */
    private var arrowSize = 0f
    private var arrowGap = 0f
    private val arrowPaint: Paint = Paint()
    private val upArrowPath: Path = Path()
    private val downArrowPath: Path = Path()
    private val arrowPath: Path = Path()
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var logEnabled = false

    // 是否为宽类型
    private var wideType = false

    private var backgroundColor: Int = Color.BLACK
    private var textColor: Int = Color.WHITE
    private var rectHeight: Float = 0f
    private var textSize: Float = 0f
    private var newTextSize: Float = 0f

    /**
     * null selects the NEW marker, 0 the dash, positive the up arrow and negative the down arrow.
     */
    private var rankUpDown:Int? = null
    /**
     * Measured in onDraw to right-align the marker, so the arrow and dash positions follow its
     * width.
     */
    private var rankUpDownText:String = "NEW"

    private var typeface: Typeface? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RankingTextView)

        wideType = a.getBoolean(R.styleable.RankingTextView_rtv_is_wide_type, false)

        backgroundColor = a.getColor(R.styleable.RankingTextView_rtv_background_color, Color.parseColor("#FFFF3042"))
        // getDimension returns pixels, so these fallbacks are raw pixel values, not dp.
        rectHeight = a.getDimension(R.styleable.RankingTextView_rtv_rect_height, 32f)

        textSize = a.getDimension(R.styleable.RankingTextView_rtv_rank_up_down_text_size, 9f)
        newTextSize = a.getDimension(R.styleable.RankingTextView_rtv_rank_up_down_new_text_size, 7f)

        val fontId = a.getResourceId(R.styleable.RankingTextView_rtv_rank_up_down_text_font, 0)
        // Font loading is skipped in the layout editor, and a failed load leaves typeface null, so
        // the paint keeps its default font.
        if (fontId > 0 && !this.isInEditMode) {
            try {
                typeface = ResourcesCompat.getFont(context, fontId)
            } catch (e: Exception) {
            }
        }
        a.recycle()

        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.FILL

        arrowPaint.flags = Paint.ANTI_ALIAS_FLAG
        arrowPaint.style = Paint.Style.FILL
        arrowPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)

        textPaint.flags = Paint.ANTI_ALIAS_FLAG
        textPaint.style = Paint.Style.FILL
        textPaint.color = textColor
        textPaint.textSize = textSize
        typeface?.run { textPaint.typeface = this }
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight

        // Metrics of the TextView's own paint, used only for the wide-mode shift before
        // super.onDraw.
        val fontMetrics = Paint.FontMetricsInt()
        this.paint.getFontMetricsInt(fontMetrics)

        // 背景
        canvas.drawRoundRect(
                0f,
                height - rectHeight,
                width.toFloat(),
                height.toFloat(),
                height / 2f,
                height / 2f,
                backgroundPaint
        )

        if (logEnabled) {
            Log.e("onDraw", "rankUpDownStr : $rankUpDownText")
        }

        arrowPaint.color = textColor


        // The size is set before measureText so that textX matches the size actually drawn.
        if (rankUpDown == null) {
            textPaint.textSize = newTextSize
        } else {
            textPaint.textSize = textSize
        }

        val paddingRight = paddingRight

        val centerY = height - rectHeight / 2f
        val textFontMetrics = textPaint.fontMetricsInt
        val textMeasuredWidth = textPaint.measureText(rankUpDownText)
        // Right-aligns the marker text: width 100, paddingRight 8 and text width 20 give textX 72.
        val textX: Float = width - paddingRight - textMeasuredWidth
        // Centres the baseline in the strip: with rectHeight 32, ascent -9 and descent 3, (32 - 3
        // + 9) / 2 = 19, plus 1 gives a baseline 20px below the strip top.
        val textY: Float = height - rectHeight + (rectHeight - textFontMetrics.descent - textFontMetrics.ascent) / 2 + 1
        if (rankUpDown == null) {

            if (logEnabled) {
                Log.e("onDraw", "rankUpDown : " + rankUpDown)
                Log.e("onDraw", "rankUpDown -> NEW")
            }

            // NEW
            if (!wideType) {
                textPaint.color = ContextCompat.getColor(context, R.color.any_red)
            } else {
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            }

            canvas.drawText("NEW", textX, textY, textPaint)
        } else if (rankUpDown == 0) {

            if (logEnabled) {
                Log.e("onDraw", "rankUpDown : " + rankUpDown)
                Log.e("onDraw", "rankUpDown -> -")
            }

            // -
            if (!wideType) {
                arrowPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            } else {
                arrowPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            }
            var lineRightWidth: Float = 6f
            if (wideType) {
                lineRightWidth = 8f
            }

            // The dash is drawn leftward from width - paddingRight, 6dp long, or 8dp in wide mode;
            // for 0 no number is drawn.
            canvas.drawLine(
                    textX + textMeasuredWidth,
                    centerY,
                    textX + textMeasuredWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineRightWidth, resources.displayMetrics),
                    centerY,
                    arrowPaint
            )
        } else if (rankUpDown!! > 0) {

            if (logEnabled) {
                Log.e("onDraw", "rankUpDown : " + rankUpDown)
                Log.e("onDraw", "rankUpDown -> ▲")
            }

            // ▲
            if (!wideType) {
                arrowPaint.color = ContextCompat.getColor(context, R.color.any_red)
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            } else {
                arrowPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            }

            // The template is copied into arrowPath so that offset moves the copy and leaves
            // upArrowPath in its original place for later frames.
            arrowPath.reset()
            arrowPath.set(upArrowPath)

            // Places the arrow arrowSize + arrowGap to the left of the text and about centred on
            // the strip, raised 2px.
            arrowPath.offset(
                    textX - arrowSize - arrowGap,
                    centerY - arrowSize / 2f - 2
            )
            canvas.drawPath(arrowPath, arrowPaint)
            canvas.drawText(rankUpDown.toString(), textX, textY, textPaint)
        } else {

            if (logEnabled) {
                Log.e("onDraw", "rankUpDown : " + rankUpDown)
                Log.e("onDraw", "rankUpDown -> ▼")
            }

            // ▼
            if (!wideType) {
                arrowPaint.color = ContextCompat.getColor(context, R.color.any_blue)
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            } else {
                arrowPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
                textPaint.color = ContextCompat.getColor(context, R.color.any_white_alpha_60)
            }

            arrowPath.reset()
            arrowPath.set(downArrowPath)
            arrowPath.offset(
                    textX - arrowSize - arrowGap,
                    centerY - arrowSize / 2f - 2
            )
            canvas.drawPath(arrowPath, arrowPaint)
            // Only the magnitude is drawn, because the down arrow already shows the sign.
            canvas.drawText(rankUpDown!!.toInt().absoluteValue.toString(), textX, textY, textPaint)
        }

        // Both values come from measuredHeight, so the shift is the text descent minus 4dp; it
        // applies only to the TextView text drawn by super.onDraw after this.
        if (wideType) {
            // 宽类型时垂直偏移文字
            canvas.translate(
                    0f,
                    height - measuredHeight + fontMetrics.descent - DensityUtils.dpToPxFloat(4f)
            )
        }

        // Called last, so the TextView text draws over the pill and the marker.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val density = resources.displayMetrics.density

        // At density 3 the arrow is 15px square, the gap is 6px and the arrow tip sits 3.6px from
        // the top of the path.
        arrowSize = 5f * density
        arrowGap = 2f * density

        // The up triangle has its base at y = arrowSize and its tip at 1.2dp; the down triangle
        // below is the same shape flipped.
        upArrowPath.moveTo(0f, arrowSize)
        upArrowPath.lineTo(arrowSize, arrowSize)
        upArrowPath.lineTo(arrowSize / 2, 1.2f * density)
        upArrowPath.close()

        downArrowPath.moveTo(0f, 1.2f * density)
        downArrowPath.lineTo(arrowSize, 1.2f * density)
        downArrowPath.lineTo(arrowSize / 2, arrowSize)
        downArrowPath.close()
    }

    /**
     * "5" gives rankUpDown 5 and the text "5"; "-3" gives -3 and the text "3"; "NEW" gives null.
     * null gives the text "NEW" with rankUpDown 0, and any other non-number keeps its text with
     * rankUpDown 0.
     */
    fun setRankUpDown(rankUpDown: String?) {

        this.rankUpDownText = rankUpDown?:"NEW"

        val integer = rankUpDown?.toIntOrNull()

        if (integer != null) {
            rankUpDownText = if (integer.toInt() < 0) {
                integer.toInt().absoluteValue.toString()
            } else {
                integer.toString()
            }
        }

        if (integer != null) {
            this.rankUpDown = integer.toInt()
        } else if (rankUpDown == "NEW") {
            this.rankUpDown = null
        } else {
            this.rankUpDown = 0
        }

        // postInvalidate schedules the redraw and can be called from threads other than the UI
        // thread.
        postInvalidate()
    }

}
