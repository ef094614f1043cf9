/*
 * Loads an event page and its side data from the event and comment APIs and turns each response
 * into flat lists of EventViewData rows, or related view data, that screens can bind in order.
 * Each public call wraps a request in ApiRequestManager. It then maps ApiResponse.Success to a
 * Single of converted data and Failure to a Single error carrying an ApiErrorException. The
 * central converter walks the event's modules in server order and emits a header, then 40dp or
 * 16dp separator lines and rows for each module type, carrying the TOP module's background color
 * into REWARD rows that come after it. Notification preference updates also copy the returned
 * flags into CommonPref, and gift package lists feed the reward rows, gift detail lists and
 * one-line summaries.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.util.string
import app.api.CommentApi
import app.api.EventApi
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.PayEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.DrawLotteryApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventRewardApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.QuizApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.ReceiveRewardApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.setting.NotificationPreferenceApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.comment3.CommentListItem
import app.datetime.toDateFormatFull
import app.datetime.toMilliseconds
import app.datetime.toPastString
import app.datetime.toRemainTime
import network.error.ApiErrorException
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.notification.NotificationPreferenceRequestViewData
import app.notification.NotificationPreferenceViewData
import app.common.model.MessageTargetType
import app.util.AppContextHolder
import app.util.DeviceInfo
import app.util.dpToPx
import app.util.stringColorToInt
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps no fields of its own. Each call fetches its API, preference store and scheduler provider
 * from ServiceLocator or static accessors at call time, so an instance holds no state between
 * requests and any number of them behave the same. EventApiExtra supplies the event id for the
 * paged-data entry point.
 */
class EventRepository2 : DataRepository<EventViewData, EventApiData, EventApiExtra> {
    /**
     * Only extras.eventId is read; repoKey and dataLoadType do not change the request, so every
     * load fetches the whole event at once. The response moves to the provider's computation
     * scheduler before toViewData runs, so the module walk happens there rather than on the
     * subscribing thread. A Failure becomes an ApiErrorException built from the error code, error
     * type and message.
     */
    override fun getData(
        repoKey: String, dataLoadType: PagingKey, extras: EventApiExtra
    ): Single<List<EventViewData>> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EventApi::class.java).getEventV2(extras.eventId)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { res ->
            when (res) {
                is ApiResponse.Success -> Single.just(res.result.toViewData(extras.eventId))
                is ApiResponse.Failure -> Single.error(ApiErrorException(res.errorCode, res.errorType, res.errorMessage))
            }
        }

    /**
     * Fetches at most three event comments, sorted by the registered sort type, for the preview
     * block. Unlike the other calls here it never ends in error. An unsuccessful HTTP response,
     * and any error raised upstream or while converting, all turn into the single placeholder
     * module from convertApiDataToViewData(null, null, extra).
     */
    fun getEventComment(extra: EventApiExtra): Single<List<EventViewData>> {
        return ServiceLocator.getObj(CommentApi::class.java).getCommentList(
            extra.eventId, MessageTargetType.EVENT.name,
            CommentSortType.SORT_TYPE_REGISTERED.typeString,
            limit = 3
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap { res->
            if (res.isSuccessful) {
                // A successful response can still lack a body. In that case both arguments are
                // null and the same placeholder as the failure branch comes out.
                Single.just(convertApiDataToViewData(res.body()?.data, res.body()?.meta, extra))
            } else {
                Single.just(convertApiDataToViewData(null, null, extra))
            }
        }.onErrorReturn {
            // Catches errors from the request and from the flatMap above, so subscribers always
            // receive a list with at least one EventCommentModule.
            return@onErrorReturn convertApiDataToViewData(null, null, extra)
        }
    }

    /**
     * Always returns at least one EventCommentModule. Null data, or a null or empty comment list,
     * gives a single placeholder with totalCount 0 and only the event id set; otherwise it gives
     * one module per comment. eventId and targetId both fall back to 0 when extras is null. The
     * placeholder keeps the comment block on the page with a zero count instead of dropping it.
     */
    fun convertApiDataToViewData(data: CommentApiData?, meta: ApiResult.Meta?, extras: EventApiExtra?): List<EventViewData> {
        val viewDataList = mutableListOf<EventViewData>()
        when (data) {
            null -> {
                viewDataList.add(
                    EventViewData.EventCommentModule(
                        eventId = extras?.eventId ?: 0L,
                        totalCount = 0L
                    )
                )
            }
            else -> {
                // The == true comparison treats a null comment list like an empty one, so both go
                // to the placeholder branch below.
                if (data.commentList?.isNotEmpty() == true) {
                    // pos and dataSize tell each row its place in the preview. Example: three
                    // comments give pos 0, 1, 2, each with dataSize 3, while totalCount comes from
                    // the pagination meta and can be larger, such as 57, because only three were
                    // requested. isLike and isDislike are true only when the viewer's feedback
                    // string equals exactly LIKE or DISLIKE. A null my block yields false for both
                    // and mine false.
                    data.commentList?.forEachIndexed { index, commentApiData ->
                        viewDataList.add(
                            EventViewData.EventCommentModule(
                                eventId = extras?.eventId ?: 0L,
                                totalCount = meta?.pagination?.totalCount ?: 0L,
                                targetId = extras?.eventId ?: 0L,
                                type = commentApiData.type.toCommentType(),
                                writer = commentApiData.writer,
                                replyCount = commentApiData.replyCount ?: 0L,
                                likeCount = commentApiData.likeCount ?: 0L,
                                dislikeCount = commentApiData.dislikeCount ?: 0L,
                                createdDateTime = commentApiData.createdDateTime,
                                text = commentApiData.text,
                                isSpoiling = commentApiData.spoiling,
                                mine = commentApiData.my?.mine ?: false,
                                isBestReply = commentApiData.best,
                                withdraw = commentApiData.withdraw,
                                isLike = commentApiData.my?.feedback == "LIKE",
                                isDislike = commentApiData.my?.feedback == "DISLIKE",
                                pos = index,
                                dataSize = data.commentList?.size ?: 0
                            )
                        )
                    }
                } else {
                    // Reached when the body exists but lists no comments. It has the same shape as
                    // the null-data placeholder, so callers see one module either way.
                    viewDataList.add(
                        EventViewData.EventCommentModule(
                            eventId = extras?.eventId ?: 0L,
                            totalCount = 0L
                        )
                    )
                }
            }
        }
        return viewDataList
    }

    /**
     * Maps the server comment type string to CommentListItem.CommentType. Null and any
     * unrecognized value fall back to NORMAL, the same result as an explicit NORMAL.
     */
    private fun String?.toCommentType(): CommentListItem.CommentType {
        return when (this) {
            "TEMPORARY" -> CommentListItem.CommentType.TEMPORARY
            "AUTHOR_MESSAGE" -> CommentListItem.CommentType.AUTHOR_MESSAGE
            "NORMAL" -> CommentListItem.CommentType.NORMAL
            else -> CommentListItem.CommentType.NORMAL
        }
    }

    /**
     * Submits a quiz mission completion and emits the constant 1 on success. The value carries no
     * server data, so it only signals completion. A Failure becomes an ApiErrorException from the
     * response code and message, not the error code and type used by getData.
     */
    fun quiz(data: EventMissionData?): Single<Int> {
        return ApiRequestManager.checkResponse(call = CollectEventMission(data)).flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
                }
            }
    }

    /**
     * Same success and failure mapping as quiz, but it sends the CollectEventMissionAgain request
     * built from the mission data.
     */
    fun contentReservation(data: EventMissionData?): Single<Int> {
        return ApiRequestManager.checkResponse(call = CollectEventMissionAgain(data)).flatMap {
                when (it) {
                    is ApiResponse.Success ->  Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
                }
            }
    }

    /**
     * Same shape again, with a CollectEventMissionCopy request; the emitted 1 only signals
     * success.
     */
    fun attendance(data: EventMissionData?): Single<Int> {
        return ApiRequestManager.checkResponse(call = CollectEventMissionCopy(data)).flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
                }
            }
    }
    /**
     * Same shape, with a CollectEventMissionRepeat request. The four mission calls differ only in
     * the request object passed to checkResponse, so a change to their error mapping has to be
     * made in each of them.
     */
    fun attendanceReservation(data: EventMissionData?): Single<Int> {
        return ApiRequestManager.checkResponse(call = CollectEventMissionRepeat(data)).flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
                }
            }
    }

    /**
     * Sends the preference change and, on success, converts the returned preferences into a list
     * of zero or one NotificationPreferenceViewData. Before emitting, it writes six of the
     * returned flags into CommonPref, so later readers of the preference store see the server's
     * state without another request. The cash and ticket expiry flags and the sleep mode values
     * are only passed on in the list.
     */
    fun pushOn(requestViewData: NotificationPreferenceRequestViewData): Single<List<NotificationPreferenceViewData>> {
        return ApiRequestManager.checkResponse(call = PutNotificationPreferences(requestViewData)).flatMap { res ->
                when (res) {
                    is ApiResponse.Success -> {
                        val viewDataList = convertApiDataToViewData(res.result)
                        // 本地保存一份通知状态
                        val pref = ServiceLocator.getObj(CommonPref::class.java)
                        // The list is empty when the server returned no preference data.
                        // CommonPref then keeps its old values, and the empty list is still
                        // emitted as a success.
                        if (viewDataList.isNotEmpty()) {
                        pref.likeComment = viewDataList[0].commentLikeNotificationEnabled
                        pref.likeReply = viewDataList[0].commentReplyNotificationEnabled
                        pref.episodeUpdateNotification = viewDataList[0].episodeUpdateNotificationEnabled
                        pref.marketingNotification = viewDataList[0].marketingNotificationEnabled
                        pref.nightTimeNotification = viewDataList[0].notificationDuringNightEnabled
                        pref.ticketNotification = viewDataList[0].waitForFreeTicketUnlockedNotificationEnabled
                        }
                        // Emitted only after the preference writes, so a subscriber reading
                        // CommonPref in its success callback already sees the new values.
                        Single.just(viewDataList)
                    }
                    is ApiResponse.Failure -> Single.error(ApiErrorException(res.responseCode, res.errorMessage))
                }
            }
    }

    /**
     * Identical to pushOn except that it sends a PutNotificationPreferencesFull request. It stores
     * the same six flags and emits the same zero-or-one-element list.
     */
    fun nightPushOn(requestViewData: NotificationPreferenceRequestViewData): Single<List<NotificationPreferenceViewData>> {
        return ApiRequestManager.checkResponse(call = PutNotificationPreferencesFull(requestViewData)).flatMap { res ->
                when (res) {
                    is ApiResponse.Success -> {
                        val viewDataList = convertApiDataToViewData(res.result)
                        // 本地保存一份通知状态
                        val pref = ServiceLocator.getObj(CommonPref::class.java)
                        if (viewDataList.isNotEmpty()) {
                        pref.likeComment = viewDataList[0].commentLikeNotificationEnabled
                        pref.likeReply = viewDataList[0].commentReplyNotificationEnabled
                        pref.episodeUpdateNotification = viewDataList[0].episodeUpdateNotificationEnabled
                        pref.marketingNotification = viewDataList[0].marketingNotificationEnabled
                        pref.nightTimeNotification = viewDataList[0].notificationDuringNightEnabled
                        pref.ticketNotification = viewDataList[0].waitForFreeTicketUnlockedNotificationEnabled
                        }
                        Single.just(viewDataList)
                    }
                    is ApiResponse.Failure -> Single.error(ApiErrorException(res.responseCode, res.errorMessage))
                }
            }
    }

    /**
     * Returns an empty list for null data, otherwise exactly one entry. Every missing notification
     * flag defaults to true, while a missing sleep mode block means sleep mode is off with from
     * and to both 0. Example: a response holding only marketingNotificationEnabled = false yields
     * marketing false, the other seven flags true and sleepModeEnabled false.
     */
    fun convertApiDataToViewData(data: NotificationPreferenceApiData?): List<NotificationPreferenceViewData> {
        val viewDataList = mutableListOf<NotificationPreferenceViewData>()
        when (data) {
            // Leaving the list empty here is what makes pushOn and nightPushOn skip their
            // CommonPref writes.
            null -> {}
            else -> {
                viewDataList.add(
                    NotificationPreferenceViewData(
                        marketingNotificationEnabled = data.marketingNotificationEnabled ?: true,
                        episodeUpdateNotificationEnabled = data.episodeUpdateNotificationEnabled ?: true,
                        waitForFreeTicketUnlockedNotificationEnabled = data.waitForFreeTicketUnlockedNotificationEnabled ?: true,
                        notificationDuringNightEnabled = data.notificationDuringNightEnabled ?: true,
                        commentLikeNotificationEnabled = data.commentLikeNotificationEnabled ?: true,
                        commentReplyNotificationEnabled = data.commentReplyNotificationEnabled ?: true,
                        cashExpireNotificationEnabled = data.cashExpireNotificationEnabled ?: true,
                        tickerExpireNotificationEnabled = data.tickerExpireNotificationEnabled ?: true,
                        sleepModeEnabled = data.sleepMode?.enabled ?: false,
                        sleepModeFrom = data.sleepMode?.from ?: 0L,
                        sleepModeTo = data.sleepMode?.to ?: 0L
                    )
                )
            }
        }
        return viewDataList
    }

    // 拉取event礼包礼品列表
    fun loadGiftData(giftId: String, isApriLogin: Boolean, startDate: String?): Single<List<EventViewData>> =
        ApiRequestManager.checkResponse(call = LoadGiftInfo(giftId)).flatMap { res ->
            when (res) {
                is ApiResponse.Success -> Single.just(res.result.buildGiftViewData(isApriLogin, startDate))
                is ApiResponse.Failure -> Single.error(ApiErrorException(res.responseCode, res.errorMessage))
            }
        }

    /**
     * Builds a light progress list for queryRewardStatus, with one RewardContent per reward
     * carrying only the mission id, completion flag and read progress. Null data or a null rewards
     * list gives an empty list, and a missing missionProgress counts as not completed.
     */
    private fun buildRewardViewData(data: EventRewardApiData?): List<EventViewData> {
        val viewDataList = mutableListOf<EventViewData>()
        if (data == null) return viewDataList
        // Unlike the REWARD branch of toViewData, this adds no separator line, title, icon or
        // reward type, so these rows carry progress only.
        data.rewardModule.rewards?.forEach { apiData ->
            var missionId = apiData.missionId
            var completed = apiData.missionProgress?.completed ?: false
            var current = apiData.completedReadProgress
            var total = apiData.totalReadProgress
            viewDataList.add(
                EventViewData.RewardContent(missionId = missionId, completed = completed, totalProgressChapter = total, completedProgressChapter = current)
            )
        }
        return viewDataList
    }

    // 转换模块
    private fun List<EventApiData>?.toViewData(eventId: Long): List<EventViewData> {
        // Converts the ordered event modules into display rows. A null list gives an empty result,
        // and any non-null list, even an empty one, starts with one EventHeader. Each module is
        // handled by its type string. Types not listed below, and modules whose payload for their
        // type is null, add nothing. Most branches first add an EventLine keyed by the module's
        // index with a 40dp height, and row order follows module order exactly.
        val viewDataList = mutableListOf<EventViewData>()
        when (this) {
            null -> {}
            else -> {
                // Added before any module, so the header is the first row for every non-null
                // response, including one with no modules.
                viewDataList.add(EventViewData.EventHeader())

                // 是否包含评论模块
                val hasComment = this.any { it.commentModule != null }

                // TOP 模块的背景色，后续奖励模块沿用
                var topBackgroundColor: Int? = null

                // hasComment is computed over all modules before this walk, so the TOP row knows
                // about a COMMENT module even when that module comes later. topBackgroundColor, by
                // contrast, is set only when a TOP module is reached, so REWARD modules placed
                // before TOP get null. The index given to each EventLine is the module's position
                // in the server list, not its position in the output.
                forEachIndexed { index, eventApiData ->
                    when (eventApiData.type) {
                        "NOTICE" -> {
                            // A NOTICE module without bottom data is skipped entirely, including
                            // its separator.
                            val bottom = eventApiData.bottom ?: return@forEachIndexed
                            // Takes the explain module from the last module that has one anywhere
                            // in the list, not only from modules before this notice.
                            // rewardDistribution becomes an empty string when no such module
                            // exists.
                            val explainModule = this.lastOrNull { it.explainModule != null }?.explainModule
                            viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                            // explain is detailNotice split at each newline by splitNoticeLines,
                            // so a notice with two lines becomes a two-element list, and a null
                            // notice leaves explain null.
                            viewDataList.add(
                                EventViewData.BottomData(
                                    id = bottom.id,
                                    startTime = bottom.availableFromDateTime,
                                    endTime = bottom.availableToDateTime,
                                    rewardDistribution = explainModule?.rewardDistribution ?: "",
                                    explain = bottom.detailNotice.splitNoticeLines()
                                )
                            )
                        }
                        "TOP" -> {
                            // TOP adds no separator line, so it sits directly under the header.
                            // remainTime is null when the module or its expiry time is missing.
                            val top = eventApiData.top
                            val remainTime = top?.expiresDateTime?.toRemainTime(
                                context = AppContextHolder.context
                            )
                            // Stored so later REWARD rows share the top banner's color. A second
                            // TOP module would overwrite it for the rewards after it.
                            topBackgroundColor = top?.backgroundColor.stringColorToInt()
                            // videoUrl appends .mp4 to the main video value, so clip123 becomes
                            // clip123.mp4, and a null value leaves videoUrl null. id falls back to
                            // an empty string when the top payload is absent.
                            viewDataList.add(
                                EventViewData.EventTopModule(
                                    id = top?.id ?: "",
                                    time = top?.expiresDateTime?.toRemainTime(
                                        context = AppContextHolder.context
                                    ),
                                    showTime = remainTime.isNullOrEmpty(),
                                    title = top?.title,
                                    date = top?.copyright,
                                    backgroundcolor = top?.backgroundColor.stringColorToInt(),
                                    titleBackgroundGradient = top?.gradationImage,
                                    imageUrl = top?.backgroundImage,
                                    eventMainImage = top?.eventMainImage,
                                    videoUrl = if (top?.eventMainVideo == null) null else top.eventMainVideo + ".mp4",
                                    hasComment = hasComment,
                                    questCampaignType = top?.questCampaignType,
                                    questCampaignTitle = top?.questCampaignTitle,
                                    crmShareUrl = top?.crmShareUrl,
                                )
                            )
                        }
                        "IMAGE" -> {
                            // IMAGE without an imageModule is skipped; otherwise it adds one
                            // separator and then one image row.
                            val image = eventApiData.imageModule ?: return@forEachIndexed
                            viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                            viewDataList.add(
                                EventViewData.EventImageItem(
                                    imageUrl = image.operationImage,
                                    id = image.id,
                                    title = image.title,
                                    description = image.description
                                )
                            )
                        }
                        "VIDEO" -> {
                            // VIDEO without a videoModule is skipped; otherwise it adds one
                            // separator and then one video row carrying the module's CDN name and
                            // key.
                            val video = eventApiData.videoModule ?: return@forEachIndexed
                            viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                            val url = buildVideoPath(video.externalVideoFrom, video.externalVideoKey)
                            viewDataList.add(
                                EventViewData.EventVideoItem(
                                    videoKey = video.externalVideoKey,
                                    cdn = video.externalVideoFrom,
                                    path = url,
                                    id = video.id,
                                    title = video.title,
                                    description = video.description
                                )
                            )
                        }
                        "REWARD" -> {
                            // A REWARD module adds one separator before its first reward and then
                            // one RewardContent per reward. A null or empty rewards list adds
                            // nothing, not even the separator. Each row gets pos and index set to
                            // its position and rewardSize set to the total count, so three rewards
                            // get 0, 1, 2 with size 3.
                            val reward = eventApiData.rewardModule ?: return@forEachIndexed
                            reward.rewards?.forEachIndexed { rewardIndex, value ->
                                if (rewardIndex == 0) {
                                    viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                }
                                val item = value.reward
                                // toRewardType maps the reward's own type. Only GIFT_PACKAGE takes
                                // the package branch; every other value, including NONE for
                                // unknown types, takes the plain branch below.
                                val type = item?.type.toRewardType()
                                if (type == EventViewData.RewardType.GIFT_PACKAGE) {
                                    // The main reward is the first package entry with mainReward
                                    // == true. If none is flagged, mainReward is null, so the type
                                    // becomes NONE, giftCount is 0 and icon is null.
                                    val mainReward = value.giftPackageDTOS?.find { it.mainReward == true }
                                    // Package item types use a different set of names from reward
                                    // types (GIFT_CASH rather than CASH), so they are mapped here
                                    // rather than through toRewardType.
                                    val giftType = when(mainReward?.itemType){
                                        "GIFT_CASH"->EventViewData.RewardType.CASH
                                        "GIFT_TICKET"->EventViewData.RewardType.TICKET
                                        "LUCKY_DRAW_TREASURE_SEIZING_MACHINE"->EventViewData.RewardType.RAFFLE
                                        "LUCKY_DRAW"->EventViewData.RewardType.LUCKY_DRAW
                                        "PRESENT"->EventViewData.RewardType.PRESENT
                                        null-> EventViewData.RewardType.NONE
                                        else-> EventViewData.RewardType.NONE
                                    }
                                    // Builds the gift detail rows with isApriLogin true and no
                                    // start date, so their expiry text always comes from the
                                    // isApriLogin branches of buildExpiryText.
                                    val giftList = value.giftPackageDTOS.buildGiftViewData(true)
                                    // readType is SINGLE_WEBTOON_READ only when exactly one
                                    // content id is listed; null, empty or several ids all give
                                    // MULTI_WEBTOON_READ. rewardList holds only the non-main
                                    // package items and rewardSummary their totals text, while
                                    // giftViewData keeps the full list with main items first.
                                    // Missing repeat counts become 0.
                                    var viewData = EventViewData.RewardContent(
                                        pos = rewardIndex,
                                        missionId = value.missionId,
                                        title = value.missionTitle,
                                        rewardTitle = value.rewardTitle,
                                        rewardType = giftType,
                                        giftCount = mainReward?.quantity?.toLong() ?: 0,
                                        icon = mainReward?.imgUrl,
                                        circleImageEnable = value.reward?.circleImage ?: false,
                                        completed = value.missionProgress?.completed ?: false,
                                        rewardSize = eventApiData.rewardModule?.rewards?.size ?: 0,
                                        index = rewardIndex,
                                        isGiftPackage = true,
                                        itemId = value.giftPackageId.toString(),
                                        backgroundColor = topBackgroundColor,
                                        completedProgressChapter = value.completedReadProgress,
                                        totalProgressChapter = value.totalReadProgress,
                                        useList = eventApiData.rewardModule?.questCampaignType,
                                        contentId = value.missionContentIds,
                                        readType = if (value.missionContentIds?.size == 1) EventViewData.ReadType.SINGLE_WEBTOON_READ else EventViewData.ReadType.MULTI_WEBTOON_READ,
                                        rewardList = value.giftPackageDTOS.toGiftItems(),
                                        rewardSummary = buildRewardSummary(value.giftPackageDTOS),
                                        repeatGoal = value.repeatGoal ?: 0,
                                        repeatDone = value.repeatDone ?: 0,
                                        giftViewData = giftList,
                                    )
                                    viewDataList.add(viewData)
                                } else {
                                    // Plain rewards take their count and icon straight from the
                                    // reward item and do not pass isGiftPackage, itemId,
                                    // rewardList, rewardSummary or giftViewData.
                                    var viewData = EventViewData.RewardContent(
                                        pos = rewardIndex,
                                        missionId = value.missionId,
                                        title = value.missionTitle,
                                        rewardTitle = value.rewardTitle,
                                        rewardType = type,
                                        giftCount = item?.quantity ?: 0,
                                        icon = item?.iconImage,
                                        circleImageEnable = value.reward?.circleImage ?: false,
                                        completed = value.missionProgress?.completed ?: false,
                                        rewardSize = eventApiData.rewardModule?.rewards?.size ?: 0,
                                        index = rewardIndex,
                                        backgroundColor = topBackgroundColor,
                                        completedProgressChapter = value.completedReadProgress,
                                        totalProgressChapter = value.totalReadProgress,
                                        useList = eventApiData.rewardModule?.questCampaignType,
                                        contentId = value.missionContentIds,
                                        readType = if (value.missionContentIds?.size == 1) EventViewData.ReadType.SINGLE_WEBTOON_READ else EventViewData.ReadType.MULTI_WEBTOON_READ,
                                        repeatGoal = value.repeatGoal ?: 0,
                                        repeatDone = value.repeatDone ?: 0
                                    )
                                    viewDataList.add(viewData)
                                }
                            }
                        }
                        "MISSION" -> {
                            // MISSION can emit up to four groups in a fixed order: attendance
                            // days, content reservation, participants acquire, then quiz. Each
                            // group that is present brings its own 40dp separator under the same
                            // module index, and a module missing all four adds nothing.
                            val missionModule = eventApiData.missionModule ?: return@forEachIndexed
                            missionModule.attendance?.missions?.forEachIndexed { missionIndex, value ->
                                if (missionIndex == 0) viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                // id is the day's position and missionId is the event id, not a
                                // server mission id. isLast compares the position with the size
                                // minus one, so with five days only position 4 is last.
                                // contentTitle and the fallback buttonTitle both format the day
                                // string resource with value.round, and contentDescription comes
                                // from buildRewardText.
                                viewDataList.add(
                                    EventViewData.EventMission(
                                        id = missionIndex.toLong(),
                                        missionId = eventId,
                                        type = "ATTENDANCE",
                                        title = missionModule.attendance?.title,
                                        description = missionModule.attendance?.description,
                                        contentTitle = String.format(
                                            AppContextHolder.context.resources.getString(R.string.crm_attendance_status_day),
                                            value.round
                                        ),
                                        contentDescription = buildRewardText(
                                            type = value.reward?.type,
                                            quantity = value.reward?.quantity
                                        ),
                                        imageUrl = value.reward?.missionImage,
                                        rewardType = value.reward?.type,
                                        round = value.round,
                                        isFinished = value.completed,
                                        status = value.attendanceRule,
                                        now = value.now,
                                        showDescription = missionIndex == 0,
                                        isLast = missionIndex == (missionModule.attendance?.missions?.size
                                            ?: 1) - 1,
                                        buttonTitle = value.missionText ?: String.format(
                                            AppContextHolder.context.resources.getString(R.string.crm_attendance_status_day),
                                            value.round
                                        ),
                                    )
                                )
                            }
                            // Content reservation becomes one row whose id is the mission module
                            // id. A missing content falls back to content id 0 and null texts, and
                            // the button text falls back to a string resource.
                            val contentReservationModule = missionModule.contentReservation
                            if (contentReservationModule != null) {
                                viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                viewDataList.add(
                                    EventViewData.EventMission(
                                        id = missionModule.id,
                                        missionId = eventId,
                                        type = "CONTENT_RESERVATION",
                                        title = contentReservationModule.title,
                                        description = contentReservationModule.description,
                                        contentId = contentReservationModule.content?.id ?: 0,
                                        contentTitle = contentReservationModule.content?.title,
                                        contentDescription = contentReservationModule.content?.catchphraseTwoLines,
                                        contentIcon = contentReservationModule.content?.backgroundImage,
                                        contentSubIcon = contentReservationModule.content?.featuredCharacterImageA,
                                        isFinished = contentReservationModule.completed,
                                        showDescription = true,
                                        buttonTitle = contentReservationModule.reservationText ?: AppContextHolder.context.getString(
                                            R.string.crm_advance_reservation_button
                                        ),
                                    )
                                )
                            }
                            // Participants acquire follows the same pattern: one separator and one
                            // row, with the button text falling back to a resource string.
                            val acquireModule = missionModule.participantsAcquire
                            if (acquireModule != null) {
                                viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                viewDataList.add(
                                    EventViewData.EventMission(
                                        id = missionModule.id,
                                        missionId = eventId,
                                        type = "PARTICIPANTS_ACQUIRE",
                                        title = acquireModule.title,
                                        description = acquireModule.description,
                                        isFinished = acquireModule.completed,
                                        showDescription = true,
                                        buttonTitle = acquireModule.participantText ?: AppContextHolder.context.getString(
                                            R.string.crm_attendance_advance_register_button_before
                                        ),
                                    )
                                )
                            }
                            // Quiz missions are collected first so that the separator and the
                            // optional title row are added only if at least one quiz exists. A
                            // quiz module with a title but no missions adds nothing.
                            val quizModule = missionModule.quiz
                            if (quizModule != null) {
                                val quizList = mutableListOf<EventViewData.EventQuizMission>()
                                // Each quiz row's title is the quiz title with a type suffix from
                                // buildQuizTitle, and quizOptions is null when the mission has no
                                // answer list. Missing ids become 0 and missing texts become empty
                                // strings.
                                quizModule.quizMissions?.forEach { item ->
                                    quizList.add(
                                        EventViewData.EventQuizMission(
                                            id = item.missionId ?: 0,
                                            title = buildQuizTitle(item.quizType ?: "", item.quizTitle),
                                            quizTitle = item.quizTitle ?: "",
                                            quizType = item.quizType,
                                            quizOptions = (item.quizType ?: "").toQuizOptions(item.optionAnswer),
                                            hasButton = item.buttonLandingFlag ?: false,
                                            buttonUrl = item.buttonLandingUrl ?: "",
                                            buttonTitle = item.buttonTitle ?: "",
                                            tips = item.tips ?: "",
                                            imageUrl = item.imageUrl ?: "",
                                            isFinished = item.completed ?: false,

                                            )
                                    )
                                }
                                if (quizList.isNotEmpty()) {
                                    viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                    // The title row is a pseudo-quiz with quizType QUIZ_TITLE and
                                    // id 0, added only for a non-blank title. A blank title leaves
                                    // the separator directly above the first quiz.
                                    if (quizModule.title.isNullOrBlank().not()) viewDataList.add(
                                        EventViewData.EventQuizMission(
                                            id = 0L,
                                            quizType = "QUIZ_TITLE",
                                            title = quizModule.title ?: "",
                                            isFinished = false,
                                        )
                                    )
                                    // addAll keeps the server order of the quiz missions.
                                    viewDataList.addAll(quizList)
                                }
                            }
                        }
                        "COMMENT" -> {
                            // COMMENT adds just one EventCommentModule carrying the module and
                            // event ids, with no separator. The hasComment flag given to TOP
                            // depends on this module type being present anywhere in the list.
                            val commentModule = eventApiData.commentModule ?: return@forEachIndexed
                            viewDataList.add(EventViewData.EventCommentModule(
                                commentId = commentModule.id,
                                eventId = commentModule.eventId
                            ))
                        }
                        "NOTIFICATION_CONSENT" -> {
                            val notificationConsent = eventApiData.notificationConsentModule ?: return@forEachIndexed
                            // The consent row appears only if the push switch or the night push
                            // switch is to be shown. hasNightPush is forced false outside the
                            // Korea region whatever the server flag says. deviceNotificationEnable
                            // reflects the system notification setting as read at conversion time,
                            // so it can go stale until the page is rebuilt.
                            if (notificationConsent.showPush || notificationConsent.showNightPush) {
                                viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                viewDataList.add(
                                    EventViewData.EventNotificationItem(
                                        id = notificationConsent.id,
                                        hasPush = notificationConsent.showPush,
                                        hasNightPush = if (RegionSettings.isKorea()) notificationConsent.showNightPush else false,
                                        pushEnable = notificationConsent.pushOn,
                                        nightPushEnable = notificationConsent.nightPushOn,
                                        deviceNotificationEnable = DeviceInfo.isDeviceNotificationOn(AppContextHolder.context)
                                    )
                                )
                            }
                        }
                        "RECHARGE" -> {
                            // Pay items are collected before any row is added so the branch can
                            // choose between them and the no-data row. The with block returns from
                            // this module when rechargeModule is null, so nothing is added in that
                            // case.
                            var rechargePayItemList = mutableListOf<EventViewData.EventPayItem>()
                            // Each pay item is copied field by field with isChecked false.
                            // hasTopLine is false only for the first item, so three items get
                            // false, true, true, and payEvent is built only when the item has one.
                            with(eventApiData.rechargeModule ?: return@forEachIndexed) {
                                // 浅构建商品【无数据 则显示无活动】
                                this.payItems?.forEachIndexed { phi, item ->
                                    rechargePayItemList.add(
                                        EventViewData.EventPayItem(
                                            payItemId = item.payItemId,
                                            itemName = item.itemName,
                                            iapProductId = item.iapProductId,
                                            currency = item.currency,
                                            price = item.price,
                                            giveAmount = item.giveAmount,
                                            totalGiveAmount = item.totalGiveAmount,
                                            ageType = item.ageType,
                                            markType = item.markType,
                                            displayOrder = item.displayOrder,
                                            payEvent = item.payEvent?.let {
                                                PayEvent(
                                                    eventName = it.eventName,
                                                    eventDesc = it.eventDesc,
                                                    eventType = it.eventType,
                                                    amountType = it.amountType,
                                                    ratio = it.ratio,
                                                    amount = it.amount,
                                                    originalPrice = it.originalPrice,
                                                    eventEndDt = it.eventEndDt,
                                                )
                                            },
                                            eventDiscount = item.eventDiscount,
                                            isBiggestDiscount = item.isBiggestDiscount,
                                            isChecked = false,
                                            isFirstPayView = item.firstPayView ?: false,
                                            hasTopLine = phi != 0,
                                        )
                                    )
                                }
                                // The separator and title row are added only when title is
                                // non-null, so an empty-string title still gets them. Without a
                                // title, the no-data row or the pay items follow the previous
                                // module with no separator.
                                if (title != null) {
                                    viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                    viewDataList.add(
                                        EventViewData.EventCustom(
                                            type = EventViewData.ComponentType.TITLE,
                                            title = title ?: "",
                                            description = description ?: ""
                                        )
                                    )
                                }

                                // With no pay items a fixed message row stands in for the list, so
                                // the module still shows something when the server sends a module
                                // without items.
                                if (rechargePayItemList.isEmpty()) {
                                    viewDataList.add(EventViewData.EventCashNoData("活动已结束，下次早点参加哦！"))
                                } else viewDataList.addAll(rechargePayItemList)
                            }
                        }
                        "BUTTON" -> {
                            // BUTTON without a buttonModule is skipped; otherwise it adds one
                            // separator and one button row whose scheme is the module's landing
                            // URL.
                            val button = eventApiData.buttonModule ?: return@forEachIndexed
                            viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                            viewDataList.add(
                                EventViewData.ButtonData(
                                    id = button.id,
                                    title = button.title,
                                    description = button.description,
                                    buttonTitle = button.buttonTitle,
                                    scheme = button.landingUrl
                                )
                            )
                        }
                        "CUSTOM" -> {
                            // A CUSTOM module without customModule or without dataJson adds
                            // nothing. Sub-modules are collected into contents first so the
                            // optional title row can go ahead of them and separators can be chosen
                            // by position.
                            val custom = eventApiData.customModule ?: return@forEachIndexed
                            custom.dataJson?.let { customJson ->
                                val contents = mutableListOf<EventViewData>()
                                // moduleIndex is the sub-module's position among all modules,
                                // including unhandled types that add no content, so it can differ
                                // from the position of the row in contents.
                                customJson.modules?.forEachIndexed { moduleIndex, json ->
                                    when (json.moduleType) {
                                        "IMAGE" -> {
                                            contents.add(
                                                EventViewData.EventCustom(
                                                    type = EventViewData.ComponentType.IMAGE,
                                                    customImage = EventViewData.CustomImage(
                                                        commonImageUrl = json.imageUrl,
                                                        subImageUrl = json.subscribeImgUrl,
                                                        unSubImageUrl = json.unsubscribeImgUrl,
                                                        contentId = json.subscribeContentId ?: 0,
                                                        contentName = json.subscribeContentTitle,
                                                        subStatus = json.subscribeStatus ?: false,
                                                        landingUrl = json.landingUrl
                                                    )
                                                )
                                            )
                                        }
                                        "DOUBLE_IMAGE" -> {
                                            // getOrNull keeps a missing left or right image from
                                            // throwing. The missing side still gets a CustomImage,
                                            // with null URLs, content id 0 and subStatus false.
                                            val images = json.images
                                            val leftImage = images?.getOrNull(0)
                                            val rightImage = images?.getOrNull(1)

                                            contents.add(
                                                EventViewData.EventCustom(
                                                    type = EventViewData.ComponentType.DOUBLE_IMAGE,
                                                    doubleImageLeft = EventViewData.CustomImage(
                                                        commonImageUrl = leftImage?.imageUrl,
                                                        subImageUrl = leftImage?.subscribeImgUrl,
                                                        unSubImageUrl = leftImage?.unsubscribeImgUrl,
                                                        contentId = leftImage?.subscribeContentId
                                                            ?: 0,
                                                        contentName = leftImage?.subscribeContentTitle,
                                                        subStatus = leftImage?.subscribeStatus
                                                            ?: false,
                                                        landingUrl = leftImage?.landingUrl
                                                    ),
                                                    doubleImageRight = EventViewData.CustomImage(
                                                        commonImageUrl = rightImage?.imageUrl,
                                                        subImageUrl = rightImage?.subscribeImgUrl,
                                                        unSubImageUrl = rightImage?.unsubscribeImgUrl,
                                                        contentId = rightImage?.subscribeContentId
                                                            ?: 0,
                                                        contentName = rightImage?.subscribeContentTitle,
                                                        subStatus = rightImage?.subscribeStatus
                                                            ?: false,
                                                        landingUrl = rightImage?.landingUrl
                                                    )
                                                )
                                            )
                                        }
                                        "VIDEO" -> {
                                            // The file extension is the lowercased videoType,
                                            // defaulting to mp4, and videoKey joins the key and
                                            // that extension. Example: key ab12 with videoType MP4
                                            // gives videoKey ab12.mp4 and podotengUrl mp4. A
                                            // missing source falls back to a fixed default CDN
                                            // name, and a missing first frame gives an empty image
                                            // path and a 0 by 0 size.
                                            contents.add(
                                                EventViewData.EventCustom(
                                                    type = EventViewData.ComponentType.VIDEO,
                                                    title = json.videoTitle ?: "",
                                                    imageUrl = json.firstFrame?.path ?: "",
                                                    width = json.firstFrame?.width ?: 0,
                                                    height = json.firstFrame?.height ?: 0,
                                                    podotengUrl = json.videoType?.lowercase()
                                                        ?: "mp4",
                                                    cdn = json.externalVideoFrom ?: "PODOTENG",
                                                    videoKey = "${json.externalVideoKey}.${json.videoType?.lowercase() ?: "mp4"}"
                                                )
                                            )
                                        }
                                        "BUTTON" -> {
                                            // customRewardItemIndex carries the sub-module
                                            // position here, not a reward position.
                                            contents.add(
                                                EventViewData.EventCustom(
                                                    type = EventViewData.ComponentType.BUTTON,
                                                    customButtonTitle = json.buttonTitle ?: "",
                                                    customButtonUrl = json.landingUrl ?: "",
                                                    customRewardItemIndex = moduleIndex
                                                )
                                            )
                                        }
                                        "LUCKY_DRAW"->{
                                            // The scroll background is taken from the first rare
                                            // reward in the draw pool, and it is empty when there
                                            // is no rare reward or no pool. Counts fall back to 0,
                                            // and times and rules fall back to empty strings.
                                            contents.add(
                                                EventViewData.EventCustom(
                                                    type = EventViewData.ComponentType.LUCKY_DRAW,
                                                    giftLotteryData = EventViewData.EventCustom.GiftLotteryData(
                                                        luckyDrawId = json.luckyDrawId,
                                                        title = json.raffle?.luckyDrawTitle.orEmpty(),
                                                        isCharge = json.raffle?.coinPurchase ?: false,
                                                        rules = json.rule.orEmpty(),
                                                        rewardBg = json.raffle?.rewardsForDrawn?.find { it.rare }?.scrollImage.orEmpty(),
                                                        shardCount = json.raffle?.shardCount ?: 0,
                                                        shardCountUpLimit = json.raffle?.shardCountUpLimit ?: 0,
                                                        hasRarePrize = json.raffle?.hasRarePrize ?: false,
                                                        ticketLeftCount = json.raffle?.ticketLeftCount ?: 0,
                                                        startTime = json.raffle?.from.orEmpty(),
                                                        endTime = json.raffle?.to.orEmpty(),
                                                        prizeList = json.raffle?.winningAnnouncement,
                                                        rewardList = json.raffle?.rewardsForDrawn?.map {
                                                            // Each reward in the draw pool becomes a Reward
                                                            // whose type is mapped through toRewardType.
                                                            // rewardList stays null when the pool is missing.
                                                            EventViewData.EventCustom.Reward(
                                                                id = it.id,
                                                                name = it.name.orEmpty(),
                                                                rewardType = it.itemType.toRewardType(),
                                                                count = it.quantity,
                                                                isAppear = it.rare,
                                                                appearExtraCoupons = it.rareRewardLeftCount,
                                                                appearImage = it.scrollImage.orEmpty(),
                                                            )
                                                        }?.toMutableList(),
                                                    )
                                                )
                                            )
                                        }
                                        "CLICK_CLAIM_PRIZE"->{
                                            // Adds one AWARD row per reward, each knowing its
                                            // position and the reward count, so two rewards give
                                            // indexes 0 and 1 with size 2. A null rewards list
                                            // adds nothing for this sub-module.
                                            json.rewards?.forEachIndexed { rewardIndex, value ->
                                                contents.add(
                                                    EventViewData.EventCustom(
                                                        type = EventViewData.ComponentType.AWARD,
                                                        customRewardData = value.toCustomRewardData(),
                                                        customRewardSize = json.rewards?.size ?: 0,
                                                        customRewardItemIndex = rewardIndex
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                // A non-blank title gets a 40dp separator and a title row, with
                                // the content text as its description.
                                if (customJson.title.isNullOrBlank().not()) {
                                    viewDataList.add(EventViewData.EventLine(index, height = 40f.dpToPx()))
                                    viewDataList.add(
                                        EventViewData.EventCustom(
                                            type = EventViewData.ComponentType.TITLE,
                                            title = customJson.title ?: "",
                                            description = customJson.content ?: ""
                                        )
                                    )
                                }
                                // Every content row gets its own separator. The first one is 40dp
                                // only when there was no title row, since a title row already
                                // opened the module with 40dp; the rest are 16dp. Example: no
                                // title and three contents give 40, 16, 16, and with a title they
                                // give 16, 16, 16 under the title's 40.
                                contents.forEachIndexed { contentIndex, content ->
                                    if (contentIndex == 0 && customJson.title.isNullOrBlank()) {
                                        viewDataList.add(
                                            EventViewData.EventLine(
                                                index,
                                                height = 40f.dpToPx(),
                                                pos = contentIndex
                                            )
                                        )
                                    } else {
                                        viewDataList.add(
                                            EventViewData.EventLine(
                                                index,
                                                height = 16f.dpToPx(),
                                                pos = contentIndex
                                            )
                                        )
                                    }
                                    viewDataList.add(content)
                                }
                            }
                        }
                        "CONTENT_RECOMMENDATION" -> {
                            // A CONTENT_RECOMMENDATION module without payload adds nothing, and so
                            // does a null contents list.
                            var recommendModule = eventApiData.contentRecommendationModule ?: return@forEachIndexed

                            // Uses the same spacing rule as CUSTOM without a title: 40dp before
                            // the first content and 16dp before each of the rest.
                            recommendModule.contents?.forEachIndexed { reI, dataValue ->
                                if (reI == 0) viewDataList.add(
                                    EventViewData.EventLine(
                                        index,
                                        pos = reI,
                                        height = 40f.dpToPx()
                                    )
                                ) else viewDataList.add(
                                    EventViewData.EventLine(
                                        index,
                                        pos = reI,
                                        height = 16f.dpToPx()
                                    )
                                )
                                // pos is the position and dataSize the count of all contents, e.g.
                                // 0 and 1 with size 2. Missing flags fall back to false, while
                                // contentId and the text fields may stay null.
                                viewDataList.add(
                                    EventViewData.EventContentModule(
                                        eventId = eventId,
                                        contentId = dataValue.content?.id,
                                        recommendTitle = eventApiData.contentRecommendationModule?.title,
                                        recommendContentTitle = dataValue.content?.title,
                                        recommendContentIntro = dataValue.content?.catchphraseTwoLines,
                                        recommendContentImage = dataValue.content?.backgroundImage,
                                        recommendContentFigureImage = dataValue.content?.featuredCharacterImageA,
                                        recommendContentTagList = dataValue.content?.seoKeywords,
                                        subscription = dataValue.subscript,
                                        subscriptionId = dataValue.subscriptionId,
                                        selfServiceSellingStatus = dataValue.content?.beforeSelling
                                            ?: false,
                                        isAdult = dataValue.content?.adult ?: false,
                                        pos = reI,
                                        dataSize = eventApiData.contentRecommendationModule?.contents?.size ?: 0,
                                        isSuperWaitForFree = dataValue.content?.superWaitForFree
                                            ?: false,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Returns the rows in the exact order they were added, which is the order the page
        // displays them.
        return viewDataList
    }

    /**
     * Maps a reward type string to RewardType, with null and unrecognized values giving NONE.
     * Package item names such as GIFT_CASH are not listed here, so they would map to NONE.
     */
    private fun String?.toRewardType(): EventViewData.RewardType {
        return when (this) {
            "GIFT_PACKAGE" -> EventViewData.RewardType.GIFT_PACKAGE
            "CASH" -> EventViewData.RewardType.CASH
            "TICKET" -> EventViewData.RewardType.TICKET
            "PRESENT" -> EventViewData.RewardType.PRESENT
            "LUCKY_DRAW" -> EventViewData.RewardType.LUCKY_DRAW
            "NO_REWARD" -> EventViewData.RewardType.NO_REWARD
            "RAFFLE" -> EventViewData.RewardType.RAFFLE
            else -> EventViewData.RewardType.NONE
        }
    }

    /**
     * Appends a parenthesized type label to the quiz title for SINGLE, MULTI and QA. Any other
     * type, including the empty string passed in for a null type, yields an empty title.
     */
    private fun buildQuizTitle(quizType: String, quizTitle: String?): String {
        return when (quizType) {
            "SINGLE" -> "${quizTitle}（单选）"
            "MULTI" -> "${quizTitle}（多选）"
            "QA" -> "${quizTitle}（问答）"
            else -> ""
        }
    }

    private fun buildVideoPath(cdn: String?, key: String?): String {
        return ""
    }

    /**
     * The receiver is the quiz type. A null answer list yields null rather than an empty list. QA
     * answers are read as text and all other types as booleans, and an answer value of the other
     * kind becomes an empty string or false. Example: type SINGLE with option A true and option B
     * false gives two QuizAnswer entries, with answerBoolean true and false.
     */
    private fun String.toQuizOptions(answer: List<EventApiData.OptionAnswer>?): List<EventViewData.QuizAnswer>? {
        if (answer == null) return null
        val optionList = mutableListOf<EventViewData.QuizAnswer>()

        answer.forEach {
            if (this == "QA") {
                optionList.add(
                    EventViewData.QuizAnswer(
                        optionId = it.option,
                        answerStr = try {
                            it.answer as? String ?: ""
                        } catch (e: Exception) {
                            ""
                        },
                        optionType = this
                    )
                )
            } else {
                optionList.add(
                    EventViewData.QuizAnswer(
                        optionId = it.option,
                        answerBoolean = try {
                            it.answer as? Boolean ?: false
                        } catch (e: Exception) {
                            false
                        },
                        optionType = this
                    )
                )
            }
        }
        return optionList
    }

    //获取奖励状态
    fun queryRewardStatus(eventId: Long): Single<List<EventViewData>> {
        // Fetches the reward progress of one event and converts it on the computation scheduler
        // with buildRewardViewData. Like getData, a Failure carries the error code, type and
        // message.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EventApi::class.java).queryRewardStatus(eventId)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { res ->
                when (res) {
                    is ApiResponse.Success -> Single.just(buildRewardViewData(res.result))
                    is ApiResponse.Failure -> Single.error(ApiErrorException(res.errorCode, res.errorType, res.errorMessage))
                }
            }
    }

    //是否可报名活动
    fun checkAvailableEvent(eventId: Long): Single<Boolean> {
        // Emits false when the result or its available flag is null, so a success without data
        // reads as not available. Only a Failure response produces an error.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EventApi::class.java).checkAvailableEvent(eventId)
        }.flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result?.available ?: false)
                    is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
                }
            }
    }

    //添加【我的关注】
    fun postMyKeep(subscriptionId: Long? = 0): Single<Int> {
        // Emits the id of the created subscription entry; fails when the result has none.
        return ApiRequestManager.checkResponse(call = PostMyKeep(subscriptionId)).flatMap { res ->
            when (res) {
                is ApiResponse.Success -> Single.just(res.result?.id!!)
                is ApiResponse.Failure -> Single.error(ApiErrorException(res.responseCode, res.errorMessage))
            }
        }
    }

    //删除【我的关注】
    fun deleteMyKeep(list: List<Long>): Single<Int> {
        // Removes the listed subscription entries in one request. voidCheckResponse is used
        // because no response body is read, and success emits the constant 1.
        return ApiRequestManager.voidCheckResponse(MultiSeriesKeepList(list)).flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
                }
            }
    }

    /**
     * Performs one draw and emits the converted result, which holds the drawn reward together with
     * the updated counts and pool.
     */
    fun drawLottery(id: Long): Single<EventViewData.EventCustom.GiftLotteryData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EventApi::class.java).drawLottery(id)
        }.flatMap {
            when (it) {
                is ApiResponse.Success -> Single.just(it.result.toLotteryData()!!)
                is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
            }
        }
    }

    /**
     * Returns null for null data. rewardList is the whole draw pool, while winReward is only the
     * first entry of rewards, so if several drawn rewards come back only the first is kept. Fields
     * not in this response, such as title and rules, are not passed.
     */
    private fun DrawLotteryApiData?.toLotteryData(): EventViewData.EventCustom.GiftLotteryData? {
        if (this == null) return null
        val rewardList = rewardsForDrawn?.map {
            EventViewData.EventCustom.Reward(
                id = it.id,
                name = it.name.orEmpty(),
                rewardType = it.itemType.toRewardType(),
                count = it.quantity,
                isAppear = it.rare,
                appearExtraCoupons = it.rareRewardLeftCount,
                appearImage = it.scrollImage.orEmpty(),
            )
        }
        // 本次抽中的奖励
        val winReward = rewards?.map { reward ->
            EventViewData.EventCustom.Reward(
                id = reward.id,
                name = reward.item?.name ?: "",
                rewardType = reward.itemType.toRewardType(),
                count = reward.quantity,
                isAppear = reward.item?.rare ?: false,
                appearImage = reward.scrollImage ?: "",
                redeemCode = reward.item?.redeemCode ?: "",
                expiresAt = reward.expiresAt ?: "",
                isExpired = reward.expired,
                contentId = reward.item?.relationship?.content?.id?.toString() ?: "",
                landingUrl = reward.item?.landingUrl ?: "",
            )
        }?.firstOrNull()
        return EventViewData.EventCustom.GiftLotteryData(
            luckyDrawId = luckyDrawId,
            status = status,
            shardCount = shardCount,
            ticketLeftCount = ticketLeftCount,
            prizeList = winningAnnouncement,
            rewardList = rewardList,
            winReward = winReward,
        )
    }

    /**
     * Claims a custom reward by module id and item index. Success requires the result to be a
     * ReceiveRewardApiData with success true. Otherwise the Single fails with error code -1 and
     * the server's message, so callers handle a refused claim the same way as a failed request.
     */
    fun receiveCustomReward(id: Long,itemIndex:Long): Single<Boolean> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EventApi::class.java).receiveCustomReward(id,itemIndex)
        }.flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    var isSuccess = (it.result as? ReceiveRewardApiData)?.success ?: false
                    if(isSuccess) Single.just(isSuccess) else Single.error(ApiErrorException(-1,(it.result as? ReceiveRewardApiData)?.message))
                }
                is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
            }
        }
    }

    /**
     * Reads the current state of one custom reward and emits it through toCustomRewardData.
     */
    fun checkCustomRewardStatus(id: Long,itemIndex:Long): Single<EventViewData.EventCustom.CustomRewardData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(EventApi::class.java).checkCustomRewardStatus(id,itemIndex)
        }.flatMap {
            when (it) {
                is ApiResponse.Success -> Single.just(
                    (it.result as? EventApiData.CustomReward).toCustomRewardData()!!
                )
                is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
            }
        }
    }

    /**
     * A null reward gives null. rewardType is derived from the same type string as type, so
     * GIFT_TICKET gives type GIFT_TICKET and rewardType GiftType.GIFT_TICKET. Text fields fall
     * back to empty strings.
     */
    private fun EventApiData.CustomReward?.toCustomRewardData(): EventViewData.EventCustom.CustomRewardData? {
        if (this == null) return null
        return EventViewData.EventCustom.CustomRewardData(
            id = this.id,
            type = type.orEmpty(),
            rewardType = type.toCustomRewardType(),
            theme = theme.orEmpty(),
            name = name.orEmpty(),
            desc = desc.orEmpty(),
            thumbnailImage = thumbnailImage.orEmpty(),
            quantity = quantity,
            received = received,
            landingUrls = landingUrls,
            availableQuantity = availableQuantity
        )
    }

    /**
     * Maps a package item type to GiftType. Any other or null value gives UNKNOWN, including
     * PRESENT, which has no case here.
     */
    private fun String?.toCustomRewardType(): EventViewData.GiftType {
        return when (this) {
            "GIFT_CASH" -> EventViewData.GiftType.GIFT_CASH
            "GIFT_TICKET" -> EventViewData.GiftType.GIFT_TICKET
            "LUCKY_DRAW_TREASURE_SEIZING_MACHINE" -> EventViewData.GiftType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE
            "LUCKY_DRAW" -> EventViewData.GiftType.LUCKY_DRAW
            else -> { EventViewData.GiftType.UNKNOWN }
        }
    }

    /**
     * Formats the attendance reward label with the quantity. TICKET and PRESENT share the gift
     * ticket string resource, and any other or null type returns an empty string.
     */
    private fun buildRewardText(type: String?, quantity: Long?): String {
        return when (type) {
            "TICKET" -> String.format(AppContextHolder.context.resources.getString(R.string.crm_attendance_reward_gift_ticket), quantity)
            "CASH" -> String.format(AppContextHolder.context.resources.getString(R.string.crm_attendance_reward_cash), quantity)
            "LUCKY_DRAW" -> String.format(AppContextHolder.context.resources.getString(R.string.crm_attendance_reward_slot_ticket), quantity)
            "PRESENT" -> String.format(AppContextHolder.context.resources.getString(R.string.crm_attendance_reward_gift_ticket), quantity)
            else -> ""
        }
    }

    /**
     * Null text gives null. Text with one newline gives two lines, and a trailing newline adds a
     * final empty line.
     */
    private fun String?.splitNoticeLines(): List<String>? = this?.split("\n")

    // 校验问答答案
    fun checkQuiz(missionId: Int, quizData: EventQuizData): Single<EventQuizViewData> {
        // Only quizData is sent; missionId is not part of the request and is used only as the
        // position in the emitted result.
        return ApiRequestManager.checkResponse(call = CheckQuiz(quizData)).flatMap {
            when (it) {
                is ApiResponse.Success -> Single.just(it.result.toQuizViewData(missionId))
                is ApiResponse.Failure -> Single.error(ApiErrorException(it.responseCode, it.errorMessage))
            }
        }
    }

    private fun QuizApiData?.toQuizViewData(missionId: Int): EventQuizViewData {
        // Without a result, the quiz view data has empty reward text, active true, completed false
        // and position 0 rather than missionId.
        if (this == null) return EventQuizViewData("",true,false,0)
        // active defaults to true when the reward or its flag is missing, and completed defaults
        // to false.
        return EventQuizViewData(
            rewardText = reward.toQuizRewardText(),
            active = reward?.active ?: true,
            completed = completed ?: false,
            position = missionId
        )
    }

    /**
     * The reward type strings here are lowercase with hyphens, unlike the upper-case types
     * elsewhere. The count text goes into the dialog string resource: quantity for gift tickets
     * and draw tickets, amount for cash, each 0 when missing. An unknown or null type gives an
     * empty string.
     */
    private fun QuizApiData.Reward?.toQuizRewardText(): String {
        return when (this?.type) {
            "gift-ticket" -> AppContextHolder.context.getString(
                R.string.dialog_event_quiz_ok,
                "${this.quantity ?: 0} 张阅读券"
            )
            "gift-cash" -> AppContextHolder.context.getString(
                R.string.dialog_event_quiz_ok,
                "${this.amount ?: 0} DO币"
            )
            "lucky-draw" -> AppContextHolder.context.getString(
                R.string.dialog_event_quiz_ok,
                "${this.quantity ?: 0} 张抽奖券"
            )
            else -> ""
        }
    }

    /**
     * Builds gift detail rows in this order: main rewards, then a fixed heading row only when
     * there are both main and additional rewards, then additional rewards, then one RewardExplain
     * row that is always added. Example: one main and two extra items give five rows, two extra
     * items and no main give three rows with no heading, and a null list gives only the explain
     * row.
     */
    private fun List<EventGiftApiData>?.buildGiftViewData(isApriLogin: Boolean,startDate:String?=null): MutableList<EventViewData> {

        val list = mutableListOf<EventViewData>();
        var mainRewardViewList = mutableListOf<EventViewData.RewardInfoViewData>();
        var additionalRewardViewList = mutableListOf<EventViewData.RewardInfoViewData>()

        if (this != null) {
            for (itemData in this) {
                // This mapping also knows WALLPAPER_FRAGMENT, which the REWARD branch and
                // toGiftItems map to NONE.
                var type = when (itemData.itemType) {
                    "GIFT_CASH" -> EventViewData.RewardType.CASH
                    "GIFT_TICKET" -> EventViewData.RewardType.TICKET
                    "LUCKY_DRAW_TREASURE_SEIZING_MACHINE" -> EventViewData.RewardType.RAFFLE
                    "LUCKY_DRAW" -> EventViewData.RewardType.LUCKY_DRAW
                    "WALLPAPER_FRAGMENT" -> EventViewData.RewardType.WALLPAPER_FRAGMENT
                    "PRESENT" -> EventViewData.RewardType.PRESENT
                    else -> EventViewData.RewardType.NONE
                }
                val giftId = itemData.rewardId.toString()
                val iconUrl = itemData.imgUrl.orEmpty()
                // Titles are built from the type: name plus a type label and ×quantity for
                // tickets, raffle and draw tickets, the amount with the currency unit for cash, a
                // fixed label with ×quantity for wallpaper fragments, and name ×quantity
                // otherwise. Example: a TICKET named X with quantity 3 gives X, the ticket label
                // and ×3.
                var title = when (type) {                       // 标题
                    EventViewData.RewardType.TICKET -> {"${itemData.name ?: ""}阅读券 ×${itemData.quantity}"}
                    EventViewData.RewardType.RAFFLE -> {"${itemData.name ?: ""}夺宝券 ×${itemData.quantity}"}
                    EventViewData.RewardType.LUCKY_DRAW -> {"${itemData.name ?: ""}抽奖券 ×${itemData.quantity}"}
                    EventViewData.RewardType.CASH -> {"${itemData.quantity} DO币"}
                    EventViewData.RewardType.WALLPAPER_FRAGMENT -> {"隐藏壁纸碎片 ×${itemData.quantity}"}
                    else -> {"${itemData.name ?: ""} ×${itemData.quantity}"}
                }
                // 描述
                val description = itemData.hint
                // 到期日期
                val expireDate = buildExpiryText(type,itemData,isApriLogin,startDate)
                // startDate is formatted through toPastString for every item alike, and useNum is
                // 0 when the quantity is missing.
                val rewardInfoViewData = EventViewData.RewardInfoViewData(
                    giftId = giftId,
                    iconUrl = iconUrl,
                    title = title,
                    description = description,
                    expireDate = expireDate,
                    type = type,
                    useNum = itemData.quantity ?: 0,
                    isMainReward = itemData.mainReward ?: false,
                    startDate = startDate.toPastString(),
                    luckyDrawId = itemData.luckyDrawId.toString(),
                    eventId = itemData.eventId,
                    contentId = itemData.contentId,
                    jumpUrl = itemData.jumpUrl,
                    presentId = itemData.presentId,
                )
                // A null mainReward counts as additional, so unflagged items always land after the
                // heading.
                if (rewardInfoViewData.isMainReward) {
                    mainRewardViewList.add(rewardInfoViewData)
                } else {
                    additionalRewardViewList.add(rewardInfoViewData)
                }
            }
        }
        // Main rewards are added first so the heading check below can test whether any main reward
        // exists just by looking at the list.
        list.addAll(mainRewardViewList)
        if (list.isNotEmpty() && additionalRewardViewList.isNotEmpty()) {
            list.add(EventViewData.RewardTitle("额外获得"))
        }
        list.addAll(additionalRewardViewList)

        // Added even when the input is null or empty, so the result is never empty.
        list.add(EventViewData.RewardExplain("奖励说明", emptyList()))

        return list
    }

    // 过期时间
    private fun buildExpiryText(
        type: EventViewData.RewardType,
        quizData: EventGiftApiData,
        isApriLogin: Boolean,
        startDate: String?
    ): String {
        // Returns an empty string when there is no expiration. Wallpaper fragments get fixed text.
        // Present and raffle items show their own to date, through a string resource when
        // isApriLogin and inline text otherwise. All other types prefer a non-empty specificDate,
        // then the duration, and when both are missing the result is again an empty string.
        return quizData.expiration?.let { exp ->
            if (type == EventViewData.RewardType.WALLPAPER_FRAGMENT) {
                "有效期：壁纸活动时间内"
            } else if (type == EventViewData.RewardType.PRESENT || type == EventViewData.RewardType.RAFFLE) {
                if (isApriLogin.not()){
                    "有效期：${quizData.to.toDateFormatFull()}"
                } else {
                    string(R.string.notification_expiry_specific_date, quizData.to.toDateFormatFull())
                }
            } else {
                exp.specificDate.takeIf { it.isNullOrEmpty().not() }
                    ?.let { "有效期：${exp.specificDate.toDateFormatFull()}" }
                    ?: exp.duration?.let { dur ->
                        val period = PeriodDuration.parse(dur)
                        // The duration is parsed by PeriodDuration. The zero-day case is checked
                        // before the zero-hour case, so a period matching both gets the today
                        // text. An unparsable duration leaves period null, which skips both cases
                        // and ends in the hours branch with 0.
                        when {
                            period?.isZeroDays() == true -> if (isApriLogin) {
                                string(R.string.notification_expiry_today)
                            } else {
                                "有效期：至今日为止"
                            }
                            period?.isZeroHours() == true -> if (isApriLogin) {
                                string(R.string.notification_expiry_hour)
                            } else {
                                "有效期：发送当前至下一个整点前"
                            }
                            else -> {
                                // days and hours both come from the parsed period and are 0 when
                                // it is null. Any positive day count wins over the hours.
                                val days = period?.convertSecondsToDays() ?: 0
                                val hours = period?.convertSecondsToHours() ?: 0
                                if (days > 0) {
                                    if (isApriLogin) {
                                        "有效期：发送日起的${days}天内"
                                    } else {
                                        // Without isApriLogin the text shows a concrete end day:
                                        // startDate in milliseconds plus days × 86,400,000. For
                                        // days 3 that adds 259,200,000 ms, and the day is
                                        // formatted as yyyy-MM-dd in the default locale and
                                        // followed by 23:59.
                                        val targetTimestamp = startDate.toMilliseconds() + days * 3600 * 24 * 1000L
                                        val m = "yyyy-MM-dd"
                                        val dateFormat = SimpleDateFormat(m, Locale.getDefault())
                                        val dateStr = dateFormat.format(Date(targetTimestamp))
                                        "有效期：$dateStr 23:59"
                                    }

                                } else {
                                    // Reached when days is 0 but neither zero check matched, so
                                    // the text states the hour count, e.g. 12 hours.
                                    if (isApriLogin) {
                                        "有效期：发送时起的${hours}小时内"
                                    } else {
                                        "有效期：${hours}小时内"
                                    }
                                }
                            }
                        }
                    }
            }
        } ?: ""
    }

    /**
     * Lists only the non-main package items, so the main reward is not repeated in the row's extra
     * items. A null mainReward counts as non-main, and unknown item types become NONE.
     */
    private fun List<EventGiftApiData>?.toGiftItems(): List<EventViewData.GiftItem> {
        val giftItems = mutableListOf<EventViewData.GiftItem>()
        this?.forEach { giftData ->
            if (giftData.mainReward != true) {
                val giftType = when (giftData.itemType) {
                    "GIFT_CASH" -> EventViewData.RewardType.CASH
                    "GIFT_TICKET" -> EventViewData.RewardType.TICKET
                    "LUCKY_DRAW_TREASURE_SEIZING_MACHINE" -> EventViewData.RewardType.RAFFLE
                    "LUCKY_DRAW" -> EventViewData.RewardType.LUCKY_DRAW
                    "PRESENT" -> EventViewData.RewardType.PRESENT
                    else -> EventViewData.RewardType.NONE
                }
                giftItems.add(
                    EventViewData.GiftItem(
                        type = giftType,
                        quantity = giftData.quantity ?: 0,
                        iconUrl = giftData.imgUrl.orEmpty()
                    )
                )
            }
        }
        return giftItems
    }

    /**
     * Builds a one-line total of the non-main items, or returns null when the package list is
     * null. Example: non-main GIFT_TICKET 2, GIFT_TICKET 3 and a PRESENT named X with 1 give
     * GIFT_TICKET 5 and X 1, which becomes the fixed prefix, the ticket text with ×5, a plus sign
     * and X ×1.
     */
    private fun buildRewardSummary(giftPackageDTOS: List<EventGiftApiData>?): String? {
        if (giftPackageDTOS == null) return null

        // 汇总非主奖励的数量
        val rewardMap = mutableMapOf<String, Int>()
        giftPackageDTOS.forEach { gift ->
            if (gift.mainReward != true) {
                // Presents are grouped by name, so different presents are counted separately.
                // Every other item is grouped by item type.
                val key = if (gift.itemType == "PRESENT") {
                    gift.name
                } else {
                    gift.itemType
                }

                // Items whose grouping key is null are left out of the total, and a missing
                // quantity adds 0.
                if (key != null) {
                    val oldValue = rewardMap.getOrDefault(key, 0)
                    rewardMap[key] = oldValue + (gift.quantity ?: 0)
                }
            }
        }

        // mutableMapOf keeps insertion order, so the parts appear in the order their keys first
        // occurred in the package.
        val stringBuilder = StringBuilder()

        // 遍历拼接
        rewardMap.forEach { (key, value) ->
            if (stringBuilder.isEmpty()) {
                // The prefix goes in front of the first part only, and each later part is preceded
                // by a plus sign.
                stringBuilder.append("额外获得") // 初始位置固定文字
            } else {
                stringBuilder.append("+") // 后续拼接使用 +
            }

            // Known item types get their own label and unit. Any other key, such as a present
            // name, is printed as the key followed by ×count.
            val formattedReward = when (key) {
                "WALLPAPER_FRAGMENT" -> "隐藏壁纸碎片 ×${value}"
                "GIFT_CASH" -> "${value} DO币"
                "GIFT_TICKET" -> "阅读券 ×${value}"
                "LUCKY_DRAW" -> "抽奖券 ×${value}"
                "LUCKY_DRAW_TREASURE_SEIZING_MACHINE" -> "夺宝券 ×${value}"
                else -> "${key} ×${value}"
            }
            stringBuilder.append(formattedReward)
        }

        // Returns an empty string, not null, when every item is main or has no key.
        return stringBuilder.toString()
    }
}
