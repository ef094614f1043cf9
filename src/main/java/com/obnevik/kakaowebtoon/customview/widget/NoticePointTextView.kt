/*
 * Text view that can draw a notice-point drawable after the end of its text. It uses
 * NoticePointView XML attributes for the drawable and its gap. As in the image variant, the
 * constructor reads the attributes, onFinishInflate loads the drawable, and onDraw draws it while
 * noticePointShow is true.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.obnevik.kakaowebtoon.customview.R

class NoticePointTextView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
	
	private var pointDrawable: Drawable? = null
	
	private var pointShow = false
	
	private var pointDrawableRes = 0
	private var pointPaddingLeft = 0
	
	var noticePointShow: Boolean
		get() = pointShow
		set(value) {
			pointShow = value
			invalidate()
		}
	
	init {
		attrs?.let {
			val typedArray =
				context.obtainStyledAttributes(it, R.styleable.NoticePointView)
			pointDrawableRes =
				typedArray.getResourceId(R.styleable.NoticePointView_npv_point_drawable, 0)
			pointPaddingLeft =
				typedArray.getDimensionPixelSize(R.styleable.NoticePointView_npv_point_drawable_padding_left,
					0)
			typedArray.recycle()
		}
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		
		// The local copy lets the null check smart-cast.
		val pointDrawable = pointDrawable
		if (!pointShow || pointDrawable == null) {
			return
		}
		
		val textWidth = paint.measureText(text?.toString())
		
		var left = 0
		// Skips past the start compound drawable; compoundDrawablePadding is added even when that
		// slot is empty.
		compoundDrawables?.let {
			it[0]?.let { start ->
				left = start.intrinsicWidth
			}
			left += compoundDrawablePadding
		}
		// E.g. paddingLeft 10, no start drawable or padding, text 100 wide and gap 4 give x 114; y
		// centers the point on the top padding edge.
		var startPointX = paddingLeft + left + textWidth.toInt() + pointPaddingLeft
		var startPointY = paddingTop - pointDrawable.intrinsicHeight / 2
		
		// Only gravity exactly CENTER takes this branch. There x becomes half the offset plus half
		// the width, e.g. 114 in a 300 wide view gives 207. y sits half a text size above the
		// middle, less the left gap.
		if (gravity == Gravity.CENTER) {
			val centerX = width / 2
			startPointX = startPointX / 2 + centerX
			startPointY = (height / 2) - textSize.toInt() / 2 - pointPaddingLeft
		}
		
		pointDrawable.setBounds(startPointX,
			startPointY,
			startPointX + pointDrawable.intrinsicWidth,
			startPointY + pointDrawable.intrinsicHeight)
		
		pointDrawable.draw(canvas)
	}
	
	override fun onFinishInflate() {
		super.onFinishInflate()
		if (pointDrawableRes > 0) {
			pointDrawable =
				ResourcesCompat.getDrawable(resources, pointDrawableRes, null)
		}
		if (isInEditMode) {
			// Uses the property setter, so the editor preview also invalidates.
			noticePointShow = true
		}
	}
	
	
}
