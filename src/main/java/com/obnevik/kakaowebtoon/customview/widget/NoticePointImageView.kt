/*
 * Image view that can draw a small notice-point drawable just to the right of its image. The
 * drawable is set up through NoticePointView XML attributes. The constructor reads the resource id
 * and paddings, onFinishInflate loads the drawable, and onDraw places it while noticePointShow is
 * true. In the layout editor the point is always shown.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.obnevik.kakaowebtoon.customview.R

open class NoticePointImageView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
	
	private var pointDrawable: Drawable? = null
	
	private var pointShow = false
	
	private var pointDrawableRes = 0
	private var pointPaddingLeft = 0
	private var pointPaddingTop = 0
	
	/**
	 * Setting it redraws the view, so the point appears or disappears at once.
	 */
	open var noticePointShow: Boolean
		get() = pointShow
		set(isShow) {
			this.pointShow = isShow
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
			pointPaddingTop =
				typedArray.getDimensionPixelSize(R.styleable.NoticePointView_npv_point_drawable_padding_top,
					0)
			typedArray.recycle()
		}
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		
		// Nothing is drawn without an image to anchor to, while the point is hidden, or when no
		// point drawable was loaded, as in a view not inflated from XML.
		if (drawable == null || !pointShow || pointDrawable == null) {
			return
		}
		Log.d("NoticePointImageView", "onDraw")
		// Position comes from the image drawable's bounds; e.g. right edge 48, padding 4 and an 8
		// px wide point give left 52 and right 60.
		val drawableLeft = drawable.bounds.right + pointPaddingLeft
		val drawableRight = drawableLeft + pointDrawable!!.intrinsicWidth
		
		val drawableTop = drawable.bounds.top + pointPaddingTop
		val drawableBottom = drawableTop + pointDrawable!!.intrinsicHeight
		
		pointDrawable!!.setBounds(drawableLeft,
			drawableTop,
			drawableRight,
			drawableBottom)
		
		pointDrawable!!.draw(canvas)
	}
	
	override fun onFinishInflate() {
		super.onFinishInflate()
		// Resource id 0 means the attribute was absent.
		if (pointDrawableRes > 0) {
			pointDrawable =
				ResourcesCompat.getDrawable(resources, pointDrawableRes, null)
		}
		if (isInEditMode) {
			pointShow = true
		}
	}
}
