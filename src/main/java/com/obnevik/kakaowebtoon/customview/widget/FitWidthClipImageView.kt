/*
 * Draws its image inside a horizontal band that narrows as a clip offset grows, filling the band
 * with a settable colour first, and shrinks the whole view toward its top-left corner.
 * setClipOffset stores the offset, sets the view scale and invalidates; onDraw turns the offset
 * into band edges and publishes clipToTop. Both rely on scaleFactor, the ratio of scaleWidth to
 * the measured width, which only onSizeChanged sets.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obnevik.kakaowebtoon.customview.R

import kotlin.math.abs

/** @suppress */
class FitWidthClipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FitWidthImageView(context, attrs, defStyleAttr) {

    /**
     * scaleWidth and clipHeight come from attributes in pixels; clipToTop is recomputed on each
     * draw and is read-only to callers.
     */
    val scaleWidth: Float
    val clipHeight: Float
    var clipToTop = 0f
        private set

    private var clipOffset: Float = 0f
    private var scaleFactor = 0f
    private var scaledClipHeight = 0f

    private val clipPaint = Paint()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FitWidthClipImageView).apply {
            scaleWidth = getDimension(R.styleable.FitWidthClipImageView_fwciv_scale_width, 0f)
            clipHeight = getDimension(R.styleable.FitWidthClipImageView_fwciv_clip_height, 0f)
            clipOffset = getFloat(R.styleable.FitWidthClipImageView_fwciv_clip_offset, 0f)
            recycle()
        }

        scaledClipHeight = clipHeight
        clipPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // Half the difference between the view height and the drawable's height scaled to the view
        // width: a 100×100 drawable in a 300×400 view gives |400 − 300| × 0.5 = 50.
        val topGapHeight: Float = drawable?.let { drawable ->
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            val measuredWidth = measuredWidth
            val measuredHeight = measuredHeight
            abs((measuredHeight - (drawableHeight * (measuredWidth / drawableWidth.toFloat()))) * 0.5f)
        } ?: 0f

        val measuredHeight = measuredHeight.toFloat()
        val clipHeightSpaceHeight = (measuredHeight - scaledClipHeight) / 2
        val clipHeightSpaceHeightOffset = clipHeightSpaceHeight * clipOffset
        // In that view, with scaledClipHeight 200 and clipOffset 0.5, the space is 100 and its
        // offset 50, so clipTop = 25 + 50 = 75 and clipBottom = 400 − 50 + 25 = 375. At offset 0
        // the band is the full height; at 1 it is exactly scaledClipHeight tall, shifted down by
        // the gap.
        val clipTop = topGapHeight * clipOffset + clipHeightSpaceHeightOffset
        val clipBottom = measuredHeight - clipHeightSpaceHeightOffset + (topGapHeight * clipOffset)

        clipToTop = (clipHeightSpaceHeight + topGapHeight) * scaleFactor

        canvas.apply {
            // The band is filled with clipPaint before clipping, so transparent parts of the image
            // show that colour.
            drawRect(0f, clipTop, measuredWidth.toFloat(), clipBottom, clipPaint)
            clipRect(0f, clipTop, measuredWidth.toFloat(), clipBottom)
            super.onDraw(canvas)
            restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scaleFactor = scaleWidth / measuredWidth
    }

    /**
     * super is not called: the colour only fills the clip band and never becomes the view
     * background.
     */
    override fun setBackgroundColor(color: Int) {
        clipPaint.color = color
    }

    /**
     * The scale stays 1 up to offset 0.2, then falls linearly to scaleFactor at offset 1. With
     * scaleFactor 0.5 and offset 0.6, scaleOffset is 0.5 and sf = 0.5 + 0.5 × 0.5 = 0.75. Pivot
     * 0,0 keeps the top-left corner fixed.
     */
    fun setClipOffset(offset: Float) {

        clipOffset = offset

        var scaleOffset = 0f

        if (offset > 0.2f) {
            scaleOffset = ((offset - 0.2f) * 1.25f)
        }
        val sf = scaleFactor + (1 - scaleFactor) * (1 - scaleOffset)
        pivotX = 0f
        pivotY = 0f
        scaleX = sf
        scaleY = sf

        scaledClipHeight = clipHeight / scaleFactor
        postInvalidateOnAnimation()
    }
}
