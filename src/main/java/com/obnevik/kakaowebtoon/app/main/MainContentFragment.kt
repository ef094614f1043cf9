/*
 * Builds the main screen: a pager of top-level tabs with a sub-tab strip, a header with search,
 * news, gift and user controls, a sliding side menu and a top notification banner. Data comes from
 * the view model as MainContentViewState values, and RxBus events from login, config, splash and
 * tab switches decide when the pager is filled, faded in or moved. After the splash fragment is
 * gone and popup data is ready, a chain of popups runs: the update prompt, then each event or
 * notice popup, then the young-mode prompt. The end of that chain sets resumePending, which lets
 * the banner be scheduled on a main-thread Handler. A throttled Rx stream, fed from onResume and a
 * bus event, reloads the banner data.
 */
package com.obnevik.kakaowebtoon.app.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.viewpager.widget.InfiniteViewPager
import androidx.viewpager.widget.ViewPager
import app.common.model.LoginEvent
import com.google.gson.Gson
import com.jalvania.kakaowebtoon.databinding.MainContentFragmentBinding
import com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.helper.WaitForFreeHintHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.main.gift.GiftActivity
import com.obnevik.kakaowebtoon.app.main.recommend.MainRecommendFragment
import com.obnevik.kakaowebtoon.app.news.NewsActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomTickerHintDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonHintBottomDialogFragment
import com.obnevik.kakaowebtoon.app.popup.FileDownDialogFragment
import com.obnevik.kakaowebtoon.app.popup.MainPopupEventDialogFragment
import com.obnevik.kakaowebtoon.app.popup.MainRecommendPopupNoticeDialogFragment
import com.obnevik.kakaowebtoon.app.popup.PopupAppUpDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ViewerThreeButtonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.search.SearchActivity
import com.obnevik.kakaowebtoon.app.service.FileDownService
import com.obnevik.kakaowebtoon.app.side.SideFragmentManager
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.young.YoungModeActivity
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.GiftBoxTracker
import com.obnevik.kakaowebtoon.framework.bi.LoginBiTracker
import com.obnevik.kakaowebtoon.framework.bi.LoginChannelType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.TraceSessionManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.GiftNotificationViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainNotificationStore
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarStore
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopNotificationViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint as TicketEntryPoint
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.caltavia.pay.MidasPayData
import com.tencent.podoteng.R
import org.apache.commons.lang3.time.DateUtils.isSameDay
import app.event2.AdSkipResetEvent
import app.event2.ConfigReady
import app.event2.GiftTotalCashEvent
import app.event2.LoginResultEvent
import app.event2.MainTabEvent
import app.event2.NewcomerPopEvent
import app.event2.NewcomerTipEvent
import app.event2.NickNameChange
import app.event2.PayTokenEvent
import event.PopupFlowFinishedEvent
import event.ReferInfo
import app.event2.RxBus
import app.event2.ScheduleRefreshEvent
import app.event2.ShowMainRecommend
import event.SplashRemovedEvent
import app.event2.TransitionEndEvent
import app.extensions.loadImage
import app.extensions.setVisibility
import app.extensions.supportChildFragmentManager
import app.extensions.supportContext
import app.extensions.supportFragmentManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.log.Logger
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import app.util.TimeUtils.isIntervalRange
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainIntent
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The generic arguments give the tab view data type, the view model and the binding used by the
 * base fragment. Fields below hold state shared between bus callbacks, view-state handling and
 * lifecycle methods, so their order of setting matters.
 */
class MainContentFragment : BaseViewModelFragment<MainViewData.MainTabContentViewData, MainContentViewModel, MainContentFragmentBinding>() {
    companion object {
        const val TAG = "MainContentFragment"
        /**
         * Saved-state key for drawerOpened. onSaveInstanceState writes it and onViewStateRestored
         * reads it back to place the side menu without animation.
         */
        private const val DRAWER_OPENED = "saved.state.drawer.opened"
        /**
         * Argument keys set by newInstance and read back in onCreate.
         */
        private const val NO_ANIMATION = "args.no.animation"
        private const val TAB = "args.tab"
        /**
         * Third argument to isIntervalRange in onResume, checked against lastResumeTime. When that
         * check is false and the user is logged in, a refresh tick goes into the throttled stream.
         */
        internal const val COUNT_DOWN_QUERY_INTERVAL = 180L
        /**
         * What codes for notificationHandler. Show runs only if the fragment is visible when the
         * message fires, and hide always animates out.
         */
        private const val MSG_SHOW_MAIN_TOP_NOTIFICATION = 100
        private const val MSG_HIDE_MAIN_TOP_NOTIFICATION = 101
        /**
         * Handler delays in milliseconds: 1000 ms before a queued banner appears and 5000 ms
         * before a shown banner hides itself.
         */
        private const val SHOW_MAIN_TOP_NOTIFICATION_DELAY = 1000L
        private const val HIDE_MAIN_TOP_NOTIFICATION_DELAY = 5000L
        /**
         * Fragment tag of the young-mode dialog. showYoungModeDialog looks it up to avoid showing
         * a second copy.
         */
        private const val DIALOG_YOUNG = "DIALOG_YOUNG"
        /**
         * Activity intent extras read after the first data load. Only a MAIN_TARGET equal to
         * MY_PAGE causes a tab switch. The extra is removed afterwards so later data loads don't
         * switch again.
         */
        private const val MAIN_TARGET = "MAIN_TARGET"
        private const val MAIN_TARGET_SUB = "MAIN_TARGET_SUB"
        private const val MY_PAGE = "my-page"
        /**
         * An int extra on the activity intent. The value 1 sets openedFromExtra in onCreate.
         */
        private const val EXTRA_FROM = "EXTRA_FROM"

        /**
         * Both arguments go into the fragment's Bundle, which the framework restores when it
         * recreates the fragment. noAnimation skips the splash fade and makes the fragment load
         * data and post TransitionEndEvent itself. tab is forwarded to MainActivity in onCreate.
         */
        fun newInstance(noAnimation: Boolean = false, tab: String? = "main"): MainContentFragment {
            val fragment =
                MainContentFragment()
            val bundle = Bundle()
            bundle.putBoolean(NO_ANIMATION, noAnimation)
            bundle.putString(TAB, tab)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Guard for animateSideMenu. While true, new animation requests are dropped. The animation's
     * end listener clears it, and setMenuAnimating lets other code change it.
     */
    private var menuAnimating = false
    private var pagerAdapter: MainContentPagerAdapter? = null
    /**
     * Default 3 is replaced in onViewCreated by a resource integer. Values above 3 show the fourth
     * column views and include them and the left/right views in the side-menu motion.
     */
    private var gridColumnCount = 3
    /**
     * After animateSideMenu(open) finishes, this holds !open. onResume calls animateSideMenu(true)
     * when it is set, and it is saved across recreation.
     */
    private var drawerOpened = false
    /**
     * Last side-menu animator, kept only so onDestroyView can cancel a running one.
     */
    private var menuAnimator: ValueAnimator? = null
    private var noAnimation = false
    private var pendingVisibleRefresh = false
    // EXTRA_FROM == 1 时打开
    private var openedFromExtra = false
    /**
     * Local prefs shared by the red-dot keys, notification ids, newcomer flags and gift event ids
     * used throughout.
     */
    private val prefs: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
    /**
     * Tab name from the arguments, handed to MainActivity.setSchemeMoveTab in onCreate and not
     * read again here.
     */
    private var initialTab: String? = null
    // 是否已检查过礼物红点（防止每次 onResume 都刷新）
    private var giftRedDotChecked = false
    // 主数据已加载标记，未加载前不触发 LoadUserInfo/LoadGiftNotification
    private var contentReady = false
    // 礼物通知数据
    private var giftNotification: GiftNotificationViewData? = null
    /**
     * Lazily resolved common prefs. Here it is read only when a launch image download succeeds
     * after ConfigReady.
     */
    private val pref by lazy { ServiceLocator.getObj(CommonPref::class.java) }
    /**
     * Set by showPopUp when the popup chain runs past its last item or hits a null one. Once true,
     * onResume expands the header and schedules the banner, and newly filtered banner data is
     * scheduled at once.
     */
    private var resumePending = false
    /**
     * Latest popup list from the view model. It stays null if loading failed before any success,
     * so the chain then goes straight to its end step.
     */
    private var popupDataList: List<MainViewData>? = null
    /**
     * Newcomer device data from the view model. postNewcomerDeviceEvent posts it on the bus only
     * when showNewcomerTab is true.
     */
    private var newcomerData: MainViewData.MainNewcomerDeviceViewData? = null
    /**
     * True only when the newcomer-first-tab pref is set and the server data asks for the tab. When
     * true, tryShowNotice starts the chain with a null list, so event and notice popups are
     * skipped.
     */
    private var showNewcomerTab = false
    /**
     * Listener handed to the event popup dialog. It is kept in a field while that dialog is open.
     */
    private var popupCallback: ((Int) -> Unit)? = null
    /**
     * Readiness flags checked by tryShowNotice. Popup readiness is set on both success and
     * failure. Newcomer readiness is set only when non-null newcomer data arrives.
     */
    private var newcomerDeviceReady = false
    private var popupReady = false
    /**
     * Set as the first step of showAppUpdatePopup. Later calls to tryShowNotice and
     * onResumeAfterSplash then return, so the chain starts at most once per fragment instance.
     */
    private var popupShown = false
    /**
     * Set only by onResumeAfterSplash. tryShowNotice returns until it is true, so no popup can
     * appear over the splash.
     */
    private var splashRemoved = false
    /**
     * Banner currently or last shown. The banner click handler reads its landing URL.
     */
    internal var currentNotice: MainTopNotificationViewData? = null

    /**
     * Bound to the main looper, so show and hide run on the UI thread no matter who posts.
     * onDestroyView clears all of its messages.
     */
    private val notificationHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_SHOW_MAIN_TOP_NOTIFICATION -> {
                    if (isVisibleToUser()) {
                        showTopNotification()
                    }
                }
                MSG_HIDE_MAIN_TOP_NOTIFICATION -> {
                    hideTopNotification(false)
                }
            }
        }
    }
    /**
     * Set true when the show animation ends, which blocks scheduleNotificationShow.
     * resetNotificationTimer clears it in onPause, so at most one banner is shown per resumed
     * period.
     */
    internal var notificationPaused = false
    /**
     * Written in resetNotificationTimer, which runs from onPause. It starts at 0, so on the first
     * resume the interval check in onResume compares against time zero.
     */
    private var lastResumeTime: Long = 0

    // emit 1，5 秒节流
    private var refreshEmitter: ObservableEmitter<Int>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * getViewModel is the Koin extension that resolves MainContentViewModel for this fragment.
     */
    override fun initViewModel(): MainContentViewModel {
        return getViewModel()
    }
    override fun getLayoutResId(): Int {
        return R.layout.main_content_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useBackPressed()

        // If arguments are missing, noAnimation stays false and initialTab null. The tab is handed
        // on only when the host is a MainActivity.
        arguments?.let {
            noAnimation = it.getBoolean(NO_ANIMATION)
            initialTab = it.getString(TAB)
            val mainActivity = activity as? MainActivity
            mainActivity?.setSchemeMoveTab(initialTab)
        }
        // True only when EXTRA_FROM equals 1. A missing extra reads as 0, and a missing activity
        // or intent gives false.
        openedFromExtra = activity?.intent?.let {
            it.getIntExtra(EXTRA_FROM, 0) == 1
        } ?: false

        LoginManager.getInstance().checkAiSeeUrl()
    }

    /**
     * On restore, the side menu is placed without animation, content is shown at full alpha and
     * main data loads with false. On a fresh start with noAnimation, main data loads with true.
     * Otherwise content starts at alpha 0 and the tab layout is flagged to animate, and the
     * ConfigReady event triggers the data load.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            drawerOpened = savedInstanceState.getBoolean(DRAWER_OPENED)
            if (drawerOpened) {
                setSideMenuOpenPosition(true)
            } else {
                setSideMenuOpenPosition(false)
            }
            setContentAlpha(1f)
            vm.sendIntent(MainIntent.LoadMainData(false, "com.tencent.podoteng"))
        } else {
            // A null binding here returns from the whole method, so the checkTime request and the
            // red-dot load below are skipped too on that path.
            val binding = binding ?: return
            if (noAnimation) {
                vm.sendIntent(MainIntent.LoadMainData(true, "com.tencent.podoteng"))
            } else {
                binding.mainViewPagerTabLayout.needShowAnimation = true
                setContentAlpha(0f)
            }
        }
        if (openedFromExtra) {
            // The result arrives on the main thread. Only a result reporting cleared local data
            // sets the hasClearDownHome pref, and any other result leaves it unchanged.
            vm.checkTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { checkTime ->
                    if (checkTime.hasClearLocalData()) {
                        ServiceLocator.getObj(PodoLocalPrefs::class.java).hasClearDownHome = true
                    }
                }
            // Reset so a later onViewStateRestored on the same instance does not repeat the check.
            openedFromExtra = false
        }
        // Red dots load here with false, and again with true after a successful login event.
        vm.sendIntent(MainIntent.LoadRedDotData(false))
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (isVisible && pendingVisibleRefresh) {
            pendingVisibleRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.vm = vm
        // Column count comes from resources, so it can differ by screen configuration. It decides
        // which divider and fourth-row views take part below.
        gridColumnCount = resources.getInteger(R.integer.main_grid_list_column_count)

        // The campaign icon starts hidden. setContentAlpha still changes its alpha, which does not
        // make it visible.
        binding.iconCampaign.setVisibility(false)

        binding.thirdDividerView.visibility = if (gridColumnCount > 3) View.VISIBLE else View.GONE
        binding.horizontalFourthView.visibility = if (gridColumnCount > 3) View.VISIBLE else View.GONE

        binding.searchButton.setOnClickListener {
            SearchActivity.startActivity(activity)
        }
        binding.newsButton.setOnClickListener {
            NewsActivity.startActivity(activity)
        }
        binding.sideMenuButton.setOnClickListener(MenuIconClickListener(true, this))
        // A click with no current notice does nothing. Otherwise the browser opens only for a
        // non-blank landing URL, and the banner animates out either way.
        binding.mainTopNotification.setOnClickListener {
            val notice = currentNotice ?: return@setOnClickListener
            val landingUrl = notice.landingUrl
            if (!landingUrl.isNullOrBlank()) {
                BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, landingUrl)
            }
            hideTopNotification(false)
        }

        // The adapter is built only when supportFragmentManager is available. If not, pagerAdapter
        // stays null and later data updates and tab switches return early.
        binding.mainViewPager.apply {
            supportFragmentManager?.let {
                val adapter = MainContentPagerAdapter(it)
                pagerAdapter = adapter
                setAdapter(adapter)
                setOffscreenPageLimit(1)
                setTabLayout(binding.mainViewPagerTabLayout)
                //set the page margin.
                setPageMargin(40.dpToPx())
                addOnPageChangeListener(object : InfiniteViewPager.OnPageChangeListener{
                    override fun onPageSelected(position: Int) {
                        // Positions index the adapter's current viewDataList. A null list stops
                        // the handler before any tracking or red-dot change.
                        val viewDataTab = pagerAdapter?.viewDataList?.get(position) ?: return
                        // Only ACTIVITY tabs are tracked as page views and have their red dot
                        // cleared. The stored key is module and campaign id joined by '&', for
                        // example module "m" with id 7 gives "m&7". handleViewState checks the
                        // same key, so the dot stays off after later reloads.
                        if (viewDataTab.mainTab.contentType == MainEntryPoint.ACTIVITY) {
                            BiTracker.track(
                                EventType.TYPE_PAGE_VIEW,
                                BiParams.obtain {
                                    it.modId = viewDataTab.mainTab.module
                                }
                            )
                            // H5 campaign tabs also clear the trace session id before the red-dot
                            // key is saved.
                            if (viewDataTab.mainTab.campaignType == "H5") {
                                TraceSessionManager.clearTraceSessionId()
                            }
                            prefs.setMainRedDot(viewDataTab.mainTab.module + "&" + viewDataTab.mainTab.channelCampaignId)
                            binding.mainViewPagerTabLayout.setRedDot(position, false)
                        }
                        // The sub-tab strip is shown only for tabs that have sub tabs.
                        // handleViewState applies the same rule to the first page after data
                        // loads.
                        val subTabs = viewDataTab.subTabs
                        if (subTabs.isNullOrEmpty()) {
                            binding.mainSubTabLayout.visibility = View.GONE
                        } else {
                            binding.mainSubTabLayout.visibility = View.VISIBLE
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // 滑动 ViewPager 时展开头部导航栏
                        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
                            expandMenu()
                        }
                    }

                })
            }
        }
        // Observed with viewLifecycleOwner, so states stop arriving once the view is destroyed and
        // start again with a new view.
        vm.viewState.observe(viewLifecycleOwner){ state ->
            handleViewState(state)
        }
        // Runs on every view creation, and each subscription is added to mDisposable from the base
        // class.
        registerEventBus()
        //礼物点击跳转
        binding.giftButton.setOnClickListener {
            openGiftPage()
        }
        binding.linearGiftContent.setOnClickListener {
            openGiftPage()
        }
    }

    /**
     * The wait-for-free helper is registered here only for a logged-in user. Login success
     * registers it, logout and onDestroyView unregister it.
     */
    private fun registerEventBus(){
        if (LoginManager.getInstance().isLogin()) {
            WaitForFreeHintHelper.getInstance().register(supportContext)
        }
        val r = RxBus
        // Codes 1 and 2 both refresh the avatar from the event's icon URL. Other codes are
        // ignored.
        r.receive(NickNameChange::class.java) { nickName ->
            when (nickName.code) {
                1 -> updateUserIcon(nickName.userIcon)
                2 -> updateUserIcon(nickName.userIcon)
            }
        }.addTo(mDisposable)

        // On success, the login channel for tracking comes from MidasPayData: type 0 maps to
        // TYPE_WECHAT and any other type to TYPE_QQ. Nothing is tracked when the data is null. Red
        // dots then reload with true.
        r.receive(LoginResultEvent::class.java) { loginResultEvent ->
            if (loginResultEvent.loginResult == LoginEvent.LOGIN_SUCCESS) {
                MidasPayData.getData()?.let {
                    val type = if (it.type == 0){
                        LoginChannelType.TYPE_WECHAT
                    }else{
                        LoginChannelType.TYPE_QQ
                    }
                    LoginBiTracker.trackLoginSuccess(type)
                }
                vm.sendIntent(MainIntent.LoadRedDotData(true))
                WaitForFreeHintHelper.getInstance().register(supportContext)
            } else {
                // Any non-success result clears the pay data and calls updateUserIcon(null). That
                // shows the default avatar when LoginManager reports logged out.
                MidasPayData.clearData()
                updateUserIcon(null)
                WaitForFreeHintHelper.getInstance().unRegister()
            }
        }.addTo(mDisposable)

        r.receive(MainTabEvent::class.java) { event ->
            handleMainTypeChange(event)
        }.addTo(mDisposable)

        // On the animated start path, this is where main data is first requested. User info loads
        // only when logged in. A launch image is downloaded under the key "launch_cache" when
        // downUrl is non-blank, and its file is stored only when there is no error and a file came
        // back.
        r.receive(ConfigReady::class.java) {
            vm.sendIntent(MainIntent.LoadMainData(false, "com.tencent.podoteng"))
            if (LoginManager.getInstance().isLogin()) {
                vm.sendIntent(MainIntent.LoadUserInfo)
            }
            KakaoWebtoonApplication.doTask()
            if (!it.downUrl.isBlank()) {
                DownloadController.getInstance().requestDownload("launch_cache", it.downUrl) { file, error ->
                    if (error == null && file != null) {
                        pref.launchImageUrl = file
                    }
                }
            }
        }.addTo(mDisposable)

        // Sent when the splash hands over to this screen. It drives the fade-in and the follow-up
        // navigation.
        r.receive(ShowMainRecommend::class.java) { event ->
            handleSplashNavigation(event)
        }.addTo(mDisposable)

        // Also posted by this fragment after the first data load when noAnimation is set, which
        // replaces the splash fade on that path.
        r.receive(TransitionEndEvent::class.java) {
            onSplashShown(it)
        }.addTo(mDisposable)

        r.receive(GiftTotalCashEvent::class.java) {
            onCashTotalChanged(it)
        }.addTo(mDisposable)

        // ScheduleRefreshEvent expands the header and ReferInfo collapses it. Both go through the
        // container's MainContentBehavior.
        r.receive(ScheduleRefreshEvent::class.java){
            onMenuExpandEvent(it)
        }.addTo(mDisposable)

        r.receive(ReferInfo::class.java){
            onMenuCollapseEvent(it)
        }.addTo(mDisposable)

        // Posted by hideSplashIfNeeded just before the splash fragment is removed. It unblocks the
        // popup chain.
        r.receive(SplashRemovedEvent::class.java) {
            onResumeAfterSplash(it)
        }.addTo(mDisposable)

        r.receive(NewcomerTipEvent::class.java){
            showNewcomerTip(it)
        }.addTo(mDisposable)

        // Reloads popup data. The new data reaches tryShowNotice, which does nothing once
        // popupShown is set.
        r.receive(AdSkipResetEvent::class.java){
            onRequestEvent(it)
        }.addTo(mDisposable)

        r.receive(PayTokenEvent::class.java) {
            emitScrollPosition(it)
        }.addTo(mDisposable)

        // Posted at each end of the young-mode step. It is the point where a top banner may first
        // be queued.
        r.receive(PopupFlowFinishedEvent::class.java){
            onShowNotificationEvent(it)
        }.addTo(mDisposable)

        // throttleFirst lets the first tick through and drops any others for five seconds. For
        // example, ticks at 0 s, 2 s and 6 s give top-notification requests at 0 s and 6 s.
        Observable.create<Int> { emitter ->
            refreshEmitter = emitter
        }.throttleFirst(5L, TimeUnit.SECONDS).subscribe {
            onThrottledTick(it)
        }.addTo(mDisposable)
    }

    /**
     * Takes the store's current notice. If the store gives none, nothing is shown or recorded.
     */
    private fun showTopNotification(){
        val binding = binding ?: return
        val data = MainNotificationStore.getCurrentNotification()
        if (data != null){
            currentNotice = data
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.desc
            binding.imgThumbnail.loadImage(data.imageUrl)
            // This type keeps a single stored id, so showing a new one replaces the old. Other
            // types are added to a recall set. The filter in handleViewState checks these same
            // records, so a shown notice is dropped from later lists.
            if (data.type == "WAIT_FOR_FREE_SPEED_UP_DISCOUNT") {
                prefs.waitForFreeNotificationId = data.id
            } else {
                prefs.setRecallNotification(data.id)
            }
            // Removed from the store before animating, so the next scheduleNotificationShow moves
            // to a different notice or finds the store empty.
            MainNotificationStore.removeNotification(data)
            animateTopNotification(binding, true)
            MainBiTracker.trackTopNotificationModule(
                type = EventType.TYPE_PAGE_MOD_VIEW,
                pageType = PageType.EXPLORE_FEATURED,
                itemName = data.title,
                adUrl = data.landingUrl,
                notificationType = data.type
            )
        }
    }

    /**
     * Showing animates the top margin from 0 up to the tab layout's translationY plus the dimen_88
     * size. For example, translationY -30 and a 264 px dimension give 0 to 234. Hiding animates
     * from the current top margin down to 0. Alpha follows margin divided by that target, so it
     * fades 0 to 1 on show and 1 to 0 on hide.
     */
    private fun animateTopNotification(binding: MainContentFragmentBinding, visible: Boolean) {
        val originalMargin = if (visible) {
            val tabTop = binding.mainViewPagerTabLayout.translationY.toInt()
            tabTop + resources.getDimensionPixelSize(R.dimen.dimen_88)
        } else {
            val params = binding.mainTopNotification.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin ?: 0
        }
        val startMargin = if (visible) 0 else originalMargin
        val endMargin = if (visible) originalMargin else 0

        val offsetAnim = ValueAnimator.ofInt(startMargin, endMargin)
        // Made visible on start so the first margin frame is drawn. Hiding keeps it visible until
        // the end listener sets GONE.
        offsetAnim.doOnStart {
            if (visible) {
                binding.mainTopNotification.visibility = View.VISIBLE
            }
        }
        // After a show, the banner pauses further shows and arms the five-second auto hide.
        offsetAnim.doOnEnd {
            if (visible) {
                notificationPaused = true
                scheduleNotificationHide()
            } else {
                binding.mainTopNotification.visibility = View.GONE
            }
        }
        val target = originalMargin

        offsetAnim.addUpdateListener {
            val value = it.animatedValue as? Int ?: return@addUpdateListener
            val params = binding.mainTopNotification.layoutParams
            (params as ViewGroup.MarginLayoutParams).topMargin = value
            binding.mainTopNotification.layoutParams = params
            binding.mainTopNotification.alpha = value * 1f / target
        }

        offsetAnim.start()
    }

    /**
     * Returns when the banner is not visible, so a hide message after a manual hide does nothing.
     * With true, the banner is removed from mainHeaderGroup at once and made transparent without
     * animation, which is the path resetNotificationTimer uses on pause.
     */
    private fun hideTopNotification(needScheduleMargin: Boolean){
        val binding = binding ?: return
        if (binding.mainTopNotification.visibility != View.VISIBLE) return
        if (needScheduleMargin){
            binding.mainHeaderGroup.removeView(binding.mainTopNotification)
            binding.mainTopNotification.visibility = View.GONE
            binding.mainTopNotification.alpha = 0f
        }else {
            animateTopNotification(binding, false)
        }
    }

    /**
     * Any pending show is replaced, so repeated calls push the banner back one second from the
     * last call. Nothing is queued while paused or when the store is empty.
     */
    private fun scheduleNotificationShow(){
        if (notificationHandler.hasMessages(MSG_SHOW_MAIN_TOP_NOTIFICATION)){
            notificationHandler.removeMessages(MSG_SHOW_MAIN_TOP_NOTIFICATION)
        }
        if (!notificationPaused && MainNotificationStore.hasNotification()) {
            notificationHandler.sendEmptyMessageDelayed(MSG_SHOW_MAIN_TOP_NOTIFICATION, SHOW_MAIN_TOP_NOTIFICATION_DELAY)
        }
    }

    /**
     * Restarts the five-second hide countdown, so only the latest show schedules a hide.
     */
    internal fun scheduleNotificationHide(){
        if (notificationHandler.hasMessages(MSG_HIDE_MAIN_TOP_NOTIFICATION)){
            notificationHandler.removeMessages(MSG_HIDE_MAIN_TOP_NOTIFICATION)
        }
        notificationHandler.sendEmptyMessageDelayed(MSG_HIDE_MAIN_TOP_NOTIFICATION, HIDE_MAIN_TOP_NOTIFICATION_DELAY)
    }

    /**
     * Runs from onPause. It records the time for onResume's interval check, unpauses banners and
     * drops any queued show. A visible banner is removed at once and its hide message is
     * cancelled.
     */
    private fun resetNotificationTimer(){
        lastResumeTime = System.currentTimeMillis()
        notificationPaused = false
        if (notificationHandler.hasMessages(MSG_SHOW_MAIN_TOP_NOTIFICATION)) {
            notificationHandler.removeMessages(MSG_SHOW_MAIN_TOP_NOTIFICATION)
        }
        val binding = binding ?: return
        if (binding.mainTopNotification.visibility == View.VISIBLE) {
            hideTopNotification(true)
            if (notificationHandler.hasMessages(MSG_HIDE_MAIN_TOP_NOTIFICATION)) {
                notificationHandler.removeMessages(MSG_HIDE_MAIN_TOP_NOTIFICATION)
            }
        }
    }

    /**
     * A null mainType is ignored. When this activity is not on top of the task, the activities
     * above it are finished and the preview exit transition runs on the activity's
     * previewContainer, returning early if that view is missing.
     */
    private fun handleMainTypeChange(event: MainTabEvent){
        val mainType = event.mainType ?: return
        if (!TaskStateManager.getInstance().isActivityStackTop(activity)) {
            TaskStateManager.getInstance().finishActivitiesExcept(MainActivity::class.java)
            val previewContainer: ViewGroup = activity?.findViewById<ViewGroup>(R.id.previewContainer) ?: return
            HomeWebtoonTransitionManager.getInstance().exitTransition(
                null,
                null,
                previewContainer,
                activity?.findViewById<GroupAnimation>(R.id.mainHeaderGroup),
                true,
                null
            )
        }
        val adapter = pagerAdapter ?: return
        val viewPager = binding?.mainViewPager ?:return
        val curPos = viewPager.currentAdapterPosition
        // A negative position means no tab has that content type, and nothing changes.
        val position = adapter.getContentTypePosition(mainType)
        if (position < 0){
            return
        }
        expandMenu()
        val subType = event.subType
        // Without a sub type, the pager jumps to the tab with no smooth scroll and sub tabs are
        // left as they are.
        if (subType == null) {
            viewPager.setCurrentItem(position, false)
            return
        }

        val subTabList = adapter.viewDataList?.get(position)?.subTabs

        // Finds the sub tab by type and falls back to 0. For example, sub tabs A, B, C with type B
        // give index 1, and an unknown type gives 0. Both branches below change the sub tab in the
        // same way, and only the pager jump depends on whether the tab is already current.
        var subIndex = subTabList?.indexOfFirst { it.subTabType == subType } ?: -1
        if (subIndex < 0){
            subIndex = 0
        }
        if (position != curPos) {
            viewPager.setCurrentItem(position, false)
            binding?.mainSubTabLayout?.changeTab(subIndex)
            adapter.changeSubTab(position, subIndex, viewPager.currentObject)
        } else {
            binding?.mainSubTabLayout?.changeTab(subIndex)
            adapter.changeSubTab(position, subIndex, viewPager.currentObject)
        }
    }

    /**
     * A null state or a missing binding drops the update, so states arriving without a view have
     * no effect here.
     */
    private fun handleViewState(state: MainContentViewState?){
        state ?: return
        val binding = binding ?: return
        when(state.uiState){
            MainContentViewState.MainUiState.UI_DATA_LOGIN_USER -> {
                // The avatar uses the first user record's profile URL. With no records, null is
                // passed.
                updateUserIcon(state.userInfo?.firstOrNull()?.userProfileUrl)
            }
            MainContentViewState.MainUiState.UI_DATA_CHANGED -> {
                val data = state.data ?: return
                // The adapter's list is replaced and the pager refreshed before the intent target
                // is read, so the target tab can be located in the new list.
                pagerAdapter?.let {
                    it.viewDataList = data
                    it.notifyDataSetChanged()
                    val target = activity?.intent?.getStringExtra(MAIN_TARGET)
                    activity?.intent?.getIntExtra(MAIN_TARGET_SUB, 0)
                    activity?.intent?.removeExtra(MAIN_TARGET)
                    val mainEntryPoint = when (target) {
                        MY_PAGE -> MainEntryPoint.MY_PAGE
                        else -> null
                    }
                    if (mainEntryPoint != null) {
                        handleMainTypeChange(MainTabEvent(mainType = mainEntryPoint))
                    }
                }
                binding.mainViewPagerTabLayout.apply {
                    setViewPager(binding.mainViewPager)
                    // ACTIVITY tabs whose module&campaignId key is not yet stored get a red dot.
                    // All other tabs have theirs cleared.
                    data.forEachIndexed{ index, tab ->
                        if (tab.mainTab.contentType == MainEntryPoint.ACTIVITY
                            && !prefs.hasMainRedDotShow(tab.mainTab.module + "&" + tab.mainTab.channelCampaignId)){
                            setRedDot(index, true)
                        } else {
                            setRedDot(index, false)
                        }
                    }
                }

                binding.mainSubTabLayout.setViewPager(binding.mainViewPager)
                val initPos = binding.mainViewPager.currentAdapterPosition
                val initTab = pagerAdapter?.viewDataList?.get(initPos)
                if (initTab != null) {
                    if (initTab.subTabs.isNullOrEmpty()) {
                        binding.mainSubTabLayout.visibility = View.GONE
                    } else {
                        binding.mainSubTabLayout.visibility = View.VISIBLE
                    }
                }
                // After the pager is filled, this branch requests user info, newcomer device data
                // for new devices and popup data. The noAnimation path then finishes its
                // transition itself, and contentReady opens the onResume reloads.
                vm.sendIntent(MainIntent.LoadUserInfo)
                requestNewcomerDeviceData()
                sendRefreshIntent()
                if (noAnimation){
                    RxBus.post(TransitionEndEvent())
                }
                contentReady = true
                // The gift notification loads once here. openGiftPage clears giftRedDotChecked so
                // onResume loads it again after the gift page.
                if (!giftRedDotChecked) {
                    vm.sendIntent(MainIntent.LoadGiftNotification)
                    giftRedDotChecked = true
                }
            }
            MainContentViewState.MainUiState.UI_RED_DOT_DATA_CHANGED -> {
                val redDotData = state.redDotData
                // The news dot shows when any of the four flags is true. A null red-dot object
                // counts as all false.
                if (redDotData?.isNewGidamoo == true || redDotData?.isNewMyNews == true || redDotData?.isNewSystem == true || redDotData?.isNewComment == true) {
                    binding.newsButton.noticePointShow = true
                } else {
                    binding.newsButton.noticePointShow = false
                }
            }
            MainContentViewState.MainUiState.UI_POPUP_DATA_CHANGED -> {
                popupDataList = state.popupData
                popupReady = true
                tryShowNotice()
            }
            // A failed load still marks popups ready, so the chain can run with the previous list,
            // which is null if nothing loaded before.
            MainContentViewState.MainUiState.UI_POPUP_DATA_LOAD_FAILURE -> {
                popupReady = true
                tryShowNotice()
            }
            MainContentViewState.MainUiState.UI_MAIN_NEWCOMER_DEVICE -> {
                Logger.d("UI_MAIN_NEWCOMER_DEVICE, data: ${state.mainNewcomerDeviceData}")
                // Null data returns before newcomerDeviceReady is set, and tryShowNotice keeps
                // waiting on a device marked new. The stored new-device flag is updated from the
                // data before readiness is set.
                val data = state.mainNewcomerDeviceData ?: return
                prefs.newcomerNewDevice = data.newDevice
                newcomerDeviceReady = true
                newcomerData = data
                showNewcomerTab = prefs.newcomerFirstTabShow && data.isShowTab
                tryShowNotice()
            }
            MainContentViewState.MainUiState.UI_DATA_RECENTLY_RESULT -> {
                handleRecentViewState(state.recentViewState)
            }
            MainContentViewState.MainUiState.UI_DATA_GIFT_NOTIFICATION -> {
                updateGiftContent(state.giftNotificationViewData)
            }
            MainContentViewState.MainUiState.UI_MAIN_TOP_BAR -> {
                // The top-bar list is copied into a mutable list and handed to MainTopBarStore
                // with an empty callback. A null list is passed as null.
                MainTopBarStore.updateMainTopBar(state.topBarList?.toMutableList()) {}
            }
            MainContentViewState.MainUiState.UI_MAIN_TOP_NOTIFICATION -> {
                val data = state.topNotificationList ?: return
                // The wait-for-free type is kept unless its id equals the single stored id. Other
                // types are kept unless their id is in the recall set.
                val filterList = data.filter {
                    if (it.type == "WAIT_FOR_FREE_SPEED_UP_DISCOUNT") {
                        prefs.waitForFreeNotificationId != it.id
                    } else {
                        !prefs.hasRecallNotification(it.id)
                    }
                }.toList()
                MainNotificationStore.updateNotification(filterList.toMutableList())
                // Banners are scheduled from fresh data only after the popup chain has finished.
                // Before that, PopupFlowFinishedEvent does the scheduling.
                if (resumePending) {
                    scheduleNotificationShow()
                }
            }
            else -> {}
        }
    }

    /**
     * Walks the popup list one position at a time. Reaching or passing the end, for example
     * position 2 in a list of 2, or finding a null item ends the chain with resumePending and the
     * young-mode step.
     */
    internal fun showPopUp(position: Int, dataList: List<MainViewData>?){
        if ((dataList?.size ?: 0) <= position) {
            resumePending = true
            showYoungModeDialog()
            return
        }
        val data = dataList?.get(position)
        if (data == null) {
            resumePending = true
            showYoungModeDialog()
            return
        }
        when (data) {
            is MainViewData.MainPopupEventViewData -> {
                // Event popups are tracked as a view with their position and id. PopupClickHandler
                // gets the position and the full list as its listener.
                MainBiTracker.trackMainPopup(
                    eventType = EventType.TYPE_VIEW,
                    adUrl = data.landingUrl,
                    itemSeq = data.currentPosition,
                    adminId = data.id.toString(),
                    adminName = data.title
                )
                popupCallback = PopupClickHandler(data, this, position, dataList.orEmpty())
                FragmentUtils.showDialogFragment(
                    MainPopupEventDialogFragment.newInstance(
                        data.title,
                        data.id,
                        data.eventEndTime,
                        data.subTitle,
                        data.backgroundImage,
                        data.backgroundColor,
                        data.thumbnailImage,
                        actionButtonText = data.buttonTitle,
                        resultListener = popupCallback
                    ),
                    this@MainContentFragment,
                    "MainPopupEventDialogFragment"
                )
            }

            is MainViewData.MainPopupNoticeViewData -> {
                // A notice popup shows the next position whatever result its receiver gets.
                FragmentUtils.showDialogFragment(
                    MainRecommendPopupNoticeDialogFragment.newInstance(
                        title = data.title,
                        subTitle = data.subTitle,
                        descriptions = data.contents,
                        actionButtonText = data.buttonTitle,
                        clickReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                showPopUp(position + 1, dataList)
                            }
                        }),
                    this@MainContentFragment,
                    "MainPopupNoticeDialogFragment"
                )
                // The notice id and its last-modified time, or an empty string when absent, are
                // saved as the dialog is shown, not when it is dismissed.
                val noticePref = ServiceLocator.inject(CommonPref::class.java)
                noticePref.value.notShowAgainNoticePopupId = data.id
                noticePref.value.noticePopupLastModifiedDateTime = data.lastModifiedDateTime ?: ""
            }

            else -> {
            }
        }
    }

    /**
     * One alpha for the header controls. The tab layout is not included because it runs its own
     * show animation.
     */
    private fun setContentAlpha(alpha: Float) {
        val binding = binding ?: return
        with(alpha) {
            binding.mainGradientView.alpha = this
            binding.newsButton.alpha = this
            binding.searchButton.alpha = this
            binding.sideMenuButton.alpha = this
            binding.mainSubTabLayout.alpha = this
            binding.iconCampaign.alpha = this
        }
    }

    /**
     * Top-bar data is requested before the binding check, so it loads even without a view.
     */
    private fun handleSplashNavigation(event: ShowMainRecommend) {
        vm.sendIntent(MainIntent.LoadMainTopBar)
        val binding = binding ?: return
        binding.mainViewPagerTabLayout.startShowAnimation()
        // The animator runs 1 to 0 and the content gets 1 minus that, so content fades in linearly
        // from 0 to 1 over 500 ms after a 100 ms delay. Halfway, the animated value 0.5 gives
        // alpha 0.5.
        val enterAnim = ValueAnimator.ofFloat(1f, 0f)
        enterAnim.addUpdateListener {
            val alpha = it.animatedValue as Float
            setContentAlpha(1f - alpha)
        }

        enterAnim.duration = 500L
        enterAnim.startDelay = 100L
        enterAnim.interpolator = LinearInterpolator()

        enterAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onEmptyHook()
                // The follow-up screen opens only after the fade. EVENT parses the page id as a
                // Long and uses 0 when the id is null, and H5 needs a non-null id.
                when (event.nextPage) {
                    SplashViewModel.NextPage.HOME -> HomeActivity.startActivity(activity, event.nextPageId)
                    SplashViewModel.NextPage.EVENT -> EventActivity.startActivity(activity, event.nextPageId?.toLong() ?: 0L)
                    SplashViewModel.NextPage.H5 -> {
                        val h5Url = event.nextPageId ?: return
                        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, h5Url)
                    }
                    else -> {}
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        enterAnim.start()
        // Called right away, not at the end of the fade, so the splash goes while content is still
        // fading in.
        hideSplashIfNeeded()
    }

    // 推荐页展示时保留开屏，否则隐藏开屏视图并移除 SplashFragment
    private fun hideSplashIfNeeded() {
        // The splash is kept only when the current page is MainKakaoWebtoonFragment showing
        // MainRecommendFragment.
        val currentObject = binding?.mainViewPager?.currentObject
        if (currentObject is MainKakaoWebtoonFragment && currentObject.currentFragment is MainRecommendFragment) {
            return
        }
        // The splash view is made transparent and GONE even when no SplashFragment is found.
        val splashView: View? = activity?.findViewById(R.id.splashContainerLayout)
        splashView?.alpha = 0f
        activity?.let {
            it.findViewById<View>(R.id.splashContainerLayout)?.visibility = View.GONE
            val supportFragmentManager = it.supportFragmentManager
            val fragment = supportFragmentManager.findFragmentByTag("SplashFragment")
            if (fragment != null) {
                // The removal event goes out only when the fragment exists, so the popup chain
                // unblocks only on a real removal.
                RxBus.post(SplashRemovedEvent())
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                // Allowing state loss lets the removal happen even after onSaveInstanceState. It is
                // done at once: the pages park their first answer while the SplashFragment exists,
                // and an answer coming after ShowMainRecommend must find it gone.
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    private fun onShowNotificationEvent(event: PopupFlowFinishedEvent) {
        scheduleNotificationShow()
    }

    /**
     * Each throttled tick asks for top notifications, and the value itself is ignored.
     */
    private fun onThrottledTick(value: Int?) {
        vm.sendIntent(MainIntent.LoadMainTopNotification)
    }

    /**
     * Ignored once the chain has started, or after state is saved. In the saved-state case
     * splashRemoved stays false and the chain waits for a later event.
     */
    private fun onResumeAfterSplash(event: SplashRemovedEvent) {
        if (!popupShown && !isStateSaved) {
            splashRemoved = true
            tryShowNotice()
        }
    }

    /**
     * Used on the noAnimation path and after the splash transition: the tab layout shows at once,
     * content goes to full alpha and the splash is removed if allowed.
     */
    private fun onSplashShown(event: TransitionEndEvent) {
        val binding = binding ?: return
        binding.mainViewPagerTabLayout.showNow()
        setContentAlpha(1f)
        onEmptyHook()
        hideSplashIfNeeded()
    }

    /**
     * The total cash goes both to the adapter and to the sub-tab strip.
     */
    private fun onCashTotalChanged(event: GiftTotalCashEvent) {
        pagerAdapter?.jalmeTixTotalCash = event.totalCash
        binding?.mainSubTabLayout?.setTotalCash(event.totalCash)
    }

    /**
     * When logged out, the avatar is always the default resource. When logged in, a failed image
     * load switches to a different default icon, posted to the main looper.
     */
    private fun updateUserIcon(iconUrl: String?){
        val binding = binding ?: return
        if (!LoginManager.getInstance().isLogin()){
            setDefaultUserIcon(R.drawable.ic_avatar_default)
        }else {
            binding.imgUserIcon.setVisibility(true)
            binding.imgUserIconDefault.setVisibility(false)
            ImageLoader.getInstance().loadImageIntoImageView(iconUrl, binding.imgUserIcon, ImageLoader.ImageFormat.NONE, callback = { load, _ ->
                if (!load) {
                    Handler(Looper.getMainLooper()).post {
                        setDefaultUserIcon(R.drawable.ic_user_icon_default)
                    }
                }
            })
        }
    }

    /**
     * Both gates must pass first. On a device not marked new, only popup readiness is needed. On a
     * new device, newcomer data must also be ready. For example, popup data first leaves it
     * waiting until newcomer data arrives. showNewcomerTab then chooses a null list or the loaded
     * one.
     */
    private fun tryShowNotice(){
        if (!splashRemoved) return
        if (popupShown) return
        val isNewComer = prefs.newcomerNewDevice
        if (!isNewComer && popupReady){
            showAppUpdatePopup(popupDataList)
        } else if (isNewComer && newcomerDeviceReady && popupReady){
            if (showNewcomerTab){
                showAppUpdatePopup(null)
            }else {
                showAppUpdatePopup(popupDataList)
            }
        }
    }

    /**
     * Only logged-in users get a tip. A newcomer-first-token user or a non-new user gets
     * old_user_tip, and others get no_first_new_user_tip.
     */
    private fun showNewcomerTip(event: NewcomerTipEvent){
        val data = event.data ?: return
        if (LoginManager.getInstance().isLogin()) {
            if (data.isNewComerFirstToken || !data.newUser){
                PopupHelper.newcomerTipPopup(supportFragmentManager, R.string.old_user_tip)
            } else {
                PopupHelper.newcomerTipPopup(supportFragmentManager, R.string.no_first_new_user_tip)
            }
        }
    }

    /**
     * Requests popup data only. The answer comes back as a popup state and goes on to
     * tryShowNotice.
     */
    private fun sendRefreshIntent(){
        vm.sendIntent(MainIntent.LoadPopupData)
    }

    /**
     * popupShown is set before any dialog, so no other path starts the chain again.
     */
    private fun showAppUpdatePopup(popupData: List<MainViewData>?){
        popupShown = true
        when (AppVersionInfo.getAppUpNotice()) {
            // Mandatory update: the bundled text is used when the server content is blank. The
            // existing receiver comment covers the result handling.
            AppVersionInfo.UpdateNotice.MUST -> {
                val content = if (AppVersionInfo.getAppUpContent().isNullOrBlank()) {
                    resources.getString(R.string.mainhome_popup_version_update_mandatory_content)
                } else {
                    AppVersionInfo.getAppUpContent()
                }
                FragmentUtils.showDialogFragment(
                    PopupAppUpDialogFragment.newInstance(
                        title = resources.getString(R.string.mainhome_popup_version_update_mandatory_title),
                        descriptions = content,
                        useCloseButton = true,
                        closeButtonText = resources.getString(R.string.mainhome_popup_version_exit_button),
                        actionButtonText = resources.getString(R.string.more_serviceinfo_version_update),
                        clickReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                // RESULT_OK (confirm) opens the APK download dialog. Any other
                                // result closes the activity. In this branch the popup chain is
                                // never continued.
                                if (resultCode == Activity.RESULT_OK) {
                                    FragmentUtils.showDialogFragment(
                                        FileDownDialogFragment.newApkDownInstance(
                                            AppVersionInfo.getDownUrl()
                                        ),
                                        this@MainContentFragment,
                                        "FileDownDialogFm"
                                    )
                                } else {
                                    activity?.finish()
                                }
                            }
                        },
                        isUpdate = true
                    ),
                    this,
                    "MainPopupNoticeDialogFragment"
                )
            }

            // Optional update: with OK and a non-blank URL, the APK download service starts, and a
            // toast shows only if it reports started. Whatever the result, the chain goes on with
            // the first popup.
            AppVersionInfo.UpdateNotice.SUGGEST -> {
                val content = if (AppVersionInfo.getAppUpContent().isNullOrBlank()) {
                    resources.getString(R.string.mainhome_popup_version_update_optional_content)
                } else {
                    AppVersionInfo.getAppUpContent()
                }
                FragmentUtils.showDialogFragment(
                    PopupAppUpDialogFragment.newInstance(
                        title = resources.getString(R.string.mainhome_popup_version_update_optional_title),
                        descriptions = content,
                        useCloseButton = true,
                        closeButtonText = resources.getString(R.string.mainhome_popup_version_keep_button),
                        actionButtonText = resources.getString(R.string.more_serviceinfo_version_update),
                        clickReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                if (resultCode == Activity.RESULT_OK && AppVersionInfo.getDownUrl().isNotBlank()) {
                                    val context = context
                                    if (context != null && FileDownService.startApkDownService(context, AppVersionInfo.getDownUrl())) {
                                        ToastHelper.showAtBottom(context, "正在下载中")
                                    }
                                }
                                showPopUp(0, popupData)
                            }
                        },
                        isUpdate = false
                    ),
                    this,
                    "MainPopupNoticeDialogFragment"
                )
            }

            else -> {
                // With no update notice, the chain starts at the first popup.
                showPopUp(0, popupData)
            }
        }
    }

    /**
     * Last step of the chain. It posts newcomer data only when it exists and the newcomer tab
     * should show.
     */
    private fun postNewcomerDeviceEvent(){
        val data = newcomerData ?: return
        if (!showNewcomerTab) return
        RxBus.post(NewcomerPopEvent(data))
    }

    /**
     * Shows once per calendar day while young mode is off. isSameDay compares the saved time with
     * now by day, so a time of 0 counts as a different day and the dialog shows.
     */
    private fun showYoungModeDialog(){
        val pref = ServiceLocator.inject(CommonPref::class.java)
        val isYoungMode = pref.value.isOpenYoungMode
        val setYoungModeTime = pref.value.youngModeTime
        val equal = isSameDay(Date(setYoungModeTime), Date())
        if (!isYoungMode && !equal){
            // If the dialog is already shown, or the context is missing below, the method returns
            // without posting PopupFlowFinishedEvent.
            if (supportFragmentManager?.findFragmentByTag(DIALOG_YOUNG) != null){
                return
            }
            val context = supportContext ?: return
            val title = context.getString(R.string.young_title)
            val desc = context.getString(R.string.young_content)
            val ok = context.getString(R.string.young_ok)
            val next = context.getString(R.string.young_enter)
            // Both buttons end the chain the same way and save today's time. The second button
            // also opens young mode for a logged-in user or the login popup otherwise.
            val fragment = CommonHintBottomDialogFragment.newInstance(title, desc, ok, next, false, {
                RxBus.post(PopupFlowFinishedEvent())
                postNewcomerDeviceEvent()
                pref.value.youngModeTime = System.currentTimeMillis()
            }, {
                RxBus.post(PopupFlowFinishedEvent())
                postNewcomerDeviceEvent()
                pref.value.youngModeTime = System.currentTimeMillis()
                val activity = activity ?: return@newInstance
                if (LoginManager.getInstance().isLogin()) {
                    YoungModeActivity.readyGo(activity)
                } else {
                    supportFragmentManager?.let { LoginPopupDialogFragment.show(it) }
                }
            })
            FragmentUtils.showDialogFragment(fragment, this, DIALOG_YOUNG)
        } else {
            RxBus.post(PopupFlowFinishedEvent())
            postNewcomerDeviceEvent()
        }
    }

    private fun onEmptyHook(){}

    private fun onRequestEvent(event: AdSkipResetEvent) {
        sendRefreshIntent()
    }

    private fun onMenuExpandEvent(event: ScheduleRefreshEvent){
        expandMenu()
    }

    private fun onMenuCollapseEvent(event: ReferInfo){
        collapseMenu()
    }

    /**
     * Clicking clears the red dot and stores the current remote event ids as JSON, an empty array
     * when there is no data. Errors in that step are swallowed so the gift page still opens.
     */
    internal fun openGiftPage(){
        val binding = binding ?: return
        //礼物跳转点击后，红点消失
        try {
            if (binding.giftButton.noticePointShow) {
                binding.giftButton.noticePointShow = false
                //保存已经点击过的活动id
                val prefs: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
                val gson = Gson()
                val eventIds = gson.toJson(giftNotification?.remoteEventIDs ?: emptyList<Long>())
                prefs.giftEventIds = eventIds
            }
        } catch (e: Exception) {
        }
        GiftActivity.startActivity(activity)
        // 重置红点检查标记，下次进入重新检查
        giftRedDotChecked = false
        //礼物Icon点击BI统计
        GiftBoxTracker.trackGiftIconPageMod(
            EventType.TYPE_PAGE_BUTTON_CLICK,
            ButtonType.GIFT_BOX_ICON,
            binding.tvGiftText.text.toString()
        )
    }

    /**
     * The data is kept for openGiftPage. With null data, or no texts and a blank newcomer text,
     * the content row hides. The red dot then follows the data only when it is not null.
     */
    private fun updateGiftContent(data: GiftNotificationViewData?) {
        val binding = binding ?: return
        // 保存数据供点击时使用
        giftNotification = data
        if (data == null || (data.textArray.isEmpty() && data.newcomerText.isNullOrBlank())) {
            //礼物UI
            binding.linearGiftContent.setVisibility(false)
            if (data != null) {
                binding.giftButton.noticePointShow = data.showRedDot
            }
            return
        }
        binding.linearGiftContent.setVisibility(true)

        // True only when the current user id equals the stored newcomer token. Only then is the
        // newcomer text shown.
        val isLogin = LoginManager.getInstance().userId == prefs.newcomerFirstToken
        //图标显示
        binding.imgGiftTextIcon.setVisibility(data.showIcon)

        binding.tvGiftText.text = if (!data.newcomerText.isNullOrBlank()    && isLogin) {
            data.newcomerText
        } else {
            // Otherwise the first text is shown, and a blank or missing one also hides the icon.
            val giftTextContent = data.textArray.firstOrNull()
            if(giftTextContent.isNullOrBlank()){
                binding.imgGiftTextIcon.setVisibility(false)
            }
            giftTextContent
        }
        //礼物UI BI统计
        GiftBoxTracker.trackGiftIconPageMod(
            EventType.TYPE_PAGE_MOD_VIEW,
            null,
            data.textArray.firstOrNull()
        )
        binding.giftButton.noticePointShow = data.showRedDot

    }

    /**
     * Swaps the loaded avatar view for the fallback view showing the given drawable.
     */
    private fun setDefaultUserIcon(resource: Int){
        val binding = binding ?: return
        binding.imgUserIcon.setVisibility(false)
        binding.imgUserIconDefault.setVisibility(true)
        binding.imgUserIconDefault.setImageResource(resource)
    }

    /**
     * Maps each result of starting a recent item to a dialog, toast or follow-up intent. A null
     * state is ignored.
     */
    private fun handleRecentViewState(data: MyRecentViewState?){
        data ?: return
        when(data.uiState){
            MyRecentViewState.MyRecentUiState.UI_DATA_LOAD_FAILURE -> {
                PopupHelper.serverError(supportChildFragmentManager) {}
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT -> {
                // Only a first item of type MyPageContentViewData can be verified. An ADULT answer
                // restarts the viewer with it, and any other status shows the adult-only toast.
                val item = data.data?.firstOrNull() ?: return
                val fData = item as? MyPageContentViewData ?: return
                VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, fData.contentId) { status ->
                    if (status == LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(MainIntent.ViewerStart(fData))
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_PASS_START -> {
                val passData = data.passData ?: return
                vm.sendIntent(MainIntent.PassStart(passData))
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.AdultEpisode)
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(supportChildFragmentManager)
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.AdultEpisode)
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.GidamooEpisode)
            }
            MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START_NO_ADULT,
            MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }
            MyRecentViewState.MyRecentUiState.UI_PASS_RESULT -> {
                // Pass results go to ViewerPassManager, which calls back through
                // viewerPassCallback.
                ViewerPassManager.getInstance().render(data.passData, viewerPassCallback)
            }
            else -> {
            }
        }
    }

    /**
     * Fills in the pass-manager callbacks with dialogs and screens from this fragment. The three
     * overrides marked do nothing leave those requests unhandled here.
     */
    private val viewerPassCallback = object : ViewerPassManager.EmptyPassView() {
        override fun showLoginDialog(isGidamoo: Boolean) {
            LoginPopupDialogFragment.show(
                childFragmentManager,
                if (isGidamoo) LoginPopupType.GidamooEpisode else LoginPopupType.Default
            )
        }

        // The message toast shows first, then the viewer opens only when pass data is present,
        // with the episode id as a string.
        override fun goViewer(passData: ViewerPassManager.PassData?, message: String?) {
            if (!message.isNullOrEmpty()) {
                ToastHelper.showAtMiddle(this@MainContentFragment.context, message)
            }
            passData?.let { data ->
                ViewerActivity.startActivity(
                    activity,
                    data.episodeId.toString(),
                    data.contentId,
                    EntryPoint.FROM_MAIN
                )
            }
        }

        // Loading for a pass goes back through the view model as PassStart.
        override fun loadDataForPass(passData: ViewerPassManager.PassData) {
            vm.sendIntent(MainIntent.PassStart(passData))
        }

        override fun startTicketPurchaseActivity(passData: ViewerPassManager.PassData?) {
            passData?.let {
                TicketPurchaseActivity.startActivity(
                    activity,
                    passData.contentId.toString(),
                    passData.episodeId,
                    TicketEntryPoint.MY
                )
            }
        }

        override fun showErrorToast() {
            ToastHelper.showAtMiddle(this@MainContentFragment.context, getString(R.string.error_server_popup_request))
        }

        override fun showConfirmDialog(
            title: String?,
            needLogin: Boolean,
            callback: ((Boolean) -> Unit)?
        ) {
            FragmentUtils.showDialogFragment(
                CommonBottomSheetCenterDialogFragment.newInstance(
                    title = title ?: "",
                    useCloseButton = true,
                    clickReceiver = callback?.let {
                        // The receiver is built only when a callback exists. Handler() with no
                        // looper binds to the looper of the calling thread.
                        object : ResultReceiver(Handler()) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                // The callback receives true only on confirm.
                                it(resultCode == Activity.RESULT_OK)
                            }
                        }
                    }
                ),
                this@MainContentFragment,
                "CommonBottomSheetCenterDialogFragment"
            )
        }

        override fun showPassCheckDialog(
            title: String,
            content: String?,
            callback: ((Boolean) -> Unit)?,
            delayProgress: Long
        ) {
            FragmentUtils.showDialogFragment(
                CommonBottomTickerHintDialogFragment.getInstance(
                    title,
                    delayProgress,
                    { result: Boolean -> callback?.invoke(result) }
                ), this@MainContentFragment, "CommonBottomTickerHintDialogFm"
            )
        }

        override fun showViewerAgainDialog(
            passData: ViewerPassManager.PassData,
            callback: ((ViewerPopupViewData, Int) -> Unit)?
        ) {
            // do nothing
        }

        override fun showVerificationDialog() {
            // do nothing
        }

        override fun showViewerTicketDialog(
            passData: ViewerPassManager.PassData,
            callback: ((ViewerPopupViewData, Int) -> Unit)?
        ) {
            // do nothing
        }

        override fun showThreeConfirmDialog(title: String, content: String?, leftConfirm: String, rightConfirm: String, callback: ((Int) -> Unit)) {
            FragmentUtils.showDialogFragment(
                ViewerThreeButtonBottomSheetDialogFragment.newInstance(
                    title = title,
                    descriptions = if (content == null) null else arrayListOf(content),
                    firstButtonText = leftConfirm,
                    secondButtonText = rightConfirm,
                    firstClickReceiver = object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            callback(resultCode)
                        }
                    },
                    secondClickReceiver = object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            callback(resultCode)
                        }
                    }
                ),
                this@MainContentFragment,
                "CommonBottomSheetThreeButtonDialogFragment"
            )
        }
    }

    /**
     * Both header methods require the container's CoordinatorLayout behavior to be a
     * MainContentBehavior, or the cast throws.
     */
    private fun collapseMenu() {
        val binding = binding ?: return
        val layoutParams = binding.mainContainerLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: MainContentBehavior = layoutParams.behavior as MainContentBehavior
        behavior.menuCollapse(binding.mainContainerLayout)
    }

    private fun expandMenu() {
        val binding = binding ?: return
        val layoutParams = binding.mainContainerLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: MainContentBehavior = layoutParams.behavior as MainContentBehavior
        behavior.menuExpand(binding.mainContainerLayout)
    }

    /**
     * Checks run in this order: a side menu marked opened is animated, the gift notification and
     * user info reload only after content has loaded, and a logged-in user sends a refresh tick
     * when the interval check fails. Once the chain is done, the header expands and a banner is
     * queued.
     */
    override fun onResume() {
        super.onResume()
        // 抽屉打开时收起
        if (drawerOpened) {
            animateSideMenu(true)
        }
        // 主数据已加载但礼物红点未检查时补充检查
        if (!giftRedDotChecked && contentReady) {
            vm.sendIntent(MainIntent.LoadGiftNotification)
            giftRedDotChecked = true
        }
        // 仅在主数据已加载完成后才请求用户信息
        if (contentReady) {
            vm.sendIntent(MainIntent.LoadUserInfo)
        }
        if (LoginManager.getInstance().isLogin() && !isIntervalRange(
                lastResumeTime,
                System.currentTimeMillis(),
                COUNT_DOWN_QUERY_INTERVAL
            )) {
            refreshEmitter?.onNext(1)
        }
        if (resumePending) {
            expandMenu()
            scheduleNotificationShow()
        }
    }

    /**
     * Clears side-menu hooks and the adapter, cancels any running menu animation and drops all
     * banner messages so none fire against a dead view. The helper is unregistered after
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        SideFragmentManager.getInstance().setDrawerLayout(null)
        SideFragmentManager.getInstance().removeSlideListeners()
        pagerAdapter = null
        // 释放动画资源
        menuAnimator?.let {
            // Android runs onAnimationEnd after cancel(), so menuAnimating and drawerOpened are
            // still updated on this path.
            if (it.isRunning) it.cancel()
        }
        menuAnimator = null

        notificationHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
        WaitForFreeHintHelper.getInstance().unRegister()
    }

    override fun onPause() {
        super.onPause()
        // 暂停计时器
        resetNotificationTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(DRAWER_OPENED, drawerOpened)
    }

    /**
     * Newcomer device data is requested only while the stored flag marks the device as new. Its
     * answer can then update that flag.
     */
    private fun requestNewcomerDeviceData() {
        // 新用户才调用
        if (isNewcomerNewDevice()) {
            vm.sendIntent(MainIntent.LoadNewcomerDevice)
        }
    }

    private fun isNewcomerNewDevice(): Boolean {
        return prefs.newcomerNewDevice
    }

    fun isMenuAnimating(): Boolean {
        return menuAnimating
    }

    fun setMenuAnimating(menuAnimating: Boolean) {
        this.menuAnimating = menuAnimating
    }
    /**
     * 动画完成后的回调
     */
    fun animateSideMenu(open: Boolean, callback: () -> Unit = {}) {
        val binding = binding ?: return
        if (binding.mainContainerLayout.height == 0) {
            binding.sideMenuContainerLayout.visibility = View.INVISIBLE
            return
        }
        if (menuAnimating) {
            return
        }
        menuAnimating = true
        // 动画开始时的值
        val startRatio = if (open) 0f else -1f
        // 动画结束时的值
        val endRatio = if (open) -1f else 0f
        val sideMenuMaxEdge = binding.mainContainerLayout.height
        binding.sideMenuContainerLayout.visibility = View.VISIBLE
        val offsetAnim = ValueAnimator.ofFloat(startRatio, endRatio)
        offsetAnim.duration = 400L
        offsetAnim.interpolator = DecelerateInterpolator()
        offsetAnim.addUpdateListener {
            val value = it.animatedValue as Float
            //根据动画值设置各视图的 translationY
            binding.horizontalFirstView.translationY = value * sideMenuMaxEdge * 1.0f
            binding.firstDividerView.translationY = value * sideMenuMaxEdge * 1.0f

            binding.horizontalSecondView.translationY = value * sideMenuMaxEdge * 1.7f
            binding.secondDividerView.translationY = value * sideMenuMaxEdge * 1.7f

            binding.horizontalThirdView.translationY = value * sideMenuMaxEdge * 2.4f

            if (gridColumnCount > 3){
                binding.leftView.translationY = value * sideMenuMaxEdge * 1.0f

                binding.thirdDividerView.translationY = value * sideMenuMaxEdge * 3.1f

                binding.horizontalFourthView.translationY = value * sideMenuMaxEdge * 3.1f

                binding.rightView.translationY = value * sideMenuMaxEdge * 3.1f
            }
        }

        offsetAnim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                setMenuAnimating(false)
                drawerOpened = !open
                if (!isStateSaved) {
                    callback()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        offsetAnim.start()
        menuAnimator = offsetAnim
    }

    /**
     * PayTokenEvent sends a tick into the throttled stream. The event's contents are not read.
     */
    private fun emitScrollPosition(event: PayTokenEvent) {
        refreshEmitter?.onNext(1)
    }

    /**
     * Places the menu without animation. true moves every shown row to plus the container height,
     * using multiplier 1.0 for all, while leftView and rightView are not moved. false only hides
     * the container.
     */
    private fun setSideMenuOpenPosition(open: Boolean) {
        val binding = binding ?: return
        val sideMenuMaxEdge = binding.mainContainerLayout.height
        if (open) {
            binding.sideMenuContainerLayout.visibility = View.VISIBLE
            binding.horizontalFirstView.translationY = sideMenuMaxEdge * 1.0f
            binding.firstDividerView.translationY = sideMenuMaxEdge * 1.0f

            binding.horizontalSecondView.translationY = sideMenuMaxEdge * 1.0f
            binding.secondDividerView.translationY = sideMenuMaxEdge * 1.0f

            binding.horizontalThirdView.translationY = sideMenuMaxEdge * 1.0f
            if (gridColumnCount > 3) {
                binding.thirdDividerView.translationY = sideMenuMaxEdge * 1.0f
                binding.horizontalFourthView.translationY = sideMenuMaxEdge * 1.0f
            }
        } else {
            binding.sideMenuContainerLayout.visibility = View.INVISIBLE
        }
    }
}
