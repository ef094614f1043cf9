/*
 * Paints a rounded progress bar behind a left text and an optional right-aligned text, with an
 * optional drawable before the left text. progressOffset is a fraction: 0 shows only the
 * minimum-width bar and 1 fills the width. Text size, color, text, drawable and padding come from
 * platform attributes found by position in ATTRS. Bar color, radius, minimum width, font and right
 * text come from the view's own styleable. prepareAnimateProgress stores the current fraction and
 * zeroes it, and a following animateProgress animates from 0 back to it.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R

public class ProgressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint()
    private val progressPaint = Paint()

    private var progressOffset: Float = 0.toFloat()
    private var previousProgressOffset: Float = 0.toFloat()

    private var text = ""
    private var rightText: String? = null
    private var textSize: Float = 0f
    private var textColors: ColorStateList? = null

    private var progressColor: Int = 0
    private var progressRadius: Float = 0f
    private var progressMiniWidth: Float = 0f

    private var leftDrawable: Drawable? = null
    private var drawablePadding: Int = 0
    private var textTypeface: Typeface? = null

    init {

        val attributes = context.obtainStyledAttributes(attrs, ATTRS)
        var text: String?

        textSize = attributes.getDimension(0, 30f)

        // The position of an attribute in ATTRS is its index in the returned array.
        textColors = attributes.getColorStateList(ATTRS.indexOf(android.R.attr.textColor))
        text = attributes.getString(ATTRS.indexOf(android.R.attr.text))
        this.text = text ?: ""

        leftDrawable = attributes.getDrawable(ATTRS.indexOf(android.R.attr.drawableLeft))
        leftDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }

        drawablePadding = attributes.getDimensionPixelSize(ATTRS.indexOf(android.R.attr.drawablePadding), 0)
        attributes.recycle()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressTextView)

        progressColor = typedArray.getColor(R.styleable.ProgressTextView_progress_color, -0x1)
        val debugOffset = typedArray.getFloat(R.styleable.ProgressTextView_progress_offset_for_debug, 0.0f)
        // The debug offset applies only in the layout editor. At runtime, progress starts at 0
        // until it is set.
        if (isInEditMode) {
            progressOffset = debugOffset
        }

        val resourceId = typedArray.getResourceId(R.styleable.ProgressTextView_ptv_text_font, 0)

        // No font is loaded in the layout editor, so the preview uses the default typeface.
        if (resourceId > 0 &&!isInEditMode) {
            textTypeface = ResourcesCompat.getFont(context, resourceId)
        }

        rightText = typedArray.getString(R.styleable.ProgressTextView_right_text)
        progressRadius = typedArray.getDimension(R.styleable.ProgressTextView_progress_radius, 0f)
        progressMiniWidth = typedArray.getDimension(R.styleable.ProgressTextView_progress_mini_width, 0f)
        typedArray.recycle()

        progressPaint.color = progressColor

        textColors?.let {
            // Only the list's default color is used, so state changes such as pressed or disabled
            // do not recolor the text.
            textPaint.color = it.defaultColor
        }

        textPaint.textSize = textSize
        textTypeface?.let {
            textPaint.typeface = it
        }
    }

    public fun animateProgress() {
        val offset = previousProgressOffset
        if (offset > progressOffset) {
            // ObjectAnimator finds setProgressOffset and getProgressOffset by this property name,
            // which is why the setter carries @Keep. The animation starts only when the stored
            // value exceeds the current one. Clearing it afterwards makes a second call do nothing
            // until the next prepare.
            ObjectAnimator.ofFloat(this, "progressOffset", 0f, offset).apply {
                duration = 250L
                start()
            }
            this.previousProgressOffset = 0f
        }
    }

    public fun getProgressOffset(): Float = progressOffset

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //draw progress bar
        if (progressOffset > 0.0f || progressMiniWidth > 0f) {
            // For example, width 300, minimum 20 and offset 0.5 give a bar 20 + 280 × 0.5 = 160
            // wide. The bar ignores padding.
            val progressWidth = progressMiniWidth + (measuredWidth - progressMiniWidth) * progressOffset;
            canvas.drawRoundRect(0.0f, 0.0f, progressWidth, measuredHeight.toFloat(), progressRadius, progressRadius, progressPaint)
        }
        var xPos = paddingLeft

        //drawable
        leftDrawable?.let {
            canvas.save()
            //y pos 보정
            val yPos = (height - it.intrinsicHeight) / 2.0f
            canvas.translate(xPos.toFloat(), yPos)
            it.draw(canvas)
            canvas.restore()
            // The left text starts after the drawable's width plus the drawable padding.
            xPos += it.intrinsicWidth + drawablePadding
        }

        var textBaseLine: Float
        val fontMetricsInt = textPaint.fontMetricsInt

        if (!TextUtils.isEmpty(text)) {
            textPaint.textAlign = Paint.Align.LEFT
            // ascent is negative, so this centers the glyph box. Height 40, ascent -28 and descent
            // 8 give a baseline at 30.
            textBaseLine = (measuredHeight - fontMetricsInt.ascent - fontMetricsInt.descent) / 2.0f
            canvas.drawText(text, xPos.toFloat(), textBaseLine, textPaint)
        }

        rightText?.let {
            if (it.isNotEmpty()) {
                textPaint.textAlign = Paint.Align.RIGHT

                textBaseLine = (measuredHeight - fontMetricsInt.ascent - fontMetricsInt.descent) / 2.0f
                // With right alignment, the text ends progressMiniWidth plus the right padding in
                // from the right edge.
                var rightTextXPos = measuredWidth - progressMiniWidth - paddingRight
                canvas.drawText(it, rightTextXPos, textBaseLine, textPaint)
            }
        }
    }

    public fun prepareAnimateProgress() {
        this.previousProgressOffset = this.progressOffset
        // Shows an empty bar until animateProgress brings it back to the stored fraction.
        this.progressOffset = 0.0f
        postInvalidateOnAnimation()
    }

    public fun setLeftDrawable(@DrawableRes drawableId: Int) {
        leftDrawable = ResourcesCompat.getDrawable(resources, drawableId, null)?.also {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        invalidate()
    }

    public fun setProgressColor(@ColorRes id: Int) {
        progressColor = ResourcesCompat.getColor(resources, id, null)
        progressPaint.color = progressColor
        invalidate()
    }

    @Keep
    public fun setProgressOffset(progressOffset: Float) {
        // Only the upper bound is clamped, so values above 1 give a full bar.
        this.progressOffset = if (progressOffset > 1.0f) 1.0f else progressOffset
        postInvalidateOnAnimation()
    }

    public fun setRightText(rightText: String) {
        this.rightText =rightText
        invalidate()
    }

    public fun setText(text: String) {
        this.text = text
        invalidate()
    }

    public companion object {
        /**
         * Order matters: textSize is read at index 0, and every other attribute is found by its
         * index here.
         */
        private val ATTRS = intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text, android.R.attr.drawableLeft, android.R.attr.drawablePadding)
    }
}
