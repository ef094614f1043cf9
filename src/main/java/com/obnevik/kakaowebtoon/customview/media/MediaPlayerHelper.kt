/*
 * Wraps a single MediaPlayer and mirrors its lifecycle in its own state field. Every control call
 * first asks changePlaybackState whether the move is legal from the current state. Only if the
 * move is accepted does it call the player, and an IllegalStateException from the player turns the
 * state into STATE_ERROR instead of propagating. The player's callbacks go to private handlers,
 * which update that state and then forward to listeners set from outside. Callers are expected to
 * follow the platform order: set a data source, prepare or prepareAsync, start, then pause, stop,
 * seek and finally release.
 */
package com.obnevik.kakaowebtoon.customview.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Surface

import java.io.FileDescriptor
import java.io.IOException

open class MediaPlayerHelper {
    /**
     * Invoked by start only when playback restarts from STATE_PLAYBACK_COMPLETED.
     */
    private var replayPrepareCallback: (() -> Unit)? = null
    private val logTag = "MediaPlayerHelper"
    private val mediaPlayer = MediaPlayer()
    /**
     * Mirror of the player's lifecycle. Every getter and gate in this class reads this field
     * rather than querying the player.
     */
    private var playbackState = STATE_IDLE
    /**
     * Set by onError and cleared only by a successful start. While it is set, onCompletion does
     * not move to the completed state, and setVolume does nothing.
     */
    private var errorOccurred = false
    /**
     * The handlers are held in fields so that useOnBufferingUpdateListener can reattach the same
     * buffering instance after detaching it.
     */
    private val errorHandler =
        MediaPlayer.OnErrorListener { mp, what, extra -> onError(mp, what, extra) }
    private val infoHandler =
        MediaPlayer.OnInfoListener { mp, what, extra -> onInfo(mp, what, extra) }
    private val completionHandler =
        MediaPlayer.OnCompletionListener { mp -> onCompletion(mp) }
    private val bufferingHandler =
        MediaPlayer.OnBufferingUpdateListener { mp, percent -> onBufferingUpdate(mp, percent) }
    private val preparedHandler = MediaPlayer.OnPreparedListener { mp -> onPrepared(mp) }
    /**
     * External listeners. Each is called after the matching internal handler has updated
     * playbackState.
     */
    private var completionCallback: MediaPlayer.OnCompletionListener? = null
    private var infoCallback: MediaPlayer.OnInfoListener? = null
    private var preparedCallback: MediaPlayer.OnPreparedListener? = null

    /**
     * Debug 로그를 출력할지 여부를 지정한다.
     */
    private var debugLogging: Boolean = false

    init {
        mediaPlayer.setOnErrorListener(errorHandler)
        mediaPlayer.setOnInfoListener(infoHandler)
        mediaPlayer.setOnCompletionListener(completionHandler)
        mediaPlayer.setOnBufferingUpdateListener(bufferingHandler)
        mediaPlayer.setOnPreparedListener(preparedHandler)
    }


    /**
     * Each list holds the source states from which the requested state may be entered. An empty
     * list accepts any source, so ERROR, IDLE and END can always be set. An unlisted value throws
     * IllegalArgumentException.
     */
    fun changePlaybackState(state: Int): Boolean {
        val target = when (state) {
            STATE_INITIALIZED -> listOf(STATE_IDLE)
            STATE_PREPARED -> listOf(STATE_IDLE, STATE_INITIALIZED, STATE_STOPPED, STATE_PREPARING, STATE_PREPARED)
            STATE_PREPARING -> listOf(STATE_INITIALIZED, STATE_STOPPED)
            STATE_STARTED -> listOf(STATE_PREPARED, STATE_PAUSED, STATE_PLAYBACK_COMPLETED, STATE_STARTED)
            STATE_PAUSED -> listOf(STATE_STARTED, STATE_PAUSED)
            STATE_PLAYBACK_COMPLETED -> listOf(STATE_STARTED, STATE_PAUSED, STATE_PLAYBACK_COMPLETED)
            STATE_STOPPED -> listOf(STATE_PREPARED, STATE_STARTED, STATE_STOPPED, STATE_PAUSED, STATE_PLAYBACK_COMPLETED)
            STATE_ERROR, STATE_IDLE, STATE_END -> listOf()
            else-> throw IllegalArgumentException("Unknown state : $state")
        }
        // For example, asking for STARTED while PAUSED succeeds because PAUSED is in the list.
        // Asking for STARTED while IDLE logs an error, leaves the state unchanged and returns
        // false, so the caller skips the player call.
        if (target.isEmpty() || target.contains(playbackState)) {
            if (debugLogging) Log.d(logTag, "state change $playbackState to $state")
            playbackState = state
        } else {
            Log.e(
                logTag,
                "{$state} 로 state 변경을 시도하였으나 현재 {$playbackState} 이므로 변경이 불가능합니다. 코드를 수정하세요."
            )
            return false
        }
        return true
    }

    val audioSessionId: Int
        get() = try {
            mediaPlayer.audioSessionId
        } catch (e: IllegalStateException) {
            0
        }

    val currentPosition: Int
        get() {
            if (debugLogging) {
                Log.v(logTag, "getCurrentPosition")
            }
            // Returns -1 in the states where no media is loaded or ready, so the player is not
            // queried.
            return when (playbackState) {
                STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_ERROR, STATE_END -> -1
                else -> mediaPlayer.currentPosition
            }
        }

    val duration: Int
        get() {
            if (debugLogging) {
                Log.v(logTag, "getDuration")
            }
            return when (playbackState) {
                STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_ERROR, STATE_END -> -1
                else -> mediaPlayer.duration
            }
        }

    /**
     * Always throws, so the wrapped player can only be driven through this class's methods.
     */
    @Throws(IllegalAccessException::class)
    fun getMediaPlayer(): MediaPlayer {
        throw IllegalAccessException()
    }

    fun getState(): Int {
        return playbackState
    }

    val isError: Boolean
        get() = playbackState == STATE_ERROR

    val isIdle: Boolean
        get() = playbackState == STATE_IDLE

    val isInitialized: Boolean
        get() = playbackState == STATE_INITIALIZED

    val isLooping: Boolean
        get() = mediaPlayer.isLooping

    val isPaused: Boolean
        get() = playbackState == STATE_PAUSED


    val isPlayEnd: Boolean
        get() = playbackState == STATE_PLAYBACK_COMPLETED

    val isPlaying: Boolean
        get() = playbackState == STATE_STARTED

    val isPrepared: Boolean
        get() = playbackState == STATE_PREPARED

    val isPreparing: Boolean
        get() = playbackState == STATE_PREPARING

    val isReleased: Boolean
        get() = playbackState == STATE_END

    val isStopped: Boolean
        get() = playbackState == STATE_STOPPED

    fun pause() {
        if (isError) {
            return
        }
        // The state moves to PAUSED before the player is called. If the call fails, the state
        // becomes ERROR.
        if (changePlaybackState(STATE_PAUSED)) {
            try {
                mediaPlayer.pause()
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            }
        }
    }

    @Throws(IOException::class)
    fun prepare() {
        if (isError) {
            return
        }
        // PREPARED may also be entered from PREPARED, so a repeated transition is accepted. An
        // IOException marks the error state and is rethrown to the caller, while an
        // IllegalStateException is absorbed.
        if (changePlaybackState(STATE_PREPARED)) {
            try {
                mediaPlayer.prepare()
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            } catch (e: IOException) {
                playbackState = STATE_ERROR
                throw e
            }
        }
    }

    fun prepareAsync() {
        if (isError) {
            return
        }
        // The state stays PREPARING until onPrepared moves it to PREPARED.
        if (changePlaybackState(STATE_PREPARING)) {
            try {
                mediaPlayer.prepareAsync()
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            }
        }
    }

    private fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        if (percent != 100 && debugLogging) {
            Log.d(logTag, "onHttpBufferingUpdate : {$percent}")
        }
    }

    private fun onCompletion(mp: MediaPlayer) {
        if (debugLogging) Log.d(logTag, "播放完成.")
        // The platform also calls the completion listener after an error whose handler returns
        // false. errorOccurred keeps such a call from trying a transition that would be rejected
        // and logged.
        if (!errorOccurred && !isStopped) {
            changePlaybackState(STATE_PLAYBACK_COMPLETED)
        }
        if (completionCallback != null) completionCallback!!.onCompletion(mp)
    }

    fun setPlayingType(type: Int) {}

    /**
     * 播放出错时触发, 标记出错并更改播放状态.
     * 错误为 MEDIA_ERROR_UNKNOWN 时返回true, 其余返回false
     *
     * @param mp
     * @param what  错误id
     * @param extra 错误的详细信息
     */
    private fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (debugLogging) {
            Log.e(logTag, "MediaPlay error : {$what} {$extra}")
        }
        // The state becomes ERROR without a transition check, since ERROR accepts any source.
        errorOccurred = true
        playbackState = STATE_ERROR
        when (what) {
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                Log.e(logTag, "media_error_server_died")
                return false
            }
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                return true
            }
            else -> return false
        }
    }

    /**
     * 播放信息提示性回调. 转发给外部监听后始终返回false
     *
     * @param mp
     * @param what  信息id
     * @param extra
     */
    private fun onInfo(
        mp: MediaPlayer,
        what: Int,
        extra: Int
    ): Boolean {
        if (debugLogging) {
            Log.e(logTag, "MediaPlay info : {$what} {$extra}")
        }
        if (infoCallback != null) {
            infoCallback!!.onInfo(mp, what, extra)
        }
        return false
    }

    /**
     * 准备就绪回调. 更改播放状态并转发给外部监听
     *
     * @param mp
     */
    private fun onPrepared(mp: MediaPlayer) {
        if (debugLogging) Log.d(logTag, "已经准备就绪.")
        // This also completes the PREPARING to PREPARED move that prepareAsync started.
        changePlaybackState(STATE_PREPARED)
        if (preparedCallback != null) preparedCallback!!.onPrepared(mp)
    }

    open fun release() {
        // STATE_END is always reachable, so this always releases the player, stopping it where possible.
        if (changePlaybackState(STATE_END)) {
            try {
                mediaPlayer.stop()
            } catch (e: IllegalStateException) {
                if (debugLogging) Log.d(logTag, "stop skipped before release")
            }
            mediaPlayer.release()
        }
    }

    fun reset() {
        // IDLE accepts any source, so reset also leaves ERROR. errorOccurred, however, stays set
        // until the next successful start.
        if (changePlaybackState(STATE_IDLE)) {
            try {
                mediaPlayer.reset()
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            }
        }
    }

    /**
     * 只在允许跳转的播放状态下执行跳转
     *
     * @param msec
     */
    fun seekTo(msec: Int) {
        if (debugLogging) Log.e(logTag, "seekTo : $msec $playbackState")
        when (playbackState) {
            // A seek is passed to the player only in PREPARED, STARTED, PAUSED or
            // PLAYBACK_COMPLETED.
            STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_STOPPED, STATE_ERROR, STATE_END -> return
            else -> try {
                mediaPlayer.seekTo(msec)
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            }
        }
    }

    @Throws(IOException::class)
    fun setDataSource(path: String?) {
        // A null path is ignored. Like every setDataSource overload, this one acts only from IDLE.
        if (path == null) {
            return
        }
        if (isIdle) {
            if (changePlaybackState(STATE_INITIALIZED)) {
                try {
                    mediaPlayer.setDataSource(path)
                } catch (e: IllegalStateException) {
                    playbackState = STATE_ERROR
                }
            }
        }
    }

    @Throws(IOException::class)
    fun setDataSource(context: Context?, uri: Uri) {
        if (context == null) {
            return
        }
        if (isIdle) {
            if (changePlaybackState(STATE_INITIALIZED)) {
                try {
                    mediaPlayer.setDataSource(context, uri)
                } catch (e: IllegalStateException) {
                    playbackState = STATE_ERROR
                }
            }
        }
    }

    @Throws(IOException::class)
    fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
        if (isIdle) {
            if (changePlaybackState(STATE_INITIALIZED)) {
                try {
                    mediaPlayer.setDataSource(fd, offset, length)
                } catch (e: IllegalStateException) {
                    playbackState = STATE_ERROR
                }
            }
        }
    }

    @Throws(IOException::class)
    fun setDataSource(fd: FileDescriptor) {
        if (isIdle) {
            if (changePlaybackState(STATE_INITIALIZED)) {
                try {
                    mediaPlayer.setDataSource(fd)
                } catch (e: IllegalStateException) {
                    playbackState = STATE_ERROR
                }
            }
        }
    }

    /**
     * @param isLooping 设置是否循环播放
     */
    fun setLooping(isLooping: Boolean) {
        if (isError) {
            return
        }
        // Unlike most calls here, this is not wrapped in a try block.
        mediaPlayer.setLooping(isLooping)
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        completionCallback = listener
    }

    fun setOnInfoListener(listener: MediaPlayer.OnInfoListener?) {
        infoCallback = listener
    }


    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        preparedCallback = listener
    }

    fun setOnReplayPrepareListener(listener: (() -> Unit)?) {
        replayPrepareCallback = listener
    }


    /**
     * Returns false when it is skipped because of an error, or when the player rejects the
     * surface. A rejection also sets ERROR.
     */
    fun setSurface(surface: Surface): Boolean {
        if (isError) {
            return false
        }
        try {
            mediaPlayer.setSurface(surface)
        } catch (e: IllegalStateException) {
            playbackState = STATE_ERROR
            return false
        }
        return true
    }

    fun setVolume(
        left: Float,
        right: Float
    ) {
        // Both flags are checked. A failure here is only printed and does not change the state.
        if (isError || errorOccurred) {
            return
        }
        try {
            mediaPlayer.setVolume(left, right)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun setWakeMode(context: Context?, mode: Int) {
        if (isError) {
            return
        }
        mediaPlayer.setWakeMode(context, mode)
    }

    fun start() {
        // The state is captured before the transition, because changePlaybackState overwrites it,
        // and the replay check needs the earlier value.
        val beforeState = playbackState
        if (isError) {
            return
        }
        if (changePlaybackState(STATE_STARTED)) {
            try {
                mediaPlayer.start()
                if (STATE_PLAYBACK_COMPLETED == beforeState) {
                    replayPrepareCallback?.invoke()
                }
                // A successful start is the only place that clears the error flag.
                errorOccurred = false
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            }
        }
    }

    fun stop() {
        if (isError) {
            return
        }
        if (changePlaybackState(STATE_STOPPED)) {
            try {
                mediaPlayer.stop()
            } catch (e: IllegalStateException) {
                playbackState = STATE_ERROR
            }
        }
    }

    fun useOnBufferingUpdateListener(useListener: Boolean) {
        // Passing false detaches the handler, so buffering progress is no longer logged.
        if (useListener) {
            mediaPlayer.setOnBufferingUpdateListener(bufferingHandler)
        } else {
            mediaPlayer.setOnBufferingUpdateListener(null)
        }
    }

    /**
     * The values are distinct and compared only for equality, never combined as flags. ERROR is 0,
     * END is -1, and COMPLETED (128) sits above STOPPED (64).
     */
    companion object {
        // PlayingState
        const val STATE_ERROR = 0
        const val STATE_IDLE = 1
        const val STATE_INITIALIZED = 1 shl 1
        const val STATE_PREPARING = 1 shl 2
        const val STATE_PREPARED = 1 shl 3
        const val STATE_STARTED = 1 shl 4
        const val STATE_PAUSED = 1 shl 5
        const val STATE_PLAYBACK_COMPLETED = 1 shl 7
        const val STATE_STOPPED = 1 shl 6
        const val STATE_END = -1
        const val WIFI_LOCK_TAG = "PlayingServiceLock"
    }
}
