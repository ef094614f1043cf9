/*
 * Plays a video file through a shared MediaPlayerManager and draws its frames in this GL texture
 * view with an external-OES shader via VideoRenderer. playVideo creates the player, installs the
 * renderer once and starts loading. The player is prepared only after the renderer's surface is
 * ready and the video size has been read, whichever comes second. Preparation starts playback, and
 * start, pause and stop also pass a render-thread resume or pause to the manager. An optional
 * lifecycle observer forwards pause, resume, stop and destroy, and release clears every flag so
 * playVideo can run again.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager

@SuppressLint("ViewConstructor")
class ShaderMovieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GLTextureView(context, attrs), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener {
    private var renderer: VideoRenderer? = null
    private var scaleType = 1
    private var videoFilePath: String? = null
    private var looping = false
    private var surfaceReady = false
    private var videoReady = false
    private val vertexShader = "uniform mat4 uMVPMatrix;\n        uniform mat4 uSTMatrix;\n        attribute vec4 aPosition;\n        attribute vec4 aTextureCoord;\n        varying vec2 vTextureCoord;\n        void main() {\n          gl_Position = uMVPMatrix * aPosition;\n          vec2 coord = (uSTMatrix * aTextureCoord).xy;\n          vTextureCoord = vec2(coord.x, coord.y);\n        }"
    private val fragmentShader = "#extension GL_OES_EGL_image_external : require\n        precision mediump float;\n        varying vec2 vTextureCoord;\n        uniform samplerExternalOES sTexture;\n\n        void main() {\n            vec4 color = texture2D(sTexture, vec2(vTextureCoord.x, vTextureCoord.y));\n\n            gl_FragColor = color;\n        }"

    private var onVideoEndedListener: (() -> Unit)? = null
    private var onVideoStartedListener: (() -> Unit)? = null
    private var onFirstSurfaceUpdateListener: (() -> Unit)? = null

    /**
     * Set once setRenderer has been called; guards prepareRenderer and the pause and resume
     * overrides.
     */
    private var rendererInitialized: Boolean = false
    /**
     * True until the renderer reports its first frame update after a new surface or resetSurface;
     * one listener call is made per arming.
     */
    private var awaitingFirstFrame = true
    /**
     * Limits automatic restarts and is counted down only while looping is on.
     */
    private var loopsRemaining = 50

    init {
        // Requests a GLES 2 context with 8-bit RGBA, a 16-bit depth buffer and no stencil. Marking
        // the view non-opaque lets content beneath show through pixels whose alpha is below one.
        setEGLContextClientVersion(2)
        setEGLConfigChooser(/* redSize = */ 8,
            /* greenSize = */ 8,
            /* blueSize = */ 8,
            /* alphaSize = */ 8,
            /* depthSize = */ 16,
            /* stencilSize = */ 0
        )
        setPreserveEGLContextOnPause(true)
        isOpaque = false
    }

    /**
     * onDestroy unregisters the observer before release so it is not left on a finished lifecycle.
     * onStop stops playback but keeps the player and GL thread.
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            owner.lifecycle.removeObserver(this)
            release()
        }

        override fun onPause(owner: LifecycleOwner) {
            this@ShaderMovieView.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            this@ShaderMovieView.onResume()
        }

        override fun onStop(owner: LifecycleOwner) {
            stop()
        }
    }

    private fun attachSurfaceListener() {
        renderer?.setSurfaceCallback(object : VideoRenderer.SurfaceCallback {
            // Marks the surface ready and re-arms the first-frame signal. If the manager rejects
            // the surface, nothing more happens. Otherwise the local Surface object is released,
            // and the player is prepared if the video size is already known.
            override fun surfacePrepared(surface: Surface) {
                surfaceReady = true
                awaitingFirstFrame = true
                if (!MediaPlayerManager.instance.setSurface(this@ShaderMovieView, surface)) return
                surface.release()
                if (videoReady) prepareMediaPlayer()
            }

            override fun surfaceUpdate() {
                if (awaitingFirstFrame) {
                    awaitingFirstFrame = false
                    onFirstSurfaceUpdateListener?.invoke()
                }
            }
        })
    }

    /**
     * Registers this view as prepared, completion and info listener. It marks the video data as
     * not yet read, so preparation waits for applyVideoDimensions.
     */
    private fun initMediaPlayer(playSound: Boolean) {
        MediaPlayerManager.instance.createMediaPlayer(this, this, this, this)
        MediaPlayerManager.instance.setSoundOnOff(playSound)
        videoReady = false
    }

    private fun createRenderer() {
        renderer = VideoRenderer().also { it.initialize(vertexShader, fragmentShader) }
    }

    /**
     * Runs once per release cycle. It builds a renderer and its surface callback only if none
     * exists, then hands the renderer to the view.
     */
    private fun prepareRenderer() {
        if (rendererInitialized) return
        if (renderer == null) {
            createRenderer()
            attachSurfaceListener()
        }
        rendererInitialized = true
        setRenderer(renderer)
    }

    /**
     * Missing width or height metadata becomes 0, and the current scaleType passes through
     * unchanged.
     */
    private fun applyVideoDimensions(retriever: MediaMetadataRetriever) {
        renderer?.setVideoDimension(
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toFloat() ?: 0f,
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toFloat() ?: 0f,
            scaleType = scaleType
        )
        // Second half of the two-flag handshake with surfacePrepared: whichever side finds the
        // other's flag already set calls prepareMediaPlayer.
        videoReady = true
        if (surfaceReady) prepareMediaPlayer()
    }

    private fun prepareMediaPlayer() {
        MediaPlayerManager.instance.prepareAsync(this)
    }

    private fun startRendering() {
        resumeRenderThread()
    }

    private fun stopRendering() {
        pauseRenderThread()
    }

    fun clearDataSource() {
        videoFilePath = null
        videoReady = false
    }

    fun getScaleType(): Int = scaleType

    fun getVideoFilePath(): String? = videoFilePath

    /**
     * With looping on, the post-decrement allows exactly 50 restarts: the check sees 50 down to 1,
     * then 0 fails and the count drops to -1. The ended listener fires on every completion, looped
     * or not.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        stopRendering()
        onVideoEndedListener?.invoke()
        if (looping && loopsRemaining-- > 0) start()
    }

    override fun onInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) onVideoStartedListener?.invoke()
        return false
    }

    /**
     * Pause and resume reach the base class and the player only after setRenderer has run and a GL
     * thread exists, so lifecycle events before playback do nothing.
     */
    override fun onPause() {
        if (rendererInitialized && glThread != null) {
            super.onPause()
            pause()
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        start()
    }

    override fun onResume() {
        if (rendererInitialized && glThread != null) {
            super.onResume()
            resume()
        }
    }

    fun pause() {
        MediaPlayerManager.instance.pause(this) { stopRendering() }
    }

    /**
     * Blacklisted devices get only the onLowDevice callback. A non-empty path replaces the stored
     * one, while null or empty falls back to it. With no path stored, the call returns before any
     * player is created. doOnPrepare gets a flag: true creates a GL thread, false resumes the
     * existing render thread.
     */
    fun playVideo(
        videoFilePath: String? = null, soundOnOff: Boolean = false, onLowDevice: (() -> Unit)? = null
    ) {
        if (ClickGuard.playerDeviceBlackList()) {
            onLowDevice?.invoke()
            return
        }

        val path = if (!videoFilePath.isNullOrEmpty()) {
            this.videoFilePath = videoFilePath
            videoFilePath
        } else {
            this.videoFilePath ?: return
        }

        initMediaPlayer(soundOnOff)
        prepareRenderer()
        MediaPlayerManager.instance.playVideo(this, path,
            onDataSourceSet = { applyVideoDimensions(it) },
            doOnPrepare = { isNewSurface ->
                if (isNewSurface) createGLThread() else startRendering()
            })
    }

    /**
     * Removes the player and waits for the GL thread to exit. It then clears every flag and
     * listener, so the next playVideo calls setRenderer again and the surface and size handshake
     * starts over.
     */
    fun release() {
        MediaPlayerManager.instance.removeMediaPlayer(this)
        glThread?.requestExitAndWait()
        rendererInitialized = false
        awaitingFirstFrame = true
        videoReady = false
        surfaceReady = false
        resetRenderer()
        onFirstSurfaceUpdateListener = null
        onVideoEndedListener = null
        onVideoStartedListener = null
    }

    fun reset() {
        MediaPlayerManager.instance.reset(this)
        videoReady = false
    }

    /**
     * Re-arms the first-frame listener and passes null to the renderer's frame-available callback.
     */
    fun resetSurface() {
        awaitingFirstFrame = true
        renderer?.onFrameAvailable(null)
    }

    fun resume() {
        MediaPlayerManager.instance.start(this) { startRendering() }
    }

    fun setLifecycle(lifecycle: Lifecycle?) {
        lifecycle?.addObserver(lifecycleObserver)
    }

    fun setOnFirstSurfaceUpdateListener(onFirstSurfaceUpdateListener: (() -> Unit)?) {
        this.onFirstSurfaceUpdateListener = onFirstSurfaceUpdateListener
    }

    fun setOnVideoEndedListener(onVideoEndedListener: (() -> Unit)?) {
        this.onVideoEndedListener = onVideoEndedListener
    }

    fun setOnVideoStartedListener(onVideoStartedListener: (() -> Unit)?) {
        this.onVideoStartedListener = onVideoStartedListener
    }

    fun setScaleType(scaleType: Int) {
        this.scaleType = scaleType
    }

    fun setVideoFilePath(videoFilePath: String?) {
        this.videoFilePath = videoFilePath
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    /**
     * Like resume and pause, this passes the render-thread change to the manager as a callback
     * alongside the player command.
     */
    fun start() {
        MediaPlayerManager.instance.start(this) { startRendering() }
    }

    fun stop() {
        MediaPlayerManager.instance.stop(this) { stopRendering() }
    }

    companion object
}
