/*
 * Turns gift-box and attendance server responses into ordered lists of view-data rows for the gift
 * screens, and also runs the related actions such as signing in and receiving tickets. Most public
 * loaders call an API through ApiRequestManager.checkResponse, which yields an ApiResponse; a
 * flatMap then turns Success into built view data and Failure into Single.error with an
 * ApiException. The private builders assemble row lists in which the order of appends fixes the
 * screen order, and section titles get positions counted as sections are added. Several builders
 * read shared app state: AppContextHolder resources, RegionSettings, login state and preferences.
 * buildGiftTabItems also writes a preference and posts an RxBus event.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import android.graphics.Color
import com.google.gson.Gson
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftAttendanceViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftCashViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftDividerViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventsViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftGroupViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerRootViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.PayEvent
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.serverapi.data.ErrorApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendanceResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.JalmeTixTotalCashApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.GiftSignApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftTicketReceiveApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.NewAttendance
import com.obnevik.kakaowebtoon.serverapi.data.main.NewGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.section.AdGiftApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.schedulers.Schedulers
import app.api.JalmeTixTotalCashApi
import app.api.GiftApi
import app.config.NumberFormatter
import app.config.ServerConfig
import app.datetime.toGiftTime
import app.datetime.toRemainTimeForExpirationTime
import app.datetime.toRemainTimeForGift
import app.config.DateUtils
import eventbus.LuckyDrawHeader
import app.event2.RxBus
import network.error.ApiException
import io.reactivex.Single
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.AppContextHolder
import app.util.ColorUtils2
import java.util.Date

/**
 * Backs the gift tabs through DataRepository, keyed by GiftTabType; besides getData it offers
 * one-shot loaders and actions for the gift tab, event center, attendance, ads, total cash,
 * newcomer cash and ticket receipt.
 */
class MainGiftRemoteDataSource : DataRepository<MainGiftViewData, MainGiftApiData, GiftTabType>{

    /**
     * repoKey and dataLoadType are not read; only extras picks both the call and the builder, so a
     * tab must be matched the same way in both when-blocks below. Results are built on the
     * computation scheduler, and a Failure becomes an ApiException carrying only the error
     * message.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: GiftTabType): Single<List<MainGiftViewData>> =
        (
            when(extras){
                GiftTabType.ALL -> ApiRequestManager.checkResponse(call = GiftBoxAllDataListCall)
                GiftTabType.EVENT -> ApiRequestManager.checkResponse(call = GiftBoxEventsDataListCall)
                GiftTabType.GIFT -> ApiRequestManager.checkResponse(call = GiftBoxGiftsDataListCall)
            }
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { it: ApiResponse<MainGiftApiData?> ->
                when(extras){
                    // ALL builds events then gifts, with Korea-only extras; EVENT and GIFT each
                    // build one section and show an empty-state text row when their list is empty.
                    GiftTabType.ALL -> {
                        if (it is ApiResponse.Success) {
                            Single.just(convertApiDataToViewData(it.result))
                        } else {
                            it as ApiResponse.Failure
                            Single.error(ApiException(it.errorMessage))
                        }
                    }
                    GiftTabType.EVENT -> {
                        if (it is ApiResponse.Success) {
                            Single.just(buildEventOnlyItems(it.result))
                        } else {
                            it as ApiResponse.Failure
                            Single.error(ApiException(it.errorMessage))
                        }
                    }
                    GiftTabType.GIFT -> {
                        if (it is ApiResponse.Success) {
                            Single.just(buildGiftOnlyItems(it.result))
                        } else {
                            it as ApiResponse.Failure
                            Single.error(ApiException(it.errorMessage))
                        }
                    }
                }
            }

    /**
     * Builds the gift tab through buildGiftTabItems. There is no observeOn here, so building runs
     * on whichever thread checkResponse emits on; failures keep the response code and error type.
     */
    fun loadGiftData(): Single<List<GiftViewData>> {
        return ApiRequestManager.checkResponse { ServiceLocator.getObj(GiftApi::class.java).getNewGiftData() }
            .flatMap {
                if (it is ApiResponse.Success) {
                    Single.just(buildGiftTabItems(it.result))
                } else {
                    it as ApiResponse.Failure
                    Single.error(ApiException(it.responseCode,it.errorType,it.errorMessage))
                }
            }
    }

    /**
     * page and pageSize are not passed to the call. The whole events list is converted in
     * event-center mode, so the first greyed event is marked as the start of the grey block.
     */
    fun loadEventCenterData(page: Int, pageSize: Int): Single<List<GiftViewData>> {
        return ApiRequestManager.checkResponse(call = NewGiftDataCall)
            .flatMap {
                if (it is ApiResponse.Success) {
                    Single.just(toEventCenterItems(it.result?.events))
                } else {
                    it as ApiResponse.Failure
                    Single.error(ApiException(it.errorMessage))
                }
            }
    }

    /**
     * The attendance rows are wrapped in one GiftAttendanceViewData, so success yields a
     * one-element list even without attendance data; its inner list is then empty.
     */
    fun getAttendanceData(): Single<List<GiftViewData>> {

        return ApiRequestManager.checkResponse(call = NewAttendanceCall)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                if (it is ApiResponse.Success) {
                    val viewData = mutableListOf<GiftViewData>()
                    val attendanceViewData = buildAttendanceItems(it.result)
                    viewData.add(GiftAttendanceViewData(attendanceViewData))
                    Single.just(viewData)
                } else {
                    it as ApiResponse.Failure
                    Single.error(ApiException(it.responseCode,it.errorType,it.errorMessage))
                }
            }
    }

    /**
     * A null ad payload still succeeds, as a placeholder with adId "null ad" from toAdViewData.
     */
    fun getAdData(): Single<MainGiftAdViewData> {
        return ApiRequestManager.checkResponse(call = AdGiftCall)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                if (it is ApiResponse.Success) {
                    Single.just(toAdViewData(it.result))
                } else {
                    it as ApiResponse.Failure
                    Single.error(ApiException(it.responseCode,it.errorType,it.errorMessage))
                }
            }
    }

    /**
     * Calls the cash API directly instead of through ApiRequestManager, so it subscribes on the IO
     * scheduler itself and reads the raw HTTP response through isSuccessful, body and errorBody.
     */
    fun getTotalCashData(): Single<MainGiftTotalCashViewData> {
        return ServiceLocator.getObj(JalmeTixTotalCashApi::class.java)
            .getTotalCash(ServerConfig.jalmeTixClientId)
            .subscribeOn(Schedulers.io())
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                return@flatMap if (response.isSuccessful) {
                    // A missing body gives amount 0, passed through the thousands formatter, with
                    // success false.
                    val apiData: JalmeTixTotalCashApiData? = response.body()
                    Single.just(
                        MainGiftTotalCashViewData(
                            NumberFormatter.formatToThousandCommaString(apiData?.result ?: 0L),
                                apiData?.success ?: false
                        )
                    )
                } else {
                    val gson = Gson()
                    val message: ErrorApiData
                    val errorMsg = response.errorBody()?.string() ?: "unknown error"
                    // The error body is parsed as ErrorApiData. If parsing fails or gives null, an empty
                    // ErrorApiData is used, so the exception falls back to the defaults below.
                    message = try {
                        gson.fromJson(errorMsg, ErrorApiData::class.java) ?: ErrorApiData()
                    } catch (e: Exception) {
                        response.toString()
                        ErrorApiData()
                    }
                    // Only the first entry of errors is read. Each absent field falls back to code
                    // 0 or the fixed text, so a body that parsed to nothing still yields an
                    // ApiException.
                    val error = ApiException(message.errors?.get(0)?.errorCode ?: 0,
                            message.errors?.get(0)?.errorType ?: "no error type",
                            message.errors?.get(0)?.errorMessage ?: "no error message")
                    Single.error(error)
                }
            }
    }

    /**
     * Emits true only when the result status equals 1; a null result or any other status gives
     * false, while a failed response errors with its code and message.
     */
    fun acceptNewComerCash(): Single<Boolean> {
        return ApiRequestManager.checkResponse(call = NewComerCashCall)
            .flatMap {
                if (it is ApiResponse.Success) {
                    Single.just((it.result)?.status == 1)
                } else {
                    it as ApiResponse.Failure
                    Single.error(ApiException(it.responseCode,it.errorMessage))
                }
            }
    }

    /**
     * A Failure does not become an error here: toBooleanResponse turns Success into true and
     * anything else into false, ignoring the body, so the emitted Boolean? is never null.
     */
    fun newComerPush(isAgree: Boolean): Single<Boolean?> {
        return ApiRequestManager.checkResponse(call = NewComerNotificationCall(isAgree))
            .flatMap {
                toBooleanResponse(it)
            }
    }

    /**
     * Signs in for attendance entry id and emits the inner result flag, which is false when the
     * body or the flag is missing.
     */
    fun attendance(id: Long): Single<Boolean> {
        return ApiRequestManager.checkResponse(call = GiftSignInCall(id))
            .flatMap {
                mapSignInResponse(it)
            }

    }

    /**
     * Picks the multiplied attendance reward for id; mapping and defaults are in
     * toAttendanceResult.
     */
    fun chooseAttendanceMul(id: Long): Single<AttendanceResultViewData> {
        return ApiRequestManager.checkResponse(call = ChooseAttendanceRewardMulCall(id))
            .flatMap {
                mapChooseAttendanceResponse(it)
            }
    }

    /**
     * adStatus is forwarded as given and is null by default.
     */
    fun acceptAttendancePrize(adStatus:String? = null): Single<AttendanceResultViewData> {
        return ApiRequestManager.checkResponse { ServiceLocator.getObj(GiftApi::class.java).acceptAttendancePrize(adStatus) }
            .flatMap {
                mapAttendancePrizeResponse(it)
            }
    }

    /**
     * Draws the basic attendance lottery; failures keep only code and message, not the error type.
     */
    fun lotteryAttendanceBasic(): Single<AttendanceResultViewData> {
        return ApiRequestManager.checkResponse(call = LotteryAttendanceRewardCall)
            .flatMap {
                mapLotteryAttendanceResponse(it)
            }
    }

    /**
     * The emitted view data holds the remaining-time text for the ticket's expiry, or null when
     * the response has no expiry time.
     */
    fun receiveGiftTickets(ticketId: String): Single<MainGiftReceivedTicketViewData?>{
        return ApiRequestManager.checkResponse { ServiceLocator.getObj(GiftApi::class.java).receiveGiftTickets(ticketId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapReceiveTicketResponse(it)
            }

    }

    /**
     * Appends one content row per event to viewData in server order, then a fixed next-section row
     * when there was at least one event. A null or empty list adds nothing.
     */
    private fun addEventItems(events: List<MainGiftApiData.Event>?, viewData: ArrayList<MainGiftViewData>) {
        val resource = AppContextHolder.context.resources
        events?.forEach {
            val id = it.id
            // Completed events use the card colour resource as their main colour, while
            // backgroundColor below keeps the parsed server colour in every case.
            val color = if (it.completed)
                ColorUtils2.getColorFromId(resource, R.color.card) else
                ColorUtils2.stringColorToInt(it.backgroundColor)
            val backgroundColor = ColorUtils2.stringColorToInt(it.backgroundColor)
            val backgroundImage = it.thumbnailImage
            // Null when the event has no end time.
            val time = it.availableToDateTime?.toRemainTimeForGift(AppContextHolder.context)
            val shareIcon = it.titleImage
            val isComplete = it.completed
            // The label depends on reward type (see buildRewardTitle); isRMB below is true only
            // for CASH rewards.
            val desc = buildRewardTitle(it.reward?.type,it.reward?.cashAmount,it.reward?.rewardItemName,it.description)
            val isRMB = it.reward?.type == "CASH"
            val awardIcon = it.reward?.iconImage
            val questCampaignId = it.questCampaignId
            val eventType = it.type
            val landing = it.h5Address
            viewData.add(
                MainGiftContentViewData(
                    id,
                    color,
                    backgroundColor,
                    backgroundImage,
                    shareIcon,
                    isRMB,
                    awardIcon,
                    desc,
                    time,
                    isCompleted = isComplete,
                    questCampaignId = questCampaignId,
                    type = eventType,
                    h5Address = landing
                )
            )
        }

        if (!events.isNullOrEmpty()) {
            // FIXME: 数据写死的
            viewData.add(MainGiftNextGiftViewData(nextText = "免费阅读券", preText = "活动"))
        }
    }

    /**
     * Maps events to event cards and reorders them: non-grey events first, with the first top
     * event moved to the front, then all grey events in their input order. isEventCenter marks the
     * first grey card as the start of the grey block. isNewVersion clears every top flag before
     * use, which turns off the special badge and the promotion. isNewBackgroundColor picks
     * backgroundColor over newBackgroundColor for non-top events. Example: A plain, B top, C grey,
     * D top gives B, A, D, C.
     */
    fun convertEventList(events: List<MainGiftApiData.Event>, isEventCenter: Boolean = false, isNewVersion: Boolean = false, isNewBackgroundColor: Boolean = false):List<GiftEventViewData>{
        val eventList = mutableListOf<GiftEventViewData>()
        val topEventList = mutableListOf<GiftEventViewData>()
        val gravityEventList = mutableListOf<GiftEventViewData>()
        val resources = AppContextHolder.context.resources
        // Becomes true once a top event has been promoted; later top events are then handled like
        // ordinary ones.
        var isNotFirst = false
        // 只有活动中心会标记第一个置灰的活动
        var isFirstGrey = isEventCenter
        events.forEachIndexed { i, event ->
            if (isNewVersion) {
                // This writes to the caller's event object, so the cleared flag stays on the
                // passed-in list after the call.
                event.top = false
            }
            // Grey decides both the card's isCompleted flag and whether the card moves to the grey
            // block at the end.
            val isGrey = event.showGrey()
            val contentBrandData = mutableListOf<ContentBrandData>()
            // Branches are tried in order, so an event with joinStatus 1 and eventStatus 1 gets
            // the joining badge, not the in-progress one; an event matching no branch gets no
            // badge.
            when {
                // Only a non-grey top event seen before any promotion gets the special label plus
                // remaining time.
                event.top == true && !isNotFirst && !isGrey -> {
                    contentBrandData.clear()
                    contentBrandData.add(
                        ContentBrandData(Color.WHITE,
                            resources.getString(R.string.gift_event_special),
                            Color.RED)
                    )
                    event.availableToDateTime?.toRemainTimeForGift(AppContextHolder.context)?.let {
                        contentBrandData.add(
                            ContentBrandData(
                                Color.WHITE,
                                it,
                                Color.RED
                            )
                        )
                    }
                }
                event.joinStatus == 1 -> {
                    contentBrandData.add(
                        ContentBrandData(Color.BLACK,
                            resources.getString(R.string.gift_event_joining),
                            Color.WHITE)
                    )
                    event.availableToDateTime?.toRemainTimeForGift(AppContextHolder.context)?.let {
                        contentBrandData.add(
                            ContentBrandData(
                                Color.WHITE,
                                it,
                                Color.RED
                            )
                        )
                    }
                }
                // Finished joins show only the completed label, without remaining time.
                event.joinStatus == 2 -> {
                    contentBrandData.clear()
                    contentBrandData.add(
                        ContentBrandData(Color.WHITE,
                            resources.getString(R.string.gift_event_completed),
                            Color.parseColor("#444444"))
                    )
                }
                event.eventStatus == 1 -> {
                    contentBrandData.add(
                        ContentBrandData(Color.WHITE,
                            resources.getString(R.string.gift_event_doing),
                            Color.RED)
                    )
                    event.availableToDateTime?.toRemainTimeForGift(AppContextHolder.context)?.let {
                        contentBrandData.add(
                            ContentBrandData(
                                Color.WHITE,
                                it,
                                Color.RED
                            )
                        )
                    }
                }
            }

            // True for a single event at most: the first grey one in event-center mode, because
            // isFirstGrey is cleared right after it.
            val isAfterOne = (isFirstGrey && isGrey)

            // Non-top events use newBackgroundColor unless isNewBackgroundColor is set; top events
            // always use backgroundColor.
            val mainColor = when {
                !isNewBackgroundColor && event.top != true -> ColorUtils2.stringColorToInt(event.newBackgroundColor)
                else -> ColorUtils2.stringColorToInt(event.backgroundColor)
            }

            val id = event.id
            // Completed events show the card colour, while mainColor is still passed on
            // separately.
            val color = if (event.completed) ColorUtils2.getColorFromId(
                resources,
                R.color.card
            ) else mainColor
            val questCampaignId = event.questCampaignId
            val backgroundImage = event.backgroundImage ?: ""
            val thumbnailImage = event.thumbnailImage ?: ""
            val newThumbnailImage = event.newThumbnailImage ?: ""
            // Prefers newDescription, then the start-to-end time range, then an empty string.
            val rewardDetail =
                event.newDescription ?: event.availableFromDateTime?.toGiftTime(event.availableToDateTime) ?: ""
            val rewardTitle = event.title ?: ""
            val rewardDesc = event.eventTitle
            val type = event.type
            val isAfter = isAfterOne
            val top = event.top ?: false
            val landingUrl = event.h5Address
            val eventStatus = event.eventStatus
            val jointStatus = event.joinStatus
            // SPECIAL only when this event is top and no top event has been promoted yet; a grey
            // top event seen before any promotion also gets SPECIAL, since grey events never set
            // isNotFirst.
            val sectionType =  when {
                isNotFirst -> GiftSectionType.EVENT
                else -> {
                    if(event.top == true) GiftSectionType.SPECIAL else GiftSectionType.EVENT
                }
            }
            val skipWaitingForFree = event.superWaitForFree ?: false
            val titleImage = event.titleImage ?: ""
            val remainTime = event.availableToDateTime?.toRemainTimeForGift(AppContextHolder.context)
            val rewardType = buildEventReward(event)
            val brandData = event.brand.toBrandDataList()

            // index keeps the event's position in the input list, not its place after reordering.
            val eventItem = GiftEventViewData(
                backgroundImage,
                thumbnailImage,
                newThumbnailImage,
                contentBrandData,
                rewardDetail,
                rewardTitle,
                rewardDesc,
                id,
                color,
                mainColor,
                isCompleted = isGrey,
                questCampaignId = questCampaignId,
                type = type,
                h5Address = landingUrl,
                isCompletedStart = isAfter,
                isTop = top,
                index = i,
                eventStatus = eventStatus,
                joinStatus = jointStatus,
                holderType = sectionType,
                isSuperWaitForFree = skipWaitingForFree,
                eventTitleUrl = titleImage,
                deadline = remainTime,
                contentBrand = brandData,
                rewardViewData = rewardType
            )
            if (isAfterOne) {
                isFirstGrey = false
            }
            // Grey events never enter topEventList, so in the result they come after every
            // non-grey card.
            if (isGrey) {
                gravityEventList.add(eventItem)
            } else {
                if (event.top == true && !isNotFirst) {
                    // Inserting at 0 puts the first non-grey top event ahead of non-grey events
                    // that came earlier in the input.
                    topEventList.add(0, eventItem)
                    isNotFirst = true
                } else {
                    topEventList.add(eventItem)
                }
            }
        }
        eventList.addAll(topEventList)
        eventList.addAll(gravityEventList)
        return eventList
    }

    /**
     * Returns the label for the simple event row: resource strings for TICKET and LUCKY_DRAW, the
     * formatted cash for CASH, the item name for RAFFLE, the description for NO_REWARD, and an
     * empty string for null or other types.
     */
    private fun buildRewardTitle(type: String?, rewardCash: String?, rewardMissionImage: String?, description: String?): String {
        return when (type) {
            "TICKET" -> AppContextHolder.context.resources.getString(R.string.common_ticket_gift)
            "CASH" -> NumberFormatter.formatToThousandCommaString(rewardCash)
            "LUCKY_DRAW" -> AppContextHolder.context.resources.getString(R.string.common_crm_slot_ticket)
            "RAFFLE" -> rewardMissionImage ?: ""
            "NO_REWARD" -> description ?: ""
            else -> ""
        }
    }

    /**
     * Gift tab of getData: null data gives an empty list; otherwise a header, followed by either
     * the ticket-empty text or the gift rows.
     */
    private fun buildGiftOnlyItems(apiData: MainGiftApiData?): List<MainGiftViewData> {
        val viewData = arrayListOf<MainGiftViewData>()
        apiData?.let {
            viewData.add(MainGiftHeaderViewData())
            if (it.gifts.isNullOrEmpty()) {
                viewData.add(buildEmptyGiftHeader(false))
            } else {
                addGiftItems(it.gifts, viewData)
            }
        }

        return viewData
    }

    /**
     * Maps only by response kind; the body is never read and a Failure is not turned into an
     * error.
     */
    private fun toBooleanResponse(it: ApiResponse<*>): Single<Boolean?> {
        return if (it is ApiResponse.Success) {
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Failures lose the error type, since the ApiException is built from code and message only.
     */
    private fun mapSignInResponse(it: ApiResponse<GiftSignApiData?>): Single<Boolean> {
        return if (it is ApiResponse.Success) {
            Single.just((it.result)?.result ?: false)
        } else {
            it as ApiResponse.Failure
            Single.error(ApiException(it.responseCode,it.errorMessage))
        }
    }

    /**
     * The same mapping is used by mapAttendancePrizeResponse and mapLotteryAttendanceResponse; all
     * three go through toAttendanceResult.
     */
    private fun mapChooseAttendanceResponse(it: ApiResponse<AttendanceResultApiData?>): Single<AttendanceResultViewData> {
        return if (it is ApiResponse.Success) {
            Single.just(toAttendanceResult(it.result))
        } else {
            it as ApiResponse.Failure
            Single.error(ApiException(it.responseCode,it.errorMessage))
        }
    }

    private fun mapAttendancePrizeResponse(it: ApiResponse<AttendanceResultApiData?>) : Single<AttendanceResultViewData> {
        return if (it is ApiResponse.Success) {
            Single.just(toAttendanceResult(it.result))
        } else {
            it as ApiResponse.Failure
            Single.error(ApiException(it.responseCode,it.errorMessage))
        }
    }

    private fun mapLotteryAttendanceResponse(it: ApiResponse<AttendanceResultApiData?>) : Single<AttendanceResultViewData?> {
        return if (it is ApiResponse.Success) {
            Single.just(toAttendanceResult(it.result))
        } else {
            it as ApiResponse.Failure
            Single.error(ApiException(it.responseCode,it.errorMessage))
        }
    }

    /**
     * Inside let, it is the expiry time rather than the response; a missing expiry gives null
     * text, not an error.
     */
    private fun mapReceiveTicketResponse(it : ApiResponse<MainGiftTicketReceiveApiData?>) : Single<MainGiftReceivedTicketViewData?> {
        return if (it is ApiResponse.Success) {
            val expiredDateTime = it.result?.expiresDateTime?.let {

                it.toRemainTimeForExpirationTime(AppContextHolder.context)
            }
            Single.just(MainGiftReceivedTicketViewData(expiredDateTime))
        } else {
            it as ApiResponse.Failure
            Single.error(ApiException(it.responseCode,it.errorType,it.errorMessage))
        }
    }

    /**
     * Null input gives a placeholder with adId "null ad" and all other fields left at their
     * defaults. Otherwise the main fields come from attribute.components and the default* fields
     * from exceptionComponent.
     */
    private fun toAdViewData(data: AdGiftApiData?): MainGiftAdViewData = if (data != null) {
        data.let {
            // A missing id becomes the same "null ad" marker the placeholder uses.
            val id = it.id ?: "null ad"
            // The operation id comes from attribute, falling back to exceptionComponent.
            val opId = it.attribute?.operationId ?: it.exceptionComponent?.operationId
            // The moment flag is forced to false outside Korea.
            val surpriseMoment = if (!RegionSettings.isKorea()) false else it.moment
            // 配置属性
            val bgColor = it.attribute?.components?.backgroundColor
            val mainColor = it.attribute?.components?.titleColor
            val time = it.attribute?.components?.subtitle
            val title = it.attribute?.components?.title
            val icon = it.attribute?.components?.thumbnailImage
            val landing = it.attribute?.components?.url
            // 异常属性
            val exceptionColor = it.exceptionComponent?.backgroundColor
            val exceptionTitleColor = it.exceptionComponent?.titleColor
            val exceptionTime = it.exceptionComponent?.subtitle
            val exceptionTitle = it.exceptionComponent?.title
            val exceptionIcon = it.exceptionComponent?.thumbnailImage
            val exceptionLanding = it.exceptionComponent?.url

            MainGiftAdViewData(
                adId = id,
                moment = surpriseMoment,
                backGroundColor = bgColor,
                titleColor = mainColor,
                subtitle = time,
                title = title,
                thumbnailImage = icon,
                defaultAdBackgroundColor = exceptionColor,
                defaultAdTitleColor = exceptionTitleColor,
                defaultAdSubtitle = exceptionTime,
                defaultAdTitle = exceptionTitle,
                defaultAdThumbnailImage = exceptionIcon,
                cardGroupId = opId,
                adUrl = landing,
                defaultAdUrl = exceptionLanding
            )
        }
    } else {
        MainGiftAdViewData(adId = "null ad")
    }

    /**
     * Every numeric field defaults to 0, and isRewardAd to false, when data or the field is null;
     * msg and rewardMultiple stay nullable.
     */
    private fun toAttendanceResult(data: AttendanceResultApiData?): AttendanceResultViewData {
        return AttendanceResultViewData(
            data?.status ?: 0,
            msg = data?.message,
            rewardAmount = data?.rewardAmount ?: 0,
            rewardBase = data?.rewardBase ?: 0,
            comTaskPeople = data?.fullAttendanceCount ?: 0,
            rewardMultiple = data?.rewardMultiple,
            isRewardAd = data?.adMultiple ?: false
        )
    }

    /**
     * Null input gives an empty list; otherwise convertEventList runs in event-center mode, with
     * top flags kept and newBackgroundColor used for non-top events.
     */
    private fun toEventCenterItems(it: List<MainGiftApiData.Event>?): List<GiftEventViewData> {
        return mutableListOf<GiftEventViewData>().apply {
            it?.let {
                convertEventList(it, true).forEach {
                    add(it)
                }
            }
        }
    }

    /**
     * Unknown or null reward types fall back to LUCKY_DRAW, so every input maps to a value.
     */
    private fun toEventViewType(eventRewardType: String?): RewardType{
        if (eventRewardType != null) {
            when (eventRewardType) {
                "TICKET" -> return RewardType.TICKET
                "RAFFLE" -> return RewardType.RAFFLE
                "CASH" -> return RewardType.CASH
                "LUCKY_DRAW" -> return RewardType.LUCKY_DRAW
                "NO_REWARD" -> return RewardType.NO_REWARD
                "PRESENT" -> return RewardType.PRESENT
            }
        }
        return RewardType.LUCKY_DRAW
    }

    /**
     * Builds the empty-state text row as a HEADER section; isEvent picks the event-empty or
     * ticket-empty string and defaults to the event one.
     */
    private fun buildEmptyGiftHeader(isEvent: Boolean = true): MainGiftViewData {
        return MainGiftTextViewData(
            "noTextId",
            AppContextHolder.context.resources.getString(if (isEvent) R.string.giftbox_tab_event_empty_global else R.string.giftbox_tab_ticket_empty_global),
            MainGiftSectionType.HEADER
        )
    }

    /**
     * Builds the gift tab in a fixed order: top event, newcomer cash, the two attendance sections,
     * events, cash top-up, tickets, a divider and the group banner. A section is skipped when its
     * data is missing or empty. The divider is added every time, so the result is never empty.
     * Section titles take increasing positions from sectionPosition and learn whether they open
     * the list from viewData.isEmpty().
     */
    private fun buildGiftTabItems(data: NewGiftApiData?): List<GiftViewData> {
        val viewData = mutableListOf<GiftViewData>()
        val topEvent = data?.topEvent
        val resources = AppContextHolder.context.resources

        topEvent?.let {
            // The copy forces the event to show as a top, not completed and not joined card.
            // convertEventList runs in default mode, so the top flag is kept, and a non-grey copy
            // gets the special badge and the SPECIAL section.
            val list = convertEventList(listOf(it.copy(completed = false, top = true, joinStatus = 0)))
            viewData.addAll(list)
        }

        // 新人专享
        data?.newcomerCash?.let { newComerRootApiData ->
            val gifts = mutableListOf<GiftNewComerViewData>()
            // Holds the last record whose status works out to GIFT_TO_ACCEPT, or null if none
            // does.
            var giftData: GiftNewComerViewData? = null

            newComerRootApiData.cashRecords?.forEachIndexed { index, newComerCashData ->
                newComerCashData.apply {
                    // Status 1 means already received; any other status is resolved from the
                    // record's day offset against the current time.
                    val status = if (this.status != 1) run {
                        (newComerRootApiData.startTimestamp ?: 0L).let {
                            val requestTime = System.currentTimeMillis()
                            // 开始时间以秒为单位
                            val giftTime = (it + (newComerCashData.day ?: 0) * 24 * 3600) * 1000L
                            // 是否是同一天
                            when {
                                // The today check wins over the past check, so a gift dated
                                // earlier today can still be accepted; earlier days are past and
                                // later days are not yet allowed.
                                DateUtils.isToday(giftTime) -> {
                                    GiftNewComerViewData.NewComerGiftStatus.GIFT_TO_ACCEPT
                                }
                                giftTime < requestTime -> GiftNewComerViewData.NewComerGiftStatus.GIFT_PAST
                                else -> GiftNewComerViewData.NewComerGiftStatus.GIFT_NO_PERMISSION
                            }
                        }
                    } else GiftNewComerViewData.NewComerGiftStatus.GIFT_RECEIVED
                    val newGiftData = GiftNewComerViewData(cashNums?:0, status, day?:0, position = index)
                    if (status == GiftNewComerViewData.NewComerGiftStatus.GIFT_TO_ACCEPT)
                        giftData = newGiftData
                    gifts.add(newGiftData)
                }
            }

            // The last argument is viewData.size at this point, which is the index this row takes
            // if it is added below.
            val newGiftData = GiftNewComerRootViewData(
                newComerRootApiData.remainingTime ?: 0L,
                newComerRootApiData.startTimestamp ?: 0L,
                newComerRootApiData.remindSwitch ?: true,
                gifts,
                giftData,
                viewData.size
            )
            // With no cash records, a LuckyDrawHeader event is posted on RxBus and no newcomer row
            // is added.
            if (gifts.isEmpty()) {
                RxBus.post(LuckyDrawHeader())
            } else {
                val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)
                // The toast preference is moved from 0 to 1; any other value is left alone.
                if(commonPref.newComerEventToast == 0){
                    commonPref.newComerEventToast = 1
                }
                // A logged-in user sees the newcomer row only when the stored newcomerFirstToken
                // equals their user id; logged-out users see it whenever there are records.
                if(LoginManager.getInstance().isLogin) {
                    val newComerFirstToken = ServiceLocator.getObj(PodoLocalPrefs::class.java).newcomerFirstToken
                    if (newComerFirstToken == LoginManager.getInstance().userId) {
                        viewData.add(newGiftData)
                    }
                } else {
                    viewData.add(newGiftData)
                }
            }
        }

        // 签到
        val sectionType = when {
            viewData.isEmpty() -> GiftSectionType.SIGN_IN
            else -> GiftSectionType.SIGN_IN
        }
        // Counts section titles from here on. Example: with only attendanceV260 it becomes 1, so
        // events get 1 and top-up 2; with both attendance kinds, both titles get 0 and events get
        // 1.
        var sectionPosition = 0

        // attendance V260
        data?.attendanceV260?.let { attendanceData ->
            val giftTitle = resources.getString(R.string.gift_title_attendance)
            // 签到
            viewData.add(
                GiftTitleViewData(
                    giftTitle, sectionType, 0, viewData.isEmpty()
                )
            )
            // When legacy attendance follows, its title reuses position 0 and then advances the
            // counter.
            sectionPosition = if (data?.attendance == null) 1 else 0
            val list = buildAttendanceItems(attendanceData)
            viewData.add(GiftAttendanceViewData(list))
        }

        // attendance
        data?.attendance?.let { attendanceData ->

            val giftTitle = resources.getString(R.string.gift_title_signIn)
            // 签到
            viewData.add(
                GiftTitleViewData(
                    giftTitle, sectionType, sectionPosition++, viewData.isEmpty()
                )
            )

            val attendanceList = mutableListOf<GiftSignInViewData.SignInViewData>()
            // Index of the last mission flagged now, or 0 when none is; passed as
            // signTargetPosition.
            var todayIndex = 0
            //添加签到具体Item
            attendanceData.missions?.forEachIndexed { index, item ->

                // item显示状态
                val signState = mapMissionState(item.completed,item.received ?: false, item.now)

                if (item.now) {
                    todayIndex = index
                }
                // Both colours are the same fixed red; the reward type goes through
                // toEventViewType and the description through buildRewardDescription.
                attendanceList.add(
                    GiftSignInViewData.SignInViewData(
                        item.id ?: 0L,
                        item.comicId ?: 0L,
                        attendanceData.eventTitle,
                        Color.parseColor("#FF0000"),
                        Color.parseColor("#FF0000"),
                        signState,
                        toEventViewType(item.reward?.type),
                        item.missionText ?: "",
                        buildRewardDescription(item.reward?.type, item.reward?.quantity),
                        item.reward?.missionImage ?: "",
                        index,
                        questCampaignId = attendanceData.questCampaignId,
                        specificDate = item.reward?.expiration?.specificDate,
                        duration = item.reward?.expiration?.duration,
                        quantity = item.reward?.quantity ?: 0L
                    )
                )

            }
            // The date text spans availableFromDateTime to availableToDateTime, and the background
            // colour parse receives #F7121212 as its second argument.
            viewData.add(GiftSignInViewData(
                attendanceData.questCampaignId ?: "",
                attendanceData.title ?: "",
                attendanceData.backgroundImage ?: "",
                "",
                attendanceData.availableFromDateTime.toGiftTime(
                    attendanceData.availableToDateTime
                ),
                signList = attendanceList,
                backGroundColor = ColorUtils2.stringColorToInt(attendanceData.backgroundColor, Color.parseColor("#F7121212")),
                signTargetPosition = todayIndex,
                eventTitle = attendanceData.eventTitle
            ))
        }

        // New-version mode clears every top flag, so these cards get no special badge or promotion
        // and non-top colouring uses newBackgroundColor; grey events still move to the end. Title
        // and list are added only when the converted list is not empty.
        data?.events?.let { it ->
            val eventViewData = convertEventList(it, false, true)
            if (eventViewData.isNotEmpty()) {
                viewData.add(
                    GiftTitleViewData(resources.getString(R.string.gift_title_event),
                        GiftSectionType.EVENT, sectionPosition++,
                        viewData.isEmpty()))
                viewData.add(GiftEventsViewData(items = eventViewData))
            }
        }

        // 充值
        val chargeItems: List<CashAddItemViewData>? = data?.paymentIntro?.let { paymentIntro ->
            paymentIntro.payItemsIndex?.map { item ->
                CashAddItemViewData(
                    item.payItemId,
                    item.itemName, item.iapProductId, item.currency,
                    item.price, item.giveAmount, item.totalGiveAmount,
                    item.ageType, item.markType, item.displayOrder,
                    item.payEvent?.let {
                        // PayEvent is built only when the pay item carries one; firstPayView
                        // defaults to false, and firstPay comes from the enclosing paymentIntro.
                        PayEvent(
                            it.eventName, it.eventDesc, it.eventType, it.amountType,
                            it.ratio, it.amount, it.originalPrice, it.eventEndDt
                        )
                    }, item.eventDiscount, item.isBiggestDiscount,
                    isFirstPayItem = item.firstPayView ?: false,
                    isFirstPay = paymentIntro.firstPay, cashImageUrl = item.img
                )
            }
        }

        // At most the first three pay items are kept, and the section is added only for a
        // logged-in user; for example, five items give a row of the first three. The title also
        // carries a fixed literal as its extra argument.
        if (!chargeItems.isNullOrEmpty()) {
            val valueAddedItems = mutableListOf<CashAddItemViewData>()
            chargeItems.forEach { item ->
                if (valueAddedItems.size < 3)
                    valueAddedItems.add(item)
            }
            if (valueAddedItems.isNotEmpty()) {
                val valueAdded = GiftCashViewData(valueAddedItems)
                if(LoginManager.getInstance().isLogin) {
                    viewData.add(
                        GiftTitleViewData(
                            resources.getString(R.string.gift_title_cash_tab),
                            GiftSectionType.CASH_ADD, sectionPosition++,
                            viewData.isEmpty(), "《充值服务协议》"
                        )
                    )
                    viewData.add(valueAdded)
                }
            }
        }

        // gift
        data?.gifts?.let {
            // Ticket rows keep their server order and index. The title below uses sectionPosition
            // without incrementing it, since no titled section follows.
            val giftItems = it.mapIndexed { index, item ->
                convertTicketContentViewData(item, index)
            }

            if (giftItems.isNotEmpty()) {
                viewData.add(
                    GiftTitleViewData(
                        resources.getString(R.string.gift_title_ticket),
                        GiftSectionType.TICKET, sectionPosition,
                        viewData.isEmpty()
                    )
                )
                viewData.add(GiftTicketViewData(giftItems))
            }
        }

        // 分隔线
        viewData.add(GiftDividerViewData(0))

        // The group-chat banner comes after the divider; a missing url becomes an empty icon,
        // while landingUrl is passed on as is.
        data?.groupChatEntranceBanner?.let {
            val icon = it.url ?: ""
            val landing = it.landingUrl
            val groupEntrance = GiftGroupViewData(0L, "", "", icon, "", landing)
            viewData.add(groupEntrance)
        }

        return viewData
    }

    /**
     * Null attendance gives an empty list. Otherwise the first row is the title with the formatted
     * jackpot total, followed by one sign-in row for each progress entry whose row reports
     * isAlive.
     */
    private fun buildAttendanceItems(attendance: NewAttendance?): List<AttendanceViewData> {

        val viewData = mutableListOf<AttendanceViewData>()
        if (attendance != null) {
            // Example: a jackpot of 123,456 becomes "12万".
            val coinCount = formatCount(attendance.jackpotCount ?: 0L)
            // 标题 + 积分
            val titleData = AttendanceViewData.AttendanceTitleViewData(
                title = "连续打卡7天用户\n瓜分${coinCount} DO币",
                surplusCount = attendance.jackpotHeadCountLeft,
                signTimes = attendance.receivedCount ?: 0
            )
            viewData.add(titleData)
            // 签到item
            attendance.progresses?.forEachIndexed { position, item ->
                val day = position + 1
                // Missing fields default to id 0, read count 0, multiple 1 and isDefault true;
                // candidateMissionList uses the same defaults for each entry and stays null when
                // absent.
                val mission = item.mission?.let {
                    AttendanceViewData.AttendanceMission(
                            it.id ?: 0L,
                            it.readCount ?: 0,
                            it.multiple ?: 1,
                            it.isDefault ?: true,
                            it.leftReadCount ?: 0
                    )
                }
                val candidateMissionList = item.candidateMissionList?.let {
                    it.map { mission ->
                        AttendanceViewData.AttendanceMission(
                                mission.id ?: 0L,
                                mission.readCount ?: 0,
                                mission.multiple ?: 1,
                                mission.isDefault ?: true,
                                mission.leftReadCount ?: 0
                        )
                    }
                }
                // round falls back to the 1-based position, so the third entry without a round
                // gets 3.
                val attendanceViewData = AttendanceViewData.AttendanceSignInViewData(
                        item.status.toProgressStatus(),
                        item.rewardBase ?: 0,
                        item.rewardAmount ?: 0,
                        item.round ?: day,
                        attendance.jackpotCount ?: 0L,
                        mission,
                        candidateMissionList,
                        formatCount(attendance.jackpotCount ?: 0L),
                )
                // Only rows whose isAlive is true are kept, so the list can be shorter than
                // progresses.
                if (attendanceViewData.isAlive) {
                    viewData.add(attendanceViewData)
                }
            }
        }
        return viewData
    }

    // 一万及以上以"万"为单位显示
    private fun formatCount(count: Long): String {
        // Integer division drops the remainder: 19,999 gives "1万", while 9,999 stays "9999".
        if (count >= 10000L) {
            return "${count / 10000}万"
        }
        return count.toString()
    }

    /**
     * Maps server progress codes 1 to 7 to sign states; null or any other code becomes ERROR.
     */
    private fun Int?.toProgressStatus(): AttendanceViewData.SignStatus {
        return when (this) {
            1 -> AttendanceViewData.SignStatus.TO_ACCEPT_TASK
            2 -> AttendanceViewData.SignStatus.TO_EXTRACT_BASIC
            3 -> AttendanceViewData.SignStatus.TO_COMPLETE_TASK
            4 -> AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE
            5 -> AttendanceViewData.SignStatus.HAS_ACCEPT_PRIZE
            6 -> AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK
            7 -> AttendanceViewData.SignStatus.NO_CREATE

            else -> AttendanceViewData.SignStatus.ERROR
        }
    }

    /**
     * Appends one ticket row per gift, then a fixed next-section row whenever viewData holds
     * anything, including rows the caller added before this call.
     */
    private fun addGiftItems(gifts: List<MainGiftApiData.Gift>?, viewData: ArrayList<MainGiftViewData>) {
        gifts?.forEachIndexed { index, it ->
            viewData.add(convertTicketContentViewData(it, index))
        }

        if(viewData.isNotEmpty()) {
            // FIXME: 数据写死的
            viewData.add(MainGiftNextGiftViewData(nextText = "活动", preText = "免费阅读券"))
        }
    }

    /**
     * Current day: not completed gives TO_SIGN_IN, completed and received gives HAS_SIGN_IN_NOW.
     * Other days: not completed gives NOT_START, completed and received gives HAS_SIGN_IN.
     * Completed but not received gives TO_ACCEPT_PRIZE on any day.
     */
    private fun mapMissionState(isCompleted: Boolean, receivedReward: Boolean, isNow: Boolean) =
         run{
             if(isNow){
                 if(isCompleted){
                     if(receivedReward){
                         GiftSignInViewData.SignState.HAS_SIGN_IN_NOW
                     }else{
                         GiftSignInViewData.SignState.TO_ACCEPT_PRIZE
                     }
                 }else{
                     GiftSignInViewData.SignState.TO_SIGN_IN
                 }
             }else{
                 if(isCompleted){
                     if(receivedReward){
                         GiftSignInViewData.SignState.HAS_SIGN_IN
                     }else{
                         GiftSignInViewData.SignState.TO_ACCEPT_PRIZE
                     }
                 }else{
                     GiftSignInViewData.SignState.NOT_START
                 }
             }
        }


    /**
     * Returns an empty string when quantity is null, and also for null, NO_REWARD or unrecognised
     * types. PRESENT reuses the ticket format, and CASH passes the amount through the thousands
     * formatter before inserting it.
     */
    private fun buildRewardDescription(type: String?, rewardQuantity: Long?): String {

        if (rewardQuantity == null) {
            return ""
        }

        val resources = AppContextHolder.context.resources

        when (type) {
            null -> {
            }
            "TICKET" -> return String.format(
                resources.getString(R.string.gift_award_ticket),
                rewardQuantity
            )
            "CASH" -> return String.format(
                resources.getString(R.string.gift_award_cash),
                NumberFormatter.formatToThousandCommaString(rewardQuantity)
            )
            "LUCKY_DRAW" -> return String.format(
                resources.getString(R.string.gift_award_lucky_draw),
                rewardQuantity
            )
            "PRESENT" -> return String.format(
                resources.getString(R.string.gift_award_ticket),
                rewardQuantity
            )
            "NO_REWARD" -> {
            }
        }
        return ""
    }



    /**
     * Event tab of getData: null data gives an empty list; otherwise a header, followed by either
     * the event-empty text or the event rows with their trailing next-section row.
     */
    private fun buildEventOnlyItems(data: MainGiftApiData?): List<MainGiftViewData> {
        val viewData = arrayListOf<MainGiftViewData>()
        if (data == null) {
            return viewData
        }
        viewData.add(MainGiftHeaderViewData())
        if (data.events.isNullOrEmpty()) {
            viewData.add(buildEmptyGiftHeader(true))
        } else {
            addEventItems(data.events, viewData)
        }

        return viewData
    }

    /**
     * Picks a reward type from reward.type plus a display text. CASH text is the formatted
     * cashAmount, or null when absent; LUCKY_DRAW uses a resource string; the other recognised
     * types use fixed literals.
     */
    private fun buildEventReward(event: MainGiftApiData.Event): GiftEventViewData.RewardViewData{
        val type = event.reward?.type?.let {
            when(it){
                "GIFT_PACKAGE" -> RewardType.GIFT_PACKAGE
                "TICKET" -> RewardType.TICKET
                "WALLPAPER_FRAGMENT" -> RewardType.WALLPAPER_FRAGMENT
                "LUCKY_DRAW_TREASURE_SEIZING_MACHINE" -> RewardType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE
                "CASH" -> RewardType.CASH
                "LUCKY_DRAW" -> RewardType.LUCKY_DRAW
                else -> null
            }
        }
        val des = when(type){
            RewardType.CASH -> {
                event.reward?.cashAmount?.let {
                    NumberFormatter.formatToThousandCommaString(it)
                }
            }
            RewardType.TICKET -> {
                "阅读券"
            }
            RewardType.LUCKY_DRAW -> {
                AppContextHolder.context.resources.getString(R.string.common_crm_slot_ticket)
            }
            RewardType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE -> {
                "夺宝券"
            }
            RewardType.GIFT_PACKAGE -> {
                "奖励礼包"
            }
            RewardType.WALLPAPER_FRAGMENT -> {
                "隐藏款壁纸"
            }
            else -> null
        }
        // 未识别奖励类型时使用活动自身的奖励类型和描述
        var fallbackType: RewardType? = null
        var desText: String? = null
        // Only when reward.type is missing or unrecognised are the event's own rewardType (TICKET,
        // CASH or LUCKY_DRAW only) and rewardDescription passed as fallback; otherwise both stay
        // null.
        if (type == null){
            fallbackType = when(event.rewardType){
                "TICKET" -> RewardType.TICKET
                "CASH" -> RewardType.CASH
                "LUCKY_DRAW" -> RewardType.LUCKY_DRAW
                else -> null
            }
            desText = event.rewardDescription
        }
        return GiftEventViewData.RewardViewData(type,des,fallbackType,desText)
    }

    /**
     * Builds the ALL tab. Null data gives an empty list. When events and gifts are both empty,
     * Korea returns only a company-info row, and other regions return a header with the
     * event-empty text. Otherwise the list holds a header and the event rows, then, if gifts
     * exist, a ticket text row, a placeholder ad in Korea and the gift rows; Korea then appends a
     * trailing company-info row.
     */
    fun convertApiDataToViewData(apiData: MainGiftApiData?): MutableList<MainGiftViewData> {
        val viewData = arrayListOf<MainGiftViewData>()


        if (apiData == null) return viewData

        val resources = AppContextHolder.context.resources
        // event 和 gift 都为空
        if (apiData.events.isNullOrEmpty() && apiData.gifts.isNullOrEmpty()) {
            if(RegionSettings.isKorea())
            {
                val emptyViewData = MainGiftCompanyInfoViewData()
                viewData.add(emptyViewData)
                return viewData
            }
            else {
                viewData.add(MainGiftHeaderViewData())
                viewData.add(buildEmptyGiftHeader(true))
                return viewData
            }

        } else {
            // event
            val header = MainGiftHeaderViewData()

            // With both events and gifts present, two next-section rows appear: one after the
            // events and one after the gifts.
            viewData.add(header)
            // event
            addEventItems(apiData.events, viewData)
            // The ticket text row is a HEADER section when there are no events, otherwise a CENTER
            // one.
            if (apiData.gifts.isNullOrEmpty().not()) {
                viewData.add(MainGiftTextViewData("giftTextId", resources.getString(R.string.giftbox_ticket_gift),
                    if (apiData.events.isNullOrEmpty()) MainGiftSectionType.HEADER else MainGiftSectionType.CENTER))
                if(RegionSettings.isKorea()) {
                    // The placeholder uses the "null ad" id, the same marker toAdViewData gives
                    // for a missing ad.
                    viewData.add(MainGiftAdViewData(adId = "null ad"))
                }
                // gift
                addGiftItems(apiData.gifts, viewData)
            }
        }
        // Reached only when the early returns above did not fire, so the Korea empty case never
        // gets this extra row.
        if (RegionSettings.isKorea()) {
            val companyInfo = MainGiftEmptyCompanyInfoViewData()
            viewData.add(companyInfo)
        }
        return viewData
    }

}
