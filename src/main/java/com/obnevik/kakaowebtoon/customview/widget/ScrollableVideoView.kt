/*
 * Plays a looping local video file on a TextureView and starts or pauses it as its host list
 * scrolls. setVideoData turns the RecyclerView height into thresholds at 20% and 80% and installs
 * a SurfaceListener. Once the texture is available, that listener creates and prepares a
 * MediaPlayer that draws onto it. The scroll helper calls onScrolled with the view's top and
 * bottom, which are checked against the thresholds to start or pause playback. The `playing` flag
 * records scroll-driven playback so onResume restarts only what was running, and destruction of
 * the texture releases the player through destroy.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView
import java.io.File
import java.io.IOException

class ScrollableVideoView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TextureView(context, attrs, defStyleAttr), ScrollHelperStaggeredRecyclerView.ScrollListener {

    // Host callbacks that default to no-ops, so a subclass overrides only what it needs:
    // onPrepared comes from the player's prepared callback and onSurfaceTextureUpdated from every
    // frame drawn to the texture.
    abstract class PlaybackListener {
        open fun onPrepared() = Unit
        open fun onSurfaceTextureUpdated() = Unit
    }

    // When true, play, pause and scroll transitions are logged at error level under the
    // "ScrollableVideoView" tag.
    private val logEnabled = false

    // Created per surface in SurfaceListener.onSurfaceTextureAvailable; every method touching it
    // catches IllegalStateException, which MediaPlayer throws when a call does not fit its current
    // state, for example after release.
    private var mediaPlayer: MediaPlayer? = null
    // Pixel offsets from the top of the RecyclerView, set together in setVideoData; a height of
    // 1000 gives upperLimit 200 and lowerLimit 800.
    private var upperLimit: Int = 0 // 20%
    private var lowerLimit: Int = 0 // 80%
    // Set true by a scroll-driven or prepared start and false by a scroll-driven pause or destroy;
    // onPause leaves it alone so onResume can restart.
    private var playing = false
    private var listener: PlaybackListener? = null

    // Detaching the surface listener stops further surface callbacks, then limits and flag are
    // reset before the player is stopped and released; returns early if no player exists.
    fun destroy() {
        surfaceTextureListener = null
        upperLimit = 0
        lowerLimit = 0
        playing = false

        val clearedPlayer = mediaPlayer ?: return

        try {
            clearedPlayer.apply {
                stop()
                release()
            }
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    // Lifecycle pause that keeps `playing` unchanged, so a following onResume knows playback was
    // active.
    fun onPause() {
        val clearedPlayer = mediaPlayer ?: return
        try {
            if (clearedPlayer.isPlaying) {
                mediaPlayer?.pause()

                if (logEnabled) {
                    Log.e("ScrollableVideoView", "onPause()")
                }
            }
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    // A video that scrolling had paused has `playing` false and stays paused here.
    fun onResume() {
        if (!playing) {
            return
        }

        val clearedPlayer = this.mediaPlayer ?: return
        try {
            if (!clearedPlayer.isPlaying) {
                mediaPlayer?.start()

                if (logEnabled) {
                    Log.e("ScrollableVideoView", "onResume()")
                }
            }
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    // With limits 200/800 and isScrollUp, top 850 starts playback and bottom 150 pauses it;
    // otherwise bottom 300 starts and top 850 pauses. Both checks can fire in one call, and the
    // pause is evaluated last, so it wins.
    override fun onScrolled(dy: Int, top: Int, bottom: Int, isScrollUp: Boolean) {
        if(logEnabled) {
            Log.e("ScrollableVideoView", "onScrolled dy : $dy, isScrollUp : $isScrollUp")
        }

        if (isScrollUp) {
            if (lowerLimit < top) {
                startPlayback()
            }

            if (upperLimit > bottom) {
                pausePlayback()
            }
        } else {
            if(upperLimit < bottom) {
                startPlayback()
            }

            if(lowerLimit < top) {
                pausePlayback()
            }
        }
    }

    // A null recyclerView gives height 0, so both limits become 0; no player is created here, only
    // once the texture becomes available.
    fun setVideoData(videoPath: String, recyclerView: RecyclerView?, position: Int, listener: PlaybackListener) {
        val parentHeight = recyclerView?.height?.toDouble() ?: 0.0

        upperLimit = (parentHeight * 0.2).toInt()
        lowerLimit = (parentHeight * 0.8).toInt()

        // videoPath is a filesystem path, wrapped as a file Uri for setDataSource.
        val videoUri = Uri.fromFile(File(videoPath))
        this.listener = listener
        surfaceTextureListener = SurfaceListener(context, videoUri, this.listener)
    }

    // Scroll-driven pause; unlike onPause it clears `playing`, so onResume will not restart the
    // video.
    private fun pausePlayback() {
        val clearedPlayer = this.mediaPlayer ?: return

        try {
            if (clearedPlayer.isPlaying) {
                mediaPlayer?.pause()
                playing = false

                if(logEnabled) {
                    Log.e("ScrollableVideoView", "pause()")
                }
            }
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    // No-op when there is no player or it is already playing.
    private fun startPlayback() {
        val clearedPlayer = this.mediaPlayer ?: return

        try {
            if (!clearedPlayer.isPlaying) {
                mediaPlayer?.start()
                playing = true

                if(logEnabled) {
                    Log.e("ScrollableVideoView", "play()")
                }
            }
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }

    // Inner class so it can reach the outer view's mediaPlayer, playing flag and destroy.
    inner class SurfaceListener(private val context: Context, private val videoUri: Uri, private val listener: PlaybackListener?) : TextureView.SurfaceTextureListener {
        /**
         * Surface wrapping the texture, kept so it can be released when the texture goes away.
         */
        private var videoSurface: Surface? = null

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) { }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            listener?.onSurfaceTextureUpdated()
        }

        /**
         * Returning true tells TextureView to release the SurfaceTexture itself.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            destroy()
            videoSurface?.release()
            videoSurface = null

            return true
        }

        /**
         * prepare runs synchronously; on IOException the player is released and the field nulled,
         * so later calls return early.
         */
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            mediaPlayer = MediaPlayer()
            val surface2 = Surface(surface)
            videoSurface = surface2
            mediaPlayer?.setSurface(surface2)
            try {
                mediaPlayer?.setDataSource(context, videoUri)
                mediaPlayer?.isLooping = true
                mediaPlayer?.prepare()
            } catch (e: IOException) {
                mediaPlayer?.release()
                mediaPlayer = null
                return
            }
            // Notifies the host, then starts the video and marks playback active.
            mediaPlayer?.setOnPreparedListener { mp ->
                listener?.onPrepared()
                mediaPlayer?.start()

                playing = true
            }
        }

    }
}
