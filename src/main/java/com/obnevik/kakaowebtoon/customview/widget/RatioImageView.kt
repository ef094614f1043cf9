/*
 * Limits a FitWidthImageView's height to a ratio of its width taken from the riv_ratio attribute,
 * measuring again with an exact height only when the first pass came out taller.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.ceil

class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FitWidthImageView(context, attrs, defStyleAttr) {

    private val ratio2: Float

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RatioImageView).apply {
            ratio2 = getFloat(R.styleable.RatioImageView_riv_ratio, 0f)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width 300 and ratio 0.5 give 150: a measured height of 400 is replaced by exactly 150,
        // while a height of 100 is kept.
        if (ratio2 > 0f) {
            var newHeight = ceil(measuredWidth * ratio2).toInt()
            if (measuredHeight > newHeight) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY))
            }
        }
    }
}
