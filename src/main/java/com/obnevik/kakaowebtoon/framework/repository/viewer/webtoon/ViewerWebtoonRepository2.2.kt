package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.jalvania.kakaowebtoon.localdb.LocalDBManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeCompactInfoForViewer
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.repository.BadgeRepository
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPassResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMyReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageSend
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.api.ViewerApi
import app.viewer.barrage.BarrageSendViewData
import app.content.DownloadContentInfo
import network.error.ApiException
import network.error.getErrorCode
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import retrofit2.Response
import io.reactivex.Single
import kotlin.jvm.internal.Ref

// Turns server responses, local database rows and downloaded files into viewer data.
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    private fun mapEpisodeResourcesResult(
        extras: ViewerWebtoonApiExtra,
        it: ApiResponse<*>
    ): Single<List<ViewerWebtoonViewData>> {
        return when (it) {
            is ApiResponse.Success -> {
                val data = convertApiDataToViewData(it.result as ViewerEpisodeResourcesApiData?, extras)
                Single.just(data)
            }
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }

    private fun mapTicketPassResult(
        ticketType: TicketType,
        it: ApiResponse<*>
    ): Single<PassAtOnceResult> {
        return when (it) {
            is ApiResponse.Success -> {
                val data = toPassResultData(it.result as TicketPassResultApiData, ticketType)
                Single.just(data)
            }
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }

    private fun getApi2(): ViewerApi = ServiceLocator.getObj(ViewerApi::class.java)

    private fun mapMyReviewLikeCount(
        it: ApiResponse<*>
    ): Single<Int> {
        return when (it) {
            is ApiResponse.Success -> Single.just(((it.result as ViewerMyReviewApiData?)?.likeCount ?: 0))
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }

    private fun mapBestComments(response: Response<*>): Single<List<ViewerWebtoonViewData.BestComment>> {
        // Non-success HTTP responses give the same list as an empty body. Together with
        // bestCommentsFallback, this means best comments never fail the stream.
        val comments = if (response.isSuccessful) {
            val apiResult = response.body() as ApiResult<CommentApiData?>?
            buildComments(apiResult?.data, apiResult?.meta)
        } else {
            buildComments(null, null)
        }
        return Single.just(comments)
    }

    private fun mapWaitForFreeHintResult(
        it: ApiResponse<*>
    ): Single<WaitForFreeHintData> {
        return when (it) {
            is ApiResponse.Success -> {
                Single.just(pickWaitForFreeHint(it.result as List<WaitForFreeHintApiData>))
            }
            is ApiResponse.Failure -> {
                // These failures are built from errorCode and errorType rather than the
                // responseCode used by the resource, ticket and content mappers.
                Single.error(ApiException(it.errorCode, it.errorType, it.errorMessage))
            }
        }
    }

    private fun bestCommentsFallback(_it: Throwable): List<ViewerWebtoonViewData.BestComment> {
        return buildComments(null, null)
    }

    private fun mapBarrageSendResult(
        it: ApiResponse<*>
    ): Single<BarrageSendViewData> {
        return when (it) {
            is ApiResponse.Success -> {
                val sendResult = mapBarrageSend(it.result as BarrageSend)
                Single.just(sendResult)
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(it.errorCode, it.errorType, it.errorMessage))
            }
        }
    }

    private fun getDownloadedEpisodeInfo(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        // A failed lookup, for example when the episode is not downloaded, yields an empty
        // EpisodeInfo instead of an error.
        return LocalDBManager.getInstance().selectDownloadedEpisodeCompact(extras.episodeId, RegionSettings.getRegion())
            .map { episode -> toEpisodeViewData(episode) }
            .onErrorReturn { emptyEpisodeViewData(it) }
    }

    private fun fetchEpisodePass(
        episodeId: Long,
        requestFlag: Boolean?,
        ticketType: TicketType? = null,
        isContinued: Boolean? = null
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        // onErrorReturn turns every throwable into a pass built from getErrorCode. Callers get a
        // pass value and never an error.
        return ApiRequestManager
            .checkResponse { getApi2().getEpisodePass(episodeId, requestFlag, ticketType, isContinued) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response -> mapEpisodePassResult(episodeId, ticketType, response) }
            .onErrorReturn { errorEpisodePass(episodeId, it) }
    }

    private fun toEpisodeViewData(entity: DbDownloadEpisodeCompactInfoForViewer): ViewerWebtoonViewData.EpisodeInfo {
        // The database row is wrapped as a server Content so that the same viewer-policy
        // conversion applies to downloaded episodes.
        val viewerType = toContentPolicy(
            ViewerEpisodeResourcesApiData.Content(
                id = entity.contentId,
                seoId = entity.seoId,
                ageGradeValue = entity.ageLimit,
                defaultView = entity.defaultView,
                scrollView = entity.scrollView,
                turningPageView = entity.turningPageView,
                turningPageDirection = entity.turningPageDirection,
                hasMargin = entity.hasMargin,
                language = entity.language,
                isAdult = entity.adult,
                status = entity.status
            )
        )
        // The downloaded row has no like count. -1L is the same value mapContentResult uses when
        // statistics are missing.
        return ViewerWebtoonViewData.EpisodeInfo(
            episodeId = entity.episodeId,
            episodeNumber = entity.episodeNumber,
            episodeTitle = entity.episodeTitle,
            seoId = entity.seoId,
            gradeAge = entity.ageLimit,
            bgImageUrl = entity.bgImageUrl,
            type = viewerType,
            backgroundColor = entity.bgColor.toString(),
            likeCount = -1L,
            downloadContentInfo = DownloadContentInfo(
                entity.bgColor.toString(),
                entity.bgImageUrl,
                BadgeRepository.getInstance().getListBadgeFromMap(entity.badgeMap),
                entity.contentId,
                entity.seoId,
                null,
                entity.contentImageUrl,
                entity.language,
                null,
                entity.title,
                entity.titleImageUrl,
                entity.adult,
                null
            ),
            isDownloaded = true
        )
    }

    private fun mapEpisodePassResult(
        episodeId: Long,
        ticketType: TicketType?,
        response: ApiResponse<*>
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        when (response) {
            is ApiResponse.Success -> {
                val pass = convertApiPassToViewPass(episodeId, response.result as ViewerEpisodePassApiData?, ticketType = ticketType)
                return Single.just(pass)
            }
            is ApiResponse.Failure -> {
                // A server failure also becomes a pass value rather than an error. The message
                // comes from the first reported error, or "" when there is none.
                val pass = convertApiPassToViewPass(
                    episodeId = episodeId,
                    data = null,
                    responseCode = response.responseCode,
                    errorType = response.errorType,
                    errorMessage = response.errorApiData.errors?.firstOrNull()?.errorMessage ?: ""
                )
                return Single.just(pass)
            }
        }
    }

    private fun emptyEpisodeViewData(_error: Throwable): ViewerWebtoonViewData.EpisodeInfo {
        return ViewerWebtoonViewData.EpisodeInfo()
    }

    private fun errorEpisodePass(episodeId: Long, it: Throwable): ViewerWebtoonViewData.EpisodePass {
        return convertApiPassToViewPass(episodeId = episodeId, data = null, responseCode = getErrorCode(it))
    }

    private fun loadCompactContent(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        return ApiRequestManager.checkResponse { getApi2().getCompactContents(extras.contentId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response -> mapContentResult(response) }
    }

    private fun mapContentResult(response: ApiResponse<*>): Single<ViewerWebtoonViewData.EpisodeInfo> {
        when (response) {
            is ApiResponse.Success -> {
                val content = response.result as Content?
                val contentData = ViewerWebtoonViewData.EpisodeInfo(
                    backgroundColor = content?.backgroundColor,
                    likeCount = content?.statistics?.likeCount ?: -1L,
                    downloadContentInfo = toContentData(response.result as Content)
                )
                return Single.just(contentData)
            }
            is ApiResponse.Failure -> {
                return Single.error(ApiException(response.responseCode, response.errorMessage))
            }
        }
    }

    private fun mapContentInfo(episodeId: Long, it: ApiResponse<*>): Single<ViewerContentInfoViewData> {
        return when (it) {
            is ApiResponse.Success -> Single.just(toWebtoonViewData(episodeId, it.result as HomeWebtoonApiData))
            is ApiResponse.Failure -> Single.just(
                ViewerContentInfoViewData(
                    title = ""
                )
            )
        }
    }

    /**
     * Any error becomes an empty list, so the combined stream keeps going.
     */
    private fun emptyListOnError2(_error: Throwable) = emptyList<Any>()

    /**
     * The error is stored in the shared ref instead of being passed on, and an empty list stands
     * in. mergeLocalRemote then decides whether to throw it.
     */
    private fun recordErrorAndReturnEmpty(error: Ref.ObjectRef<Throwable?>, it: Throwable) = run {
        error.element = it
        emptyList<Any>()
    }

    // Local images take over the server image id and URL of the remote image with the same file name.
    // Local data wins when present; otherwise a recorded error is thrown before falling back to remote.
    private fun mergeLocalRemote(
        extras: ViewerWebtoonApiExtra,
        error: Ref.ObjectRef<Throwable?>,
        remote: List<ViewerWebtoonViewData>,
        local: List<ViewerWebtoonViewData>
    ): List<ViewerWebtoonViewData> {
        if (local.isNotEmpty()) {
            val localOldUrlMap: MutableMap<String, ViewerWebtoonViewData.EpisodeImage> =
                LinkedHashMap()
            (local.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>()).forEach {
                // Local images are keyed by the last path segment of their URL. If two local
                // images share that file name, the later one replaces the earlier in the map.
                localOldUrlMap[it.url.substringAfterLast("/")] = it
            }
            (remote.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>()).forEach {
                // Each remote URL is turned into the file name the download step uses, so it can
                // be matched against the local keys above.
                val fileName = DownloadPathHelper.createEpisodeFileName(extras.contentId, extras.episodeId, it.url)
                val foundLocalItem = localOldUrlMap[fileName]
                if (foundLocalItem != null) {
                    // Only the matched local items are changed, in place. Remote items and
                    // unmatched local items keep their own image id and URL.
                    foundLocalItem.imageId = it.imageId
                    foundLocalItem.remoteUrl = it.url
                }
            }
        }
        return if (local.isNotEmpty()) {
            local
        } else {
            // An error stored by recordErrorAndReturnEmpty only surfaces when there are no local
            // items. With local data present it is dropped.
            error.element?.let { throw it }
            remote
        }
    }

    /**
     * The -1 ids fail isValidEpisodeTask, so this placeholder is always treated as invalid.
     */
    private fun newEmptyEpisodeTask() = ViewerWebtoonViewData.EpisodeViewData(episodeId = -1L, contentId = -1L)

    private fun isValidEpisodeTask(task: ViewerWebtoonViewData.EpisodeViewData): Boolean {
        // Both zero and negative ids count as invalid.
        return task.episodeId > 0L
    }

    private fun getDownloadedEpisodeTask(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeViewData> {
        return LocalDBManager.getInstance().selectDownloadedEpisode(episodeId, RegionSettings.getRegion())
            .map { episode -> toOfflineEpisode(episode) }
            .onErrorReturn { fallbackEpisode(it) }
    }
}
