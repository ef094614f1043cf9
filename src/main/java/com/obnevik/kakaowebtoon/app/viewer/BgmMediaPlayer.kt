/*
 * Plays background music through the MediaPlayerHelper base and ties its playback and volume to
 * audio focus and the ringer mode. Construction sets a partial wake lock, may request audio focus,
 * registers a ringer-mode receiver and stores the owner's listener; release undoes the receiver
 * and focus before the base release. A caller sets up a track with init and starts it with
 * startBgm, while focus changes and ringer broadcasts drive startBgm, pause, fadeIn and fadeOut.
 * Fades and startBgm send volume through changeVolume, which shares savedVolume with startBgm so
 * that a volume asked for before STATE_STARTED is applied once playback starts.
 */
package com.obnevik.kakaowebtoon.app.viewer

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.view.animation.LinearInterpolator
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * audioFocusEnabled decides both whether the constructor requests audio focus and whether release
 * abandons it, so the two always match for one instance.
 */
class BgmMediaPlayer constructor(
    internal val context: Context,
    webtoonMediaPlayerListener: AudioPlayerListener,
    private val audioFocusEnabled: Boolean
) :
    MediaPlayerHelper(),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    /*config*/

    private val settings: ViewerPref by ServiceLocator.inject(ViewerPref::class.java)
    /**
     * Gates every diagnostic Log.e call in this class; while false, those traces are skipped.
     */
    private var debugEnabled = false

    /*System Services*/
    private val audioManager: AudioManager
    /**
     * Assigned only when audioFocusEnabled is true on API 26 or later, and release reads it only
     * under the same two conditions.
     */
    private lateinit var focusRequest: AudioFocusRequest

    /*external dependencies*/
    private lateinit var listener: AudioPlayerListener

    /*Animations*/
    private var fadeInAnimator: ValueAnimator? = null
    /**
     * Each animator is non-null while its fade runs; the update handler sets it back to null on
     * the final value, which lets a later fade of the same kind start.
     */
    private var fadeOutAnimator: ValueAnimator? = null

    /*PlayerInfos*/
    private var savedVolume: Float = -1f

    /**
     * Callbacks to the owner: a silent ringer or disabled BGM at start, finished preparation, and
     * playback errors.
     */
    interface AudioPlayerListener {
        fun onPlayerRingerModeSilent()
        fun onPrepared(mp: MediaPlayer)
        fun onError(mp: MediaPlayer, what: Int, extra: Int)
    }

    private fun setListener(listener: AudioPlayerListener) {
        this.listener = listener
    }

    /**
     * Held in a field so the same instance is passed when focus is requested and when it is
     * abandoned before API 26.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        handleFocusChange(it)
    }

    /**
     * A silent ringer mutes at once through setVolume, bypassing savedVolume; any other mode asks
     * changeVolume for full volume, which is deferred when the player is not started. A missing
     * extra defaults to silent, so it mutes. Exceptions are logged rather than thrown out of
     * onReceive.
     */
    private val ringerModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            try {
                if (AudioManager.RINGER_MODE_CHANGED_ACTION == intent.action) {
                    if (intent.getIntExtra(
                            AudioManager.EXTRA_RINGER_MODE,
                            AudioManager.RINGER_MODE_SILENT
                        ) == AudioManager.RINGER_MODE_SILENT
                    ) {
                        setVolume(0f, 0f)
                    } else {
                        changeVolume(1f)
                    }
                }
            } catch (e: Exception) {
                Log.e("BgmMediaPlayer", e.message, e)
            }
        }
    }

    init {
        setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioFocusEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Delayed focus gain is accepted, so the grant may come later through the listener
                // as AUDIOFOCUS_GAIN. The request's result is ignored, and nothing is played here.
                focusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(
                            audioFocusChangeListener
                        ).build()
                audioManager.requestAudioFocus(focusRequest)
            } else {
                @Suppress("DEPRECATION")
                audioManager.requestAudioFocus(
                    audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }

        // Registered unconditionally; release is the only place it is unregistered.
        context.registerReceiver(
            ringerModeReceiver,
            IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        )
        setListener(webtoonMediaPlayerListener)
    }

    /**
     * Unregistering is wrapped so that a receiver that is no longer registered only logs. Focus is
     * abandoned with the same request or listener that was used to request it, and the base
     * release runs last.
     */
    override fun release() {
        try {
            context.unregisterReceiver(ringerModeReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e("BgmMediaPlayer", e.message, e)
        }
        if (audioFocusEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(focusRequest)
            } else {
                @Suppress("DEPRECATION")
                audioManager.abandonAudioFocus(audioFocusChangeListener)
            }
        }
        super.release()
    }

    /**
     * Any gain restarts playback through startBgm, but only a full AUDIOFOCUS_GAIN also fades from
     * 0 to 1. Transient losses pause at once, while a permanent loss fades out first and pauses
     * only if the player is still playing when the fade ends.
     */
    private fun handleFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (debugEnabled) {
                    Log.e("BgmMediaPlayer", "AUDIOFOCUS_GAIN")
                }
                startBgm()
                fadeIn {}
            }
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                if (debugEnabled) {
                    Log.e("BgmMediaPlayer", "AUDIOFOCUS_GAIN_TRANSIENT")
                }
                startBgm()
            }
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
                if (debugEnabled) {
                    Log.e("BgmMediaPlayer", "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK")
                }
                startBgm()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (debugEnabled) {
                    Log.e("BgmMediaPlayer", "AUDIOFOCUS_LOSS_TRANSIENT")
                }
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (debugEnabled) {
                    Log.e("BgmMediaPlayer", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
                }
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (debugEnabled) {
                    Log.e("BgmMediaPlayer", "AUDIOFOCUS_LOSS")
                }
                fadeOut {
                    if (isPlaying) {
                        pause()
                    }
                }
            }
        }
    }

    /**
     * Example with a normal ringer and a player that is not started: changeVolume(0.3) stores 0.3,
     * and changeVolume(0.8) is dropped. startBgm later calls changeVolume(0.3), which sets 0.3 and
     * resets savedVolume to -1 once the state is STATE_STARTED. In silent mode the argument is
     * ignored, and 0 is used.
     */
    fun changeVolume(volume: Float) {
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            // STATE_STARTED applies the volume at once and clears any pending value; in any other state
            // only the first request is kept in savedVolume (-1 means none pending), and later
            // requests are dropped until it is cleared.
            if (getState() == MediaPlayerHelper.STATE_STARTED) {
                setVolume(0f, 0f)
                savedVolume = -1f
            } else if (savedVolume < 0) {
                savedVolume = 0f
            }
        } else {
            if (getState() == MediaPlayerHelper.STATE_STARTED) {
                setVolume(volume, volume)
                savedVolume = -1f
            } else if (savedVolume < 0) {
                savedVolume = volume
            }
        }
    }

    /**
     * Ramps the volume linearly from 0 to 1 over duration milliseconds, 400 by default, sending
     * every frame to changeVolume. If a fade-in is already running, the call returns and its
     * callback is never invoked.
     */
    fun fadeIn(
        duration: Long = 400L,
        callback: () -> Unit
    ) {
        if (fadeInAnimator != null && fadeInAnimator?.isRunning == true) {
            if (debugEnabled) {
                Log.e("test", "fadeIn cancel prev")
            }
            return
        }

        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
            .apply {
                addUpdateListener {
                    onFadeInUpdate(callback, it as ValueAnimator)
                }
                interpolator = LinearInterpolator()
                this.duration = duration
            }
        fadeInAnimator?.start()
    }

    /**
     * The callback runs only when the value is exactly 1f, which the linear 0-to-1 animator
     * produces on its final frame.
     */
    private fun onFadeInUpdate(callback: () -> Unit, it: ValueAnimator) {
        val volume = it.animatedValue as Float
        if (debugEnabled) {
            Log.e("test", "fadeIn : $volume")
        }
        changeVolume(volume)

        if (volume == 1f) {
            callback.invoke()
            fadeInAnimator = null
        }
    }

    /**
     * When nothing is playing, the callback runs immediately and no animation starts. A fade-out
     * that is already running makes the call return without invoking this callback.
     */
    fun fadeOut(
        duration: Long = 400L,
        callback: () -> Unit
    ) {
        if (!isPlaying) {
            callback.invoke()
            return
        }

        if (fadeOutAnimator != null && fadeOutAnimator?.isRunning == true) {
            if (debugEnabled) {
                Log.e("test", "fadeOut cancel prev")
            }
            return
        }
        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                onFadeOutUpdate(callback, it as ValueAnimator)
            }
            interpolator = LinearInterpolator()
            this.duration = duration
        }
        fadeOutAnimator?.start()
    }

    /**
     * Reaching exactly 0f on the final frame fires the callback once; the focus-loss handler uses
     * it to pause.
     */
    private fun onFadeOutUpdate(callback: () -> Unit, it: ValueAnimator) {
        val volume = it.animatedValue as Float
        if (debugEnabled) {
            Log.e("test", "fadeOut : $volume")
        }
        changeVolume(volume)
        if (volume == 0f) {
            callback.invoke()
            fadeOutAnimator = null
        }
    }

    /**
     * Unless skipUriCheck is set, the URL must parse with a non-empty scheme and host. A bare path
     * such as /music/a.mp3 has no scheme, so it is logged and the method returns before
     * setDataSource.
     */
    fun init(
        url: String,
        looping: Boolean,
        skipUriCheck: Boolean = false,
        function: (() -> Unit)? = null
    ) {
        if (debugEnabled) {
            Log.e(
                "BgmMediaPlayer",
                "WebtoonMediaPlayer init()가 호출되었습니다. status : ${getState()}, url : $url"
            )
        }
        if (!skipUriCheck) {
            try {
                val parsedUri = Uri.parse(url)

                if (parsedUri.scheme.isNullOrEmpty()) {
                    throw Exception()
                }
                if (parsedUri.host.isNullOrEmpty()) {
                    throw Exception()
                }
            } catch (e: Exception) {
                Log.e(
                    "BgmMediaPlayer",
                    "정상적인 Uri가 아닙니다. : $url"
                )
                return
            }
        }
        // Any of the three setup failures is logged and returns early, so function runs only after
        // the data source, listeners and looping are all set. No prepare call is made here.
        try {
            setDataSource(url)
            setOnPreparedListener(this)
            setOnCompletionListener(this)
            setLooping(looping)
        } catch (e: IllegalArgumentException) {
            Log.e("BgmMediaPlayer", e.message, e)
            return
        } catch (e: IllegalStateException) {
            Log.e("BgmMediaPlayer", e.message, e)
            return
        } catch (e: java.io.IOException) {
            Log.e("BgmMediaPlayer", e.message, e)
            return
        }

        function?.invoke()
    }

    override fun onCompletion(mp: MediaPlayer) {
        if (debugEnabled) {
            Log.e("BgmMediaPlayer", "WebtoonMediaPlayer onCompletion(). status : ${getState()}")
        }
    }

    /**
     * The owner is notified before the log line, and returning false reports the error as not
     * handled.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        listener.onError(mp, what, extra)

        Log.e("BgmMediaPlayer", "WebtoonMediaPlayer onError(). what : $what, extra: $extra")

        return false
    }

    /**
     * Forwards preparation to the owner's listener and does nothing else.
     */
    override fun onPrepared(mp: MediaPlayer) {
        if (debugEnabled) {
            Log.e("BgmMediaPlayer", "WebtoonMediaPlayer onPrepared(). status : ${getState()}")
        }

        listener.onPrepared(mp)
    }

    /**
     * Plays only while settings.isBgmEnabled is true; otherwise nothing starts and the owner gets
     * onPlayerRingerModeSilent. With a silent ringer, playback still starts, but savedVolume is
     * forced to 0, so the next step mutes it.
     */
    fun startBgm() {
        if (this.settings.isBgmEnabled) {
            super.start()

            if (debugEnabled) {
                Log.e(
                    "BgmMediaPlayer",
                    "WebtoonMediaPlayer start()가 호출되었습니다. status : ${getState()}"
                )
            }

            if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
                listener.onPlayerRingerModeSilent()
                savedVolume = 0f
            }
            // Reapplies a volume requested while the player was not yet in STATE_STARTED.
            if (savedVolume >= 0) {
                changeVolume(savedVolume)
            }
        } else {
            listener.onPlayerRingerModeSilent()
        }
    }
}
