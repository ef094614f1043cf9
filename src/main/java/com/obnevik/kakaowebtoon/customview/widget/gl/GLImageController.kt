/*
 * Connects a GLSurfaceView, a GLImageRenderer and one GLFilter so image, filter and uniform
 * changes reach the screen. Each public setter forwards to the filter and/or renderer, then asks
 * for a redraw, because the view draws only on request. The constructor throws
 * IllegalStateException when the device's reported GLES version is below a fixed threshold.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import com.obnevik.kakaowebtoon.customview.widget.FlipView

class GLImageController(context: Context) {
    private var renderer: GLImageRenderer? = null
    private var glSurfaceView: GLSurfaceView? = null
    private var filter: GLFilter

    init {
        if (!isGlEs2Supported(context)) throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")
        filter = GLFilter()
        renderer = GLImageRenderer(filter)
    }

    /**
     * Any exception while reading reqGlEsVersion counts as unsupported.
     */
    private fun isGlEs2Supported(context: Context): Boolean {
        val configurationInfo =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo
        return try {
            configurationInfo.reqGlEsVersion >= 131072
        } catch (_: Exception) {
            false
        }
    }

    fun deleteImage() {
        renderer?.deleteImage()
        glSurfaceView?.requestRender()
    }

    /**
     * Passing null only forgets the view; it does not detach the renderer from it. Once renderer
     * is null, every later renderer call here is skipped by the safe call.
     */
    fun destroy() {
        setGLSurfaceView(null)
        filter.destroy()
        renderer?.deleteImage()
        renderer?.destroy()
        renderer = null
    }

    fun setBgColor(red: Float, green: Float, blue: Float, alpha: Float) {
        filter.setBgColor(red, green, blue, alpha)
        renderer?.setBackgroundColor(red, green, blue)
        glSurfaceView?.requestRender()
    }

    fun setDelta(delta: Float, referenceTop: Float, quietZoneReduction: Float) {
        filter.setDelta(delta, referenceTop, quietZoneReduction)
        glSurfaceView?.requestRender()
    }

    /**
     * The outgoing filter's program is deleted only when a different instance is passed, so
     * setting the same filter again keeps it alive.
     */
    fun setFilter(filter: GLFilter) {
        if (this.filter != filter) this.filter.destroy()
        this.filter = filter
        renderer?.setFilter(filter)
        glSurfaceView?.requestRender()
    }

    /**
     * EGL version and config are set before setRenderer, which GLSurfaceView requires. WHEN_DIRTY
     * mode is why the other methods call requestRender. A null view skips all setup and just
     * clears the stored reference.
     */
    fun setGLSurfaceView(surfaceView: GLSurfaceView?) {
        surfaceView?.apply {
            setEGLContextClientVersion(2)
            setEGLConfigChooser(/* redSize = */ 8,
                /* greenSize = */ 8,
                /* blueSize = */ 8,
                /* alphaSize = */ 8,
                /* depthSize = */ 16,
                /* stencilSize = */ 0
            )
            holder?.setFormat(PixelFormat.RGBA_8888)
            setRenderer(renderer)
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            requestRender()
        }
        this.glSurfaceView = surfaceView
    }

    fun setImage(bitmap: Bitmap?, listener: FlipView.OnLoadedListener?) {
        renderer?.setImageBitmap(bitmap, listener)
        glSurfaceView?.requestRender()
    }

    fun setSecondImage(bitmap: Bitmap?) {
        renderer?.setSecondImageBitmap(bitmap)
        glSurfaceView?.requestRender()
    }

    fun setShowArea(width: Float, mHeight: Float, mViewPortCenterYRatio: Float) {
        filter.setShowArea(width, mHeight)
        renderer?.animateViewPortCenterToTop(mViewPortCenterYRatio)
        glSurfaceView?.requestRender()
    }

    /**
     * Turns on fit-width before handing both bitmaps to the renderer; isReplace and directSet pass
     * through unchanged.
     */
    fun setImage(
        bitmap: Bitmap?, second: Bitmap?, isReplace: Boolean = true, directSet: Boolean = true
    ) {
        renderer?.setFitWidth(true)
        renderer?.setImageBitmap(bitmap, second, isReplace, directSet)
        glSurfaceView?.requestRender()
    }
}
