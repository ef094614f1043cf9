package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.request.ApiRequestManager
import app.viewer.barrage.BarrageParentViewData
import app.viewer.barrage.BarrageSendViewData
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.request.NewPassBody
import com.obnevik.kakaowebtoon.serverapi.request.PassAtOnceBody
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.serverapi.request.ViewerEpisodeBody
import com.obnevik.kakaowebtoon.serverapi.request.ViewerMyReviewBody
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.config.AppSettings
import kotlin.jvm.internal.Ref
import io.reactivex.Single
/**
 * Viewer data source that picks local downloads or server calls per request, depending on the
 * offline flag in commonPref.
 */
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    /**
     * isOffline() is read on every call rather than cached, so a change to the flag applies to the
     * next request.
     */
    private val commonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * The downloaded copy is listed before the network request, so a valid local episode is
     * preferred. newEmptyEpisodeTask() is the fallback when neither passes isValidEpisodeTask.
     */
    fun getEpisode(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeViewData> {
        return Single.concat(
            getDownloadedEpisodeTask(episodeId),
            requestEpisode(episodeId)
        ).filter {
            isValidEpisodeTask(it)
        }.first(newEmptyEpisodeTask())
    }

    fun getEpisodeLinks(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        return if (commonPref.isOffline()) loadEpisodeNavigation(extras) else fetchEpisodeLinks(extras)
    }

    fun getEpisodeListData(contentId: Long): Single<List<Long>> {
        // Only the default page and page size are requested, so later pages of the episode list
        // are not fetched here.
        val defaultType = PagingKey.defaultType
        val webtoonInfo = getApi2().getWebtoonInfo(
            contentId,
            defaultType.page,
            defaultType.pageSize,
            ""
        )

        return webtoonInfo.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapEpisodeIdList(it)
            }.onErrorReturn {
                // A failed info request yields emptyListOnError3's result instead of an error.
                emptyListOnError3(it)
            }
    }

    fun getEpisodePassV2(
        contentId: Long,
        isFree: Boolean,
        isRentalUsed: Boolean?,
        ticketType: TicketType?,
        isTicketUsed: Boolean?,
        isCoinHighlighted: Boolean
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        // The offline check comes first, so the new-pass setting is ignored while offline.
        return if (commonPref.isOffline()) {
            getDownloadedEpisode(contentId)
        } else if (AppSettings.useViewerNewPass()) {
            // isFree and isCoinHighlighted are only used by the older requestPass path.
            fetchEpisodePass(contentId, isRentalUsed, ticketType, isTicketUsed)
        } else {
            requestPass(contentId, isFree, isRentalUsed, ticketType, isTicketUsed, isCoinHighlighted)
        }
    }

    fun getRecommendations(
        contentId: Long,
        episodeId: Long,
        direction: Int,
        forward: Boolean,
        count: Int
    ): Single<List<ViewerWebtoonViewData.MostSimilarRecommendation>> {
        // A direction of 1 maps to "LEAVE"; every other value, including 0 and negatives, maps to
        // "READ".
        val readType = if (direction == 1) "LEAVE" else "READ"

        return getApi2().getRecommendations(
            contentId,
            episodeId,
            forward,
            readType,
            count
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                handleSimilarResponse(it)
            }.onErrorReturn {
                onMostSimilarError(it)
            }
    }

    fun getRemotePreDataList(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
        val checkResponse = ApiRequestManager.checkResponse {
            // The episode id is sent both as the path argument and as the first field of the body.
            getApi2().getPreEpisodeMedia(extras.episodeId, ViewerEpisodeBody(extras.episodeId, extras.type, extras.nonce, extras.timestamp, extras.download))
        }

        return checkResponse.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                convertResponseToViewData(extras, it)
            }
    }

    fun getReview(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeThumbUp> {
        val episodeReview = getApi2().getEpisodeReview(episodeId)

        return episodeReview.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                fetchEpisodeReview(episodeId, it)
            }.onErrorReturn {
                onMyReviewError(it)
            }
    }

    fun getViewerLabelData(contentId: Long): Single<List<ViewerLabelViewData>> {
        val webtoonInfo = getApi2().getViewerLabel(contentId)

        return webtoonInfo.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapLabelResponse(contentId, it)
            }.onErrorReturn {
                labelsOnError(contentId, it)
            }
    }

    fun getWebtoonInfo(extras: String): Single<ViewerWebtoonViewData.ShareViewData> {
        val checkResponse = ApiRequestManager.checkResponse(WebtoonInfoRequest(extras))

        // There is no onErrorReturn here, so a failed request reaches the subscriber as an error.
        return checkResponse.flatMap {
            mapHomeWebtoonResult(it)
        }
    }

    fun hasReadContent(episodeId: Long, contentId: Long): Single<Boolean> {
        val checkResponse = ApiRequestManager.checkResponse(ReadContentCheckRequest(episodeId, contentId))

        return checkResponse.flatMap {
            mapBooleanResult(it)
        }.onErrorReturn {
            // Failures are passed to defaultTrueOnError rather than propagated.
            defaultTrueOnError(it)
        }
    }

    fun likeBarrage(barrageId: String): Single<Boolean> {
        val checkResponse = ApiRequestManager.checkResponse {
            val jsonObject = JsonObject().apply {
                addProperty("id", barrageId)
            }

            getApi2().likeBarrage(jsonObject)
        }

        return checkResponse.flatMap {
            mapUnitResult(it)
        }
    }

    fun loadBarrageData(
        imageId: String,
        episodeId: Long,
        contentId: String,
    ): Single<BarrageParentViewData> {
        val checkResponse = ApiRequestManager.checkResponse {
            val jsonObject = JsonObject().apply {
                addProperty("contentId", contentId)
                addProperty("episodeId", episodeId)
                addProperty("pictureId", imageId)
            }
            getApi2().loadBarrage(jsonObject)
        }

        return checkResponse.flatMap {
            mapBarrageResult(it)
        }
    }

    fun loadHomeViewerData(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
        val checkResponse = ApiRequestManager.checkResponse {
            // Unlike the pre-data request, this request keys both the path argument and the body
            // on contentId.
            getApi2().loadHomeViewerData(extras.contentId, ViewerEpisodeBody(extras.contentId, extras.type, extras.nonce, extras.timestamp, extras.download))
        }

        return checkResponse.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapViewerResourcesResult(extras, it)
            }
    }

    fun newPassUnLockAtOnce(contentId: String, episodes: List<String>): Single<PassAtOnceResult> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().newPassPurchase(NewPassBody(contentId, episodes))
        }

        return checkResponse.flatMap {
            mapTicketPassResult(it)
        }
    }

    /**
     * ticketType is not sent to the server; it only steers how the purchase result is mapped.
     */
    fun passAtOnce(ticketIds: List<Long>, ticketType: TicketType): Single<PassAtOnceResult> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().passPurchaseAtOnce(PassAtOnceBody(ticketIds))
        }

        return checkResponse.flatMap {
            mapPassAtOnceResult(ticketType, it)
        }
    }

    fun putMyReview(extras: ViewerWebtoonApiExtra, linkScoreId: Int): Single<Int> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().putMyReviews(ViewerMyReviewBody(extras.contentId, extras.episodeId, linkScoreId))
        }

        return checkResponse.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapMyReviewLikeCount(it)
            }
    }

    fun selectWaitForFreeHint(): Single<WaitForFreeHintViewData> {
        val checkResponse = ApiRequestManager.checkResponse(WaitForFreeInfoRequest)

        return checkResponse.flatMap {
            mapWaitForFreeHintResult(it)
        }
    }

    fun sendBarrageMessage(
        imageId: String,
        barrageMessage: String,
        episodeId: Long,
        contentId: String,
        imageUrl: String
    ): Single<BarrageSendViewData> {
        val checkResponse = ApiRequestManager.checkResponse {
            val jsonObject = JsonObject().apply {
                // contentId must be a decimal number string. toLong() throws NumberFormatException
                // otherwise, inside the checkResponse block.
                addProperty("contentId", contentId.toLong())
                addProperty("episodeId", episodeId)
                addProperty("pictureId", imageId)
                addProperty("content", barrageMessage)
                addProperty("pictureUrl", imageUrl)
            }
            getApi2().sendBarrage(jsonObject)
        }

        return checkResponse.flatMap {
            mapBarrageSendResult(it)
        }
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: ViewerWebtoonApiExtra
    ): Single<List<ViewerWebtoonViewData>> {
        // Pre-data requests skip the local and remote merge entirely, and their errors become
        // emptyListOnError2's result.
        if (extras.loadPreData) {
            return getRemotePreDataList(extras).onErrorReturn {
                emptyListOnError2(it)
            }
        }

        // Both tasks are built before the offline check; offline, only the local one is returned.
        val loadLocalTask = loadDownloadedEpisode(extras)
        val loadRemoteTask = fetchEpisodeResources(extras)

        return if (commonPref.isOffline()) {
            loadLocalTask
        } else {
            // A failed remote request is recorded and then merged with the local result.
            val error = Ref.ObjectRef<List<ViewerWebtoonViewData>?>()
            // Turning the remote error into a value keeps zipWith from failing, so local data can
            // still be shown. The error Ref lets mergeLocalRemote tell a failure apart from an
            // empty remote list.
            loadRemoteTask.onErrorReturn {
                recordErrorAndReturnEmpty(error, it)
            }.zipWith(loadLocalTask) { remoteData, localData ->
                mergeLocalRemote(extras, error, remoteData, localData)
            }
        }
    }

}
