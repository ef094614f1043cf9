package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.obnevik.kakaowebtoon.framework.crypto.ContentCipher
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeLabelApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.api.request.ApiRequestManager
import app.common.model.UseCheckResult
import retrofit2.Response
import io.reactivex.Single
// Turns API responses into viewer data, builds pass and label information, and exposes the
// repository's loading calls.
// The members below are declared elsewhere in the class and are used here:
// private fun toContentPolicy(content: ViewerEpisodeResourcesApiData.Content?): ViewerType
// fun getApi2(): ViewerApi
// private fun buildPassInfo(contentId: String, first: ApiResponse<*>, second: ApiResponse<*>): CheckUserResult
// private fun mapAdvertisements(repository: ViewerWebtoonRepository2, contentId: Long, response: Response<*>): Single<List<ViewerWebtoonViewData.ContentInfoViewData>>
// private fun advertisementsFallback(repository: ViewerWebtoonRepository2, contentId: Long, error: Throwable): List<ViewerWebtoonViewData.ContentInfoViewData>
// private fun mapBestComments(repository: ViewerWebtoonRepository2, response: Response<*>): Single<List<ViewerWebtoonViewData.BestComment>>
// private fun bestCommentsFallback(repository: ViewerWebtoonRepository2, error: Throwable): List<ViewerWebtoonViewData.BestComment>
// private fun getDownloadedEpisodeInfo(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo>
// private fun loadCompactContent(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo>
// private fun mapContentInfo(repository: ViewerWebtoonRepository2, episodeId: Long, response: ApiResponse<*>): Single<ViewerContentInfoViewData>
// private fun buildPassCheckMessage(check: ViewerEpisodePassApiData.PassCheck?): String
// private fun buildSecurityInfo(data: ViewerEpisodeResourcesApiData, nonce: String, timestamp: Long): DownloadInfo2
// private fun buildLabelList(episodeId: Long, data: ViewerEpisodeLabelApiData?): List<ViewerLabelViewData>
// private fun toPassMessageState(type: PassMessageType?): UseCheckResult
// private fun toTicketType(s: String?): TicketType
// private fun toTicketInfo(s: String?): TicketSource
// private fun formatInterval(s: String?): String
// private fun buildPopupData(episodeId: Long, data: ViewerEpisodePassApiData, isPurchased: Boolean, type: TicketType?): ViewerPopupViewData
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    private fun mapLabels(
        repository: ViewerWebtoonRepository2,
        episodeId: Long,
        response: Response<ApiResult<ViewerEpisodeLabelApiData>>
    ): Single<List<ViewerLabelViewData>> {
        // A failed HTTP response still emits a label list, built from null data, instead of an
        // error.
        return if (response.isSuccessful) {
            Single.just(repository.buildLabelList(episodeId, response.body()?.data))
        } else {
            Single.just(repository.buildLabelList(episodeId, null))
        }
    }

    /**
     * zipWith emits only after both requests succeed. An error from either one fails the combined
     * result.
     */
    fun checkIsFirstPayUser(contentId: String): Single<CheckUserResult> {
        return ApiRequestManager.checkResponse {
            getApi2().isFirstPayUser(contentId = contentId)
        }.zipWith(
            ApiRequestManager.checkResponse {
                getApi2().getTicketPurchase(contentId)
            },
            { response1, response2 ->
                buildPassInfo(contentId, response1, response2)
            })
    }

    fun getContentInfo(episodeId: Long): Single<ViewerContentInfoViewData> {
        return ApiRequestManager.checkResponse {
            getApi2().getContentInfo(episodeId)
        }.flatMap {
            mapContentInfo(this, episodeId, it)
        }
    }

    fun getAdvertisements(contentId: Long): Single<List<ViewerWebtoonViewData.ContentInfoViewData>> {
        // Mapping runs on the computation scheduler. onErrorReturn turns any failure from the
        // request or the mapping into the fallback list, so callers never receive an error.
        return getApi2().getAdvertisements(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                mapAdvertisements(this, contentId, response)
            }.onErrorReturn {
                advertisementsFallback(this, contentId, it)
            }
    }

    fun getBestComments(episodeId: Long): Single<List<ViewerWebtoonViewData.BestComment>> {
        // The same scheduling and fallback rules apply as for advertisements.
        return getApi2().getBestComments(episodeId = episodeId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                mapBestComments(this, response)
            }.onErrorReturn {
                bestCommentsFallback(this, it)
            }
    }

    fun getCompactContent(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        // In offline mode only the downloaded episode data is used, and no request is made.
        return if (commonPref.isOffline) {
            getDownloadedEpisodeInfo(extras)
        } else {
            loadCompactContent(extras)
        }
    }

    fun convertApiPassToViewPass(
        episodeId: Long,
        data: ViewerEpisodePassApiData?,
        isAdultAgreed: Boolean,
        surcharge: String? = null,
        adultMessageRes: Int = 0,
        onlySurcharge: String? = null,
        preferredTicketType: TicketType? = null
    ): ViewerWebtoonViewData.EpisodePass {
        // Null data falls through to a minimal pass that is not passed. A null surcharge becomes
        // the message as an empty string.
        data?.let {
            // The next episode is only offered while the reading position is before the last offset
            val continueEpisodeId = it.episodeLink?.let { link ->
                val currentOffset = link.position?.currentOffset ?: -1
                val lastOffset = link.position?.lastOffset ?: -1
                // Worked example: currentOffset 3 and lastOffset 5 give the next episode's id,
                // while 5 and 5 give 0L. A missing position makes both sides -1, so the result is
                // 0L.
                if (currentOffset < lastOffset) link.next?.id ?: 0L else 0L
            } ?: 0L

            val usePassMessageState = toPassMessageState(it.messageType)

            // Wait-for-free tickets are not counted for excluded episodes
            val selectedTicketCount =
                if (usePassMessageState == UseCheckResult.EXCLUDED_EPISODE || usePassMessageState == UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE) {
                    (it.my?.rentalTicketCount ?: 0) + (it.my?.giftTicketCount ?: 0)
                } else {
                    (it.my?.rentalTicketCount ?: 0) + (it.my?.giftTicketCount ?: 0) + (it.my?.waitForFreeTicketCount ?: 0)
                }

            // True only when the two offsets differ. When the position is missing, both sides
            // default to 0 and the result is false.
            val compareOffset =
                (it.episodeLink?.position?.currentOffset ?: 0) != (it.episodeLink?.position?.lastOffset ?: 0)
            // Int.MAX_VALUE stands in when there is no position to read an index from.
            val visibleNewEpisodeIndex =
                it.episodeLink?.position?.run { this.newIndex() } ?: Int.MAX_VALUE

            return ViewerWebtoonViewData.EpisodePass(
                episodeId,
                it.pass,
                it.message,
                usePassMessageState,
                0,
                0,
                0,
                0,
                it.my?.possessionTicketCount ?: 0,
                it.my?.rentalTicketCount ?: 0,
                selectedTicketCount,
                it.my?.giftTicketCount ?: 0,
                it.my?.waitForFreeTicketCount ?: 0,
                it.waitForFree?.excludeEpisodeCount ?: 0L,
                false,
                isAdultAgreed,
                continueEpisodeId,
                compareOffset,
                visibleNewEpisodeIndex,
                passValidDate = it.episode?.useEndDateTime,
                specificTicket = toTicketType(it.ticketType),
                ticketInfo = toTicketInfo(it.ticketType),
                contentId = it.episode?.contentId,
                episodeTitle = it.episode?.title,
                contentTitle = it.episode?.contentTitle,
                passCheckMessage = buildPassCheckMessage(it.passCheck),
                ticketState = it.episode?.episodeBmType,
                useType = it.episode?.useType,
                interval = formatInterval(it.waitForFree?.interval),
                popupData = buildPopupData(episodeId, it, isAdultAgreed, preferredTicketType)
            )
        }
        // Only reached when data is null. Fields not given here keep the EpisodePass defaults.
        return ViewerWebtoonViewData.EpisodePass(
            episodeId,
            false,
            surcharge.orEmpty(),
            hasPlayingVideo = isAdultAgreed,
            adultMessageRes = adultMessageRes,
            specificTicketMessage = onlySurcharge
        )
    }

    fun convertApiDataToViewData(
        data: ViewerEpisodeResourcesApiData?,
        extras: ViewerWebtoonApiExtra
    ): List<ViewerWebtoonViewData> {
        val result = mutableListOf<ViewerWebtoonViewData>()
        // Null data yields an empty list, with no EpisodeInfo entry.
        data ?: return result

        // -1 marks a missing episode id, number or content id in the view data.
        val episodeId = data.episode?.id ?: -1L
        val episodeTitle = data.episode?.title
        val episodeOrder = data.episode?.no ?: -1
        val seoId = data.episode?.seoId.orEmpty()

        val contentAge = data.content?.ageLimit ?: 0
        val contentIsAdult = data.content?.adult ?: false
        val contentBgStyle = data.episode?.viewerAsset?.bgm
        val episodeIsViewable = data.episode?.readable ?: false

        val viewerType = toContentPolicy(data.content)

        val scrollModeView = data.content?.scrollView ?: false
        val flipModeView = data.content?.turningPageView ?: false
        // The flag is inverted. A true turningPageDirection, or a missing one, yields false.
        val flipModeDirection = !(data.content?.turningPageDirection ?: true)
        val contentTitle = data.content?.title

        // Both statuses must equal "SELLING" exactly. A null episode or content makes this false.
        val isB2bEpisodeSellable =
            data.episode?.status == "SELLING" && data.content?.status == "SELLING"

        val episodeViewerInfo = ViewerWebtoonViewData.EpisodeInfo(
            episodeId = episodeId, episodeOrder = episodeOrder,
            episodeTitle = episodeTitle, seoId = seoId,
            prevEpisodeId = -1L, nextEpisodeId = -1L,
            prevEpisodeNo = -1, nextEpisodeNo = -1,
            ageGrade = contentAge, isAdult = contentIsAdult, isViewable = episodeIsViewable,
            bgStyle = contentBgStyle,
            viewerType = viewerType, horizontalViewer = flipModeView, turnDirection = flipModeDirection,
            verticalViewer = scrollModeView,
            contentId = data.episode?.contentId ?: -1L, contentTitle = contentTitle,
            isSellable = isB2bEpisodeSellable,
            episodeReadable = data.episode?.readable ?: false,
            externalVideoKey = data.episode?.viewerAsset?.externalVideoKey,
            externalVideoFrom = data.episode?.viewerAsset?.externalVideoFrom,
            externalVideoLocation = data.episode?.viewerAsset?.externalVideoLocation,
            securityInfo = buildSecurityInfo(data, extras.nonce, extras.timestamp),
            bmEpisodeType = data.episode?.episodeBmType,
            useEndDateTime = data.episode?.useEndDateTime,
            isCardEquity = data.cardEquity ?: false
        )
        // EpisodeInfo is always the first element, and images follow in the order of media files.
        result.add(episodeViewerInfo)

        // The key pair is computed once, even when there are no files. Every image then shares its
        // first and second values. A missing episode id is passed here as 0L, while the view data
        // below uses -1L.
        val videoKeyCalculator =
            ContentCipher.getContentKey(
                nonce = extras.nonce,
                episodeId = data.episode?.id ?: 0L,
                timestamp = extras.timestamp,
                aid = data.media?.aid.orEmpty(),
                zid = data.media?.zid.orEmpty()
            )
        data.media?.files?.let {
            it.forEachIndexed { index, image ->
                ViewerWebtoonViewData.EpisodeImage(
                    episodeId = data.episode?.id ?: -1L, contentId = data.episode?.contentId ?: -1L,
                    fileId = image.fileId ?: "${data.episode?.id}_$index",
                    width = image.width, height = image.height,
                    encryptedEpisodeId = videoKeyCalculator.first, encryptedContentId = videoKeyCalculator.second,
                    encryptedFileId = image.url.orEmpty(), imageUrl = image.url.orEmpty()
                ).also { image ->
                    result.add(image)
                }
            }
        }

        return result
    }
}
