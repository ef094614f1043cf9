/*
 * Text view that paints a filled pill of badgeColor behind its text and shows a count capped at
 * maxCount. onMeasure widens the view to at least its height, so short text gives a circle; onDraw
 * uses half the height as corner radius.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.badge.BadgeDrawable
import com.obnevik.kakaowebtoon.customview.R

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var badgeColor = Color.RED

    private var maxCount: Long = 99

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BadgeView).apply {
            badgeColor = getColor(R.styleable.BadgeView_badge_color, Color.RED)
            recycle()
        }
    }

    /**
     * Affects only later setNumber calls; the current text stays as it is.
     */
    fun maxCharacterCount(maxNumber: Long) {
        maxCount = maxNumber
    }

    override fun onDraw(canvas: Canvas) {
        val radius = measuredHeight / 2f
        // Reuses the text view's own paint to fill the background before super.onDraw draws the
        // text over it.
        paint.color = badgeColor
        canvas?.drawRoundRect(
            0F,
            0F,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            radius,
            radius,
            paint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val hMs = measuredHeight
        val wMs = measuredWidth
        // Only widens: a 20 by 40 measurement is re-measured with an exact width of 40.
        if(hMs > wMs) {
            val measureSpec = MeasureSpec.makeMeasureSpec(hMs, MeasureSpec.EXACTLY)
            super.onMeasure(measureSpec, heightMeasureSpec)
        }
    }

    fun setBadgeColor(color: Int) {
        val maxCharacterCount = BadgeDrawable.create(context).maxCharacterCount
        badgeColor = color
    }

    fun setNumber(number: Long) {
        // With the default cap of 99, 150 becomes "99+" and 99 stays "99".
        val badgeString = if (number > maxCount) "$maxCount+" else number.toString()
        setText(badgeString)
    }
}
