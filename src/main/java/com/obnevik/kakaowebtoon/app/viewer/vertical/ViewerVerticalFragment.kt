/*
 * Shows one episode as a vertical RecyclerView list of ViewerWebtoonViewData rows, with pull-down
 * and pull-up gestures that ask the parent fragment for the previous or next episode, a custom
 * scroll bar, an auto-scroll panel, feed ads filled into placeholder ad rows, and barrage display
 * handed to the parent fragment. Data arrives through updateEpisodeData, which submits the rows
 * and starts ad loads, and postUpdateEpisode, which restores the reading position 300 ms later.
 * Touch callbacks from ScalableRecyclerView and ViewerScrollBarView decide between
 * showViewerControls and hideViewerControls. They share the fields autoScrolling, autoScrollSpeed,
 * showScrollBar, idleScroll and autoScrollAtEnd, and some of these are saved to and restored from
 * the instance-state Bundle. RxBus subscriptions made in setupListeners are tied to mDisposable.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalFragmentBinding
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerBaseFragment
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalImageViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.StateChangeListener
import com.obnevik.kakaowebtoon.customview.layout.AutoScrollLinearLayoutManager
import com.obnevik.kakaowebtoon.customview.layout.ScalableRecyclerView
import com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerItemType
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonIntent
import com.obnevik.kakaowebtoon.app.util.AppInitGuard
import com.obnevik.kakaowebtoon.app.splash.getGDTAdShotOption
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.EpisodeInfo
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.EpisodeImage
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ViewerAdViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.GoToTopViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.HeaderViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.EpisodeThumbUp
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.WallpaperViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState.ErrorInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import app.config.SpannableFormatter
import app.event2.ViewerSettingEvent
import app.event2.LikeEvent
import app.event2.EndLoadViewerNext
import app.event2.RxBus
import app.event2.OpenRunMode
import app.log.Logger
import app.util.ClickGuard
import app.util.ViewParentUtils
import io.reactivex.rxkotlin.addTo
import app.util.AppContextHolder
import s4.SubscribeCallback
import app.extensions.getSupportContext
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ClickEventType
import com.pelnenor.ads.AdsConfig
import com.tencent.podoteng.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Implements SubscribeCallback so that a change in subscription state can be written into the
 * GoToTopViewData rows of the current list.
 */
class ViewerVerticalFragment : ViewerBaseFragment<ViewerVerticalFragmentBinding>(), SubscribeCallback {

    companion object {
        const val TAG = "ViewerVerticalFragment"

        /**
         * Packs every argument into the fragment's arguments Bundle, which Android keeps across
         * fragment recreation; episodeFrom is stored as a Serializable value.
         */
        fun newInstance(
            contentId: Long,
            contentTitle: String?,
            episodeId: Long,
            episodeTitle: String?,
            isRunMode: Boolean = false,
            isFirstRequestInViewer: Boolean = false,
            episodeFrom: EntryPoint = EntryPoint.FROM_OTHER,
            isPreData: Boolean = false
        ): ViewerVerticalFragment {
            val fragment = ViewerVerticalFragment()
            val args = Bundle()

            args.putLong("KEY_CONTENT_ID", contentId)
            args.putString("KEY_CONTENT_TITLE", contentTitle)
            args.putLong("KEY_EPISODE_ID", episodeId)
            args.putString("KEY_EPISODE_TITLE", episodeTitle)
            args.putBoolean("KEY_IS_RUN_MODE", isRunMode)
            args.putBoolean("KEY_IS_FIRST_REQUEST_IN_VIEWER", isFirstRequestInViewer)
            args.putSerializable(
                "KEY_EPISODE_FROM",
                episodeFrom
            )
            args.putBoolean("KEY_PRE_DATA", isPreData)

            fragment.arguments = args
            return fragment
        }

        /**
         * Reuses the fragment already registered under TAG when there is one, so repeated calls do
         * not stack viewers. Only a newly created fragment receives contentTitle, episodeTitle and
         * episodeFrom. A reused one only has isFirstRequestInViewer updated and then either
         * switches episode in run mode or loads the episode, passing isPreData along.
         */
        fun showViewerData(
            fragmentManager: FragmentManager, contentId: Long, contentTitle: String?,
            episodeId: Long, episodeTitle: String?, isRunMode: Boolean = false,
            isFirstRequestInViewer: Boolean = false, episodeFrom: EntryPoint = EntryPoint.FROM_OTHER, isPreData: Boolean = false
        ): ViewerVerticalFragment {
            // The safe cast also gives null when the tag belongs to a fragment of another type,
            // and in that case a new fragment replaces it.
            var viewerFragment = fragmentManager.findFragmentByTag(TAG) as? ViewerVerticalFragment
            if (viewerFragment == null) {
                viewerFragment = newInstance(contentId, contentTitle, episodeId, episodeTitle,
                    isRunMode, isFirstRequestInViewer, episodeFrom, isPreData)
                // commit() runs asynchronously, so the returned fragment may not yet be attached
                // when the caller receives it.
                fragmentManager.beginTransaction()
                    .replace(R.id.viewerManagerContainerLayout, viewerFragment, TAG)
                    .commit()
            } else {
                viewerFragment.isFirstRequestInViewer = isFirstRequestInViewer
                if (isRunMode) viewerFragment.switchEpisode(episodeId, contentId) else viewerFragment.loadEpisode(episodeId, contentId, isPreData)
            }
            return viewerFragment
        }
    }

    internal var pendingCount = 0

    private val repositoryViewerPref: ViewerPref by ServiceLocator.inject(ViewerPref::class.java)

    /**
     * Set to true in onDown when the EpisodeThumbUp row is not yet fully visible, and cleared when
     * the user drags the scroll bar. While it is true, onScrolled closes the auto-scroll panel and
     * switches the controls depending on whether that row has come fully into view.
     */
    private var autoScrollAtEnd = false
    //RecyclerView Method 적용을 위한 Property
    internal var linearLayoutManager: AutoScrollLinearLayoutManager? = null
    /**
     * Cleared in onDestroyView. Every use in this class goes through ?. or ?: return, so calls
     * made before it is set or after the view is torn down do nothing.
     */
    internal var viewerAdapter: ViewerVerticalAdapter? = null
    /** Episode rows that came before the list's first laid-out pass made [viewerAdapter] (LayoutReadyListener puts them in). */
    internal var pendingEpisodeData: List<ViewerWebtoonViewData>? = null
    /**
     * True while auto scrolling runs. onViewStateRestored also sets it from a saved speed, so that
     * onEpisodeRestore restarts scrolling at that speed.
     */
    private var autoScrolling = false
    /**
     * A value of 0 means auto scroll is off. stopAutoScroll resets it to 0, so a state saved after
     * stopping will not resume scrolling.
     */
    private var autoScrollSpeed = 0f
    /**
     * First visible position read back from saved state. onEpisodeRestore uses it in preference to
     * the history position and then resets it to 0, so it applies only once.
     */
    private var restoredScrollPosition = 0
    /**
     * Turned on in postUpdateEpisode once an episode with a non-negative history position arrives.
     * Until then onScrolled does no barrage work.
     */
    private var barrageAllowed = false
    /**
     * Tracks whether the custom scroll bar should be visible. It is saved in onSaveInstanceState
     * and applied by updateScrollBarVisibility.
     */
    private var showScrollBar = true
    /**
     * Updated on every scroll-state change. A long press starts auto scroll only while the list is
     * idle.
     */
    private var idleScroll = true
    /**
     * onDestroy cancels each animator in this list and detaches its listeners.
     */
    private val animators = ArrayList<ValueAnimator>()
    override val trackPage: PageType
        get() = PageType.VIEWER

    /**
     * auto scroll buttons
     */
    private fun setupAutoScrollButtons() {
        // Attaches one listener per speed button. Each listener gets this fragment so it can act
        // on the viewer.
        binding?.apply{
            viewerAutoScroll.btn1.setOnClickListener(
                    AutoScrollSpeed1Listener(true, this@ViewerVerticalFragment)
            )
            viewerAutoScroll.btn2.setOnClickListener(
                    AutoScrollSpeed2Listener(true, this@ViewerVerticalFragment)
            )
            viewerAutoScroll.btn3.setOnClickListener(
                    AutoScrollSpeed3Listener(true, this@ViewerVerticalFragment)
            )
            viewerAutoScroll.btn4.setOnClickListener(
                    AutoScrollSpeed4Listener(true, this@ViewerVerticalFragment)
            )
        }
    }

    /**
     * Debounces barrage loading. A what=0 message carries the EpisodeImage in obj and its adapter
     * position in arg1. On delivery the load runs only if that position is still inside the
     * visible range and the last visible holder is an image holder; otherwise the barrage is
     * hidden. For example, a message for position 12 that arrives when rows 15..18 are on screen
     * hides the barrage.
     */
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // The message can arrive after the view is gone, when binding is null, and is then
            // dropped.
            val binding = binding ?: return
            val recyclerView = binding.viewerVerticalRecyclerView ?: return
            if (msg.what == 0) {
                val image: EpisodeImage = msg.obj as? EpisodeImage ?: return
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                val firstIndex: Int = linearLayoutManager.findFirstVisibleItemPosition()
                val lastIndex: Int = linearLayoutManager.findLastVisibleItemPosition()
                val holder = recyclerView.findViewHolderForAdapterPosition(lastIndex)

                if (firstIndex <= msg.arg1 && msg.arg1 <= lastIndex && holder is ViewerVerticalImageViewHolder) {
                    viewerParentFragment?.loadBarrageData(msg.arg1, image)
                } else {
                    viewerParentFragment?.showOrHideBarrageIfNeed(false, false)
                }
            }
        }
    }

    /**
     * Shows or hides the auto-scroll panel and moves the barrage by 90 while the panel is shown or
     * by 30 otherwise. The custom scroll bar is hidden in both cases, but showScrollBar itself is
     * not changed.
     */
    private fun showAutoScroll(
        show: Boolean,
        delay: Long = 0
    ) {
        val binding = binding ?: return
        if (showScrollBar) binding.viewerScrollBarView.hide()
        viewerParentFragment?.offsetBarrage(if (show) 90 else 30)
        if (show) {
            // The long-press tracking event is sent only when the panel is not already shown, so
            // repeated long presses are counted once.
            if (!binding.viewerAutoScroll.isShown) {
                ViewerBiTracker.trackLongPressAutoScroll(contentId.toString(), contentTitle, episodeId.toString(), episodeTitle)
                binding.viewerAutoScroll.showAutoScroll(delay)
            }
        } else {
            binding.viewerAutoScroll.hideAutoScroll()
        }
    }

    /**
     * Chooses the row that the scroll bar should reflect: 0 when the first row is visible, the
     * last index when the last row is visible, and otherwise the first visible row. The top check
     * runs first, so a list that fits on one screen reports 0. With 50 rows and rows 47..49
     * visible the result is 49; with rows 10..13 visible it is 10.
     */
    private fun scrollBarPosition(): Int {
        val adapter = viewerAdapter ?: return 0
        val layoutManager = linearLayoutManager ?: return 0
        return when {
            layoutManager.findFirstVisibleItemPosition() == 0 -> 0
            layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1 -> adapter.itemCount - 1
            else -> layoutManager.findFirstVisibleItemPosition()
        }
    }

    internal val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * Builds the "pull to next" hint view. It is inflated with attachToRoot false, so the caller
     * adds it. With two text pieces, index 0 puts them in the second and third TextViews and any
     * other index puts them in the first and second. Three pieces fill all three TextViews. Any
     * other size leaves the texts as inflated. The !! lookups throw if the layout lacks one of the
     * ids.
     */
    private fun createPullToNextView(
        parentView: ViewGroup,
        data: List<CharSequence>,
        index: Int
    ): View? {
        val binding = binding ?: return null
        val pullToNextView =
            LayoutInflater.from(binding.root.context)
                .inflate(R.layout.viewer_pull_to_next_text_layout_view, parentView, false)
        val pullToNext1Text: TextView = pullToNextView.findViewById<TextView>(R.id.pullToNext1Text)!!
        val pullToNext2Text: TextView = pullToNextView.findViewById<TextView>(R.id.pullToNext2Text)!!
        val pullToNext3Text: TextView = pullToNextView.findViewById<TextView>(R.id.pullToNext3Text)!!

        when (data.size) {
            2 -> {
                if (index == 0) {
                    pullToNext2Text.text = data[0]
                    pullToNext3Text.text = data[1]
                } else {
                    pullToNext1Text.text = data[0]
                    pullToNext2Text.text = data[1]
                }
            }
            3 -> {
                pullToNext1Text.text = data[0]
                pullToNext2Text.text = data[1]
                pullToNext3Text.text = data[2]
            }
        }
        return pullToNextView
    }

    /**
     * Does nothing in run mode. When an ad arrives, every ViewerAdViewData row accepted by filter
     * gets the same TTFeedAd and a holder type chosen by whether the ad is an express ad. Each
     * such row is then redrawn by its position. A null ad or a null list leaves all rows
     * unchanged.
     */
    private fun loadFeedAd(codeId: String, isEnd: Boolean, filter: (ViewerAdViewData) -> Boolean) {
        if (isRunMode) return
        loadFeedAdInternal(codeId, isEnd) { ad: TTFeedAd? ->
            val adapter = viewerAdapter
            val currentList = adapter?.currentList
            if (ad != null && currentList != null) {
                // index is incremented for every row, not only for ad rows, so it stays equal to
                // the adapter position passed to notifyItemChanged.
                var index = 0
                for (item in currentList) {
                    val model: ViewerWebtoonViewData = item
                    if (model is ViewerAdViewData && filter(model)) {
                        model.ad = ad
                        model.holderType = if (ad.mediationManager.isExpress) ViewerItemType.VIEWER_EXPRESS_AD else ViewerItemType.VIEWER_CUSTOM_AD
                        viewerAdapter?.notifyItemChanged(index)
                    }
                    index++
                }
            }
        }
    }

    /**
     * Always hides the custom scroll bar and clears showScrollBar. The menu part is skipped only
     * when a parent exists and reports its menu as hidden.
     */
    private fun hideViewerControls() {
        val binding = binding ?: return
        binding.viewerScrollBarView.hide()
        showScrollBar = false
        // proceeds when there is no parent or its menu is visible
        if (viewerParentFragment?.isViewerMenuVisible() != false) {
            if (isDebugEnabled) Log.e(TAG, "hideViewerControls")
            // Turns on the RecyclerView's own scroll bar while the custom one is hidden;
            // showViewerControls turns it off again.
            binding.viewerVerticalRecyclerView.isVerticalScrollBarEnabled = true
            viewerParentFragment?.hideViewerMenu()
        }
    }

    /**
     * The global-layout listener handles the list's first laid-out pass. The scroll listener then
     * drives barrage display and, after a touch near the end, the switching of the controls.
     */
    private fun setupScrollListener(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutReadyListener(recyclerView, this)
        )
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isRunMode) {
                    return
                }

                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstIndex: Int = linearLayoutManager.findFirstVisibleItemPosition()
                val lastIndex: Int = linearLayoutManager.findLastVisibleItemPosition()
                // Midpoint of the visible range; for example, with rows 4..9 visible, (9 - 4) / 2
                // + 4 = 6.
                val centerIndex: Int = (lastIndex - firstIndex) / 2 + firstIndex
                var index: Int
                // At the very top the first row is used instead of the midpoint, so the opening
                // image can also trigger a barrage load.
                index = if (recyclerView.canScrollVertically(-1)) {
                    centerIndex
                } else {
                    firstIndex
                }
                // Barrage handling waits for postUpdateEpisode to allow it and is skipped for
                // pre-loaded data.
                if (barrageAllowed && !isPreData) {
                    val model = viewerAdapter?.getItem(index) as? ViewerWebtoonViewData
                    val holder = recyclerView.findViewHolderForAdapterPosition(lastIndex)
                    // Scrolling up with an image holder at the bottom shows the barrage. Scrolling
                    // down onto a non-image holder cancels any pending load and hides it.
                    if (dy < 0) {
                        if (holder is ViewerVerticalImageViewHolder) viewerParentFragment?.showOrHideBarrageIfNeed(true)
                    }
                    if (dy > 0) {
                        if (holder !is ViewerVerticalImageViewHolder) {
                            if (messageHandler.hasMessages(0)) messageHandler.removeMessages(0)
                            viewerParentFragment?.showOrHideBarrageIfNeed(false, false)
                        }
                    }
                    // Each scrolled frame replaces the pending message, so the barrage load runs
                    // 500 ms after the last frame that settled on an image row.
                    if (model is EpisodeImage) {
                        messageHandler.removeMessages(0)
                        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(0, index, 0, model), 500)
                    }
                }

                if (autoScrollAtEnd) {

                    val binding = binding ?: return
                    // stop auto scroll
                    if (binding.viewerAutoScroll.isShown) {
                        showAutoScroll(false)
                    }

                    val adapter = viewerAdapter ?: return
                    val layoutManager = this@ViewerVerticalFragment.linearLayoutManager ?: return

                    // Finds the index of the first EpisodeThumbUp row, or -1 when there is none.
                    // With -1, lastCompleteIndex < -1 is never true, so the controls are shown.
                    // With the thumbs-up row at 40, a last fully visible row of 35 hides the
                    // controls and 40 shows them.
                    var scoreIndex = -1
                    var countIndex = 0
                    for (item in adapter.currentList) {
                        val model: ViewerWebtoonViewData = item
                        if (model is EpisodeThumbUp) {
                            scoreIndex = countIndex
                            break
                        }
                        countIndex++
                    }
                    val lastCompleteIndex: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastCompleteIndex < scoreIndex) {
                        hideViewerControls()
                    } else {
                        showViewerControls(false)
                    }
                }
            }
        })

    }

    /**
     * Pull-up loading must be triggered by the user because auto load-more is off. The spinner is
     * finished in onRefreshFinish when EndLoadViewerNext is posted, or at once in run mode.
     */
    private fun setupRefresh(smartRefresh: SmartRefreshLayout) {
        smartRefresh.setEnableRefresh(true)
        smartRefresh.setEnableLoadMore(true)
        smartRefresh.setEnableAutoLoadMore(false)
        smartRefresh.setEnableNestedScroll(true)

        //加载更多
        smartRefresh.setOnLoadMoreListener {
            if (isRunMode) {
                smartRefresh.finishLoadMore()
            } else {
                viewerParentFragment?.loadViewerNext()
                ViewerBiTracker.trackPullSwitchEpisode(contentId.toString(), contentTitle, episodeId.toString(), episodeTitle, InteractionType.TYPE_UP_PULL)
            }
        }

        //加载上一章
        smartRefresh.setOnRefreshListener {
            viewerParentFragment?.loadViewerPre()
            ViewerBiTracker.trackPullSwitchEpisode(contentId.toString(), contentTitle, episodeId.toString(), episodeTitle, InteractionType.TYPE_DOWN_PULL)
        }

        smartRefresh.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onStateChanged(
                refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout,
                oldState: com.scwang.smart.refresh.layout.constant.RefreshState,
                newState: com.scwang.smart.refresh.layout.constant.RefreshState
            ) {
                // Any exception thrown while forwarding the state is swallowed, so it cannot break
                // the refresh layout's state machine.
                try {
                    sendRefreshEvent(newState, false)
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Gives false when there is no parent. hideViewerControls, by contrast, still hides the menu
     * when the parent is missing.
     */
    internal fun isViewerMenuVisible(): Boolean {
        return viewerParentFragment?.isViewerMenuVisible() ?: return false
    }

    /**
     * Requests both the in-reading feed ad and the end-of-episode feed ad, unless the app grants
     * skipping ads.
     */
    private fun loadAdsIfNeeded() {
        if (!AppInitGuard.hasSkipAdPermission()) {
            loadReadFeedAd()
            loadReadEndFeedAd()
        }
    }

    /**
     * Builds an ad slot for one ad, sized to the screen width with a height of 0, and passes the
     * option object under its key as a mediation extra. The result is delivered to function
     * through AdLoadListener together with isEnd, this fragment and the activity. Nothing is
     * requested when no support context is available.
     */
    private fun loadFeedAdInternal(codeId: String, isEnd: Boolean, function: (TTFeedAd?) -> Unit) {
        val activity = this.getSupportContext() ?: return
        val gdtAdShotOption = getGDTAdShotOption()
        val mediationAdSlot = MediationAdSlot.Builder().setExtraObject("KEY_GDT_AD_SHOT_OPTION", gdtAdShotOption).build()
        val adSlot = AdSlot.Builder().setCodeId(codeId)
            .setImageAcceptedSize(ViewParentUtils.getScreenWidthInPx(activity), 0).setMediationAdSlot(mediationAdSlot).setAdCount(1).build()

        val torchAdNative = TTAdSdk.getAdManager()
            .createAdNative(activity)

        torchAdNative.loadFeedAd(adSlot, AdLoadListener(function, isEnd, this@ViewerVerticalFragment, activity))
    }

    /**
     * History is saved before episodeId and contentId are overwritten, so the save runs while they
     * still name the episode being left.
     */
    private fun switchEpisode(episodeId: Long, contentId: Long) {
        saveViewerHistoryPosition()
        this.episodeId = episodeId
        this.contentId = contentId
        (vm as ViewerWebtoonViewModel).sendIntent(
                ViewerWebtoonIntent.RunModeIntent(contentId, episodeId)
        )
    }

    private fun loadReadFeedAd() {
        loadFeedAd(AdsConfig.GMReadFeedId, isEnd = false, filter = ViewerAdFilter)
    }

    private fun loadReadEndFeedAd() {
        loadFeedAd(AdsConfig.GMReadEndFeedId, isEnd = true, filter = ViewerBottomAdFilter)
    }

    /**
     * Animates from 0 to scroll over 500 ms. Each frame scrolls only by the difference from the
     * previous value kept in the IntRef, so the steps add up to exactly scroll. For example, with
     * scroll 600 and frames at 0, 150, 400 and 600, the steps are 150, 250 and 200.
     */
    private fun smoothNestedScroll(rv: RecyclerView, scroll: Int){
        val hasScroll = Ref.IntRef()
        ValueAnimator.ofInt(0, scroll).apply {
            addUpdateListener {
                onScrollAnimationUpdate(rv, hasScroll, it)
            }
            duration = 500
            start()
        }
    }
    private fun onScrollAnimationUpdate(rv:RecyclerView, hasScroll: Ref.IntRef, animator: ValueAnimator) {
        val nowScroll = animator.animatedValue as Int
        rv.nestedScrollBy(0, nowScroll - hasScroll.element)
        hasScroll.element = nowScroll
    }

    /**
     * Cutout Insets (Notch) 처리
     */
    private fun applyCutoutInsets(
        binding: ViewerVerticalFragmentBinding,
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        // Display cutouts are available from API 28 (P). Earlier versions, or a missing cutout,
        // give a right inset of 0.
        val cutoutRight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = insets.displayCutout
            displayCutout?.safeInsetRight ?: 0
        } else {
            0
        }

        binding.cutoutRight = cutoutRight

        // Returns the insets unchanged, so the views below still receive them.
        return insets
    }

    /**
     * RxBus subscriptions are added to mDisposable, so they end when that container is disposed.
     */
    private fun setupListeners() {
        val binding = binding
        if (binding != null) {
            setupScrollListener(binding.viewerVerticalRecyclerView)
            setupRefresh(binding.smartRefresh)
        }
        setupAutoScrollButtons()

        // event hub
        val rxBus = RxBus
        rxBus.receive(ViewerSettingEvent::class.java) { g: ViewerSettingEvent ->
            onUsingViewerZoom(g)
        }.addTo(mDisposable)

        rxBus.receive(EndLoadViewerNext::class.java) { l: EndLoadViewerNext ->
            onRefreshFinish(l)
        }.addTo(mDisposable)

        rxBus.receive(OpenRunMode::class.java) { b: OpenRunMode ->
            onRunModeChanged(b)
        }.addTo(mDisposable)
    }

    /**
     * Clears the layout first so that repeated calls do not stack hint views; a null title leaves
     * it empty. The regex removes every character outside the range it names. If the replacement
     * throws, the plain trimmed title is used instead.
     */
    private fun showNextEpisodeTitle(nextEpisodeTitle: String?) {
        val binding = binding ?: return
        val insertLevelLayout = binding.viewerNextEpisodeTextLayout
        binding.viewerNextEpisodeTextLayout.removeAllViews()
        if (nextEpisodeTitle == null) return
        var cleanText = ""
        try {
            cleanText = nextEpisodeTitle.trim().toString().replace("[^\\u0000-\\uFFFF]".toRegex(), "");
        } catch (e:Exception){
            cleanText = nextEpisodeTitle.trim().toString()
        }
        val data = SpannableFormatter.getAppliedSpannableStringToList(AppContextHolder.context, R.string.viewer_end_next_pull, cleanText)
        // The formatter's result is a pair: first is the list of text pieces and second an index.
        // It is skipped when the formatter returns null.
        data?.run {
            createPullToNextView(insertLevelLayout, this.first, this.second.toInt())?.run {
                insertLevelLayout.addView(this)
            }
        }
    }

    /**
     * The gesture callbacks here decide whether a touch shows the controls, hides them, scrolls
     * the page, or starts or stops auto scroll.
     */
    private fun setupScalableListener() {
        val b = binding ?: return
        b.viewerVerticalRecyclerView.setScalableRecyclerViewListener(object : ScalableRecyclerView.ScalableListener {
            override fun onDoubleTap(event: MotionEvent?) {
                hideViewerControls()
            }

            override fun onDown(event: MotionEvent?) {
                // A copy of the event with its action forced to ACTION_DOWN is passed to the
                // parent, so the original event is left untouched.
                val motionEvent = MotionEvent.obtain(event)
                motionEvent.action = MotionEvent.ACTION_DOWN
                viewerParentFragment?.onAction(motionEvent)

                // Starts at 0 so that with no list only a last fully visible position of -1 counts
                // as before the thumbs-up row. When a list exists, the search below gives -1 if no
                // EpisodeThumbUp row is found.
                var scoreIndex = 0

                val adapter = viewerAdapter
                val currentList = adapter?.currentList

                if (currentList != null) {
                    scoreIndex = -1
                    var countIndex = 0
                    for (item in currentList) {
                        val model: ViewerWebtoonViewData = item
                        if (model is EpisodeThumbUp) {
                            scoreIndex = countIndex
                            break
                        }
                        countIndex++
                    }
                }
                val lastCompleteIndex = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                // autoScrollAtEnd is only set to true here, never cleared. Touching down before
                // the thumbs-up row is fully shown arms the end-of-episode handling in onScrolled.
                if (lastCompleteIndex < scoreIndex) {
                    autoScrollAtEnd = true
                }
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {

            }

            override fun onLongPress(event: MotionEvent?) {
                // A long press is ignored while the scroll track is shown or while the list is
                // still moving.
                if (b.viewerScrollBarView.isShownScrollTrack()) {
                    return
                }
                if (!idleScroll) {
                    return
                }
                if (repositoryViewerPref.isAutoScrollEnabled) {
                    if (isViewerMenuVisible()) {
                        viewerParentFragment?.hideViewerMenu()
                        // When the menu was open it is closed first, and the panel appears after
                        // 400 ms.
                        showAutoScroll(true, 400)
                    } else {
                        showAutoScroll(true)
                    }
                    return
                }
            }

            override fun onScale(detector: ScaleGestureDetector?) {
                hideViewerControls()
            }

            override fun onScrollStateChanged(state: Int) {
                idleScroll = state == RecyclerView.SCROLL_STATE_IDLE

                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    updateScrollBar()

                    // The list rests at its top or bottom edge. In run mode this may load a
                    // neighbouring episode; otherwise the controls are shown and auto scroll
                    // stops.
                    if (!b.viewerVerticalRecyclerView.canScrollVertically(-1) || !b.viewerVerticalRecyclerView.canScrollVertically(1)) {
                        if (isRunMode) {
                            val adapter = viewerAdapter ?: return
                            val linearLayoutManager = linearLayoutManager ?: return

                            // Repeated idle events in quick succession are filtered out, so one
                            // edge does not start several loads.
                            if (ClickGuard.checkDoubleClick2()) {
                                return
                            }

                            // The next-episode check runs first, so when all rows fit on screen
                            // both conditions hold and the next episode is loaded.
                            if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1 && adapter.itemCount > 0) {
                                Logger.e("阅读界面 加载下一章数据")
                                viewerParentFragment?.loadNextViewerData(episodeId, false)
                            } else if (linearLayoutManager.findFirstVisibleItemPosition() < 1 && adapter.itemCount > 0) {
                                Logger.e("阅读界面 加载上一章数据")
                                viewerParentFragment?.loadPrevViewerData(episodeId, false)
                            }
                        } else {
                            if (!b.viewerAutoScroll.isShown) {
                                showViewerControls(false)
                            }
                            if (autoScrolling) {
                                stopAutoScroll()
                            }
                        }
                    }

                    // Reaching the bottom edge reports the episode end with false, whereas the
                    // scroll-bar path in onScrollBottom passes true.
                    if (!b.viewerVerticalRecyclerView.canScrollVertically(1)) {
                        viewerParentFragment?.arriveEpisodeEnd(false)
                    }
                } else {
                    // Any drag or fling closes the auto-scroll panel and hides the controls until
                    // the thumbs-up row is fully visible.
                    if (b.viewerAutoScroll.isShown) {
                        showAutoScroll(false)
                    }
                    val currentList = viewerAdapter?.currentList
                    var scoreIndex = 0
                    if (currentList != null) {
                        scoreIndex = -1
                        var countIndex = 0
                        for (item in currentList) {
                            val model: ViewerWebtoonViewData = item
                            if (model is EpisodeThumbUp) {
                                scoreIndex = countIndex
                                break
                            }
                            countIndex++
                        }
                    }
                    val lastCompleteIndex = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                    if (lastCompleteIndex < scoreIndex) {
                        hideViewerControls()
                    }
                }
            }

            override fun onSingleTapConfirmed(event: MotionEvent?) {
                // The parent first sees the tap as ACTION_UP. If it consumes the tap, no page
                // scroll, control toggle or auto-scroll stop happens.
                val motionEvent = MotionEvent.obtain(event)
                motionEvent.action = MotionEvent.ACTION_UP
                if (viewerParentFragment?.onAction(motionEvent) == true) {
                    return
                }
                if (event != null) {
                    val context = this@ViewerVerticalFragment.getSupportContext()
                    if (context != null) {
                        // The second element of the device size array is passed as the span that
                        // handleTapForScroll divides into thirds.
                        handleTapForScroll(event, DeviceUtils.getDeviceSize(context)[1].toFloat())
                    }
                }
                if (autoScrolling) {
                    stopAutoScroll()
                }
            }
        })
    }

    /**
     * Connects the custom scroll bar. A drag hides the menu and scrolls by fraction, and on
     * release the controls are shown or hidden by the thumbs-up rule. In run mode the top and
     * bottom callbacks do nothing.
     */
    private fun setupScrollBarListener() {
        val b = binding ?: return
        b.viewerScrollBarView.setViewerScrollBarViewListener(object : ViewerScrollBarView.ScrollListener {
            override fun onScroll() {
                viewerParentFragment?.hideViewerMenu()
            }

            override fun onScrollTop() {
                if (!isRunMode) {
                    showViewerControls(false)
                }
            }

            override fun onScrollBottom() {
                if (!isRunMode) {
                    showViewerControls(false)
                    viewerParentFragment?.arriveEpisodeEnd(true)
                }
            }

            override fun onScrollByScrollBar(position: Float) {
                // Dragging the bar clears the end flag, so onScrolled stops switching the controls
                // until the next onDown arms it again.
                autoScrollAtEnd = false
                scrollToProgress(position)
            }

            override fun onScrollStop(position: Float) {
                val adapter = viewerAdapter ?: return
                // The fraction times the row count is used only in the debug log; for example, 0.5
                // of 41 rows logs 20.
                val scrollPosition = (position * adapter.itemCount).toInt()
                if (isDebugEnabled) {
                    Log.e(TAG, "onScrollStop - position : $scrollPosition, count : ${adapter.itemCount}, visible count : ${b.viewerVerticalRecyclerView.childCount}")
                }
                val currentList = adapter.currentList
                var scoreIndex = -1

                var countIndex = 0
                for (item in currentList) {
                    val model: ViewerWebtoonViewData = item
                    if (model is EpisodeThumbUp) {
                        scoreIndex = countIndex
                        break
                    }
                    countIndex++
                }
                val lastCompleteIndex = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                if (lastCompleteIndex < scoreIndex) {
                    hideViewerControls()
                } else {
                    showViewerControls(false)
                }
            }
        })
    }
    /**
     * Splits the given span into thirds. When auto scroll is off, a tap in the top third scrolls
     * up by two thirds of the span and a tap in the bottom third scrolls down by the same amount,
     * each only if that direction can scroll. For example, with a span of 1800 a tap at y=100
     * scrolls by -1200, a tap at 1300 scrolls by 1200, and a tap at 600..1200 does not scroll.
     */
    private fun handleTapForScroll(event: MotionEvent, gestureScrollRegionFlag: Float){
        val binding = binding ?: return
        var flag = false
        if (autoScrolling == false) {
            val viewerVerticalRecyclerView = binding.viewerVerticalRecyclerView
            val gestureVerticalRegionFlag: Float = gestureScrollRegionFlag/3
            if (event.getY() < gestureVerticalRegionFlag) {
                if(viewerVerticalRecyclerView.canScrollVertically(-1)){
                    smoothNestedScroll(viewerVerticalRecyclerView, (-2 * gestureVerticalRegionFlag).toInt())
                    flag=true
                }
            }
            if (event.getY() > 2 * gestureVerticalRegionFlag) {
                if( viewerVerticalRecyclerView.canScrollVertically(1)){
                    smoothNestedScroll(viewerVerticalRecyclerView, (2 * gestureVerticalRegionFlag).toInt())
                    flag=true
                }
            }
        }
        // a tap that scrolled the page does not toggle the controls unless the menu is shown
        if (isViewerMenuVisible()==false&&flag) {
            return
        }
        // A tap that is not swallowed above closes the auto-scroll panel if it is open, and
        // otherwise toggles the controls.
        if (binding.viewerAutoScroll.isShown) {
            showAutoScroll(false)
        } else {
            toggleViewerControls()
        }

    }

    private fun updateScrollBarVisibility() {
        val binding = binding ?: return
        val scrollBar: ViewerScrollBarView = binding.viewerScrollBarView
        if (showScrollBar) scrollBar.show() else scrollBar.hide()
    }

    /**
     * Places the list for a newly shown episode. A position saved in instance state comes first.
     * Next, when the seen-position preference is off and no mode or setting change is flagged, the
     * list starts at the top. Otherwise the history position is used. Afterwards it refreshes the
     * scroll bar, resumes auto scroll and posts a like event when needed.
     */
    private fun onEpisodeRestore(
        episodeInfo: EpisodeInfo?,
        dataList: List<ViewerWebtoonViewData>?
    ) {
        if (isDebugEnabled) {
            Log.e("test", "episodeInfo.historyPosition : ${episodeInfo?.historyPosition} $restoredScrollPosition $dataList")
        }
        // With no history position and not pre-loaded data, a barrage load for row 0 is queued
        // after 300 ms. getItem is wrapped because it throws on an empty list.
        if ((episodeInfo?.historyPosition ?: 0) <= 0 && !isPreData) {
            val model: Any? = try {
                val adapter = viewerAdapter
                adapter?.getItem(0) as? ViewerWebtoonViewData
            } catch (e: Exception) {
                null
            }
            if (model is EpisodeImage || model is HeaderViewData) {
                messageHandler.removeMessages(0)
                messageHandler.sendMessageDelayed(messageHandler.obtainMessage(0, 0, 0, model), 300)
            }
        }
        if (restoredScrollPosition > 0) {
            linearLayoutManager?.scrollToPositionWithOffset(restoredScrollPosition, 0)
            restoredScrollPosition = 0
        } else if (!repositoryViewerPref.isSeenPositionEnabled
            && episodeInfo?.isRunMode() != true
            && episodeInfo?.isCommentShownChanged != true
            && episodeInfo?.isRunTypeChanged != true
            && episodeInfo?.isViewerTypeChanged != true
            && episodeInfo?.isLoggedInForLike != true
        ) {
            val list = viewerAdapter?.currentList
            val firstItem = list?.firstOrNull()
            // The top of an episode skips a header at index 0 and starts from row 1.
            if (firstItem is HeaderViewData) linearLayoutManager?.scrollToPositionWithOffset(1, 0) else linearLayoutManager?.scrollToPositionWithOffset(0, 0)
        } else if (episodeInfo != null && !episodeInfo.isRunTypeChanged) {
            val position: Int = episodeInfo.historyPosition
            val firstIndex: Int = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastIndex: Int = linearLayoutManager?.findLastVisibleItemPosition() ?: 0

            if (isDebugEnabled) Log.e(TAG, "first:$firstIndex last:$lastIndex $position")

            if (position == 0) {
                val list = viewerAdapter?.currentList
                val firstItem = list?.firstOrNull()
                if (firstItem is HeaderViewData) linearLayoutManager?.scrollToPositionWithOffset(1, 0) else linearLayoutManager?.scrollToPositionWithOffset(0, 0)
            } else if (position > 0) {
                // When the saved position is already on screen, no scroll is made.
                if (firstIndex <= position && position <= lastIndex) {
                } else {
                    var goToLastImage = false
                    if (dataList != null) {
                        // The history position is compared with the number of EpisodeImage rows.
                        // For example, with 30 image rows a position of 30 is treated as having
                        // read to the end.
                        val episodes = dataList.filterTo(ArrayList(), { it is EpisodeImage })
                        goToLastImage = position == episodes.size
                    }
                    if (goToLastImage) {
                        // last
                        val adapter = viewerAdapter
                        val count: Int? = adapter?.itemCount
                        if (count != null && count > 0) {
                            // Opening from an episode list or an episode switch starts at the top
                            // even when the last position was the end. Other entry points jump to
                            // the last row and hide the barrage.
                            if (episodeFrom == EntryPoint.FROM_HOME_EPISODE_LIST || episodeFrom == EntryPoint.FROM_VIEWER_EPISODE_LIST || episodeFrom == EntryPoint.FROM_VIEWER_EPISODE_SWITCH) {
                                linearLayoutManager?.scrollToPositionWithOffset(0, 0)
                            } else {
                                linearLayoutManager?.scrollToPosition(count - 1)
                                viewerParentFragment?.showOrHideBarrageIfNeed(false, false)
                            }
                        }
                    } else {
                        linearLayoutManager?.scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        }
        updateScrollBar()
        // Restarts auto scroll at the stored speed, for example after the fragment is recreated
        // with a saved non-zero speed.
        if (autoScrolling) startAutoScroll(autoScrollSpeed)
        if (episodeInfo?.isLoggedInForLike == true) {
            RxBus.post(LikeEvent())
        }
    }

    /**
     * Posted so the scroll runs after any pending layout. The target is the fraction times the row
     * count, truncated, and values at or below 0 become 0. For example, 0.5 with 41 rows gives
     * position 20.
     */
    private fun scrollToProgress(progress: Float) {
        val binding = binding ?: return
        val recyclerView = binding.viewerVerticalRecyclerView
        recyclerView.post {
            val adapter = viewerAdapter ?: return@post
            val newPosition = (adapter.itemCount * progress).toInt()
            val position = if (newPosition <= 0) 0 else newPosition
            recyclerView.scrollToPosition(position)
        }
    }

    private fun onUsingViewerZoom(g: ViewerSettingEvent) {
        // Only the zoom message of ViewerSettingEvent is handled; other messages are ignored.
        if ("INTENT_ACTION_USING_VIEWER_ZOOM" == g.message) {
            setUsingViewerZoom(g.isUsing)
        }
    }

    /**
     * Finishes whichever of refresh or load-more is running. The event's content is not read.
     */
    private fun onRefreshFinish(l: EndLoadViewerNext) {
        val binding = binding ?: return
        val smartRefresh = binding.smartRefresh
        if (smartRefresh != null) {
            if (smartRefresh.isRefreshing) {
                smartRefresh.finishRefresh()
            }
            if (smartRefresh.isLoading) {
                smartRefresh.finishLoadMore()
            }
        }
    }

    private fun onRunModeChanged(b: OpenRunMode) {
        val binding = binding ?: return
        val smartRefresh = binding.smartRefresh ?: return
        // Pull-up loading is disabled in run mode and enabled again when run mode ends.
        smartRefresh.setEnableLoadMore(!b.runMode)
    }

    /**
     * The counterpart of hideViewerControls: it shows the custom bar and sets showScrollBar. The
     * menu is shown with show outside run mode and with false in run mode, where the title is
     * first updated from the first visible position, or -1 without a layout manager. The calls
     * within this class all pass false.
     */
    internal fun showViewerControls(show: Boolean) {
        if (isDebugEnabled) Log.e(TAG, "showViewerControls $show")
        val binding = binding ?: return
        binding.viewerVerticalRecyclerView.isVerticalScrollBarEnabled = false
        binding.viewerScrollBarView.show()
        showScrollBar = true
        val parent = viewerParentFragment
        if (parent != null) {
            if (isRunMode) parent.changeTitleForRunMode(getViewerHistoryPosition()?.firstVisiblePosition ?: -1)
            parent.showViewerMenu(if (isRunMode) false else show)
        }
    }

    /**
     * Stores the speed so it can be saved and resumed, applies it to the layout manager as
     * milliseconds per inch, starts scrolling, closes the panel, keeps the screen on and hides the
     * barrage.
     */
    internal fun startAutoScroll(speed: Float) {
        val binding = binding ?: return
        autoScrolling = true
        autoScrollSpeed = speed
        linearLayoutManager?.setMillisecondsPerInch(speed)
        binding.viewerVerticalRecyclerView.doAutoScroll()
        showAutoScroll(false)
        ClickGuard.keepScreenOn(
            activity
        )
        viewerParentFragment?.showOrHideBarrageIfNeed(false)
    }

    /**
     * Resets the speed to 0 and lets the screen turn off again. The barrage returns only when the
     * last visible holder is an image holder outside run mode.
     */
    private fun stopAutoScroll() {
        val binding = binding ?: return
        autoScrolling = false
        autoScrollSpeed = 0f
        binding.viewerVerticalRecyclerView.stopScroll()
        ClickGuard.keepScreenOff(
            activity
        )
        val layoutManager = binding.viewerVerticalRecyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastIndex: Int = layoutManager.findLastVisibleItemPosition()
        val holder = binding.viewerVerticalRecyclerView.findViewHolderForAdapterPosition(lastIndex)
        if (holder is ViewerVerticalImageViewHolder && !isRunMode) {
            viewerParentFragment?.showOrHideBarrageIfNeed(true)
        } else {
            viewerParentFragment?.showOrHideBarrageIfNeed(false, false)
        }
    }

    /**
     * Posted so the scroll-bar position is read after layout. The adapter and isInitBinding are
     * checked again inside, because the view may be gone by then. With 50 rows and the last one
     * visible, the bar is set with position 49 and last position 49.
     */
    internal fun updateScrollBar() {
        val binding = binding ?: return
        val fragment = this
        binding.viewerVerticalRecyclerView.post {
            val adapter = fragment.viewerAdapter ?: return@post
            val lastPosition = adapter.itemCount - 1
            if (!fragment.isInitBinding) return@post
            binding.viewerScrollBarView.setScrollBarYWithPosition(scrollBarPosition(), lastPosition)
        }
    }

    private fun toggleViewerControls() {
        if (isViewerMenuVisible()) {
            hideViewerControls()
        } else {
            showViewerControls(false)
        }
    }

    /**
     * Tracking
     */
    internal fun trackAutoScrollSpeedClick(speed: String?) {
        ViewerBiTracker.trackAutoScrollSpeedClick(speed, contentId.toString(), contentTitle, episodeId.toString(), episodeTitle)
    }

    internal fun trackRecommendContent(l: EventType, content: ViewerWebtoonViewData.MostSimilarRecommendation.Content) {
        ViewerBiTracker.trackViewerRecommendContent(context ,l, BiModule.CONTENT_REC_TASTE, content.contentId.toString(), content.contentTitle, content.index, content.recommendType, content.experimentCode, content.comicsSource)
    }

    private fun setUsingViewerZoom(isUsing: Boolean) {
        val binding = binding ?: return
        val recyclerView = binding.viewerVerticalRecyclerView
        recyclerView.setUsingViewerZoom(isUsing)
    }

    private fun applyZoomEnabled() {
        setUsingViewerZoom(repositoryViewerPref.isZoomEnabled)
    }

    /**
     * Allows the barrage when no holder is found at the last visible position, including -1 on an
     * empty layout, or when that holder is an image holder. Any exception gives false.
     */
    fun canShowBarrage(): Boolean {
        try {
            val binding = binding ?: return false
            val linearLayoutManager = binding.viewerVerticalRecyclerView.layoutManager as? LinearLayoutManager ?: return false
            val lastIndex: Int = linearLayoutManager.findLastVisibleItemPosition()
            val holder = binding.viewerVerticalRecyclerView.findViewHolderForAdapterPosition(lastIndex)
            return holder == null || holder is ViewerVerticalImageViewHolder
        } catch (e: Exception) {
            return false
        }
    }

    override fun clearData() {
        clearViewerData()
    }

    /**
     * Returns null when there is no layout manager. Both positions are RecyclerView.NO_POSITION
     * (-1) when nothing is laid out.
     */
    override fun getViewerHistoryPosition(): ViewerBaseFragment.SavePositionInfo? {
        val layoutManager = linearLayoutManager ?: return null
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        return ViewerBaseFragment.SavePositionInfo(firstPosition, lastPosition)
    }

    /**
     * Counts only EpisodeImage rows but compares them with adapter positions of the whole list. A
     * range of more than one row that reaches the last image counts as finished; otherwise first
     * position divided by the count is used, clamped to 0..1. For example, with 20 images, rows
     * 5..8 give 0.25, rows 17..22 give 1.0 and a single row 19..19 gives 0.95.
     */
    override fun getViewerHistoryProgress(): Float {
        val type = getViewerHistoryPosition() ?: return 0F
        val firstIndex = type.firstVisiblePosition
        val lastIndex = type.lastVisiblePosition
        var totalCount = 0
        var count = 0
        val list = viewerAdapter?.currentList
        if (list != null && list.isNotEmpty()) {
            for (model in list) {
                if (model is EpisodeImage) {
                    totalCount++
                }
            }
        }
        if (totalCount <= 0) {
            return 0F
        }
        if((firstIndex != lastIndex) && lastIndex >= totalCount - 1){
            count = totalCount
        }else{
            count = firstIndex
        }
        var historyPosition = count.toFloat() / totalCount.toFloat()
        if (historyPosition < 0) {
            historyPosition = 0F
        } else {
            if (historyPosition > 1) historyPosition = 1F
        }
        return historyPosition
    }

    override fun hideViewerMenu() {
        hideViewerControls()
    }

    override fun changePage(progress: Int) {

    }

    /**
     * The episode is loaded here only on a fresh start; when savedInstanceState exists, no load is
     * started in this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupScrollBarListener()
        if (savedInstanceState == null) {
            loadEpisode(episodeId, contentId, isPreData)
        }
    }

    /**
     * Destroys each TTFeedAd held by an ad row and clears the reference, so rows kept in the list
     * no longer point at ad objects.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (animator in animators) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.cancel()
        }
        //destroy ad
        viewerAdapter?.currentList?.apply {
            forEach {
                if (it is ViewerAdViewData) {
                    if (it.ad is TTFeedAd) {
                        (it.ad as TTFeedAd).destroy()
                    }
                    it.ad = null
                }
            }
        }
    }

    /**
     * Removes the gesture listener and the adapter from the RecyclerView before the view goes, and
     * drops pending barrage messages. viewerAdapter is cleared only when the binding and the
     * RecyclerView are still there.
     */
    override fun onDestroyView() {
        binding?.viewerVerticalRecyclerView?.apply {
            setScalableRecyclerViewListener(null)
            adapter = null
            viewerAdapter = null
        }
        messageHandler.removeMessages(0)
        super.onDestroyView()
    }

    override fun sendClickEvent(
        episodeInfo: EpisodeInfo?,
        type: ClickEventType?
    ) {
    }

    /**
     * Copies the list because ListAdapter's currentList cannot be changed and submitList needs a
     * new list to diff. A position out of range is caught and printed.
     */
    override fun removeTargetAd(position: Int) {
        val currentList = viewerAdapter?.currentList ?: return
        try {
            val list = ArrayList<ViewerWebtoonViewData>()
            list.addAll(currentList)
            list.removeAt(position)
            viewerAdapter?.submitList(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first element is used, cast to EpisodeThumbUp; a wrong type is caught. Each row
     * with the same view holder type swaps its old own-like count for the new one in the total.
     * For example, a total of 100 with 1 own like becomes 99 when the new own count is 0.
     */
    override fun onReviewUpDate(date: List<ViewerWebtoonViewData>?) {
        if (date == null || date.isEmpty()) {
            return
        }
        try {
            val updateData: EpisodeThumbUp = date.get(0) as EpisodeThumbUp
            val currentList = viewerAdapter?.currentList
            currentList?.apply {
                for (i in this) {
                    if (i.viewHolderType == updateData.viewHolderType) {
                        val targetData = i as EpisodeThumbUp
                        targetData.totalCount = targetData.totalCount - targetData.myLikeCount + updateData.myLikeCount
                        targetData.myLikeCount = updateData.myLikeCount
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is saved when binding is null. The scroll-bar flag is read back from the view, so
     * the saved value matches what is on screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val binding = binding ?: return
        outState.putFloat("saved.state.auto.scroll.speed", autoScrollSpeed)
        showScrollBar = binding.viewerScrollBarView.isShownScrollBar()
        outState.putBoolean("saved.state.is.show.scroll.bar", showScrollBar)
        outState.putInt(
                "saved.state.scroll.position",
                linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        )
    }

    override fun onSubscribeCallback(
        isSubscribe: Boolean,
        contentId: Long
    ) {
        // Only GoToTopViewData rows that show the subscribe UI and hold a different value are
        // updated and redrawn at their position.
        viewerAdapter?.currentList?.apply {
            var index = 0
            for (item in this) {
                val model: ViewerWebtoonViewData = item
                if (model is GoToTopViewData) {
                    if (model.showSubscribe && model.isSubscribe != isSubscribe) {
                        model.isSubscribe = isSubscribe
                        viewerAdapter?.notifyItemChanged(index)
                    }
                }
                index++
            }
        }
    }

    /**
     * The top margin of the scroll bar grows by the status-bar inset each time a view is created,
     * so it sits below the status bar. Zoom and gesture listeners are set after the other
     * listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        /**
         * Cutout Insets (Notch) 처리 - Listener 설정
         */
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            applyCutoutInsets(binding, v, insets)
        }
        setupListeners()

        (binding.viewerScrollBarView.layoutParams as ViewGroup.MarginLayoutParams).topMargin += StatusBarManager.getInstance().getInsetTop()
        applyZoomEnabled()
        setupScalableListener()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Keys not present in the Bundle read as 0 or false, so a state saved without a
            // binding restores with auto scroll off and the scroll bar hidden.
            autoScrollSpeed = savedInstanceState.getFloat("saved.state.auto.scroll.speed")
            // Auto scroll is considered running whenever a positive speed was saved;
            // onEpisodeRestore restarts it.
            autoScrolling = autoScrollSpeed > 0f
            showScrollBar = savedInstanceState.getBoolean("saved.state.is.show.scroll.bar")
            restoredScrollPosition = savedInstanceState.getInt("saved.state.scroll.position")
        }
    }

    /**
     * Both tasks run 300 ms later on a new main-thread Handler, not messageHandler, so
     * removeMessages(0) in onDestroyView does not cancel them. A null episodeInfo counts as
     * history position 0, which still allows the barrage and restores the position.
     */
    override fun postUpdateEpisode(episodeInfo: EpisodeInfo?, data: List<ViewerWebtoonViewData>?) {
        Handler(Looper.getMainLooper()).postDelayed({
            updateScrollBarVisibility()
        }, 300)
        if ((episodeInfo?.historyPosition ?: 0) >= 0) {
            barrageAllowed = true
            Handler(Looper.getMainLooper()).postDelayed({ onEpisodeRestore(episodeInfo, data) }, 300)
        }
    }

    override fun showError(errorInfo: ErrorInfo?, data: List<ViewerWebtoonViewData>?) {
        ToastHelper.showAtMiddle(context, errorInfo?.errorMessage)
    }

    /**
     * Drops the EpisodeInfo rows, then fills each subscribe row and wallpaper row from the parent
     * before submitting. When the adapter does not exist yet, the rows are kept in
     * pendingEpisodeData. Finally the barrage is hidden or shown depending on the holder at the
     * last visible position.
     */
    override fun updateEpisodeData(viewerDatas: List<ViewerWebtoonViewData>?) {
        super.updateEpisodeData(viewerDatas)
        val resList = viewerDatas?.filterTo(ArrayList(), { it !is EpisodeInfo })
        resList?.apply {
            for (item in this) {
                if (item is GoToTopViewData) {
                    item.showSubscribe = viewerParentFragment?.shouldAddSubscribeUi() ?: false
                }
                if (item is WallpaperViewData) {
                    item.readCount = viewerParentFragment?.getUserReadCount() ?: 0
                }
            }
        }
        // Ads are requested for every episode that is not pre-loaded. When they arrive they fill
        // whichever ad rows are in the adapter at that time.
        if (!isPreData) loadAdsIfNeeded()
        if (viewerAdapter == null) pendingEpisodeData = resList
        viewerAdapter?.submitList(resList)
        val binding = binding ?: return
        val layoutManager = binding.viewerVerticalRecyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastIndex: Int = layoutManager.findLastVisibleItemPosition()
        val holder = binding.viewerVerticalRecyclerView.findViewHolderForAdapterPosition(lastIndex)
        if (holder != null) {
            // The barrage stays hidden for pre-loaded data, in run mode or with a non-image
            // holder, unless the parent reports a reset for this episode. Without any holder
            // nothing is changed.
            if (isPreData || isRunMode || holder !is ViewerVerticalImageViewHolder) {
                if (viewerParentFragment?.isResetData(episodeId) != true) {
                    viewerParentFragment?.showOrHideBarrageIfNeed(false, false)
                    return
                }
            }
            viewerParentFragment?.showOrHideBarrageIfNeed(true)
        }
    }

    override fun updateEpisodeInfo(episodeInfo: EpisodeInfo?) {
        super.updateEpisodeInfo(episodeInfo)
        val episodeInfo = episodeInfo ?: return
        // isRunMode follows the latest episode info. The next-episode hint is rebuilt only when a
        // next episode exists; otherwise the layout keeps whatever it held before.
        isRunMode = episodeInfo.isRunMode()
        if (episodeInfo.hasNextEpisode()) {
            episodeInfo.run {
                showNextEpisodeTitle(this.nextEpisodeTitle)
            }
        }
    }

    fun clearViewerData() {
        Logger.d("ViewerFragment", "clearData")
        // Submitting null empties the adapter's list.
        viewerAdapter?.submitList(null)
    }

    fun hideViewerMenuInternal() {
        hideViewerControls()
    }

    override fun getLayoutResId(): Int {
        return R.layout.viewer_vertical_fragment
    }

    /**
     * Pull-down states go to the holder at position 0 and pull-up states to the holder at the last
     * position, but only when that holder implements StateChangeListener. A holder that is not
     * laid out is null and receives nothing. The multi-listener always passes false for success.
     */
    fun sendRefreshEvent(state: com.scwang.smart.refresh.layout.constant.RefreshState, success: Boolean) {
        val view = binding?.viewerVerticalRecyclerView ?: return
        when (state) {
            com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh,
            com.scwang.smart.refresh.layout.constant.RefreshState.RefreshFinish,
            com.scwang.smart.refresh.layout.constant.RefreshState.PullDownCanceled,
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing,
            com.scwang.smart.refresh.layout.constant.RefreshState.RefreshReleased,
            com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh -> {
                val itemView = view.findViewHolderForAdapterPosition(0)
                val doOnFinish = if(itemView is StateChangeListener) {
                    itemView
                } else null
                doOnFinish?.onStateChanged(state, success)
            }
            com.scwang.smart.refresh.layout.constant.RefreshState.PullUpToLoad,
            com.scwang.smart.refresh.layout.constant.RefreshState.LoadFinish,
            com.scwang.smart.refresh.layout.constant.RefreshState.PullUpCanceled,
            com.scwang.smart.refresh.layout.constant.RefreshState.Loading,
            com.scwang.smart.refresh.layout.constant.RefreshState.LoadReleased,
            com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToLoad -> {
                val adapter = viewerAdapter ?: return
                val itemView = view.findViewHolderForAdapterPosition(adapter.itemCount - 1)
                val doOnFinish = if(itemView is StateChangeListener) {
                    itemView
                } else null
                doOnFinish?.onStateChanged(state, success)
            }
            else -> {
            }
        }
    }
}
