/*
 * Draws a speech-bubble background behind the text: a box with half-circle ends and a triangular
 * pointer centred on its bottom edge. onDraw fills the shape in the background colour and, if the
 * stroke width is positive, outlines it in the text's default colour. The text view then draws its
 * text on top. All sizes come from styled attributes read once at construction.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obnevik.kakaowebtoon.customview.R

class AnchorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val anchorPath = Path()

    private var strokeWidth = 3f
    private var backgroundColor = Color.WHITE

    private var anchorWidth = 0f
    private var anchorHeight = 0f
    private var roundBoxSize = 0f

    private val arcBounds = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnchorTextView)

        typedArray?.also {
            strokeWidth = it.getDimension(R.styleable.AnchorTextView_atv_anchor_stroke_width, 3f)
            anchorWidth = it.getDimension(R.styleable.AnchorTextView_atv_anchor_width, 0f)
            anchorHeight = it.getDimension(R.styleable.AnchorTextView_atv_anchor_height, 0f)
            backgroundColor =
                it.getColor(R.styleable.AnchorTextView_atv_backgound_color, Color.WHITE)
            roundBoxSize = it.getDimension(R.styleable.AnchorTextView_atv_round_box_size, 0f)
        }

        typedArray?.recycle()

        paint.run {
            isAntiAlias = true
            // Inside run, an unqualified strokeWidth would name the Paint's own property, so the
            // view's value needs the qualifier.
            strokeWidth = this@AnchorTextView.strokeWidth
        }

        anchorPath.run {
            fillType = Path.FillType.WINDING
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // The shape is inset by the stroke width so that the outline stays inside the view.
        val viewWidth = width - strokeWidth
        val viewHeight = height - strokeWidth
        // For example, height 100, stroke 3 and anchorHeight 10 put the box bottom at 87 and the
        // pointer tip at 97.
        val anchorTopY = viewHeight - anchorHeight
        val viewLeft = strokeWidth
        val viewTop = viewLeft
        val viewRight = viewWidth
        val viewH2 = width / 2f
        val anchorV2 = anchorWidth / 2
        val boxSizeV2 = roundBoxSize / 2

        anchorPath.reset()
        anchorPath.moveTo(viewH2 + anchorV2, anchorTopY)
        anchorPath.lineTo(viewH2, viewHeight)
        anchorPath.lineTo(viewH2 - anchorV2, anchorTopY)
        // The path is built as separate pieces: the pointer with the bottom edge segments, the top
        // edge, and the two end arcs. The drawRect below fills the middle of the box between the
        // arcs.
        anchorPath.lineTo(boxSizeV2, anchorTopY)
        anchorPath.moveTo(boxSizeV2, viewTop)
        anchorPath.lineTo(viewRight - boxSizeV2, viewTop)
        anchorPath.moveTo(viewRight - boxSizeV2, anchorTopY)
        anchorPath.lineTo(viewH2 + anchorV2, anchorTopY)
        arcBounds.set(viewLeft, viewTop, roundBoxSize, anchorTopY)
        // The left arc sweeps from bottom through left to top, and the right arc from top through
        // right to bottom, forming the rounded ends.
        anchorPath.addArc(arcBounds, 90f, 180f)
        arcBounds.set(viewWidth - roundBoxSize, viewTop, viewRight, anchorTopY)
        anchorPath.addArc(arcBounds, 270f, 180f)

        paint.color = backgroundColor
        paint.style = Paint.Style.FILL_AND_STROKE
        // With no stroke width, only the fill is drawn, so the shape does not grow by a stroke.
        if (strokeWidth == 0f) {
            paint.style = Paint.Style.FILL
        }
        canvas.drawPath(anchorPath, paint)
        canvas.drawRect(boxSizeV2, viewTop, viewRight - boxSizeV2, anchorTopY, paint)

        if (strokeWidth > 0) {
            paint.color = textColors.defaultColor
            paint.style = Paint.Style.STROKE
            canvas.drawPath(anchorPath, paint)
        }

        canvas.restore()

        // Called last so the text appears above the bubble.
        super.onDraw(canvas)
    }

}
