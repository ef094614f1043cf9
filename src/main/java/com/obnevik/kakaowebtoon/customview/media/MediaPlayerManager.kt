package com.obnevik.kakaowebtoon.customview.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.View

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * set / get / remove MediaPlayer by view instance
 * handles media volume by ringer mode
 * all play control features operates on multiple threads (Dispatchers.IO)
 */
class MediaPlayerManager private constructor() {

  /**
   * The holder is initialized on first access to instance, which creates the single manager.
   */
  private object Holder {
    @Volatile
    var instance = MediaPlayerManager()
  }

  companion object {
    @get:JvmName("instance")
    val instance: MediaPlayerManager
      get() = Holder.instance

    @JvmStatic
    fun getInstance(): MediaPlayerManager = Holder.instance
  }

  private val tag = "MediaPlayerManager"
  private var logEnabled = false

  //region variables

  private val initialized = AtomicBoolean(false)
  private val scope = CoroutineScope(Job() + Dispatchers.IO)
  internal val players = ConcurrentHashMap<String, MediaPlayerHelper>()

  /**
   * when 'volume' is 0 == ringer is 'silent'
   * when 'volume' is 1 == ringer is 'vibrate' or 'normal'
   */
  private var volume by Delegates.observable(0f) { _: KProperty<*>, _: Float, newValue: Float ->
    players.forEach { player -> player.value.setVolume(newValue, newValue) }
  }

  /**
   * 재생하기 전에 시스템 상태 VOLUME 상태를 따라서 mute로 플레이 할 것 인가 판단한다.
   */
  private var muted: Boolean = false

  //endregion

  //region interfaces

  private val ringerReceiver = object: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
      try {
        if (AudioManager.RINGER_MODE_CHANGED_ACTION == intent.action) {
          // A missing extra reads as RINGER_MODE_SILENT, so it counts as silent; vibrate and normal
          // both give full volume.
          if (intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_SILENT) == AudioManager.RINGER_MODE_SILENT) {
            applyVolume(0f)
          } else {
            applyVolume(1f)
          }
        }
      } catch (e: Exception) {
        Log.e(tag, null, e)
      }
    }
  }

  //endregion

  //region functions

  private fun applyVolume(newValue: Float) {
    // Setting the observable property pushes the value to every player registered at that moment;
    // players created later pick it up when they are created.
    volume = newValue
  }

  //endregion

  //region public functions

  /**
   * create MediaPlayer instance
   * @param view key value for Map<String, MediaPlayerHelper>
   */
  fun createMediaPlayer(view: View,
                        onPreparedListener: MediaPlayer.OnPreparedListener,
                        onCompletionListener: MediaPlayer.OnCompletionListener,
                        onInfoListener: MediaPlayer.OnInfoListener,
                        onSeekComplete: (() -> Unit)? = null) {

    // One player per view; a repeated call keeps the first player and its listeners.
    if (players[viewKey(view)] != null)
      return

    val mediaPlayer = MediaPlayerHelper().apply {
      if (muted) {
        setVolume(0.0f, 0.0f)
      } else {
        setVolume(volume, volume)
      }
      setOnPreparedListener(onPreparedListener)
      setOnCompletionListener(onCompletionListener)
      setOnInfoListener(onInfoListener)
      setOnReplayPrepareListener(onSeekComplete)
    }

    players[viewKey(view)] = mediaPlayer
  }

  /**
   * 시스템 벨소리 모드 변경 체크용 BroadcastReceiver 등록, 한번만 호출된다.
   */
  fun initialize(context: Context?) {
    if (context == null) {
      return
    }
    // getAndSet lets only the first caller register, even under concurrent calls. A null context
    // returns before the flag is set, so a later call can still register.
    if (initialized.getAndSet(true)) {
      return
    }

    // The flag is already set here, so if this lookup fails, registration is not retried.
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
    val ringerChangeFilter = IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
    context.registerReceiver(ringerReceiver, ringerChangeFilter)
  }

  private fun viewKey(view : View): String {
    // The key is the view's identity hash, so lookups ignore any equals/hashCode the view
    // overrides and follow the object itself.
    return Integer.toHexString(System.identityHashCode(view))
  }

  // 짧은 시간 내 빠르게 여닫을 시 해당 뷰에 미디어플레이어가 생성되기전 억세스 시도하는 경우가 있음
  // 따라서 만약 미디어 플레이어가 생성되기 전이라면 해당 함수가 기본값을 반환함
  // 다른 모든 public 함수들도 마찬가지
  fun isPause(view: View): Boolean
      = players[viewKey(view)]?.isPaused ?: false

  fun isPlayEnd(view: View): Boolean
      = players[viewKey(view)]?.isPlayEnd ?: false

  fun isPlaying(view: View): Boolean
      = players[viewKey(view)]?.isPlaying ?: false

  fun pause(view: View, onPause: () -> Unit) {
    val player = players[viewKey(view)] ?: return
    // onPause runs on the caller's thread before the pause is dispatched to IO.
    if (player.isPlaying) {
      onPause()
      scope.launch { player.pause() }
    }
  }

  fun playVideo(view: View, filePath: String, onDataSourceSet: (MediaMetadataRetriever) -> Unit, doOnPrepare: (willSeekToStart: Boolean) -> Unit) {
    val player = players[viewKey(view)] ?: return
    if (logEnabled) Log.e(tag, "playVideo, mediaPlayer state : " + player.getState())
    // State checks and doOnPrepare run on the IO thread, not the caller's.
    scope.launch {
      if (player.isPaused) {
        doOnPrepare(false)
        player.start()
      } else if (player.isPlayEnd) {
        doOnPrepare(false)
        player.seekTo(0)
        player.start()
      } else if (!player.isPlaying) {
        // A stopped player passes false to doOnPrepare; any other state that is not playing,
        // paused or ended passes true.
        val willSeekToStart = !player.isStopped
        val uri = Uri.fromFile(File(filePath))

        try {
          player.reset()
          player.setDataSource(view.context, uri)

          onDataSourceSet(MediaMetadataRetriever().apply {
            setDataSource(view.context, uri)
          })
        } catch (e: IOException) {
          e.printStackTrace()
          return@launch
        } catch (e: IllegalStateException) {
          e.printStackTrace()
          return@launch
        } catch (e: IllegalArgumentException) {
          e.printStackTrace()
          return@launch
        } catch (e: RuntimeException) {
          e.printStackTrace()
          return@launch
        }

        // This runs only when setting the data source succeeded.
        doOnPrepare(willSeekToStart)
      }
    }
  }

  fun prepareAsync(view: View) {
    val player = players[viewKey(view)] ?: return
    scope.launch { player.prepareAsync() }
  }

  fun removeMediaPlayer(view: View) {
    // Removing the player before releasing it means later lookups for this view return nothing
    // instead of a released player.
    val player = players.remove(viewKey(view)) ?: return
    player.release()
  }

  fun release() {
  }

  fun reset(view: View) {
    val player = players[viewKey(view)] ?: return
    scope.launch { player.reset() }
  }

  fun resetFrame(view: View) {
    val player = players[viewKey(view)] ?: return
    scope.launch { player.seekTo(0) }
  }

  fun resume(view: View, onResume: () -> Unit) {
    val player = players[viewKey(view)] ?: return
    if (player.isPaused) {
      onResume()
      scope.launch { player.start() }
    }
  }

  fun setSoundOnOff(isOn: Boolean) {
    // While muted, sound toggles are ignored and the volume is left as it is.
    if (muted)
      return
    applyVolume(if (isOn) 1.0f else 0.0f)
  }

  fun setSurface(view: View, surface: Surface): Boolean {
    val player = players[viewKey(view)] ?: return false
    return player.setSurface(surface)
  }

  fun start(view: View, onStart: () -> Unit) {
    val player = players[viewKey(view)] ?: return
    onStart()
    scope.launch { player.start() }
  }

  fun stop(view: View, onStop: () -> Unit) {
    val player = players[viewKey(view)] ?: return
    scope.launch {
      // Unlike pause and start, onStop is called from the IO thread.
      if (player.isPlaying || player.isPrepared || player.isPlayEnd || player.isPaused) {
        onStop()
        player.stop()
      }
    }
  }

  //endregion

}
