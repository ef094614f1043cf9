package com.obnevik.kakaowebtoon.app.viewer.manager

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.jalvania.kakaowebtoon.databinding.ViewerManagerFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketDialogFragment2
import com.obnevik.kakaowebtoon.app.viewer.BgmMediaPlayer
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerBaseFragment
import com.obnevik.kakaowebtoon.app.viewer.alive.ViewerAliveFragment
import com.obnevik.kakaowebtoon.app.viewer.barrage.ViewerBarrageFragment
import com.obnevik.kakaowebtoon.app.viewer.scrap.ViewerScrapSaver
import com.obnevik.kakaowebtoon.app.viewer.vertical.ViewerVerticalFragment
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint as TicketEntryPoint
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState.UiState
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.customview.widget.ViewerImageScrapView
import app.common.model.TicketSource
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.viewer.barrage.BarrageData
import com.obnevik.kakaowebtoon.framework.repository.event.MultiSeriesKeepList
import com.obnevik.kakaowebtoon.framework.repository.event.PostMyKeep
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import s4.SubscribeCallback
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import s4.ViewerMenuCallback
import app.event2.EndLoadViewerNext
import app.event2.RxBus
import app.common.model.ViewerType
import com.obnevik.kakaowebtoon.app.viewer.setting.ViewerSettingFragment
import viewer.listener.ViewerMenuListener

/**
 * The viewer's controller: it reads the episode that ViewerActivity hands in, loads it through
 * the manager view model, shows it in a child viewer fragment ([currentFragment]), and answers
 * the child's [ViewerMenuCallback] calls (menu, barrage, background music, paging).
 * [ViewerManagerFragment] adds the click listeners of its menu on top.
 */
abstract class ViewerManagerFragmentArchitecture :
    BaseViewModelFragment<ViewerWebtoonViewData, ViewerManagerViewModel, ViewerManagerFragmentBinding>(),
    ViewerMenuCallback {

    companion object {
        const val KEY_EPISODE_ID = "KEY_EPISODE_ID"
        const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        const val KEY_EPISODE_ALIVE = "KEY_EPISODE_ALIVE"
        const val KEY_ALIVE_SEO_ID = "KEY_ALIVE_SEO_ID"
        const val KEY_ALIVE_CONTENT_ID = "KEY_ALIVE_CONTENT_ID"
        const val KEY_ALIVE_CONTENT_TITLE = "KEY_ALIVE_CONTENT_TITLE"
        const val KEY_EPISODE_FROM = "KEY_EPISODE_FROM"
    }

    val commonPref: CommonPref by ServiceLocator.inject(CommonPref::class.java)
    val preferences: ViewerPref by ServiceLocator.inject(ViewerPref::class.java)

    var contentId: Long = 0L
    /** The episode the viewer was opened on, and later the one each load is made for. */
    var defaultEpisodeId: Long = 0L
    /** The episode the child viewer shows at the moment (it moves on while reading in run mode). */
    var episodeId: Long = 0L
    protected var episodeAlive: Boolean = false
    protected var aliveSeoId: String = ""
    protected var aliveContentId: String = ""
    protected var aliveContentTitle: String = ""
    protected var episodeFrom: EntryPoint = EntryPoint.FROM_OTHER
    private var episodeInfo: ViewerWebtoonViewData.EpisodeInfo? = null

    var currentFragment: ViewerBaseFragment<*>? = null
    var bgmPlayer: BgmMediaPlayer? = null

    /** False for 1.5 s after a chapter button tap; [clickLockHandler] sets it back. */
    var isAutoScroll: Boolean = true
    val clickLockHandler: FlagHandler by lazy {
        FlagHandler(this as ViewerManagerFragment, Looper.getMainLooper())
    }

    private var toast: Toast? = null

    /** How many episodes this viewer has loaded: the end-of-episode rows open expanded only on the first. */
    private var userReadCount = 0
    /** Titles of the episodes loaded so far, for the title bar while run mode reads on across episodes. */
    private val episodeTitles = HashMap<Long, String?>()
    /** The locked episodes whose pass this viewer asked for. */
    private val passChecked = HashSet<Long>()
    /** The last load that can meet the Wi-Fi-only warning; a yes to that warning sends it again. */
    private var lastLoad: ViewerManagerIntent? = null
    private val subscribeDisposables = CompositeDisposable()

    override fun getLayoutResId(): Int = R.layout.viewer_manager_fragment

    override fun initViewModel(): ViewerManagerViewModel = getViewModel(null, ViewerManagerViewModel::class, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            defaultEpisodeId = it.getLong(KEY_EPISODE_ID)
            episodeId = defaultEpisodeId
            contentId = it.getLong(KEY_CONTENT_ID)
            episodeAlive = it.getBoolean(KEY_EPISODE_ALIVE)
            aliveSeoId = it.getString(KEY_ALIVE_SEO_ID) ?: ""
            aliveContentId = it.getString(KEY_ALIVE_CONTENT_ID) ?: ""
            aliveContentTitle = it.getString(KEY_ALIVE_CONTENT_TITLE) ?: ""
            episodeFrom = (it.getSerializable(KEY_EPISODE_FROM) as? EntryPoint) ?: EntryPoint.FROM_OTHER
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.viewState.observe(viewLifecycleOwner) { render(it) }
        showEpisode()
    }

    override fun onDestroy() {
        subscribeDisposables.clear()
        clickLockHandler.removeCallbacksAndMessages(null)
        bgmStop()
        super.onDestroy()
    }

    /** Puts the child viewer for [defaultEpisodeId] into the container: an alive episode or the vertical viewer. */
    private fun showEpisode() {
        if (episodeAlive) {
            currentFragment = ViewerAliveFragment.showViewerData(childFragmentManager, defaultEpisodeId, contentId)
        } else {
            val fragment = ViewerVerticalFragment.newInstance(
                contentId, null, defaultEpisodeId, null,
                isFirstRequestInViewer = true, episodeFrom = episodeFrom
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.viewerManagerContainerLayout, fragment, ViewerVerticalFragment.TAG)
                .commitNow()
            currentFragment = fragment
            // The episode's info with its previous and next episodes, for the title and the pulls.
            vm.sendIntent(ViewerManagerIntent.NextPrevInfoIntent(defaultEpisodeId, contentId, isGidamoo = false))
        }
    }

    /** The vertical viewer moves to [targetEpisodeId] (the next or previous episode), and its info is loaded. */
    private fun moveToEpisode(targetEpisodeId: Long) {
        defaultEpisodeId = targetEpisodeId
        currentFragment = ViewerVerticalFragment.showViewerData(childFragmentManager, contentId, null, targetEpisodeId, null)
        vm.sendIntent(ViewerManagerIntent.NextPrevInfoIntent(targetEpisodeId, contentId, isGidamoo = false))
    }

    private fun render(state: ViewerManagerViewState?) {
        state ?: return
        when (state.uiState) {
            UiState.UI_DATA_LOADING -> binding?.viewerLoadingImageView?.visibility = View.VISIBLE
            UiState.UI_DATA_LOADED_EPISODE_INFO, UiState.UI_DATA_PREV_NEXT_UPDATE_ONLY -> {
                updateLoading()
                RxBus.post(EndLoadViewerNext())
                state.episodeInfo?.let {
                    if (!episodeTitles.containsKey(it.episodeId)) userReadCount++
                    episodeTitles[it.episodeId] = it.episodeTitle
                    episodeInfo = it
                    episodeId = it.episodeId
                    // A viewer link names only the episode: the content is the episode's.
                    if (it.contentId > 0) contentId = it.contentId
                    binding?.titleTextView?.text = it.episodeTitle
                    it.contentInfo?.takeIf { info -> info.isValid() }?.let { info -> showContentInfo(info) }
                    it.bgmUrl?.let { url -> bgmPlay(url, true) }
                    // A locked episode goes through the episode's pass once: its answer opens it or tells what the user lacks.
                    if (!it.readable && passChecked.add(it.episodeId)) checkPass(it.episodeId)
                }
            }
            UiState.UI_DATA_LOAD_FAILURE -> {
                updateLoading()
                RxBus.post(EndLoadViewerNext())
            }
            // The pass's answers, as ViewerPassManager shows them on the content home: reading over mobile data is asked
            // first (yes turns the Wi-Fi-only setting off and asks again), then sign in, buy tickets, or pick one.
            UiState.UI_WARNING_NOT_ALLOW_MOBILE_NETWORK -> {
                updateLoading()
                val ask = CommonBottomSheetCenterDialogFragment.newInstance(getString(R.string.contenthome_wifi_popup),
                    clickReceiver = ConfirmDialogResultReceiver(ConfirmResultCallback({
                        commonPref.wifiView = false
                        lastLoad?.let { load -> vm.sendIntent(load) }
                    }, this as ViewerManagerFragment), android.os.Handler(Looper.getMainLooper())))
                FragmentUtils.showDialogFragment(ask, this, "CommonBottomSheetCenterDialogFragment")
            }
            UiState.UI_PASS_NEED_LOGIN -> { updateLoading(); userNeedLogin() }
            UiState.UI_PASS_NO_TICKET, UiState.UI_PASS_BUY -> {
                updateLoading()
                TicketPurchaseActivity.startActivity(activity, contentId.toString(), state.clickEpisodeId, TicketEntryPoint.VIEWER)
            }
            UiState.UI_PASS_CHOOSE -> { updateLoading(); showViewerTicketDialog2(state, needOverlap = true, isFromPopup = false) }
            else -> {
                updateLoading()
                // A pass that opened the locked episode (a ticket used): the child viewer loads it again, with its pages.
                state.episodePass?.takeIf { it.pass && passChecked.remove(it.episodeId) }?.let { moveToEpisode(it.episodeId) }
            }
        }
    }

    /** Asks for the pass of the locked episode [id] (the episode's load with its pass check). */
    private fun checkPass(id: Long) {
        sendLoad(ViewerManagerIntent.DataLoadIntent(id))
    }

    private fun sendLoad(intent: ViewerManagerIntent) {
        lastLoad = intent
        vm.sendIntent(intent)
    }

    /** Hides the loading image once a load has answered. */
    fun updateLoading() {
        binding?.viewerLoadingImageView?.visibility = View.GONE
    }

    /** Loads [episodeId]: as the next or previous episode when a check aimed there, else directly. */
    fun loadEpisode(episodeId: Long, isNext: Boolean, isPrev: Boolean, ticketType: TicketSource?) {
        defaultEpisodeId = episodeId
        val intent = if (isNext || isPrev) {
            ViewerManagerIntent.PrevNextEpisodeIntent(episodeId, loadNext = isNext, viewerTicketType = ticketType)
        } else {
            ViewerManagerIntent.DataLoadIntent(episodeId, forceUpdate = true, viewerTicketType = ticketType)
        }
        sendLoad(intent)
    }

    fun showViewerTicketDialog(viewState: ViewerManagerViewState, ticketData: ViewerWebtoonViewData.EpisodePass?, isFromPopup: Boolean) {
        val pass = ticketData ?: viewState.episodePass
        ViewerTicketDialogFragment.newInstance(viewState.viewerPopupViewData, !isFromPopup) { _, button ->
            if (button == ViewerTicketDialogFragment.BTN_FIRST || button == ViewerTicketDialogFragment.BTN_SECOND) {
                pass?.let { TicketResultCallback(viewState, this as ViewerManagerFragment, it).invoke(true) }
            } else {
                dismissViewerPopup()
            }
        }.show(childFragmentManager, ViewerTicketDialogFragment.TAG)
    }

    fun showViewerTicketDialog2(viewState: ViewerManagerViewState, needOverlap: Boolean, isFromPopup: Boolean) {
        ViewerTicketDialogFragment2.newInstance(viewState.viewerPopupViewData, needOverlap) { _, type ->
            val pass = viewState.episodePass
            if (type == ViewerTicketDialogFragment2.TYPE_PASS && pass != null) {
                TicketResultCallback(viewState, this as ViewerManagerFragment, pass).invoke(true)
            } else {
                updateLoading()
            }
        }.show(childFragmentManager, ViewerTicketDialogFragment2.TAG)
    }

    fun dismissViewerPopup() {
        listOf(ViewerTicketDialogFragment.TAG, ViewerTicketDialogFragment2.TAG).forEach {
            (childFragmentManager.findFragmentByTag(it) as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /** Saves the current page as a scrap image (ViewerScrapSaver asks for the storage permission). */
    fun addScrapView() {
        val root = binding?.root as? android.view.ViewGroup ?: return
        val scrapView = ViewerImageScrapView(root.context)
        scrapView.setScrapViewListener(ViewerScrapSaver(activity))
        root.addView(scrapView, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** The content's block above the first episode: its title, synopsis (two lines until "more") and age grade. */
    private fun showContentInfo(contentInfo: ViewerContentInfoViewData) {
        val binding = binding ?: return
        binding.viewerContentInfo.visibility = View.VISIBLE
        binding.tvItemViewerFirstReadTitle.text = contentInfo.webtoonTitle
        binding.ageGradeView.visibility = if (contentInfo.adult) View.VISIBLE else View.GONE
        bindContentInfo(contentInfo, expanded = false)
        binding.moreBtn.setOnClickListener(
            SeeMoreClickListener((episodeInfo?.price ?: 0) == 0, this as ViewerManagerFragment, binding, contentInfo)
        )
    }

    fun bindContentInfo(contentInfo: ViewerContentInfoViewData, expanded: Boolean) {
        val binding = binding ?: return
        binding.synopsisText.text = contentInfo.synopsis
        binding.synopsisText.maxLines = if (expanded) Int.MAX_VALUE else 2
        binding.moreBtn.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    protected fun trackBottomFunction(button: ButtonType) {
        ViewerBiTracker.trackBottomFunctionClick(
            null, button, contentId.toString(), aliveContentTitle, episodeId.toString(), episodeInfo?.episodeTitle
        )
    }

    /**
     * The settings panel (ViewerSettingFragment) over the viewer: its switches keep their prefs
     * themselves; the panel's screenshot button saves the page as a scrap, the background music
     * switch plays or pauses it. The panel is removed when its exit animation has played.
     */
    fun showSetting() {
        if (childFragmentManager.findFragmentByTag(ViewerSettingFragment.TAG) != null) return
        val info = episodeInfo
        val panel = ViewerSettingFragment.newInstance(
            info?.viewerType != ViewerType.PAGE, false, false, contentId, episodeId, info?.viewerType, info?.bgmUrl != null
        )
        panel.clickHolder = object : ViewerMenuListener {
            override fun onCloseClick() {}
            override fun onPreviewCommentChanged(isActivated: Boolean) {}
            override fun onZoomChanged(isActivated: Boolean) {}
            override fun onBgmChanged(isActivated: Boolean) = if (isActivated) bgmStart() else bgmPause()
            override fun onAutoScrollChanged(isActivated: Boolean) {}
            override fun onSeenPositionChanged(isActivated: Boolean) {}
            override fun onChangeBrightness(brightness: Int) {}
            override fun onScreenshotClick() = ScreenshotClickListener(true, this@ViewerManagerFragmentArchitecture as ViewerManagerFragment).onClick(null)
            override fun onShareClick() {}
            override fun onViewerTypeClick(isActivated: Boolean) {}
        }
        panel.onFinished = {
            if (isAdded) childFragmentManager.beginTransaction().remove(panel).commitAllowingStateLoss()
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.viewerSettingContainerLayout, panel, ViewerSettingFragment.TAG)
            .commitAllowingStateLoss()
    }

    protected fun showChapterMenu() {
        binding?.viewerEpisodeListContainerLayout?.visibility = View.VISIBLE
    }

    protected fun showOrHideBarrage(needShow: Boolean, inputShow: Boolean) {
        barrageFragment()?.showOrHideBarrage(needShow, inputShow)
    }

    private fun barrageFragment(): ViewerBarrageFragment? =
        childFragmentManager.findFragmentById(R.id.fm_viewerManager_barrage) as? ViewerBarrageFragment

    open fun onBack() {
        exitViewer(true)
    }

    /** Saves where the reader stopped (when [saveHistory]) and closes the viewer. */
    fun exitViewer(saveHistory: Boolean) {
        if (saveHistory) currentFragment?.saveViewerHistoryPosition()
        activity?.finish()
    }

    // ViewerMenuCallback

    override fun isViewerMenuVisible(): Boolean = binding?.topContainerLayout?.visibility == View.VISIBLE

    override fun toggleViewerMenu() {
        if (isViewerMenuVisible()) hideViewerMenu() else showViewerMenu(false)
    }

    override fun hideViewerMenu() {
        binding?.topContainerLayout?.visibility = View.GONE
        binding?.viewerMenuView?.visibility = View.GONE
    }

    override fun showViewerMenu(before: Boolean) {
        binding?.topContainerLayout?.visibility = View.VISIBLE
        binding?.viewerMenuView?.visibility = View.VISIBLE
    }

    override fun cancelToast() {
        toast?.cancel()
        toast = null
    }

    override fun showOrHideBarrageIfNeed(show: Boolean, immediately: Boolean) {
        showOrHideBarrage(show, false)
    }

    /** [preStatus] is the image's adapter position; the barrage panel loads that image's comments. */
    override fun loadBarrageData(preStatus: Int, episodeImage: ViewerWebtoonViewData.EpisodeImage) {
        barrageFragment()?.requestBarrage(
            BarrageData(preStatus, episodeImage.contentId.toString(), episodeImage.imageId, episodeImage.episodeId, episodeImage.url)
        )
    }

    override fun showOrHideInput(show: Boolean) {
        barrageFragment()?.showOrHideBarrageBox(show)
    }

    override fun offsetBarrage(offset: Int) {
        binding?.fmViewerManagerBarrage?.translationY = -offset.toFloat()
    }

    override fun bgmStart() {
        bgmPlayer?.startBgm()
    }

    override fun bgmPause() {
        bgmPlayer?.pause()
    }

    override fun bgmStop() {
        val player = bgmPlayer ?: return
        player.fadeOut(callback = ReleaseBgm(player, this as ViewerManagerFragment))
    }

    override fun bgmPlay(id: String?, loop: Boolean) {
        val url = id ?: return
        val context = context ?: return
        bgmStop()
        val player = BgmMediaPlayer(context, object : BgmMediaPlayer.AudioPlayerListener {
            override fun onPlayerRingerModeSilent() {}
            override fun onPrepared(mp: android.media.MediaPlayer) {
                if (preferences.isBgmEnabled) bgmStart()
            }
            override fun onError(mp: android.media.MediaPlayer, what: Int, extra: Int) {}
        }, true)
        bgmPlayer = player
        player.init(url, loop, function = PrepareBgm(player))
    }

    override fun bgmVolumeChange(value: Float) {
        bgmPlayer?.changeVolume(value)
    }

    override fun setSeek(offset: Int, duration: Int) {
        binding?.viewerPageSeekBar?.let {
            it.max = duration
            it.progress = offset
        }
    }

    /** A touch on the viewer goes to the barrage list first; true when the barrage took it. */
    override fun onAction(event: MotionEvent?): Boolean = barrageFragment()?.onAction(event) ?: false

    override fun userNeedLogin() {
        LoginPopupDialogFragment.show(childFragmentManager)
    }

    override fun setMenuViewPullToNextCircleOffset(value: Float) {
        binding?.viewerMenuView?.translationY = value
    }

    /** In run mode the title follows the episode of the first visible row ([position]; -1 when none). */
    override fun changeTitleForRunMode(position: Int) {
        val item = (currentFragment as? ViewerVerticalFragment)?.viewerAdapter?.currentList?.getOrNull(position)
        val image = item as? ViewerWebtoonViewData.EpisodeImage ?: return
        if (episodeTitles.containsKey(image.episodeId)) {
            episodeId = image.episodeId
            binding?.titleTextView?.text = episodeTitles[image.episodeId]
        }
    }

    // A pull with no episode to go to ends at once; a move ends the pull when the new info is in (render).
    override fun loadViewerNext() {
        val next = episodeInfo?.nextEpisodeId ?: -1L
        if (next > 0 && !episodeAlive) moveToEpisode(next) else RxBus.post(EndLoadViewerNext())
    }

    override fun loadViewerPre() {
        val prev = episodeInfo?.prevEpisodeId ?: -1L
        if (prev > 0 && !episodeAlive) moveToEpisode(prev) else RxBus.post(EndLoadViewerNext())
    }

    override fun getUserReadCount(): Int = userReadCount

    override fun needLoginForLike() {
        LoginPopupDialogFragment.show(childFragmentManager)
    }

    // The episode views save the score themselves (MyReviewsIntent, PutMyReviews); the menu keeps nothing of it.
    override fun likeClick(score: Int) {}

    override fun loadNextViewerData(loadPositionEpisodeId: Long, withLoading: Boolean) {
        if (withLoading) binding?.viewerLoadingImageView?.visibility = View.VISIBLE
        sendLoad(ViewerManagerIntent.PrevNextEpisodeIntent(loadPositionEpisodeId, loadNext = true))
    }

    override fun loadPrevViewerData(loadPositionEpisodeId: Long, withLoading: Boolean) {
        if (withLoading) binding?.viewerLoadingImageView?.visibility = View.VISIBLE
        sendLoad(ViewerManagerIntent.PrevNextEpisodeIntent(loadPositionEpisodeId, loadNext = false))
    }

    /** At the end of an episode the read position is saved, so the history marks the episode as read through. */
    override fun arriveEpisodeEnd(endArrive: Boolean) {
        currentFragment?.saveViewerHistoryPosition()
    }

    /** Subscribes to (or drops) the content; on success the child viewer updates its subscribe rows. */
    override fun changeSubscribeStatus(type: Long, isSubscribe: Boolean) {
        val request = if (isSubscribe) PostMyKeep(type)().map { it.isSuccessful } else MultiSeriesKeepList(listOf(type))().map { it.isSuccessful }
        subscribeDisposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ok ->
                    if (ok) (currentFragment as? SubscribeCallback)?.onSubscribeCallback(isSubscribe, type)
                }, { })
        )
    }

    /** The subscribe row at the episode's end is offered to logged-in readers (subscribing needs an account). */
    override fun shouldAddSubscribeUi(): Boolean = LoginManager.instance.isLogin()

    override fun isResetData(defaultItemId: Long): Boolean = defaultItemId != defaultEpisodeId
}
