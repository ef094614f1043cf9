package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose left drawable sits beside the first line of the text (centred on it), not in
 * the middle of the whole block as TextView puts it.
 */
open class DrawableLeftTopTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        val textLayout = layout
        if (left != null && textLayout != null && textLayout.lineCount > 0) {
            // TextView centres the drawable in the space between the compound paddings; the shift
            // takes it from there to the middle of the first line.
            val space = height - compoundPaddingTop - compoundPaddingBottom
            val firstLineMiddle = (textLayout.getLineTop(0) + textLayout.getLineBottom(0)) / 2
            val shift = firstLineMiddle - space / 2
            val height = left.bounds.height()
            left.setBounds(left.bounds.left, shift, left.bounds.right, shift + height)
        }
        super.onDraw(canvas)
    }
}
