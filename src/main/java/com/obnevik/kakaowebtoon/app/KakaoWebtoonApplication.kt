/*
 * Bootstraps the app process from an RFix application-like wrapper rather than from an Application
 * subclass. onBaseContextAttached sets up method-monitoring rules and MultiDex and stores this
 * instance in the companion. onCreate then starts logging and Koin, and sets up the channel, the
 * WebView data directory, the region and theme, the RxJava error handler, the exit listener, login
 * and pay. SDKs that touch private data start only in confirmAgreementPrivate, which onCreate
 * calls only when the stored agreement flag is set. Companion fields carry shared state, including
 * a push token that passes from the push callback to doTask until the API server is known.
 */
package com.obnevik.kakaowebtoon.app

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import app.beacon.BeaconBusinessImpl
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import com.obnevik.kakaowebtoon.app.helper.WxTokenRefresher
import com.obnevik.kakaowebtoon.app.scheme.DeepLinkInitializer
import com.obnevik.kakaowebtoon.app.util.AppInitGuard
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.TraceSessionManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getContentAidModule
import com.obnevik.kakaowebtoon.framework.di.getDataBaseModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.di.getRepositoryModule
import com.obnevik.kakaowebtoon.framework.di.getUseCaseModule
import com.obnevik.kakaowebtoon.framework.di.getViewModelModule
import com.obnevik.kakaowebtoon.framework.disk.WebtoonDiskManager
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginRefreshable
import com.obnevik.kakaowebtoon.framework.login.provider.ShareProvider
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarStore
import com.obnevik.kakaowebtoon.framework.repository.notification.NotificationInteractor
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.meituan.android.walle.WalleChannelReader
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.PayService
import com.caltavia.pay.TokenProvider
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.CsjSdkInitializer
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.beacon.init.beaconReportInit
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import com.tencent.qmethod.monitor.config.GeneralRule
import com.tencent.qmethod.monitor.ext.traffic.PrintSettings
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.rfix.entry.DefaultRFixApplicationLike
import com.tencent.rfix.lib.RFixInitializer
import com.tencent.rfix.lib.RFixParams
import com.tencent.rfix.loader.entity.RFixLoadResult
import com.tencent.smtt.sdk.QbSdk
import com.tencent.upgrade.bean.UpgradeConfig
import com.tencent.upgrade.core.UpgradeManager
import app.config.AppSessionState
import app.config.PayManager
import app.config.ServerConfig
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import kotlin.concurrent.thread
import app.log.Logger
import logging.LogConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import app.event2.ErrorPopupHandler
import app.paging2.RefreshConfigurator
import app.util.AppContextHolder
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.LocaleContextWrapper

/**
 * Stands in for the Application: every lifecycle callback below is forwarded by the RFix base
 * class, and the real Application is reached through the inherited application property.
 */
class KakaoWebtoonApplication constructor(
    application: Application?,
    loadResult: RFixLoadResult?,
) : DefaultRFixApplicationLike(application, loadResult), Configuration.Provider {

    private val modlue = arrayListOf("contact")

    /**
     * Supplies a WorkManager configuration whose only setting is a minimum logging level of DEBUG.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }

    /**
     * Starts the global Koin container with the application context and the module list from
     * koinModules. It must run before any application.get call, such as the CommonPref reads in
     * initRegion and onCreate.
     */
    private fun initKoin() {
        val app = application
        startKoin {

            androidContext(app)

            modules(koinModules())
        }
    }


    private fun initLogger() {
        Logger.initLogger(false)
        LogConfig.setLogLevel(8)
    }

    /**
     * Submits all per-API rules first, then calls PMonitor.init. Because onBaseContextAttached
     * calls this before onCreate, monitoring is active before the user agreement is known; the
     * allow policy is switched later in onCreate or confirmAgreementPrivate.
     */
    private fun initMethodMonitor() {
        PMonitor.getConfig().updateRuleForAPI("network")
            .rule(GeneralRule.BACK_CACHE_AND_FRONT_CACHE)
            .submitRule()
        PMonitor.getConfig().updateRuleForAPI("device")
            .rule(GeneralRule.BACK_BAN_AND_FRONT_STORAGE).submitRule()
        PMonitor.getConfig()
            .updateRuleForAPI("device", "BU#SER")
            .rule(GeneralRule.BACK_BAN_AND_FRONT_BAN).submitRule()
        PMonitor.getConfig()
            .updateRuleForAPI("device", "SE#G_AID")
            .rule(GeneralRule.BACK_BAN_AND_FRONT_STORAGE).submitRule()
        PMonitor.getConfig()
            .updateRuleForAPI(
                "network",
                "WI#G_BSSID"
            )
            .rule(GeneralRule.BACK_BAN_AND_FRONT_BAN).submitRule()
        PMonitor.getConfig()
            .updateRuleForAPI(
                "network",
                "WI#G_SSID"
            )
            .rule(GeneralRule.BACK_BAN_AND_FRONT_BAN).submitRule()
        PMonitor.getConfig()
            .updateRuleForAPI(
                "network",
                "NI#GET_EXT_INFO"
            )
            .rule(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_STORAGE).submitRule()
        PMonitor.getConfig()
            .updateRuleForAPI(
                "runtime",
                "R#P_S",
                "R#P_A"
            )
            .rule(GeneralRule.BACK_BAN_AND_FRONT_BAN).submitRule()

        val app = application
        val builder = PMonitorInitParam.Builder(
            "YOUR_PMONITOR_APP_ID",
            "YOUR_PMONITOR_APP_KEY",
            app
        )
        builder.setIsOpenNetworkCapture(true)
        // PMonitor asks this lambda for the app state; it answers with whether the current process
        // is the main process.
        builder.setAppStateManager { AppUtils.isMainProcess(app) }
        PMonitor.getConfig()
            .updateGlobalSample(0.05, 35)
        PMonitor.init(
            builder.build()
        )
        PrintSettings.setEnableDataTrace(false)
        PrintSettings.setStrictMode(false)
        PrintSettings.setEnableLog(false)
        PrintSettings.setEnableKeyCheck(false)
    }

    fun changeTheme(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * Reads host variant, region and theme from CommonPref and pushes them into global settings,
     * ending with a locale-wrapped context in AppContextHolder. Passing true saves the main
     * language and then stops Koin, so a caller passing true must start Koin again before the next
     * get.
     */
    fun initRegion(initLanguage: Boolean = false) {
        val app = application
        val prefs = app.get<CommonPref>()

        ServerConfig.hostType = prefs.currentHostVariant
        val region = prefs.currentRegion
        var locale: Locale
        // An empty stored region leaves RegionSettings unchanged and uses its default locale. For
        // example, a first launch with region "" takes the else branch.
        if (region.isNotEmpty()) {
            RegionSettings.changeRegion(region)
            locale = RegionSettings.getCurrentLocale()
        } else {
            locale = RegionSettings.getDefaultLocale()
        }

        if (initLanguage) {
            prefs.currentLanguage = RegionSettings.getMainLanguage()
            stopKoin()
        }
        // When the follow-system flag is set, the stored appTheme is ignored; otherwise appTheme
        // is passed unchanged to AppCompatDelegate as a night-mode constant.
        if (prefs.appThemeBySys) {
            changeTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            changeTheme(prefs.appTheme)
        }

        AppContextHolder.context = LocaleContextWrapper.wrap(application, locale)
        // Ads debug mode is on only when the stored host variant equals the SANDBOX value.
        AdsConfig.setDebug(prefs.currentHostVariant == ConfigUrl.SANDBOX)
        AdsConfig.adOAID = ServiceLocator.getObj(PodoLocalPrefs::class.java).oaid
        AppSessionState.hasOpenRecommend = prefs.hasOpenRecommend
    }

    /**
     * super runs first so the base context exists. Then the monitor starts and MultiDex is
     * installed before onCreate runs.
     */
    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        initMethodMonitor()
        MultiDex.install(application)
        // initRFix does nothing while this is null, so it must be set before
        // confirmAgreementPrivate can run.
        rFixApplicationLike = this
    }

    override fun onCreate() {
        super.onCreate()
        // Publishes the Application in the companion so static helpers can reach it without an
        // instance.
        KakaoWebtoonApplication.application = application

        // The session id is generated before anything logs, so the first log line already carries
        // it.
        AppSessionState.sessionId = TraceSessionManager.generateSessionId()
        Logger.d("onCreate sessionId:${AppSessionState.sessionId}")
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        initLogger()
        // Koin has to be up before initRegion and the agreement check below, because both call
        // application.get.
        initKoin()

        // apk channel
        AppVersionInfo.setAppChannel(WalleChannelReader.getChannel(application) ?: "")


        // From Android P on, WebView does not allow several processes to share one data directory.
        // Each process other than the main one gets a suffix equal to its process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentProcessName = Application.getProcessName()
            if (application.packageName != currentProcessName) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }

        // Called with the default false, so Koin keeps running.
        initRegion()
        setRxJavaErrorHandler()

        // add app state listener
        TaskStateManager.getInstance().init(application);
        // Routes the task manager's app-exit event to onExitApplication.
        TaskStateManager.getInstance().onExitAppListener = object : TaskStateManager.OnExitAppListener {
            override fun onExitApp() {
                onExitApplication()
            }
        }

        // The refresher is stored on LoginManager and then read back through its nullable
        // property. It is registered for network changes only if that read returns non-null.
        LoginManager.getInstance().tokenRefreshHelper = WxTokenRefresher()
        val tokenRefreshHelper: LoginRefreshable? = LoginManager.getInstance().tokenRefreshHelper
        if (tokenRefreshHelper != null) {
            NetworkMonitor.getInstance().addNetworkListener(tokenRefreshHelper)
        }

        LoginManager.sdkInitialize(application)
        MidasPayData.init(application, AppVersionInfo.getAppChannel())

        // Without the stored agreement, the monitor's allow policy is turned off and none of the
        // privacy-gated SDKs start. With it, they all start now through confirmAgreementPrivate.
        val hasPermission = application.get<CommonPref>().hasAgreementPermission
        if (!hasPermission) {
            PMonitor.setAllowPolicy(false)
        } else {
            confirmAgreementPrivate(application)
        }

        PayManager.registerPayInterface(TokenProvider())
        // refresh global config
        RefreshConfigurator.refreshGlobalConfig()
    }


    /**
     * Replaces RxJava's default handling of errors that cannot be delivered, which would otherwise
     * reach the thread's uncaught-exception handler. Here they are only logged.
     */
    private fun setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            var e = throwable
            if (e is UndeliverableException) {
                // Logs the wrapped error instead of the wrapper. If the cause is null, the
                // UndeliverableException itself is kept.
                e = e.cause ?: e
            }
            val message = StringBuilder().append(" ").append(e)
            val sw = StringWriter()
            // The stack trace is printed into the StringWriter and read back with toString.
            // Closing a StringWriter does not discard its text.
            val stack = sw.use {
                PrintWriter(it).use { pw ->
                    e.printStackTrace(pw)
                }
                sw.toString()
            }
            Logger.e("RxJava undeliverable error:$message\n$stack")
        }
    }

    /**
     * Runs on the task manager's exit event. Ad tag config is cleared only when the agreement flag
     * is set. Then the disk cleanup worker starts and the main top bar store is emptied.
     */
    fun onExitApplication() {
        val hasPermission = application.get<CommonPref>().hasAgreementPermission
        if (hasPermission) {
            BiManager.instance.updateBiConfig { adTagConfig -> adTagConfig.clearAdTagConfig() };
        }
        val webtoonDiskManager: WebtoonDiskManager = WebtoonDiskManager.getInstance();
        webtoonDiskManager.cleanWorkerStart(application);
        MainTopBarStore.clearMainTopBar()
    }

    /**
     * Passes the system low-memory signal to the image loader so it can release cached images.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        ImageLoader.getInstance().onLowMemory()
    }

    /**
     * Releases the task manager, the media player and the error popup handler before super.
     * Android does not call onTerminate on production devices, so cleanup here is not guaranteed.
     */
    override fun onTerminate() {
        TaskStateManager.getInstance().clear(application)
        MediaPlayerManager.getInstance().release();
        ErrorPopupHandler.onDestroy()
        super.onTerminate()
    }

    /**
     * Passes the trim level unchanged to the image loader.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ImageLoader.getInstance().onTrimMemory(level)
    }

    companion object {
        /** The Koin modules that initKoin starts, in their order. */
        internal fun koinModules() = listOf(
            getNetworkModule(),
            getApiModule(),
            getViewModelModule(),
            getRepositoryModule(),
            getUseCaseModule(),
            getPrefModule(),
            getDataBaseModule(),
            getContentAidModule(),
        )

        /**
         * Set in onCreate and null before it.
         */
        var application: Application? = null;
        /**
         * Set in onBaseContextAttached; initRFix reads it.
         */
        var rFixApplicationLike: KakaoWebtoonApplication? = null
        /**
         * A push token that arrived before ServerConfig.apiServer was set. It is held here until
         * doTask sends it and resets it to null.
         */
        var tpnsToken: String? = null

        /**
         * Runs RFix initialization on a new background thread, created unstarted and then started.
         * The device id comes from the ostar36 preference, and the user id is whatever
         * LoginManager holds at that moment.
         */
        private fun initRFix() {
            rFixApplicationLike?.run {
                thread(start = false) {
                    val rFixParams: RFixParams = RFixParams("YOUR_RFIX_APP_ID", "YOUR_RFIX_APP_KEY")
                        .setDeviceId(ServiceLocator.getObj(CommonPref::class.java).ostar36)
                        .setDeviceManufacturer(Build.MANUFACTURER)
                        .setDeviceModel(DeviceInfoMonitor.getModel())
                        .setUserId(LoginManager.getInstance().userId)
                    RFixInitializer.initialize(this, rFixParams);
                }.start()
            }
        }

        /**
         * Initializes the upgrade manager with the current LoginManager user id, read once at this
         * call.
         */
        private fun initUpgrade(context: Context) {
            val config = UpgradeConfig.Builder()
                .appId("YOUR_UPGRADE_APP_ID")
                .appKey("YOUR_UPGRADE_APP_KEY")
                .userId(LoginManager.getInstance().userId)
                .build();
            UpgradeManager.getInstance().init(context, config);
        }

        /**
         * Uses the stored appId when it is not blank. Otherwise a device UUID is generated and
         * saved, so later launches reuse the same id. For example, a blank id on first launch is
         * replaced and persisted, and the next launch skips this branch.
         */
        private fun initDeviceIds(context: Context) {
            val common = ServiceLocator.getObj(CommonPref::class.java)
            var appId = common.appId
            if (appId.isBlank()) {
                appId = DeviceInfo.getDeviceUUID(context)
                common.appId = appId
            }
            AppVersionInfo.setAppId(appId)
            AppSessionState.deviceId = appId

            AppSessionState.saDeviceId = DeviceIdHelper.getAndroidID(context)
        }

        /**
         * All push settings must be applied before initPushAsync starts registration, since
         * registration reads them.
         */
        private fun initXGPush(context: Context) {
            XGPushConfig.enableDebug(context, false)
            XGPushConfig.setMiPushAppId(context, "YOUR_MI_PUSH_APP_ID")
            XGPushConfig.setMiPushAppKey(context, "YOUR_MI_PUSH_APP_KEY")
            XGPushConfig.setMzPushAppId(context, "YOUR_MZ_PUSH_APP_ID")
            XGPushConfig.setMzPushAppKey(context, "YOUR_MZ_PUSH_APP_KEY")
            XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID")
            XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY")
            XGPushConfig.enableOtherPush(context, true)
            XGPushConfig.enablePullUpOtherApp(context, false)
            XGPushConfig.enableAutoStart(context, false)
            initPushAsync(context)
        }

        /**
         * TBS settings are passed before initX5Environment so they apply to that initialization.
         * The callback only logs whether the core loaded and which version it has.
         */
        private fun initX5(context: Context) {
            val map = mapOf("use_speedy_classloader" to true,
                "use_dexloader_service" to true)
            QbSdk.initTbsSettings(map)

            QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
                override fun onViewInitFinished(loaded: Boolean) {
                    Logger.d("X5内核是否加载成功:$loaded == 当前内核版本:${QbSdk.getTbsVersion(context)}")
                }

                override fun onCoreInitFinished() {
                }
            })
        }

        /**
         * Registers for push on a new thread. The Handler is bound to the main looper, so the
         * success result is handled on the main thread whatever thread the callback uses.
         */
        private fun initPushAsync(context: Context, i: Int = 0) {
            val handler = Handler(Looper.getMainLooper())
            thread(start = true) {
                XGPushManager.registerPush(context, object: XGIOperateCallback {
                    override fun onFail(data: Any?, code: Int, msg: String?) {
                        Logger.e("TPNS:注册推送服务失败:" + code + " __ " + msg + " __ " + data)
                    }

                    override fun onSuccess(data: Any?, flag: Int) {
                        Logger.d("TPNS:注册推送服务成功")
                        // Token handling is posted to the main thread.
                        handler.post { saveOrSendToken(data)}
                    }

                    // sends the token now if the api server is known, otherwise keeps it for doTask()
                    private fun saveOrSendToken(data: Any?) {
                        // If the API server is known, the token is sent now. Otherwise it is
                        // stored for doTask. A null data becomes the text "null" through toString.
                        if (ServerConfig.apiServer != null) {
                            NotificationInteractor.getInstance().sendDeviceInfo(data.toString(), "AA")
                        } else {
                            tpnsToken = data.toString()
                        }
                    }
                })
            }
        }

        /**
         * Enables the monitor's allow policy and device ids in every process. The ads SDK starts
         * only in the main process and only when AppInitGuard allows it. X5 and the pay service
         * start in every process.
         */
        fun confirmAgreementPrivate(context: Context) {
            PMonitor.setAllowPolicy(true)
            initDeviceIds(context)
            if (AppUtils.isMainProcess(context) && AppInitGuard.canInit()) {
                CsjSdkInitializer.init(context)
            }

            initX5(context)
            PayService.instance.initAfterPermission()

            // Other processes stop here, so RFix, beacon, share, push, BI, deep links and upgrade
            // start only in the main process.
            if (!AppUtils.isMainProcess(context)) { return }
            initRFix()

            Logger.d("开始初始化隐私SDK packageName : ${context.getPackageName()}")
            beaconReportInit(context, BeaconBusinessImpl())

            ShareProvider.getInstance().init(true)

            initXGPush(context)

            // BiManager is set up with the application context and also becomes LoginManager's
            // loginFinish handler.
            BiManager.instance.run {
                initSensor(context.applicationContext)
                LoginManager.getInstance().loginFinish = this
            }

            DeepLinkInitializer.initDeepLink(context)
            initUpgrade(context)
        }

        /**
         * Sends a stored push token once the API server and the token are both present, then
         * clears the token so it is sent only once.
         */
        fun doTask() {
            if (ServerConfig.apiServer != null && tpnsToken != null) {
                tpnsToken?.let {
                    NotificationInteractor.getInstance().sendDeviceInfo(it, "AA")
                }
                tpnsToken = null
            }
        }

        /**
         * Starts NetworkMonitor with the given context. onCreate registers the token refresher as
         * a listener but does not call this method.
         */
        fun initNetworkCheck(context: Context) {
            NetworkMonitor.getInstance().init(context)
        }

    }
}
