package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.request.ApiResponse
import app.viewer.barrage.BarrageParentViewData
import app.viewer.barrage.BarrageSendViewData
import app.viewer.barrage.BarrageViewData
import app.comment3.CommentListItem
import app.datetime.toDateFormatFull
import app.common.model.MessageTargetType
import network.error.ApiException
import util.stringColorToInt
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.viewer.PassMessageType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMyReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageList
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageSend
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.SingleSource
// Maps API results to barrage, send, review, ticket and popup view data, and turns
// responses into single results.
// Members used here and declared elsewhere in this class:
//   getApi2()
//   toReviewData(reviewData, myReviewData)
//   toPassMessageState(messageType)
//   toSimilarRecommendations(data)
//   toTicketType(type)
//   convertApiDataToViewData(data, extras)
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    private fun mapBarrageList(barrageList: BarrageList?): BarrageParentViewData = run {
        val items = mutableListOf<BarrageViewData>()
        // A null list or null entries list gives an empty item list and a null total.
        barrageList?.barrageList?.forEach { barrage ->
            barrage.run {
                // Each item repeats the list-wide total. A missing id becomes "0".
                BarrageViewData(
                    id = (id ?: 0L).toString(),
                    comment = content ?: "",
                    likes = likeCount ?: 0,
                    liked = liked ?: false,
                    barrageTotalCount = barrageList.barrageTotalCount,
                    isAuthor = isAuthor ?: false
                )
            }.let(items::add)
        }
        BarrageParentViewData(
            barrageList = items,
            barrageTotalCount = barrageList?.barrageTotalCount
        )
    }

    /**
     * Errors are swallowed and mapped to the same result as absent data.
     */
    private fun onMostSimilarError(it: Throwable): List<ViewerWebtoonViewData.MostSimilarRecommendation> {
        return toSimilarRecommendations(null)
    }

    private fun mapBarrageSend(barrageSend: BarrageSend?): BarrageSendViewData = run {
        // A null response gives id 0 with neither ban flag set.
        val id = barrageSend?.id ?: 0L
        val permanentBan = barrageSend?.permanentBan ?: false
        val banned = barrageSend?.banned ?: false
        val created = barrageSend?.created
        // Both ban dates pass through toDateFormatFull even when null.
        val bannedStart = barrageSend?.bannedStart.toDateFormatFull()
        val bannedEnd = barrageSend?.bannedEnd.toDateFormatFull()

        BarrageSendViewData(id, created, bannedStart, bannedEnd, permanentBan, banned)
    }

    private fun convertResponseToViewData(
        extras: ViewerWebtoonApiExtra,
        it: ApiResponse<*>
    ): SingleSource<out List<ViewerWebtoonViewData>> = run {
        when (it) {
            is ApiResponse.Success -> Single.just(
                convertApiDataToViewData(it.result as ViewerEpisodeResourcesApiData?, extras)
            )
            is ApiResponse.Failure -> Single.error(ApiException(401, it.errorMessage))
        }
    }

    private fun parseBarrageType(type: String?): CommentListItem.CommentType = run {
        // Matching is exact and case-sensitive; null or unknown values fall back to NORMAL.
        when (type) {
            "TEMPORARY" -> CommentListItem.CommentType.TEMPORARY
            "AUTHOR_MESSAGE" -> CommentListItem.CommentType.AUTHOR_MESSAGE
            else -> CommentListItem.CommentType.NORMAL
        }
    }

    private fun fetchEpisodeReview(
        episodeId: Long,
        reviewResponse: Response<ApiResult<ViewerEpisodeReviewApiData>>
    ): SingleSource<out ViewerWebtoonViewData.EpisodeThumbUp> = run {

        // Guests get only the episode review. Logged-in users also wait for their own review. An
        // unsuccessful first response gives empty review data in either case.
        if (reviewResponse.isSuccessful && !LoginManager.getInstance().isLogin) {
            Single.just(
                toReviewData(
                    reviewResponse.body()?.data,
                    null
                )
            )
        } else if (reviewResponse.isSuccessful) {
            // When logged in, the user's own review is fetched as well.
            getApi2().getMyReview(episodeId)
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { combineReviewResponses(reviewResponse, it) }
                .onErrorReturn(::onEpisodeReviewError)
        } else Single.just(toReviewData(null, null))
    }

    private fun parseAdType(type: String?): AdType = run {
        // Null or unknown values fall back to AD_BIG_MOMENT.
        when (type) {
            "AD_NORMAL_EVENT" -> AdType.AD_NORMAL_EVENT
            "AD_SPECIAL_EVENT" -> AdType.AD_SPECIAL_EVENT
            else -> AdType.AD_BIG_MOMENT
        }
    }

    private fun combineReviewResponses(
        reviewResponse: Response<ApiResult<ViewerEpisodeReviewApiData>>,
        myReviewResponse: Response<ApiResult<ViewerMyReviewApiData>>
    ): SingleSource<out ViewerWebtoonViewData.EpisodeThumbUp> = run {
        if (myReviewResponse.isSuccessful) {
            Single.just(
                toReviewData(
                    reviewResponse.body()?.data,
                    myReviewResponse.body()?.data,
                )
            )
        } else {
            // A failed fetch of the user's review also discards the episode review, so both parts
            // stay empty.
            Single.just(toReviewData(null, null))
        }
    }

    private fun buildPopupData(
        episodeId: Long,
        apiResult: ViewerEpisodePassApiData?,
        offerCheck: Boolean,
        satisfyQuickCheckType: TicketType
    ): ViewerPopupViewData = run {

        val nextEpisodeId: Long
        val links = apiResult?.episodeLink
        run {
            // Missing offsets both become -1, so the test fails and no next episode is set. A next
            // id comes only from a position before the last one.
            if ((links?.position?.currentOffset ?: -1) < (links?.position?.lastOffset ?: -1)) {
                nextEpisodeId = links?.next?.id ?: 0L
                return@run
            }
            nextEpisodeId = 0L
        }

        // Int.MAX_VALUE keeps an episode with no position from ever counting as inside the
        // excluded range.
        val episodeIndex = links?.position?.newIndex() ?: Int.MAX_VALUE
        val excludeCount = apiResult?.waitForFree?.excludeEpisodeCount ?: 0L
        // True only for the first excludeCount episodes. With an excluded count of 3, indexes 0 to
        // 2 qualify and index 3 does not.
        val isFreeExcludeEpisode = excludeCount > 0 && episodeIndex < excludeCount

        val messageType1 = apiResult?.messageType
        // A pass check names its own ticket type; otherwise the top-level ticketType is used.
        val ticketType = if (messageType1 == PassMessageType.PASS_CHECK) {
            toTicketType(apiResult?.passCheck?.type)
        } else {
            toTicketType(apiResult?.ticketType)
        }

        val countSatisfyRental = with(apiResult) {
            when (this?.messageType) {
                PassMessageType.PASS_CHECK -> when (ticketType) {
                    // Under a rental pass check, the pass count includes wait-for-free tickets,
                    // which are reported separately below. With a count of 5 and a
                    // waitForFreeCount of 2, rental shows 3 and wait-for-free shows 2.
                    TicketType.RENTAL -> (this?.passCheck?.count ?: 0) - (this?.passCheck?.waitForFreeCount ?: 0)
                    else -> 0
                }
                else -> this?.my?.rentalTicketCount ?: 0
            }
        }
        val countSatisfyPossession = with(apiResult) {
            when (this?.messageType) {
                PassMessageType.PASS_CHECK -> when (ticketType) {
                    TicketType.POSSESSION -> this?.passCheck?.count ?: 0
                    else -> 0
                }
                else -> this?.my?.possessionTicketCount ?: 0
            }
        }
        val countSatisfyWaitForFree = with(apiResult) {
            when (this?.messageType) {
                PassMessageType.PASS_CHECK -> when (ticketType) {
                    TicketType.WAIT_FOR_FREE -> this?.passCheck?.count ?: 0
                    TicketType.RENTAL -> this?.passCheck?.waitForFreeCount ?: 0
                    else -> 0
                }
                else -> this?.my?.waitForFreeTicketCount ?: 0
            }
        }

        val pref = ServiceLocator.getObj<CommonPref>(CommonPref::class.java)

        ViewerPopupViewData(
            episodeId = episodeId,
            nextEpisodeId = nextEpisodeId,
            thumbnail = apiResult?.contentSimpleView?.sharingThumbnailImage ?: "",
            contentTitle = apiResult?.contentSimpleView?.title ?: "",
            episodeTitle = apiResult?.episode?.title ?: "",
            contentId = apiResult?.contentSimpleView?.id.toString(),
            bgColor = apiResult?.contentSimpleView?.backgroundColor.stringColorToInt(),
            freeExcludeCount = apiResult?.waitForFree?.excludeEpisodeCount ?: 0L,
            isFreeExcludeEpisode = isFreeExcludeEpisode,
            voucherCount = apiResult?.my?.giftTicketCount ?: 0,
            waitForFreeCount = countSatisfyWaitForFree,
            rentalCount = countSatisfyRental,
            possessionCount = countSatisfyPossession,
            ticketType = ticketType,
            ticketList = buildTicketList(episodeId, apiResult),
            offerCheckList = offerCheck,
            passMessageState = toPassMessageState(apiResult?.messageType),
            passMessage = apiResult?.message,
            quickPassActive = pref.viewerQuickPass && ticketType == null,
            isPass = apiResult?.pass ?: false
        )
    }

    private fun onEpisodeReviewError(it: Throwable): ViewerWebtoonViewData.EpisodeThumbUp {
        return toReviewData(null, null)
    }

    private fun parseLinkType(type: String?): MessageTargetType = run {
        // Only lowercase names match; null or anything unknown maps to EPISODE.
        when (type) {
            "content" -> MessageTargetType.CONTENT
            "event" -> MessageTargetType.EVENT
            "episode" -> MessageTargetType.EPISODE
            else -> MessageTargetType.EPISODE
        }
    }

    private fun onMyReviewError(it: Throwable): ViewerWebtoonViewData.EpisodeThumbUp {
        return toReviewData(null, null)
    }

    private fun buildTicketList(
        episodeId: Long,
        data: ViewerEpisodePassApiData?
    ): List<ViewerTicket> = run {

        val list = mutableListOf<ViewerTicket>()
        val avail = mutableListOf<ViewerTicket>()
        val disabled = mutableListOf<ViewerTicket>()

        // Entries whose showItem is null or false are dropped.
        data?.responseQuickCheckList?.forEach {
            if (it.showItem == true) {
                with(it) {
                    ViewerTicket(
                        type = toTicketType(it.type),
                        count = count ?: 0,
                        useStatus = useStatus ?: false,
                        receiveFreeStatus = receiveFree ?: false,
                        receiveFreeTime = rechargeTime,
                        messageForNoUser = noUserReason,
                        speedStatus = speedStatus ?: false,
                        defaultSelectStatus = defaultSelectStatus ?: false,
                        receiveFreeCount = receiveFreeCount ?: 0,
                        availableDate = availableTo,
                        excludeEpisode = excludeEpisode ?: false,
                        giftId = giftId ?: 0L
                    )
                }.let {
                    // Usable tickets come first and unusable ones after, each group keeping its
                    // server order.
                    when {
                        !it.useStatus -> {
                            disabled.add(it)
                        }
                        else -> {
                            if (it.defaultSelectStatus) {
                                // A default-selected ticket moves to the front. If several are
                                // flagged, the last one seen ends up first.
                                avail.add(0, it)
                            } else {
                                avail.add(it)
                            }
                        }
                    }
                }
            }
        }

        list.addAll(avail)
        list.addAll(disabled)
        list
    }
}
