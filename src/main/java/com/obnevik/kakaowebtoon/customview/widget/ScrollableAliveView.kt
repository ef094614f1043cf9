/*
 * Shows a local video in a TextureView and scrubs it by scroll position instead of playing it. As
 * the host list scrolls, onScrolled turns the view's vertical centre into a percentage of the list
 * height and assigns the matching time to seekPos. seekPos is backed by SeekPosProperty, which
 * performs the MediaPlayer seek, so each assignment seeks while scrollActive is true. setVideoData
 * records the list height and installs VideoSurfaceListener, which creates and prepares the player
 * once the surface exists and releases it when the surface is destroyed; destroy tears the player
 * down.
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

class ScrollableAliveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : TextureView(context, attrs, defStyleAttr), ScrollHelperStaggeredRecyclerView.ScrollListener {

    /**
     * topBound stays 0 in this class; bottomBound is set from the list height in setVideoData.
     */
    private var topBound = 0
    private var bottomBound = 0
    private var recyclerViewHeight = 0f
    internal var debugEnabled = false
    internal var scrollActive = false
    private var totalDuration = 0
    var currentPositionPercent = 0f
    var mPlayer: MediaPlayer? = null

    private val seekPosDelegate = SeekPosProperty(defaultValue = 0f,
        initialValue = 0f, view = this)
    internal var seekPos by seekPosDelegate

    init {
        scrollActive = true
    }

    fun destroy() {
        // Assigned while scrollActive may still be true, so the delegate seeks back to the start
        // before seeking is switched off.
        seekPos = 0f
        surfaceTextureListener = null
        scrollActive = false
        // stop throws IllegalStateException in some player states; the exception is ignored here.
        try {
            mPlayer?.stop()
            mPlayer?.release()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onScrolled(dy: Int, top: Int, bottom: Int, isScrollUp: Boolean) {
        var percent = 0f
        val halfHeight = (bottom - top) / 2

        if (isScrollUp) {
            // Example: list height 2000 and a view spanning 800 to 1200 give centre 1000 and 50 %,
            // so with a 4000 ms video seekPos becomes 2000.
            val videoCenterY = bottom - halfHeight
            if (bottomBound > videoCenterY) {
                percent = videoCenterY / recyclerViewHeight * 100f
                currentPositionPercent = percent
                scrollActive = true

                if (debugEnabled) {
                    Log.e(
                        "ScrollableAliveView",
                        "애니메이션 동작 올라감, recyclerViewHeight : $recyclerViewHeight, " +
                                "videoCenterY : $videoCenterY, Percent : $percent")
                }
            } else {
                // A centre at or below bottomBound pins the position to 100 %, the end of the
                // video.
                scrollActive = true
                currentPositionPercent = 100f
            }

        } else {
            val videoCenterY = top + halfHeight
            if (topBound < videoCenterY) {
                percent = videoCenterY / recyclerViewHeight * 100f
                currentPositionPercent = percent
                scrollActive = true
                if (debugEnabled) {
                    Log.e("ScrollableAliveView",
                        "애니메이션 동작 내려감, recyclerViewHeight : $recyclerViewHeight, " +
                                "videoCenterY : $videoCenterY, Percent : $percent")
                }
            } else {
                // A centre at or above topBound pins the position to 0 %.
                scrollActive = true
                currentPositionPercent = 0f
            }
        }

        if (scrollActive) {
            // Until the player has reported a duration, totalDuration is 0 and the seek goes to 0
            // ms.
            seekPos = totalDuration * (currentPositionPercent / 100f)
        }
    }

    fun setVideoData(videoPath: String, recyclerView: RecyclerView?, position: Int) {
        recyclerViewHeight = recyclerView?.height?.toFloat() ?: 0f
        bottomBound = recyclerViewHeight.toInt()

        val videoUri = Uri.fromFile(File(videoPath))
        // Player setup waits until the TextureView has a SurfaceTexture.
        surfaceTextureListener = VideoSurfaceListener(context, videoUri)
    }

    inner class VideoSurfaceListener(
        private val context: Context,
        private val videoUri: Uri)
        : SurfaceTextureListener {

        private var surface: Surface? = null

        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // Releases the player and surface left from an earlier texture before creating new
            // ones.
            mPlayer?.release()
            surface?.release()
            mPlayer = MediaPlayer()

            surface = Surface(surfaceTexture)
            mPlayer?.setSurface(surface)
            try {
                mPlayer?.setDataSource(context, videoUri)
                // prepare runs synchronously and throws IOException when the file cannot be read;
                // the player is then dropped, leaving mPlayer null so later seeks do nothing.
                mPlayer?.prepare()
            } catch (e: IOException) {
                mPlayer?.release()
                mPlayer = null
                return
            }

            val scrollableAliveView = this@ScrollableAliveView
            mPlayer?.setOnPreparedListener {
                onMediaPrepared(scrollableAliveView, it)
            }
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // nothing implements
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            // Returning true lets TextureView release the SurfaceTexture. The player and surface
            // are recreated when the texture becomes available again.
            mPlayer?.release()
            mPlayer = null
            surface?.release()
            surface = null
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            // nothing implements
        }

        private fun onMediaPrepared(view: ScrollableAliveView, player: MediaPlayer) {
            // Re-applies the last scroll percentage once the duration is known, so the frame shown
            // matches where the view already sits in the list.
            view.totalDuration = view.mPlayer?.duration ?: 0
            if (scrollActive) {
                if (view.debugEnabled) {
                    Log.e("ScrollableAliveView", "totalDuration : ${view.totalDuration}, " +
                            "currentPositionPercent : ${view.currentPositionPercent}")
                }
                view.seekPos = view.totalDuration * (currentPositionPercent / 100f)
            }
        }
    }
}
