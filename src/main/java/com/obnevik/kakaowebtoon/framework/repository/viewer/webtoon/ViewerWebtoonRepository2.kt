package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.ContentPolicy
import app.config.DateUtils
import app.content.DownloadInfo2
import app.viewer.barrage.BarrageParentViewData
import com.jalvania.kakaowebtoon.localdb.LocalDBManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeCompactInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.BadgeRepository
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPassResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.WaitForFreeHintApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.Asset
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEventAdvertisementApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageList
import com.obnevik.kakaowebtoon.serverapi.request.ViewerEpisodeBody
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import java.io.File
import network.error.ApiException
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.SingleSource
/**
 * Loads viewer data for webtoon episodes, either from the server or from downloaded files.
 */
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {

	private val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java) as CommonPref

	/**
	 * Resolved on first use, so ViewerApi only has to be registered in ServiceLocator before the
	 * first request, unlike commonPref, which is read at construction.
	 */
	private val api: ViewerApi by lazy { ServiceLocator.getObj(ViewerApi::class.java) as ViewerApi }

	/**
	 * Null content or neither mode flag set gives SCROLL. Exactly one flag set means that mode
	 * wins. Both set defers to defaultView. For example, scrollView=false, turningPageView=true
	 * and turningPageDirection=false gives PAGE_REVERSE.
	 */
	private fun toContentPolicy(content: ViewerEpisodeResourcesApiData.Content?): ContentPolicy {
		val hasModeFlag = content?.scrollView == true || content?.turningPageView == true
		if (!hasModeFlag) {
			return ContentPolicy.SCROLL // Default fallback when neither explicitly selected
		}
		val xorViews = (content?.scrollView == true) xor (content?.turningPageView == true)
		if (xorViews) {
			return if (content?.scrollView == true) ContentPolicy.SCROLL
			else if (content?.turningPageDirection == true) ContentPolicy.PAGE
			else ContentPolicy.PAGE_REVERSE
		}
		// If both true, fall through to defaultView.
		when (content?.defaultView) {
			"SCROLL" -> return ContentPolicy.SCROLL
			"TURNING_PAGE" -> return if (content?.turningPageDirection == true) ContentPolicy.PAGE else ContentPolicy.PAGE_REVERSE
			"PAGE" -> return if (content?.turningPageDirection == true) ContentPolicy.PAGE else ContentPolicy.PAGE_REVERSE
			"ALIVE" -> return ContentPolicy.ALIVE
		}
		// Reached only when both mode flags are true and defaultView is not one of the four
		// strings matched above.
		return ContentPolicy.UNKNOWN
	}

	/**
	 * The throwable is ignored, and labels are built as if no data arrived.
	 */
	private fun onLabelListError(contentId: Long, throwable: Throwable): List<ViewerLabelViewData> {
		return buildLabelList(contentId, null)
	}

	/**
	 * Returns the first hint whose "contentId-rechargesDateTime" key differs from the saved key,
	 * and saves that key as a side effect. Only one key is remembered, so with hints A and B and A
	 * saved, this returns B; the next call has B saved and returns A.
	 */
	private fun pickWaitForFreeHint(list: List<WaitForFreeHintApiData>?): WaitForFreeHintData {
		val localPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java) as PodoLocalPrefs
		val savedKey = localPrefs.getWaitForFreeHintKey()
		list?.forEach { item ->
			val key = "${item.contentId}-${item.rechargesDateTime}"
			if (savedKey != key) {
				localPrefs.setWaitForFreeHintKey(key)
				// A null contentId becomes 0, the same id as the no-hint result.
				return WaitForFreeHintData(item.contentId ?: 0L, item.interval, item.rechargesDateTime, item.sharingThumbnailImage, item.title)
			}
		}
		// A null or empty list, or a list whose every key equals the saved one, gives a hint with
		// contentId 0.
		return WaitForFreeHintData(0L)
	}

	private fun mapHomeWebtoonResponse(response: ApiResponse<HomeWebtoonApiData>): SingleSource<ViewerWebtoonViewData.ShareViewData> {
		return when (response) {
			is ApiResponse.Success -> Single.just(toWebtoonSummary(response.result))
			is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
		}
	}

	private fun mapAdvertisementResponse(
					contentId: Long,
					response: Response<ApiResult<List<ViewerEventAdvertisementApiData>>>
	): SingleSource<List<ViewerWebtoonViewData.ContentInfoViewData>> {
		// A non-successful HTTP response still yields the default advertisements built from null
		// data, so this source never errors.
		return if (response.isSuccessful) {
			Single.just(buildAdvertisements(response.body()?.data, contentId))
		} else {
			Single.just(buildAdvertisements(null, contentId))
		}
	}

	/**
	 * Both a failure and a null result map to true.
	 */
	private fun mapBooleanResponse(response: ApiResponse<Boolean?>): SingleSource<Boolean> {
		return when (response) {
			is ApiResponse.Success -> Single.just(response.result ?: true)
			is ApiResponse.Failure -> Single.just(true)
		}
	}

	/**
	 * Falls back to the advertisements built from null data, matching the non-successful HTTP
	 * case.
	 */
	private fun onAdvertisementError(contentId: Long, throwable: Throwable): List<ViewerWebtoonViewData.ContentInfoViewData> {
		return buildAdvertisements(null, contentId)
	}

	/**
	 * Same fallback as mapBooleanResponse: any error counts as true.
	 */
	private fun onBooleanError(throwable: Throwable): Boolean {
		return true
	}

	/**
	 * Builds the offline viewer list from the local database. The first element is always the
	 * EpisodeInfo, followed by one EpisodeImage per media row whose file still exists.
	 */
	private fun loadDownloadedEpisode(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
		val localDbManager: LocalDBManager = LocalDBManager.getInstance()
		return localDbManager.selectDownloadedEpisodeCompact(extras.episodeId, RegionSettings.getRegion())
						.zipWith(
										LocalDBManager.getInstance().selectEpisodeMediaFiles(
														extras.episodeId,
														RegionSettings.getRegion()
										)
						) { downloadEpisodeCompactInfoForViewer: DbDownloadEpisodeCompactInfoForViewer, downloadedEpisodeMedias: List<DownloadedEpisodeMedia> ->
							val list = mutableListOf<ViewerWebtoonViewData>()
							// Built from every media row, including rows whose file is gone. The
							// EpisodeImage items below skip those rows, so the two lists can
							// differ in length.
							val images = downloadedEpisodeMedias.map {
								DownloadInfo2.Media.ImageFile(
												height = it.imageHeight,
												path = it.filePath,
												width = it.imageWidth
								)
							}
							// Fields not kept in the download row are filled with -1, 0 or null.
							// price and the episode's selling flag are true only for status
							// "SELLING".
							list.add(
											ViewerWebtoonViewData.EpisodeInfo(
															episodeId = downloadEpisodeCompactInfoForViewer.episodeId,
															episodeNumber = downloadEpisodeCompactInfoForViewer.episodeNumber,
															episodeTitle = downloadEpisodeCompactInfoForViewer.episodeTitle,
															seoId = downloadEpisodeCompactInfoForViewer.seoId ?: "",
															freeAdUntil = -1L,
															freePassUntil = -1L,
															previousEpisodeNumber = -1,
															nextEpisodeNumber = -1,
															ageLimit = downloadEpisodeCompactInfoForViewer.ageLimit,
															isAdult = downloadEpisodeCompactInfoForViewer.adult,
															readable = downloadEpisodeCompactInfoForViewer.readable,
															bgm = downloadEpisodeCompactInfoForViewer.bgm,
															contentPolicy = toContentPolicy(
																			ViewerEpisodeResourcesApiData.Content(
																							id = downloadEpisodeCompactInfoForViewer.contentId,
																							seoId = downloadEpisodeCompactInfoForViewer.seoId,
																							ageLimit = downloadEpisodeCompactInfoForViewer.ageLimit,
																							defaultView = downloadEpisodeCompactInfoForViewer.defaultView,
																							scrollView = downloadEpisodeCompactInfoForViewer.scrollView,
																							turningPageView = downloadEpisodeCompactInfoForViewer.turningPageView,
																							turningPageDirection = downloadEpisodeCompactInfoForViewer.turningPageDirection,
																							hasMargin = downloadEpisodeCompactInfoForViewer.hasMargin,
																							language = downloadEpisodeCompactInfoForViewer.language,
																							adult = downloadEpisodeCompactInfoForViewer.adult,
																							status = downloadEpisodeCompactInfoForViewer.status
																			)
															),
															turningPage = downloadEpisodeCompactInfoForViewer.turningPageView,
															horizontalInit = !downloadEpisodeCompactInfoForViewer.turningPageDirection,
															scrollView = downloadEpisodeCompactInfoForViewer.scrollView,
															isDownloadMode = true,
															title = downloadEpisodeCompactInfoForViewer.title,
															price = downloadEpisodeCompactInfoForViewer.status == "SELLING",
															contentId = downloadEpisodeCompactInfoForViewer.contentId,
															isReadableFromMeta = downloadEpisodeCompactInfoForViewer.readable,
															externalVideoKey = downloadEpisodeCompactInfoForViewer.externalVideoKey,
															externalVideoFrom = downloadEpisodeCompactInfoForViewer.externalVideoFrom,
															externalVideoLocation = downloadEpisodeCompactInfoForViewer.externalVideoLocation,
															downloadInfo = DownloadInfo2(
																			contents = DownloadInfo2.DownloadContent(
																							id = downloadEpisodeCompactInfoForViewer.contentId,
																							seoId = downloadEpisodeCompactInfoForViewer.seoId,
																							ageLimit = downloadEpisodeCompactInfoForViewer.ageLimit,
																							defaultView = downloadEpisodeCompactInfoForViewer.defaultView,
																							scrollView = downloadEpisodeCompactInfoForViewer.scrollView,
																							turningPageView = downloadEpisodeCompactInfoForViewer.turningPageView,
																							turningPageDirection = downloadEpisodeCompactInfoForViewer.turningPageDirection,
																							hasMargin = downloadEpisodeCompactInfoForViewer.hasMargin,
																							adult = downloadEpisodeCompactInfoForViewer.adult,
																							language = downloadEpisodeCompactInfoForViewer.language,
																							title = downloadEpisodeCompactInfoForViewer.title,
																							badges = BadgeRepository.getInstance().getListBadgeFromMap(downloadEpisodeCompactInfoForViewer.badgeMap)
																			),
																			episode = DownloadInfo2.DownloadEpisode(
																							downloadEpisodeCompactInfoForViewer.episodeId,
																							downloadEpisodeCompactInfoForViewer.episodeNumber,
																							Asset(downloadEpisodeCompactInfoForViewer.contentEpisodeImageUrl),
																							downloadEpisodeCompactInfoForViewer.contentId,
																							downloadEpisodeCompactInfoForViewer.serialStartDateTime?.let {
																								// The stored start date is turned back into the
																								// server date string only when present, otherwise
																								// null is passed.
																								DateUtils.getDateToServerString(
																												it
																								)
																							},
																							downloadEpisodeCompactInfoForViewer.read,
																							downloadEpisodeCompactInfoForViewer.readable,
																							0,
																							0,
																							downloadEpisodeCompactInfoForViewer.seoId,
																							downloadEpisodeCompactInfoForViewer.status == "SELLING",
																							downloadEpisodeCompactInfoForViewer.episodeTitle,
																							null,
																							downloadEpisodeCompactInfoForViewer.useType,
																							downloadEpisodeCompactInfoForViewer.adult,
																							downloadEpisodeCompactInfoForViewer.bgm,
																							downloadEpisodeCompactInfoForViewer.externalVideoKey,
																							downloadEpisodeCompactInfoForViewer.externalVideoFrom,
																							downloadEpisodeCompactInfoForViewer.externalVideoLocation
																			),
																			media = DownloadInfo2.Media(
																							downloadEpisodeCompactInfoForViewer.aid
																											?: "",
																							null,
																							null,
																							images.toList(),
																							0L,
																							downloadEpisodeCompactInfoForViewer.zid
																											?: ""
																			),
																			nonce = extras.nonce,
																			timestamp = extras.timestamp
															),
															downloadDate = downloadEpisodeCompactInfoForViewer.downloadDate
											))
							// index advances for skipped rows too, so each id keeps its database
							// position. With row 1 missing for episode 123, the ids are "123_0"
							// and "123_2".
							var index = 0
							downloadedEpisodeMedias.forEach { dbMedia ->
								if (File(dbMedia.filePath).exists()) {
									list.add(
													ViewerWebtoonViewData.EpisodeImage(
																	episodeId = downloadEpisodeCompactInfoForViewer.episodeId,
																	contentId = downloadEpisodeCompactInfoForViewer.contentId,
																	id = downloadEpisodeCompactInfoForViewer.episodeId.toString() + "_" + index,
																	imageWidth = dbMedia.imageWidth,
																	imageHeight = dbMedia.imageHeight,
																	aid = downloadEpisodeCompactInfoForViewer.aid
																					?: "",
																	zid = downloadEpisodeCompactInfoForViewer.zid
																					?: "",
																	filePath = dbMedia.filePath
													)
									)
								}
								index++
							}
							list.toList()
						}.onErrorReturn {
							// Any failure in either query or in the mapping yields an empty list
							// instead of an error, so callers see the same result for "not
							// downloaded" and "failed".
							return@onErrorReturn emptyList()
						}
	}

	/**
	 * Any successful response counts as done, whatever its payload.
	 */
	private fun mapCompletionResponse(response: ApiResponse<*>): SingleSource<Boolean> {
		return when (response) {
			is ApiResponse.Success -> Single.just(true)
			is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
		}
	}

	private fun mapBarrageResponse(response: ApiResponse<BarrageList>): SingleSource<BarrageParentViewData> {
		return when (response) {
			is ApiResponse.Success -> Single.just(mapBarrageList(response.result))
			is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
		}
	}

	private fun mapEpisodeResourcesResult(
					response: ApiResponse<ViewerEpisodeResourcesApiData>,
					extras: ViewerWebtoonApiExtra
	): SingleSource<List<ViewerWebtoonViewData>> {
		// Failures here carry responseCode and errorMessage, while the completion and barrage
		// mappers pass errorCode, errorType and errorMessage.
		return when (response) {
			is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result, extras))
			is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
		}
	}

	private fun fetchEpisodeResources(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
		val response = ApiRequestManager.checkResponse {
			api.getEpisodeMedia(
							extras.episodeId,
							ViewerEpisodeBody(
											extras.episodeId,
											extras.type,
											extras.nonce,
											extras.timestamp,
											extras.download
							)
			)
		}
		// Response mapping is moved to the computation scheduler.
		return response.observeOn(DelegatingSchedulerProvider.getInstance().computation())
						.flatMap { apiResponse -> mapEpisodeMediaResponse(extras, apiResponse) }
	}

	private fun mapTicketPassResponse(response: ApiResponse<TicketPassResultApiData?>): SingleSource<TicketPassResultViewData> {
		return when (response) {
			is ApiResponse.Success -> {
				// A null result or a null passCount gives 0, both for the view data and for the
				// count inside the message.
				val passCount = response.result?.passCount ?: 0
				val messagePassCount = response.result?.passCount ?: 0
				// The count is placed between the two fixed text parts.
				val message = "\u5df2\u4e3a\u60a8\u6c38\u4e45\u89e3\u9501" + messagePassCount + "\u4e2a\u7ae0\u8282"
				Single.just(TicketPassResultViewData(0, passCount, message, true))
			}
			is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
		}
	}
}
