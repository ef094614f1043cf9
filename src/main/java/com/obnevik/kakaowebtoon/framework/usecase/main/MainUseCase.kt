/*
 * Turns the main content repository's answers, along with those of the news, notification setting
 * and login repositories found through the service locator, into view-state streams for the splash
 * and the main screen. The splash and the main tabs both read one shared configuration entry
 * through configData. Only the splash path also writes that configuration's hosts and permission
 * flags into ServerConfig, CommonPref and AppSettings, so those process-wide values change only
 * when loadConfigData succeeds. Most load methods follow the same pattern: an optional refresh, a
 * repository Single mapped to one state, and errors mapped to a state. A few also start with a
 * loading state.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.mypage.MyPageViewData
import app.mypage.viewmodel.ContentViewModel
import app.notification.NotificationSettingRepository
import app.viewmodel.BaseViewModel2
import app.config.AppSettings
import app.config.ServerConfig
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.main.CheckTimeViewData
import com.obnevik.kakaowebtoon.framework.repository.main.LoginCredentials
import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.WxRefreshTokenViewData
import com.obnevik.kakaowebtoon.framework.repository.news.NewsBadgeRequest
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRedDotViewData
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewState.MainUiState
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewState
import io.reactivex.Flowable
import io.reactivex.Single
import network.error.getErrorCode

/**
 * The start and the main screen's data: the configuration (its tabs and launch image), popups,
 * red dots and the top bar, each as a view-state stream that begins with a loading state where the
 * screen shows one. Errors become failure states, so no stream ends with an error.
 */
class MainUseCase(private val repo: MainContentRepository) : BaseViewModel2<MainViewData>() {

    /**
     * Reads the configuration under the repo key derived from applicationId, and passes
     * applicationId again as the load's extras; a forced load calls refreshData on the repository
     * before this read.
     */
    private fun configData(forceLoad: Boolean, applicationId: String): Single<List<MainViewData>> {
        if (forceLoad) {
            repo.refreshData()
        }
        return repo.getData(repo.getRepoKey(applicationId), extras = applicationId)
    }

    /**
     * Builds the main screen's error info from the code that getErrorCode derives from the
     * throwable and from its message, using the literal "error" when the message is null.
     */
    private fun Throwable.toMainError() =
        MainContentViewState.ErrorInfo(getErrorCode(), message ?: "error")

    /** The splash asks for the configuration; the launch image is the region's. */
    fun loadConfigData(forceLoad: Boolean, applicationId: String): Flowable<SplashViewState> {
        // The hosts and permissions are applied inside map, as a side effect of a successful load
        // and before the state is emitted; a list without a HostInfo or PermissionInfo leaves the
        // current values as they were.
        return configData(forceLoad, applicationId)
            .map { list ->
                list.filterIsInstance<MainViewData.HostInfo>().firstOrNull()?.let { keepHosts(it) }
                list.filterIsInstance<MainViewData.PermissionInfo>().firstOrNull()?.let { keepPermissions(it) }
                // With no RegionInfo in the list, the launch image is still built, only with a
                // null URL.
                val region = list.filterIsInstance<MainViewData.RegionInfo>().firstOrNull()
                SplashViewState(
                    SplashViewState.UiState.UI_DATA_LOADED_CONFIG,
                    launchImage = SplashViewState.LaunchImage(region?.launchImageUrl)
                )
            }
            .toFlowable()
            .onErrorReturn {
                // Because onErrorReturn comes before startWith, a failed load still emits the
                // loading state first, then this failure state, and then the stream completes.
                SplashViewState(
                    SplashViewState.UiState.UI_DATA_LOAD_CONFIG_FAILURE,
                    SplashViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
                )
            }
            .startWith(SplashViewState(SplashViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * The configuration's hosts become the addresses that the app reads: the service and member hosts
     * (the API server, which the calls that check for it need, such as the feedback address), and the
     * web hosts that the web pages read (agreements, notices, young mode, share links); they are kept
     * for the next start, where AppInitializer reads them before any configuration has come.
     */
    private fun keepHosts(host: MainViewData.HostInfo) {
        val pref = ServiceLocator.getObj(CommonPref::class.java)
        // Each group is written only when its key host is non-blank. The member host is taken
        // along with the service host under the service check alone, so a blank service leaves
        // both the API and auth servers unchanged.
        if (host.service.isNotBlank()) {
            ServerConfig.apiServer = host.service
            ServerConfig.authServer = host.member
            pref.currentApiHost = host.service
            pref.currentMemberHost = host.member
        }
        if (host.webview.isNotBlank()) {
            ServerConfig.webViewServer = host.webview
            // One web view host value feeds three ServerConfig fields: webViewServer, yongModeUrl
            // and shareServer.
            ServerConfig.yongModeUrl = host.webview
            ServerConfig.shareServer = host.webview
            pref.currentWebviewHost = host.webview
        }
        // The private server has its own blank check, so it can change without the other hosts,
        // and the other hosts can change without it.
        if (host.privateServer.isNotBlank()) {
            ServerConfig.privateServer = host.privateServer
            pref.privateServer = host.privateServer
        }
    }

    /** The configuration's permission flags become the process-wide ones (AppSettings) that the screens read. */
    private fun keepPermissions(p: MainViewData.PermissionInfo) {
        // AppSettings.init takes the flags by position, so this argument order must match its
        // parameters; a null isOpenRsa is passed as false.
        AppSettings.init(p.canComment, p.canPay, p.canShare, p.isAudit, p.isPost, p.isOpenRsa ?: false,
            p.canPublishBarrage, p.canShowBarrage, p.enableBarrage, p.jumpTabCodeOnAppStartUp, p.experimentMap,
            p.canShowMall, p.mallLandingUrl)
    }

    /**
     * Loads nothing and emits a single UI_DATA_CHANGED state carrying nextPage, so the splash can
     * route its next page through the same state stream.
     */
    fun loadNextPageData(nextPage: SplashViewModel.NextPage): Flowable<SplashViewState> =
        Flowable.just(SplashViewState(SplashViewState.UiState.UI_DATA_CHANGED, nextPage = nextPage))

    /** The main tabs, in the order the configuration gives them. */
    fun loadMainData(forceLoad: Boolean, applicationId: String): Flowable<MainContentViewState> {
        // Keeps only the MainTabContentViewData entries of the shared configuration list. Host and
        // permission entries are ignored here, so this path never updates the server or permission
        // settings.
        return configData(forceLoad, applicationId)
            .map<MainContentViewState> { list ->
                MainContentViewState(MainUiState.UI_DATA_CHANGED, data = list.filterIsInstance<MainViewData.MainTabContentViewData>())
            }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_DATA_LOAD_FAILURE, it.toMainError()) }
            .startWith(MainContentViewState(MainUiState.UI_DATA_LOADING))
    }

    /** The news button's dot; logged out there is nothing new. */
    fun loadRedDotData(forceLoad: Boolean): Flowable<MainContentViewState> {
        // When logged out, the news repository is not touched, and the state carries no red-dot
        // data.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(MainContentViewState(MainUiState.UI_RED_DOT_DATA_CHANGED))
        }
        val newsRepository = ServiceLocator.getObj(NewsRepository::class.java)
        if (forceLoad) {
            newsRepository.refreshData()
        }
        val userId = LoginManager.getInstance().userId
        // The repo key and the request both use the user id read above. An error produces the same
        // UI state as the logged-out case, with no red-dot data, rather than a failure state.
        return newsRepository.getRedDot(newsRepository.getRepoKey(userId), NewsBadgeRequest(userId))
            .map<MainContentViewState> { list ->
                MainContentViewState(MainUiState.UI_RED_DOT_DATA_CHANGED, redDotData = list.filterIsInstance<NewsRedDotViewData>().firstOrNull())
            }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_RED_DOT_DATA_CHANGED) }
    }

    /**
     * Unlike the red dot, a failed popup load gets its own failure state carrying the error info.
     */
    fun loadPopupData(): Flowable<MainContentViewState> {
        return repo.getPopupData()
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_POPUP_DATA_CHANGED, popupData = it) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_POPUP_DATA_LOAD_FAILURE, it.toMainError()) }
    }

    /**
     * Follows the refresh-then-get pattern of configData, on the notification setting repository,
     * with the repo key and the extras both taken from deviceId.
     */
    fun loadNotificationData(forceLoad: Boolean, deviceId: String): Flowable<MainContentViewState> {
        val settings = ServiceLocator.getObj(NotificationSettingRepository::class.java)
        if (forceLoad) {
            settings.refreshData()
        }
        return settings.getData(settings.getRepoKey(deviceId), extras = deviceId)
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_NOTIFICATION_DATA_CHANGED, notificationData = it) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_NOTIFICATION_DATA_FAILURE, it.toMainError()) }
    }

    /**
     * Only the first campaign is passed on; an empty list and an error both give
     * UI_MAIN_ICON_CAMPAIGN with no campaign data.
     */
    fun loadIconCampaign(): Flowable<MainContentViewState> {
        return repo.getMainIconCampaign()
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_MAIN_ICON_CAMPAIGN, iconCampaignData = it.firstOrNull()) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_MAIN_ICON_CAMPAIGN) }
    }

    /**
     * Passes on only the first newcomer device entry. Errors get their own failure state with the
     * error info.
     */
    fun loadNewcomerDeviceInfo(): Flowable<MainContentViewState> {
        return repo.getMainNewcomerDeviceInfo()
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_MAIN_NEWCOMER_DEVICE, mainNewcomerDeviceData = it.firstOrNull()) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_MAIN_NEWCOMER_DEVICE_FAILURE, it.toMainError()) }
    }

    /** Opening a recent title goes the way the recent list opens it. */
    fun viewerStart(data: MyPageViewData): Flowable<MainContentViewState> =
        ServiceLocator.getObj(ContentViewModel::class.java).viewerStart(data)
            .map { MainContentViewState(MainUiState.UI_DATA_RECENTLY_RESULT, recentViewState = it) }

    /**
     * Delegates to ContentViewModel in the same way as viewerStart, and wraps its state in
     * UI_DATA_RECENTLY_RESULT; no error mapping is added here.
     */
    fun passStart(passData: ViewerPassManager.PassData): Flowable<MainContentViewState> =
        ServiceLocator.getObj(ContentViewModel::class.java).passStart(passData)
            .map { MainContentViewState(MainUiState.UI_DATA_RECENTLY_RESULT, recentViewState = it) }

    /**
     * An error gives the same gift notification state with no gift data, rather than a failure
     * state.
     */
    fun loadGiftNotification(): Flowable<MainContentViewState> {
        return repo.loadGiftNotification()
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_DATA_GIFT_NOTIFICATION, giftNotificationViewData = it) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_DATA_GIFT_NOTIFICATION) }
    }

    /** The signed-in user from the local store; none means logged out. */
    fun loadUserInfo(): Flowable<MainContentViewState> {
        return ServiceLocator.getObj(LoginRepository3::class.java).getLoginUserData()
            .map<MainContentViewState> { list ->
                val users = list.filterIsInstance<LoginUserViewData>()
                // An empty user list is reported as not logged in, just as an error is; otherwise
                // every LoginUserViewData found is passed on.
                if (users.isEmpty()) {
                    MainContentViewState(MainUiState.UI_DATA_NO_LOGIN)
                } else {
                    MainContentViewState(MainUiState.UI_DATA_LOGIN_USER, userInfo = users)
                }
            }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_DATA_NO_LOGIN) }
    }

    /**
     * The top bar and the top notification follow the same pattern: the repository's list is
     * passed on whole, and errors get their own failure states with the error info.
     */
    fun loadMainTopBarData(): Flowable<MainContentViewState> {
        return repo.getMainTopBarData()
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_MAIN_TOP_BAR, topBarList = it) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_MAIN_TOP_BAR_FAILURE, it.toMainError()) }
    }

    fun loadMainTopNotificationData(): Flowable<MainContentViewState> {
        return repo.getMainTopNotificationData()
            .map<MainContentViewState> { MainContentViewState(MainUiState.UI_MAIN_TOP_NOTIFICATION, topNotificationList = it) }
            .toFlowable()
            .onErrorReturn { MainContentViewState(MainUiState.UI_MAIN_TOP_NOTIFICATION_FAILURE, it.toMainError()) }
    }

    /**
     * This method and the two below return the repository's Single unchanged, so their errors
     * reach the caller rather than becoming states.
     */
    fun checkTime(): Single<CheckTimeViewData> = repo.checkTime()

    fun getThirdPartyToken(accessToken: String): Single<LoginCredentials> = repo.getThirdPartyToken(accessToken)

    fun refreshWxToken(appId: String, refreshToken: String): Single<WxRefreshTokenViewData> =
        repo.refreshWxToken(appId, refreshToken)
}
