/*
 * Draws a loading skeleton for a grid list: a header band, an optional rank band, and rows of
 * card-colored bands. Background-colored divider lines split the bands, and the alpha pulses down
 * the rows. onMeasure works out the centered draw area, the column width and the row height, then
 * updateLayout rebuilds the band and line lists that onDraw paints. The setters only store values,
 * so they take effect at the next measure. startAnimation runs a 400 ms sweep, then repeats it
 * after 1 s pauses until stopAnimation or detach.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat

import com.obnevik.kakaowebtoon.customview.R

import app.util.ColorUtils2

class MainLoadingView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
	
	
	
	private var wideItem = false
	private var animator: ValueAnimator? = null
	
	/**
	 * CycleInterpolator(0.5f) gives sin(πx), so an input running from 1 to 0 rises to 1 at 0.5 and
	 * falls back to 0.
	 */
	private val interpolator: Interpolator = CycleInterpolator(0.5f)
	private var animationValue = 0f
	
	private var loopType = false
	
	
	private val dividerWidth = resources.getDimension(R.dimen.main_list_inner_divider_width)
	
	// item height relative to the column width
	private val itemHeightRatio = 2f
	
	private val columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
	
	private var columnWidth = 0f
	private var itemStep = 0f
	private var rankHeight = 0f
	
	private var headerHeight = 0f
	
	private var headerOffsetCount = 0
	
	private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	
	private var verticalLineCount: Int = (columnCount - 1)
	private val verticalLinePositions = arrayListOf<Float>()
	
	/**
	 * Row index leadingCount - 1 is the header band, and item rows start at index leadingCount.
	 */
	private var leadingCount = 1
	
	
	private val horizontalLinePositions = arrayListOf<Float>()
	
	private var rectCount = 0
	private val rects = arrayListOf<RectF>()
	private val rectPaint = Paint()
	
	
	
	
	
	private var allDrawWidth = 0f
	private var offsetX = 0f
	
	
	init {
		backgroundPaint.color = ColorUtils2.getColorFromId(resources, R.color.background)
		backgroundPaint.style = Paint.Style.FILL_AND_STROKE
		
		rectPaint.color = ColorUtils2.getColorFromId(resources, R.color.card)
		rectPaint.style = Paint.Style.FILL
	}
	
	/**
	 * Runs only from onMeasure and uses the widths and heights computed there; x positions include
	 * offsetX so the pattern stays centered.
	 */
	private fun updateLayout() {
		verticalLinePositions.clear()
		for (i in 1..verticalLineCount) {
			// Each line sits after i columns and i - 1 earlier dividers; e.g. columnWidth 100,
			// divider 2 and offsetX 0 give lines at 100 and 202.
			verticalLinePositions.add((columnWidth * i + (dividerWidth * (i - 1))) + offsetX)
		}
		
		
		horizontalLinePositions.clear()
		
		// Counts the whole rows that fit below the header and rank band, plus the leading header
		// row; e.g. height 1000, header 100, no rank and itemStep 200 give 1 + 4 + 0 = 5, and the
		// inclusive loops below then build 6 entries.
		rectCount = leadingCount + ((measuredHeight - headerHeight - rankHeight) / itemStep).toInt() + headerOffsetCount
		
		
		for (i in 0..rectCount) {
			horizontalLinePositions.add(
				if (i == leadingCount - 1) {
					headerHeight
				} else if (i == leadingCount) {
					// With a rank band, the line at index leadingCount sits at the bottom of
					// header plus rank; without one it uses the same formula as later rows.
					if (rankHeight != 0f) {
						headerHeight + rankHeight
					} else {
						headerHeight + rankHeight + (i - headerOffsetCount) * itemStep
					}
				} else {
					headerHeight + rankHeight + (i - headerOffsetCount) * itemStep
				}
			)
		}
		
		rects.clear()
		for (i in 0..rectCount) {
			// Band 0 covers the header, and each later band starts at the previous band's bottom,
			// so the bands tile downward without gaps.
			if (i == 0) {
				rects.add(RectF(offsetX, 0f, offsetX + allDrawWidth, headerHeight))
			} else {
				rects.add(
					RectF(
						offsetX,
						rects[i - 1].bottom,
						offsetX + allDrawWidth,
						headerHeight + rankHeight + (i * itemStep)
					)
				)
			}
		}
		postInvalidateOnAnimation()
	}
	
	
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		
		// Stops the looping animator so it does not keep restarting after the view leaves the
		// window.
		stopAnimation()
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		
		if (rectCount == 0) return
		rects.forEachIndexed { index, rectF ->
			val step = 1f / rects.size
			var addStep = step * index
			
			
			var value = interpolator.getInterpolation(animationValue + addStep)
			// The shifted input can pass 1, where sin turns negative; the absolute value keeps
			// alpha in range.
			if (value < 0) {
				value *= (-1)
			}
			
			// Alpha runs from 178 at value 0 to 255 at value 1.
			rectPaint.alpha = (178 + (77) * value).toInt()
			canvas.drawRect(rectF, rectPaint)
		}
		
		// Horizontal dividers span the full view width, not just the centered area, and are
		// painted over the bands.
		horizontalLinePositions.forEach { topY ->
			canvas.drawRect(0F, topY, width.toFloat(), topY + dividerWidth, backgroundPaint)
		}
		
		verticalLinePositions.forEach { leftX ->
			canvas.drawRect(
				leftX,
				if (loopType) {
					0F
				} else {
					if (rankHeight != 0f) {
						headerHeight + rankHeight
					} else {
						headerHeight
					}
				},
				leftX + dividerWidth,
				height.toFloat(),
				backgroundPaint
			)
		}
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		
		// The parent's measured width sets the draw area, so the parent must be a View that has
		// already been measured.
		val parentView = parent as View
		
		val parentDrawWidth = parentView.measuredWidth.toFloat()
		allDrawWidth = resources.getDimension(R.dimen.max_width)
		// Caps drawing at the max_width dimension and centers it; e.g. parent 1200 and max 800
		// give offsetX 200.
		if (allDrawWidth  < parentDrawWidth) {
			offsetX = (parentDrawWidth - allDrawWidth) / 2
		
		} else {
			offsetX = 0f
			allDrawWidth = parentDrawWidth
		}
		
		// Splits what remains after the dividers evenly; e.g. width 800, divider 2, two lines and
		// three columns give 265.33, and rows are twice that tall.
		columnWidth = (allDrawWidth - (dividerWidth * verticalLineCount)) / columnCount
		itemStep = columnWidth * itemHeightRatio

		
		if (wideItem) {
			val widthRankRatio = ResourcesCompat.getFloat(resources, R.dimen.rank_height_ratio)
			// The rank band height is the used width scaled by the rank_height_ratio resource.
			rankHeight = (if (allDrawWidth < parentDrawWidth) {
				allDrawWidth
			} else {
				measuredWidth.toFloat()
			}) * widthRankRatio
			
		} else {
			rankHeight = 0f
		}
		
		updateLayout()
	}
	
	fun setHeaderHeightPx(headerHeight: Float) {
		this.headerHeight = headerHeight
	}
	
	fun setLoopType(loopType: Boolean = false) {
		this.loopType = loopType
	}
	
	/**
	 * Only the divider count changes; columnCount still comes from resources, so the column width
	 * adjusts at the next measure.
	 */
	fun setVerticalLineCount(count: Int) {
		this.verticalLineCount = count
	}
	
	fun isRunningAnimation(): Boolean {
		// isStarted stays true during the 1 s start delay, so a loop that is paused still counts
		// as running.
		return animator?.isStarted == true
	}
	
	fun startAnimation() {
		if (animator?.isStarted == true) return
		// Counts down from 1 to 0 linearly; the end listener restarts it after a delay, so it
		// loops until stopped.
		animator = ValueAnimator.ofFloat(1f, 0f).apply {
			duration = 400L
			interpolator = LinearInterpolator()
			addUpdateListener {
				animationValue = it.animatedValue as Float
				postInvalidateOnAnimation()
			}
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// Reads the field rather than the captured animator, so the loop does not
					// restart once stopAnimation has cleared the field.
					animator?.startDelay = 1000L
					animator?.start()
				}
			})
		}
		animator?.start()
	}
	
	fun stopAnimation() {
		if (isRunningAnimation()) {
			// The field is cleared before cancel because cancel fires onAnimationEnd, which would
			// otherwise restart the animation.
			val current = animator
			animator = null
			current?.cancel()
		}
	}
	
	fun useWideItem(use: Boolean) {
		this.wideItem = use
	}
	
	companion object
}
