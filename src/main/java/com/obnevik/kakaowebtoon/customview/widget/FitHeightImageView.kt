/*
 * Scales an image view's drawable so that its height fills the view, then shifts it horizontally
 * according to the fhiv_scaleType attribute. A layout-change listener, registered only while the
 * view is attached to a window, rebuilds the image matrix from the new bounds on every layout
 * change. With ALIGN_START the scaled image is centred, and with ALIGN_END its right edge meets
 * the view's right edge; any other value leaves it at the left.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View

import com.obnevik.kakaowebtoon.customview.R

/** @suppress */
class FitHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StatusBarImageView(context, attrs, defStyleAttr) {

    /**
     * Read once from attributes; only the ALIGN_START and ALIGN_END values shift the image.
     */
    private var alignment: Int = 0

    private val layoutChangeListener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            applyAlignment(this@FitHeightImageView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FitHeightImageView)
        alignment = attributeArray.getInt(R.styleable.FitHeightImageView_fhiv_scaleType, ALIGN_START)

        attributeArray.recycle()
    }

    /**
     * A 100×50 drawable in a 300×200 view scales by 4 to 400 wide; ALIGN_START then moves it by
     * (300 − 400) × 0.5 = −50, and ALIGN_END by −100. Nothing happens when no drawable is set, and
     * the old bounds are not read.
     */
    private fun applyAlignment(
        fitHeightImageView: FitHeightImageView,
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val drawable = fitHeightImageView.drawable ?: return

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // set scaleRatio
        val viewWidth = right - left
        val viewHeight = bottom - top

        val scale = viewHeight.toFloat() / drawableHeight
        val imageMatrix = Matrix()
        imageMatrix.setScale(scale, scale)

        when (fitHeightImageView.alignment) {
            ALIGN_START -> {
                val translateX = (viewWidth - (drawableWidth * scale)) * 0.5f
                imageMatrix.postTranslate(translateX, 0f)
            }
            ALIGN_END -> {
                val translateX = viewWidth - (drawableWidth * scale)
                imageMatrix.postTranslate(translateX, 0f)
            }
        }
        fitHeightImageView.setImageMatrix(imageMatrix)
    }

    /**
     * Registering on attach and removing on detach keeps the listener active only while the view
     * is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    companion object {
        private const val ALIGN_START = 0
        private const val ALIGN_END = 2
    }
}
