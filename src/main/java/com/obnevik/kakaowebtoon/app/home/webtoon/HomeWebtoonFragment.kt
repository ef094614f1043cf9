/*
 * Drives one content page of the home pager. onCreate reads the position, webtoon id, universe id
 * and transition flag from the arguments and keeps a weak link to a parent HomeView. onViewCreated
 * builds the bottom sheet and its pager, observes HomeWebtoonViewModel and asks for the webtoon
 * info and then the wait-speed info. render turns each view state into view updates, dialogs or
 * further intents, and caches the info and first episode that providerData hands out. The public
 * vars and show/track methods are what this package's listeners read and call. A main-looper
 * handler drives the wait-for-free countdown through upWaitSpeedTime, keyed by pendingPosition.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.HomeWebtoonFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeFragment
import com.obnevik.kakaowebtoon.app.home.HomeView
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.popup.HomeEventDialogFragment
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import com.obnevik.kakaowebtoon.app.popup.WaitSpeedHintDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState.UiState
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.tencent.podoteng.R
import app.di.config.HomeListItem
import app.event2.HomeEpisodeListDragging
import app.event2.RxBus
import app.extensions.supportChildFragmentManager
import app.viewmodel2.getViewModel
import java.lang.ref.WeakReference

/**
 * One content page of the home pager (HomePagerAdapter). The listeners of this package read and
 * drive the members below; the page loads its content with [vm] once its view exists.
 */
class HomeWebtoonFragment : BaseViewModelFragment<HomeWebtoonViewData, HomeWebtoonViewModel, HomeWebtoonFragmentBinding>(), HomeWebtoonView {

    val logTag = "HomeWebtoonFragment"
    /**
     * Set only from the arguments. If none were given it stays empty, and every intent below is
     * sent with an empty id.
     */
    var webtoonId = ""
        private set
    var universeId = ""
        private set
    /**
     * The page's index in the home pager; pendingPosition starts from it.
     */
    var contentPosition = 0
        private set
    private var useEnterTransition = false

    override val trackPage: PageType? = PageType.CONTENT_HOME
    var infoText: String? = null
    /** Shared by the more menu of the home screen. */
    var shareImgUrl: String? = null
    var synopsis: String? = null
    /**
     * showWebtoonInfo sets this to the inverse of the info's isSelling, and providerData inverts
     * it back.
     */
    var isStopSale = false
    var isStopped = false
    var isContentEventVisible = false
    /**
     * Its title labels the order button each time the webtoon info arrives.
     */
    var episodeSortOption = HomeWebtoonViewModel.EpisodeSortType.DEFAULT
    /** The comment tab's order (SortToggleClickListener switches it). */
    var commentAdapter = CommentSortType.SORT_TYPE_REGISTERED
    /**
     * Set in initViews from the bottom content layout of the binding.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /** The hosting home screen, held weakly: it outlives no page. */
    var alphaListener: WeakReference<HomeView>? = null

    /** The wait-for-free countdown; ProgressUpdateHandler ticks it for the message [pendingPosition]. */
    val rechargeTimeLiveData = MutableLiveData<WaitSpeedInfo>()
    /**
     * Used as the handler message's what, so removing and re-posting in upWaitSpeedTime touches
     * only this position's tick.
     */
    var pendingPosition = 0
    /**
     * Created on first use; the cleanup in onDestroyView also creates it if no tick was ever
     * posted.
     */
    private val progressHandler by lazy { ProgressUpdateHandler(this, Looper.getMainLooper()) }

    /** The content's info as the server gave it, and the first episode of its list. */
    private var webtoonInfo: HomeWebtoonViewData.WebtoonInfo? = null
    /**
     * Taken from the episode-list state; a state without a first episode keeps the previous one.
     */
    private var firstEpisode: HomeListItem.EpisodeItem? = null

    override fun initViewModel() = getViewModel(null, HomeWebtoonViewModel::class, null)

    override fun getLayoutResId() = R.layout.home_webtoon_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is missing.
            contentPosition = it.getInt(KEY_POSITION)
            webtoonId = it.getString(KEY_WEBTOON_ID) ?: ""
            universeId = it.getString(KEY_UNIVERSE_ID) ?: ""
            useEnterTransition = it.getBoolean(KEY_ENTER_TRANSITION)
        }
        pendingPosition = contentPosition
        (parentFragment as? HomeView)?.let { alphaListener = WeakReference(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initViews(it) }
        vm.viewState.observe(viewLifecycleOwner, ::render)
        loadWebtoonInfo()
        // The wait-speed info is requested right after the webtoon info, each as its own intent.
        vm.sendIntent(HomeIntent.SelectHomeWaitSpeedInfo(webtoonId))
    }

    /** Loads the webtoon info with this page's universe and entry content (the episode list reloads it too). */
    fun loadWebtoonInfo() {
        // When there is no HomeView parent, or it returns null, the page's own id serves as the
        // entry content.
        val enterContentId = (parentFragment as? HomeView)?.getEnterContentId() ?: webtoonId
        vm.sendIntent(HomeIntent.LoadWebtoonInfoData(webtoonId = webtoonId, currentUniverseId = universeId, enterContentId = enterContentId))
    }

    override fun onDestroyView() {
        // Drops pending countdown ticks so none fire after the view is gone; rechargeTimeLiveData
        // itself is kept.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The bottom sheet with its pages (episodes first, then the info and the comments), the order
     * and top buttons above them and the ticket line.
     */
    private fun initViews(binding: HomeWebtoonFragmentBinding) {
        binding.vm = vm
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.homeBottomContentLayout)
        // The colour is read now, so it is black unless webtoon info already arrived for an
        // earlier view. The callback posts the same scroll-to-top event as the top button.
        binding.bottomViewPager.adapter = HomeBottomPagerAdapter(childFragmentManager, webtoonId, getBackgroundColor(), BOTTOM_PAGE_COUNT) {
            RxBus.post(HomeEpisodeListDragging(webtoonId, byTopClick = true))
        }
        // Keeps one page on each side of the current one alive.
        binding.bottomViewPager.offscreenPageLimit = 1
        // The four tab names line up with the adapter's four pages.
        binding.bottomTabLayout.setTabTextList(BOTTOM_TAB_NAMES)
        binding.bottomTabLayout.setupWithViewPager(binding.bottomViewPager)
        binding.bottomTabLayout.onTabClickListener = EmptyTabClickListener()
        // The sheet opens on the episode list, and the tab strip is moved to the same tab with no
        // offset so the two agree.
        binding.bottomViewPager.currentItem = HomeBottomPagerAdapter.POSITION_EPISODE_LIST
        binding.bottomTabLayout.scrollToTab(HomeBottomPagerAdapter.POSITION_EPISODE_LIST, 0f)
        binding.tvOrder.setOnClickListener(SortToggleClickListener(true, this, binding))
        binding.tvTop.setOnClickListener { RxBus.post(HomeEpisodeListDragging(webtoonId, byTopClick = true)) }
        binding.ticketTextView.setOnClickListener(TicketTextClickListener(true, this, binding))
    }

    private fun render(viewState: HomeWebtoonViewState?) {
        viewState ?: return
        // States that arrive while there is no binding are dropped, not queued.
        val binding = binding ?: return
        when (viewState.uiState) {
            UiState.UI_DATA_CHANGED_WEBTOON_INFO -> viewState.webtoonInfo?.let { showWebtoonInfo(binding, it) }
            // The universe content list is passed on only when the parent is a HomeFragment.
            UiState.UI_DATA_CHANGED_WEBTOON_ID_LIST ->
                viewState.universeInfo?.let { (parentFragment as? HomeFragment)?.updateUniverseContents(it.universeContentList) }
            UiState.UI_DATA_CHANGED_TICKET_INFO -> viewState.ticketInfo?.let {
                binding.ticketTextView.text = it.ticketDisplayText
                binding.ticketDescTextView.text = it.ticketDescDisplayText
            }
            // Keeps the last known first episode when the new state carries none.
            UiState.UI_DATA_CHANGED_EPISODE_LIST -> firstEpisode = viewState.firstEpisode ?: firstEpisode
            UiState.UI_DATA_LOAD_WEBTOON_INFO_FAILURE -> PopupHelper.serverError(supportChildFragmentManager)
            // The pass data goes straight back to the view model as a GoPass intent.
            UiState.UI_PASS_START -> viewState.passData?.let { vm.sendIntent(HomeIntent.GoPass(it)) }
            UiState.UI_NEED_LOGIN -> LoginPopupDialogFragment.show(childFragmentManager)
            UiState.UI_NEED_LOGIN_ADULT -> LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.AdultEpisode)
            UiState.UI_NEED_LOGIN_GIDAMOO -> LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.GidamooEpisode)
            else -> {}
        }
    }

    private fun showWebtoonInfo(binding: HomeWebtoonFragmentBinding, info: HomeWebtoonViewData.WebtoonInfo) {
        // Stored for getBackgroundColor and providerData, and the page's public fields are copied
        // from it before the views are filled.
        webtoonInfo = info
        isStopSale = !info.isSelling
        synopsis = info.synopsis
        shareImgUrl = info.sharingThumbnailImage
        // The same text fills infoText and the episode header below.
        infoText = info.contentUpStr
        binding.rootLayout.setBackgroundColor(info.backgroundColor)
        binding.titleTextView.text = info.webtoonTitle
        binding.artistTextView.text = info.artistName
        binding.genreTextView.text = info.genre
        binding.viewCountTextView.text = info.viewCount
        binding.likeCountTextView.text = info.likeCount
        binding.tvHomeEpisode.text = info.contentUpStr
        binding.tvOrder.text = episodeSortOption.title
        binding.tvTop.text = "Top"
    }

    override fun getCommentSortType(): CommentSortType = commentAdapter

    /**
     * Black until the first webtoon info has arrived.
     */
    override fun getBackgroundColor(): Int = webtoonInfo?.backgroundColor ?: android.graphics.Color.BLACK

    /**
     * Selling is reported as !isStopSale, so it reads true before any info has arrived.
     */
    override fun providerData(): HomeWebtoonProvideData =
        HomeWebtoonProvideData(webtoonId, !isStopSale, webtoonInfo, firstEpisode)

    override fun providerWaitSpeed(): LiveData<WaitSpeedInfo> = rechargeTimeLiveData

    override fun setContentAlpha(alpha: Float) {
        binding?.homeWebtoonContentLayout?.alpha = alpha
    }

    override fun getEpisodeSortType(): HomeWebtoonViewModel.EpisodeSortType = episodeSortOption

    /** Schedules the next countdown tick after [delayMillis]. */
    fun upWaitSpeedTime(delayMillis: Long) {
        // Removing first keeps at most one pending tick for this position; for example, two calls
        // with 1000 and 500 ms leave only the 500 ms tick.
        progressHandler.removeMessages(pendingPosition)
        progressHandler.sendEmptyMessageDelayed(pendingPosition, delayMillis)
    }

    fun showWaitForFreeSpeedDialog(contentId: String, entryType: WaitForFreeSpeedDialogFragment.EntryType) {
        FragmentUtils.showDialogFragment(
            WaitForFreeSpeedDialogFragment.newInstance(contentId, fromType = entryType), this, WaitForFreeSpeedDialogFragment.TAG)
    }

    fun showWaitSpeedHintDialog() {
        FragmentUtils.showDialogFragment(WaitSpeedHintDialogFragment.getInstance(true), this, "WaitSpeedHintDialogFragment")
    }

    /**
     * Both hint dialogs are the same class, told apart only by the flag, and share one tag.
     */
    fun showWaitForFreeDialog() {
        FragmentUtils.showDialogFragment(WaitSpeedHintDialogFragment.getInstance(false), this, "WaitSpeedHintDialogFragment")
    }

    fun showEventDialog(events: List<HomeWebtoonViewData.HomeEventBannerData?>) {
        // Null banners are filtered out before the dialog gets the list.
        FragmentUtils.showDialogFragment(HomeEventDialogFragment.newInstance(events.filterNotNull()), this, HomeEventDialogFragment.TAG)
    }

    fun trackEventBannerClick(type: EventType, data: HomeWebtoonViewData.HomeEventBannerData, button: ButtonType? = null) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.itemId = webtoonId
            // A given button type's text wins over the banner title.
            it.buttonName = button?.text ?: data.title
        })
    }

    fun requestAdultPass() {
        // An id that is not a number is sent as 0.
        vm.sendIntent(HomeIntent.CheckLoginAndAdult(contentId = webtoonId.toLongOrNull() ?: 0, isAdult = true))
    }

    fun playCharacterVideo() {
        vm.sendIntent(HomeIntent.LoadCharacterVideo(webtoonId))
    }

    companion object {
        private const val KEY_POSITION = "key.position"
        private const val KEY_WEBTOON_ID = "key.webtoon.id"
        private const val KEY_UNIVERSE_ID = "key.universe.id"
        private const val KEY_ENTER_TRANSITION = "key.enter.transition"

        /** The bottom pages up to the comments (the wallpaper page is the fifth). */
        private const val BOTTOM_PAGE_COUNT = 4
        /**
         * One name for each of the four bottom pages that the adapter is given.
         */
        private val BOTTOM_TAB_NAMES = listOf("Viewer", "Episodes", "Info", "Comments")

        fun newInstance(position: Int, webtoonId: String, universeId: String?, useEnterTransition: Boolean) =
            HomeWebtoonFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putString(KEY_WEBTOON_ID, webtoonId)
                    // A null universe id is stored as null, and onCreate reads it back as an empty
                    // string.
                    putString(KEY_UNIVERSE_ID, universeId)
                    putBoolean(KEY_ENTER_TRANSITION, useEnterTransition)
                }
            }
    }
}
