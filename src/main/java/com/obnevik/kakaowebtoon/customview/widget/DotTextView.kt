/*
 * Draws a text view whose left or start compound drawable is lifted from the vertical middle of
 * the text block to line up with its first row.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *    Desc   : （·开始，点在文字中间）
 */
class DotTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  override fun onDraw(canvas: Canvas) {
    val drawable: Drawable? = compoundDrawables[0] ?: compoundDrawablesRelative[0]
    drawable?.let {
      if (!TextUtils.isEmpty(text)) {
        val textHeight = height - compoundPaddingTop - compoundPaddingBottom
        val textRow = textHeight / lineCount
        // With 60 px of text area over 3 lines, a row is 20 px and the offset is 30 - 10 = 20, so
        // the drawable rises 20 px.
        val offset = textHeight / 2 - textRow / 2

        it.setBounds(0, -offset, it.intrinsicWidth, it.intrinsicHeight - offset)
      }
    }
    super.onDraw(canvas)
  }
}
