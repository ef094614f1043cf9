/*
 * Fits the drawable's width to the view and centers it vertically on the first layout, or whenever
 * the width-based scale changes. Callers can also shift it vertically by any offset at the fitted
 * scale. Both paths write the same shared matrix, so a layout pass replaces an offset set by
 * imageTransY only when the scale has changed.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class FitWidthTransImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Last scale applied; it stays 1 until the first layout with a drawable, so imageTransY called
     * earlier draws the image unscaled.
     */
    private var scale = 1f

    private var matrixApplied = false

    private val matrix = Matrix()

    /**
     * Replaces the centering translation with transY instead of adding to it.
     */
    fun imageTransY(transY: Float) {
        matrix.reset()
        matrix.setScale(scale, scale)
        matrix.postTranslate(0f, transY)
        setImageMatrix(matrix)
    }

    private inner class LayoutChangeListener : OnLayoutChangeListener {
        override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val drawable: Drawable = drawable ?: return

            val imageW = drawable.intrinsicWidth
            val imageH = drawable.intrinsicHeight

            val viewH = bottom - top
            val viewW = right - left

            // w 에 비율을 z-Factor 로 설정
            val s = 1f * viewW / imageW

            // Recomputes on the first layout and when the width-derived scale changes, so a
            // height-only change keeps the old centering.
            if (!matrixApplied || scale != s) {
                matrixApplied = true
                scale = s
                matrix.setScale(s, s)
                matrix.postTranslate(0f, (viewH - s * imageH) * 0.5f)
                setImageMatrix(matrix)
            }
        }
    }

    private val layoutChangeListener: OnLayoutChangeListener = LayoutChangeListener()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }
}
