/*
 * Drives autoplay of video items in a vertically scrolling RecyclerView that uses a
 * LinearLayoutManager, working through the shared GSYVideoManager player. A scroll listener picks
 * a target adapter position: the visible item that covers a fixed critical point, then the nearest
 * PlayableHolder at or above it. When the target changes, playback pauses and a delayed
 * main-thread message releases the player and starts the new item. Holders take part by
 * implementing VideoPlayerHolder (player start and resume) and PlayerControlHolder (per-position
 * start, pause, resume and destroy). Call attachRecyclerView and registerLifeOwner before
 * scrolling; paused state is kept in videoTempData and refreshed by AppEventBus progress events.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.framework.di.DependencyProvider
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import io.reactivex.disposables.CompositeDisposable
import event.AppEventBus
import event.VideoProgressEvent
import event.VideoReleaseEvent
import io.reactivex.rxkotlin.addTo
import app.extensions.dpToPx
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 视频播放，请用VideoPlayHelper
 */
@Deprecated("视频播放使用VideoPlayHelper")
class PodoVideoHelper(private val playTag: String, private val pauseOffset: Int = 138 /*单位 dp*/) :
    DefaultLifecycleObserver {

    /**
     * Lazy, so the pref is fetched from DependencyProvider only on first use in
     * attachRecyclerView.
     */
    private val prefLazy = lazy { DependencyProvider.getObj(CommonPref::class.java) }

    private val commonPref: CommonPref
        get() = prefLazy.value

    private var recyclerView: RecyclerView? = null
    /**
     * Reused for every visible item on each scroll callback and cleared before each fill, so a
     * missing view leaves it empty and it contains no point.
     */
    private val visibleRect = Rect()
    /**
     * Screen point an item must cover to become the target; x is half the screen width and y is
     * set in attachRecyclerView.
     */
    private val criticalPoint = Point()
    /**
     * Set after the first layout: 0 when item 0 already covers the critical point, otherwise 80
     * pixels; only the anchor case in onScrolled reads it.
     */
    private var triggerOffset = 0f
    /**
     * Position that was last started; a difference from targetPosition means a switch is pending,
     * and reset restores the same initial value.
     */
    private var currentPlayPosition = -22
    private var isAtEnd = false
    /**
     * -1 means no target has been chosen; the first PlayableHolder seen while scrolling fills it,
     * and isCurrentPlayPosition treats -1 as matching any position.
     */
    private var targetPosition = -1
    private var lifecycleOwner: LifecycleOwner? = null
    private var pendingPlay = false   // 标记生命周期未处于 RESUMED 时等待播放
    private var pausedByScroll = false // 标记滚动中是否已触发过自动播放调度
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            // 判断条件为目标 View 覆盖 critical point
            // dy>0 上滑
            // dy<0 下滑
            val lm = rv.layoutManager as? LinearLayoutManager ?: return
            val firstPosition = lm.findFirstVisibleItemPosition()
            val lastPosition = lm.findLastVisibleItemPosition()
            // Releases only when the shared player carries this helper's playTag, so players
            // started under other tags are left alone.
            val index = GSYVideoManager.instance().playPosition
            // 正在播放的位置已滑出可见范围时停止播放
            if (index !in firstPosition..lastPosition && playTag == GSYVideoManager.instance().playTag) {
                GSYVideoManager.releaseAllVideos()
            }

            // 先用滚动时，点在 View 上的位置作为当前播放目标
            for (i in firstPosition..lastPosition) {
                val vh = rv.findViewHolderForAdapterPosition(i)
                if (vh is PlayableHolder) {
                    if (targetPosition == -1) targetPosition = i
                }
                val frameLayout = lm.findViewByPosition(i)
                visibleRect.setEmpty()
                frameLayout?.getGlobalVisibleRect(visibleRect)
                if (visibleRect.contains(criticalPoint.x, criticalPoint.y)) {
                    if (firstPosition == anchorPosition && dy > 0 && currentPlayPosition == anchorPosition ) {
                        val canPlay = criticalPoint.y - visibleRect.top >= triggerOffset
                        if (canPlay) {
                            targetPosition = i
                            break
                        }
                    } else {
                        targetPosition = i
                        break
                    }
                }
            }
            // At the bottom of the list, the last visible item becomes the target even if it does
            // not cover the point, so the final video can still be chosen.
            if (!rv.canScrollVertically(1) && !isAtEnd) {
                targetPosition = lastPosition
            }

            // 如果目标位置的 ViewHolder 不是 PlayableHolder 则向前逐级搜索合适的 ViewHolder 作为播放目标
            if (rv.findViewHolderForAdapterPosition(targetPosition) !is PlayableHolder) {
                for (i in targetPosition downTo firstPosition - 1) {
                    val vh = rv.findViewHolderForAdapterPosition(i)
                    if (vh is PlayableHolder) {
                        targetPosition = i
                        break
                    }
                }
            }

            // 目标变化时暂停当前播放
            if (targetPosition != currentPlayPosition) {
                pauseIfPlaying()
                getPlayerControlHolder(currentPlayPosition)?.pausePlay(currentPlayPosition, this@PodoVideoHelper, true)
                if (!pausedByScroll) {
                    pausedByScroll = true
                    scheduleAutoPlay()
                }
            } else {
                // 目标未变化时根据位置暂停或恢复
                val view = lm.findViewByPosition(targetPosition) ?: return
                if (GSYVideoManager.instance().isPlaying) {
                    if (dy > 0 && view.bottom < pauseOffset.dpToPx()) {
                        pauseIfPlaying()
                    }
                } else {
                    if (dy < 0 && view.bottom > pauseOffset.dpToPx()) {
                        resumeOrStartPlay()
                    }
                }
                // 向上滑动，且这个 item 在 playline 之上 ，pause
                if (dy > 0 && !view.isPastPlayLine()) {
                    getPlayerControlHolder(targetPosition)?.pausePlay(targetPosition, this@PodoVideoHelper, true)
                }
                // 向下滑动，且这个 item 在 playline 之下 ，resume
                if (dy < 0 && view.isPastPlayLine()) {
                    getPlayerControlHolder(targetPosition)?.resumePlay(targetPosition, this@PodoVideoHelper, true)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // When scrolling settles, the switch is scheduled; scheduleAutoPlay returns at once if
            // the target already equals the current position.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleAutoPlay()
            }
        }
    }

    /**
     * Message 0 switches playback to targetPosition, and message 1 resumes from videoTempData.
     * sendDelayedMessage drops queued messages of the same kind, so a burst of scroll callbacks
     * ends in one run 300 ms after the last send.
     */
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // The positions are checked again because scrolling may have returned to the
                // current item during the delay. The player is released before startPlay, so only
                // the new item holds it. currentPlayPosition is updated last, so the old
                // controller is paused at its own position.
                if (msg.what == 0 && targetPosition != currentPlayPosition) {
                    getVideoPlayerHolder()?.run {
                        GSYVideoManager.releaseAllVideos()
                        startPlay()
                    }
                    getPlayerControlHolder(currentPlayPosition)?.apply {
                        pausePlay(currentPlayPosition, this@PodoVideoHelper, true)
                    }
                    getPlayerControlHolder(targetPosition)?.apply {
                        startPlay(targetPosition, this@PodoVideoHelper, true)
                    }
                    currentPlayPosition = targetPosition
                }
                // Resumes only when a URL is saved and the lifecycle is RESUMED; the reset
                // afterwards stops the same saved state from being resumed twice.
                if (msg.what == 1 && canAutoResume()) {
                    getVideoPlayerHolder()?.run {
                        resumeVideo(videoTempData)
                    }
                    videoTempData.reset()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Proceeds when ignore is true, or when the autoplay pref is on and no RecyclerView is
     * attached yet; an early return attaches no listener, so nothing autoplays.
     */
    fun attachRecyclerView(recyclerView: RecyclerView, ignore: Boolean = false, criticalY: Int = -1) {
        val autoplay = commonPref.isUseAutoPlay() && this.recyclerView == null ||
                ignore
        if (!autoplay) return

        val screenCenterV = CommonUtil.getScreenHeight(recyclerView.context) / 2
        // y is criticalY when given, otherwise half the screen height. On a 1080x2340 screen the
        // point is (540, 1170).
        val offSetX = CommonUtil.getScreenWidth(recyclerView.context) / 2
        criticalPoint.apply {
            x = offSetX
            y = if (criticalY == -1) screenCenterV else criticalY
        }

        this.recyclerView = recyclerView
        // One-shot listener, removed on its first call, that measures item 0 once the list has
        // been laid out.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val view = lm.findViewByPosition(0) ?: return
                // 计算第一个是不是就满足那 critical point
                val rect = Rect()
                rect.setEmpty()
                view.getGlobalVisibleRect(rect)
                triggerOffset = if (rect.contains(criticalPoint.x, criticalPoint.y)) {
                    // 第一个就满足 critical point 的条件， 第一个就开始播放。
                    0f
                } else {
                    80f
                }
            }
        })
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Leaves queued handler messages and the player untouched; only scroll tracking stops.
     */
    fun detachRecyclerView() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }

    fun getCurrentPlayPosition() = currentPlayPosition

    /**
     * Returns true for every position until a target has been chosen.
     */
    fun isCurrentPlayPosition(position: Int): Boolean {
        return targetPosition == -1 || currentPlayPosition == position
    }

    /**
     * 锚点位置：列表首项
     */
    private val anchorPosition: Int
        get() = 0

    /**
     * Only positions whose holder implements this marker are accepted as targets by the scroll
     * logic.
     */
    @Deprecated("")
    interface PlayableHolder

    /**
     * Looked up only at targetPosition, through getVideoPlayerHolder.
     */
    @Deprecated("")
    interface VideoPlayerHolder : PlayableHolder {
        fun startPlay()

        fun resumeBeforeReady(tempData: VideoTempData)

        fun resumeVideo(tempData:VideoTempData)
    }

    /**
     * Receives the adapter position; scroll-driven calls pass byScrolling true, and lifecycle
     * calls pass false.
     */
    @Deprecated("")
    interface PlayerControlHolder : PlayableHolder {
        fun startPlay(position: Int, helper: PodoVideoHelper, byScrolling: Boolean)

        fun pausePlay(position: Int, helper: PodoVideoHelper, byScrolling: Boolean)

        fun resumePlay(position: Int, helper: PodoVideoHelper, byScrolling: Boolean)

        fun destroyPlay(position: Int, helper: PodoVideoHelper)
    }

    /**
     * Holds the last paused video's URL, loop flag, progress and position. saveStateAndPause and
     * handleProgressEvent write it; message 1 and resumeBeforeReady read it.
     */
    private var videoTempData: VideoTempData = VideoTempData()

    /**
     * Returns both positions to their initial values so the next scroll chooses afresh;
     * videoTempData is kept.
     */
    fun reset() {
        currentPlayPosition = -22
        targetPosition = -1
        GSYVideoManager.releaseAllVideos()
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * A switch deferred while the owner was not resumed is posted now instead of resuming;
     * otherwise the shared player resumes only if it carries this helper's tag.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        try {
            if (pendingPlay) {
                pendingPlay = false
                sendDelayedMessage(0)
            } else {
                if (playTag == GSYVideoManager.instance().playTag) {
                    getVideoPlayerHolder()?.resumeBeforeReady(videoTempData)
                    GSYVideoManager.onResume()
                }
                getPlayerControlHolder(currentPlayPosition)?.resumePlay(currentPlayPosition, this, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * State is saved before pausing so that onResume or message 1 can continue from the same
     * progress.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        saveStateAndPause()
        getPlayerControlHolder(currentPlayPosition)?.pausePlay(currentPlayPosition, this, false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * The finally block runs even if detaching throws. Removing queued messages and dropping the
     * handler keeps a pending switch or resume from running after destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            lifecycleOwner = null
            disposables.clear()
            detachRecyclerView()
            owner.lifecycle.removeObserver(this)
        } catch (e: Exception) {
        } finally {
            GSYVideoManager.releaseAllVideos()
            getPlayerControlHolder(currentPlayPosition)?.destroyPlay(currentPlayPosition, this)
            AppEventBus.post(VideoReleaseEvent(playTag = playTag))
            handler?.removeMessages(0)
            if (null == handler) {
                handler = null
            } else {
                handler?.removeMessages(1)
                handler = null
            }
        }
    }

    /**
     * Returns null when the holder at targetPosition is off-screen or is not a VideoPlayerHolder.
     */
    private fun getVideoPlayerHolder(): VideoPlayerHolder? = recyclerView?.findViewHolderForAdapterPosition(targetPosition) as? VideoPlayerHolder

    private fun getPlayerControlHolder(position: Int): PlayerControlHolder? = recyclerView?.findViewHolderForAdapterPosition(position) as? PlayerControlHolder

    private fun View.isPastPlayLine(): Boolean = bottom > pauseOffset.dpToPx()

    private fun pauseIfPlaying() {
        if (GSYVideoManager.instance().isPlaying) {
            saveStateAndPause()
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * Any VideoReleaseEvent schedules a resume attempt, and canAutoResume decides when the message
     * arrives.
     */
    private fun handlePlayerEvent(it: VideoReleaseEvent) {
        sendDelayedMessage(1)
    }

    /**
     * Progress counts only for the URL saved in videoTempData; negative positions are ignored.
     */
    private fun handleProgressEvent(it: VideoProgressEvent) {
        if (it.plaUrl == videoTempData.playUrl && it.playingPosition >= 0) {
            videoTempData.playingProgress = it.playingPosition
        }
    }

    /**
     * An existing media player is resumed directly; with none, message 1 restores playback from
     * videoTempData.
     */
    private fun resumeOrStartPlay() {
        if (GSYVideoManager.instance().isPlaying) return
        if (GSYVideoManager.instance().curPlayerManager?.mediaPlayer != null) {
            GSYVideoManager.onResume()
        } else {
            sendDelayedMessage(1)
        }
    }

    /**
     * State is recorded only if the player reports playing, and onPause in finally runs even when
     * reading the player throws.
     */
    private fun saveStateAndPause() {
        try {
            GSYVideoManager.instance().curPlayerManager?.run {
                if (isPlaying) {
                    val playUrl = mediaPlayer.dataSource
                    val position = mediaPlayer.currentPosition
                    val isLoop = mediaPlayer.isLooping
                    videoTempData.reset()
                    videoTempData.run {
                        this.isLoop = isLoop
                        this.playUrl = playUrl
                        playingProgress = position
                        this.position = currentPlayPosition
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            GSYVideoManager.onPause()
        }
    }

    /**
     * Used for both message kinds, so a new request replaces a queued one of the same kind.
     */
    private fun sendDelayedMessage(msg: Int) {
        handler?.removeMessages(msg)
        handler?.sendEmptyMessageDelayed(msg, 300)
    }

    /**
     * Defers when a registered owner is not RESUMED, and onResume posts the message later; with no
     * owner registered, it posts at once.
     */
    private fun scheduleAutoPlay() {
        if (targetPosition == currentPlayPosition) return
        val owner = lifecycleOwner
        if (owner == null || owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            sendDelayedMessage(0)
        } else {
            pendingPlay = true
        }
    }

    /**
     * Each call adds two more bus subscriptions to disposables, and onDestroy clears them.
     */
    fun registerLifeOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
        this.lifecycleOwner = owner
        AppEventBus.receive(VideoReleaseEvent::class.java) {
            handlePlayerEvent(it)
        }.addTo(disposables)

        AppEventBus.receive(VideoProgressEvent::class.java) {
            handleProgressEvent(it)
        }.addTo(disposables)
    }

    /**
     * Needs both a saved URL and a RESUMED owner, so it is false before registerLifeOwner.
     */
    private fun canAutoResume(): Boolean {
        return videoTempData.canResume() && lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED
    }

    data class VideoTempData(
        var playUrl:String = "",
        var isLoop:Boolean = false,
        var playingProgress:Long = 0L,
        var coverImageUrl:String = "",
        var position: Int = 0,
        var playTag : String = "",
    ){
        /**
         * A blank URL means nothing is saved, and reset makes this false.
         */
        fun canResume():Boolean = playUrl.isNotBlank()

        fun reset(){
            playUrl = ""
            playingProgress = 0
            coverImageUrl = ""
        }
    }

    companion object {
    }
}
