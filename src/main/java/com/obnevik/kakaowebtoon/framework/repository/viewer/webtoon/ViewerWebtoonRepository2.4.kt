package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import android.graphics.Color
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeShortInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.getArtistsNameFromArtistList
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ImageFile
import com.obnevik.kakaowebtoon.serverapi.data.viewer.UseType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.content.DownloadContentInfo
import app.content.DownloadInfo2
import app.config.NumberFormatter
import network.error.ApiException
import retrofit2.Response
import app.util.ClickGuard
import util.stringColorToInt
import io.reactivex.Single
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

    private fun buildSecurityInfo(
            dbEpisode: ViewerEpisodeResourcesApiData?,
            secureKey: String?, validTime: Long): DownloadInfo2? {
        // Returns a DownloadInfo2 only when content, episode and media are all present. If any one
        // is missing, the result is null.
        dbEpisode?.run {
            content?.let { _content ->
                episode?.let { _ep ->
                    media?.let { _media ->
                        return DownloadInfo2(
                                buildContentResource(_content, dbEpisode.meta),
                                toEpisodeInfo(_ep),
                                toMediaData(_media),
                                secureKey, validTime)
                    }
                }
            }
        }
        return null
    }

    private fun toContentData(item: Content?): DownloadContentInfo? =
            item?.let {
                // A null Content gives null, not an empty info object.
                DownloadContentInfo(it.backgroundColor,
                        it.backgroundImage,
                        it.badges,
                        it.id,
                        it.seoId,
                        it.featuredCharacterImageA,
                        it.featuredCharacterImageB,
                        it.language,
                        it.statistics,
                        it.title,
                        it.titleImageB,
                        it.adult,
                        it.lastEpisodePublicationDatetime)
            }

    /**
     * Missing contentId, seasonEpisodeNo and seasonNo become 0. The selling flag is true only for
     * the exact status "SELLING".
     */
    private fun toEpisodeInfo(data: ViewerEpisodeApiData): DownloadInfo2.EpisodeInfo =
            DownloadInfo2.EpisodeInfo(
                    data.id, data.no, data.asset, data.contentId ?: 0L, data.serialStartDateTime,
                    data.read, data.readable, data.seasonEpisodeNo ?: 0, data.seasonNo ?: 0, data.seoId,
                    data.status == "SELLING", data.title, data.useEndDateTime, data.useType.toString(), data.adult,
                    data.viewerAsset?.bgm,
                    data.viewerAsset?.externalVideoKey,
                    data.viewerAsset?.externalVideoFrom,
                    data.viewerAsset?.externalVideoLocation)

    /**
     * A missing url becomes an empty string, so ImageData never holds a null url.
     */
    private fun toImageData(file: ImageFile): DownloadInfo2.MediaData.ImageData =
            DownloadInfo2.MediaData.ImageData(file.height, file.url ?: "", file.width)

    // Placeholder entry used when the local episode lookup fails
    private fun emptyNextEpisodeEntity(extras: ViewerWebtoonApiExtra, throwable: Throwable,): DbDownloadEpisodeShortInfo =
            DbDownloadEpisodeShortInfo(-1L,RegionSettings.getRegion(),extras.contentId)

    /**
     * Built from local entries that have no title or total count, so nextTitle is empty and
     * lastNum is -1. A null position also gives -1.
     */
    private fun toEpisodeNavigation(integer: Int?, prev: DbDownloadEpisodeShortInfo, next: DbDownloadEpisodeShortInfo): ViewerWebtoonViewData.EpisodeInfo =
            ViewerWebtoonViewData.EpisodeInfo(
                    nextId = next.episodeId,
                    prevId = prev.episodeId,
                    nextTitle = "",
                    lastNum = -1,
                    currentNum = integer ?: -1
                    )

    private fun fetchEpisodeNavigationWorker(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        val response = ApiRequestManager.checkResponse { getApi2().getEpisodeLinks(extras.episodeId) }
        // Later mapping runs on the computation scheduler. A Failure becomes an ApiException
        // carrying the server code and message, so callers see an error, not a default value.
        return response.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { result ->
                when (result) {
                    is ApiResponse.Success -> Single.just(
                            ViewerWebtoonViewData.EpisodeInfo(
                                    prevId = result.result?.prev?.id ?: -1L,
                                    nextId = result.result?.next?.id ?: -1L,
                                    currentNum = result.result?.position?.currentOffset?.let { it.toInt() + 1 } ?: -1,
                                    lastNum = result.result?.position?.lastOffset?.let { it.toInt() + 1 } ?: -1,
                                    nextTitle = result.result?.next?.title ?: "",
                                    nextImage = result.result?.next?.asset?.thumbnailImage
                            ))
                    is ApiResponse.Failure -> Single.error(
                            ApiException(result.responseCode, result.errorMessage))
                }
            }
    }

    private fun mapEpisodeLinksResult(linksResult: Response<ApiResult<List<ViewerEpisodeApiData>>>): Single<List<Long>> =
            if (linksResult.isSuccessful) {
                // let runs even when body or data is null, so a missing payload gives an empty
                // list rather than null.
                linksResult.body()?.data?.map { it.id }.let { ipl ->
                    Single.just(ipl ?: listOf() )
                }
            } else {
                Single.just(listOf())
            }

    /**
     * Error fallback that ignores the throwable and always yields an empty id list.
     */
    private fun emptyIdList(throwable: Throwable): List<Long> = emptyList()

    private fun toEpisodeViewData(episodeData: ViewerEpisodeApiData?): ViewerWebtoonViewData.EpisodeViewData {
        // Side effect on every conversion: the content title is cached under its id, even when
        // both are null.
        ContextNameCache.put(episodeData?.contentId,episodeData?.contentTitle)
        // A missing episode gives id and contentId -1, age limit 0 and all flags false. The two
        // useType flags can never both be true.
        return ViewerWebtoonViewData.EpisodeViewData(
                episodeData?.id ?: -1, episodeData?.contentId ?: -1, episodeData?.status,
                episodeData?.ageLimit ?: 0,
                episodeData?.adult ?: false,
                episodeData?.readable ?: false,
                episodeData?.useType == UseType.GIDAMOO,
                episodeData?.useType == UseType.FREE,
                episodeData?.useEndDateTime, title = episodeData?.title)
    }

    /*
     * webtoon summary
     */
    private fun toWebtoonSummary(content: HomeWebtoonApiData?):
            ViewerWebtoonViewData.ShareViewData =
             content?.let { dataContent ->
                        ViewerWebtoonViewData.ShareViewData(
                                title = dataContent.title ?: "",
                                desc = dataContent.synopsis,
                                contentId = dataContent.id.toString(),
                                thumbnailImage = ImageLoader.instance.ensureImageUrl(
                                        dataContent.sharingThumbnailImage.takeIf { it.isNotBlank() } ?: dataContent.backgroundImage ?: ""),
                                episodeCount = dataContent.episodeDisplayCount ?: 0,
                                genre = dataContent.genre ?: "",
                                isSelling = dataContent.isSelling,
                                onGoingStatus = ComicStatus.getComicStatus(dataContent.onGoingStatus)
                                )
             } ?: ViewerWebtoonViewData.ShareViewData()

    /*
     * webtoon info view-data
     */
    private fun toWebtoonViewData(
            contentId: Long,
            item: HomeWebtoonApiData?): ViewerContentInfoViewData {
        // A null item gives view data with an empty contentId, not the contentId passed in.
        return item?.let {
            // The animation is dropped on blacklisted devices or when it is empty; otherwise
            // ".mp4" is appended, so "a/b" becomes "a/b.mp4". A missing background color falls
            // back to black.
            ViewerContentInfoViewData(
                    contentId = contentId.toString(),
                    seoId = item.seoId,
                    imgHead = item.featuredCharacterImageA,
                    animationUrl = if (ClickGuard.playerDeviceBlackList() || item.featuredCharacterAnimation.isNullOrEmpty()) null else item.featuredCharacterAnimation + ".mp4",
                    imgDetailBg =item.featuredCharacterAnimationFirstFrame,
                    imgWallpaper = item.featuredCharacterAnimationLastFrame,
                    imgBg = item.backgroundImage, bgColor =  item.backgroundColor?.let { it.stringColorToInt() } ?: Color.BLACK,
                    contentTitle = item.title, artistsName = getArtistsNameFromArtistList(item.authors),
                    genre = item.genre, viewCount = NumberFormatter.getTextNum(item.statistics?.viewCount ?: 0L),
                    likeCount = NumberFormatter.getTextNum(item.statistics?.likeCount ?: 0L),
                    imgCharacter = item.featuredCharacterImageB,
                    imgTitle = item.titleImageB, thumbnailImage = item.thumbnailImage,
                    adult = item.adult,
                    isSelling = item.isSelling,
                    synopsis = item.synopsis.orEmpty(),
                    sharingThumbnailImage = item.sharingThumbnailImage.orEmpty(),
                    episodeCount = item.episodeDisplayCount ?: 0,
                    onGoingStatus = ComicStatus.getComicStatus(item.onGoingStatus),
                    superWaitForFree = item.superWaitForFree ?: false,
                    weekdays = item.openPolicy?.weekdays, arrangedDateTime = item.openPolicy?.updateHour.orEmpty(),
                    brands = arrayListOf<ContentBrandData>().apply {
                        // The genre always comes first among brands, with id -1 and red text,
                        // ahead of the content's own brands.
                        item.genre?.let { add(ContentBrandData(id = -1, text = it,  textColor = Color.RED)) }
                        // A null brand list from toBrandDataList adds nothing.
                        item.brand?.let { brand -> brand.toBrandDataList()?.let { addAll(it) } }
                    },
                    seoKeywords = item.seoKeywords?.map { it.replace("#", "") },
                    freeEpisodeCount = item.freeEpisodeCount,
                    existWallpaper = item.existWallpaper ?: false
            )
        } ?: ViewerContentInfoViewData(contentId = "")
    }
}
