/*
 * Shows the home viewer list for the content of the enclosing HomeWebtoonView and records reading
 * time for the episode it shows. On view creation it builds the RecyclerView, subscribes to RxBus
 * events and asks ViewerManagerViewModel to load data for the provider's content id. The rendered
 * view state fills the adapter and supplies the episode info used later for reading-time reports.
 * A reading interval starts in markResumeTime when the page is both expanded and resumed, and ends
 * in trackReadingTime on collapse or pause. Clicks and item exposures are reported through
 * BiTracker with the same current-chapter or next-chapter choice.
 */
package com.obnevik.kakaowebtoon.app.home.viewer

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentHomeViewerBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonView
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.VideoPlayActivity
import app.event2.EpisodeExpandedEvent
import app.event2.HomeEpisodeListDragging
import app.event2.HomeEpisodeListRefresh
import app.event2.RxBus
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerEpisodeInfo
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerNext
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.tencent.podoteng.R
import java.lang.ref.SoftReference
import io.reactivex.rxkotlin.addTo
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.viewmodel2.getViewModel

class HomeViewerFragment : BaseViewModelFragment<ViewerWebtoonViewData, ViewerManagerViewModel, FragmentHomeViewerBinding>() {

    companion object {
        fun newInstance(): HomeViewerFragment {
            val fragment = HomeViewerFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Soft reference to the parent fragment, which supplies the content id and background colour;
     * when it is null or cleared, getContentId returns null and requestContinue sends nothing.
     */
    private var providerRef: SoftReference<HomeWebtoonView>? = null

    private var adapter: HomeViewerRvAdapter? = null
    private var episodeInfo: ViewerWebtoonViewData.EpisodeInfo? = null
    /**
     * Start of the current reading interval, in elapsedRealtime milliseconds; it is written only
     * while isPageVisibleToUser() is true.
     */
    private var lastResumeTime: Long = 0
    /**
     * Mirrors the last EpisodeExpandedEvent and is half of the visibility test, together with
     * isResumed.
     */
    private var expanded = false

    override val trackPage: PageType get() = PageType.CONTENT_HOME

    /**
     * The provider is captured only when the parent fragment is a HomeWebtoonView; otherwise
     * providerRef stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? HomeWebtoonView)?.let { providerRef = SoftReference(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        providerRef?.clear()
        providerRef = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_viewer
    }

    override fun initViewModel(): ViewerManagerViewModel = getViewModel(null, ViewerManagerViewModel::class, null)

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.trackPageView(context, trackPage, getContentId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null binding the list, its callbacks and the event subscriptions are all skipped,
        // but loading still runs.
        binding?.let {
            setupRecyclerView(it)
            setupExtras(it)
            bindEvents(it)
        }
        vm.viewState.observe(viewLifecycleOwner) {
            render(it)
        }
        // Runs on every view creation, so a recreated view reloads its data from the provider's
        // content id.
        requestContinue()
    }

    private fun setupExtras(binding: FragmentHomeViewerBinding) {

    }

    private fun bindEvents(binding: FragmentHomeViewerBinding) {
        // Each subscription is added to mDisposable so it can be disposed together with the
        // fragment's other subscriptions.
        RxBus.receive(EpisodeExpandedEvent::class.java) {
            onExpandedChanged(it)
        }.addTo(mDisposable)
        RxBus.receive(HomeEpisodeListDragging::class.java) {
            onTopClick(binding, it)
        }.addTo(mDisposable)
        RxBus.receive(HomeEpisodeListRefresh::class.java) {
            onSyncRequested(it)
        }.addTo(mDisposable)
    }

    private fun onExpandedChanged(event: EpisodeExpandedEvent) {

        // The time must be flushed before expanded is overwritten, because isPageVisibleToUser() reads
        // the old value. Collapsing while visible reports the reading time up to now.
        if (isPageVisibleToUser() && !event.isExpanded) {
            pauseTracking()
        }
        expanded = event.isExpanded

        // Runs after expanded is updated, so expanding while resumed starts a new interval, while
        // collapsing leaves lastResumeTime unchanged.
        markResumeTime()
    }

    private fun onTopClick(binding: FragmentHomeViewerBinding, event: HomeEpisodeListDragging) {
        if (event.byTopClick) {
            binding.rvHomeViewer.scrollToPosition(0)
        }
    }

    private fun onSyncRequested(event: HomeEpisodeListRefresh) {
        // Only a refresh whose from equals 1 reloads the data; any other value is ignored.
        if (event.from == 1) {
            requestContinue()
        }
    }

    private fun isPageVisibleToUser(): Boolean {
        return expanded && isResumed
    }

    private fun pauseTracking() {
        trackReadingTime()
    }


    fun getContentId(): String? {
        return providerRef?.get()?.providerData()?.contentId
    }

    /**
     * Returns a value from 0 to 1: 1 once the last visible position reaches the final image index,
     * otherwise the first visible position divided by the number of image items. For example, with
     * 10 images, first 3 and last 5 gives 0.3, and last 9 gives 1.0.
     */
    private fun calculateReadRatio(): Float {
        val currentBinding = binding ?: return 0f
        val rv = currentBinding.rvHomeViewer

        val lm = rv.layoutManager as? LinearLayoutManager ?: return 0f
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Only EpisodeImage items are counted, while the positions count every item type; a null
        // adapter or an empty list gives 0 and ends early.
        val total = adapter?.currentList?.count { it is ViewerWebtoonViewData.EpisodeImage } ?: 0
        if (total <= 0) {
            return 0f
        }
        // Reaching the last image counts as having read all of them
        val read = if (last >= total - 1) {
            total
        } else {
            first
        }
        val ratio = read.toFloat() / total.toFloat()

        // Clamped because first is an adapter position over all item types and can exceed the
        // image count.
        return if (ratio > 1f) 1f else ratio
    }

    private fun openEpisode(contentId: Long, episodeId: String) {
        ViewerActivity.startActivity(this, episodeId, contentId, EntryPoint.FROM_HOME_CONTINUE)
    }

    private fun setupRecyclerView(binding: FragmentHomeViewerBinding) {
        val rv = binding.rvHomeViewer
        val backgroundColor = providerRef?.get()?.getBackgroundColor()


        val videoCallback: (data: VideoData, position: Int) -> Unit = { data: VideoData, _: Int ->
            BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_BUTTON_CLICK, trackPage, getContentId(), BiModule.CONTENT_VIDEO, itemType = "video", btnType = ButtonType.PLAY_VIDEO)
            VideoPlayActivity.startActivity(this, data.videoUrl, data.coverImage)
        }
        // Opens the episode first and then reports the click: as the current chapter when a cached
        // image URL is present, otherwise as the next chapter.
        val episodeCallback: (data: HomeViewerNext, position: Int) -> Unit = episodeCallback@{ data: HomeViewerNext, _: Int ->
            openEpisode(data.contentId.toLong(), data.episodeId)
            data.cacheEpisodeInfo?.let { cache ->
                if (!cache.cacheImageUrl.isNullOrBlank()) {
                    BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_BUTTON_CLICK, trackPage, getContentId(), BiModule.CURRENT_CHAPTER, cache.episodeId, cache.episodeTitle, "chapter", ButtonType.CURRENT_CHAPTER)
                    return@episodeCallback
                }
            }
            BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_BUTTON_CLICK, trackPage, getContentId(), BiModule.NEXT_CHAPTER, data.episodeInfo?.episodeId, data.episodeInfo?.episodeTitle, "chapter", ButtonType.NEXT_CHAPTER)
        }
        // The callbacks are passed in here, so the adapter calls back into this fragment for video
        // and chapter clicks.
        adapter = HomeViewerRvAdapter(backgroundColor, videoCallback, episodeCallback)
        rv.useLinearLayoutManager()
        rv.adapter = adapter


        // Exposure reporting follows the same current-versus-next choice as the click callback;
        // the video module is reported only when the intro has a non-empty video list.
        rv.exposure(0) { data: Any, _: Int ->
            when (data) {
                is HomeViewerEpisodeInfo -> {
                    BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_MOD_VIEW, trackPage, getContentId(), BiModule.CONTENT_INTRO)
                    if (!data.videos.isNullOrEmpty()) {
                        BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_MOD_VIEW, trackPage, getContentId(), BiModule.CONTENT_VIDEO)
                    }
                }
                is HomeViewerNext -> {
                    data.cacheEpisodeInfo?.let {
                        if (!it.cacheImageUrl.isNullOrBlank()) {
                            BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_MOD_VIEW, trackPage, getContentId(), BiModule.CURRENT_CHAPTER, it.episodeId, it.episodeTitle, "chapter")
                            return@exposure
                        }
                    }
                    BiTracker.trackHomeViewerModule(rv.context, EventType.TYPE_PAGE_MOD_VIEW, trackPage, getContentId(), BiModule.NEXT_CHAPTER, data.episodeInfo?.episodeId, data.episodeInfo?.episodeTitle, "chapter")
                }
            }
        }
    }

    private fun requestContinue() {
        // Does nothing when the provider is gone, so no load is requested.
        val provider = providerRef?.get() ?: return
        val provideData = provider.providerData()
        vm.sendIntent(ViewerManagerIntent.LoadHomeViewerDataIntent(provideData.contentId))
    }

    override fun onPause() {
        super.onPause()
        // This checks expanded alone, not isPageVisibleToUser(), so the flush does not depend on
        // isResumed while pausing.
        if (expanded) {
            pauseTracking()
        }
    }

    override fun onResume() {
        super.onResume()

        // Starts an interval only when the page is expanded; a resume while collapsed records
        // nothing.
        markResumeTime()
    }

    private fun markResumeTime() {
        // Both expanded and isResumed must hold, which keeps a collapsed or paused page from
        // starting an interval.
        if (isPageVisibleToUser()) {
            lastResumeTime = SystemClock.elapsedRealtime()
        }
    }

    private fun trackReadingTime() {
        // Nothing is reported until render has stored episode info.
        val info = episodeInfo ?: return
        // Measured from the last markResumeTime call. For example, a resume at 5,000 ms and a
        // flush at 65,000 ms report 60,000 ms.
        val duration = SystemClock.elapsedRealtime() - lastResumeTime

        // Skip non-positive durations and anything longer than one day
        if (duration <= 0 || duration > 24 * 60 * 60 * 1000) return
        // Episodes whose info is not readable produce no report.
        if (!info.readable) return

        val readRatio = calculateReadRatio()

        BiTracker.trackReadingTime(
            context,
            info.contentId.toString(),
            info.episodeId.toString(),
            info.episodeTitle,
            info.episodeBmType,
            duration,
            readRatio
        )
    }

    /**
     * Only UI_DATA_CHANGED updates the screen, replacing both the adapter list and the episode
     * info that later reading-time reports use; every other state is ignored.
     */
    private fun render(state: ViewerManagerViewState?) {
        if (state == null) return
        when (state.uiState) {
            ViewerManagerViewState.UiState.UI_DATA_CHANGED -> {
                episodeInfo = state.episodeInfo
                adapter?.submitList(state.viewerData)
            }

            else -> {

            }
        }
    }
}
