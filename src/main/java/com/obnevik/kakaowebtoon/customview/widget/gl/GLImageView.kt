/*
 * Shows bitmaps through OpenGL by handing every call to a GLImageController bound to this surface
 * view. The controller is destroyed and dropped on detach and recreated on the next attach, so
 * setters called while the view is detached are silently ignored.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.obnevik.kakaowebtoon.customview.widget.FlipView

class GLImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {
    private var renderer                : GLImageController? = null

    init {
        renderer = GLImageController(context)
        renderer?.setGLSurfaceView(this)
    }

    fun deleteImage(){
        renderer?.deleteImage()
    }

    fun destroy() {
        renderer?.destroy()
        renderer    = null
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreates the controller only after destroy has cleared it; an IllegalStateException
        // from binding it to this view is swallowed, and the new controller is kept.
        if (renderer == null){
            renderer    = GLImageController(context)
            try {
                renderer?.setGLSurfaceView(this)
            } catch(ex: java.lang.IllegalStateException){
                // ignored
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    fun setBgColor(colorR: Float, colorG: Float, colorB: Float, colorA: Float = 1f) {
        renderer?.setBgColor(colorR, colorG, colorB, colorA)
    }

    fun setDelta(delta: Float, fade: Float = 0f, blurOffset: Float = 0f) {
        renderer?.setDelta(delta, fade, blurOffset)
    }

    fun setFilter(filter: GLFilter) {
        renderer?.setFilter(filter)
    }

    fun setImage(bitmap: Bitmap?, listener: FlipView.OnLoadedListener? = null) {
        renderer?.setImage(bitmap, listener)
    }

    fun setSecondImage(second: Bitmap?) {
        renderer?.setSecondImage(second)
    }

    fun setShowArea(widthStart: Float, widthEnd: Float, openOffset: Float = 0f) {
        renderer?.setShowArea(widthStart, widthEnd, openOffset)
    }

    fun setImage(
        bitmap: Bitmap?, blend: Bitmap?, useBitmapRecycle: Boolean = true,
        useBlendRecycle: Boolean = true
    ) {
        renderer?.setImage(bitmap, blend, useBitmapRecycle, useBlendRecycle)
    }

    companion object
}
