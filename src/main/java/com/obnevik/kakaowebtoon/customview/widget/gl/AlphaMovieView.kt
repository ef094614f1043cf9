/*
 * Plays a video with transparency by drawing it through an OpenGL renderer onto a non-opaque
 * texture view, where each video frame holds the color image above its alpha mask. Playback is
 * owned by the shared MediaPlayerManager, keyed by this view, and the view reacts to its callbacks
 * by pausing or resuming its render thread to match. The flags isSurfaceReady and isVideoPrepared
 * are set by the surface callback and the metadata callback in either order, and whichever comes
 * second calls preparePlayer, after which onPrepared starts playback. The view also shifts
 * sideways as a parallax scroll listener.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Surface
import androidx.recyclerview.widget.ParallaxScrollListener
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import app.util.ClickGuard

@SuppressLint("ViewConstructor")
class AlphaMovieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GLTextureView(context, attrs), ParallaxScrollListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener {

    /**
     * Last non-empty path given to playVideo, reused when playVideo gets none and cleared by
     * clearDataSource.
     */
    private var videoFilePath: String? = null
    /**
     * Copied into the renderer only in prepareRenderer, so it must be set before the first
     * playVideo or after release.
     */
    var halfHeight = 0f
    private var looping = false
    /**
     * Replays left when looping; neither release nor setLooping resets it, so 50 replays are
     * shared over the view's lifetime.
     */
    private var remainingLoops = 50
    /**
     * Read when metadata arrives and passed to the renderer with the video size, so a later change
     * does not affect the current video.
     */
    @ScaleType
    var scaleType = 0
    /**
     * Largest sideways parallax shift in pixels, 50 dp converted for the screen density.
     */
    private val maxTranslation: Float

    private var renderer: VideoRenderer? = null
    private var onFirstSurfaceUpdateListener: Function0<Unit>? = null
    private var onVideoEndedListener: Function0<Unit>? = null
    private var onVideoPreparedListener: Function0<Unit>? = null
    private var onVideoStartedListener: Function0<Unit>? = null

    /**
     * preparePlayer runs once both isSurfaceReady and isVideoPrepared are true; isRendererSet
     * guards setRenderer and the lifecycle calls; isFirstFrameRendering makes the started listener
     * fire once per surface.
     */
    private var isSurfaceReady = false
    private var isVideoPrepared = false
    private var isRendererSet = false
    private var isFirstFrameRendering = true

    init {
        // Skipped in the layout editor so no EGL setup runs there.
        if (!isInEditMode) {
            initView(attrs)
        }
        maxTranslation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50.0f, resources.displayMetrics
        )
    }

    private fun bindSurfaceListener() {
        val videoRenderer = renderer
        if (videoRenderer != null) {
            videoRenderer.setSurfaceCallback(object : VideoRenderer.SurfaceCallback {
                override fun surfacePrepared(surface: Surface) {
                    isSurfaceReady = true
                    // Reset for each new surface so the started listener fires again on its first
                    // frame.
                    isFirstFrameRendering = true

                    val manager = MediaPlayerManager.getInstance()
                    val result = manager.setSurface(this@AlphaMovieView, surface)
                    // Only when the manager accepts the surface is the local reference released
                    // and preparation begun; if it is declined, isSurfaceReady stays true and
                    // applyVideoMetadata prepares later.
                    if (result) {
                        surface.release()

                        if (isVideoPrepared) {
                            preparePlayer()
                        }
                    }
                }

                override fun surfaceUpdate() {
                    if (isFirstFrameRendering) {
                        isFirstFrameRendering = false
                        onVideoStartedListener?.invoke()
                    }
                }
            })
        }
    }

    private fun initView(attrs: AttributeSet?) {
        setEGLContextClientVersion(2)
        // RGBA with 8 bits each, a 16-bit depth buffer and no stencil; the alpha channel together
        // with isOpaque = false lets views behind show through.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        createRenderer(attrs)
        bindSurfaceListener()
        setPreserveEGLContextOnPause(true)
        isOpaque = false
    }

    private fun createRenderer(attrs: AttributeSet?) {
        renderer = VideoRenderer()
    }

    private fun applyVideoMetadata(retriever: MediaMetadataRetriever) {
        val width =
            retriever.run { extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toFloat()?: 0f }
        // the video holds the color and the alpha frame one above the other
        val height = retriever.run {
            // Missing metadata falls back to 0; a 720x2560 file yields 720 by 1280, the height of
            // one half.
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toFloat() ?: 0f
        } / 2f

        renderer?.setVideoDimension(width, height, scaleType)

        // Whichever of this and surfacePrepared runs second starts preparation.
        isVideoPrepared = true
        if (isSurfaceReady) {
            preparePlayer()
        }
    }

    internal fun onReplayPrepareListener() {
        this.onVideoStartedListener?.invoke()
    }

    private fun preparePlayer() {
        val manager = MediaPlayerManager.getInstance()
        manager.prepareAsync(this)
    }

    private fun resumeRendering() {
        super.resumeRenderThread()
    }

    private fun pauseRendering() {
        super.pauseRenderThread()
    }

    fun clearDataSource() {
        videoFilePath = null
        // With the path cleared, a later playVideo without an argument returns before doing
        // anything.
        isVideoPrepared = false
    }

    fun initMediaPlayer() {
        val manager = MediaPlayerManager.getInstance()
        manager.createMediaPlayer(
            this, this, this, this
        ) { onReplayPrepareListener() }

        // Cleared so a new surface does not prepare until fresh metadata arrives.
        isVideoPrepared = false
    }

    //region MediaPlayer events
    override fun onCompletion(mp: MediaPlayer) {
        // Rendering pauses and the ended listener fires on every completion, even one followed by
        // a replay.
        pauseRendering()
        onVideoEndedListener?.invoke()

        // Postfix decrement: the check sees the old value, and nothing is decremented when looping
        // is off; at 1 it passes and leaves 0, at 0 it stops.
        if (!looping || remainingLoops-- <= 0) return

        start()
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // It returns false either way.
        if (what != MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) return false

        // The started listener can also fire from surfaceUpdate and onReplayPrepareListener, so it
        // may be called more than once per play.
        onVideoStartedListener?.invoke()
        return false
    }
    //endregion

    //region ParallaxScrollListener
    override fun onParallaxScrollBy(dy: Int, distance: Float) {
        // The shift falls by 1 px per 18 px of distance; with maxTranslation 100 px, distance 3600
        // gives -100, and 5400 would give -200 but is clamped to -100. Only the lower bound is
        // clamped.
        val translation = maxTranslation - distance / 18.0f

        val translationX = translation.let { translation ->
            when {
                translation >= -maxTranslation -> translation
                else -> -maxTranslation
            }
        }

        setTranslationX(translationX)
    }
    //endregion

    //region LifeCycle
    override fun onPause() {
        // Does nothing until prepareRenderer has run and a GL thread exists; then it also pauses
        // the player.
        if (isRendererSet && glThread != null) {
            super.onPause()
            pause()
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        onVideoPreparedListener?.invoke()
        start()
    }

    override fun onResume() {
        // Same guard as onPause; it resumes the player too.
        if (isRendererSet && glThread != null) {
            super.onResume()
            resume()
        }
    }
    //endregion

    fun pause() {
        val manager = MediaPlayerManager.getInstance()
        manager.pause(this) { pauseRendering() }
    }

    fun playVideo(videoFilePath: String? = null) {
        if (ClickGuard.playerDeviceBlackList()) {
            return
        }

        val filePath = when {
            // A null or empty argument reuses the stored path, or returns if none is stored; a new
            // path replaces the stored one.
            videoFilePath.isNullOrEmpty() -> this.videoFilePath ?: return
            else -> videoFilePath.also { this.videoFilePath = it }
        }

        // Creates the player and clears isVideoPrepared before the renderer is attached and the
        // file is handed to the manager.
        initMediaPlayer()
        prepareRenderer()

        // The metadata callback feeds applyVideoMetadata; the result callback marks the video
        // prepared and, depending on preparedResult, either creates the GL thread or resumes
        // rendering.
        MediaPlayerManager.getInstance()
            .playVideo(this, filePath, { applyVideoMetadata(it) }) { preparedResult ->
                isVideoPrepared = true

                if (preparedResult) {
                    createGLThread()
                } else {
                    resumeRendering()
                }
            }
    }

    fun prepareRenderer() {
        // setRenderer runs at most once until release clears the flag.
        if (isRendererSet) return

        isRendererSet = true
        renderer?.halfHeight = halfHeight
        setRenderer(renderer)
    }

    fun release() {
        MediaPlayerManager.getInstance().removeMediaPlayer(this)
        // Waits for the GL thread to exit, then clears the flags so the next playVideo attaches
        // the renderer again and waits for a new surface and metadata.
        glThread?.requestExitAndWait()


        isRendererSet = false
        isFirstFrameRendering = true
        isVideoPrepared = false
        isSurfaceReady = false

        resetRenderer()
    }

    fun reset() {
        MediaPlayerManager.getInstance().reset(this)
        isVideoPrepared = false
    }

    fun resume() {
        MediaPlayerManager.getInstance().resume(this) { resumeRendering() }
    }

    fun setFirstFrame() {
        MediaPlayerManager.getInstance().resetFrame(this)
    }

    fun setLooping(isLoop: Boolean) {
        looping = isLoop
    }

    fun setOnFirstSurfaceUpdateListener(onFirstSurfaceUpdateListener: Function0<Unit>?) {
        this.onFirstSurfaceUpdateListener = onFirstSurfaceUpdateListener
    }

    fun setOnVideoEndedListener(onVideoEndedListener: Function0<Unit>?) {
        this.onVideoEndedListener = onVideoEndedListener
    }

    fun setOnVideoPreparedListener(onVideoPreparedListener: Function0<Unit>?) {
        this.onVideoPreparedListener = onVideoPreparedListener
    }

    fun setOnVideoStartedListener(onVideoStartedListener: Function0<Unit>?) {
        this.onVideoStartedListener = onVideoStartedListener
    }

    fun start() {
        MediaPlayerManager.getInstance().start(this) { resumeRendering() }
    }

    fun stop() {
        MediaPlayerManager.getInstance().stop(this) { pauseRendering() }
    }

    companion object
}
