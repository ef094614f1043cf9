/*
 * Chooses which RecyclerView item plays video by finding the visible item whose on-screen rect
 * covers screenPoint, then pauses the old item and starts or resumes the new one. Scroll callbacks
 * set targetPosition. playAt either resumes a paused cached item at once or goes through a delayed
 * start message on a main-thread Handler. That message is sent only while the registered lifecycle
 * owner is RESUMED; otherwise it is deferred until onResume. When needCache is true, per-position
 * VideoPlayViewData entries hold play state and progress, and progress is kept in sync through
 * UpVideoPlaying events on RxBus. Callers use attachRecyclerView and registerLifeOwner, and
 * onDestroy tears everything down so both can be called again.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event2.RxBus
import app.event2.UpVideoPlaying
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * Manages video auto playback inside a RecyclerView by observing scroll state and lifecycle events.
 */
class VideoPlayHelper(
    private val pauseOffset: Int = 138,
    private val needCache: Boolean = true
) : DefaultLifecycleObserver {

    /**
     * Container for playback-related view state.
     */
    data class VideoPlayViewData(
        var playUrl: String = "",
        var isLoop: Boolean = false,
        var playingProgress: Long = 0L,
        var coverImageUrl: String = "",
        var position: Int = -1,
        var playTag: String = "",
        var playState: Int = 0,
        var needSaveOnPause: Boolean = false
    ) {
        companion object

        /**
         * Clears the content fields but leaves playState, playTag and needSaveOnPause as they are,
         * so the state must be reset separately.
         */
        fun reset() {
            playUrl = ""
            playingProgress = 0
            coverImageUrl = ""
            isLoop = false
            position = -1
        }

        /**
         * Only checks that a URL is set; the play state is not consulted.
         */
        fun canResume(): Boolean = playUrl.isNotBlank()

        // Play states: 0 = init, 1 = playing, 2 = paused, 3 = error
        fun setInit() {
            playState = 0
        }

        fun setPlaying() {
            playState = 1
        }

        fun isPlaying(): Boolean = playState == 1

        fun isPause(): Boolean = playState == 2

        fun setPause() {
            playState = 2
        }

        fun setError() {
            playState = 3
        }
    }

    /**
     * Written by FirstItemLayoutListener. The scroll handlers use it to delay moving away from the
     * anchor item while scrolling down.
     */
    internal var firstItemOffset = 0f
    // Screen point whose covering item is chosen for playback
    internal val screenPoint = Point()
    /**
     * Stays -1 until a scroll pass finds a VideoHolder. The start message reads it when it runs.
     */
    private var targetPosition = -1
    // -22 means nothing has been played yet
    private var playingPosition: Int = -22
    /**
     * Never changed from 0 in this class, so the delayed-switch rule applies only while adapter
     * position 0 is the first visible item.
     */
    private var anchorPosition = 0
    /**
     * Set on the first target change during scrolling and not cleared in this class. After that,
     * scroll passes only pause on a target change, and starting is left to the idle-scroll
     * callback.
     */
    private var startRequested = false
    /**
     * Runs on the main looper so player calls made from messages happen on the UI thread.
     */
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_ID_START -> {
                    // Reads targetPosition when the message runs, not when it was sent, so the
                    // latest scroll result after the delay is used.
                    val newPosition = targetPosition
                    if (debug) Log.e("TAG", "STATUS_START :$newPosition $playingPosition")
                    // Does nothing if that item is already the playing one, so repeated start
                    // messages for the same target have no effect.
                    if (newPosition != playingPosition) {
                        pauseAt(playingPosition, false)
                        // Marks every cached entry paused before the new entry is marked playing,
                        // which leaves the new entry as the only one in the playing state.
                        pauseAllCached()
                        val newViewData = obtainViewData(newPosition)
                        newViewData?.setPlaying()
                        // If the holder isn't bound or isn't a VideoPlayer, nothing starts, yet
                        // playingPosition still moves to the new position.
                        recyclerView?.findViewHolderForAdapterPosition(newPosition)?.let { holder ->
                            if (holder is VideoPlayer) {
                                holder.startPlay(newViewData)
                            }
                        }
                        playingPosition = newPosition
                    }
                }

                MSG_ID_ON_RESUME -> {
                    // Before anything has played, the target found by scrolling is used. After
                    // that, the last playing item is used, which onPause left paused, so playAt
                    // resumes it directly.
                    if (playingPosition == -22) {
                        playAt(targetPosition)
                    } else {
                        playAt(playingPosition)
                    }
                }
            }
        }
    }

    private var recyclerView: RecyclerView? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var resumePending = false
    /**
     * When enabled, logs helper lifecycle and scroll state changes.
     */
    var debug = false
    /**
     * Created on first use by obtainViewData and nulled in onDestroy. It is keyed by adapter
     * position, so entries follow positions rather than items.
     */
    private var viewDataCache: MutableMap<Int, VideoPlayViewData>? = null
    /**
     * Scratch rect reused for every child on every scroll pass instead of allocating a new one.
     */
    private val visibleRect = Rect()

    /**
     * Resolved on first access, which happens in attachRecyclerView.
     */
    private val prefLazy: Lazy<CommonPref> = lazy(CommonPrefProvider)
    private val disposables = CompositeDisposable()

    private fun pauseAllCached() {
        if (!needCache) return
        viewDataCache?.values?.forEach { it.setPause() }
    }

    /**
     * Returns null whenever needCache is false; playAt then always takes the delayed start path,
     * and holders receive null state. Otherwise it returns the cached entry, creating and storing
     * one on first request.
     */
    private fun obtainViewData(position: Int): VideoPlayViewData? {
        if (!needCache) return null
        val cacheMap = viewDataCache ?: mutableMapOf<Int, VideoPlayViewData>().also { viewDataCache = it }
        return cacheMap[position] ?: createViewData(position).also { cacheMap[position] = it }
    }

    private val pref get() = prefLazy.value

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // Only the idle state acts: once scrolling stops, the target from the last
                // onScrolled pass is played.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (debug) Log.e("TAG", "SCROLL_STATE_IDLE $targetPosition  $playingPosition")
                    playAt(targetPosition)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            // GridLayoutManager extends LinearLayoutManager, so it takes this branch too; other
            // layout managers get no handling.
            if (layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
                handleLinearScroll(recyclerView, dx, dy)
            } else if (layoutManager is StaggeredGridLayoutManager) {
                handleStaggeredScroll(recyclerView, dx, dy)
            }
        }
    }

    private fun findPlayerHolder(position: Int): VideoPlayer? {
        return recyclerView?.findViewHolderForAdapterPosition(position) as? VideoPlayer
    }

    private fun handleLinearScroll(view: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Pauses the playing item as soon as it leaves the visible range. This calls the holder
        // directly and skips the progress broadcast that pauseAt can send.
        if (playingPosition != -22 && (playingPosition !in firstVisibleItem..lastVisibleItem)) {
            val cachedData = obtainViewData(playingPosition)
            cachedData?.setPause()
            findPlayerHolder(playingPosition)?.pausePlay(cachedData)
        }
        if (firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                // Fallback target: the first VideoHolder seen, used only if no target has been
                // chosen yet.
                if (view.findViewHolderForAdapterPosition(i) is VideoHolder && targetPosition == -1) {
                    targetPosition = i
                }
                val childView = layoutManager.findViewByPosition(i)
                visibleRect.setEmpty()
                childView?.getGlobalVisibleRect(visibleRect)
                // The first item whose on-screen rect covers screenPoint becomes the target and
                // ends the search.
                val containsPoint = visibleRect.contains(screenPoint.x, screenPoint.y)
                if (containsPoint) {
                    if (firstVisibleItem == anchorPosition && dy > 0 && playingPosition == anchorPosition) {
                        // Example: point y 1000 and item top 950 give 50. With firstItemOffset 80
                        // the item is skipped and the loop moves on, so a new item must pass the
                        // point by at least the offset before the target moves off the anchor.
                        val value = screenPoint.y - visibleRect.top
                        if (value < firstItemOffset) {
                            continue
                        }
                    }
                    targetPosition = i
                    break
                }
            }
        }
        // When the list can't scroll further down, the last visible item becomes the target,
        // because allowLastItemPlay is false here.
        if (!view.canScrollVertically(1) && !allowLastItemPlay) {
            targetPosition = lastVisibleItem
        }
        // If the target is not a VideoHolder (or is -1), walks back to the nearest VideoHolder at
        // or above it. If none is found, the target is left unchanged.
        if (view.findViewHolderForAdapterPosition(targetPosition) !is VideoHolder) {
            for (i in targetPosition downTo firstVisibleItem - 1) {
                if (view.findViewHolderForAdapterPosition(i) is VideoHolder) {
                    targetPosition = i
                    break
                }
            }
        }
        if (debug) Log.e("TAG", "\u786e\u5b9a\u64ad\u653e\u89d2\u6807$targetPosition  $playingPosition")
        // On a target change, drops any queued start and pauses the old item before the new one is
        // requested.
        if (targetPosition != playingPosition) {
            if (playingPosition != -22 && handler?.hasMessages(MSG_ID_START) == true) {
                handler?.removeMessages(MSG_ID_START)
                if (debug) Log.e("TAG", "remove Start 2")
            }
            pauseAt(playingPosition, false)
            if (!startRequested) {
                startRequested = true
                playAt(targetPosition)
            }
        } else {
            // Same target: if the playing item's bottom, in parent coordinates, has risen to
            // pauseOffset dp or above while scrolling down, the item is paused but stays the
            // playing position.
            val itemView = layoutManager.findViewByPosition(playingPosition) ?: return
            val isInOffset = isBottomBelowOffset(itemView)
            if (dy > 0) {
                if (!isInOffset) {
                    pauseAt(playingPosition, false)
                }
            }
        }
    }

    /**
     * Follows the same steps as handleLinearScroll, taking the smallest first and largest last
     * visible positions across all spans as the range.
     */
    private fun handleStaggeredScroll(view: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = view.layoutManager as? StaggeredGridLayoutManager ?: return
        val firstVisibleItems = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(firstVisibleItems)
        val firstVisibleItem = firstVisibleItems.minOrNull() ?: -1
        val lastVisibleItems = IntArray(layoutManager.spanCount)
        layoutManager.findLastVisibleItemPositions(lastVisibleItems)
        val lastVisibleItem = lastVisibleItems.maxOrNull() ?: -1
        if (playingPosition != -22 && (playingPosition !in firstVisibleItem..lastVisibleItem)) {
            val cachedData = obtainViewData(playingPosition)
            cachedData?.setPause()
            findPlayerHolder(playingPosition)?.pausePlay(cachedData)
        }
        if (firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                if (view.findViewHolderForAdapterPosition(i) is VideoHolder && targetPosition == -1) {
                    targetPosition = i
                }
                val childView = layoutManager.findViewByPosition(i)
                visibleRect.setEmpty()
                childView?.getGlobalVisibleRect(visibleRect)
                val containsPoint = visibleRect.contains(screenPoint.x, screenPoint.y)
                if (containsPoint) {
                    if (firstVisibleItem == anchorPosition && dy > 0 && playingPosition == anchorPosition) {
                        val value = screenPoint.y - visibleRect.top
                        if (value < firstItemOffset) {
                            continue
                        }
                    }
                    targetPosition = i
                    break
                }
            }
        }
        if (!view.canScrollVertically(1) && !allowLastItemPlay) {
            targetPosition = lastVisibleItem
        }
        if (view.findViewHolderForAdapterPosition(targetPosition) !is VideoHolder) {
            for (i in targetPosition downTo firstVisibleItem - 1) {
                if (view.findViewHolderForAdapterPosition(i) is VideoHolder) {
                    targetPosition = i
                    break
                }
            }
        }
        if (debug) Log.e("TAG", "\u786e\u5b9a\u64ad\u653e\u89d2\u6807$targetPosition  $playingPosition")
        if (targetPosition != playingPosition) {
            if (playingPosition != -22 && handler?.hasMessages(MSG_ID_START) == true) {
                handler?.removeMessages(MSG_ID_START)
                if (debug) Log.e("TAG", "remove Start 2")
            }
            pauseAt(playingPosition, false)
            if (!startRequested) {
                startRequested = true
                playAt(targetPosition)
            }
        } else {
            val itemView = layoutManager.findViewByPosition(playingPosition) ?: return
            val isInOffset = isBottomBelowOffset(itemView)
            if (dy > 0) {
                if (!isInOffset) {
                    pauseAt(playingPosition, false)
                }
            }
        }
    }

    /**
     * True while the item's bottom, relative to the RecyclerView, lies below pauseOffset dp
     * converted by DensityUtils.dpToPx; pauseOffset defaults to 138.
     */
    private fun isBottomBelowOffset(view: View): Boolean {
        return view.bottom > DensityUtils.dpToPx(pauseOffset)
    }

    private var allowLastItemPlay = false

    private fun isLifecycleResumed(): Boolean {
        // False until registerLifeOwner has been called, so every start before that is deferred to
        // onResume.
        return lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED
    }

    private fun createViewData(position: Int): VideoPlayViewData {
        return VideoPlayViewData(position = position)
    }

    private fun sendDelayedEvent(id: Int) {
        // Removing first collapses a burst of requests into one message that runs 300 ms after the
        // last request.
        handler?.removeMessages(id)
        handler?.sendEmptyMessageDelayed(id, 300)
        if (debug) Log.e("TAG", "sendEvent===>$id $handler")
    }

    private fun pauseAt(position: Int, forceSaveState: Boolean) {
        // Ignores both sentinels and any entry not marked playing. It needs the cache, so with
        // needCache false nothing is paused here.
        if (position != -22 && position != -1) {
            obtainViewData(position)?.takeIf { it.isPlaying() }?.let { data ->
                data.setPause()
                findPlayerHolder(position)?.pausePlay(data)
                // Posted after pausePlay, so progress the holder writes into data is included. The
                // subscriber in registerLifeOwner copies it into cache entries with the same URL.
                if (forceSaveState || data.needSaveOnPause) {
                    RxBus.post(
                        UpVideoPlaying(
                            plaUrl = data.playUrl,
                            playingPosition = data.playingProgress
                        )
                    )
                }
            }
        }
    }

    private fun requestStart() {
        if (isLifecycleResumed()) {
            // When not resumed, the start is remembered and onResume sends the resume message
            // instead.
            sendDelayedEvent(MSG_ID_START)
        } else {
            resumePending = true
        }
    }

    private fun playAt(position: Int) {
        // Three cases by cached state: a paused entry resumes at once on the holder; an init or
        // error entry goes through the delayed start; a playing entry only updates
        // playingPosition.
        if (position == -22 || position == -1) return
        val viewData = obtainViewData(position)
        if (viewData == null) {
            requestStart()
            return
        }
        if (viewData.isPause()) {
            // Records the resumed position as the playing one.
            playingPosition = position
            viewData.setPlaying()
            findPlayerHolder(position)?.resumePlay(viewData)
        } else if (!viewData.isPlaying()) {
            requestStart()
        } else {
            playingPosition = targetPosition
        }
    }

    fun attachRecyclerView(
        recyclerView: RecyclerView,
        ignore: Boolean = false,
        criticalY: Int = -1
    ) {
        // Attaches only when auto-play is on in CommonPref and no RecyclerView is attached yet;
        // ignore bypasses both checks.
        if (!((pref.isUseAutoPlay && this.recyclerView == null) || ignore)) return
        val criticalPointY =
            if (criticalY == -1) CommonUtil.getScreenHeight(recyclerView.context) / 2 else criticalY
        val criticalPointX = CommonUtil.getScreenWidth(recyclerView.context) / 2
        screenPoint.x = criticalPointX
        screenPoint.y = criticalPointY
        this.recyclerView = recyclerView
        // Measures item 0 against the point after the next layout, setting firstItemOffset before
        // scrolling begins.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(FirstItemLayoutListener(recyclerView, this))
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun isCurrentPlayPosition(position: Int): Boolean {
        // Reports true for every position until both a target and a playing position exist; after
        // that, only for the playing one.
        if (targetPosition != -1 && playingPosition != -22) {
            if (playingPosition != position) return false
        }
        return true
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (debug) Log.e("TAG", "onResume $owner")
        // Resumes only if something has played before or a start was deferred while not resumed.
        if (playingPosition != -22 || resumePending) {
            sendDelayedEvent(MSG_ID_ON_RESUME)
            resumePending = false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (debug) Log.e("TAG", "onPause $owner")
        // Forces the progress broadcast. playingPosition is kept, so the resume path resumes this
        // item.
        pauseAt(playingPosition, true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner = null
        disposables.clear()
        // Runs before recyclerView is cleared, since findPlayerHolder looks up the holder through
        // it.
        findPlayerHolder(playingPosition)?.destroyPlay(obtainViewData(playingPosition))
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
        owner.lifecycle.removeObserver(this)
        if (debug) Log.e("TAG", "remove Start 1")
        // All pending messages are dropped, so no delayed start can fire after destroy.
        handler?.removeCallbacksAndMessages(null)
        viewDataCache?.clear()
        viewDataCache = null
        // With positions reset and recyclerView and lifecycleOwner nulled, attachRecyclerView and
        // registerLifeOwner accept a fresh attach.
        targetPosition = -1
        playingPosition = -22
    }

    /**
     * Registers the lifecycle owner that drives video pause/resume behaviour.
     */
    fun registerLifeOwner(owner: LifecycleOwner) {
        // Only the first owner is kept; later calls are ignored until onDestroy clears it.
        if (lifecycleOwner != null) return
        owner.lifecycle.addObserver(this)
        lifecycleOwner = owner
        // Disposed through disposables in onDestroy. It updates every cached entry whose URL
        // matches the event.
        RxBus.receive(UpVideoPlaying::class.java) { event ->
            viewDataCache?.values?.forEach {
                if (it.playUrl == event.plaUrl) {
                    it.playingProgress = event.playingPosition
                }
            }
        }.addTo(disposables)
    }

    /**
     * Contract implemented by RecyclerView holders that participate in video playback.
     */
    interface VideoHolder

    /**
     * Extension of [VideoHolder] that exposes play controls managed by [VideoPlayHelper].
     */
    interface VideoPlayer : VideoHolder {
        /**
         * Begins playback using the provided [viewData] state.
         */
        fun startPlay(viewData: VideoPlayViewData?)

        /**
         * Resumes playback after being paused.
         */
        fun resumePlay(viewData: VideoPlayViewData?)

        /**
         * Pauses active playback.
         */
        fun pausePlay(viewData: VideoPlayViewData?)

        /**
         * Stops playback of the current item when the helper is destroyed.
         */
        fun destroyPlay(viewData: VideoPlayViewData?)
    }

    companion object {
        /**
         * Message ids for the delayed start and for the resume path; each is de-duplicated by
         * sendDelayedEvent.
         */
        private const val MSG_ID_START = 0
        private const val MSG_ID_ON_RESUME = 1
    }
}
