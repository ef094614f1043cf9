/*
 * Single-line text view that scrolls its text as an endless marquee with 20 dp faded edges.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.util.DensityUtils

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
	
	init {
		
		marqueeRepeatLimit = -1
		isFocusable = true
		isFocusableInTouchMode = true
		ellipsize = TextUtils.TruncateAt.MARQUEE
		setSingleLine()
		setHorizontallyScrolling(true)
		isHorizontalFadingEdgeEnabled = true
		setFadingEdgeLength(DensityUtils.dpToPx(20F))
	}

	/**
	 * Reporting focus and selection at all times lets the marquee run without the view actually
	 * being focused or selected.
	 */
	override fun isFocused(): Boolean {
		return true
	}
	
	override fun isSelected(): Boolean {
		return true
	}
	
}
