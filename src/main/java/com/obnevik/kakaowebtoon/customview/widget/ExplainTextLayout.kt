/*
 * Builds a vertical list of explanation lines, one DotTextView per string, each optionally led by
 * a small grey round dot. Style defaults are read from resources once, when the layout is created.
 * Each call to setExplainText can override them and replaces every existing row.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.obnevik.kakaowebtoon.customview.R

/**
 *    Desc   : 说明文字列表
 */
class ExplainTextLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

  // Created on first use and shared by every row; its size comes from setSize.
  private val dotDrawable by lazy {
    resources.getDimensionPixelSize(R.dimen.dimen_2).let { size ->
      GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setSize(size, size)
        setColor(ContextCompat.getColor(context, R.color.grey03))
      }
    }
  }

  // Fourteen sp converted to pixels, so it is applied with COMPLEX_UNIT_PX and not scaled a second
  // time.
  private val textSize = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP,
      14f,
      resources.displayMetrics
  )
  private val textColor = ContextCompat.getColor(context, R.color.grey03)
  private val textLineHeight = resources.getDimensionPixelSize(R.dimen.dimen_20)
  private val divider = resources.getDimensionPixelSize(R.dimen.dimen_8)
  private val dotPadding = resources.getDimensionPixelSize(R.dimen.dimen_6)

  init {
    orientation = VERTICAL
  }

  fun setExplainText(
      textList: List<String>?,
      divider: Int = this.divider,
      hasDot: Boolean = true,
      dotPadding: Int = this.dotPadding,
      @ColorInt textColor: Int = this.textColor,
      @Px textSize: Float = this.textSize,
      textLineHeight: Int = this.textLineHeight,
  ) {
    // A null or empty list returns before removeAllViews, so rows from an earlier call stay on
    // screen.
    if (textList.isNullOrEmpty()) return

    removeAllViews()

    for ((index, text) in textList.withIndex()) {
      val textView = DotTextView(context)
      textView.text = text
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
      textView.setTextColor(textColor)
      textView.setLineHeight(textLineHeight)
      if (hasDot) {
        textView.setCompoundDrawables(dotDrawable, null, null, null)
        textView.compoundDrawablePadding = dotPadding
      }

      val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
        // The first row gets no top margin, so the divider only adds space between rows.
        if (index != 0 && divider > 0) {
          topMargin = divider
        }
      }
      addView(textView, params)
    }
  }
}
