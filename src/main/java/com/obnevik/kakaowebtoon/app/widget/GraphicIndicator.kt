/*
 * A banner indicator built on BaseIndicator; both drawing and measuring go straight to the
 * superclass, so it looks and sizes exactly like its base.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

class GraphicIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    BaseIndicator(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        config.indicatorSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
