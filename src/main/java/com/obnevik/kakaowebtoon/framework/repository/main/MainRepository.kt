/*
 * Talks to the server's configuration, main, auth and gift/popup endpoints and turns each answer
 * into view data for the main screen. Most public methods share one shape:
 * ApiRequestManager.checkResponse wraps a service call, and flatMap maps ApiResponse.Success into
 * view data and ApiResponse.Failure into an ApiException error. A few methods map a failure to a
 * default value instead. refreshWxToken skips ApiRequestManager and makes its own OkHttp call on
 * the io scheduler. The gift caption rotation, the channel click time and the popup rotation keep
 * state across calls in PodoLocalPrefs and CommonPref, so each call depends on what earlier calls
 * wrote.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.GiftNotificationViewData
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ConfigurationApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthOtherTokenApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.GiftNotificationApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainContentApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainPopupApiData
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import retrofit2.Response
import app.api.AuthApi
import app.api.ConfigApi
import app.api.MainApi
import app.api.GiftPopupApi
import app.util.AppContextHolder
import app.util.DeviceInfo
import app.util.SchemeHelper
import app.util.stringColorToInt
import app.config.DateUtils
import app.datetime.toMilliseconds
import network.error.ApiException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Date

/**
 * Implements DataRepository so getData can serve the configuration list; the other methods are
 * called directly and each returns a new Single per call.
 */
class MainRepository : DataRepository<MainViewData, Any, String> {

    /**
     * The lazy delegate means the ServiceLocator lookup runs only on the first read of prefs,
     * which happens in getChannelRedDot's request builder.
     */
    private val prefsLazy = lazy { ServiceLocator.getObj(PodoLocalPrefs::class.java) }
    private val prefs: PodoLocalPrefs by prefsLazy

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<MainViewData>> {
        // Fetches the configuration with fixed app arguments and flattens it through
        // toConfigurationItems; a null result gives an empty list, not an error.
        return ApiRequestManager.checkResponse(false) {
            ServiceLocator.getObj(ConfigApi::class.java)
                .getConfigurations(
                    "net.daum.android.kakaowebtoon",
                    "chn", "3.12.0"
                )
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        Single.just(it.result.toConfigurationItems())
                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(it.responseCode, it.errorMessage))
                    }
                }
            }
    }

    /**
     * 탭 리스트 조회
     */
    fun getSubTabs(tab: String?) = ApiRequestManager.checkResponse {
        // A null result list becomes an empty list; each tab is converted with
        // toTabContentViewData, so its sub type comes from the module string.
        ServiceLocator.getObj(ConfigApi::class.java).getSubTabs(tab)
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    val data = it.result?.map { tabData -> tabData.toTabContentViewData() }
                    Single.just(data ?: emptyList())
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
        }

    /**
     * 신규 기기 정보 조회
     */
    fun getNewcomerDeviceInfo() = ApiRequestManager.checkResponse {
        ServiceLocator.getObj(MainApi::class.java).getNewcomerDeviceInfo()
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // The list holds at most one element: it is empty when the server result is
                    // null and has one entry otherwise.
                    val newcomerDeviceInfo = mutableListOf<MainViewData.MainNewcomerDeviceViewData>()
                    // When a tab is present it is built by hand, not with toTabContentViewData:
                    // eventId and url both take tab.url, campaignType is fixed to "H5", and a null
                    // title becomes an empty string.
                    it.result?.let { contentData ->
                        newcomerDeviceInfo += MainViewData.MainNewcomerDeviceViewData(
                            deviceId = contentData.deviceId,
                            newDevice = contentData.newDevice,
                            newUser = contentData.newUser,
                            activeFlag = contentData.activeFlag,
                            tab = contentData.tab?.let { tab ->
                                TabContentViewData(
                                    id = tab.id,
                                    title = tab.title ?: "",
                                    eventId = tab.url,
                                    module = tab.module,
                                    code = tab.code,
                                    subTabType = tab.module.toTabSubType(),
                                    campaignType = "H5",
                                    url = tab.url
                                )
                            },
                            totalCash = contentData.totalCash ?: 0,
                        )
                    }
                    Single.just(newcomerDeviceInfo)
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
        }

    //获取其他方登录的token
    fun getOtherToken(accessToken: String): Single<LoginCredentials> {
        // Only the first token entry returned by the server is used (see toOtherTokenData); a null
        // or empty result gives LoginCredentials with three empty strings.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(AuthApi::class.java)
                .getOtherToken(accessToken)
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        Single.just(it.result.toOtherTokenData())
                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(it.responseCode, it.errorMessage))
                    }
                }
            }
    }

    fun refreshWxToken(appId: String, refreshToken: String): Single<WxRefreshTokenViewData> {
        // The blocking HTTP call runs inside Single.create on the io scheduler, and the result is
        // delivered on the Android main thread, so subscribers may touch UI directly.
        return Single.create<WxRefreshTokenViewData> { emitter ->
                    requestWxTokenRefresh(appId, refreshToken, emitter)
                }
                    .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits exactly one terminal event per call. resultCode 0 carries the new access and refresh
     * tokens; 1 and 2 carry the raw response in ext; a blank body or any thrown exception goes to
     * onError.
     */
    private fun requestWxTokenRefresh(
        appID: String,
        refreshToken: String,
        emitter: SingleEmitter<WxRefreshTokenViewData>
    ) {
        try {
            val wxUrl =
                "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=$appID&grant_type=refresh_token&refresh_token=$refreshToken"
            // execute() blocks the calling thread, which is why refreshWxToken subscribes on
            // Schedulers.io().
            val response = OkHttpClient().newCall(
                Request.Builder().url(wxUrl).get().build()
            ).execute()
            val wxDataResponse = response.body?.string()
            val wxRequest = JSONObject()
            wxRequest.put(
                "wxData", wxDataResponse
            )
            val wxRequestDataString = wxRequest.toString()
            // A null or blank body is reported as an error before JSONObject parsing, because
            // parsing a blank string would throw anyway.
            if (wxDataResponse.isNullOrBlank()) {
                emitter.onError(NullPointerException("微信Token刷新失败"))
                return
            }
            val wxData = JSONObject(wxDataResponse)
            // Any response with an errcode field counts as a refresh failure and still succeeds
            // the Single; the caller tells the cases apart by resultCode.
            if (wxData.has("errcode")){
                val wxCode = wxData.getInt("errcode")
                when (wxCode) {
                    // These listed codes give resultCode 1; every other errcode falls to the else
                    // branch with resultCode 2.
                    40001,
                    40002,
                    40003,
                    40030,
                    42002,
                    42007,
                    46004,
                    50002 -> {
                        emitter.onSuccess(WxRefreshTokenViewData(accessToken = "", resultCode = 1, ext = wxDataResponse))
                        return

                    }
                    else -> {
                        emitter.onSuccess(WxRefreshTokenViewData(accessToken = "", resultCode = 2, ext = wxDataResponse))
                        return
                    }
                }
            }
            // getString throws JSONException when a key is missing, and the catch below turns that
            // into onError instead of a result code.
            val accessToken = wxData.getString("access_token")
            val newRefreshToken = wxData.getString("refresh_token")
            // A present but blank access_token is treated like an unknown failure: resultCode 2
            // with no ext payload.
            if (!accessToken.isNullOrBlank() && accessToken.isNotEmpty()) {
                emitter.onSuccess(WxRefreshTokenViewData(accessToken =  accessToken, resultCode = 0, refreshToken = newRefreshToken))
            } else {
                emitter.onSuccess(WxRefreshTokenViewData(accessToken = "", resultCode = 2))

            }
        } catch (e: Exception) {
            JSONObject().apply {
                put("wxError", e.toString())
            }.toString()

            // Every exception, whether network, JSON or otherwise, ends the Single with onError,
            // so subscribers need an error handler.
            emitter.onError(e)
        }
    }

    /**
     * 신규 유저 카운트다운 조회
     */
    @Suppress("UNCHECKED_CAST")
    fun checkNewcomerCountdown(): Single<Any> = ApiRequestManager.checkResponse {
        // The cast lets checkResponse treat the API's Single as one carrying ApiResult<Any>; the
        // unchecked warning is suppressed above.
        ServiceLocator.getObj(MainApi::class.java).checkNewcomerCountdown() as Single<Response<ApiResult<Any>>>
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // Kotlin's toString on a null result gives the text "null", so a success with
                    // no body emits "null", not an empty string.
                    Single.just(it.result.toString())
                }
                is ApiResponse.Failure -> {
                    // A failure never errors the stream; it emits an empty string instead, which
                    // callers must handle like "no countdown".
                    Single.just("")
                }
            }
        }

    fun checkTime() = ApiRequestManager.checkResponse {
        ServiceLocator.getObj(AuthApi::class.java).checkTime()
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // A missing server time becomes 0L, the same value a failure gives, so 0 means
                    // "time unknown" for both cases.
                    Single.just(CheckTimeViewData(it.result ?: 0L))
                }
                is ApiResponse.Failure -> {
                    Single.just(CheckTimeViewData(0L))
                }
            }
        }

    /**
     * channel 탭 小红点信息 조회
     */
    fun getChannelRedDot() = ApiRequestManager.checkResponse {
        // Sends the stored channel-completed-tab click time; formatClickTime stores the current
        // time first when none has been recorded, so the first call changes prefs.
        ServiceLocator.getObj(MainApi::class.java).getChannelRedDot(formatClickTime(prefs.clickChannelCompletedTabTime))
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // Each entry's title is uppercased before toTabSubType, so a title of
                    // "channel_new" maps to CHANNEL_NEW; unmatched titles map to UNKNOWN.
                    val channelRedDot = mutableListOf<MainViewData.MainChannelRedDotViewData>()
                    it.result?.map { contentData ->
                        channelRedDot += MainViewData.MainChannelRedDotViewData(
                            type = contentData.title?.uppercase().toTabSubType(),
                            isRedDot = contentData.redDot
                        )
                    }
                    Single.just(channelRedDot)
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
        }

    /**
     * 未记录点击时间(0)时记录当前时间，否则使用已记录的点击时间
     */
    private fun formatClickTime(clickTime: Long): String {
        // 0 is the "never recorded" marker. The first call writes the current millis back to
        // prefs, so every later call formats that same stored instant until something else changes
        // it.
        return if (clickTime == 0L) {
            val currentDay = System.currentTimeMillis()
            prefs.clickChannelCompletedTabTime = currentDay
            DateUtils.getDateToServerString(Date(currentDay))

        } else {
            DateUtils.getDateToServerString(Date(clickTime))

        }
    }

    /**
     * 主页 处理
     */
    @Deprecated("no use")
    fun getMainIconCampaign() = ApiRequestManager.checkResponse {
        ServiceLocator.getObj(MainApi::class.java).getMainIconCampaign()
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // A missing id becomes -1L, and each landing url passes through
                    // SchemeHelper.makeScheme before it reaches the view.
                    val contentList = it.result?.map { data ->
                       MainViewData.MainIconCampaignViewData(
                            id = data.id ?: -1L,
                            iconUrl = data.iconImg,
                            url = SchemeHelper.makeScheme(data.url),
                        )
                    }
                    Single.just(contentList ?: emptyList())
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
        }

    /**
     * 主页 飘顶 안내
     */
    fun getMainTopNotificationData() = ApiRequestManager.checkResponse {
        ServiceLocator.getObj(MainApi::class.java).getMainTopNotification()
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // Every nullable text field falls back to an empty string, so the view never
                    // receives null fields; a null list becomes an empty list.
                    val contentList = it.result?.map { data ->
                        MainTopNotificationViewData(
                            id = data.id ?: "",
                            title = data.title ?: "",
                            desc = data.body ?: "",
                            imageUrl = data.img ?: "",
                            landingUrl = data.landingUrl ?: "",
                            type = data.type ?: "",
                        )
                    }
                    Single.just(contentList ?: emptyList())
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
        }

    /**
     * 主页 顶部 导航条
     */
    fun getMainTopBarData() = ApiRequestManager.checkResponse {
        ServiceLocator.getObj(MainApi::class.java).getMainTopBarData()
    }
        .flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // id is passed through as received, while the text and URL fields default to
                    // empty strings.
                    val contentList = it.result?.map { data ->
                        MainTopBarViewData(
                            id = data.id,
                            title = data.promotionText ?: "",
                            thumbnailImage = data.thumbnailImage ?: "",
                            landingUrl = data.landingUrl ?: "",
                        )
                    }
                    Single.just(contentList ?: emptyList())
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
        }

    /**
     * 主页 礼物飘顶 提示
     */
    fun loadGiftNotification(): Single<GiftNotificationViewData> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(GiftPopupApi::class.java).getGiftNotification()
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        // A null success result still goes through toGiftNotificationData, which
                        // returns a default object without touching prefs.
                        Single.just(it.result.toGiftNotificationData())
                    }
                    is ApiResponse.Failure -> {
                        // A failure is not an error here: it yields the same default
                        // GiftNotificationViewData as a null result, and the stored caption state
                        // is left unchanged.
                        Single.just(null.toGiftNotificationData())
                    }
                }
            }

    /**
     * 其他方登陆token 获取
     */
    private fun List<AuthOtherTokenApiData>?.toOtherTokenData(): LoginCredentials {
        // Only index 0 is read; any further entries are ignored. Missing fields inside that entry
        // become empty strings.
        if (this.isNullOrEmpty()) {
            return LoginCredentials("", "", "")
        }
        val item = this[0]

        return LoginCredentials(
            openId = item.providerId ?: "",
            token = item.providerSubId ?: "",
            loginMethod = item.loginMethod ?: ""
        )
    }

    /**
     * 礼物飘顶 数据 转换
     */
    private fun GiftNotificationApiData?.toGiftNotificationData(): GiftNotificationViewData {
        // Picks one caption per call from textArray, rotating through it across calls by using the
        // list and index stored in prefs, and works out the red point from event ids seen before.
        if (this == null) {
            return GiftNotificationViewData()
        }
        // The server flag defaults to true, and it is only turned off when the rotation moves past
        // a stored index that is not -1.
        var showDefaultIcon = this.needDefaultIcon ?: true  //是否展示默认飘顶
        var finalCaptionList = mutableListOf<String>()

        val giftPopupSpUtil = ServiceLocator.getObj(PodoLocalPrefs::class.java)
        val gson = Gson()
        val lastTextArray = textArray ?: emptyList()
        val lastArrayString = giftPopupSpUtil.giftNotifications //上次飘顶文案
        val lastArrayStringV2 = gson.toJson(lastTextArray)
        // The stored JSON is the caption list from the previous call; below, the raw strings are
        // compared to detect whether the server sent the same batch.
        val lastArray: List<String>? = gson.fromJson(lastArrayString, object: TypeToken<List<String>>(){}.type)
        val lastArrayID = giftPopupSpUtil.giftNotificationIndex //上次飘顶文案下标
        // captionIndex starts as the stored index, so if textArray is empty the stored index is
        // written back unchanged.
        var captionIndex = lastArrayID //文案下标
        try {
            when {
                //飘顶文案数据不为空
                lastTextArray.isNotEmpty() -> {
                    //本地没有飘顶文案
                    if (lastArray.isNullOrEmpty()) {
                        // Advances one step, e.g. stored index 1 with 3 captions gives index 2 and
                        // hides the default icon; stored index 2 with 3 captions wraps to 0.
                        // Stored index -1 gives 0 but keeps the server's icon flag.
                        if (lastTextArray.size > lastArrayID + 1) {
                            if (lastArrayID != -1) {
                                showDefaultIcon = false
                            }
                            captionIndex = lastArrayID + 1
                        } else {
                            //飘顶文案全部播放完一遍,从头开始
                            captionIndex = 0
                        }
                        finalCaptionList.add(lastTextArray[captionIndex])
                    } else {
                        //库存文案匹配本地文案
                        if (lastArrayString == lastArrayStringV2) {
                            if (lastTextArray.size > lastArrayID + 1) {
                                if (lastArrayID != -1) {
                                    showDefaultIcon = false
                                }
                                captionIndex = lastArrayID + 1
                            } else {
                                //飘顶文案全部播放完一遍,从头开始
                                captionIndex = 0
                            }
                            finalCaptionList.add(lastTextArray[captionIndex])
                        } else {//文案不是同一批，从头开始重置
                            // For a new batch the rotation restarts at the first caption, and
                            // showDefaultIcon keeps the server value.
                            captionIndex = 0
                            finalCaptionList.add(lastTextArray[captionIndex])
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // If any step above throws, every caption is shown instead of a single rotated one.
            for (item in lastTextArray) {
                finalCaptionList.add(item)
            }
        }
        // The current list and chosen index are always saved, so the next call continues from
        // here, e.g. index 2 now means index 0 next time for a 3-item list.
        giftPopupSpUtil.giftNotifications = gson.toJson(lastTextArray)
        giftPopupSpUtil.giftNotificationIndex = captionIndex

        //红点展示
        val lastEventSp = giftPopupSpUtil.giftEventIds
        var showRedPoint = false
        // The red point is set when at least one current event id is missing from the stored ids,
        // e.g. current [5, 7] against stored [5] gives true because 7 is new.
        val lastEventIds: MutableList<Long>? = gson.fromJson(lastEventSp, object : TypeToken<MutableList<Long>>() {}.type)
        val curEventIds = this.availableEventIds
        // The stored ids are only reset to an empty JSON array when the server sends no events;
        // with events present this method reads giftEventIds but does not write it.
        when {
            curEventIds?.isNotEmpty() == true ->  {
                if (lastEventIds.isNullOrEmpty()) {
                    showRedPoint = true
                } else {
                    curEventIds.forEach {
                        if (!lastEventIds.contains(it)) {
                            showRedPoint = true
                        }
                    }
                }
            }

            else -> giftPopupSpUtil.giftEventIds = "[]"
        }

        // availableEventIds is passed on, so the caller can see the ids that decided the red
        // point; null becomes an empty list.
        return GiftNotificationViewData(finalCaptionList, showDefaultIcon, showRedPoint, this.availableEventIds ?: emptyList(), this.newcomerText)
    }

    /**
     * Builds the configuration list in a fixed order: region, language, host, app version and
     * permissions, then one entry per display page. A null input gives an empty list.
     */
    private fun ConfigurationApiData?.toConfigurationItems(): MutableList<MainViewData> {
        val configurations: MutableList<MainViewData> = mutableListOf()
        if (this == null) {
            return configurations
        }
        this.let { data ->
            val presetType = if (DeviceInfo.isTablet(AppContextHolder.context)) "LARGE" else "SMALL"
            // The launch image is the first entry whose imgType matches "LARGE" on tablets or
            // "SMALL" otherwise, ignoring case; with no match the url is null.
            val url = data.launchImages?.firstOrNull { presetType.equals(it.imgType, true) }?.imgUrl
            configurations.add(
                MainViewData.RegionInfo(
                    region = "zhc",
                    exposeAdultBadge = data.exposeAdultBadge,
                    launchImageUrl = url
                )
            )

            // Region and language are fixed to "zhc" whatever the server returns.
            configurations.add(MainViewData.LanguageInfo(listOf("zhc")))

            configurations.add(
                MainViewData.HostInfo(
                    member = data.host?.member ?: "",
                    service = data.host?.service ?: "",
                    webview = data.host?.webview ?: "",
                    cdn = data.host?.cdn ?: "",
                    privateServer = data.privacyInfo
                        ?: "https://privacy.qq.com/document/preview/dfaa6671c3e444e888098ed90573cf91"
                )
            )

            // A missing version becomes "0.0.0", and upNotice comes from toUpgradeType, so an
            // unknown value means no upgrade prompt.
            configurations.add(
                MainViewData.AppVersionInfo(
                    minVersion = data.appVersion?.android?.minVersion ?: "0.0.0",
                    storeVersion = data.appVersion?.android?.storeVersion ?: "0.0.0",
                    versionNotice = data.appVersion?.android?.getVersionNoticeFlag() ?: false,
                    downUrl = data.downloadUrl ?: "",
                    upNotice = data.toUpgradeType(),
                    appUpContent = data.upgradeNoticeText ?: ""
                )
            )

            // Boolean permissions default differently: comment, pay, share and the barrage feature
            // flag default to true when absent, the rest default to false.
            configurations.add(
                MainViewData.PermissionInfo(
                    canComment = data.canComment ?: true,
                    canPay = data.canPay ?: true,
                    canShare = data.canShare ?: true,
                    isAudit = data.androidPublish ?: false,
                    isPost = data.isPost ?: false,
                    isOpenRsa = data.rsaBaseResponse?.bgRsaSwitch ?: false,
                    apiList = data.rsaBaseResponse?.bgRsaUrl?.filterNotNull(),
                    canPublishBarrage = data.enablePublishBarrage ?: false,
                    canShowBarrage = data.enableShowBarrage ?: false,
                    enableBarrage = data.enableBarrageFunc ?: true,
                    jumpTabCodeOnAppStartUp = data.jumpTabCodeOnAppStartUp
                        ?: "",
                    experimentCode = data.experimentCode ?: "",
                    experimentMap = data.experimentMap,
                    canShowMall = data.showMall,
                    mallLandingUrl = data.mallLandingUrl
                )
            )

            // Each non-null display adds one MainTabContentViewData per page, with its sub tabs
            // converted and sorted by sort; a missing language becomes "chn".
            data.displays?.filterNotNull()?.forEach {display ->
                display.displayPages?.let { pages ->
                    pages.forEach{ page ->
                        configurations += MainViewData.MainTabContentViewData(
                            language = display.language ?: "chn",
                            mainViewId = page.id,
                            mainTab = page.toTabContentViewData(),
                            subTabs = page.tabs?.map { tab -> tab.toTabContentViewData() }?.sortedBy { item -> item.sort }?.toMutableList(),
                        )
                    }

                }
                // The elvis binds before the comparison, so this reads (size or 0) < 5. E.g. 3
                // pages add 3 more entries tagged isCopyFromPosition 0, 1 and 2, while 5 or more
                // pages add no copies.
                if (display.displayPages?.size ?: 0 < 5) {
                    // display 페이지가 5개 미만이면 index 를 붙여 한 번 더 추가
                    display.displayPages?.forEachIndexed { index, page ->
                        configurations += MainViewData.MainTabContentViewData(
                            language = display.language ?: "chn",
                            mainViewId = page.id,
                            mainTab = page.toTabContentViewData(),
                            subTabs = page.tabs?.map { tab -> tab.toTabContentViewData() }?.sortedBy { item -> item.sort }?.toMutableList(),
                            isCopyFromPosition = index
                        )
                    }
                }
            }
        }
        return configurations
    }

    /**
     * 主页 弹窗
     */
    fun getPopupData(): Single<List<MainViewData>> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(GiftPopupApi::class.java).getPopup()
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> {
                        Single.just(it.result.toPopupItems())

                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(it.responseCode, it.errorMessage))
                    }
                }
            }

    /**
     * Returns at most one notice followed by at most one event popup. The event is chosen by
     * rotating through the server's events, skipping expired ones and ones marked "not show again"
     * in CommonPref.
     */
    private fun MainPopupApiData?.toPopupItems(): List<MainViewData> {
        val popupItems = mutableListOf<MainViewData>()
        if (this == null) {
            return popupItems
        }
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        // A force-exit notice is always added. Any other notice is skipped only when both its id
        // and its lastModifiedDateTime equal the stored not-show-again values, so an edit on the
        // server shows it again.
        this.notice?.let { notice ->
            if (notice.forceExit) {
                popupItems += MainViewData.MainPopupNoticeViewData(
                    id = notice.id,
                    title = notice.title,
                    subTitle = notice.subTitle,
                    forceExit = notice.forceExit,
                    buttonTitle = notice.buttonTitle,
                    contents = notice.contents,
                    lastModifiedDateTime = notice.lastModifiedDateTime
                )
            } else if (notice.id != commonPref.notShowAgainNoticePopupId || notice.lastModifiedDateTime != commonPref.noticePopupLastModifiedDateTime) {
                popupItems += MainViewData.MainPopupNoticeViewData(
                    id = notice.id,
                    title = notice.title,
                    subTitle = notice.subTitle,
                    forceExit = notice.forceExit,
                    buttonTitle = notice.buttonTitle,
                    contents = notice.contents,
                    lastModifiedDateTime = notice.lastModifiedDateTime
                )
            }
        }
        //记录点击不再提示的活动及其 endTime
        val map: HashMap<String, String> = commonPref.lastNotShowAgainEventIds ?: HashMap()
        // The keys are copied into a separate list so that the loop below can remove entries from
        // the map while iterating.
        val cache: MutableList<String> = mutableListOf()
        cache.addAll(map.keys)
        val gson = Gson()

        //local缓存
        val cacheShowEventId = commonPref.lastShowEventId
        val cacheShowEventIds = commonPref.lastShowRemoteEventIds

        val remoteCache =  HashMap<String, MainPopupApiData.Event>()
        //pull remote events
        val cacheListShowEventIds = mutableListOf<String>()
        // cacheListShowEventIds keeps the server's order and is used for index positions, while
        // remoteCache looks up events by string id.
        this.event?.forEach {
            val id = it.id.toString()
            cacheListShowEventIds.add(it.id.toString())
            remoteCache[id] = it
        }

        //判断当前请求活动集合和缓存活动集合是否相同， 如果不同，活动弹窗重新开始
        val curShowEventIds = gson.toJson(cacheListShowEventIds)
        // The id list is compared as a JSON string, e.g. ["10","11","12"]; if it differs from the
        // stored one, the last shown id is dropped so the rotation restarts from index 0.
        var curShowEventId = if (cacheShowEventIds == curShowEventIds) cacheShowEventId else ""
        commonPref.lastShowRemoteEventIds = curShowEventIds

        //remove not counts in remote cache
        cache.forEach {
            // A stored id that the server no longer sends is removed only after its saved end time
            // has passed. An id still sent gets its end time refreshed from the server, or an
            // empty string if absent.
            val currentTime = System.currentTimeMillis()
            if (!cacheListShowEventIds.contains(it)) {
                if (currentTime > map[it].toMilliseconds()) {
                    map.remove(it)
                }
            } else {
                val event = remoteCache[it]
                val lastTime = event?.endDateTime ?: ""
                map[it] = lastTime
            }
        }

        // Saves the pruned map before selection, so the skip check below and later calls see the
        // same not-show-again set.
        commonPref.lastNotShowAgainEventIds = map

        //寻找缓存id 在远程返回的数组中的index
        var cacheIndex = if (curShowEventId.isNotBlank() && cacheListShowEventIds.contains(curShowEventId)) {
            // The stored id is read from lastShowEventId but is not written back by this method.
            cacheListShowEventIds.indexOf(curShowEventId)
        } else {
            -1
        }

        //遍历远程返回的event数组， 从缓存id的下一位开始，跳过不再提示 和 已过期的event
        var showEvent: MainPopupApiData.Event? = null
        // Skip checks below use one timestamp taken here, so all events are judged against the
        // same instant.
        val curTime = System.currentTimeMillis()
        val total = this.event?.size ?: 0
        if (total != 0) {
            // Scans each event exactly once, starting just after the last shown one and wrapping
            // around. E.g. 3 events with last shown at index 1 check indexes 2, 0 and 1 in that
            // order.
            val startIndex = if (cacheIndex == -1) 0 else cacheIndex + 1
            val totalCountIndex = startIndex + total
            cacheIndex = -1
            this.event?.let { eventIds ->
                var index = startIndex
                while (index < totalCountIndex) {
                    val removeEventItem = eventIds[index % total]
                    // An event is skipped if its end time has passed or its id is a key in the
                    // not-show-again map.
                    if (curTime > removeEventItem.endDateTime.toMilliseconds()
                        || (map[removeEventItem.id.toString()] != null)
                    ) {// 超过展示时间 或有不再提示的数据
                        index++
                    } else { //当前ID不为空 未过期
                        // cacheIndex was reset to -1 before the scan, so it stays -1 and no event
                        // is shown when every event is skipped.
                        cacheIndex = index % total
                        break
                    }
                }
            }
        }
        //取出一个可以展示的
        if (cacheIndex >= 0) {
            // Checks the not-show-again map once more before the event is taken from remoteCache;
            // any exception here just leaves no event.
            try {
                val key = cacheListShowEventIds[cacheIndex]
                if (!map.containsKey(key)) {
                    showEvent = remoteCache[key]
                }
            } catch (e: Exception) {
                showEvent = null
            }
        }

        // currentPosition carries the chosen index in the server's list, and the landing url
        // passes through SchemeHelper.makeScheme.
        if (showEvent != null) {
            popupItems += MainViewData.MainPopupEventViewData(
                id = showEvent.id,
                title = showEvent.title,
                subTitle = showEvent.subTitle,
                thumbnailImage = showEvent.thumbnailImage,
                backgroundImage = showEvent.backgroundImage,
                buttonTitle = showEvent.buttonTitle,
                landingUrl = SchemeHelper.makeScheme(showEvent.landingUrl),
                lastModifiedDateTime = showEvent.lastModifiedDateTime,
                eventEndTime = showEvent.endDateTime ?: "",
                type = showEvent.type ?: "",
                h5Address = showEvent.h5Address ?: "",
                currentPosition = cacheIndex,
                backgroundColor = showEvent.backgroundColor.stringColorToInt(),
            )
        }
        return popupItems
    }

    /**
     * Only "no", "suggest" and "must" are matched, and they are case-sensitive; null or any other
     * value falls back to NO.
     */
    private fun ConfigurationApiData.toUpgradeType(): MainViewData.AppVersionInfo.UpNoticeType {
        return when (this.upgradeNotice) {
            "no" -> {
                MainViewData.AppVersionInfo.UpNoticeType.NO
            }
            "suggest" -> {
                MainViewData.AppVersionInfo.UpNoticeType.SUGGEST
            }
            "must" -> {
                MainViewData.AppVersionInfo.UpNoticeType.MUST
            }
            else -> {
                MainViewData.AppVersionInfo.UpNoticeType.NO
            }
        }
    }

    /**
     * contentType and subTabType both come from module, through toTabType and toTabSubType; a null
     * placement becomes an empty string.
     */
    private fun MainContentApiData.toTabContentViewData(): TabContentViewData {
        val tabType = this.module.toTabType()
        val tabSubType = this.module.toTabSubType()
        return TabContentViewData(
            id = this.id,
            channelCampaignId = this.channelCampaignId,
            title = this.title,
            eventId = this.eventId,
            bgColor = this.bgColor,
            module = this.module,
            code = this.code,
            contentType = tabType,
            subTabType = tabSubType,
            placement = this.placement ?: "",
            sort = this.sort,
            campaignType = this.campaignType,
            url = this.url
        )
    }

    /**
     * Exact, case-sensitive matches only. Both "MAIN" and "EXPLORE_FEATURED" map to KAKAO_WEBTOON,
     * and null or unknown modules give UNKNOWN.
     */
    private fun String?.toTabType(): MainEntryPoint {
        return when (this) {
            "MAIN" -> MainEntryPoint.KAKAO_WEBTOON
            "RANK" -> MainEntryPoint.RANK
            "GENRE" -> MainEntryPoint.CATEGORY
            "ACTIVITY" -> MainEntryPoint.ACTIVITY
            "EXPLORE" -> MainEntryPoint.EXPLORE
            "EXPLORE_TOPIC" -> MainEntryPoint.EXPLORE_TOPIC
            "CHANNEL" -> MainEntryPoint.CHANNEL_WEBTOON
            "CHANNEL_FREE" -> MainEntryPoint.CHANNEL_FREE
            "GIFT" -> MainEntryPoint.GIFT
            "HISTORY" -> MainEntryPoint.MY_PAGE
            "MAIN_FEATURED" -> MainEntryPoint.MAIN_FEATURED
            "EXPLORE_FEATURED" -> MainEntryPoint.KAKAO_WEBTOON
            else -> MainEntryPoint.UNKNOWN
        }
    }

    private fun String?.toTabSubType(): MainSectionType {
        // The prefix checks run before the exact matches, so "RANK_DAILY" gives RANK. A bare
        // "RANK" matches neither prefix nor any listed value, so it gives UNKNOWN.
        if (this != null && this.startsWith("RANK_")) {
            return MainSectionType.RANK
        } else if (this != null && this.startsWith("GENRE_")) {
            return MainSectionType.GENRE_CLASSIFY
        }
        return when (this) {
            "NEWCOMER_WELFARE" -> MainSectionType.NEWCOMER_WELFARE
            "HISTORY_LIKE_CONTENT" -> MainSectionType.HISTORY_LIKE_CONTENT
            "HISTORY_PURCHASED_CONTENT" -> MainSectionType.HISTORY_PURCHASED_CONTENT
            "HISTORY_RECENT_READ" -> MainSectionType.HISTORY_RECENT_READ
            "HISTORY_DOWNLOAD" -> MainSectionType.HISTORY_DOWNLOAD
            "MAIN_FEATURED" -> MainSectionType.MAIN_FEATURED
            "GIFTBOX_ACTIVITY" -> MainSectionType.GIFT_BOX_ACTIVITY
            "GIFTBOX_TICKET" -> MainSectionType.GIFT_BOX_TICKET
            "MAIN_CUSTOM"-> MainSectionType.MAIN_CUSTOM
            "EXPLORE_TOPIC"-> MainSectionType.EXPLORE_TOPIC //专题
            "CHANNEL_COMPLETED" -> MainSectionType.CHANNEL_COMPLETED //完结
            "CHANNEL_WEEKDAYS" -> MainSectionType.CHANNEL_WEEK //连载
            "CHANNEL_NEW" -> MainSectionType.CHANNEL_NEW
            "EXPLORE_FEATURED" -> MainSectionType.EXPLORE_HOME
            "MAIN_SPECIAL" -> MainSectionType.MAIN_SPECIAL
            else -> MainSectionType.UNKNOWN
        }
    }
}
