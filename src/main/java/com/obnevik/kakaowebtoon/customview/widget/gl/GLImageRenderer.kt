/*
 * Draws a bitmap through a swappable GLFilter onto a GLSurfaceView, optionally with a blend
 * texture and a second texture. Public setters can be called from any thread: they wrap the GL
 * work in Runnables on pendingTasks, and onDrawFrame drains that queue on the GL thread before it
 * sets the viewport and draws. The fit-width mode sizes and centres the viewport from the image's
 * aspect ratio on the next frame, and a viewport animation can then override its vertical
 * position. After a single-bitmap upload, the next frame calls the loaded listener once.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.Log
import com.obnevik.kakaowebtoon.customview.widget.FlipView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.locks.ReentrantLock
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.concurrent.withLock

open class GLImageRenderer(private var filter: GLFilter) : GLSurfaceView.Renderer {
    private var debugLogging = false

    private val glLock = ReentrantLock()
    /**
     * Holds 8 floats at 4 bytes each in direct native-order memory, so GL can read the quad
     * corners for the vertex attribute.
     */
    private val cubeBuffer: FloatBuffer = ByteBuffer.allocateDirect(8 * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply {
            put(CUBE)
            position(0)
        }

    /**
     * Stays all zeros until an image task copies TEXTURE_COORD into it.
     */
    private val texCoordBuffer: FloatBuffer = ByteBuffer.allocateDirect(8 * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    /**
     * Texture ids, where -1 means no texture is loaded.
     */
    private var originTexture = -1
    private var secondTexture = -1
    private var blendTexture = -1
    private var surfaceTexture: SurfaceTexture? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private var imageWidth = 0
    private var imageHeight = 0
    private var loadedListener: FlipView.OnLoadedListener? = null
    /**
     * Only the single-bitmap upload task sets this, and onDrawFrame clears it after notifying, so
     * each upload produces at most one onLoaded call.
     */
    private var loadNotifyPending = false
    private var fitWidth = false
    /**
     * Makes the fit-width viewport be recomputed once per setFitWidth call rather than on every
     * frame.
     */
    private var fitWidthPending = false
    private var animatingViewport = false
    private var animatedViewportY = 0
    private var viewportY = 0
    private var viewportHeight = 0
    /**
     * Written by caller threads and drained by the GL thread, and always accessed while
     * synchronized on the queue itself.
     */
    private val pendingTasks: Queue<Runnable> = LinkedList()

    init {
        if (debugLogging) {
            Log.e("GLImageRenderer", "init")
        }
    }

    fun setBackgroundColor(r: Float, g: Float, b: Float) {}

    /**
     * Each id is reset to -1 after deletion, so later deletes and draws see no texture.
     */
    private fun releaseTextures() {
        GLES20.glDeleteTextures(1, intArrayOf(originTexture), 0)
        originTexture = -1
        GLES20.glDeleteTextures(1, intArrayOf(blendTexture), 0)
        blendTexture = -1
        GLES20.glDeleteTextures(1, intArrayOf(secondTexture), 0)
        secondTexture = -1
    }

    /**
     * The lock is held for the whole drain, so queueTask on another thread blocks until it ends. A
     * task that queues more work on this thread re-enters the lock and gets run in the same drain.
     */
    private fun runPendingTasks(queue: Queue<Runnable>) {
        synchronized(queue) {
            while (!queue.isEmpty()) {
                queue.poll()?.run()
            }
        }
    }

    private fun queueTask(task: Runnable) {
        synchronized(pendingTasks) {
            pendingTasks.add(task)
        }
    }

    /**
     * The old filter is destroyed before the new one is initialized, and the new program is bound
     * at once so the same frame's draw uses it.
     */
    private fun applyFilter(newFilter: GLFilter) {
        val oldFilter = filter
        filter = newFilter
        oldFilter.destroy()
        filter.ifNeedInit()
        GLES20.glUseProgram(filter.program)
    }

    /**
     * The bitmaps are recycled only after both upload calls return, and the vertex and texture
     * buffers are refilled for the full quad.
     */
    private fun applyBitmaps(origin: Bitmap, blend: Bitmap, recycleOrigin: Boolean, recycleBlend: Boolean) {
        GLES20.glDeleteTextures(2, intArrayOf(originTexture, blendTexture), 0)
        originTexture = ShaderProgramLoader.loadTexture(origin)
        blendTexture = ShaderProgramLoader.loadTexture(blend, true)
        imageWidth = origin.width
        imageHeight = origin.height
        cubeBuffer.clear()
        cubeBuffer.put(CUBE)
        cubeBuffer.position(0)
        texCoordBuffer.clear()
        texCoordBuffer.put(TEXTURE_COORD)
        texCoordBuffer.position(0)
        if (recycleOrigin) origin.recycle()
        if (recycleBlend) blend.recycle()
    }

    /**
     * An odd width is padded by one transparent column, so a 301x400 bitmap is drawn at the
     * top-left of a 302x400 copy. The copy is recycled right after upload, while imageWidth keeps
     * 301 and the caller's bitmap is not recycled.
     */
    private fun applySingleBitmap(bitmap: Bitmap) {
        var evenBitmap: Bitmap? = null

        if (bitmap.width % 2 == 1) {
            evenBitmap = Bitmap.createBitmap(bitmap.width + 1, bitmap.height, Bitmap.Config.ARGB_8888)
            evenBitmap.density = bitmap.density
            val canvas = Canvas(evenBitmap)
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null)
        }

        GLES20.glDeleteTextures(1, intArrayOf(originTexture), 0)
        originTexture = ShaderProgramLoader.loadTexture(evenBitmap ?: bitmap)
        evenBitmap?.recycle()
        imageWidth = bitmap.width
        imageHeight = bitmap.height
        cubeBuffer.clear()
        cubeBuffer.put(CUBE)
        cubeBuffer.position(0)
        texCoordBuffer.clear()
        texCoordBuffer.put(TEXTURE_COORD)
        texCoordBuffer.position(0)
    }

    private fun applySecondBitmap(bitmap: Bitmap) {
        GLES20.glDeleteTextures(1, intArrayOf(secondTexture), 0)
        secondTexture = ShaderProgramLoader.loadTexture(bitmap)
    }

    /**
     * A distance of zero leaves the animation state as it is. With viewportY 200, a distance of
     * -0.5 gives 200 + 200 * -0.5 = 100, and -1 gives 0.
     */
    fun animateViewPortCenterToTop(distance: Float) {
        if (distance == 0.0F) {
            return
        }
        animatingViewport = true
        animatedViewportY = (viewportY + viewportY * distance).toInt()
    }

    /**
     * Clearing the flag here, and again inside the task, stops a notification that is still
     * pending from firing for an image that is being removed.
     */
    fun deleteImage() {
        loadNotifyPending = false
        val releaseTask = Runnable {
            releaseTextures()
            loadNotifyPending = false
        }
        queueTask(releaseTask)
    }

    open fun destroy() {
        if (debugLogging) {
            Log.e("GLImageRenderer", "destroy")
        }
        setImageBitmap(null)
        filter.destroy()
        // Drops queued tasks so that none of them run after destroy, except the texture release
        // queued next.
        synchronized(pendingTasks) {
            pendingTasks.clear()
        }
        deleteImage()
    }

    override fun onDrawFrame(gl: GL10) {
        if (debugLogging) {
            Log.e("GLImageRenderer", "onDrawFrame")
        }
        // Queued uploads run before the viewport and the draw, so a frame drawn after a set call
        // already uses the new image size and samples the new textures.
        runPendingTasks(pendingTasks)
        // Waits until an image sets imageWidth. For a 1080x1920 view and a 1000x500 image,
        // fitHeight = 1.08 * 500 = 540 and viewportY = (1920 - 540) / 2 = 690.
        if (fitWidth && fitWidthPending && imageWidth != 0) {
            fitWidthPending = false
            val fitHeight = ((viewWidth.toFloat() / imageWidth) * imageHeight).toInt()
            viewportHeight = fitHeight
            viewportY = (viewHeight - fitHeight) / 2
            GLES20.glViewport(0, viewportY, viewWidth, fitHeight)
        }
        // Uses viewportHeight from the fit-width step, which is 0 if that step has never run.
        if (animatingViewport) {
            GLES20.glViewport(0, animatedViewportY, viewWidth, viewportHeight)
        }

        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // A texture id can still be -1 here when no image has been uploaded.
        filter.onDraw(originTexture, blendTexture, cubeBuffer, texCoordBuffer, secondTexture)
        surfaceTexture?.updateTexImage()
        // glFinish blocks until the draw completes, so the listener below is called only after the
        // frame is rendered.
        GLES20.glFinish()
        GLES20.glFlush()

        // The listener runs on the GL thread.
        if (loadNotifyPending) {
            loadedListener?.onLoaded()
            loadNotifyPending = false
        }
    }

    /**
     * Resets the viewport to the full surface. A fit-width viewport is only rebuilt after a new
     * setFitWidth call, because only that call sets fitWidthPending.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        var widthNew = width
        var heightNew = height

        if (debugLogging) {
            Log.e("GLImageRenderer", "onSurfaceChanged")
        }
        viewWidth = widthNew
        viewHeight = heightNew
        GLES20.glViewport(0, 0, widthNew, heightNew)
        GLES20.glUseProgram(filter.program)
        glLock.withLock {
            val condition = glLock.newCondition()
            condition.signalAll()
        }
    }

    override fun onSurfaceCreated(unused: GL10, config: EGLConfig) {
        if (debugLogging) {
            Log.e("GLImageRenderer", "onSurfaceCreated")
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        filter.ifNeedInit()
    }

    fun setFilter(filter: GLFilter) {
        val task = Runnable { applyFilter(filter) }
        queueTask(task)
    }

    /**
     * Takes effect on the next frame. Passing false still sets the pending flag, but onDrawFrame
     * recomputes nothing while fitWidth is false.
     */
    fun setFitWidth(fitWidth: Boolean) {
        this.fitWidth = fitWidth
        fitWidthPending = true
    }

    fun setImageBitmap(origin: Bitmap?, blend: Bitmap?, recycleOrigin: Boolean = true, recycleBlend: Boolean = true) {
        if (origin == null || blend == null) return
        val task = Runnable { applyBitmaps(origin, blend, recycleOrigin, recycleBlend) }
        queueTask(task)
    }

    fun setSecondImageBitmap(bitmap: Bitmap?) {
        if (bitmap == null) return
        val task = Runnable { applySecondBitmap(bitmap) }
        queueTask(task)
    }

    /**
     * The listener is replaced right away, before the upload runs, and this path does not recycle
     * the bitmap.
     */
    fun setImageBitmap(bitmap: Bitmap?, listener: FlipView.OnLoadedListener? = null) {
        if (bitmap == null) return
        // The flag is set when the upload runs. The frame that runs the task also sends the
        // notification.
        loadedListener = listener
        val task = Runnable {
            applySingleBitmap(bitmap)
            loadNotifyPending = true
        }
        queueTask(task)
    }

    /**
     * The corners are ordered bottom-left, bottom-right, top-left, top-right in clip space.
     */
    companion object {
        val CUBE = floatArrayOf(
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
        )
        /**
         * t runs opposite to y, so the bitmap's first row, which sits at t = 0, lands at the top
         * of the quad.
         */
        var TEXTURE_COORD = floatArrayOf(
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
        )
    }
}
