/*
 * Plain View whose onDraw only calls the base class, so it paints nothing beyond what View itself
 * draws.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class LinearGradientView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
