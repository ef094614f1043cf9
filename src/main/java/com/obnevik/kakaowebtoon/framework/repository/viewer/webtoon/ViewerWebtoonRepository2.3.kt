package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import network.error.ApiException
import app.content.DownloadInfo2
import app.config.DateUtils
import app.di.config.UsedType
import app.util.ColorUtils2
import app.util.SchemeHelper
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfoForViewer
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.IsFirstPayUser
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEventAdvertisementApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import java.util.ArrayList
import java.util.Calendar
import io.reactivex.Single
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    companion object {

        // A downloaded episode stays readable for 12 hours after download, or always while offline
        private fun toOfflineEpisode(repository: ViewerWebtoonRepository2, info: DbDownloadEpisodeInfoForViewer): ViewerWebtoonViewData.EpisodeViewData {
            val downloadDate = info.downloadDate
            if (downloadDate != null) {
                val cal = Calendar.getInstance()
                cal.time = downloadDate
                // Online, the episode stays readable until 12 hours after downloadDate; a download
                // at 09:00 opens offline data until 21:00. after() is strict, so the exact
                // boundary instant no longer counts.
                cal.add(Calendar.HOUR, 12)
                // While offline, the age check is skipped, so any downloaded episode with a date
                // opens.
                if (repository.commonPref.isOffline() || cal.time.after(DateUtils.getNowDate())) {
                    return ViewerWebtoonViewData.EpisodeViewData(
                        episodeId = info.episodeId,
                        contentId = info.contentId,
                        status = info.status,
                        ageLimit = info.ageLimit,
                        adult = info.adult,
                        readable = info.readable,
                        isWait = (info.useType == UsedType.WAIT_FREE.name),
                        isFree = (info.useType == UsedType.FREE.name),
                        isStarting = false,
                        isOffline = true,
                        downloadDate = info.downloadDate,
                    )
                }
            }
            // A missing downloadDate, or an expired one while online, gives the empty episode
            // instead of local data.
            return repository.newEmptyEpisodeTask()
        }

        /**
         * The error is ignored; every failure maps to the same empty episode.
         */
        private fun fallbackEpisode(repository: ViewerWebtoonRepository2, error: Throwable): ViewerWebtoonViewData.EpisodeViewData {
            return repository.newEmptyEpisodeTask()
        }

        private fun buildPassInfo(contentId: String, first: ApiResponse<*>, second: ApiResponse<*>): CheckUserResult {
            // A failed response yields null here, so the defaults below apply rather than an
            // exception.
            val userInfo = (first as? ApiResponse.Success<*>)?.result as? IsFirstPayUser
            val purchaseInfo = (second as? ApiResponse.Success<*>)?.result as? TicketPurchaseApiData
            val cash = purchaseInfo?.my?.cash?.amount ?: 0L
            val amount =
                purchaseInfo?.products?.possessionTicket?.discount?.discountedPrice ?: purchaseInfo?.products?.possessionTicket?.price ?: 79L
            val payItemId = userInfo?.payItemId ?: 0L
            // Auto payment can be on only when cash cannot cover the ticket; with cash 50 and
            // amount 79 it follows userInfo.active, and with cash 100 it is false.
            val isAutoPayment = if (cash < amount) userInfo?.active ?: false else false
            return CheckUserResult(
                payItemId, isAutoPayment, userInfo?.duration ?: "", contentId
            )
        }

        private fun toEpisodeResult(
            repository: ViewerWebtoonRepository2,
            response: ApiResponse<*>
        ): Single<out ViewerWebtoonViewData.EpisodeViewData> {
            return when (response) {
                is ApiResponse.Success<*> -> Single.just(repository.toEpisodeViewData(response.result as ViewerEpisodeApiData))
                is ApiResponse.Failure<*> -> Single.error(ApiException(response.responseCode, response.errorMessage))
            }
        }

        private fun fallbackEpisodeView(repository: ViewerWebtoonRepository2, error: Throwable): ViewerWebtoonViewData.EpisodeViewData {
            return repository.toEpisodeViewData(null)
        }
    }

    // Confirmation text for using a rental or a permanent ticket; empty when none is left
    private fun getPassCheckMessage(check: ViewerEpisodePassApiData.PassCheck?): String {
        if (check == null) return ""
        // A null count counts as 0, so it also gives an empty message.
        val count = check.count ?: 0
        return when {
            count < 1 -> ""
            // Only the exact type "rental" selects this text; any other or null type falls to the
            // else branch.
            check.type == "rental" -> "\u4f60\u5f53\u524d\u6709 $count \u5f20\u501f\u9605\u5238\n\u786e\u5b9a\u4f7f\u7528\u5417?"
            else -> "\u4f60\u5f53\u524d\u6709 $count \u5f20\u6c38\u4e45\u5238\n\u786e\u5b9a\u4f7f\u7528\u5417?"
        }
    }

    private fun requestEpisode(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeViewData> {
        return ApiRequestManager.checkResponse { getApi2().getEpisodeInfo(episodeId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap { response ->
                toEpisodeResult(
                    this,
                    response
                )
            }.onErrorReturn { error -> fallbackEpisodeView(this, error) }
    }

    private fun buildAdvertisements(
        advertisements: List<ViewerEventAdvertisementApiData>?,
        contentId: Long
    ): List<ViewerWebtoonViewData.ContentInfoViewData> {
        val items = ArrayList<ViewerWebtoonViewData.ContentInfoViewData>()
        // The whole list is serialized once and the same JSON is attached to every item.
        val attributesJson = getGson().toJson(advertisements)
        // Only the first advertisement's attributes are used; a null or empty list returns an
        // empty result.
        advertisements?.firstOrNull()?.attributes?.forEachIndexed() { index, attribute ->
            val adfitId = "${attribute.id}_$contentId"
            val id = attribute.id
            val cardGroup = attribute.cardGroup
            val module = attribute.components.module
            val adType = parseAdType(attribute.components.module)
            // moment is forced to false outside Korea, whatever the server sends.
            val moment = if (RegionSettings.isKorea()) (advertisements.firstOrNull()?.moment
                ?: false) else false
            val backgroundColor = ColorUtils2.stringColorToInt(attribute.components.backgroundColor, -0x1000000)
            val subtitle = attribute.components.subtitle
            val title = attribute.components.title
            val titleColor = ColorUtils2.stringColorToInt(attribute.components.titleColor, -0x1)
            val subTitleColor = ColorUtils2.stringColorToInt(attribute.components.subtitleColor, -0x1)
            val backImage = attribute.components.decorationImage
            val thumbnailImage = attribute.components.thumbnailImage
            val buttonText = attribute.components.buttonText
            val url = SchemeHelper.makeScheme(attribute.components.url)
            val exceptionBackgroundColor = advertisements.firstOrNull()?.exceptionComponent?.backgroundColor
            val exceptionTitleColor = advertisements.firstOrNull()?.exceptionComponent?.titleColor
            val exceptionSubtitle = advertisements.firstOrNull()?.exceptionComponent?.subtitle
            val exceptionTitle = advertisements.firstOrNull()?.exceptionComponent?.title
            val exceptionThumbnailImage = advertisements.firstOrNull()?.exceptionComponent?.thumbnailImage
            val exceptionUrl = SchemeHelper.makeScheme(advertisements.firstOrNull()?.exceptionComponent?.url)
            // The first advertisement's attribute operationId is preferred, with
            // exceptionComponent's operationId as the fallback.
            val operationId = advertisements.firstOrNull()?.attribute?.operationId ?: advertisements.firstOrNull()?.exceptionComponent?.operationId
            val isAd = attribute.components.isAd ?: false
            val contentInfo = ViewerWebtoonViewData.ContentInfoViewData(
                adfitId = adfitId,
                rawId = id,
                cardGroup = cardGroup,
                module = module,
                adType = adType,
                moment = moment,
                backgroundColor = backgroundColor,
                subtitle = subtitle,
                subTitleColor = subTitleColor,
                title = title,
                titleColor = titleColor,
                backImage = backImage,
                thumbnailImage = thumbnailImage,
                url = url,
                exceptionBackgroundColor = exceptionBackgroundColor,
                exceptionTitleColor = exceptionTitleColor,
                exceptionSubtitle = exceptionSubtitle,
                exceptionTitle = exceptionTitle,
                exceptionThumbnailImage = exceptionThumbnailImage,
                exceptionUrl = exceptionUrl,
                operationId = operationId,
                position = index,
                buttonText = buttonText,
                attributesJson = attributesJson,
                isAd = isAd
            )
            // Items typed NONE are dropped, but position keeps the original index, so positions
            // can have gaps, for example 0, 2, 3.
            if (contentInfo.adType != AdOperationType.NONE) {
                items.add(contentInfo)
            }
        }
        return items
    }

    private fun buildComments(data: CommentApiData?, meta: ApiResult.Meta?): List<ViewerWebtoonViewData.BestComment> {
        val items = mutableListOf<ViewerWebtoonViewData.BestComment>()
        // Null data gives an empty list; a null commentList gives the same.
        val data = data ?: return items
        val totalCount = meta?.pagination?.totalCount ?: 0L
        // isMore is set only when the server total is above 3, regardless of how many comments are
        // in this page.
        val isMore = totalCount > 3
        data.commentList?.forEachIndexed { index, comment ->
            items.add(
                ViewerWebtoonViewData.BestComment(
                    index = comment.id ?: 0,
                    linkTypes = parseLinkType(comment.relationType),
                    type = parseBarrageType(comment.type),
                    nickname = comment.writer,
                    likeCount = comment.replyCount ?: 0,
                    dislikeCount = comment.likeCount ?: 0,
                    createDt = comment.dislikeCount ?: 0,
                    currentDt = comment.createdDateTime,
                    text = comment.text?.trim(),
                    spoiling = comment.spoiling,
                    isMine = comment.my?.mine ?: false,
                    isBest = comment.best,
                    isDeleted = comment.withdraw,
                    totalCount = totalCount,
                    cursor = meta?.pagination?.cursor,
                    isEmptyPosition = index == data.commentList?.size?.minus(1),
                    isLike = comment.my?.feedback == "like",
                    isDislike = comment.my?.feedback == "dislike",
                    isMore = isMore,
                    isBlit = index == 0,
                )
            )
        }
        return items
    }

    private fun buildContentResource(
        content: ViewerEpisodeResourcesApiData.Content,
        icons: ViewerEpisodeResourcesApiData.Icons?
    ) = DownloadInfo2.DownloadContent(
        contentId = content.id,
        seoId = content.seoId,
        ageLimit = content.ageLimit,
        defaultView = content.defaultView,
        scrollView = content.scrollView ?: true,
        turningPageView = content.turningPageView ?: false,
        turningPageDirection = content.turningPageDirection ?: true,
        hasMargin = content.hasMargin ?: false,
        language = content.language,
        adult = content.adult,
        title = content.title,
        badges = if (icons?.CONTENT_BADGE_ADULT != null) arrayListOf(
            Badge(icons.CONTENT_BADGE_ADULT, "19", null)
        ) else null,
    )

    private fun loadEpisodeNavigation(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        val localDbManager = LocalDbManager.getInstance()
        val viewPosition = localDbManager.selectEpisodeNumberAndViewPosition(extras.episodeId, RegionSettings.region)
        val titleIndex = viewPosition?.position
        var episodeNumber = viewPosition?.episodeNumber ?: 0
        // A stored number of 0 is treated as missing and looked up again; if still absent, 0 is
        // passed to the neighbour queries.
        if (episodeNumber == 0) {
            episodeNumber = localDbManager.getEpisodeNumber(extras.episodeId, RegionSettings.region)?.episodeNumber ?: 0
        }
        // Lookup errors become empty entities so the zip below still emits when a neighbour query
        // fails.
        val prevTask = localDbManager.getPrevDownloadedEpisode(extras.contentId, episodeNumber, RegionSettings.region).onErrorReturn { emptyEpisodeEntity(extras, it) }
        val nextTask = localDbManager.getNextDownloadedEpisode(extras.contentId, episodeNumber, RegionSettings.region).onErrorReturn { emptyNextEpisodeEntity(extras, it) }
        // titleIndex may be null when no view position was stored.
        return Single.zip(prevTask, nextTask) { p, n -> toEpisodeNavigation(titleIndex, p, n) }
    }
}
