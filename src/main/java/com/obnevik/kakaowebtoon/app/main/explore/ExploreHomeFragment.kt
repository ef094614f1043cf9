/*
 * Shows a paged explore feed for one placement, either the featured tab or the free channel, in a
 * RecyclerView with pull-to-refresh and cursor paging. Pager callbacks send LoadExploreData
 * intents to MainExploreViewModel, and renderState consumes the resulting view states by
 * submitting, appending or patching rows. While a SplashFragment is present the first page is
 * parked in pendingList until a ShowMainRecommend event flushes it. The shared listener turns row
 * clicks into BI tracking plus navigation through SchemeRouter or animated screen transitions. A
 * ticker button, a per-minute countdown and RxBus login, like and ticket events feed back into the
 * same view model.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.jalvania.kakaowebtoon.databinding.FragmentExploreHomeBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.booklist.BooklistDetailActivity
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeBannerCircleViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeNewComicAViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreHomeTopicMixViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreTicketViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.ExploreVideoBannerViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.GiftActivity
import com.obnevik.kakaowebtoon.app.main.spacial.MainSpecialActivity
import com.obnevik.kakaowebtoon.app.page.PodoRefreshFooter
import com.obnevik.kakaowebtoon.app.popup.MainGiftBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.app.ugc.video.GraphicVideoActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ProgressCache
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ExploreBiTracker
import com.obnevik.kakaowebtoon.framework.bi.GiftBoxTracker
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendTickerViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewState
import com.obnevik.kakaowebtoon.util.CountdownTimer
import com.tencent.podoteng.R

import app.di.auth.BooklistContentViewData
import app.di.auth.BooklistItemType
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import androidx.core.net.toUri
import app.event2.GraphicLikeChangeEvent
import app.common.model.LoginEvent
import app.event2.LoginResultEvent
import app.event2.MainTabEvent
import app.event2.NewcomerTipEvent
import app.event2.RxBus
import app.event2.ShowMainRecommend
import app.common.model.TicketPurchaseResult
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.showPushPopup
import app.extensions.withArguments
import app.viewmodel2.getViewModel
import app.comment.RelatedData
import app.comment.reverse
import app.comment.toBiItemType
import app.comment.updateLikeCount
import app.main.listener2.MainListenerAdapter
import app.paging2.PreloadCursorPager
import app.common.model.ApiErrorCode
import app.config.SpannableFormatter
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.ranking2.AdBannerViewData
import app.ranking2.RankingItem
import app.ranking2.toBiType

import java.util.HashMap

/**
 * Rows are ExploreItem values produced by MainExploreViewModel; the base class supplies vm,
 * binding, mDisposable and the tracking hooks overridden below.
 */
class ExploreHomeFragment :
    BaseViewModelFragment<ExploreItem, MainExploreViewModel, FragmentExploreHomeBinding>() {

    /**
     * Placement keys and the saved-state key shared by newInstance, onCreate and the state save
     * and restore pair.
     */
    companion object {
        /**
         * The placement used when none is given; isFeaturedTab is true only for this value, and
         * trackPage reports EXPLORE_FEATURED for it.
         */
        const val DEFAULT_TYPE = "explore_featured"
        /**
         * The only placement that trackPage maps to CHANNEL_FREE; any other placement, this
         * default included, is tracked as EXPLORE_FEATURED.
         */
        const val FREE_TYPE = "channel_free"

        /**
         * Bundle key written in onSaveInstanceState and read back in onViewStateRestored, so
         * shouldShowTicker survives recreation.
         */
        const val SAVED_STATE_SHOULD_TICKER_SHOW = "save.state.should.ticker.show"

        /**
         * Stores the placement under "key_type", which onCreate reads back with the same default.
         */
        fun newInstance(placement: String = DEFAULT_TYPE): ExploreHomeFragment = ExploreHomeFragment().withArguments(
            "key_type" to placement
        )
    }

    /**
     * Null until initView runs, so every use below goes through a safe call.
     */
    private var adapter: ExploreHomeRvAdapter? = null
    /**
     * Created by initVideoHelper only once no splash is showing; while it is null, onBannerCanPlay
     * answers true.
     */
    private var videoPlayHelper: VideoPlayHelper? = null
    /**
     * Set when the view model delivers ticker data; showAttendancePrize shows the ticker layout
     * only after this is true.
     */
    private var tickerLoaded = false
    /**
     * Marks that the ticker layout should appear once data is ready; set on state restore or when
     * a prize is asked for before loading, and cleared when the layout is shown.
     */
    private var tickerPending = false
    /**
     * Latest ticker from the view model; hideTicker records seen tickers only when this is
     * non-null.
     */
    var ticker: RecommendTickerViewData? = null
    /**
     * Copied from the ticker in updateTicker and used as the key of the seen-ticker map in
     * hideTicker.
     */
    private var tickerId = 0L
    /**
     * A refreshed list held back while SplashFragment is attached; onShowMainRecommend submits it
     * and then clears it.
     */
    private var pendingList: List<ExploreItem>? = null
    /**
     * isShowTab of the last BannerData seen on refresh; a change from true to false posts
     * NewcomerTipEvent.
     */
    private var newcomerTabShown = false
    /**
     * Minute countdown created on the first startTimer call and cancelled in onDestroy or when the
     * view model reports startTimer false.
     */
    private var timer: CountdownTimer? = null
    private var timerListener: CountdownTimer.TimerListener? = null
    /**
     * Tag handed to the adapter so its video rows are grouped under one name.
     */
    private val videoTag = "ExploreHomeVideo"
    /**
     * Made in setupFragment for each new view, so it binds to the current
     * binding.refreshMainExploreHome. Each page asks for 8 items, with preloading enabled.
     */
    private lateinit var pager: PreloadCursorPager
    /**
     * Replaced in onCreate from the fragment arguments; it decides which feed is requested and how
     * pages are tracked.
     */
    private var placement = DEFAULT_TYPE
    /**
     * Value stored for tickerId in the seen-ticker map; an absent end time becomes "".
     */
    private var tickerEndDatetime: String = ""
    /**
     * Gates the ticker request after each featured refresh, and is kept across recreation through
     * SAVED_STATE_SHOULD_TICKER_SHOW.
     */
    var shouldShowTicker = true
    /**
     * Read through the pref getter for the ticker first-show flag and the seen-ticker map.
     */
    private val commonPref by ServiceLocator.inject(CommonPref::class.java)
    private val podoPrefs by ServiceLocator.inject(PodoLocalPrefs::class.java)

    //lifecycle dispatcher
    private val lifecycleRegistry = SpecialLifecycle(this)

    /**
     * Fetches the next page ahead of the scroll position; like loadMore it sends false as the
     * refresh flag, and the pager supplies cursor and count. Runs after each submitted list and
     * whenever the adapter's onPreload fires.
     */
    private fun requestPreload() {
        pager.preloadData { cursor, count ->
            vm.sendIntent(MainExploreIntent.LoadExploreData(false, placement, cursor, count))
        }
    }

    /**
     * Reloads from the first page with the refresh flag true; called by pull-to-refresh, by the
     * initial setup and after login or logout.
     */
    private fun requestRefresh() {
        pager.refreshData { cursor, count ->
            vm.sendIntent(MainExploreIntent.LoadExploreData(true, placement, cursor, count))
        }
    }

    /**
     * Triggered by the refresh layout's load-more listener, with auto load-more enabled in
     * setupFragment.
     */
    private fun loadMore() {
        pager.loadMoreData { cursor, count ->
            vm.sendIntent(MainExploreIntent.LoadExploreData(false, placement, cursor, count))
        }
    }

    /**
     * Builds a new pager for the current view and starts the first load; onViewCreated runs it
     * before it starts observing view state, because renderState reads the lateinit pager.
     */
    private fun setupFragment() {
        val binding = binding ?: return

        // Assigned before configRefresh runs, because the refresh started inside that block
        // already calls pager.refreshData.
        pager = PreloadCursorPager(binding.refreshMainExploreHome).apply {
            pageSize = 8
            isUsePreload = true
        }
        pager.configRefresh {
            // Pushes the refresh header below the overlaid tab bar and status bar; for example a
            // 150 px tab height plus a 60 px status bar gives a 210 px inset.
            it.setHeaderInsetStartPx(
                this.resources.getDimensionPixelSize(R.dimen.main_tab_height)
                        + StatusBarManager.getInstance().statusBarHeight
            )
            // The footer is attached but kept hidden, so load-more happens without a visible
            // footer.
            val footer = PodoRefreshFooter(requireContext())
            footer.setFooterVisible(false)
            it.setRefreshFooter(footer)
            it.setOnRefreshListener { requestRefresh() }
            it.setOnLoadMoreListener { loadMore() }
            // The first page is loaded here through the refresh path, so the initial data also
            // arrives as UI_LOAD_EXPLORE_REFRESH_OK.
            requestRefresh()
            it.setEnableAutoLoadMore(true)
        }

        // The ticker button click is handled by TickerButtonClickListener, which gets this
        // fragment and true.
        binding.recommendTickerButton.setOnClickListener(
            TickerButtonClickListener(
                true,
                this
            )
        )
    }

    /**
     * After recreation, removes any restored NewcomerFragment child right away, restores
     * shouldShowTicker (false if the key is missing) and sets tickerPending so the next
     * updateTicker shows the prize layout.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            val fragment = childFragmentManager.findFragmentByTag("NewcomerFragment")
            if (fragment is NewcomerFragment) {
                // commitNowAllowingStateLoss removes the child at once, even though state restore
                // is still under way.
                childFragmentManager.beginTransaction().run {
                    remove(fragment)
                    commitNowAllowingStateLoss()
                }
            }
            shouldShowTicker = savedInstanceState.getBoolean(SAVED_STATE_SHOULD_TICKER_SHOW)
            tickerPending = true
        }
    }

    /**
     * The id and endDatetime are copied before any early return because hideTicker writes them
     * into recentSeenTickerMap. A missing id is stored as 0 and a missing end time as "".
     */
    private fun updateTicker() {
        val ticker = this@ExploreHomeFragment.ticker ?: return
        tickerId = ticker.id ?: 0L
        tickerEndDatetime = ticker.endDatetime ?: ""
        // A logged-out user never sees the ticker; hideTicker also records it as seen.
        if (!LoginManager.getInstance().isLogin()) {
            hideTicker()
            return
        }
        val landUrl = ticker.landingUrl
        // A ticker that lands on the login popup is hidden for a user who is already logged in.
        if (!landUrl.isNullOrEmpty() && landUrl == "/popup/login" && LoginManager.getInstance().isLogin()) {
            hideTicker()
            return
        }
        context?.let {
            binding?.recommendTickerButton?.apply {
                // Button text comes from a string resource formatted with no arguments, so it does
                // not vary with ticker content.
                this.text = SpannableFormatter.getAppliedSpannableString(
                    it,
                    R.string.ticker_button_task2,
                    emptyArray()
                )
            }
        }

        // The layout is made visible only from showAttendancePrize; without a pending request this
        // method just refreshes the text.
        if (tickerPending) {
            showAttendancePrize()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with onViewStateRestored, which reads the same key.
        outState.putBoolean(SAVED_STATE_SHOULD_TICKER_SHOW, shouldShowTicker)
    }

    /**
     * Reacts to each view state by its uiState; a null state and any state not listed are ignored.
     */
    private fun renderState(exploreViewState: MainExploreViewState?) {
        exploreViewState ?: return
        when (exploreViewState.uiState) {
            // A full page came back from a refresh.
            MainExploreViewState.UiState.UI_LOAD_EXPLORE_REFRESH_OK -> {
                // On refresh a missing last item counts as more data, with an empty cursor; for an
                // empty list hasNext is true and the cursor is "".
                val hasNext = exploreViewState.exploreData?.lastOrNull()?.hasNext ?: true
                val cursor = exploreViewState.exploreData?.lastOrNull()?.cursor ?: ""

                // The pager and the item decoration are both told whether further pages exist,
                // keeping them in step.
                pager.handleSuccessPage(hasNext, cursor)
                itemDecoration.setHasMoreData(hasNext)

                // Only the featured tab filters rows: a BannerData row stays only while
                // newData.isShowTab is true, and every other row is kept. Example: a refresh with
                // isShowTab true sets newcomerTabShown; the next refresh with false posts
                // NewcomerTipEvent and drops the banner.
                val data = if (isFeaturedTab) exploreViewState.exploreData?.filter {
                    if (it is ExploreItem.BannerData) {
                        val showTab = it.newData?.isShowTab == true
                        if (newcomerTabShown && !showTab) {
                            RxBus.post(NewcomerTipEvent(it.newData))
                        }
                        // Set once per BannerData in list order, so with several such rows the
                        // last one decides the flag.
                        newcomerTabShown = showTab
                        showTab
                    } else {
                        true
                    }
                } else exploreViewState.exploreData
                // While the splash is attached the list is parked in pendingList instead of being
                // shown; onShowMainRecommend shows it later.
                val splashFragment = this.activity?.supportFragmentManager?.findFragmentByTag("SplashFragment")

                if (splashFragment != null) {
                    pendingList = data
                } else {
                    adapter?.submitList(data)
                    requestPreload()
                }
                // The view model decides whether the minute countdown should run for this page.
                startTimer(exploreViewState.startTimer)
                // Each featured refresh asks again for ticker data, passing the first-show flag
                // from prefs.
                if (shouldShowTicker && isFeaturedTab) {
                    vm.sendIntent(MainExploreIntent.TickerDataLoad(pref.isTickerFirstShow))
                }
            }

            // A later page came back from loadMore or requestPreload.
            MainExploreViewState.UiState.UI_LOAD_EXPLORE_LOAD_MORE_OK -> {
                adapter?.isPreloading = false
                // Unlike refresh, a missing last item here ends paging.
                val hasNext = exploreViewState.exploreData?.lastOrNull()?.hasNext ?: false
                val cursor = exploreViewState.exploreData?.lastOrNull()?.cursor ?: ""
                pager.handleSuccessPage(hasNext, cursor)
                itemDecoration.setHasMoreData(hasNext)
                // New rows are appended to the current list, not substituted for it.
                adapter?.appendList(exploreViewState.exploreData)
                startTimer(exploreViewState.startTimer)
            }

            MainExploreViewState.UiState.UI_LOAD_EXPLORE_REFRESH_FAIL -> {
                pager.handleFailurePage()
            }

            MainExploreViewState.UiState.UI_LOAD_EXPLORE_LOAD_MORE_FAIL -> {
                // Clears the adapter's preloading flag so another preload can be triggered.
                adapter?.isPreloading = false
                pager.handleFailurePage()
            }

            MainExploreViewState.UiState.UI_NEED_LOGIN -> {
                // Shown from the child fragment manager when an action needs a logged-in user.
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            // A single subscribe succeeded: the visible nested holder redraws that child and a
            // success event is tracked.
            MainExploreViewState.UiState.UI_SUBSCRIBE_OK -> {
                val operation = exploreViewState.operation ?: return
                val holder = binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(operation.parentPosition)
                (holder as? ExploreHomeNewComicAViewHolder)?.notifyItemChanged(operation.position)
                getCardAt(operation.parentPosition)
                    ?.let {
                        // A child index out of range makes card null, and contentId then becomes
                        // the string "null" through toString.
                        val card = it.newContents?.getOrNull(operation.position)
                        val contentId = card?.contentId.toString()
                        val contentTitle = card?.title
                        val cardOrder = it.cardOrder
                        ExploreBiTracker.trackNewComicsSubscribe(
                            trackPage,
                            it.cardGroupCode,
                            it.title,
                            operation.parentPosition,
                            contentId,
                            contentTitle,
                            operation.position,
                            ActionState.TYPE_SUCCESS,
                            if (card?.isLike == true) InteractionType.TYPE_SUBSCRIBE else InteractionType.TYPE_UNSUBSCRIBE,
                            cardOrder
                        )
                    }
            }

            // On failure only the BI event is sent; the row is not redrawn.
            MainExploreViewState.UiState.UI_SUBSCRIBE_FAIL -> {
                val operation = exploreViewState.operation ?: return
                getCardAt(operation.parentPosition)
                    ?.let {
                        val card = it.newContents?.getOrNull(operation.position)
                        val contentId = card?.contentId.toString()
                        val contentTitle = card?.title
                        val cardOrder = it.cardOrder
                        ExploreBiTracker.trackNewComicsSubscribe(
                            trackPage,
                            it.cardGroupCode,
                            it.title,
                            operation.parentPosition,
                            contentId,
                            contentTitle,
                            operation.position,
                            ActionState.TYPE_FAIL,
                            if (card?.isLike == true) InteractionType.TYPE_SUBSCRIBE else InteractionType.TYPE_UNSUBSCRIBE,
                            cardOrder
                        )
                    }
            }

            // The adapter advances progress for the given parent row; the countdown stops once the
            // view model reports startTimer false.
            MainExploreViewState.UiState.UI_UP_SQUARE_TIME -> {
                adapter?.upSquareProgress(exploreViewState.upSquareViewData?.parentPosition)
                if (exploreViewState.upSquareViewData?.startTimer == false) {
                    timer?.cancel()
                }
            }

            // Stores the ticker and marks it loaded before updateTicker, which reads both.
            MainExploreViewState.UiState.UI_TICKER_DATA_LOADED -> {
                ticker = exploreViewState.ticker
                tickerLoaded = true
                updateTicker()
            }
            MainExploreViewState.UiState.UI_TICKER_DATA_FAILURE -> {
                // With no ticker stored, hideTicker only hides the layout and writes nothing to
                // prefs.
                hideTicker()
            }
            MainExploreViewState.UiState.UI_DATA_LIKE -> {
                updateTopicLike(
                    exploreViewState.graphicId,
                    exploreViewState.likeStatus
                )
            }
            MainExploreViewState.UiState.UI_DATA_LIKE_FAILURE -> {
            }
            // A gift ticket was received: a bottom sheet is shown, then the visible ticket holder
            // is updated.
            MainExploreViewState.UiState.UI_TICKET_RECEIVE_SUCCESS -> {
                val data = exploreViewState.receiveTicketData ?: return
                // The plural form is picked from ticketNum as an Int, while the raw ticketNum
                // fills the format argument.
                FragmentUtils.showDialogFragment(
                    MainGiftBottomSheetDialogFragment.newInstance(
                        data.titleText,
                        MainGiftBottomSheetDialogFragment.ButtonType.Vertical,
                        resources.getQuantityString(R.plurals.giftbox_tab_received_popup, data.ticketNum.toInt(), data.ticketNum),
                        data.expiration.orEmpty(),
                        actionButtonText = resources.getString(R.string.luckydraw_ticket_button),
                        closeButtonText = resources.getString(R.string.common_ok),
                        receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    HomeActivity.startActivity(activity, data.contentId.toString())
                                } else {
                                    this@ExploreHomeFragment.showPushPopup(
                                        PushNotificationHelper.PushType.EVENT
                                    )
                                }
                            }
                        }
                    ),
                    this@ExploreHomeFragment,
                    "MainGiftBottomSheetDialogFragment"
                )

                // A missing operation gives -1, which skips the holder update.
                val position = exploreViewState.operation?.parentPosition ?: -1
                if (position >= 0) {
                    val holder =
                        binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(position)
                    (holder as? ExploreTicketViewHolder)?.upTargetUi(data)
                }
            }
            // Only two error codes, compared by enum name, produce a toast; any other failure is
            // silent.
            MainExploreViewState.UiState.UI_TICKET_RECEIVE_FAIL -> {
                val errorCode = exploreViewState.errorInfo?.errorType
                if (errorCode == ApiErrorCode.GIFTBOX_TICKET_ALREADY_RECEIVED.name) {
                    ToastHelper.showAtMiddle(
                        context,
                        resources.getString(R.string.gift_ticket_fail_received_popup)
                    )
                } else if (errorCode == ApiErrorCode.GIFTBOX_TICKET_NOT_AVAILABLE_PERIOD.name) {
                    ToastHelper.showAtMiddle(
                        context,
                        resources.getString(R.string.gift_ticket_fail_expired_popup)
                    )
                }
            }
            MainExploreViewState.UiState.UI_SUBSCRIBE_HAS_AT_ONCE -> {
                // The same fixed toast is shown by onSubscribeAtOnceClick when there is nothing to
                // subscribe.
                ToastHelper.showAtMiddle(context, "已全部订阅")
            }
            // Subscribe-all succeeded: the whole nested list of that row is redrawn, a toast is
            // shown and success is tracked.
            MainExploreViewState.UiState.UI_SUBSCRIBE_AT_ONCE_OK -> {
                val operation = exploreViewState.operation ?: return
                (binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(operation.parentPosition) as? ExploreHomeNewComicAViewHolder)?.apply {
                    notifyDataChanged()
                }
                ToastHelper.showAtMiddle(
                    context,
                    R.string.contenthome_fav_notification_popup_title
                )
                getCardAt(operation.parentPosition)
                    ?.let {
                        ExploreBiTracker.trackNewComicsOneKeySubscribe(
                            trackPage,
                            it.cardGroupCode,
                            it.title,
                            operation.parentPosition,
                            ActionState.TYPE_SUCCESS,
                            it.cardOrder
                        )
                    }
            }
            // Subscribe-all failed: only the failure event is tracked, for a row that still
            // resolves to a card.
            MainExploreViewState.UiState.UI_SUBSCRIBE_AT_ONCE_FAIL -> {
                exploreViewState.operation?.apply {
                    getCardAt(parentPosition)?.apply {
                        ExploreBiTracker.trackNewComicsOneKeySubscribe(
                            trackPage,
                            cardGroupCode,
                            title,
                            parentPosition,
                            ActionState.TYPE_FAIL,
                            cardOrder
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows the ticker layout only for a logged-in user whose ticker has an attendance prize; if
     * data is not loaded yet the request is kept in tickerPending, and in every other case the
     * pending flag is left as it is.
     */
    private fun showAttendancePrize() {
        val data = ticker
        val hasAttendancePrize = data?.hasAttendancePrize ?: false
        if (LoginManager.getInstance().isLogin() && hasAttendancePrize) {
            if (tickerLoaded) {
                binding?.recommendTickerLayout?.visibility = View.VISIBLE
                tickerPending = false
            } else {
                tickerPending = true
            }
        }
    }

    /**
     * Runs at most one countdown: it creates the timer on first use and starts it only when asked
     * and not already running.
     */
    private fun startTimer(startTimer: Boolean) {
        if (timer == null) {
            timer = CountdownTimer()
        }
        if (startTimer && timer?.hasStartTimer() == false) {
            // 60 * 1000 ms is one minute; each tick passes the tick value to timerListener and
            // sends UpSquareTime with the adapter's current list.
            timer?.interval(60 * 1000L) {
                timerListener?.handleTime(it)
                vm.sendIntent(MainExploreIntent.UpSquareTime(adapter?.currentList, it))
            }
        }
    }

    /**
     * Applies a like change to every TOPIC_MIX child whose graphic id matches, mutating the data
     * in place so rows bound later show it too.
     */
    private fun updateTopicLike(
        graphicId: Long,
        likeStatus: LikeStatus
    ) {
        val adapter = adapter ?: return
        val currentList = adapter.currentList ?: return
        var parentPosition = -1
        var childPosition = -1
        currentList.forEachIndexed { index, item ->
            if (item is ExploreItem.ExploreRootViewData && item.type == ExploreSubType.TOPIC_MIX) {
                item.topics?.forEachIndexed { childIndex, childItem ->
                    if (childItem.graphicData.id == graphicId) {
                        parentPosition = index
                        childPosition = childIndex

                        childItem.graphicData.likeStatus = likeStatus
                        // The count is derived from the old count and the new status by
                        // updateLikeCount.
                        childItem.graphicData.likeCount = childItem.graphicData.likeCount.updateLikeCount(likeStatus)

                    }
                }
            }
        }
        // The redraw uses graphicId as the payload and reaches only a holder that is currently
        // attached.
        if (parentPosition != -1 && childPosition != -1) {
            (binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(parentPosition) as? ExploreHomeTopicMixViewHolder)?.apply {
                notifyItemChanged(childPosition, graphicId)
            }
        }
    }

    /**
     * Short alias for commonPref used in the ticker code.
     */
    private val pref
        get() = commonPref

    /**
     * Handles TicketPurchaseResult, which is subscribed to only on the featured tab; with ticker
     * data present it asks to show the prize, otherwise it requests the data first.
     */
    private fun onFeaturedEvent(o: TicketPurchaseResult) {
        if (placement == DEFAULT_TYPE) {
            if (ticker != null || tickerLoaded) {
                showAttendancePrize()
            } else {
                vm.sendIntent(MainExploreIntent.TickerDataLoad(pref.isTickerFirstShow))
            }
        }
    }

    /**
     * Runs when the splash gives way: it creates the video helper that initView skipped, shows the
     * parked list once and starts preloading.
     */
    private fun onShowMainRecommend(k: ShowMainRecommend) {
        initVideoHelper()
        val data = pendingList

        if (data != null) {
            adapter?.submitList(data)
            pendingList = null

            requestPreload()
        }
    }

    /**
     * Both login and logout reload the feed, and the featured tab also reloads the ticker, since
     * ticker visibility depends on login; other results are ignored.
     */
    private fun onLoginResult(g: LoginResultEvent) {
        when (g.loginResult) {
            LoginEvent.LOGIN_SUCCESS,
            LoginEvent.LOGOUT_SUCCESS -> {
                requestRefresh()
                if (isFeaturedTab) {
                    vm.sendIntent(MainExploreIntent.TickerDataLoad(pref.isTickerFirstShow))
                }
            }
            else -> {
            }
        }
    }

    /**
     * One listener shared by all adapter rows; most callbacks resolve the parent card with
     * getCardAt for tracking, then navigate.
     */
    private var listener: MainListenerAdapter? = object : MainListenerAdapter() {

        // With no card at parentPosition neither the tracking nor the navigation happens.
        override fun goGraphicVideo(parentPosition: Int, graphicViewData: GraphicViewData) {
            val tempData = getCardAt(parentPosition) ?: return
            ExploreBiTracker.trackEnterButton(
                trackPage,
                ButtonType.SEE_MORE,
                tempData.cardGroupCode,
                graphicViewData.title,
                parentPosition,
                tempData.cardOrder
            )
            // Ids are pushed before the next screen starts, so that screen can be linked back to
            // this page and card.
            BiIdManager.pushIds(trackPageId, tempData.cardGroupCode)
            GraphicVideoActivity.startActivity(activity)
        }

        override fun goRank(position: Int, data: ExploreItem.ExploreRank) {
            val card = getCardAt(position) ?: return
            ExploreBiTracker.trackRankButton(
                trackPage,
                card.cardGroupCode,
                data.title,
                card.dataItemType,
                position,
                card.cardOrder
            )
            BiIdManager.pushIds(trackPageId, card.cardGroupCode)
            SchemeRouter.parseScheme(this@ExploreHomeFragment, data.schemeUrl)
        }

        // A null item means the generic square entry; both paths post a MainTabEvent to switch to
        // the explore topic tab.
        override fun goTopic(position: Int, item: ExploreItem.ExploreRootViewData?) {
            if (item == null) {
                ExploreBiTracker.trackEnterButton(trackPage, ButtonType.ENTER_COMICS_SQUARE)
            } else {
                ExploreBiTracker.trackEnterButton(
                    trackPage,
                    ButtonType.ENTER_SQUARE,
                    item.cardGroupCode,
                    item.title,
                    position,
                    item.cardOrder
                )
            }
            RxBus.post(MainTabEvent(mainType = MainEntryPoint.EXPLORE_TOPIC))
        }

        // An index outside the banner list does nothing, not even navigation.
        override fun onBannerClick(position: Int, item: ExploreItem.ExploreRootViewData, index: Int) {
            item.attributes?.getOrNull(index)?.also { banner ->
                ExploreBiTracker.trackBannerModule(
                    trackPage,
                    EventType.TYPE_CLICK,
                    item.cardGroupCode,
                    item.title,
                    position,
                    banner.landUrl,
                    banner.id,
                    banner.title,
                    item.cardOrder,
                    itemSeq = index
                )
                banner.landUrl?.also { url -> SchemeRouter.parseScheme(this@ExploreHomeFragment, url) }
            }
        }

        // View events are sent only while the fragment is visible to the user.
        override fun onBannerExposure(position: Int, item: ExploreItem.ExploreRootViewData, index: Int) {
            if (isVisibleToUser()) {
                item.attributes?.getOrNull(index)?.also { banner ->
                    ExploreBiTracker.trackBannerModule(
                        trackPage,
                        EventType.TYPE_VIEW,
                        item.cardGroupCode,
                        item.title,
                        position,
                        banner.landUrl,
                        banner.id,
                        banner.title,
                        item.cardOrder,
                        banner.bannerType.toBiType(),
                        index
                    )
                }
            }
        }

        // Without a video helper every banner may play; otherwise only the helper's current
        // position may.
        override fun onBannerCanPlay(position: Int): Boolean {
            return videoPlayHelper?.isCurrentPlayPosition(position) ?: true
        }

        // Tracks the click, then routes by banner type, falling back to plain scheme parsing
        // whenever an animated transition cannot be built.
        override fun onBannerVideoClick(
            parentPosition: Int,
            childPosition: Int,
            data: AdBannerViewData?
        ) {
            data ?: return
            getCardAt(parentPosition)?.also {
                it.attributes?.getOrNull(childPosition)?.also { banner ->
                    ExploreBiTracker.trackBannerModule(
                        trackPage,
                        EventType.TYPE_CLICK,
                        it.cardGroupCode,
                        it.title,
                        parentPosition,
                        banner.landUrl,
                        banner.id,
                        banner.title,
                        it.cardOrder,
                        banner.bannerType.toBiType(),
                        childPosition
                    )
                }
            }

            when (data.bannerType) {
                AdBannerViewData.BannerType.CONTENT -> {
                    // The animated home transition needs a non-blank content id and a land URL
                    // that SchemeRouter.goHome accepts; the origin background colour is passed for
                    // both colour arguments.
                    if (!data.transitionInfoContentId.isBlank()
                        && SchemeRouter.goHome(data.landUrl)
                    ) {
                        val holder = binding
                            ?.rvMainExploreHome
                            ?.findViewHolderForAdapterPosition(parentPosition)
                        val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)
                            ?.providerTargetView(childPosition)
                        ScreenTransitionHelper.transitionByHomeAnimation(
                            this@ExploreHomeFragment,
                            data.transitionInfoContentId,
                            data.transitionOriginBackgroundColor,
                            data.transitionOriginBackgroundColor,
                            targetView,
                            data.transitionInfoBackgroundImageUrl,
                            data.transitionInfoCharacterImageUrl,
                            HomeEnterWithArgsListener(this@ExploreHomeFragment, data)
                        )
                        // Returns so the plain scheme navigation below is skipped.
                        return
                    }
                    SchemeRouter.parseScheme(this@ExploreHomeFragment, data.landUrl)
                }

                AdBannerViewData.BannerType.CAMPAIGN -> {
                    // A land URL that fails to become a Uri is treated as null, which leads to
                    // plain scheme parsing below.
                    val uri: Uri? = try {
                        SchemeHelper.makeScheme(data.landUrl)?.toUri()
                    } catch (e: Exception) {
                        null
                    }
                    val eventId = SchemeRouter.getEventIdForEvent(uri)
                    if (eventId == null) {
                        SchemeRouter.parseScheme(this@ExploreHomeFragment, data.landUrl)
                        return
                    }
                    val holder = binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(parentPosition)
                    val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(childPosition)

                    // Campaign banners with an event id open through the event animation, with
                    // HomeEnterWithArgsListener replaced by EventEnterTransitionListener.
                    ScreenTransitionHelper.transitionByEventAnimation(
                        this@ExploreHomeFragment,
                        eventId.toLong(),
                        data.transitionInfoBackgroundColor,
                        data.transitionOriginBackgroundColor,
                        data.transitionInfoBackgroundImageUrl,
                        targetView,
                        EventEnterTransitionListener(this@ExploreHomeFragment, data)
                    )
                }

                else -> SchemeRouter.parseScheme(this@ExploreHomeFragment, data.landUrl)
            }
        }

        override fun onBannerNewcomerClick(item: MainViewData.MainNewcomerDeviceViewData?) {
            // The newcomer banner always opens the gift screen; the item argument is not read.
            GiftActivity.startActivity(activity)
        }

        override fun onBannerVideoPlayStart(
            parentPosition: Int,
            childPosition: Int,
            data: AdBannerViewData?
        ) {
            val card = getCardAt(parentPosition) ?: return
            ExploreBiTracker.trackExploreBannerVideo(
                trackPage,
                EventType.TYPE_VIDEO_PLAY_START,
                card.cardGroupCode,
                card.title,
                parentPosition,
                card.dataItemType,
                data?.landUrl,
                childPosition,
                card.cardOrder
            )
        }

        override fun onBannerVideoPlayEnd(
            parentPosition: Int,
            childPosition: Int,
            data: AdBannerViewData?,
            complete: Boolean
        ) {
        }

        // The recommendation flag is tracked as "1" or "0" before the landing URL is opened.
        override fun onRecentClickHolder(
            parentPosition: Int,
            childPosition: Int,
            data: ExploreItem.RecentItem
        ) {
            ExploreBiTracker.trackExploreHomeRecentRead(
                trackPage,
                EventType.TYPE_CLICK,
                BiModule.RECENT_READ,
                if (data.isRecommend) "1" else "0",
                data.contentId,
                data.contentTitle,
                data.index,
                data.comicsSource
            )
            SchemeRouter.parseScheme(this@ExploreHomeFragment, data.landingUrl)
        }

        // Tracks the "more" action and then navigates, choosing tracking and target by the row's
        // sub-type.
        override fun onSchemeMoreClickHolder(position: Int, item: ExploreItem.ExploreRootViewData) {
            when (item.subType) {
                ExploreSubType.HISTORY_SLIDE -> {
                    BiTracker.track(
                        EventType.TYPE_PAGE_BUTTON_CLICK,
                        BiParams.obtain { RecentReadBiInitializer(this@ExploreHomeFragment, item).invoke(it) }
                    )

                    // Opens the recent-read section of the my page tab instead of parsing a
                    // scheme.
                    RxBus.post(
                        MainTabEvent(MainSectionType.HISTORY_RECENT_READ, MainEntryPoint.MY_PAGE)
                    )
                }

                ExploreSubType.TOPIC_MIX -> {
                    ExploreBiTracker.trackEnterButton(
                        trackPage,
                        ButtonType.ENTER_SQUARE,
                        item.cardGroupCode,
                        item.title,
                        position,
                        item.cardOrder,
                        recLaw = item.recLaw
                    )
                    RxBus.post(MainTabEvent(mainType = MainEntryPoint.EXPLORE_TOPIC))
                }

                ExploreSubType.NEW_COMIC_CARD_A -> {
                    BiTracker.track(
                        EventType.TYPE_PAGE_BUTTON_CLICK,
                        BiParams.obtain { NewcomicCardBiInitializer(this@ExploreHomeFragment, item).invoke(it) }
                    )

                    SchemeRouter.parseScheme(this@ExploreHomeFragment, item.jumpUrl)
                }

                ExploreSubType.TICKET -> {
                    // Ticket rows are tracked under the fixed gift-box ticket module id and text
                    // rather than the card's own code.
                    ExploreBiTracker.trackEnterButton(
                        trackPage,
                        ButtonType.SEE_MORE,
                        BiModule.GIFT_BOX_TICKET.id,
                        BiModule.GIFT_BOX_TICKET.text,
                        position,
                        item.cardOrder,
                        item.jumpUrl,
                        item.recLaw
                    )
                    SchemeRouter.parseScheme(this@ExploreHomeFragment, item.jumpUrl)
                }

                else -> {
                    // Tracking depends on the card resolving, but the scheme is opened either way.
                    getCardAt(position)?.apply {
                        ExploreBiTracker.trackEnterButton(
                            trackPage,
                            ButtonType.SEE_MORE,
                            cardGroupCode,
                            item.title,
                            position,
                            cardOrder,
                            item.jumpUrl,
                            recLaw
                        )
                    }
                    SchemeRouter.parseScheme(this@ExploreHomeFragment, item.jumpUrl)
                }
            }
        }

        override fun onSubscribeAtOnceClick(
            position: Int,
            subContentIds: List<Long>?,
            subContentData: List<ExploreItem.ExploreCard>?
        ) {
            // The intent is sent only when both the id list and the card list are non-empty;
            // otherwise the fixed toast is shown instead.
            if (!subContentIds.isNullOrEmpty() && !subContentData.isNullOrEmpty()) {
                vm.sendIntent(
                    MainExploreIntent.SubscribeNewComicAtOnce(
                        position,
                        subContentIds,
                        subContentData
                    )
                )
            } else {
                ToastHelper.showAtMiddle(
                    this@ExploreHomeFragment.getSupportContext(),
                    "已全部订阅"
                )
            }
        }

        override fun onSubscribeClick(
            parentPosition: Int,
            childPosition: Int,
            item: ExploreItem.ExploreCard
        ) {
            vm.sendIntent(MainExploreIntent.SubscribeNewComic(parentPosition, childPosition, item))
        }

        // A completed entry opens the content home; otherwise a ticket request is sent, whose
        // outcome comes back as UI_TICKET_RECEIVE_SUCCESS or UI_TICKET_RECEIVE_FAIL.
        override fun onThumbnailClick(
            data: MainGiftTicketContentViewData,
            parentPosition: Int,
            childPosition: Int
        ) {
            if (data.isCompleted) {
                transitionToHome(parentPosition, childPosition, data)
                getCardAt(parentPosition)?.let { card ->
                    GiftBoxTracker.trackGiftTicketContent(
                        EventType.TYPE_CLICK,
                        trackPage,
                        data.contentId.toString(),
                        data.title,
                        data.subPosition,
                        modSeq = parentPosition,
                        adminSeq = card.cardOrder
                    )
                }
            } else {
                getCardAt(parentPosition)?.let { card ->
                    GiftBoxTracker.trackGiftTicketContent(
                        EventType.TYPE_PAGE_BUTTON_CLICK,
                        trackPage,
                        data.contentId.toString(),
                        data.title,
                        data.subPosition,
                        button = ButtonType.GET_TICKET,
                        buttonState = data.ticketNum.toString(),
                        modSeq = parentPosition,
                        adminSeq = card.cardOrder
                    )
                }
                vm.sendIntent(MainExploreIntent.ReceiveGiftTicket(data, parentPosition, childPosition))
            }
        }

        override fun onTipsClick(parentPosition: Int, childPosition: Int, data: ExploreItem.ExploreTips) {
            getCardAt(parentPosition)?.let { card ->
                ExploreBiTracker.trackExploreHomeNavbar(
                    trackPage,
                    EventType.TYPE_CLICK,
                    card.cardGroupCode,
                    card.title,
                    parentPosition,
                    data.text,
                    data.index,
                    card.cardOrder,
                    data.scheme,
                    ButtonKind.TYPE_BUTTON
                )
            }
            SchemeRouter.parseScheme(this@ExploreHomeFragment, data.scheme)
        }

        override fun onActionClick(position: Int, item: AdBannerViewData) {
            // The button type chosen for tracking depends only on the item id; navigation always
            // uses landUrl.
            val type = if (item.id == "1000002") ButtonType.FREE_CATEGORY else ButtonType.FREE_SORT
            ExploreBiTracker.trackFreeButton(
                trackPage,
                type.id,
                item.title
            )
            SchemeRouter.parseScheme(this@ExploreHomeFragment, item.landUrl)
        }

        override fun onBooklistItemClick(
            data: BooklistContentViewData,
            parentPosition: Int,
            childPosition: Int
        ) {
            getCardAt(parentPosition)
                ?.apply {
                    BiTracker.track(
                        EventType.TYPE_CLICK,
                        BiParams.obtain { ReadingListBannerBiParamsSetter(
                                this@ExploreHomeFragment,
                                this@apply,
                                parentPosition,
                                data
                            ).invoke(it) }
                    )
                }
            // Content booklists open the booklist detail and special ones the special screen;
            // other types are only tracked.
            if (data.type == BooklistItemType.CONTENT) {
                BooklistDetailActivity.start(context, data.id)
            } else if (data.type == BooklistItemType.SPECIAL) {
                MainSpecialActivity.startActivity(activity, data.id)
            }
        }

        override fun onRankItemClick(
            parentPosition: Int,
            childPosition: Int,
            rankTitle: String,
            data: RankingItem.RankingDataItem
        ) {
            getCardAt(parentPosition)
                ?.let { card ->
                    ExploreBiTracker.trackRankModule(
                        trackPage,
                        EventType.TYPE_CLICK,
                        card.cardGroupCode,
                        rankTitle,
                        parentPosition,
                        data.contentId.toString(),
                        data.title,
                        data.currentIndex,
                        card.cardOrder
                    )
                }
            // Opens the content home directly, with no shared-element transition.
            HomeActivity.startActivity(
                this@ExploreHomeFragment,
                data.transitionInfoContentId,
                data.transitionInfoBackgroundImageUrl,
                data.transitionInfoBackgroundColor
            )
        }

        override fun onRelatedContentClick(
            parentPosition: Int,
            graphicData: GraphicViewData,
            relatedData: RelatedData?
        ) {
            getCardAt(parentPosition)
                ?.apply {
                    ExploreBiTracker.trackExploreHomeGraphicComics(
                        trackPage,
                        EventType.TYPE_CLICK,
                        cardGroupCode,
                        title,
                        parentPosition,
                        dataItemType,
                        graphicData.id.toString(),
                        graphicData.title,
                        graphicData.graphicMediaStatus.toBiItemType(),
                        relatedData?.contentScheme,
                        cardOrder
                    )
                }
            // Navigation happens only when related data with a scheme exists; tracking still
            // records a null scheme.
            relatedData?.contentScheme?.let {
                SchemeRouter.parseScheme(this@ExploreHomeFragment, it)
            }
        }

        override fun onEventClick(data: GiftViewData.GiftEventViewData, position: Int, index: Int) {

            getCardAt(position)
                ?.apply {
                    BiTracker.track(
                        EventType.TYPE_CLICK,
                        BiParams.obtain { ActivityBannerBiParamsSetter(
                                this@ExploreHomeFragment,
                                this@apply,
                                position,
                                data
                            ).invoke(it) }
                    )
                }

            // Tracking runs first; without an activity no transition is started.
            if (activity == null) {
                return
            }

            // STATION_H5 events open in the in-app browser, and every other type opens the event
            // screen.
            if (data.type == "STATION_H5") {
                transitionToBrowser(data, position, index)
            } else {
                transitionToEvent(data, position, index)
            }
        }

        override fun onLikeClick(data: GraphicViewData, position: Int) {
            // The reversed current status is requested, with true as the third argument, whereas
            // onGraphicLikeChange passes false.
            vm.sendIntent(MainExploreIntent.FeedbackLike(data.id, data.likeStatus.reverse(), true))
        }

        override fun onTopBarClick(item: MainTopBarViewData?) {
            // Navigation runs before tracking and both accept a null item.
            SchemeRouter.parseScheme(this@ExploreHomeFragment, item?.landingUrl)
            MainBiTracker.trackTopBarModule(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                trackPage,
                item?.title,
                item?.landingUrl,
                ButtonType.CHECK_DETAIL
            )
        }

        // Tracking and navigation both sit inside the card lookup, so no detail screen opens for a
        // row that is not a root card.
        override fun onTopicItemClick(position: Int, data: ExploreItem.ExploreGraphicItem) {
            getCardAt(position)
                ?.apply {
                    ExploreBiTracker.trackExploreHomeGraphic(
                        trackPage,
                        EventType.TYPE_CLICK,
                        cardGroupCode,
                        title,
                        position,
                        dataItemType,
                        data.graphicData.id.toString(),
                        data.graphicData.title,
                        data.graphicData.currentIndex,
                        data.graphicData.graphicMediaStatus.toBiItemType(),
                        cardOrder
                    )

                    BiIdManager.pushIds(trackPageId, cardGroupCode)
                    GraphicDetailActivity.start(this@ExploreHomeFragment.activity, data.graphicData.id)
                }
        }

        override fun onVideoItemClick(position: Int, data: GraphicViewData, nowTime: Long) {
            getCardAt(position)
                ?.apply {
                    ExploreBiTracker.trackExploreHomeGraphic(
                        trackPage,
                        EventType.TYPE_CLICK,
                        cardGroupCode,
                        title,
                        position,
                        dataItemType,
                        data.id.toString(),
                        data.title,
                        data.currentIndex,
                        data.graphicMediaStatus.toBiItemType(),
                        cardOrder
                    )
                    // The current playback position nowTime is stored under the video URL before
                    // the detail screen opens.
                    ProgressCache.saveProgress(data.video?.videoUrl, nowTime)

                    BiIdManager.pushIds(trackPageId, cardGroupCode)
                    GraphicDetailActivity.start(this@ExploreHomeFragment.activity, data.id)
                }
        }

        override fun onCommentReplyClick(data: GraphicViewData, position: Int) {
        }

        override fun onSlideItemClick(
            parentPosition: Int,
            position: Int,
            data: ExploreItem.ExploreSlideItem
        ) {
            getCardAt(parentPosition)?.also {
                ExploreBiTracker.trackSlideCardModule(
                    trackPage,
                    EventType.TYPE_CLICK,
                    it.cardGroupCode,
                    it.title,
                    it.dataItemType,
                    parentPosition,
                    data.contentId,
                    data.contentTitle,
                    data.currentIndex,
                    it.cardOrder,
                    it.recLaw,
                    data.comicsFrom
                )
            }
            transitionToHome(parentPosition, position, data)
        }

        override fun onNewComicItemClick(
            parentPosition: Int,
            position: Int,
            data: ExploreItem.ExploreCard
        ) {
            getCardAt(parentPosition)?.also {
                ExploreBiTracker.trackNewComicsModule(
                    trackPage,
                    EventType.TYPE_CLICK,
                    it.cardGroupCode,
                    it.title,
                    parentPosition,
                    it.dataItemType,
                    data.contentId.toString(),
                    data.title,
                    data.currentIndex,
                    it.cardOrder
                )
            }
            transitionToHome(parentPosition, position, data)
        }

        // A missing graphic is tracked with the id string "null", and position is sent both as
        // module and item index.
        override fun onPlayStart(isAuto: Boolean, data: GraphicViewData?, position: Int) {
            val card = getCardAt(position) ?: return
            ExploreBiTracker.trackExploreVideo(
                trackPage,
                EventType.TYPE_VIDEO_PLAY_START,
                card.cardGroupCode,
                card.title,
                position,
                card.dataItemType,
                data?.id?.toString() ?: "null",
                data?.title,
                position,
                data?.graphicMediaStatus.toBiItemType(),
                card.cardOrder,
                if (isAuto) "auto" else "manual"
            )
        }

        // Same fields as the play start event, plus auto or manual, complete or not_complete, and
        // the duration.
        override fun onPlayEnd(
            auto: Boolean,
            duration: Int,
            complete: Boolean,
            data: GraphicViewData?,
            position: Int
        ) {
            val card = getCardAt(position) ?: return
            ExploreBiTracker.trackExploreVideo(
                trackPage,
                EventType.TYPE_VIDEO_PLAY_END,
                card.cardGroupCode,
                card.title,
                position,
                card.dataItemType,
                data?.id?.toString() ?: "null",
                data?.title,
                position,
                data?.graphicMediaStatus.toBiItemType(),
                card.cardOrder,
                if (auto) "auto" else "manual",
                if (complete) "complete" else "not_complete",
                duration
            )
        }

        override fun onRankSlideItemClick(
            parentPosition: Int,
            childPosition: Int,
            data: RankingItem.RankingDataItem
        ) {
            getCardAt(parentPosition)
                ?.let { card ->
                    ExploreBiTracker.trackRankModule(
                        trackPage,
                        EventType.TYPE_CLICK,
                        card.cardGroupCode,
                        card.title,
                        parentPosition,
                        data.contentId.toString(),
                        data.title,
                        data.currentIndex,
                        card.cardOrder
                    )
                }
            // The target view comes from the visible holder if it provides one; a recycled or
            // off-screen row gives null.
            val holder = binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(parentPosition)
            val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(childPosition)
            ScreenTransitionHelper.transitionByHomeAnimation(
                this@ExploreHomeFragment,
                targetView,
                data,
                HomeEnterWithDataListener(this@ExploreHomeFragment, data))
        }
    }

    /**
     * Opens the event screen after an animated enter; with no questCampaignId nothing happens.
     */
    private fun transitionToEvent(
        data: GiftViewData.GiftEventViewData,
        position: Int,
        childPosition: Int
    ) {
        val eventId = data.questCampaignId?.toLong() ?: return
        val holder = binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(position)
        val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(childPosition)
        ScreenTransitionHelper.transitionByEventAnimation(
            this@ExploreHomeFragment,
            eventId,
            data.backGroundColor,
            data.originBackgroundColor,
            view = targetView,
            listener = object : ScreenTransitionHelper.TransitionListener() {
                // The activity starts only once the enter transition has finished.
                override fun onEnterTransitionEnd(eventId: Long, extra: String?, requestCode: Int) {
                    EventActivity.startActivity(
                        this@ExploreHomeFragment,
                        eventId,
                        data.originBackgroundColor
                    )
                }
            }
        )
    }

    /**
     * Opens the in-app browser after the same event animation, using 0 as the event id.
     */
    private fun transitionToBrowser(
        data: GiftViewData.GiftEventViewData,
        position: Int,
        childPosition: Int
    ) {
        val holder = binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(position)
        val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(childPosition)
        ScreenTransitionHelper.transitionByEventAnimation(
            this@ExploreHomeFragment,
            0L,
            data.backGroundColor,
            data.originBackgroundColor,
            view = targetView,
            listener = object : ScreenTransitionHelper.TransitionListener() {
                override fun onEnterTransitionEnd(eventId: Long, extra: String?, requestCode: Int) {
                    // A missing h5Address becomes "", and the callback's requestCode is passed as
                    // the background colour.
                    BrowserWebViewX5Activity.startBrowserWebViewX5Activity(
                        this@ExploreHomeFragment,
                        data.h5Address ?: "",
                        backgroundColor = requestCode
                    )
                }
            }
        )
    }

    /**
     * Animates from the tapped child view, when its holder provides one, into the content home.
     */
    private fun transitionToHome(position: Int, childPosition: Int, data: TransitionOriginInfo) {
        val holder = binding?.rvMainExploreHome?.findViewHolderForAdapterPosition(position)
        val targetView = (holder as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(childPosition)
        ScreenTransitionHelper.transitionByHomeAnimation(
            this@ExploreHomeFragment,
            targetView,
            data,
            HomeEnterTransitionListener()
        )
    }

    /**
     * Creates the adapter, layout manager, decoration and exposure tracking for a new view; it
     * must run before setupFragment, because paging results are submitted to this adapter.
     */
    private fun initView() {
        val binding = binding ?: return

        val splashFragment = this.activity?.supportFragmentManager?.findFragmentByTag("SplashFragment")

        //不在启动页时才创建 helper
        if (splashFragment == null) {
            initVideoHelper()
        }
        val rvMainExploreHome = binding.rvMainExploreHome
        val exploreAdapter = ExploreHomeRvAdapter(
            rvMainExploreHome,
            this@ExploreHomeFragment,
            listener,
            videoTag
        )
        // When the adapter reaches 5 items from the end, onPreload runs requestPreload.
        exploreAdapter.preloadItemCount = 5
        exploreAdapter.onPreload = { requestPreload() }
        adapter = exploreAdapter
        rvMainExploreHome.adapter = exploreAdapter

        rvMainExploreHome.useLinearLayoutManager()

        // The lazy decoration is one object per fragment instance, added again to each new
        // RecyclerView.
        rvMainExploreHome.addItemDecoration(itemDecoration)

        registerExposure()
    }

    /**
     * Leaves room above the first row for the tab bar and status bar, with dimen_10 on the sides
     * and dimen_2 between rows.
     */
    private val itemDecoration by lazy {
        val statusHeight = StatusBarManager.getInstance().statusBarHeight
        val bottomNavHeight = resources.getDimensionPixelSize(R.dimen.main_tab_height)
        CommonLinearItemDecoration.getItemDecoration(
            firstItemTopDivider = bottomNavHeight + statusHeight,
            startDivider = resources.getDimensionPixelSize(R.dimen.dimen_10),
            endDivider = resources.getDimensionPixelSize(R.dimen.dimen_10),
            topDivider = resources.getDimensionPixelSize(R.dimen.dimen_2)
        )
    }

    /**
     * Registers a per-item exposure callback that sends view events typed by the exposed data;
     * types not listed send nothing.
     */
    private fun registerExposure() {
        val binding = binding ?: return
        binding.rvMainExploreHome.exposure<Any> { data, position ->
            when (data) {
                is ExploreItem.ExploreRootViewData -> {
                    // Recent-read rows are tracked under the fixed recent-read module, ticket rows
                    // through the gift-box tracker, and RANK_CARD_A rows get no module event from
                    // this branch.
                    if (data.type == ExploreSubType.HISTORY_SLIDE) {
                        ExploreBiTracker.trackExploreHomeMod(
                            trackPage,
                            BiModule.RECENT_READ.id,
                            BiModule.RECENT_READ.text,
                            position,
                            recLaw = data.recLaw
                        )
                    } else if (data.type == ExploreSubType.TICKET) {
                        GiftBoxTracker.trackGiftTicketMod(trackPage, position, data.cardOrder)
                    } else if (data.type != ExploreSubType.RANK_CARD_A) {
                        ExploreBiTracker.trackExploreHomeMod(
                            trackPage,
                            data.cardGroupCode,
                            data.title,
                            position,
                            data.dataItemType,
                            data.cardOrder,
                            data.recLaw
                        )
                    }
                    // Carousel banners report the page their visible holder currently shows; with
                    // no attached holder no banner event is sent.
                    if (data.type == ExploreSubType.BANNER_CIRCLE) {
                        val holder = binding.rvMainExploreHome.findViewHolderForAdapterPosition(position)
                            as? ExploreHomeBannerCircleViewHolder
                        if (holder != null) {
                            val currentBannerPosition = holder.getCurrentBannerPosition()
                            data.attributes?.get(currentBannerPosition)?.let { banner ->
                                ExploreBiTracker.trackBannerModule(
                                    trackPage,
                                    EventType.TYPE_VIEW,
                                    data.cardGroupCode,
                                    data.title,
                                    position,
                                    banner.landUrl,
                                    banner.id,
                                    banner.title,
                                    data.cardOrder,
                                    itemSeq = currentBannerPosition
                                )
                            }
                        }
                    } else if (data.type == ExploreSubType.BANNER_BASIC) {
                        // Basic banners always report their first attribute, and its fields are
                        // null when the list is empty.
                        val first = data.attributes?.firstOrNull()
                        ExploreBiTracker.trackBannerModule(
                            trackPage,
                            EventType.TYPE_VIEW,
                            data.cardGroupCode,
                            data.title,
                            position,
                            data.attributes?.firstOrNull()?.landUrl,
                            first?.id,
                            data.attributes?.firstOrNull()?.title,
                            data.cardOrder
                        )
                    } else if (data.type == ExploreSubType.BANNER_LIVE) {
                        // Live banners also report the holder's current page, adding the banner
                        // type.
                        val holder = binding.rvMainExploreHome.findViewHolderForAdapterPosition(position)
                            as? ExploreVideoBannerViewHolder
                        if (holder != null) {
                            val currentBannerPosition = holder.currentBannerPosition
                            data.attributes?.get(currentBannerPosition)?.let { banner ->
                                ExploreBiTracker.trackBannerModule(
                                    trackPage,
                                    EventType.TYPE_VIEW,
                                    data.cardGroupCode,
                                    data.title,
                                    position,
                                    banner.landUrl,
                                    banner.id,
                                    banner.title,
                                    data.cardOrder,
                                    banner.bannerType.toBiType(),
                                    currentBannerPosition
                                )
                            }
                        }
                    }
                }

                is ExploreItem.BannerData -> {
                    // The newcomer banner reports a module view through
                    // NewComerWelfareBiParamsSetter.
                    BiTracker.track(
                        EventType.TYPE_PAGE_MOD_VIEW,
                        BiParams.obtain { NewComerWelfareBiParamsSetter(this@ExploreHomeFragment).invoke(it) }
                    )
                }

                is ExploreItem.ExploreCard -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackNewComicsModule(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            position,
                            card.dataItemType,
                            data.contentId.toString(),
                            data.title,
                            data.currentIndex,
                            card.cardOrder
                        )
                    }
                }

                is ExploreItem.ExploreSlideItem -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackSlideCardModule(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            card.dataItemType,
                            position,
                            data.contentId,
                            data.contentTitle,
                            data.currentIndex,
                            card.cardOrder,
                            card.recLaw,
                            data.comicsFrom
                        )
                    }
                }

                is ExploreItem.ExploreGraphicItem -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackExploreHomeGraphic(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            position,
                            card.dataItemType,
                            data.graphicData.id.toString(),
                            data.graphicData.title,
                            data.graphicData.currentIndex,
                            data.graphicData.graphicMediaStatus.toBiItemType(),
                            card.cardOrder
                        )
                        // The linked comic is tracked too, but only when relatedData reports it
                        // can be used.
                        val relatedData = data.graphicData.relatedData
                        if (relatedData != null && relatedData.canUse()) {
                            ExploreBiTracker.trackExploreHomeGraphicComics(
                                trackPage,
                                EventType.TYPE_VIEW,
                                card.cardGroupCode,
                                card.title,
                                position,
                                card.dataItemType,
                                data.graphicData.id.toString(),
                                data.graphicData.title,
                                data.graphicData.graphicMediaStatus.toBiItemType(),
                                relatedData.contentScheme,
                                card.cardOrder
                            )
                        }
                    }
                }

                is ExploreItem.ExploreRank -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackExploreHomeMod(
                            trackPage,
                            card.cardGroupCode,
                            data.title,
                            position,
                            card.dataItemType,
                            card.cardOrder
                        )
                        // Each rank entry sends its own view event after the module event.
                        data.ranks?.forEach { rank ->
                            ExploreBiTracker.trackRankModule(
                                trackPage,
                                EventType.TYPE_VIEW,
                                card.cardGroupCode,
                                data.title,
                                position,
                                rank.contentId.toString(),
                                rank.title,
                                rank.currentIndex,
                                card.cardOrder
                            )
                        }
                    }
                }

                is GraphicViewData -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackExploreHomeMod(
                            trackPage,
                            card.cardGroupCode,
                            data.title,
                            position,
                            card.dataItemType,
                            card.cardOrder
                        )
                        ExploreBiTracker.trackExploreHomeGraphic(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            position,
                            card.dataItemType,
                            data.id.toString(),
                            data.title,
                            position,
                            data.graphicMediaStatus.toBiItemType(),
                            card.cardOrder
                        )
                    }
                }

                is RelatedData -> {
                    // The graphic comes from the card's video data; a missing one gives the id
                    // string "null".
                    getCardAt(position)?.let { card ->
                        val graphicData = card.video?.data
                        ExploreBiTracker.trackExploreHomeGraphicComics(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            position,
                            card.dataItemType,
                            graphicData?.id.toString(),
                            graphicData?.title,
                            graphicData?.graphicMediaStatus?.toBiItemType(),
                            data.contentScheme,
                            card.cardOrder
                        )
                    }
                }

                is ExploreItem.ExploreTips -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackExploreHomeNavbar(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            position,
                            data.text,
                            data.index,
                            card.cardOrder,
                            data.scheme
                        )
                    }
                }

                is ExploreItem.RecentItem -> {
                    ExploreBiTracker.trackExploreHomeRecentRead(
                        trackPage,
                        EventType.TYPE_VIEW,
                        BiModule.RECENT_READ,
                        if (data.isRecommend) "1" else "0",
                        data.contentId,
                        data.contentTitle,
                        data.index,
                        data.comicsSource
                    )
                }

                is RankingItem.RankingDataItem -> {
                    getCardAt(position)?.let { card ->
                        ExploreBiTracker.trackRankModule(
                            trackPage,
                            EventType.TYPE_VIEW,
                            card.cardGroupCode,
                            card.title,
                            position,
                            data.contentId.toString(),
                            data.title,
                            data.currentIndex,
                            card.cardOrder
                        )
                    }
                }

                is MainTopBarViewData -> {
                    MainBiTracker.trackTopBarModule(
                        EventType.TYPE_PAGE_MOD_VIEW,
                        trackPage,
                        data.title,
                        data.landingUrl
                    )
                }

                is MainGiftTicketContentViewData -> {
                    // Tracked as comics when completed and as a ticket otherwise.
                    getCardAt(position)?.let { card ->
                        GiftBoxTracker.trackGiftTicketContent(
                            EventType.TYPE_VIEW,
                            trackPage,
                            data.contentId.toString(),
                            data.title,
                            data.subPosition,
                            (if (data.isCompleted) ItemType.TYPE_COMICS else ItemType.TYPE_TICKET).value,
                            modSeq = position,
                            adminSeq = card.cardOrder
                        )
                    }
                }

                is BooklistContentViewData -> {
                    getCardAt(position)?.let { card ->
                        BiTracker.track(
                            EventType.TYPE_VIEW,
                            BiParams.obtain { ReadingListItemBiParamsSetter(this@ExploreHomeFragment, card, position, data).invoke(it) }
                        )
                    }
                }

                is GiftViewData.GiftEventViewData -> {
                    getCardAt(position)?.let { card ->
                        BiTracker.track(
                            EventType.TYPE_VIEW,
                            BiParams.obtain { ActivityItemBiParamsSetter(this@ExploreHomeFragment, card, position, data).invoke(it) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Subscriptions are added to mDisposable so they are released with it; TicketPurchaseResult is
     * handled only on the featured tab.
     */
    private fun registerEvents() {
        registerLoginEvents()
        if (isFeaturedTab) {
            RxBus.receive(TicketPurchaseResult::class.java) { onFeaturedEvent(it) }.addTo(mDisposable)
        }
        RxBus.receive(ShowMainRecommend::class.java) { onShowMainRecommend(it) }.addTo(mDisposable)
        RxBus.receive(GraphicLikeChangeEvent::class.java) { onGraphicLikeChange(it) }.addTo(mDisposable)
        RxBus.receive(LoginEvent::class.java) { onLoginEvent(it) }.addTo(mDisposable)
    }

    private fun onGraphicLikeChange(u: GraphicLikeChangeEvent) {
        // External like changes are sent with false as the third argument, while onLikeClick sends
        // true.
        vm.sendIntent(MainExploreIntent.FeedbackLike(u.id, u.likeStatus, false))
    }

    private fun onLoginEvent(c: LoginEvent) {
        // Any LoginEvent reloads the feed whatever its value, alongside the LoginResultEvent
        // handling.
        requestRefresh()
    }

    private fun registerLoginEvents() {
        RxBus.receive(LoginResultEvent::class.java) { onLoginResult(it) }.addTo(mDisposable)
    }

    /**
     * Gives null for an out-of-range position or for a row that is not an ExploreItem.ExploreRootViewData.
     * Every tracking call that depends on it is then skipped.
     */
    private fun getCardAt(position: Int): ExploreItem.ExploreRootViewData? {
        // Reads the adapter's current list, so a stale position gives whatever row now sits there.
        return adapter?.currentList?.getOrNull(position) as? ExploreItem.ExploreRootViewData
    }

    /**
     * Reuses one helper per fragment and attaches it to the current RecyclerView each time it is
     * called.
     */
    private fun initVideoHelper() {
        val binding = binding ?: return

        if (videoPlayHelper == null) {
            videoPlayHelper = VideoPlayHelper()
        }
        videoPlayHelper?.registerLifeOwner(this@ExploreHomeFragment)
        videoPlayHelper?.attachRecyclerView(binding.rvMainExploreHome)
    }

    /**
     * FREE_TYPE is tracked as the free channel and every other placement as the featured page.
     */
    override val trackPage: PageType
        get() {
            if (placement == FREE_TYPE) {
                return PageType.CHANNEL_FREE
            }
            return PageType.EXPLORE_FEATURED
        }

    /**
     * Exposes the forwarded registry instead of the base lifecycle, which only feeds it.
     */
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Lets ScreenTransitionHelper handle results of screens it started from this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ScreenTransitionHelper.onTransitionToEventResult(
            this,
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key fall back to the featured placement.
        placement = arguments?.getString("key_type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        // Forwards each base lifecycle event into lifecycleRegistry, which the lifecycle override
        // returns.
        super.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                lifecycleRegistry.handleLifecycleEvent(event)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the minute ticks so no UpSquareTime intent is sent after destruction.
        timer?.cancel()
    }

    override fun onTrackPageView(type: EventType) {
        ExploreBiTracker.trackExploreHomePageView(trackPage)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_explore_home

    override fun initViewModel(): MainExploreViewModel = getViewModel(null, MainExploreViewModel::class, null)

    /**
     * Order matters: the adapter exists before the pager starts the first refresh, and view state
     * is observed only after pager is assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupFragment()
        registerEvents()

        vm.viewState.observe(viewLifecycleOwner) { renderState(it) }
    }

    /**
     * True only for DEFAULT_TYPE; gates ticker loading, newcomer banner filtering and the
     * TicketPurchaseResult subscription.
     */
    private val isFeaturedTab: Boolean
        get() = placement == DEFAULT_TYPE


    /**
     * Records the current ticker as seen by mapping its id to its end time, then hides the layout
     * unless updateUI is false. Example: tickerId 42 with end time E stores "42" to E, replacing
     * any earlier value for that id.
     */
    fun hideTicker(updateUI: Boolean = true) {
        if (ticker != null) {
            val map = pref.recentSeenTickerMap ?: HashMap()
            map[tickerId.toString()] = tickerEndDatetime
            pref.recentSeenTickerMap = map
        }
        if (updateUI) {
            binding?.recommendTickerLayout?.visibility = View.GONE
        }
    }

}
