/*
 * Runs a renderer on a separate thread with its own EGL context and a window surface made from
 * this TextureView's SurfaceTexture. The view is its own SurfaceTextureListener and passes surface
 * creation, resizing and destruction on to GLThread, whose loop waits under a lock until it has a
 * surface, rendering is on and it is not paused, then makes the context and surface lazily and
 * calls the renderer for each frame. A renderer must be set before createGLThread, and EGL
 * settings reach only threads created after they are set.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView

/**
 * A TextureView that a renderer draws into with OpenGL ES from its own thread, as GLSurfaceView
 * does, so that the GL picture can be translucent and move with the views around it.
 *
 * [setRenderer] names the renderer; [createGLThread] starts the thread, which draws once the view's
 * surface is there, frame after frame until [pauseRenderThread]; [onPause] also lets the thread
 * give up its GL context unless it is to be kept ([setPreserveEGLContextOnPause]).
 */
open class GLTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    /** The drawing calls, made on the GL thread with its context current. */
    interface Renderer {
        /**
         * Called once for each new EGL context, so after the context is given up on pause it is
         * called again and GL objects must be rebuilt.
         */
        fun onSurfaceCreated()
        /**
         * Called on the first frame of each new surface and after each size change.
         */
        fun onSurfaceChanged(width: Int, height: Int)
        fun onDrawFrame()
    }

    private var clientVersion = 2
    /**
     * Red, green, blue, alpha, depth and stencil bits, in the order createContext reads them.
     */
    private var configSpec = intArrayOf(8, 8, 8, 8, 16, 0)
    private var preserveContextOnPause = false
    private var renderer: Renderer? = null

    /** The thread that draws, from [createGLThread] until it is asked to exit. */
    var glThread: GLThread? = null
        private set

    init {
        surfaceTextureListener = this
    }

    fun setEGLContextClientVersion(version: Int) {
        clientVersion = version
    }

    fun setEGLConfigChooser(redSize: Int, greenSize: Int, blueSize: Int, alphaSize: Int, depthSize: Int, stencilSize: Int) {
        configSpec = intArrayOf(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize)
    }

    fun setPreserveEGLContextOnPause(preserve: Boolean) {
        preserveContextOnPause = preserve
    }

    fun setRenderer(renderer: Renderer?) {
        this.renderer = renderer
    }

    /** Forgets the renderer and the thread, so that a new renderer may be set. */
    fun resetRenderer() {
        // Does not wait: the old thread keeps its own renderer and may still be finishing a frame
        // with it.
        glThread?.requestExit()
        glThread = null
        renderer = null
    }

    /** Starts a new drawing thread for the renderer (ending the one before). */
    fun createGLThread() {
        val renderer = renderer ?: return
        // The old thread gets up to JOIN_MS (500 ms) to release its EGL objects before the new one
        // starts.
        glThread?.requestExitAndWait()
        // The spec is copied, so a later setEGLConfigChooser reaches only the next thread.
        val thread = GLThread(renderer, clientVersion, configSpec.copyOf(), preserveContextOnPause)
        glThread = thread
        thread.start()
        // A surface that is already available will not be announced again by
        // onSurfaceTextureAvailable, so it is handed to the new thread here.
        val texture = surfaceTexture
        if (isAvailable && texture != null) {
            thread.surfaceCreated(texture, width, height)
        }
    }

    fun resumeRenderThread() {
        // Unlike onPause, switching rendering off keeps the context and surface and only stops
        // frames.
        glThread?.setRendering(true)
    }

    fun pauseRenderThread() {
        glThread?.setRendering(false)
    }

    open fun onPause() {
        glThread?.onPause()
    }

    open fun onResume() {
        glThread?.onResume()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        glThread?.surfaceCreated(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        glThread?.surfaceChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        glThread?.surfaceDestroyed()
        // True lets the TextureView release the SurfaceTexture; surfaceDestroyed has already
        // waited for the EGL surface to be gone.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    /**
     * The drawing thread. Its state is guarded by the thread object itself; the thread waits while
     * there is nothing to draw on or drawing is paused.
     */
    class GLThread internal constructor(
        private val renderer: Renderer,
        private val clientVersion: Int,
        private val configSpec: IntArray,
        private val preserveContextOnPause: Boolean
    ) : Thread("GLTextureView") {
        private var texture: SurfaceTexture? = null
        private var width = 0
        private var height = 0
        private var sizeChanged = false
        private var rendering = true
        private var paused = false
        private var exit = false
        private var exited = false

        private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
        private var config: EGLConfig? = null
        private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
        private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var contextIsNew = false

        /**
         * Monitor shared by the view's calls and the loop: each state-changing method that follows
         * works under it and calls notifyAll to wake the loop.
         */
        private val lock = Object()

        internal fun surfaceCreated(texture: SurfaceTexture, width: Int, height: Int) = synchronized(lock) {
            this.texture = texture
            this.width = width
            this.height = height
            sizeChanged = true
            lock.notifyAll()
        }

        internal fun surfaceChanged(width: Int, height: Int) = synchronized(lock) {
            this.width = width
            this.height = height
            sizeChanged = true
            lock.notifyAll()
        }

        /**
         * Blocks the calling thread until the loop has destroyed the EGL surface or the thread has
         * ended, checking every WAIT_MS; wait releases the lock so the loop can get in.
         */
        internal fun surfaceDestroyed() = synchronized(lock) {
            texture = null
            lock.notifyAll()
            while (eglSurface != EGL14.EGL_NO_SURFACE && !exited) {
                lock.wait(WAIT_MS)
            }
        }

        internal fun setRendering(rendering: Boolean) = synchronized(lock) {
            this.rendering = rendering
            lock.notifyAll()
        }

        internal fun onPause() = synchronized(lock) {
            paused = true
            lock.notifyAll()
        }

        internal fun onResume() = synchronized(lock) {
            paused = false
            lock.notifyAll()
        }

        fun requestExit() = synchronized(lock) {
            exit = true
            lock.notifyAll()
        }

        fun requestExitAndWait() {
            requestExit()
            if (currentThread() !== this) {
                join(JOIN_MS)
            }
        }

        /**
         * However the loop ends, the EGL surface and context are released on this thread, and
         * exited then frees any caller waiting in surfaceDestroyed; a RuntimeException, such as
         * the missing EGL config, is logged and ends the thread too.
         */
        override fun run() {
            try {
                loop()
            } catch (e: InterruptedException) {
                // the thread ends
            } catch (e: RuntimeException) {
                Log.e(TAG, "GL thread stopped", e)
            } finally {
                releaseSurface()
                releaseContext()
                synchronized(lock) {
                    exited = true
                    lock.notifyAll()
                }
            }
        }

        private fun loop() {
            while (true) {
                val surfaceTexture: SurfaceTexture
                var changed: Boolean
                // Waits until there is a texture, rendering is on and the thread is not paused,
                // then takes the texture and the size flag as one snapshot.
                synchronized(lock) {
                    while (true) {
                        if (exit) return
                        // Checked before the wait condition, so a destroyed texture's EGL surface
                        // is let go even while paused or not rendering; notifyAll wakes
                        // surfaceDestroyed.
                        if (texture == null && eglSurface != EGL14.EGL_NO_SURFACE) {
                            releaseSurface()
                            lock.notifyAll()
                        }
                        // When the context is not kept, pausing drops both surface and context; on
                        // resume both are made again and the renderer gets onSurfaceCreated again.
                        if (paused && !preserveContextOnPause && eglContext != EGL14.EGL_NO_CONTEXT) {
                            releaseSurface()
                            releaseContext()
                        }
                        if (texture != null && rendering && !paused) break
                        // No timeout: only a notifyAll from one of the methods above wakes it.
                        lock.wait()
                    }
                    surfaceTexture = texture!!
                    changed = sizeChanged
                    sizeChanged = false
                }
                if (eglContext == EGL14.EGL_NO_CONTEXT) {
                    createContext()
                }
                if (eglSurface == EGL14.EGL_NO_SURFACE) {
                    // Checked under the lock because the view thread may have destroyed or
                    // replaced the texture since the snapshot; in that case the loop goes back to
                    // waiting.
                    val current = synchronized(lock) {
                        if (texture === surfaceTexture) {
                            eglSurface = EGL14.eglCreateWindowSurface(display, config, surfaceTexture, intArrayOf(EGL14.EGL_NONE), 0)
                        }
                        texture === surfaceTexture
                    }
                    if (!current) continue
                    EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
                    changed = true
                }
                // contextIsNew is set only by createContext, so onSurfaceCreated runs once per
                // context.
                if (contextIsNew) {
                    contextIsNew = false
                    renderer.onSurfaceCreated()
                }
                if (changed) {
                    renderer.onSurfaceChanged(width, height)
                }
                renderer.onDrawFrame()
                EGL14.eglSwapBuffers(display, eglSurface)
                // Frames are at least 16 ms apart, so at most about 62 a second.
                sleep(FRAME_MS)
            }
        }

        private fun createContext() {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            EGL14.eglInitialize(display, version, 0, version, 1)
            val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, configSpec[0],
                EGL14.EGL_GREEN_SIZE, configSpec[1],
                EGL14.EGL_BLUE_SIZE, configSpec[2],
                EGL14.EGL_ALPHA_SIZE, configSpec[3],
                EGL14.EGL_DEPTH_SIZE, configSpec[4],
                EGL14.EGL_STENCIL_SIZE, configSpec[5],
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // Only the first matching config is taken; with none, the exception below ends the
            // thread through run.
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0)
            config = configs[0] ?: throw IllegalStateException("no EGL config")
            // The context is made for clientVersion, 2 unless set otherwise, on a config that
            // supports OpenGL ES 2.
            eglContext = EGL14.eglCreateContext(
                display, config, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE), 0
            )
            contextIsNew = true
        }

        private fun releaseSurface() {
            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                // The surface is unbound from the thread before it is destroyed.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(display, eglSurface)
                eglSurface = EGL14.EGL_NO_SURFACE
            }
        }

        private fun releaseContext() {
            if (eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(display, eglContext)
                // The display is terminated with the context, so the next createContext
                // initialises it again.
                EGL14.eglTerminate(display)
                eglContext = EGL14.EGL_NO_CONTEXT
            }
        }
    }

    companion object {
        private const val TAG = "GLTextureView"
        private const val FRAME_MS = 16L
        /**
         * Slice of surfaceDestroyed's wait, so it rechecks the state even without a notify.
         */
        private const val WAIT_MS = 50L
        private const val JOIN_MS = 500L
    }
}
