/*
 * Stacks a video view beneath a still image in one frame, showing the image until playback reports
 * it has started and bringing the image back when playback ends. Layout attributes choose the
 * image view kind, parallax use, top scaling and a half-height value passed to the video view.
 * Detaching, either from the window or through detachVideoView, releases the video hooks and sets
 * pendingAttach. The next attach then re-runs initView and initVideo. initVideo registers start
 * and end callbacks: start is posted to the main thread to hide the image, and end either restarts
 * a looping video or notifies the listener and restores the image.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ParallaxScrollListener
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import com.obnevik.kakaowebtoon.customview.widget.gl.AlphaMovieView
import app.util.ClickGuard

class SideBySideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ParallaxScrollListener {
    /**
     * Guards initView so visibilities are reset once per attach cycle; releaseView clears it
     * again.
     */
    private var initialized = false
    /**
     * Set by every detach path and consumed by the next attach, which re-runs initView and
     * initVideo; recycled clears it so a recycled view skips that re-initialisation.
     */
    private var pendingAttach = false

    /**
     * True from initVideo until releaseVideo, which stops initVideo from registering its callbacks
     * twice.
     */
    var readyToVideo: Boolean = false
        private set

    /**
     * playVideo does nothing while this is false.
     */
    var playable: Boolean = false
    var loop: Boolean = false
    /**
     * Restart budget for looping playback, reset to DEFAULT_LOOP_COUNT by initVideo and
     * decremented by the end callback.
     */
    private var remainingLoops: Int = DEFAULT_LOOP_COUNT

    val imageView: AppCompatImageView
    val videoView: AlphaMovieView

    var useParallax: Boolean = true
    /**
     * Renames the generated property setter so that it does not clash on the JVM with the explicit
     * setVideoControlListener function of the same signature below.
     */
    @set:JvmName("assignVideoControlListener")
    var videoControlListener: VideoControlListener? = null

    fun setVideoControlListener(listener: VideoControlListener?) {
        videoControlListener = listener
    }
    /**
     * When true, the end of playback leaves the video view showing instead of swapping the image
     * back in.
     */
    var keepEndState = false
    var scaleTop = false

    private val tag = "SideBySideView"
    var DEBUG = false

    /**
     * Lets the video start callback move its visibility changes onto the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Both branches end with the video visible and the image hidden; the check only avoids setting
     * the video's visibility again.
     */
    private fun notifyVideoStarted(target: SideBySideView) {
        target.videoControlListener?.onVideoStarted()
        if (target.videoView.visibility == View.VISIBLE) {
            target.imageView.visibility = View.INVISIBLE
        } else {
            target.videoView.visibility = View.VISIBLE
            target.imageView.visibility = View.INVISIBLE
        }
    }
    /**
     * Manual counterpart of detachVideoView that does nothing while the video view is attached. It
     * re-initialises only after a detach set pendingAttach, and it re-adds the view at index 0 so
     * that the image, drawn later in the frame, stays on top.
     */
    fun attachVideoView() {
        if (!videoView.isAttachedToWindow) {
            if (pendingAttach) {
                initView()
                initVideo(isLoop())
                if (videoView.parent == null) addView(videoView, 0, videoView.layoutParams)
            }
            pendingAttach = false
        }

    }

    fun changeImageToFirstFrame() {
        if (readyToVideo) {
            videoControlListener?.onVideoPreStart()
        }
    }

    /**
     * Releases hooks and visibility state, marks the view for re-initialisation, then takes the
     * video view out of the layout.
     */
    fun detachVideoView() {
        if (videoView.isAttachedToWindow) {
            releaseView()
            releaseVideo()
            pendingAttach = true
            removeView(videoView)

        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so scaleTop is
     * already assigned here before isScaleTop is read below.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBySideView)
        val imageResId = typedArray.getResourceId(R.styleable.SideBySideView_sbs_image_src, -1)
        val imageViewType = typedArray.getInt(R.styleable.SideBySideView_sbs_image_view_type, 0)
        useParallax = typedArray.getBoolean(R.styleable.SideBySideView_sbs_use_parallax, true)
        scaleTop = typedArray.getBoolean(R.styleable.SideBySideView_sbs_scale_top, false)
        val halfHeight = typedArray.getFloat(R.styleable.SideBySideView_sbs_half_height, 0F)
        typedArray.recycle()

        // An image view type of 0 selects the scrolling fit-width image; any other value selects
        // the fit-height image.
        imageView = if (imageViewType == 0) {
            FitWidthScrollImageView(context).apply {
                scaleType = ImageView.ScaleType.MATRIX
                verticalScaleType = if (isScaleTop()) 0 else 2
            }
        } else {
            FitHeightImageView(context).apply {
                scaleType = ImageView.ScaleType.MATRIX
            }
        }

        videoView = AlphaMovieView(context).apply {
            // The video takes scale type 3 when scaling from the top, and otherwise reuses the
            // image view type number.
            this.scaleType = if (isScaleTop()) 3 else imageViewType
            this.halfHeight = halfHeight
        }

        if (imageResId != -1) {
            imageView.setImageResource(imageResId)
        }

        // The video is added first so that the image, added second, draws over it.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(videoView, layoutParams)
        addView(imageView, layoutParams)

        // pendingAttach starts false, so the first attach never calls initView; the layout preview
        // calls it here instead, showing the image over a hidden video.
        if (isInEditMode) {
            initView()
        }
    }

    fun initVideo(isLoop: Boolean = false) {
        if (readyToVideo) return
        readyToVideo = true
        this.loop = isLoop
        remainingLoops = DEFAULT_LOOP_COUNT

        // The start callback only logs and posts; all view work happens in notifyVideoStarted on
        // the main thread.
        videoView.setOnVideoStartedListener {
            if (DEBUG) Log.e(
                tag,
                "OnVideoStarted(${this.hashCode()}) : ${this.isLoop()}  ${Thread.currentThread().name} videoView:${videoView.visibility} imageView:${imageView.visibility}"
            )
            mainHandler.post {
                notifyVideoStarted(this)
            }
        }

        videoView.setOnVideoEndedListener {
            if (DEBUG) Log.e(
                tag,
                "OnVideoEnded(${this.hashCode()}) : ${this.isLoop()} ${Thread.currentThread().name} $keepEndState"
            )
            if (this.isLoop()) {
                // The count is compared before it is decremented, so from 50 the video restarts at
                // values 50 down to 1, giving 51 plays in all. At 0 the check fails, the count
                // becomes -1, and control falls through to the end handling.
                if (remainingLoops-- > 0) {
                    videoView.start()
                    return@setOnVideoEndedListener
                }
            }

            // Reached for non-looping video or once the loop budget is spent.
            videoControlListener?.onVideoEnded()


            if (keepEndState.not()) {
                imageView.visibility = View.VISIBLE
                videoView.visibility = View.INVISIBLE
            }
        }

        // Fires as soon as the callbacks are registered, before any playback is requested.
        videoControlListener?.onVideoPreStart()
    }

    fun initView() {
        if (DEBUG) Log.e(tag, "SideBySideView(${this.hashCode()})准备初始化" + initialized)
        if (initialized) return
        initialized = true
        imageView.visibility = View.VISIBLE
        videoView.visibility = View.INVISIBLE
        if (DEBUG) Log.e(tag, "SideBySideView(${this.hashCode()})控件初始化完成 $readyToVideo")
    }

    fun isInit() = initialized


    fun isLoop() = loop

    /**
     * Playback state is held by the MediaPlayerManager singleton and looked up by this view's
     * video view.
     */
    fun isPlayEnd() = MediaPlayerManager.getInstance().isPlayEnd(videoView)

    fun isPlaying() = MediaPlayerManager.getInstance().isPlaying(videoView)

    fun isScaleTop() = scaleTop

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pendingAttach) {
            initView()
            initVideo(isLoop())
        }
        pendingAttach = false
    }

    /**
     * Unlike detachVideoView, this keeps the video view as a child and only releases it and marks
     * it for re-initialisation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseView()
        releaseVideo()
        pendingAttach = true
    }

    /**
     * Parallax reaches the image only when useParallax is set and the image implements the
     * listener. The video is paused on every scroll callback, whether or not parallax is used.
     */
    override fun onParallaxScrollBy(dy: Int, fractionFromCenter: Float) {
        if (useParallax && imageView is ParallaxScrollListener) {
            (imageView as ParallaxScrollListener).onParallaxScrollBy(dy, fractionFromCenter)
        }

        videoView.apply {
            if (useParallax) {
                onParallaxScrollBy(dy, fractionFromCenter)
            }
            pause()
        }
    }

    fun onPause() {
        videoView.onPause()
    }

    fun onResume() {
        videoView.onResume()
    }

    fun pause() {
        videoView.pause()
    }

    /**
     * A null URL is ignored. Playback needs playable to be set and
     * ClickGuard.playerDeviceBlackList() to return false.
     */
    fun playVideo(videoUrl: String?) {
        if (videoUrl == null) return
        if (playable && !ClickGuard.playerDeviceBlackList()) {
            if (DEBUG) Log.e(
                tag,
                "SideBySideView(${this.hashCode()})开始播放视频" + MediaPlayerManager.getInstance()
                    .isPause(videoView) + " ---" + videoUrl
            )
            videoView.apply {
                visibility = View.VISIBLE
                // The image is hidden at once only when the manager reports a paused video; a
                // fresh start keeps it visible until the start callback hides it.
                if (MediaPlayerManager.getInstance().isPause(this)) {
                    imageView.visibility = View.INVISIBLE
                }

                playVideo(videoUrl)
            }
        }

    }

    fun recycled() {
        pendingAttach = false
        videoControlListener = null
    }

    /**
     * Clearing the callbacks stops a released player from touching these views, and resetting
     * readyToVideo lets the next initVideo register them again.
     */
    fun releaseVideo() {
        readyToVideo = false
        videoView.apply {
            release()
            clearDataSource()
            setOnFirstSurfaceUpdateListener(null)
            setOnVideoStartedListener(null)
            setOnVideoEndedListener(null)
        }
    }

    /**
     * Returns to the image-over-hidden-video state and allows initView to run again.
     */
    fun releaseView() {
        initialized = false
        imageView.visibility = View.VISIBLE
        videoView.visibility = View.INVISIBLE
    }

    fun setFirstFrame() {
        videoView.setFirstFrame()
    }

    fun stop() {
        videoView.stop()
    }

    interface VideoControlListener {
        fun onVideoPreStart()
        fun onVideoStarted()
        fun onVideoEnded()
    }

    private companion object {
        private const val DEFAULT_LOOP_COUNT = 50
    }
}
