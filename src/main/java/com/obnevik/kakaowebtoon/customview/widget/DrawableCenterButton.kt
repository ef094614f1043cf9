/*
 * Moves the left and right compound drawables so the drawable and title text sit together in the
 * horizontal center of the button. After the normal layout, it measures the text with the button's
 * paint, reads each drawable's current bounds and shifts them by half the leftover content width.
 * The bounds are recomputed only when the layout bounds changed.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * 내용 : 타이틀 텍스트와 좌/우 drawable을 가로 중심에 맞추기 위한 커스텀뷰
 */
class DrawableCenterButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val textBounds = Rect()
    private val drawableBounds = Rect()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!changed) return

        val text = text
        // Empty text leaves textBounds empty, so only the drawable width takes part in the
        // centering.
        if (!TextUtils.isEmpty(text))
            paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        else
            textBounds.setEmpty()

        val contentWidth = width - (paddingLeft + paddingRight) //실제 사용 가능한 가로 사이즈

        val drawables = compoundDrawables
        if (drawables[0] != null) {
            drawables[0]?.copyBounds(drawableBounds)
            // Rebasing to x = 0 makes the shift absolute, so repeated layouts do not add offsets
            // on top of one another.
            drawableBounds.offsetTo(0, drawableBounds.top)

            val leftOffset = (contentWidth - (textBounds.width() + drawableBounds.width())) + rightPaddingOffset
                val newLeftOffset = leftOffset / 2
                // Example with content width 200, text 80, drawable 24 and zero padding offset:
                // leftOffset is 96 and half is 48; with a drawable padding of 8, the drawable
                // moves to x = 40.
                drawableBounds.offset(newLeftOffset - compoundDrawablePadding, 0)
                drawables[0]?.bounds = drawableBounds
        }
        if (drawables[2] != null) {
            drawables[2]?.copyBounds(drawableBounds)
            drawableBounds.offsetTo(0, drawableBounds.top)
            val rightOffset = (textBounds.width() + drawableBounds.width()) - contentWidth + leftPaddingOffset
                val newRightOffset = rightOffset / 2
                // Same example for the right drawable: 104 - 200 gives -96, half is -48, and
                // adding a drawable padding of 8 shifts it 40 px left.
                drawableBounds.offset(newRightOffset + compoundDrawablePadding, 0)
                drawables[2]?.bounds = drawableBounds
        }
    }

    companion object
}
