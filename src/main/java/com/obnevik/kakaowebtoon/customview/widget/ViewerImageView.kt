/*
 * Measures the image so that its height follows its width by a fixed aspect ratio. The ratio comes
 * from the size passed to setImageInfo, or from the drawable's intrinsic size; with neither, the
 * view measures as a plain image view. setImageInfo has to run before measuring for the stored
 * size to take effect. measureDimension clamps each side to the spec and the max bounds only when
 * adjustViewBounds is on.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ViewerImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * The stored image size in pixels. If either value is zero, onMeasure ignores it and uses the
     * drawable's size.
     */
    private var imageWidth=0
    private var imageHeight = 0

    fun setImageInfo(width: Int, height : Int){
        imageWidth = width
        imageHeight = height
    }

    /**
     * Returns d unchanged unless adjustViewBounds is set. With it set, EXACTLY forces the spec
     * size, AT_MOST takes the smallest of d, the spec size and max, and UNSPECIFIED caps d at max.
     */
    private fun measureDimension(d: Int, max: Int, spec: Int): Int {

        var dimension = d

        if (!adjustViewBounds) {
            return dimension
        }

        val specMode = MeasureSpec.getMode(spec)
        val specSize = MeasureSpec.getSize(spec)

        when (specMode) {
            MeasureSpec.EXACTLY -> dimension = specSize
            MeasureSpec.AT_MOST -> dimension = Math.min(Math.min(dimension, specSize), max)
            MeasureSpec.UNSPECIFIED -> dimension = Math.min(dimension, max)
        }

        return dimension
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val dw = MeasureSpec.getSize(widthMeasureSpec)

        val width = measureDimension(dw, maxWidth, widthMeasureSpec)
        if (imageWidth != 0 && imageHeight != 0) {
            // Keeps the stored aspect ratio using integer math that truncates. For example, width
            // 1080 with a 720x2160 image gives 2160*1080/720 = 3240.
            val height = if (imageWidth > 0) imageHeight * width / imageWidth else width
            setMeasuredDimension(width, measureDimension(height, maxHeight, heightMeasureSpec))
            return
        }
        val d = drawable
        if (d != null) {
            // Uses the drawable's ratio and rounds up. For example, width 1080 with a 100x333
            // drawable gives ceil(3596.4) = 3597.
            val height = Math.ceil((width.toFloat() * d.intrinsicHeight / d.intrinsicWidth).toDouble()).toInt()
            setMeasuredDimension(width, measureDimension(height, maxHeight, heightMeasureSpec))
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
