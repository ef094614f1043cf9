/*
 * Runs the login flow as RxJava streams of LoginViewState. Each public method wraps a repository
 * call, maps success to a UI state and turns errors into an error state instead of a stream error.
 * Most of these methods also emit a loading state first. The usual order is: loadLoginUser decides
 * between login history and a plain login screen, then login returns next-step parameters, then
 * loginNext routes them by auth_status or finishes authentication. checkVerify reads the result of
 * an identity verification session. A finished login may clear caches, update the device, copy
 * server notification settings into CommonPref and post login events on RxBus.
 */
package com.obnevik.kakaowebtoon.framework.usecase.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import app.api.AuthApi
import app.api.request.ApiRequestManager
import app.common.model.LoginEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.mypage2.OfflineMyPageRepository
import app.notification.NotificationSettingRepository
import app.viewmodel.BaseViewModel2
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.cache.CacheManager
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashBalancesData
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiErrorException
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class LoginUseCase constructor(private val repo: LoginRepository3, private val myTempRepo:OfflineMyPageRepository) : BaseViewModel2<LoginRepository>() {

    /**
     * Resolved from ServiceLocator on first access. In this class only syncNotification writes to
     * it.
     */
    val pref: CommonPref by lazy { ServiceLocator.getObj(CommonPref::class.java) }

    @SuppressLint("CheckResult")
    @Deprecated("no used")
    fun checkOldUser() {
        ApiRequestManager
                .checkResponse { ServiceLocator.getObj(AuthApi::class.java).checkIsOldUser() }
                .map {
                    ""
                }
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .onErrorReturn {
                    ""
                }
                .subscribe()
    }

    /**
     * Requires a "login_session_data" map whose status_code is "200". NEED_AUTH_FINISH gives the
     * over-14 result and carries the whole map as nextData. NEED_PARENT_ID_VERIFICATION gives the
     * under-14 result with the verification session id. Any other auth_status gives failure code
     * 999. With no auth_status key at all, the user detail is fetched and then the adult check
     * runs.
     */
    fun checkVerify(bundle: Bundle?): Flowable<LoginViewState> {
        // At runtime the cast checks only that the value is a HashMap, not its key or value types.
        // A null bundle, a missing key or another type yields null, which leads to the failure
        // branch.
        val result = bundle?.getSerializable("login_session_data") as? HashMap<String, String>

        val single = if (result != null && result["status_code"] == "200") {
            if (result.containsKey("auth_status")) {
                when (result["auth_status"]) {
                    LoginManager.LoginStepCode.NEED_AUTH_FINISH.value -> {
                        Single.just(LoginViewState(LoginViewState.LoginUiState.UI_DATA_VERIFY_RESULT_OVER14, nextData = result))
                    }

                    LoginManager.LoginStepCode.NEED_PARENT_ID_VERIFICATION.value -> {
                        Single.just(LoginViewState(LoginViewState.LoginUiState.UI_DATA_VERIFY_RESULT_UNDER14, verificationSessionId = result["verification_session_id"]))
                    }

                    else -> {
                        Single.just(LoginViewState(LoginViewState.LoginUiState.UI_DATA_VERIFY_FAILURE, errorInfo = LoginViewState.ErrorInfo(999, errorMessage = "unknown error")))
                    }
                }
            } else {
                //取user detail結果，判断是否年齡
                repo.callUserDetailApi()
                        .flatMap {
                            verifyAdultStatus(it)
                        }
            }
        } else {
            val statusCode = result?.get("status_code")
            // The string template prints nulls literally. A null map gives the message "null
            // (null)", while {status_code=401, error_message=x} gives "x (401)" with a null error
            // type.
            Single.just(LoginViewState(LoginViewState.LoginUiState.UI_DATA_VERIFY_FAILURE, errorInfo = LoginViewState.ErrorInfo(999, result?.get("error_type"), "${result?.get("error_message")} ($statusCode)")))
        }

        // Errors from the user detail or adult check calls become UI_DATA_LOGIN_ERROR, so the
        // Flowable always completes. It always emits the loading state first and then exactly one
        // result.
        return single.onErrorReturn { verifyError(it) }
                .toFlowable()
                .startWith(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
    }

    private fun verifyError(it: Throwable): LoginViewState {
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, errorInfo = LoginViewState.ErrorInfo(errorMessage = it.message))
    }

    /**
     * The user detail list is not read here. It only orders the adult check after the detail call
     * succeeds.
     */
    private fun verifyAdultStatus(it: List<LoginRepository?>): SingleSource<LoginViewState> {

        return LoginManager.instance.verifyAdult()
                .map {
                    mapVerifyResult(it)
                }
    }

    /**
     * Every status other than NEED_VERIFICATION is passed through unchanged as identityResult.
     */
    private fun mapVerifyResult(it: LoginManager.AdultStatus): LoginViewState {
        return if (it == LoginManager.AdultStatus.NEED_VERIFICATION) {
            LoginViewState(LoginViewState.LoginUiState.UI_DATA_VERIFY_NEED)
        } else {
            LoginViewState(LoginViewState.LoginUiState.UI_DATA_VERIFY_RESULT, identityResult = it)
        }
    }

    /**
     * Clears the CacheManager cache and every table in the local database. authFinishResult calls
     * this only when the user id has changed.
     */
    private fun clearLocalCache() {
        CacheManager.instance.getOrCreateIfNeed().clear()

        // clear local db
        LocalDbManager.getInstance().clearAll()
    }

    fun deleteAllDownloadedEpisodes() {
        myTempRepo.clearDownloadedEpisodes()
    }

    /**
     * When isUpdate is true, the repository is refreshed and its cache cleared before the read. A
     * failed read maps to UI_DATA_LOGIN with error info, so the plain login screen is shown rather
     * than an error state.
     */
    fun loadLoginUser(isUpdate: Boolean): Flowable<LoginViewState>{
        if (isUpdate) {
            repo.refreshData()
            repo.clearCacheData()
        }

        return repo.getLoginUserData()
                .map { loginResult(it) }
                .onErrorReturn { updateUiError(it) }
                .toFlowable()
                .startWith(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
    }

    /**
     * Only the first element is examined. History is shown only when it is a LoginUserViewData
     * with a non-null loginMethod, and an empty list gives UI_DATA_LOGIN.
     */
    private fun loginResult(viewDataList: List<LoginRepository?>): LoginViewState{
        val viewData = viewDataList.firstOrNull()
        return when {
            viewData is LoginUserViewData && viewData.loginMethod != null -> {
                return LoginViewState(LoginViewState.LoginUiState.UI_DATA_HAD_LOGIN_HISTORY, data = viewData)
            }
            else -> LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN)
        }
    }

    /**
     * The returned map becomes nextData, which the caller later passes to loginNext. On failure
     * LOGIN_FAILURE is posted before the error state is emitted.
     */
    fun login(loginMethod: String, extras: Map<String, String>?): Flowable<LoginViewState>{

        return repo.callLoginApi(loginMethod, extras)
                .map { loginNextResult(it) }
                .onErrorReturn { loginErrorHandler(it) }
                .toFlowable()
                .startWith(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
    }

    private fun loginNextResult(result: HashMap<String, String>): LoginViewState{
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_NEXT, nextData = result)
    }

    private fun loginErrorHandler(it: Throwable): LoginViewState{
        RxBus.post(LoginResultEvent(LoginEvent.LOGIN_FAILURE))
        // ApiErrorException supplies its own code and type. Any other throwable goes through the
        // getErrorCode and getErrorType extensions.
        val errorInfo = if (it is ApiErrorException) LoginViewState.ErrorInfo(it.errorCode, it.errorType, it.message) else LoginViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message)
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, errorInfo = errorInfo)
    }

    /**
     * Failure gives the same final state as success, so a failed cash load never blocks the end of
     * login.
     */
    private fun loadUserCashError(it: Throwable): LoginViewState{
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LAST_STEP_OVER)
    }

    /**
     * The balance itself is not put into the state. Only completion is reported, preceded by
     * loading.
     */
    fun loadUserCash(): Flowable<LoginViewState>{
        return repo.loadUserCash()
            .map { cashResult(it) }
            .onErrorReturn { loadUserCashError(it) }
            .toFlowable()
            .startWith(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
    }

    private fun cashResult(it: CashBalancesData): LoginViewState{
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LAST_STEP_OVER)
    }

    fun updateLoginUserData(): Flowable<LoginViewState>{
        return repo.callUserDetailApi()
            .map {
                userDetailResult(it)
            }
            .onErrorReturn { userDetailError(it) }
            .toFlowable()
            .startWith(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
    }

    private fun userDetailResult(viewDataList: List<LoginRepository?>): LoginViewState{
        // Takes the first LoginUserViewData anywhere in the list, unlike loginResult, which checks
        // only the first element. data is null when there is none.
        val viewData = viewDataList.filterIsInstance<LoginUserViewData>().firstOrNull()
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_CHANGED, data = viewData)
    }

    private fun userDetailError(it: Throwable): LoginViewState{
        RxBus.post(LoginResultEvent(LoginEvent.LOGIN_FAILURE))
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, errorInfo = LoginViewState.ErrorInfo(errorMessage = it.message))
    }

    /**
     * Without session_id the result is always an error, whatever auth_status is. With it, the term
     * acceptance and eviction steps are emitted at once, without a loading state, and every other
     * status calls the auth finish API. For example, {session_id,
     * auth_status=NEED_TERM_ACCEPTANCE} gives UI_NEED_TERM_ACCEPTANCE, but with isSkipAuthStatus
     * true the same map goes to auth finish.
     */
    fun loginNext(params: HashMap<String, String>, isSkipAuthStatus: Boolean = false): Flowable<LoginViewState> {
        // Inside run, this is the auth_status value or null. A missing key or a skip both fall
        // through to the else branch.
        val currentAuthStatus = params["auth_status"].run { if (isSkipAuthStatus) "" else this }
        return if (params.containsKey("session_id")){
            when (currentAuthStatus){
                LoginManager.LoginStepCode.NEED_TERM_ACCEPTANCE.value -> {
                    // The elapsedRealtimeNanos timestamp gives repeated emissions of the same step
                    // different values.
                    Single.just(LoginViewState(LoginViewState.LoginUiState.UI_NEED_TERM_ACCEPTANCE, nextData = params, timeStamp = SystemClock.elapsedRealtimeNanos())).toFlowable()
                }
                LoginManager.LoginStepCode.NEED_EVICTION_CONFIRMATION.value -> {
                    Single.just(LoginViewState(LoginViewState.LoginUiState.UI_NEED_EVICTION_CONFIRMATION, nextData = params, timeStamp = SystemClock.elapsedRealtimeNanos())).toFlowable()
                }
                else -> {
                    repo.callAuthFinishApi(params)
                        .map { authFinishResult(it) }
                        .onErrorReturn { authFinishError(it) }
                        .toFlowable()
                        .startWith(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOADING))
                }
            }
        } else {
            Single.just(LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, errorInfo = LoginViewState.ErrorInfo(errorMessage = "session null / $params"), timeStamp = SystemClock.elapsedRealtimeNanos())).toFlowable()
        }
    }

    /**
     * Success needs the first element to be a LoginUserViewData with a non-empty accessToken.
     * Caches are cleared before the device update, the notification sync and the success event.
     */
    private fun authFinishResult(viewDataList: List<LoginRepository?>): LoginViewState{
        val viewData = viewDataList.firstOrNull()
        return if (viewData is LoginUserViewData && viewData.accessToken.isNotEmpty()) {
            //如果不一樣清空一下緩存
            if (viewData.isChangedUid) {
                deleteAllDownloadedEpisodes()

                clearLocalCache()
            }

            // The device update and notification sync run only if LoginManager reports a logged-in
            // session. Neither subscription is kept, and their results are not waited for.
            if (LoginManager.instance.isLogin()) {
                repo.callUpdateDevice().subscribe()
                syncNotification(viewData.isSignUp)
            }

            // Posted before the state is returned, so bus subscribers receive LOGIN_SUCCESS before
            // the UI state goes downstream.
            RxBus.post(LoginResultEvent(LoginEvent.LOGIN_SUCCESS))
            LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_SUCCESS, data = viewData, isSignUp = viewData.isSignUp)
        } else {
            // an empty result reports no failure event
            if (viewData != null) {
                RxBus.post(LoginResultEvent(LoginEvent.LOGIN_FAILURE))
            }
            LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, errorInfo = LoginViewState.ErrorInfo(errorMessage = "accessToken empty."))
        }
    }

    private fun authFinishError(it: Throwable): LoginViewState{
        RxBus.post(LoginResultEvent(LoginEvent.LOGIN_FAILURE))
        val errorInfo = if (it is ApiErrorException) LoginViewState.ErrorInfo(it.errorCode, it.errorType, it.message) else LoginViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message)
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR, errorInfo = errorInfo)
    }

    /**
     * On sign-up, only the repository's syncNotification is triggered. Otherwise the server
     * settings are reloaded with the cache cleared, and the first item's flags are copied into
     * CommonPref. An empty result writes nothing, and errors are absorbed by onErrorReturn.
     */
    @SuppressLint("CheckResult")
    fun syncNotification(isSignUp: Boolean) {
        // This local repo shadows the LoginRepository3 field for the rest of the method.
        val repo = ServiceLocator.getObj(NotificationSettingRepository::class.java)
        if (isSignUp) {
            repo.syncNotification().subscribe()
        } else {
            repo.refreshData()
            repo.clearCacheData()
            repo.getData(repo.getRepoKey(), extras = AppVersionInfo.appId)
                .map {
                    val item = it.firstOrNull()
                    if (item != null) {
                        pref.run {
                            nightTimeNotification = item.notificationDuringNightEnabled
                            ticketNotification = item.waitForFreeTicketUnlockedNotificationEnabled
                            marketingNotification = item.marketingNotificationEnabled
                            episodeUpdateNotification = item.episodeUpdateNotificationEnabled
                            likeComment = item.commentLikeNotificationEnabled
                            likeReply = item.commentReplyNotificationEnabled
                            cashExpire = item.cashExpireNotificationEnabled
                            tickerExpire = item.tickerExpireNotificationEnabled
                            sleepModeGlobal = item.sleepModeEnabled
                            // The sleep start and end are written only when sleep mode is on, so
                            // the stored times keep their earlier values when it is off.
                            if(item.sleepModeEnabled) {
                                sleepModeGlobalStart = item.sleepModeFrom.toString()
                                sleepModeGlobalEnd = item.sleepModeTo.toString()
                            }
                        }
                    }
                }
                .onErrorReturn { notificationSettingsError(it) }
                .subscribe()
        }
    }

    private fun notificationSettingsError(it: Throwable){
        LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOAD_FAILURE, errorInfo = LoginViewState.ErrorInfo(errorMessage = it.message))
    }

    private fun updateUiError(it: Throwable): LoginViewState {
        return LoginViewState(LoginViewState.LoginUiState.UI_DATA_LOGIN, errorInfo = LoginViewState.ErrorInfo(errorMessage = it.message))
    }
}
