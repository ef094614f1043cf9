package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.google.gson.Gson
import com.jalvania.kakaowebtoon.localdb.LocalDBManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfoForViewer
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandMapper
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPassResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.Media
import com.obnevik.kakaowebtoon.serverapi.data.viewer.PassMessageType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeLabelApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMostSimilarRecommendationApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMyReviewApiData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.TicketSource
import app.common.model.UseCheckResult
import app.config.DateUtils
import app.content.DownloadInfo2
import network.error.getErrorCode
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.SingleSource
// Maps API and local database responses into viewer view data: labels, episode passes,
// reviews, similar-title recommendations, media and ticket texts.
class ViewerWebtoonRepository : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    /**
     * The same pass-type strings feed both toTicketInfo and toTicketType, so changing one value
     * changes both mappings.
     */
    companion object {
        private const val PASS_TYPE_RENTAL = "rental"
        private const val PASS_TYPE_POSSESSION = "possession"
        private const val PASS_TYPE_WAIT_FOR_FREE = "wait_for_free"
        private const val PASS_TYPE_GIFT = "gift"
        private const val PASS_TYPE_WELCOME_GIFT = "welcome_gift"

        /**
         * These values are compared with the useType stored on downloaded episodes.
         */
        private const val USE_CHECK_RESULT_RENT = "paid"
        private const val USE_CHECK_RESULT_GIFT = "event"
        private const val USE_CHECK_RESULT_FREE = "free"
        private const val USE_CHECK_RESULT_WAIT = "waitFree"

        private fun onPassError(
            repository: ViewerWebtoonRepository,
            episodeId: Long,
            throwable: Throwable
        ): ViewerWebtoonViewData.EpisodePass {
            // No pass data is available here, so the view pass is built from the error code alone.
            return repository.convertApiPassToViewPass(episodeId, null, errorCode = throwable.getErrorCode())
        }

        private fun handleSimilarResponse(
            repository: ViewerWebtoonRepository,
            response: Response<ApiResult<ViewerMostSimilarRecommendationApiData>>
        ): SingleSource<List<ViewerWebtoonViewData.MostSimilarRecommendation>> {
            // An unsuccessful HTTP response is turned into an empty recommendation list rather
            // than an error.
            if (!response.isSuccessful) {
                return Single.just(repository.toSimilarRecommendations(null))
            }
            return Single.just(repository.toSimilarRecommendations(response.body()?.data))
        }

        private fun handlePassResult(
            repository: ViewerWebtoonRepository,
            episodeId: Long,
            response: ApiResponse<ViewerEpisodePassApiData>
        ): SingleSource<ViewerWebtoonViewData.EpisodePass> {
            // Both branches emit a pass object, so API failures travel downstream as data rather
            // than as errors.
            return when (response) {
                is ApiResponse.Success -> Single.just(
                    repository.convertApiPassToViewPass(
                        episodeId,
                        response.result
                    )
                )
                is ApiResponse.Failure -> {
                    // Only the first error's message is shown; it is empty when the error list is
                    // null or empty.
                    val messageText = response.errorApiData.errors?.firstOrNull()?.errorMessage.orEmpty()
                    Single.just(
                        repository.convertApiPassToViewPass(
                            episodeId,
                            null,
                            false,
                            messageText,
                            response.responseCode,
                            response.errorType
                        )
                    )
                }
            }
        }

        private fun toEpisodeViewData(data: DbDownloadEpisodeInfoForViewer): ViewerWebtoonViewData.EpisodePass {
            val expireDate = data.expireDate
            // A null expiry date or the epoch value Date(0) both mean "no expiry", so only a real
            // date already in the past marks the downloaded episode expired.
            val isPassedExpireDate = expireDate != null && expireDate != java.sql.Date(0) && DateUtils.nowDate.after(expireDate)

            val isAvailable: Boolean
            val expiredDateCode: Int

            // An expired download is unavailable and gets code 5000; every other case is available
            // with -1.
            if (isPassedExpireDate) {
                isAvailable = false
                expiredDateCode = 5000
            } else {
                isAvailable = true
                expiredDateCode = -1
            }

            // Downloaded records keep useType as a raw string; any value outside these four leaves
            // useCheckResult null.
            val useCheckResult = when (data.useType) {
                USE_CHECK_RESULT_FREE -> UseCheckResult.FREE_EPISODE
                USE_CHECK_RESULT_RENT -> UseCheckResult.USE_RENTAL
                USE_CHECK_RESULT_GIFT -> UseCheckResult.USE_GIFT
                USE_CHECK_RESULT_WAIT -> UseCheckResult.USE_WAIT_FOR_FREE
                else -> null
            }

            return ViewerWebtoonViewData.EpisodePass(
                isAvailable = isAvailable,
                useCheckResult = useCheckResult,
                expiredDateCode = expiredDateCode
            )
        }
    }

    /**
     * Created on first access and reused for the life of the repository.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * A null or unrecognised pass type maps to null.
     */
    private fun String?.toTicketInfo(): TicketSource? = when (this) {
        PASS_TYPE_RENTAL -> TicketSource.RENTAL
        PASS_TYPE_POSSESSION -> TicketSource.POSSESSION
        PASS_TYPE_WAIT_FOR_FREE -> TicketSource.WAIT_FOR_FREE
        PASS_TYPE_GIFT -> TicketSource.GIFT
        PASS_TYPE_WELCOME_GIFT -> TicketSource.WELCOME_GIFT
        else -> null
    }

    /**
     * A null or unrecognised pass type maps to null, so no ticket type is sent.
     */
    private fun String?.toTicketType(): TicketType? = when (this) {
        PASS_TYPE_WAIT_FOR_FREE -> TicketType.WAIT_FOR_FREE
        PASS_TYPE_RENTAL -> TicketType.RENTAL
        PASS_TYPE_WELCOME_GIFT -> TicketType.WELCOME_GIFT
        PASS_TYPE_GIFT -> TicketType.GIFT
        PASS_TYPE_POSSESSION -> TicketType.POSSESSION
        else -> null
    }

    /**
     * A null message type, or one not listed here, gives no use-check result.
     */
    private fun PassMessageType?.toPassMessageState(): UseCheckResult? {
        return when (this) {
            PassMessageType.PRE_PASS_CHECK -> UseCheckResult.PRE_PASS_CHECK
            PassMessageType.USE_POSSESSION -> UseCheckResult.USE_POSSESSION
            PassMessageType.USE_RENTAL -> UseCheckResult.USE_RENTAL
            PassMessageType.USE_GIFT -> UseCheckResult.USE_GIFT
            PassMessageType.USE_WAIT_FOR_FREE -> UseCheckResult.USE_WAIT_FOR_FREE
            PassMessageType.USE_WELCOME_GIFT -> UseCheckResult.USE_WELCOME_GIFT
            PassMessageType.CANNOT_USE_WAIT_FOR_FREE -> UseCheckResult.CANNOT_USE_WAIT_FOR_FREE
            PassMessageType.HAVE_RENTAL_AND_POSSESSION -> UseCheckResult.HAVE_BOTH_RENTAL_AND_POSSESSION
            PassMessageType.FREE_EPISODE -> UseCheckResult.FREE_EPISODE
            PassMessageType.EXCLUDED_EPISODE -> UseCheckResult.EXCLUDED_EPISODE
            PassMessageType.INVALID_EPISODE -> UseCheckResult.INVALID_EPISODE
            PassMessageType.ALREADY_RENTED -> UseCheckResult.ALREADY_RENTED
            PassMessageType.ALREADY_RENTED_EXCLUDED_EPISODE -> UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE
            PassMessageType.NO_TICKET -> UseCheckResult.NO_TICKET
            PassMessageType.HAVE_LICENSE -> UseCheckResult.HAVE_LICENSE
            PassMessageType.OK -> UseCheckResult.OK
            else -> null
        }
    }

    /**
     * Missing review data counts as zero likes on both totals.
     */
    private fun toReviewData(
        reviewsApiData: ViewerEpisodeReviewApiData?,
        myReviewsApiData: ViewerMyReviewApiData?
    ): ViewerWebtoonViewData.EpisodeThumbUp =
        ViewerWebtoonViewData.EpisodeThumbUp(
            thumbUpTotal = reviewsApiData?.likeCount ?: 0L,
            thumbUpMyReview = myReviewsApiData?.likeCount ?: 0
        )

    private fun toSimilarRecommendations(apiData: ViewerMostSimilarRecommendationApiData?): List<ViewerWebtoonViewData.MostSimilarRecommendation> {
        // A null response yields an empty list; otherwise the result always holds exactly one
        // recommendation.
        if (apiData == null) {
            return listOf()
        }
        return listOf(
            ViewerWebtoonViewData.MostSimilarRecommendation(
                id = apiData.id.toString(),
                title = apiData.title.orEmpty(),
                contentList = apiData.contents?.filter { it.id != null }?.mapIndexed { index, data ->
                    ViewerWebtoonViewData.MostSimilarRecommendation.Content(
                        contentId = data.id ?: 0L,
                        contentTitle = data.title.orEmpty(),
                        backgroundImage = data.backgroundImage.orEmpty(),
                        featuredCharacterImage = data.featuredCharacterImageB.orEmpty(),
                        titleImage = data.titleImageB.orEmpty(),
                        contentImpressionId = apiData.torosLog?.impressionId,
                        contentHashKey = apiData.torosLog?.hashKey,
                        contentView = index,
                        brandList = ContentBrandMapper.toBrandDataList(data.brand),
                        waitForFree = data.superWaitForFree ?: false,
                        recommendType = apiData.recommendType,
                        mostSimilarExperimentCode = apiData.experimentCode,
                        comicsSource = data.comicsSource
                    )
                },
                statisticsLikeCount = apiData.statistics?.likeCount ?: 0L,
                statisticsViewCount = apiData.statistics?.viewCount ?: 0L,
                contentHashKey = apiData.torosLog?.hashKey,
                contentImpressionId = apiData.torosLog?.impressionId,
                mostSimilarExperimentCode = apiData.experimentCode,
                recommendType = apiData.recommendType
            )
        )
    }

    private fun toPassResultData(data: TicketPassResultApiData?, useType: TicketType): PassAtOnceResult {
        if (data == null) {
            // Missing result data is reported as a failure with zero counts and an empty message.
            return PassAtOnceResult(0, 0, "", false)
        }
        val passCount = data.passCount ?: 0
        val totalCount = data.ticketTotal ?: 0

        // Success needs every requested ticket to pass and at least one. For example, 3 of 3
        // succeeds, 2 of 3 fails with 1 reported as failed, and 0 of 0 fails.
        val isSuccess = passCount > 0 && totalCount > 0 && passCount == totalCount

        // Only POSSESSION gets the permanent-ticket wording; every other ticket type falls through
        // to the rental text.
        val msgCreateBlock: String = when (useType) {
            TicketType.POSSESSION -> if (isSuccess) {
                "已使用${passCount}张永久券"
            } else {
                "已使用${passCount}张永久券,有${totalCount - passCount}张永久券解锁失败"
            }
            else -> if (isSuccess) {
                "已使用${passCount}张借阅券，有效期3天，请尽快阅读哦"
            } else {
                "已使用${passCount}张借阅券，有效期3天，请尽快阅读哦,有${totalCount - passCount}张永久券解锁失败"
            }
        }

        return PassAtOnceResult(totalPass = totalCount, passedPass = passCount, msg = msgCreateBlock, isSuccess = isSuccess)
    }

    private fun formatInterval(intervalStr: String?): String? {
        intervalStr ?: return null
        return try {
            val duration = PeriodDuration.parse(intervalStr)
            val days = duration.convertSecondsToDays()
            val hours = duration.convertSecondsToHours()
            val minutes = duration.convertSecondsToMinutes()
            // The largest unit that reaches 1 wins, so days are checked before hours and minutes
            // are the fallback.
            return when {
                days >= 1 -> "再等${days}天可免费解锁下一章哦～"
                hours >= 1 -> "再等${hours}小时可免费解锁下一章哦～"
                else -> "再等${minutes}分钟可免费解锁下一章哦～"
            }
        } catch (format: Exception) {
            null
        }
    }

    private fun buildLabelList(episodeId: Long, apiData: ViewerEpisodeLabelApiData?): List<ViewerLabelViewData> {
        // A null label response gives an empty list; otherwise the list holds exactly one label
        // entry for the episode.
        if (apiData == null) {
            return emptyList()
        }
        return mutableListOf<ViewerLabelViewData>().apply {
            add(
                ViewerLabelViewData(
                    episodeId,
                    apiData.title.orEmpty(),
                    ComicStatus.getComicStatus(apiData.onGoingStatus),
                    apiData.featuredCharacterImageA.orEmpty(),
                    apiData.moreLabelList,
                    apiData.pickedLabelList?.map {
                        ViewerLabelViewData.RecommendLabelData(
                            title = it.label.orEmpty(),
                            originalTitle = it.originalLabel.orEmpty(),
                            backgroundColor = it.backgroundColor.orEmpty(),
                            imageUrl = it.contentList?.map { imageUrl -> imageUrl.sharingThumbnailImage.orEmpty() }
                        )
                    }
                )
            )
        }
    }

    private fun getDownloadedEpisode(episodeId: Long): Single<ViewerWebtoonViewData.EpisodePass> {
        // The lookup is keyed by both episode id and the current region, so a download saved under
        // another region is not matched.
        return LocalDBManager.getInstance().selectDownloadedEpisode(
            episodeId,
            RegionSettings.region
        ).map { toEpisodeViewData(it) }
    }

    private fun requestPass(
        episodeId: Long,
        needPaid: Boolean,
        passAtOnce: Boolean?,
        useType: TicketType?,
        shouldLogProperty: Boolean?,
        isReadStart: Boolean
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        val response = ApiRequestManager.checkResponse {
            apiService.getEpisodePass(episodeId, passAtOnce, useType, shouldLogProperty, isReadStart)
        }
        // Mapping runs on the computation scheduler. Any thrown error becomes a pass carrying its
        // error code, so this Single never emits an error.
        return response
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { handlePassResult(this, episodeId, it) }
            .onErrorReturn { throwable ->
                onPassError(this, episodeId, throwable)
            }
    }

    private fun toMediaData(userData: Media): DownloadInfo2.Media2 {
        // A missing aid or zid becomes an empty string, a missing size becomes 0, and missing
        // files become an empty list.
        return DownloadInfo2.Media2(
            aid = userData.aid ?: "",
            codec = userData.codec,
            container = userData.container,
            files = userData.files?.map { toImageResource(it) } ?: emptyList(),
            size = userData.totalSize ?: 0L,
            zid = userData.zid ?: ""
        )
    }
}
