/*
 * Holds the in-memory login session and drives login, logout, token refresh and adult-content
 * checks around it. login copies a LoginUserViewData into the @Volatile fields below, and most
 * getters read those fields back, turning null into an empty string. isLogin() is true exactly
 * when the stored token is non-empty, so clearing the token in logout is what ends the session.
 * LoginRepository3, fetched from ServiceLocator, does the server and storage calls, while this
 * class keeps the state and posts RxBus events and LoginFinishListener callbacks after login and
 * logout. Adult checks combine the region, the login flags and a per-user date in the local
 * database.
 */
package com.obnevik.kakaowebtoon.framework.login

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import androidx.annotation.WorkerThread
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.LogType
import com.obnevik.kakaowebtoon.framework.bi.LoginBiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.provider.BaseLoginProvider
import com.obnevik.kakaowebtoon.framework.login.provider.LoginProviderFactory
import com.obnevik.kakaowebtoon.framework.login.provider.LoginResultListener
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRemoteDataSource
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.config.AppSessionState
import app.config.DateUtils
import app.config.PayManager
import app.config.ServerConfig
import app.event2.LoginResultEvent
import app.event2.PayTokenEvent
import app.event2.RefreshNewcomerEvent
import app.event2.RxBus
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.log.Logger
import app.common.model.LoginEvent
import app.util.LazyValue
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 管理登录和登出相关的逻辑
 */
@Suppress("unused")
class LoginManager {

    /**
     * The companion extends LazyValue with the constructor reference, and asyncLogout reaches the
     * shared instance through its getInstance().
     */
    companion object: LazyValue<LoginManager>(::LoginManager) {

        const val DEBUG = false

        /**
         * Hashes only the first signing certificate: SHA digest of its bytes, Base64 without line
         * breaks. It throws IllegalStateException when the array is empty, and the !! throws a
         * NullPointerException when the package info has no signatures at all.
         */
        @SuppressLint("PackageManagerGetSignatures")
        @TargetApi(Build.VERSION_CODES.P)
        fun getKeyHashDeprecated(context: Context): String {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures: Array<Signature> = packageInfo.signatures!!
            if (signatures.isNotEmpty()) {
                val signatureData = signatures[0].toByteArray()
                val md = MessageDigest.getInstance("SHA")
                md.update(signatureData)
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP)
            }
            throw IllegalStateException()
        }

        /**
         * Initializes the SDK helper first, then starts loading the stored login user data. The
         * returned Single is subscribed here, and its result is not waited for.
         */
        fun sdkInitialize(application: Application) {
            KakaoSdkHelper.sdkInitialize(application)

            ServiceLocator.getObj(LoginRepository3::class.java)
                .loadLoginUserData()
                .subscribe()
        }
    }

    /**
     * 登录方式
     */
    enum class LoginMethod(val value: String, val provider: String) {
        /**
         * value is the code that findLoginMethod and getLoginHistoryButtonRes match against.
         * provider is the name that login stores in snsProvider.
         */
        WChat("WE", "weChat"),
        QQ("QQ", "QQ")
    }

    enum class LoginStepCode(val value: String) {
        NEED_EMAIL_PASSWORD_REGISTERED("NER"),
        NEED_SECURITY_CODE_SENT("NCS"),
        NEED_SECURITY_CODE_VERIFIED("NCV"),
        NEED_EMAIL_SENT("NES"),
        NEED_EMAIL_VERIFIED("NEV"),
        NEED_EMAIL_SIGN_FINISH("NEF"),
        NEED_TERM_ACCEPTANCE("NTA"),
        NEED_USER_ID_VERIFICATION("NUD"),
        NEED_PARENT_ID_VERIFICATION("NPD"),
        NEED_AUTH_FINISH("NAF"),
        NEED_EVICTION_CONFIRMATION("NEC")
    }

    /**
     * 一些错误码
     */
    enum class LoginErrorCode(val code: Int) {
        UNREGISTERED_WITHIN_SEVEN_DAYS(1001), //七天内未注册
        BLOCKED_USER(1002), //禁止用户
        DEVICE_LOGIN_LIMIT(6004), //多设备登录超过限制

        //已经注册过
        DUPLICATE_DATA(405),

        //SNS token 失效的错误码
        INVALID_ACCESS_TOKEN(3001), //authorization key invalid
        ACCESS_TOKEN_EXPIRED(3002), //The authorization key is expired.
        ACCESS_TOKEN_EVICTED(3003), //the authorization key is evicted
        ACCESS_TOKEN_REVOKED(3004), //the authorization key is revoked
        ACCESS_TOKEN_LOGOUT(3005), //the authorization key is remote logout
        ACCESS_TOKEN_UNREGISTERED(3006), //the authorization key is unregistered
        ACCESS_TOKEN_BLOCKED(3007), //the authorization key is blocked
        ACCESS_TOKEN_SECURITY_FAKED(3008), //the authorization key is faked
        ACCESS_TOKEN_INVALID_PHONE_NUMBER(3009), //The authorization key has invalid the phone number
        ACCESS_TOKEN_NONCE_EXPIRED(3010), //the authorization key is expired.
        EMPTY_ACCESS_TOKEN(3011), //the authorization key is empty.
        INVALID_OTHER_TOKEN(403),//同上token授权无效。
    }

    /**
     * 成人/身份验证结果
     */
    enum class AdultStatus {
        ADULT,
        NO_ADULT,
        NEED_VERIFICATION,
        NEED_LOGIN
    }

    /**
     * Fetches the URL only while AppSessionState.aiSeeUri is still empty and a user is logged in.
     * Once requestAiSeeUrl stores a result, later calls do nothing.
     */
    fun checkAiSeeUrl() {
        if (AppSessionState.aiSeeUri.isEmpty() && isLogin()) {
            lastLoginUserId?.run {
                requestAiSeeUrl(this)
            }
        }
    }

    fun getUserId(): String {
        // Returns an empty string whenever isLogin() is false, even if lastLoginUserId still holds
        // an id.
        return if (isLogin()) this.lastLoginUserId ?: "" else ""
    }

    fun getLoginButtonResList(): List<Int> {
        return LoginProviderFactory().getLoginButtonResList()
    }

    fun getLoginHistoryButtonRes(loginMethodValue: String): Int {
        // Unlike findLoginMethod, an unknown value here passes null to the factory instead of
        // falling back to QQ.
        return LoginProviderFactory().getHistoryLoginButtonRes(LoginMethod.values().firstOrNull {
            it.value == loginMethodValue
        })
    }

    /**
     * 根据登录的渠道信息返回不同的登录选项
     */
    fun getLoginProvider(loginProviderName: LoginMethod?): BaseLoginProvider? {
        if (loginProviderName == null) {
            return null
        }
        val factory = LoginProviderFactory()
        return factory.createLoginProvider(loginProviderName)
    }

    /**
     * 根据登录方式的value获取provider
     */
    fun getLoginProvider(loginMethodValue: String): BaseLoginProvider? {
        // findLoginMethod never returns null, so this overload always reaches the factory.
        return getLoginProvider(findLoginMethod(loginMethodValue))
    }

    /**
     * 获取登录提供者标志的对应登录方式，解析失败时默认为QQ
     */
    fun findLoginMethod(method: String?): LoginMethod {
        // Matches on value, not on name. For example, "WE" gives WChat, while null, "weChat" or
        // any unknown code gives QQ.
        return LoginMethod.values().firstOrNull {
            it.value == method
        } ?: LoginMethod.QQ
    }

    /**
     * 根据整型标识创建登录provider
     */
    fun getLoginProvider(loginProviderValue: Int): BaseLoginProvider? {
        val factory = LoginProviderFactory()
        return factory.createLoginProvider(loginProviderValue)
    }

    /**
     * 刷新Token
     * @return 刷新成功 => 最新token、未登陆 => 空字符串、刷新失败 => Exception
     */
    fun refreshToken(): Single<String> {
        // When not logged in, it skips the server and emits an empty string. When logged in, an
        // empty refreshed token leaves the stored token unchanged, because only a non-empty result
        // replaces loginToken.
        return if (isLogin()) {
            ServiceLocator.getObj(LoginRepository3::class.java).callRefreshToken()
                .doOnSuccess {
                    if (it.isNotEmpty()) this.loginToken = it
                }
        } else {
            Single.just("")
        }
    }

    fun setLoginCallback(callback: LoginResultListener) {
        // All three callback methods share lock, so a set, a remove and a read never interleave.
        synchronized(lock) {
            loginCallback = callback
        }
    }

    fun removeLoginCallback(callback: LoginResultListener) {
        synchronized(lock) {
            // Clears only when the caller passes the listener that is currently registered. A
            // stale owner therefore cannot remove a listener registered after it.
            if (loginCallback == callback) loginCallback = null
        }
    }

    fun getLoginCallback(): LoginResultListener? {
        synchronized(lock) {
            return loginCallback
        }
    }

    /**
     * 获取登录后取到的用户信息
     */
    fun getLoginUser(): Single<List<LoginUserViewData>> {
        return ServiceLocator.getObj(LoginRepository3::class.java).getLoginUserData().map {
            // Keeps only the LoginUserViewData elements of the repository list and drops anything
            // of another type.
            it.filterIsInstance<LoginUserViewData>()
        }
    }

    fun setContentAdultDateTime(uid: Long): Single<Long> {
        // Stores the current time for this uid and the current region. verifyAdultContent later
        // reads this time back to decide whether the check was done today.
        return LocalDbManager.getInstance().updateAdultCheckDateTime(uid
            , RegionSettings.getRegion()
            , DateUtils.getNowCalendar().timeInMillis
        )
    }

    /**
     * 修改昵称
     */
    fun modifyNickName(loginViewData: LoginUserViewData) {
        ServiceLocator.getObj(LoginRepository3::class.java).modifyNickName(loginViewData)
    }

    /**
     * 主/首页成人验证 观察结果
     */
    fun verifyAdultContentHome(uid: Long): Single<AdultStatus> {
        // Passes observerWork = true, so outside Korea the result is ADULT without reading the
        // database.
        return verifyAdultContent(uid, true)
    }

    /**
     * 成人验证 结果
     * 根据登录及验证状态返回结果，无法判断时返回null
     */
    internal fun verifyAdultGetResultType(observerWork: Boolean): AdultStatus? {
        // Inside Korea, the order of the branches decides the result. A logged-out user gets
        // NEED_LOGIN before the flags are looked at, and adult wins over identityVerified. For
        // example, logged in with adult false and identityVerified true gives NO_ADULT.
        return if (RegionSettings.isKorea()) {
            when {
                !isLogin() -> {
                    AdultStatus.NEED_LOGIN
                }
                adult -> {
                    AdultStatus.ADULT
                }
                identityVerified -> {
                    AdultStatus.NO_ADULT
                }
                else -> {
                    AdultStatus.NEED_VERIFICATION
                }
            }
        } else {
            //非韩国地域，observerWork为true时直接返回为成年
            if (observerWork) AdultStatus.ADULT else null
        }
    }

    /**
     * 收费章/免费章 成人验证 观察结果
     *
     * 无法直接判断时，根据本地数据库中的验证时间是否为当天判断
     */
    fun verifyAdultContent(uid: Long, observerWork: Boolean = false): Single<AdultStatus> {
        // A null status becomes an ApiException, which onErrorResumeNext below turns into the
        // database check. Only a region outside Korea with observerWork false produces that null.
        val checkFromData = Single.create<AdultStatus> {
            val statusAdult: AdultStatus? = verifyAdultGetResultType(observerWork)
            statusAdult?.run {
                it.onSuccess(this)
            } ?: it.onError(ApiException())
        }.subscribeOn(DelegatingSchedulerProvider.getInstance().computation())

        // A date that falls today gives ADULT, and any other date gives NEED_VERIFICATION. This
        // Single is only subscribed when checkFromData fails.
        val checkFromDB = LocalDbManager.getInstance().selectAdultCheckDateTime(uid, RegionSettings.getRegion()).map {
            if (DateUtils.isToday(it)) {  //判断当前日期是否是今天
                AdultStatus.ADULT
            } else {
                AdultStatus.NEED_VERIFICATION
            }
        }

        return checkFromData.onErrorResumeNext(checkFromDB)
    }

    /**
     * 成人验证（更新内容） 观察结果
     *
     * 韩国地域根据成人/身份验证状态返回结果
     * 非韩国地域 直接返回成年
     */
    fun verifyAdult(): Single<AdultStatus> {
        // Unlike verifyAdultGetResultType, this does not check login. A logged-out user in Korea
        // has both flags false after logout, so the result is NEED_VERIFICATION.
        return Single.fromCallable<AdultStatus> {
                if (RegionSettings.isKorea()) {
                    when {
                        adult -> AdultStatus.ADULT
                        identityVerified -> AdultStatus.NO_ADULT
                        else -> AdultStatus.NEED_VERIFICATION
                    }
                } else {
                    //非韩国地域
                    AdultStatus.ADULT
                }
            }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun isLogin() = getToken().isNotEmpty()

    /**
     * 处理登录信息
     */
    internal fun login(data: LoginUserViewData, isAnonymous: Boolean = true) {

        Logger.d("login data: $data")
        // When loginMethodInfos has no entry matching data.loginMethod, accountId and appUserId
        // keep whatever values they held before.
        lastLoginUserId = data.uid
        userCsId = data.csId
        // 获取登录Id信息
        data.loginMethodInfos?.run {
            firstOrNull {
                it.loginMethod == data.loginMethod
            }?.run {
                this@LoginManager.accountId = this.accountId
                this@LoginManager.appUserId = this.appUserId
            }
        }

        snsProvider = findLoginMethod(data.loginMethod).provider
        snsProviderId = data.providerId

        // 保存登录token
        loginToken = data.accessToken

        // Only a non-anonymous login changes the stored login state and asks for the newcomer data
        // to be refreshed.
        if (!isAnonymous) {
            LoginStatePrefs.changeLoginState()
            RxBus.post(RefreshNewcomerEvent(true))
        }

        //身份认证，
        //是否认证过
        identityVerified = data.identityVerified
        //是否成年
        adult = data.isAdult
        child = data.isChild
        //是否修改过uid
        changeUid = data.isChangedUid
        created = data.created

        // Copies the third-party privacy consent from the server data into preferences on every
        // login.
        ServiceLocator.getObj(CommonPref::class.java).isThirdAdAgree = data.acceptThirdPartyPrivacyUsage

        // 通知登录完成
        loginFinish?.onLoginFinish()
        // The token was assigned above, so an empty accessToken makes this false and skips the URL
        // request.
        if (isLogin()) {
            requestAiSeeUrl(data.uid)
        }
        // Runs on every login, anonymous or not.
        uploadComicsPreferenceData()

        // token刷新定时器
        val delay = if (isAnonymous) 0L else 6600000L
        tokenRefreshHelper?.onResume(delay)
    }

    /**
     * Set from outside. While it is null, login and logout skip the refresh timer.
     */
    var tokenRefreshHelper: LoginRefreshable? = null

    /**
     * 加载登录用户信息，已登录时刷新token并更新设备信息
     */
    fun loadUserDataAfterConfiguration() {
        val repository = ServiceLocator.getObj(LoginRepository3::class.java)
        repository.loadLoginUserData()
            .flatMap {
                // When logged in, the token is refreshed first and the device update runs only
                // after it succeeds, because concat subscribes in order. lastOrError keeps the
                // value of the last Single. Any error in the chain is turned into an empty string.
                if (isLogin()) {
                    Single.concat<String>(refreshToken(), repository.callUpdateDevice())
                        .lastOrError()
                } else {
                    Single.just("")
                }
            }
            .onErrorReturn {
                ""
            }
            .subscribe()
    }

    private fun uploadComicsPreferenceData() {
        // 上传本地漫画基因数据
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        val data = commonPref.comicsPreferenceData
        // The preference is cleared only after the upload succeeds, so a failed upload is tried
        // again on the next login.
        if (data.isNotEmpty()) {
            ServiceLocator.getObj(MenuRemoteDataSource::class.java).saveUserProfile(data)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    commonPref.comicsPreferenceData = ""
                }
                .doOnError {
                    Logger.d("本地漫画基因数据上传失败:${it.message}")
                }
                .subscribe()
        }
    }

    /**
     * 获取最新的登录认证信息
     */
    fun updateLoginUserDataFromServer() {
        val repository = ServiceLocator.getObj(LoginRepository3::class.java)
        repository
            .callUserDetailApi()
            .map {
                it
            }
            .subscribe()
    }

    /**
     * 登出处理，改变数据
     * @param edit 是否携带当前token请求服务端登出
     */
    @WorkerThread
    fun logout(edit: Boolean = true) {
        // With edit false, the repository gets null instead of the current token, which
        // asyncLogout relies on so it can send the captured token itself. The call must come
        // before loginToken is cleared on the next line.
        ServiceLocator.getObj(LoginRepository3::class.java).logout(if (edit) loginToken else null)?.subscribe()
        this.loginToken = null
        // From here on getToken() is empty and isLogin() is false, so listeners of the events
        // posted below already see the logged-out state.
        LoginStatePrefs.changeLoginState()
        this.accountId = null
        this.appUserId = null
        this.lastLoginUserId = null
        this.identityVerified = false
        this.adult = false
        this.child = false
        this.payToken = null
        this.snsProvider = null
        RxBus.post(LoginResultEvent(LoginEvent.LOGOUT_SUCCESS))
        RxBus.post(RefreshNewcomerEvent(true))
        loginFinish?.onLogoutFinish()
        PayManager.payInterface?.clearToken()

        tokenRefreshHelper?.stopRefresh()

        ServiceLocator.getObj(CommonPref::class.java).logout()
    }

    /**
     * 异步登出处理
     */
    fun asyncLogout(logOutBiMethod: String?, endAction: (() -> Unit)) {
        // Starts two independent chains, one that logs out of the third-party provider and one
        // that clears local state and logs out on the server. Neither waits for the other.
        LoginBiTracker.trackLoginOut(LogType.TYPE_BROKEN, logOutBiMethod)
        // 登出第三方登录provider
        getInstance().getLoginUser()
            .map {
                // Only the first user in the repository list is treated as the last login, and an
                // empty list skips the provider logout.
                val last = if (it.isNotEmpty()) it.first() else null
                last?.loginMethod?.run {
                    getInstance().getLoginProvider(this)?.logout()
                }
                ""
            }.subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
            .onErrorReturn {
                ""
            }
            .subscribe()

        Single
            .fromCallable<String> {
                // The token is read before logout(false) clears it. The nearest subscribeOn runs
                // this block on the io scheduler, which matches logout's @WorkerThread.
                val token = this.loginToken
                logout(false)
                token
            }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().io())
            .flatMap { token ->
                val logoutSingle = ServiceLocator.getObj(LoginRepository3::class.java).logout(token)
                // When the repository returns no logout Single, the captured token is passed
                // through so the chain still succeeds.
                logoutSingle ?: Single.just(token)
            }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
            .onErrorReturn {
                // An error becomes a success, so doOnSuccess runs endAction on both paths and the
                // caller is always notified exactly once.
                ""
            }
            .doOnSuccess {
                endAction()
            }
            .subscribe()

        // These run right away on the calling thread, before the asynchronous chains above finish.
        payToken = null
        PayManager.payInterface?.clearToken()
    }

    /**
     * 注册回调, 处理登录成功和登出后的状态
     */
    interface LoginFinishListener {
        /**
         * Called from login after all fields are set, before the AiSee request and the preference
         * upload.
         */
        fun onLoginFinish()

        /**
         * Called from logout after the RxBus events are posted.
         */
        fun onLogoutFinish()
    }

    private val lock = Any()

    private var loginCallback: LoginResultListener? = null

    var loginFinish: LoginFinishListener? = null

    /**
     * 获得当前登录的用户Provider名
     */
    fun getSnsProvider(): String {
        return snsProvider ?: ""
    }

    /**
     * 获得当前登录的用户Provider账号id
     */
    fun getSnsProviderId(): String {
        return snsProviderId ?: ""
    }

    /**
     * 获得当前登录的用户CS_ID
     */
    fun getCsId(): String {
        return userCsId ?: ""
    }
    
    /**
     * 获得最后登录的用户id
     */
    fun getLastLoginUserId(): String {
        return lastLoginUserId ?: ""
    }

    fun getAccountId(): String {
        return accountId ?: ""
    }

    /**
     * 获取支付专用token
     */
    fun getPayToken(): String {
        // The cached value wins. When nothing is cached, the pay interface is asked. A non-null
        // answer is cached through initPayToken, while null returns "" without caching, so the
        // next call asks again.
        var payToken = this.payToken
        if (payToken == null) {
            payToken = PayManager.payInterface?.getToken()
            payToken?.run {
                initPayToken(this)
            } ?: run {
                payToken = ""
            }
        }

        return payToken ?: ""
    }

    /**
     * 设置支付token
     */
    fun initPayToken(payToken: String?) {
        // A null or blank token is still stored, but only a non-blank one posts PayTokenEvent.
        this.payToken = payToken
        if (!payToken.isNullOrBlank()) {
            RxBus.post(PayTokenEvent())
        }
    }

    /**
     * 获取Token
     */
    fun getToken(): String {
        // isLogin() and the session checks throughout this class rest on this value.
        return loginToken ?: ""
    }

    fun getAppUserId(): String {
        return appUserId ?: ""
    }

    fun getCreated(): String {
        return created ?: ""
    }

    fun isAdult(): Boolean {
        return adult
    }

    fun isChild(): Boolean {
        return child
    }

    fun isChangeUid(): Boolean {
        return changeUid
    }

    /**
     * 登录token
     */
    @Volatile
    private var loginToken: String? = null
    /**
     * 登录用户的id
     */
    @Volatile
    private var lastLoginUserId: String? = null
    /**
     * CS_ID
     */
    @Volatile
    private var userCsId: String? = null
    /**
     * 登录的provider名
     */
    @Volatile
    private var snsProvider: String? = null
    /**
     * provider的账号id
     */
    @Volatile
    private var snsProviderId: String? = null
    /**
     * 账号id
     */
    @Volatile
    private var accountId: String? = null
    /**
     * 创建用户的时间
     */
    private var created: String? = null
    /**
     * 支付接口的Token
     */
    @Volatile
    private var payToken: String? = null

    /**
     * 应用用户id
     */
    @Volatile
    private var appUserId: String? = null

    /**
     * 是否修改过uid
     */
    @Volatile
    private var changeUid = false

    /**
     * 身份验证信息，是否已经成功
     */
    @Volatile
    var identityVerified = false
        /**
         * The value is readable from outside but changes only through login and logout.
         */
        private set

    /**
     * 是否成年
     */
    @Volatile
    private var adult = false

    /**
     * 是否为儿童
     */
    @Volatile
    private var child = false

    /*
     * Callers read these as properties as well as through the getters above.
     */
    @get:JvmName("tokenValue")
    val token: String get() = getToken()

    /**
     * Each property getter would otherwise compile to the same JVM name as the function it wraps,
     * such as getUserId(). JvmName gives it a distinct name so both can be declared.
     */
    @get:JvmName("userIdValue")
    val userId: String get() = getUserId()

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    @get:JvmName("csIdValue")
    val csId: String get() = getCsId()

    @get:JvmName("loginUserValue")
    val loginUser: Single<List<LoginUserViewData>> get() = getLoginUser()

    private val supportLazyLogin = AtomicBoolean(false)

    private fun requestAiSeeUrl(uid: String) {
        // Does nothing when no API server is configured. The result is assigned on the main thread
        // because of observeOn, and a failure only logs, leaving aiSeeUri empty so checkAiSeeUrl
        // can try again.
        if (ServerConfig.apiServer.isNullOrEmpty()) return
        ServiceLocator.getObj(MenuRemoteDataSource::class.java).loadAiSeeUrl(uid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                Logger.d("aiSeeUri:$it")
                AppSessionState.aiSeeUri = it
            }
            .doOnError { Logger.e(it) }
            .subscribe()
    }
}
