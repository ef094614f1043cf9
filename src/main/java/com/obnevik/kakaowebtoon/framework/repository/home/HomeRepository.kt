/*
 * Builds the list of view data for one content's home screen from server responses. It also
 * exposes the ticket, gift, wait-speed and advertisement requests that the screen makes. getData
 * wraps the content-info call in ApiRequestManager.checkResponse and passes the ApiResponse to
 * mapWebtoonResult, which turns a failure into an ApiException and a success into a flat list
 * through convertApiDataToViewData. Most other public methods follow the same shape: get an API
 * from ServiceLocator, wrap the call, then apply an extension-lambda mapper that maps Success to
 * view data and Failure to Single.error. getAdvertisement and getAvailableTicketCount instead read
 * the raw Retrofit Response and recover from every error. Converting content info also writes to
 * PodoLocalPrefs through mapWaitForFreeInfo.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

import android.graphics.Color
import androidx.annotation.VisibleForTesting
import app.api.GiftApi
import app.api.MainApi
import app.api.TicketApi
import app.api.WebtoonInfoApi
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.DataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.BuyWaitSpeedApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeAdvertisementApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeTicketApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWaitForFreeApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWaitSpeedApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.getArtistsNameFromArtistList
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftTicketReceiveApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import app.config.NumberFormatter
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import retrofit2.Response
import io.reactivex.Single
import app.garteto.BuyWaitSpeedViewData
import app.garteto.HomeWaitForFreeViewData
import app.garteto.HomeWaitSpeedViewData
import app.garteto.getGidamooInterval
import app.garteto.getGidamooProgress
import app.garteto.getWaitForFreeInterval
import app.garteto.getWaitForFreeTime
import app.garteto.getWaitSpeed
import app.garteto.isWaitFree
import app.util.AppContextHolder
import app.util.AppUtils
import app.util.ClickGuard
import app.util.stringColorToInt
import app.util.string

/**
 * Implements DataSource with String keys. getData does not read repoKey or dataLoadType, and takes
 * the content id from extras. The class keeps no mutable fields of its own. Its private vals are
 * extension or function lambdas, called as if they were methods.
 */
class HomeRepository : DataSource<HomeWebtoonViewData, String> {
    /**
     * Flattens one content response into the ordered list the screen renders. The order of the
     * adds below is the display order. For a response with two collection tabs and one
     * advertisement group holding three ads, the result is: WebtoonInfo, PromotionInfo if that
     * field is present, UniverseInfo with index 1, UniverseInfo with index 2, and then three
     * HomeEventBannerData.
     */
    @VisibleForTesting
    fun convertApiDataToViewData(data: HomeWebtoonApiData?): List<HomeWebtoonViewData> {
        // Each branch below appends to this one list, so moving an add changes what the screen
        // shows first.
        val list = mutableListOf<HomeWebtoonViewData>()
        // A null response gives an empty list, not an error, so callers of getData see an empty
        // success.
        data ?: return list
        // The string form of the id is the key for the stored speed-price map, and it is also used
        // to filter the current content out of its own collections.
        val webtoonId = data.id.toString()

        // WebtoonInfo is always the first element. A null background colour falls back to black,
        // and missing statistics count as 0 before formatting. isSelling is false only for the
        // exact status "STOP_SELLING", so a null status counts as selling. Building
        // waitForFreeInfo may write a new price to prefs.
        list.add(
            HomeWebtoonViewData.WebtoonInfo(
                webtoonId = webtoonId,
                seoId = data.seoId,
                characterImageUrl = data.featuredCharacterImageA,
                characterVideoUrl = if (ClickGuard.playerDeviceBlackList()) {
                    // When ClickGuard.playerDeviceBlackList() returns true, the video URL is null
                    // whatever the server sent.
                    null
                } else {
                    // A null or empty animation value gives null. Otherwise ".mp4" is appended, so
                    // "clip" becomes "clip.mp4".
                    data.featuredCharacterAnimation.takeUnless { it.isNullOrEmpty() }?.plus(".mp4")
                },
                characterVideoFirstFrameUrl = data.featuredCharacterAnimationFirstFrame,
                characterVideoLastFrameUrl = data.featuredCharacterAnimationLastFrame,
                backgroundImageUrl = data.backgroundImage,
                backgroundColor = data.backgroundColor?.let { c ->
                    c.stringColorToInt()
                } ?: Color.BLACK,
                webtoonTitle = data.title,
                artistName = data.authors.getArtistsNameFromArtistList(),
                genre = data.genre,
                viewCount = NumberFormatter.getTextNum(data.statistics?.viewCount ?: 0L),
                likeCount = NumberFormatter.getTextNum(data.statistics?.likeCount ?: 0L),
                characterImageBUrl = data.featuredCharacterImageB,
                titleImageBUrl = data.titleImageB,
                universeImageUrl = data.thumbnailImage,
                adult = data.adult,
                isSelling = data.status != "STOP_SELLING",
                synopsis = data.synopsis.orEmpty(),
                sharingThumbnailImage = data.sharingThumbnailImage.orEmpty(),
                upCount = data.episodeDisplayCount?.toInt() ?: 0,
                comicStatus = ComicStatus.getComicStatus(data.onGoingStatus),
                weekdays = data.openPolicy?.weekdays,
                updateHour = data.openPolicy?.updateHour.orEmpty(),
                isSuperWaitForFree = data.superWaitForFree ?: false,
                waitForFreeInfo = mapWaitForFreeInfo(data.waitForFreeInfo, webtoonId),
                contentUpStr = getComicStatusText(data),
                rankImg = data.rankResId,
                existWallpaper = data.existWallpaper ?: false
            )
        )
        // Added only when the field is present. An empty list still adds a PromotionInfo with no
        // videos.
        data.ipPromotionVideos?.let { promotions ->
            list.add(
                HomeWebtoonViewData.PromotionInfo(
                    videos = promotions.map { info ->
                        VideoData(
                            coverImage = info.horizontalVideoScreenShot.orEmpty(),
                            videoUrl = "${info.horizontalVideo}.mp4",
                        )
                    }
                )
            )
        }
        // Each entry here becomes one UniverseInfo tab.
        val universeData = data.collections
        // With no collections, one placeholder tab is added and the method returns here. This
        // skips the advertisement loop, so no event banners are produced on this path.
        if (universeData.isNullOrEmpty()) {
            // Built from a prefix and the content id, so content 123 gives "temp:123".
            val unknownTabId = "temp:${webtoonId}"
            // The placeholder has matching type Unknown, a totalCount of 1, and a single entry
            // describing the current content itself. It has no label, so the label colours keep
            // their defaults.
            HomeWebtoonViewData.UniverseInfo(
                universeId = unknownTabId,
                contentId = webtoonId,
                matchingType = HomeTabType.Unknown,
                totalCount = 1,
                universeContentList = listOf(
                    HomeWebtoonViewData.UniverseContent(
                        universeId = unknownTabId,
                        contentId = webtoonId,
                        seoId = data.seoId,
                        title = data.title,
                        characterImageUrl = data.featuredCharacterImageA,
                        backgroundImageUrl = data.backgroundImage,
                        backgroundColor = data.backgroundColor?.let { c ->
                            c.stringColorToInt()
                        } ?: Color.BLACK,
                        artistName = data.authors.getArtistsNameFromArtistList(),
                        viewCount = NumberFormatter.getTextNum(data.statistics?.viewCount ?: 0L),
                        likeCount = NumberFormatter.getTextNum(data.statistics?.likeCount ?: 0L),
                        adult = data.adult
                    )
                ),
            ).also {
                // This is added after the PromotionInfo, so the ordering matches the collection
                // path.
                list.add(it)
            }
            // This early return keeps the tab loop from running on a null or empty list.
            return list
        }
        // The index is incremented before it is used, so the first tab gets 1, the second gets 2,
        // and so on.
        var currentIndex = 0

        // Tabs keep the server's order. A tab with null contents is still added, but with an empty
        // content list.
        universeData.forEach { tab ->
            currentIndex++
            val tabId = tab.id.toString()
            // mutableSetOf keeps insertion order, so toList later preserves the server order. An
            // entry equal to one already in the set is not added a second time.
            val universeContents = mutableSetOf<HomeWebtoonViewData.UniverseContent>()
            // When contents is null, neither the items nor the trailing dummy entry are added.
            tab.contents?.let { contents ->
                contents.forEach { item ->
                    if (webtoonId != item.id.toString()) {
                        // Entries whose id matches the current content are skipped. The adult flag
                        // is taken from the current content, not from the item.
                        universeContents.add(
                            HomeWebtoonViewData.UniverseContent(
                                universeId = tabId,
                                contentId = item.id.toString(),
                                seoId = item.seoId,
                                title = item.title,
                                characterImageUrl = item.featuredTabThumbnailImage,
                                backgroundImageUrl = item.backgroundImage,
                                backgroundColor = item.backgroundColor?.let { c ->
                                    c.stringColorToInt()
                                } ?: Color.BLACK,
                                universeImageUrl = item.thumbnailImage,
                                artistName = item.authors.getArtistsNameFromArtistList(),
                                viewCount = NumberFormatter.getTextNum(item.statistics?.viewCount ?: 0L),
                                likeCount = NumberFormatter.getTextNum(item.statistics?.likeCount ?: 0L),
                                adult = data.adult
                            )
                        )
                    }
                }
                // 当前作品自身作为合集的最后一项
                universeContents.add(
                    HomeWebtoonViewData.UniverseContent(
                        universeId = tabId,
                        contentId = webtoonId,
                        isLastDummy = true,
                    )
                )
            }

            // The label text colour depends only on the parsed type: black for AI and white
            // otherwise. A missing label background falls back to white.
            val matchingType = parseMatchingType(tab.matchingType)
            // totalCount uses the server's count rather than the list size. The list size can
            // differ because the current content is filtered out and a dummy entry is appended.
            val currentContentsTotalNum = tab.totalContentCount
            list.add(
                HomeWebtoonViewData.UniverseInfo(
                    universeId = tabId,
                    contentId = webtoonId,
                    matchingType = matchingType,
                    matchingRule = tab.matchingRule,
                    label = tab.label,
                    labelTextColor = getMatchingTypeColor(
                        matchingType
                    ),
                    labelBackgroundColor = tab.labelBackgroundColor?.let { c ->
                        c.stringColorToInt()
                    } ?: Color.WHITE,
                    contentTitle = tab.contentTitle,
                    title1 = tab.title1,
                    title2 = tab.title2,
                    totalCount = currentContentsTotalNum,
                    universeContentList = universeContents.toList(),
                    index = currentIndex,
                    torosHashKey = tab.torosLog?.hashKey,
                    impressionId = tab.torosLog?.impressionId
                )
            )
        }

        // Each group adds one banner for every adList entry. Only the first entry of a group
        // carries the group title, so a group titled "A" with three ads yields the names "A", "",
        // "".
        data.advertisement?.let {
            // A group whose adList is null adds nothing.
            it.forEach { item ->
                item.adList?.forEachIndexed { index, subItem ->
                    list.add(
                        HomeWebtoonViewData.HomeEventBannerData(
                            eventName = if (index == 0) item.adTitle.orEmpty() else "",
                            type = parseAdType(subItem.type),
                            title = subItem.title.orEmpty(),
                            desc = subItem.desc ?: "",
                            buttonText = subItem.buttonText.orEmpty(),
                            foldButtonText = subItem.foldButtonText.orEmpty(),
                            buttonActive = subItem.buttonActive ?: true,
                            expiredDatetime = subItem.expiredDatetime,
                            giftId = subItem.giftId ?: 0L,
                            url = subItem.url.orEmpty(),
                        )
                    )
                }
            }
        }
        // This is reached only when collections were present.
        return list
    }

    /**
     * Shared by getData. A Failure becomes an ApiException built from the code and message only.
     */
    private fun mapWebtoonResult(response: ApiResponse<HomeWebtoonApiData>): Single<List<HomeWebtoonViewData>> {
        return when (response) {
            is ApiResponse.Success -> {
                // A null result on Success still emits an empty list through
                // convertApiDataToViewData.
                Single.just(convertApiDataToViewData(response.result))
            }

            is ApiResponse.Failure -> {
                // The error is emitted through the Single, so subscribers receive it in onError.
                Single.error(
                    ApiException(
                        code = response.responseCode,
                        message = response.errorMessage
                    )
                )
            }
        }
    }

    /**
     * The paging arguments are ignored, so every call loads the whole home list for the content id
     * in extras.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<HomeWebtoonViewData>> {
        // flatMap runs after the wrapped call has produced its ApiResponse, and it converts that
        // response into either data or an error.
        return ApiRequestManager.checkResponse {
            // extras is passed through unchanged as the content id.
            ServiceLocator.getObj(WebtoonInfoApi::class.java).getWebtoonInfo(extras)
        }.flatMap { mapWebtoonResult(it) }
    }

    // 格式化免费等待时间显示Interval
    private fun formatWaitForFreeInterval(free: HomeTicketApiData.WaitForFree?): String {
        // The server's responseDateTime is passed as "now", so the interval text is computed from
        // server timestamps rather than the device clock.
        return getGidamooInterval(
            interval = free?.interval,
            deadline = free?.rechargesDateTime,
            now = free?.responseDateTime
        )
    }

    // 获取等待免费进度
    private fun getWaitForFreeProgress(free: HomeTicketApiData.WaitForFree?): Int {
        // This uses the same three server values as the interval text, so the progress and the
        // text stay consistent.
        return getGidamooProgress(
            interval = free?.interval,
            deadline = free?.rechargesDateTime,
            currentTime = free?.responseDateTime
        )
    }

    /**
     * Used as .mapTicketInfo() on the Single returned by checkResponse. It builds the ticket bar's
     * count, texts and colours from one response.
     */
    private val mapTicketInfo: Single<ApiResponse<HomeTicketApiData>>.() -> Single<HomeWebtoonViewData.TicketInfo> = {
        flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    val result = it.result

                    // Strings and colours come from the application context held by
                    // AppContextHolder.
                    val resources = AppContextHolder.context.resources

                    // 已登录显示持有票券数，未登录显示新人礼包票券数
                    val ticketCount = when {
                        // Logged-in users see the tickets they hold. Other users see the
                        // welcome-gift count. Null counts become 0.
                        LoginManager.getInstance().isLogin -> result?.ticketCount ?: 0
                        else -> result?.welcomeGiftTicketCount ?: 0
                    }
                    // Only the ticket subtitle reads this count, through buildTicketSubtitle.
                    val earlyAccessCount = result?.earlyAccessEpisodeCount ?: 0
                    // allFree takes precedence over the count. The plural format is used only
                    // above 1, so a count of 0 or 1 uses the singular format, while a count of 3
                    // uses the plural format with 3.
                    val ticketText = when {
                        result?.allFree == true -> "限时免费"
                        ticketCount > 1 -> {
                            resources.getString(R.string.contenthome_ticketbar_ticket_plural).format(ticketCount)
                        }

                        else -> resources.getString(R.string.contenthome_ticketbar_ticket).format(ticketCount)
                    }

                    // The bar is yellow for all-free content and purple otherwise.
                    val ticketBgColor = resources.getColor(
                        if (result?.allFree == true) {
                            R.color.any_yellow
                        } else {
                            R.color.any_purple
                        }
                    )
                    // The text colour is paired with the background: black on yellow, white on
                    // purple.
                    val ticketTextColor = resources.getColor(
                        if (result?.allFree == true) {
                            R.color.any_black
                        } else {
                            R.color.any_white
                        }
                    )

                    // Wait-for-free info takes priority over the early-access preview text.
                    val ticketSubText: String = buildTicketSubtitle(result)

                    // This is always the welcome-gift count, even when ticketCount above shows the
                    // held count.
                    val welcomeGiftTicketCount = result?.welcomeGiftTicketCount ?: 0

                    // The raw interval and recharge time are passed on unformatted, alongside the
                    // computed progress.
                    val waitForFreeInterval = result?.waitForFree?.interval
                    val rechargesDateTime = result?.waitForFree?.rechargesDateTime
                    // A null waitForFree passes nulls to getGidamooProgress.
                    val waitForFreeProgress = getWaitForFreeProgress(result?.waitForFree)
                    // isWaitFree compares the recharge time with the server response time.
                    Single.just(
                        HomeWebtoonViewData.TicketInfo(
                            ticketCount = ticketCount,
                            ticketDisplayText = ticketText,
                            ticketDescDisplayText = ticketSubText,
                            ticketDisplayColor = ticketBgColor,
                            ticketDisplayTextColor = ticketTextColor,
                            welcomeGiftTicketCount = welcomeGiftTicketCount,
                            earlyAccessEpisodeCount = earlyAccessCount,
                            interval = waitForFreeInterval,
                            startDate = rechargesDateTime,
                            progress = waitForFreeProgress,
                            isLimitFree = result?.allFree ?: false,
                            isWaitFree = isWaitFree(
                                result?.waitForFree?.rechargesDateTime,
                                result?.waitForFree?.responseDateTime
                            ),
                        )
                    )
                }

                is ApiResponse.Failure -> {
                    // Failure keeps only the code and message.
                    Single.error(
                        ApiException(
                            code = it.responseCode,
                            message = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * Success emits 1 and ignores the body. Failure also passes errorType, unlike the mappers that
     * use only code and message.
     */
    private val mapReceiveNewcomerTicket: Single<ApiResponse<Void?>>.() -> Single<Int> = {
        flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // The constant 1 signals success to callers, since the body is Void.
                    Single.just(1)
                }

                is ApiResponse.Failure -> {
                    // The three-field ApiException form keeps the server's error type for the
                    // caller.
                    Single.error(
                        ApiException(
                            errorCode = it.responseCode,
                            errorType = it.errorType,
                            errorMessage = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * On success, the gift-receive result becomes the popup data through toGiftTicketViewData.
     */
    private val mapReceiveTicket: Single<ApiResponse<MainGiftTicketReceiveApiData?>>.() -> Single<HomeWebtoonViewData.ReceiveTicketInfo> = {
        flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // A null result still produces ReceiveTicketInfo with zero and null fields.
                    Single.just(
                        toGiftTicketViewData(it.result)
                    )
                }

                is ApiResponse.Failure -> {
                    // errorType is carried, as in the newcomer-ticket mapper.
                    Single.error(
                        ApiException(
                            errorCode = it.responseCode,
                            errorType = it.errorType,
                            errorMessage = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * On success, the wait-speed info goes through toWaitSpeedViewData, which defaults every
     * missing field.
     */
    private val mapWaitSpeedInfo: Single<ApiResponse<HomeWaitSpeedApiData>>.() -> Single<HomeWaitSpeedViewData> = {
        flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    Single.just(
                        toWaitSpeedViewData(it.result)
                    )
                }
                is ApiResponse.Failure -> {
                    Single.error(
                        ApiException(
                            code = it.responseCode,
                            message = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * On success, the tickets are filtered and ordered through buildViewerTickets.
     */
    private val mapViewerTicketList: Single<ApiResponse<List<ViewerEpisodePassApiData.ViewerTicketApiData>>>.() -> Single<List<ViewerTicket>> = {
        flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    Single.just(
                        buildViewerTickets(it.result)
                    )
                }

                is ApiResponse.Failure -> {
                    Single.error(
                        ApiException(
                            code = it.responseCode,
                            message = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * This is a plain function value called from convertApiDataToViewData. It compares the
     * server's speed price with the stored one for this content. A non-null, non-zero price that
     * differs is stored and returned. Otherwise speedPrice is 0. For example, if 50 is stored, a
     * server value of 50 gives 0 and nothing is written, a value of 60 gives 60 and stores 60, and
     * null gives 0.
     */
    private val mapWaitForFreeInfo: (HomeWaitForFreeApiData?, String) -> HomeWaitForFreeViewData = { waitForFreeInfo, webtoonId ->
        val prefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
        val signPriceMap = prefs.getSpeedPriceMap()
        val signPrice = signPriceMap[webtoonId]
        val newSignPrice = waitForFreeInfo?.speedPrice

        var realNewPrice = 0

        // 价格有变化时记录新价格
        if (newSignPrice != null && newSignPrice != 0 && signPrice != newSignPrice) {
            // Zero and null prices never replace the stored value.
            realNewPrice = newSignPrice
        }
        if (realNewPrice != 0) {
            // This runs during list conversion, so every getData call with a changed price updates
            // prefs.
            prefs.putSpeedPrice(
                webtoonId, realNewPrice
            )
        }
        HomeWaitForFreeViewData(
            speedContent = waitForFreeInfo?.speedContent ?: false,
            waitForFree = waitForFreeInfo?.waitForFree ?: false,
            freeContentCount = waitForFreeInfo?.freeContentCount ?: 0,
            interval = waitForFreeInfo?.interval,
            rechargesDateTime = waitForFreeInfo?.rechargesDateTime,

            intervalStr = getWaitForFreeInterval(waitForFreeInfo?.interval),
            rechargesTimeStr = getWaitForFreeTime(waitForFreeInfo?.rechargesDateTime, AppUtils.serviceTime),
            waitSpeed = getWaitSpeed(
                webtoonId,
                waitForFreeInfo?.interval,
                waitForFreeInfo?.rechargesDateTime,
                AppUtils.serviceTime
            ),
            firstFree = waitForFreeInfo?.firstFree ?: false,
            speedPrice = realNewPrice
        )
    }

    /**
     * On success, the purchase result is converted through toBuyWaitSpeedData. An unknown status
     * becomes FAIL_ERROR there instead of an error emission.
     */
    private val mapBuyWaitSpeed: Single<ApiResponse<BuyWaitSpeedApiData>>.() -> Single<BuyWaitSpeedViewData> = {
        flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    Single.just(
                        toBuyWaitSpeedData(it.result)
                    )
                }
                is ApiResponse.Failure -> {
                    Single.error(
                        ApiException(
                            code = it.responseCode,
                            message = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * This reads the Retrofit Response directly, without ApiRequestManager. A non-successful HTTP
     * status yields an empty Advertisement rather than an error.
     */
    private val mapAdvertisementResponse: Response<ApiResult<HomeAdvertisementApiData>>.() -> Single<HomeWebtoonViewData.Advertisement> =
        {
            if (isSuccessful) {
                // A successful status with a null body or null data still produces the empty form.
                val body = body()
                val data = body?.data
                // toAdViewData fills every field, using defaults when data is missing.
                Single.just(toAdViewData(data))
            } else {
                // hasAdBanner is false here because the data is null.
                Single.just(toAdViewData(null))
            }
        }

    /**
     * Used by onErrorReturn in getAdvertisement, so any upstream error becomes the empty
     * Advertisement.
     */
    private val fallbackAdvertisement: Throwable.() -> HomeWebtoonViewData.Advertisement = {
        toAdViewData(null)
    }

    /**
     * The outcome of the purchase is carried in BuyWaitSpeedViewData.status. Only a Failure
     * response becomes an error.
     */
    fun buyWaitSpeed(contentId: String): Single<BuyWaitSpeedViewData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(WebtoonInfoApi::class.java)
                .buyWaitSpeed(contentId)
        }.mapBuyWaitSpeed()
    }

    /**
     * Builds the ticket bar state for a content through mapTicketInfo.
     */
    fun getTicketInfo(webtoonId: String): Single<HomeWebtoonViewData.TicketInfo> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketApi::class.java)
                .getTicketInfo(webtoonId)
        }.mapTicketInfo()
    }

    /**
     * Claims the welcome tickets for a content. It emits 1 on success and an ApiException on
     * failure.
     */
    fun receiveNewcomerTicket(contentId: String): Single<Int> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(MainApi::class.java).receiveNewcomerTicket(
                JsonObject().apply {
                    // The request body is a JSON object with the content id and the app id
                    // returned by AppVersionInfo.getAppId().
                    addProperty("content_id", contentId)
                    addProperty("device_id", AppVersionInfo.getAppId())
                }
            )
        }.mapReceiveNewcomerTicket()
    }

    /**
     * Receives the gift tickets for giftId and maps the result to popup data.
     */
    fun receiveTicket(giftId: String): Single<HomeWebtoonViewData.ReceiveTicketInfo> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(GiftApi::class.java)
                .receiveGiftTickets(
                    giftId = giftId,
                )
        }.mapReceiveTicket()
    }

    /**
     * Loads the price and timing of the speed-up offer for a content.
     */
    fun selectHomeWaitSpeedInfo(contentId: String): Single<HomeWaitSpeedViewData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(WebtoonInfoApi::class.java)
                .selectContentWaitSpeedInfo(
                    contentId = contentId,
                )
        }.mapWaitSpeedInfo()
    }

    /**
     * Loads the tickets for the viewer's ticket picker, already filtered and ordered.
     */
    fun selectViewerTicketList(contentId: Long): Single<List<ViewerTicket>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketApi::class.java)
                .selectViewerTicket(contentId)
        }.mapViewerTicketList()
    }

    /**
     * When waitForFree is present, the subtitle shows its interval. Otherwise it shows the
     * early-access preview count, or an empty string.
     */
    private fun buildTicketSubtitle(result: HomeTicketApiData?): String {
        return if (result?.waitForFree != null) {
            // Returns an empty subtitle if this second read of the property yields null.
            val waitForFree = result.waitForFree ?: return ""
            formatWaitForFreeInterval(waitForFree)
        } else {
            // With 2 early-access episodes, the preview string is formatted with 2. With 0 or
            // null, the subtitle is empty.
            val ticketCount = result?.earlyAccessEpisodeCount ?: 0
            if (ticketCount > 0) {
                AppContextHolder.context.resources.getString(R.string.contenthome_ticketbar_preview).format(ticketCount)
            } else {
                ""
            }
        }
    }

    /**
     * Builds the ad card. hasAdBanner is false whenever data or its attribute is null. itemId is
     * the constant "home_ad", so every result shares the same id.
     */
    private fun toAdViewData(data: HomeAdvertisementApiData?): HomeWebtoonViewData.Advertisement {
        val type = "home_ad"
        return HomeWebtoonViewData.Advertisement(
            itemId = type,
            hasAdBanner = data?.attribute != null,
            adData = AdViewData(
                id = data?.id ?: "",
                title = data?.attribute?.components?.title,
                subTitle = data?.attribute?.components?.subtitle,
                thumbnailImage = data?.attribute?.components?.thumbnailImage,
                landUrl = data?.attribute?.components?.url, backgroundColor = data?.attribute?.components?.backgroundColor,
                textColor = data?.attribute?.components?.titleColor,
                isAd = data?.attribute?.components?.isAd ?: false,
                cardGroup = data?.attribute?.cardGroup,
                coverImage = data?.attribute?.components?.decorationImage,
            )
        )
    }

    /**
     * Results are observed on the computation scheduler before mapping. onErrorReturn means this
     * Single never emits an error, and a failure yields an Advertisement without a banner.
     */
    fun getAdvertisement(webtoonId: String): Single<HomeWebtoonViewData.Advertisement> {
        return ServiceLocator.getObj(WebtoonInfoApi::class.java)
            .getAdvertisement(webtoonId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { it.mapAdvertisementResponse() }
            .onErrorReturn { it.fallbackAdvertisement() }
    }

    /**
     * Emits 0 for a non-successful status, a missing body or count, or any error, so callers
     * cannot tell a failure from an empty count.
     */
    fun getAvailableTicketCount(webtoonId: String): Single<Int> {
        return ServiceLocator.getObj(GiftApi::class.java)
            .getAvailableTicketCount(webtoonId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                if (response.isSuccessful) {
                    Single.just(response.body()?.data?.count ?: 0)
                } else {
                    Single.just(0)
                }
            }
            .onErrorReturn { 0 }
    }

    /**
     * Every missing field gets a default. The interval and recharge strings are empty, and the
     * numbers are 0.
     */
    private fun toWaitSpeedViewData(data: HomeWaitSpeedApiData?): HomeWaitSpeedViewData {
        val firstFree = data?.firstFree ?: false
        val nextTimeRemain = data?.nextTimeRemain ?: 0
        // The recharge text is measured against AppUtils.serviceTime.
        return HomeWaitSpeedViewData(
            interval = data?.interval.orEmpty(),
            intervalStr = getWaitForFreeInterval(data?.interval),
            rechargesDateTime = data?.rechargesDateTime.orEmpty(),
            rechargesTimeStr = getWaitForFreeTime(data?.rechargesDateTime, AppUtils.serviceTime),
            price = data?.price ?: 0,
            nowPrice = if (!firstFree) data?.nowPrice ?: 0 else 0,
            nextPrice = data?.nextPrice ?: 0,
            nextPriceTime = nextTimeRemain,
            firstFree = firstFree,
            completeWaitForFreeEpisode = data?.completeWaitForFreeEpisode ?: false
        )
    }

    /**
     * Maps purchaseStatus 1 to RESULT_OK and 2 to FAIL_NO_CASH. 0, null and any other value map to
     * FAIL_ERROR. The episode data is copied only when it is present.
     */
    private fun toBuyWaitSpeedData(data: BuyWaitSpeedApiData?): BuyWaitSpeedViewData {
        val lastViewData = data?.last
        val nextViewData = data?.next
        val resultCode = when (data?.purchaseStatus) {
            0 -> ResultCode.FAIL_ERROR
            1 -> ResultCode.RESULT_OK
            2 -> ResultCode.FAIL_NO_CASH
            else -> ResultCode.FAIL_ERROR
        }
        // A null last or next episode stays null in the view data.
        return BuyWaitSpeedViewData(
            status = resultCode,
            lastEpisodeViewData = if (lastViewData != null) SpeedEpisodeViewData(lastViewData.episodeId, lastViewData.thumbnailImage, lastViewData.episodeTitle) else null,
            nextEpisodeViewData = if (nextViewData != null) SpeedEpisodeViewData(nextViewData.episodeId, nextViewData.thumbnailImage, nextViewData.episodeTitle) else null
        )
    }

    /**
     * The validity text is always formatted with 3, whatever the response contains. The content id
     * and ticket count default to 0 when missing.
     */
    private fun toGiftTicketViewData(data: MainGiftTicketReceiveApiData?): HomeWebtoonViewData.ReceiveTicketInfo =
        HomeWebtoonViewData.ReceiveTicketInfo(
            contentId = data?.ticket?.content?.id ?: 0L,
            contentTitle = data?.ticket?.content?.title,
            ticketCount = data?.ticket?.quantity?.toInt() ?: 0,
            duration = AppContextHolder.context.resources.getString(
                R.string.contenthome_gift_rental_valid_until_popup
            ).format(3),
        )

    /**
     * Keeps only tickets whose showItem is true, so null counts as hidden. Usable tickets come
     * before unusable ones, and default-selected usable tickets go to the front. For example, A
     * (usable), B (usable, default), C (unusable), D (usable, default) give D, B, A, C, with later
     * defaults ahead of earlier ones.
     */
    private fun buildViewerTickets(list: List<ViewerEpisodePassApiData.ViewerTicketApiData>?): List<ViewerTicket> {
        val result = ArrayList<ViewerTicket>()
        val availableList = ArrayList<ViewerTicket>()
        val unavailableList = ArrayList<ViewerTicket>()
        list?.forEach { data ->
            if (data.showItem == true) {
                val ticket = ViewerTicket(
                    type = parseTicketType(data.type),
                    count = data.count ?: 0,
                    rechargeTime = data.rechargeTime,
                    noUserReason = data.noUserReason,
                    speedStatus = data.speedStatus ?: false,
                    useStatus = data.useStatus ?: false,
                    defaultSelectStatus = data.defaultSelectStatus ?: false,
                    receiveFree = data.receiveFree ?: false,
                    receiveFreeCount = data.receiveFreeCount ?: 0,
                    availableTo = data.availableTo,
                    excludeEpisode = data.excludeEpisode ?: false,
                    giftId = data.giftId ?: 0L
                )

                // 可用票券在前，默认选中的票券排在最前
                if (ticket.useStatus) {
                    if (ticket.defaultSelectStatus) {
                        // Inserting at index 0 puts each later default ahead of any earlier one.
                        availableList.add(0, ticket)
                    } else {
                        availableList.add(ticket)
                    }
                } else {
                    // Unusable tickets keep their server order after all usable ones.
                    unavailableList.add(ticket)
                }
            }
        }

        // Usable tickets first, then unusable ones, as the ordering rule requires.
        result.addAll(availableList)
        result.addAll(unavailableList)
        return result
    }

    /**
     * Any unlisted or null type gives null rather than a default type.
     */
    private fun parseTicketType(type: String?): TicketType? {
        return when (type) {
            "wait_for_free" -> TicketType.WAIT_FOR_FREE
            "rental" -> TicketType.RENTAL
            "welcome_gift" -> TicketType.WELCOME_GIFT // 新手礼包券
            "gift" -> TicketType.GIFT
            "possession" -> TicketType.POSSESSION
            else -> null
        }
    }

    /**
     * Any unlisted or null type becomes UNKNOWN. Matching is exact and case-sensitive.
     */
    private fun parseAdType(type: String?): PromotionType {
        return when (type) {
            "NEWCOMER" -> PromotionType.TYPE_NEWCOMER
            "FREE_READING" -> PromotionType.TYPE_FREE_READING
            "TICKET" -> PromotionType.TYPE_TICKET
            "WAIT_FOR_FREE" -> PromotionType.TYPE_WAIT_FOR_FREE
            "WALLPAPER" -> PromotionType.TYPE_WALLPAPER
            "TOPIC" -> PromotionType.TYPE_TOPIC
            "CAMPAIGN" -> PromotionType.TYPE_CAMPAIGN
            "CONTENT_NOTICE" -> PromotionType.TYPE_CONTENT_NOTICE
            "DISCOUNT" -> PromotionType.TYPE_DISCOUNT
            "EPISODE_FREE_READING" -> PromotionType.TYPE_EPISODE_FREE_READING
            "SUPER_WAIT_FOR_FREE" -> PromotionType.TYPE_SUPER_WAIT_FOR_FREE

            else -> PromotionType.UNKNOWN
        }
    }

    /**
     * Both "DAILY" and "AI" map to HomeTabType.AI. Any other or null value maps to Unknown, the
     * type the placeholder tab also uses.
     */
    private fun parseMatchingType(type: String?): HomeTabType {
        return when (type) {
            "TODAY" -> HomeTabType.Today
            "DAILY" -> HomeTabType.AI
            "AI" -> HomeTabType.AI
            "SPECIAL" -> HomeTabType.Special
            else -> HomeTabType.Unknown
        }
    }

    /**
     * Only AI tabs get black label text, and every other type gets white.
     */
    private fun getMatchingTypeColor(matchingType: HomeTabType): Int {
        return when (matchingType) {
            HomeTabType.AI -> Color.BLACK
            else -> Color.WHITE
        }
    }

    /**
     * 获取漫画状态文案
     */
    private fun getComicStatusText(data: HomeWebtoonApiData): String {
        // A publishing content shows its episode count, so 12 episodes give "已更新 12 章" and a null
        // count gives 0. Stopped, season-end and completed statuses use string resources. Any
        // other status gives an empty string.
        return when (ComicStatus.getComicStatus(data.onGoingStatus)) {
            ComicStatus.EPISODES_PUBLISHING -> {
                "已更新 ${data.episodeDisplayCount?.toInt() ?: 0} 章"
            }
            ComicStatus.EPISODES_NOT_PUBLISHING -> R.string.comic_stop.string()
            // Season-completed and end-of-season share one text.
            ComicStatus.SEASON_COMPLETED, ComicStatus.END_OF_SEASON -> R.string.comic_quarter_end.string()
            ComicStatus.COMPLETED -> R.string.comic_end.string()
            else -> ""
        }
    }
}
