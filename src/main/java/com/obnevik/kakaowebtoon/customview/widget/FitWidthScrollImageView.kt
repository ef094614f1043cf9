/*
 * Fits the drawable's width to the view and places it at the top, center or bottom, recomputing
 * the image matrix on every layout through a listener registered while attached. The height comes
 * from the image aspect unless it is exact. In top mode, an offset set through setTransY is
 * applied on the next layout pass. As a parallax scroll listener, it moves the whole view
 * horizontally from the scroll distance, clamped below at minus 50dp.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.ParallaxScrollListener
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.ceil

class FitWidthScrollImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : StatusBarImageView(context, attrs, defStyle), ParallaxScrollListener {

    /**
     * Private offset read only by top mode in adjustImageMatrix; setting it does not move the view
     * the way View's own translationY property does.
     */
    private var translationY = 0f

    /**
     * 0:top, 1:center, 2:bottom
     */
    var verticalScaleType = SCALE_TYPE_TOP

    /**
     * 50dp converted to pixels with the current display density, for example 100px at density 2.
     */
    private val maxParallaxShift = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)

    private val layoutChangeListener = OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        adjustImageMatrix(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    companion object {
        const val SCALE_TYPE_TOP = 0
        const val SCALE_TYPE_CENTER = 1
        const val SCALE_TYPE_BOTTOM = 2

        private fun adjustImageMatrix(scrollImageView: FitWidthScrollImageView, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val drawable: Drawable = scrollImageView.drawable ?: return

            val imageW = drawable.intrinsicWidth
            val imageH = drawable.intrinsicHeight

            // Uses the bounds passed by the layout, not the measured size.
            val parentW = right - left
            val parentH = bottom - top

            // w 에 비율을 z-Factor 로 설정
            val s = 1f * parentW / imageW

            val matrix = Matrix()
            // 이미지의 scale 을 설정한다.
            matrix.setScale(s, s)

            when (scrollImageView.verticalScaleType) {
                SCALE_TYPE_CENTER -> {
                    // Rounded to a whole pixel, so an odd leftover height centers to the nearest
                    // pixel.
                    matrix.postTranslate(0f, Math.round((parentH - s * imageH) * 0.5f).toFloat())
                }
                SCALE_TYPE_BOTTOM -> {
                    // An image taller than the view gets a negative offset, which crops its top.
                    matrix.postTranslate(0f, parentH - s * imageH)
                }
                else -> {
                    if (scrollImageView.translationY != 0f) {
                        matrix.postTranslate(0f, scrollImageView.translationY)
                    }
                }
            }
            scrollImageView.imageMatrix = matrix
        }
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FitWidthImageView)
        // Reads the same styleable as FitWidthImageView; values outside 1 and 2 fall through to
        // top placement.
        verticalScaleType = typeArray.getInt(R.styleable.FitWidthImageView_fwiv_scaleType, SCALE_TYPE_TOP)
        typeArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val modeH = MeasureSpec.getMode(heightMeasureSpec)

        /* 만약에 현재 view 의 높이가 layout 에서 결정되는 값이 아닐경우 */
        if (drawable != null && modeH != MeasureSpec.EXACTLY) {
            // 부모가 너비를 지정하므로 높이는 비율대로 자동조절된다
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // 비율 맞추어 height 설정.
            val height = ceil(width.toDouble() * drawable.intrinsicHeight / drawable.intrinsicWidth).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Only distance is used: offset = maximum - distance / 18, with dy ignored.
     */
    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        val maximumShift = maxParallaxShift
        var offset = maximumShift - distance / 18
        // Clamp offset to -maximumShift
        if (offset < -maximumShift) {
            // Example: at density 2 the maximum is 100px, so distance 5400 gives 100 - 300 = -200,
            // clamped to -100; a negative distance gives offsets above 100, which are not limited.
            offset = -maximumShift
        }
        translationX = offset
    }

    fun setTransY(transY: Float) {
        // Takes effect only on the next layout change and only in top mode; no relayout is
        // requested here.
        this.translationY = transY
    }
}
