/*
 * When gravity is exactly CENTER, moves the compound drawables next to the centered text instead
 * of leaving them at the view edges; otherwise drawing is left to the base class. Each draw
 * measures the text, computes symmetric offsets and sets the drawable bounds, and the base onDraw
 * then draws with those bounds.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

class CenterDrawableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private val boundsRect by lazy {
        Rect()
    }

    override fun onDraw(canvas: Canvas) {
        // An exact comparison, so CENTER combined with any other gravity flag uses the default
        // layout.
        if (gravity != Gravity.CENTER) {
            super.onDraw(canvas)
            return
        }

        paint.getTextBounds(text.toString(), 0, text.toString().length, boundsRect)
        val textWidth = boundsRect.width()
        val textHeight = boundsRect.height()

        val leftDrawable = compoundDrawables[0]
        val topDrawable = compoundDrawables[1]
        val rightDrawable = compoundDrawables[2]
        val bottomDrawable = compoundDrawables[3]

        val startDrawableWidth = leftDrawable?.intrinsicWidth ?: 0
        val endDrawableWidth = rightDrawable?.intrinsicWidth ?: 0
        val startDrawableHeight = topDrawable?.intrinsicHeight ?: 0
        val endDrawableHeight = bottomDrawable?.intrinsicHeight ?: 0

        // Integer math; width 200, a 24 px left drawable, no right one, no padding, text 80 and
        // drawable padding 8 give (200 - 24 - 80) / 2 - 8 = 40.
        val leftOffset =
            (width - startDrawableWidth - endDrawableWidth - paddingLeft - paddingRight - textWidth) / 2 - compoundDrawablePadding
        val topOffset =
            (height - startDrawableHeight - endDrawableHeight - paddingTop - paddingBottom - textHeight) / 2 - compoundDrawablePadding

        leftDrawable?.let {
            it.setBounds(
                leftOffset,
                0,
                leftOffset + it.intrinsicWidth,
                it.intrinsicHeight
            )
        }
        rightDrawable?.let {
            // Negated so the right drawable moves inward by the same amount the left one does.
            val rightOffset = -leftOffset
            it.setBounds(
                rightOffset,
                0,
                rightOffset + it.intrinsicWidth,
                it.intrinsicHeight
            )
        }
        topDrawable?.let {
            it.setBounds(
                0,
                topOffset,
                it.intrinsicWidth,
                topOffset + it.intrinsicHeight
            )
        }
        bottomDrawable?.let {
            val bottomOffset = -topOffset
            it.setBounds(
                0,
                bottomOffset,
                it.intrinsicWidth,
                bottomOffset + it.intrinsicHeight
            )
        }
        super.onDraw(canvas)
    }
}
