/*
 * Shows the launch screen and asks SplashViewModel for remote config. At the same time it either
 * shows the cached launch image or requests a CSJ splash ad. Two flags decide when to leave:
 * launchReady is set when the config state arrives, and splashDone when the ad closes or the
 * launch image load ends. Ad errors, a 5-second SDK timer and a 3-second show timer all fall back
 * to loadLaunchImage, which guards itself against running twice. navigateNext is tried from
 * scheduleNavigation after each event and again from onResume; with a next page of NONE it only
 * finishes the activity.
 */
package com.obnevik.kakaowebtoon.app.splash

import android.animation.AnimatorSet
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jalvania.kakaowebtoon.databinding.SplashFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.app.menu.setting.ComicsPreferenceActivity
import com.obnevik.kakaowebtoon.app.mypage.temp.MyTempOfflineActivity
import com.obnevik.kakaowebtoon.app.popup.MainPopupNoticeDialogFragment
import com.obnevik.kakaowebtoon.app.util.AppInitGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.AdParams
import com.obnevik.kakaowebtoon.framework.bi.AdSlot2
import com.obnevik.kakaowebtoon.framework.bi.AdTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.SplashTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.pelnenor.ads.AdSettings
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger
import com.pelnenor.ads.CsjSdkInitializer
import com.tencent.podoteng.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import app.event2.ConfigReady
import app.event2.RxBus
import app.event2.ShowMainRecommend
import app.config.AppSessionState
import app.extensions.getSupportFragmentManager
import app.splash.SplashNavigation
import app.util.ViewParentUtils
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import splash3.SplashViewData

/**
 * It implements NetworkListener so that a reconnect can retry a failed config load. The listener
 * is registered in onCreate only when there is a next page, and removed in onDestroyView.
 */
class SplashFragment : BaseViewModelFragment<SplashViewData, SplashViewModel, SplashFragmentBinding>(), NetworkMonitor.NetworkListener {

    override fun getLayoutResId(): Int = R.layout.splash_fragment

    /**
     * 首启链接获取成功状态
     */
    private var launchReady = false

    /**
     * 下一个页面id
     */
    private var nextPageId: String? = null

    /**
     * 下一个页面类型
     */
    private var nextPageType = SplashViewModel.NextPage.MAIN

    /**
     * 是否处理过配置
     */
    private var configHandled = false
    /**
     * Resolved lazily through ServiceLocator on first access; getPref and the companion's openHome
     * both read this same instance.
     */
    private val commonPref by ServiceLocator.inject(CommonPref::class.java)

    override val trackPage: PageType = PageType.OPENING

    /**
     * 首启图片链接
     */
    private var launchImageUrl: String = ""

    private var animatorSet: AnimatorSet? = null

    /**
     * 已显示完成
     */
    private var splashDone: Boolean = false

    /**
     * 开屏广告对象
     */
    private var splashAd: CSJSplashAd? = null

    /**
     * 开屏广告是否超时处理
     */
    private var adTimedOut = false

    /**
     * 广告sdk是否初始化
     */
    private var sdkInitialized = false

    /**
     * 广告对象监听
     */
    private var splashAdListener: CSJSplashAd.SplashAdListener? = null

    /**
     * 广告加载监听
     */
    private var loadListener: TTAdNative.CSJSplashAdListener? = null

    /**
     * 广告超时监听
     */
    private var timeoutDisposable: Disposable? = null

    /**
     * 广告已经关闭
     */
    private var adClosed = false

    override fun initViewModel(): SplashViewModel = getViewModel(null, SplashViewModel::class, null)

    /**
     * Arguments come from newInstance. With no ARGS_NEXT_PAGE_TYPE, the type stays MAIN and the id
     * stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString(ARGS_NEXT_PAGE_TYPE)?.let {
                // valueOf throws IllegalArgumentException if the stored name matches no NextPage
                // constant. The id is read only when a type was given.
                nextPageType = SplashViewModel.NextPage.valueOf(it)
                nextPageId = bundle.getString(ARGS_NEXT_PAGE_ID)
            }
        }
        // With NONE the splash only has to finish the activity, so no network listener is
        // registered and AppSessionState is not reset.
        if (nextPageType != SplashViewModel.NextPage.NONE) {
            NetworkMonitor.getInstance().addNetworkListener(this)
            AppSessionState.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { fragmentBinding ->
            fragmentBinding.vm = vm
            // The same NONE rule applies here: no config is requested, so launchReady never
            // becomes true and navigateNext relies on its NONE branch.
            if (nextPageType != SplashViewModel.NextPage.NONE) {
                vm.viewState.observe(viewLifecycleOwner, Observer { viewState ->
                    handleViewState(viewState)
                })
                // The result comes back through the observer above as UI_DATA_LOADED_CONFIG or
                // UI_DATA_LOAD_CONFIG_FAILURE. onNetworkChanged sends this same intent again after
                // a failure.
                vm.sendIntent(SplashNavigation.LoadConfig(true, "com.tencent.podoteng"))
            }

            // Users with skip-ad permission go straight to the cached launch image. Everyone else
            // starts the 5-second fallback timer before the SDK start, so a slow or silent SDK
            // still ends the splash.
            if (AppInitGuard.hasSkipAdPermission()) {
                loadLaunchImage(fragmentBinding)
            } else {
                startAdTimeout()
                TTAdSdk.start(object : TTAdSdk.Callback {
                    override fun success() {
                        // sdkInitialized makes the ad request happen once even if success is
                        // reported more than once.
                        if (!sdkInitialized) {
                            sdkInitialized = true
                            AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " 初始化成功：" + TTAdSdk.isSdkReady())
                            // 广告未超时开始请求广告
                            if (!adTimedOut) {
                                requestSplashAd(AdsConfig.GMSplashId)
                            }
                        }
                    }

                    // Init failure disposes the 5-second timer, so it will not later log a timeout
                    // event, and then shows the cached image at once.
                    override fun fail(code: Int, msg: String?) {

                        BiTracker.track(EventType.TYPE_AD_LOG, BiParams.obtain {
                            it.pageId = trackPageId
                            it.pageName = trackPageName
                            it.ext = "{TTAdSdk.isInitSuccess:fail, code:$code, message:$msg}"
                        })

                        AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " 初始化失败" + " code:" + code + ", message:" + msg)
                        disposeTimeout()
                        loadLaunchImage(fragmentBinding)
                    }
                })
            }
        }
    }

    private fun getPref(): CommonPref {
        return commonPref
    }

    /**
     * Covers the case where both flags became true while the fragment was not resumed, because
     * navigateNext ignores calls unless isResumed. Any exception from navigation is printed and
     * swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (launchReady && splashDone) {
                navigateNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Teardown order: the network listener and animator first, then the base class, then the ad's
     * mediation manager is destroyed and the fragment's ad references are dropped.
     */
    override fun onDestroyView() {
        NetworkMonitor.getInstance().removeNetworkListener(this)
        animatorSet?.also { animator ->
            animator.cancel()
            animator.removeAllListeners()
        }
        animatorSet = null
        super.onDestroyView()
        splashAd?.also {
            it.mediationManager?.destroy()
        }
        loadListener = null
        splashAdListener = null
        splashAd = null
        // Removes a pending show-timeout message. This also creates timeoutHandler if it was never
        // used; the 5-second Rx timer is stopped by disposeTimeout, not here.
        cancelTimeout()
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        SplashTracker.trackSplashView()
    }

    /**
     * Null states are ignored. Only the two config outcomes are handled, and every other UiState
     * falls into the empty branch.
     */
    private fun handleViewState(viewState: SplashViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            // On config failure a dialog offers close or offline mode. Its buttons report through
            // a ResultReceiver bound to a main-looper Handler, so onReceiveResult runs on the UI
            // thread.
            SplashViewState.UiState.UI_DATA_LOAD_CONFIG_FAILURE -> {
                val negativeText = resources.getString(R.string.common_close)
                val positiveText = resources.getString(R.string.offline_enter_button)
                val mHandler = Handler(Looper.getMainLooper())
                val resultReceiver = object : ResultReceiver(mHandler) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        when (resultCode) {
                            // The positive button marks the app offline, opens the offline reading
                            // screen and finishes the splash activity 1000 ms later.
                            DialogInterface.BUTTON_POSITIVE -> {
                                getPref().isOffline = true
                                MyTempOfflineActivity.startActivity(this@SplashFragment)
                                //关闭启动页
                                val mHandler = Handler(Looper.getMainLooper())
                                mHandler.postDelayed({ activity?.finish() }, 1000)
                            }
                            // Result code 0 finishes at once; any other code is ignored.
                            0 -> {
                                activity?.finish()
                            }
                        }
                    }
                }
                FragmentUtils.showDialogFragment(
                    MainPopupNoticeDialogFragment.newInstance(
                        cancelable = true,
                        closeButtonText = negativeText,
                        actionButtonText = positiveText, clickReceiver = resultReceiver, darkModel = true
                    ),
                    this@SplashFragment, "MainPopupNoticeDialogFragment"
                )
            }
            // The same config state can be delivered again, for example after a reload from
            // onNetworkChanged. configHandled limits the launch-image check and the launchReady
            // step to one run.
            SplashViewState.UiState.UI_DATA_LOADED_CONFIG -> {
                //防止多次处理
                if (configHandled) {
                    return
                }
                configHandled = true
                // 恢复在线状态
                getPref().isOffline = false
                // downUrl is the remote URL when getDownFilePath(url, "launch_cache") differs from
                // the stored local path. It is "" when the server gave no image or when that path
                // equals the stored one, meaning the file is already cached.
                val imageUrl = viewState.launchImage?.remoteUrl
                val currUrl = getPref().launchImageUrl
                val downUrl = imageUrl?.run {
                    if (DownloadController.getInstance().getDownFilePath(this, "launch_cache") != currUrl) {
                        this
                    } else {
                        ""
                    }
                } ?: ""
                // Experiment codes in the BI config are refreshed once the config has arrived.
                BiManager.instance.updateBiConfig {
                    it.updateExperimentCode()
                }
                onLaunchImageReady(downUrl)
            }
            else -> {}
        }
    }

    /**
     * 首启图请求成功
     */
    private fun onLaunchImageReady(launchImageUrl: String) {
        // The parameter shadows the launchImageUrl field. Only the ConfigReady event carries it,
        // while scheduleNavigation reads the field set by loadLaunchImage.
        RxBus.post(ConfigReady(launchImageUrl))
        launchReady = true
        scheduleNavigation()
    }

    /**
     * Reached once per splash: from the first ad close (guarded by adClosed) or when the launch
     * image load ends, whether it succeeded or not.
     */
    private fun onAdFinished() {
        splashDone = true
        scheduleNavigation()
    }

    /**
     * Called after each of the two readiness events. With no launch image shown, it navigates
     * right away, but only once splashDone is set. Otherwise every call starts its own 3-second
     * timer. navigateNext then drops any call made while launchReady is false or the fragment is
     * not resumed.
     */
    private fun scheduleNavigation() {
        // 没有图片，可以直接退闪屏
        if (launchImageUrl.isBlank()) {
            if (splashDone) {
                navigateNext()
            }
            return
        }
        // 已经展示完成，显示图片
        if (splashDone) {
            // Keeps the launch image fully opaque for the 3 seconds before leaving.
            binding?.imgSplashAd?.alpha = 1f
        }
        // 计时退出3秒
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A timer error takes the same path as the tick, so it still leads to navigation.
            navigateNext()
        }, { e ->
            navigateNext()
        }).addTo(mDisposable)
    }

    /**
     * For NONE the activity finishes with its exit transition, whatever launchReady is, because no
     * config is loaded in that mode.
     */
    private fun navigateNext() {
        // 无下一个页面时直接结束
        if (nextPageType == SplashViewModel.NextPage.NONE) {
            activity?.finishAfterTransition()
            return
        }
        // Only a resumed, added fragment with config loaded navigates; otherwise onResume retries
        // later. openHome is posted to the main looper so it runs after the current callback
        // returns.
        if (isResumed && isAdded && launchReady) {
            activity?.also { activity ->
                Handler(Looper.getMainLooper()).post { openHome(activity, this) }
            }
        }
    }

    /**
     * A reconnect acts only while the config-failure dialog is showing. It dismisses that dialog
     * and any "popupNetworkError" dialog, allowing state loss, then requests the config again.
     * Disconnects, saved state and detached fragments are ignored.
     */
    override fun onNetworkChanged(connected: Boolean) {
        if (isStateSaved || isDetached) {
            return
        }
        if (!connected) {
            return
        }
        val networkReceive = getSupportFragmentManager()?.findFragmentByTag("MainPopupNoticeDialogFragment")
        networkReceive ?: return
        val networkDialog = getSupportFragmentManager()?.findFragmentByTag("popupNetworkError")
        if (networkReceive is DialogFragment) {
            (networkReceive as DialogFragment).dismissAllowingStateLoss()
        }
        if (networkDialog != null && networkDialog is DialogFragment) {
            (networkDialog as DialogFragment).dismissAllowingStateLoss()
        }
        if (connected) {
            vm.sendIntent(SplashNavigation.LoadConfig(true, "com.tencent.podoteng"))
        }
    }

    override fun onNetworkTypeChanged(isWifi: Boolean) {
    }

    // 超时回调没有回调，自动进入跳转
    private val timeoutHandler by lazy {
        // A main-looper handler created on first use by scheduleTimeout or cancelTimeout; it acts
        // only on MESSAGE_CODE_TIMEOUT.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The ad rendered but onSplashAdShow did not cancel this within 3 seconds. A BI
                // event is logged and the launch image replaces the stalled ad.
                if (MESSAGE_CODE_TIMEOUT == msg.what) {
                    BiTracker.track(EventType.TYPE_AD_LOG, BiParams.obtain {
                        it.pageId = trackPageId
                        it.pageName = trackPageName
                        it.ext = "{TTAdSdk.checkAdRenderToShow:onSplashRenderSuccess回调成功，但未回调onSplashAdShow}"
                    })
                    binding?.also { loadLaunchImage(it) }
                }
            }
        }
    }

    /**
     * The message code shared by scheduleTimeout, cancelTimeout and timeoutHandler.
     */
    private val MESSAGE_CODE_TIMEOUT = 1
    /**
     * Any pending message is removed first, so repeated render callbacks keep a single 3-second
     * deadline instead of stacking several.
     */
    private fun scheduleTimeout() {
        cancelTimeout()
        timeoutHandler.sendEmptyMessageDelayed(MESSAGE_CODE_TIMEOUT, 3000L)
    }

    private fun cancelTimeout() {
        if (timeoutHandler.hasMessages(MESSAGE_CODE_TIMEOUT)) {
            timeoutHandler.removeMessages(MESSAGE_CODE_TIMEOUT)
        }
    }

    /**
     * The shared fallback for SDK init failure, load or render failure, a null rendered ad, both
     * timeouts and the skip-ad path. The alpha of kakaoWebtoonImage serves as the done flag: it is
     * set to 1 below, so after the first call it returns early.
     */
    private fun loadLaunchImage(fragmentBinding: SplashFragmentBinding) {
        // 已加载过则不再处理
        if (fragmentBinding.kakaoWebtoonImage.alpha == 1f) {
            return
        }
        // The preference holds a local file path. A missing or zero-length file clears both the
        // field and the stored value, so the same broken cache is not tried on the next launch.
        launchImageUrl = getPref().launchImageUrl
        val file = File(launchImageUrl)
        // 无图片或者大小为空
        if (!file.exists() || file.length() <= 0) {
            launchImageUrl = ""
            getPref().launchImageUrl = ""
        }
        // Both views become opaque before loading starts, which also marks this method as done for
        // later callers.
        fragmentBinding.kakaoWebtoonImage.alpha = 1f
        fragmentBinding.imgSplashAd.alpha = 1f
        // The callback ends the splash through onAdFinished whatever the result. A failed load
        // blanks the field, so scheduleNavigation navigates without the 3-second wait.
        ImageLoader.getInstance().loadImageIntoImageView(launchImageUrl, fragmentBinding.imgSplashAd, ImageLoader.ImageFormat.NONE, callback = { success, _ ->
            if (!success) {
                launchImageUrl = ""
            }
            onAdFinished()
        })
    }

    // 未设置 UI_MODE_NIGHT_NO 位时视为夜间模式
    private fun isNightMode(): Boolean {
        // Worked values: uiMode 0x21 gives 0x21 and 0x10 = 0, so night; 0x11 gives 0x10, so day.
        // An undefined night value (0x00) also counts as night.
        return (resources.configuration.uiMode and 0x10) == 0
    }

    /**
     * The ad is themed to the current night mode and sized to the full screen in pixels. It is
     * wrapped in a mediation slot that carries the GDT shot option under "KEY_GDT_AD_SHOT_OPTION".
     */
    private fun requestSplashAd(adsId: String) {
        AdSettings.setTheme(isNightMode())
        val builder = MediationAdSlot.Builder()
        val splashAdShotOption = getGDTAdShotOption()
        builder.setExtraObject("KEY_GDT_AD_SHOT_OPTION", splashAdShotOption)
        //1、构建开屏广告位参数
        val adSlot = AdSlot.Builder()
            .setCodeId(adsId)
            .setImageAcceptedSize(ViewParentUtils.getScreenWidthInPx(requireContext()), ViewParentUtils.getScreenHeight(requireContext()))
            .setMediationAdSlot(builder.build())
            .build()
        val adNative: TTAdNative = CsjSdkInitializer.get().createAdNative(context)
        //2、开始加载开屏广告，设置超时时间为 3500ms
        createAdListeners()
        // createAdListeners must run first, because loadListener is read at this call. The SDK's
        // own 3500 ms limit is shorter than the 5-second fallback timer.
        adNative.loadSplashAd(adSlot, loadListener, 3500)
    }

    /**
     * Builds fresh listeners for one request. loadListener goes to loadSplashAd, and
     * splashAdListener is attached only after a render succeeds.
     */
    private fun createAdListeners() {
        splashAdListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashAdShow")
                // The design-by text is hidden once the ad is actually on screen.
                binding?.designByText?.alpha = 0f
                // 如果回调了，那就不用处理超时展示了
                cancelTimeout()
                // The shown ad's eCPM is passed to AdsHelper.getAdnInfo for the ad network name
                // and id in tracking. The click and close handlers repeat the same lookup.
                val ecpm = csjSplashAd?.mediationManager?.showEcpm
                AdTracker.trackAdShow(trackPageId, trackPageName, adParams = AdParams(AdsHelper.getAdnInfo(ecpm)?.adnName, AdSlot2.SPLASH_AD.id, AdSlot2.SPLASH_AD.text, AdsHelper.getAdnInfo(ecpm)?.adnId))
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashAdClick")
                val ecpm = csjSplashAd?.mediationManager?.showEcpm
                AdTracker.trackAdClick(trackPageId, trackPageName, adParams = AdParams(AdsHelper.getAdnInfo(ecpm)?.adnName, AdSlot2.SPLASH_AD.id, AdSlot2.SPLASH_AD.text, AdsHelper.getAdnInfo(ecpm)?.adnId), buttonType = ButtonType.JUMPING)

            }

            // adClosed lets only the first close callback finish the splash. Close type 1 is also
            // tracked as a PASS-button click.
            override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, i: Int) {
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashAdClose closeType:" + i)
                if (!adClosed) {
                    onAdFinished()
                }
                adClosed = true
                if (i == 1) {
                    val ecpm = csjSplashAd?.mediationManager?.showEcpm
                    AdTracker.trackAdClick(trackPageId, trackPageName, adParams = AdParams(AdsHelper.getAdnInfo(ecpm)?.adnName, AdSlot2.SPLASH_AD.id, AdSlot2.SPLASH_AD.text, AdsHelper.getAdnInfo(ecpm)?.adnId), buttonType = ButtonType.PASS)
                }
            }
        }
        loadListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashLoadSuccess")
                //重要：开屏广告加载成功后，释放超时监听
                disposeTimeout()
            }

            // Disposes the 5-second timer, falls back to the launch image and tracks the request
            // as failed, with the code and message joined by a colon.
            override fun onSplashLoadFail(error: CSJAdError?) {
                val code = error?.code
                val message = error?.msg
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashLoadFail" + " code:" + code + ", message:" + message)
                disposeTimeout()
                binding?.also { loadLaunchImage(it) }
                AdTracker.trackAdRequest(trackPageId, trackPageName, false, AdParams(null, AdSlot2.SPLASH_AD.id, AdSlot2.SPLASH_AD.text, null), "" + error?.code + ":" + error?.msg)
            }

            // Success here means rendered, not yet shown. The ad is kept, given splashAdListener
            // and drawn into the splashAd container, then the 3-second show timeout starts and the
            // request is tracked as successful. Unlike the failure paths, neither branch here
            // disposes the 5-second timer.
            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashRenderSuccess, splashAd:" + splashAd)
                if (splashAd == null) {
                    // 广告为空，展示首启图
                    BiTracker.track(EventType.TYPE_AD_LOG, BiParams.obtain {
                        it.pageId = trackPageId
                        it.pageName = trackPageName
                        it.ext = "{TTAdSdk.onSplashRenderSuccess:但CSJSplashAd为空}"
                    })
                    binding?.also { loadLaunchImage(it) }
                    return
                }
                splashAd.also { splash ->
                    this@SplashFragment.splashAd = splash
                    this@SplashFragment.splashAd?.setSplashAdListener(splashAdListener)
                    this@SplashFragment.splashAd?.showSplashView(binding?.splashAd)

                    // Started after showSplashView. If onSplashAdShow does not cancel it within
                    // 3000 ms, timeoutHandler falls back to the launch image.
                    scheduleTimeout()
                    val ecpm = splash.mediationManager?.showEcpm
                    AdsHelper.logEcpmInfo(ecpm)
                    AdTracker.trackAdRequest(trackPageId, trackPageName, true, AdParams(AdsHelper.getAdnInfo(ecpm)?.adnName, AdSlot2.SPLASH_AD.id, AdSlot2.SPLASH_AD.text, AdsHelper.getAdnInfo(ecpm)?.adnId))
                }

            }

            // Falls back the same way as a load failure, and also logs a BI ad event with the
            // error code and message.
            override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
                AdsLogger.d("tg_ad_mob\$AdsLog", TAG + " onSplashRenderFail" + " code:" + error?.code + ", message:" + error?.msg)
                BiTracker.track(EventType.TYPE_AD_LOG, BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.ext = "{TTAdSdk.onSplashRenderFail:" + error?.code + ":" + error?.msg + "}"
                })
                disposeTimeout()
                binding?.also { loadLaunchImage(it) }
                AdTracker.trackAdRequest(trackPageId, trackPageName, false, AdParams(null, AdSlot2.SPLASH_AD.id, AdSlot2.SPLASH_AD.text, null), "" + error?.code + ":" + error?.msg)
            }
        }
    }

    /**
     * Stops the 5-second Rx timer from startAdTimeout. It does nothing if the timer was never
     * started or has already been disposed.
     */
    private fun disposeTimeout() {
        timeoutDisposable?.also {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * 广告请求超过5秒按超时处理
     */
    private fun startAdTimeout() {
        // Fires once on the main thread 5 s after the start. It drops the fragment's ad references
        // and sets adTimedOut, so a late SDK success skips requestSplashAd, and then it shows the
        // launch image.
        timeoutDisposable = Observable.timer(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            AdsLogger.e("tg_ad_mob\$AdsLog", "$TAG 移除广告请求")
            loadListener = null
            splashAdListener = null
            splashAd = null
            adTimedOut = true
            BiTracker.track(EventType.TYPE_AD_LOG, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.ext = "{TTAdSdk.startAdCheck:广告超时}"
            })
            binding?.also { loadLaunchImage(it) }
        }
    }

    companion object {
        const val TAG = "SplashFragment"
        public const val ARGS_NEXT_PAGE_TYPE = "args.next.page.type"
        public const val ARGS_NEXT_PAGE_ID = "args.next.page.id"
        /**
         * Runs after navigateNext posts it. It makes the activity's fragment container opaque (the
         * !! throws if that view is missing) and posts the next page type and id through RxBus.
         * Only while hasHomeShowPreference is false does it open the comics preference screen,
         * then record that it was shown.
         */
        private fun openHome(activity: FragmentActivity, fragment: SplashFragment) {
            activity.findViewById<View>(R.id.fragmentContainerLayout)!!.alpha = 1f
            RxBus.post(ShowMainRecommend(fragment.nextPageType, fragment.nextPageId))

            if (!fragment.getPref().hasHomeShowPreference) {
                ComicsPreferenceActivity.startActivity(fragment.activity)
                fragment.getPref().hasHomeShowPreference = true
            }
        }

        /**
         * 创建SplashFragment
         *
         * @param nextPage 启动跳转的页面类型，见 [SplashViewModel.NextPage]
         * @param nextPageId 启动跳转所选中的页面ID
         *
         * @return SplashFragment
         */
        fun newInstance(nextPage: SplashViewModel.NextPage, nextPageId: String? = null): SplashFragment {
            // The enum is stored by name, which onCreate turns back into the constant with
            // valueOf. A null nextPageId is stored and read back as null.
            return SplashFragment().also {
                val bundle = Bundle()
                bundle.putString(ARGS_NEXT_PAGE_TYPE, nextPage.name)
                bundle.putString(ARGS_NEXT_PAGE_ID, nextPageId)
                it.arguments = bundle
            }
        }
    }

}
