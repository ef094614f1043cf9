/*
 * Calls a listener after every draw and after each background resource change, so a caller learns
 * when a new image has been drawn.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 그려지는 시점과 배경이 바뀌는 시점을 리스너로 알려준다.
 */
class FlipBaseImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    interface OnImageChangeListener {
        fun imageChangedInView()
    }

    private var imageChangeListener: OnImageChangeListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        imageChangeListener?.imageChangedInView()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)

        imageChangeListener?.imageChangedInView()
    }

    /**
     * 리스너를 설정한 뒤 비트맵을 설정한다.
     */
    fun setImage(bitmap: Bitmap?, onImageChangeListener: OnImageChangeListener?) {
        // Set before the bitmap, so the redraw caused by the new bitmap reports to the new
        // listener; passing null removes the listener.
        imageChangeListener = onImageChangeListener
        super.setImageBitmap(bitmap)
    }
}
