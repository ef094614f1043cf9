/*
 * Stretches the drawable to the view's width, centres it vertically each time the view is laid
 * out, and limits drawing to a rectangle set from outside. The layout listener is only registered
 * while the view is attached, and each layout change rebuilds the image matrix through
 * fitImageOnLayout. onDraw clips to imageShowRect, which starts empty, so nothing is drawn until
 * setImageShowRect is called.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ClipImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StatusBarImageView(context, attrs, defStyleAttr) {

    private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        fitImageOnLayout(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    /**
     * Clip area for onDraw, in view coordinates. setImageShowRect copies values into it and does
     * not replace it.
     */
    private val imageShowRect = Rect()

    companion object {
        // 이미지를 뷰 너비에 맞춰 확대하고 세로 중앙에 배치한다.
        private fun fitImageOnLayout(
            ci: ClipImageView, v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            val drawable = ci.drawable ?: return
            val dWidth = drawable.intrinsicWidth
            val dHeight = drawable.intrinsicHeight
            val widthScale = (right - left).toFloat() / dWidth
            val matrix = Matrix()
            matrix.postScale(widthScale, widthScale)
            // For a 1080x1920 view and a 540x800 drawable, widthScale is 2 and the scaled height
            // is 1600, so the image shifts down by round(320 * 0.5) = 160. An image taller than
            // the view gets a negative shift.
            matrix.postTranslate(0f, Math.round((bottom - top - dHeight * widthScale) * 0.5f).toFloat())
            ci.imageMatrix = matrix
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipRect(imageShowRect)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    fun setImageShowRect(showRect: Rect) {
        imageShowRect.set(showRect)
        postInvalidateOnAnimation()
    }
}
