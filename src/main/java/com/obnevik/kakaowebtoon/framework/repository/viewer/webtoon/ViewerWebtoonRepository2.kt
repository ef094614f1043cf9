/*
 * Supplies the webtoon viewer with episode pages, pass and ticket states, previous and next links,
 * reviews, best comments, recommendations, advertisements and barrage messages as RxJava Singles.
 * Public loaders start a call through ApiRequestManager.checkResponse or ViewerApi, move to the
 * computation scheduler and hand the response to a private mapper. That mapper turns a Success or
 * Failure, or a Retrofit Response, into view data. CommonPref.isOffline decides whether episode
 * data comes from the local download database instead of the server. Many loaders swap failures
 * for empty or default data, while barrage, purchase and review posting let an ApiException reach
 * the caller.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import android.graphics.Color
import app.api.TicketApi
import app.api.ViewerApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.comment3.CommentListItem
import app.common.model.ViewerType
import app.common.model.MessageTargetType
import app.common.model.TicketSource
import app.common.model.UseCheckResult
import app.config.AppSettings
import app.config.DateUtils
import app.config.NumberFormatter
import app.content.DownloadContentInfo
import app.content.DownloadInfo
import app.datetime.toDateFormatFull
import app.di.config.UsedType
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.SchemeHelper
import app.viewer.barrage.BarrageParentViewData
import app.viewer.barrage.BarrageSendViewData
import app.viewer.barrage.BarrageViewData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeCompactInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeShortInfo
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.crypto.ContentCipher
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.BadgeRepository
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.getArtistsNameFromArtistList
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPassResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.WaitForFreeHintApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.Asset
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ImageFile
import com.obnevik.kakaowebtoon.serverapi.data.viewer.IsFirstPayUser
import com.obnevik.kakaowebtoon.serverapi.data.viewer.Media
import com.obnevik.kakaowebtoon.serverapi.data.viewer.PassMessageType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.UseType
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeLabelApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEventAdvertisementApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMostSimilarRecommendationApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMyReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageList
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageSend
import com.obnevik.kakaowebtoon.serverapi.request.NewPassBody
import com.obnevik.kakaowebtoon.serverapi.request.PassAtOnceBody
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.serverapi.request.ViewerEpisodeBody
import com.obnevik.kakaowebtoon.serverapi.request.ViewerMyReviewBody
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import network.error.ApiException
import network.error.getErrorCode
import retrofit2.Response
import app.util.stringColorToInt
/**
 * Loads viewer data for webtoon episodes, either from the server or from downloaded files.
 */
class ViewerWebtoonRepository2 : DataRepository<ViewerWebtoonViewData, ViewerEpisodeResourcesApiData, ViewerWebtoonApiExtra> {
    /**
     * Stateless helpers; those that need instance members or mappers receive the repository
     * explicitly as their first argument.
     */
    companion object {

        // A downloaded episode stays readable for 12 hours after download, or always while offline
        private fun toOfflineEpisode(repository: ViewerWebtoonRepository2, info: DbDownloadEpisodeInfoForViewer): ViewerWebtoonViewData.EpisodeViewData {
            // Without a download date the row is not treated as readable, and the empty
            // placeholder below is returned.
            val downloadDate = info.downloadDate
            if (downloadDate != null) {
                val cal = Calendar.getInstance()
                cal.time = downloadDate
                cal.add(Calendar.HOUR, 12)
                // Example: an episode downloaded at 08:00 and opened online at 19:59 gives an
                // EpisodeViewData. At 20:01 online it falls through to the placeholder, which
                // getEpisode filters out so that the server copy is asked for instead.
                if (repository.commonPref.isOffline || cal.time.after(DateUtils.getNowDate())) {
                    return ViewerWebtoonViewData.EpisodeViewData(
                        episodeId = info.episodeId,
                        contentId = info.contentId,
                        status = info.status,
                        ageGrade = info.ageLimit,
                        adult = info.adult,
                        readable = info.readable,
                        isGidamoo = (info.useType == UsedType.WAIT_FREE.name),
                        isFree = (info.useType == UsedType.FREE.name),
                        needVerify = false,
                        isFromLocal = true,
                        downloadDate = info.downloadDate,
                    )
                }
            }
            // The placeholder has episodeId -1, which isValidEpisodeTask rejects.
            return repository.newEmptyEpisodeTask()
        }

        /**
         * Any database error becomes the same -1 placeholder, so the concat in getEpisode moves on
         * to the server request instead of failing.
         */
        private fun fallbackEpisode(repository: ViewerWebtoonRepository2, error: Throwable): ViewerWebtoonViewData.EpisodeViewData {
            return repository.newEmptyEpisodeTask()
        }

        /**
         * Combines the first-pay-user check and the ticket purchase info that checkIsFirstPayUser
         * fetches together. Either response may be a Failure, in which case its fields fall back
         * to the defaults below.
         */
        private fun buildPassInfo(contentId: String, first: ApiResponse<*>, second: ApiResponse<*>): CheckUserResult {
            val userInfo = (first as? ApiResponse.Success<*>)?.result as? IsFirstPayUser
            val purchaseInfo = (second as? ApiResponse.Success<*>)?.result as? TicketPurchaseApiData
            val cash = purchaseInfo?.my?.cash?.amount ?: 0L
            // The price is the discounted possession-ticket price, else its normal price, else a
            // fixed 79.
            val amount =
                purchaseInfo?.products?.possessionTicket?.discount?.discountedPrice ?: purchaseInfo?.products?.possessionTicket?.price ?: 79L
            val payItemId = userInfo?.payItemId ?: 0L
            // Auto payment is only reported when the user's cash is below that price and the
            // server marks the user active. Example: cash 50 with price 79 gives userInfo.active,
            // while cash 100 gives false. If the purchase call failed, cash is 0 and the price is
            // 79, so active alone decides.
            val isAutoPayment = if (cash < amount) userInfo?.active ?: false else false
            return CheckUserResult(
                payItemId, isAutoPayment, userInfo?.duration ?: "", contentId
            )
        }

        /**
         * Turns the episode-info response into a Single for requestEpisode. Success is cast to
         * ViewerEpisodeApiData and mapped, and a Failure becomes an ApiException error that
         * requestEpisode then catches.
         */
        private fun toEpisodeResult(
            repository: ViewerWebtoonRepository2,
            response: ApiResponse<*>
        ): Single<out ViewerWebtoonViewData.EpisodeViewData> {
            return when (response) {
                is ApiResponse.Success<*> -> Single.just(repository.toEpisodeViewData(response.result as ViewerEpisodeApiData))
                is ApiResponse.Failure<*> -> Single.error(ApiException(response.responseCode, response.errorMessage))
            }
        }

        /**
         * Error fallback for requestEpisode. Mapping null yields an EpisodeViewData with episodeId
         * -1, so getEpisode discards it and returns its own empty default.
         */
        private fun fallbackEpisodeView(repository: ViewerWebtoonRepository2, error: Throwable): ViewerWebtoonViewData.EpisodeViewData {
            return repository.toEpisodeViewData(null)
        }


        /**
         * Ticket type strings as sent by the server; toTicketType and toTicketInfo map them to
         * TicketType and TicketSource, and any other string maps to null.
         */
        private const val PASS_TYPE_RENTAL = "rental"
        private const val PASS_TYPE_POSSESSION = "possession"
        private const val PASS_TYPE_WAIT_FOR_FREE = "wait_for_free"
        private const val PASS_TYPE_GIFT = "gift"
        private const val PASS_TYPE_WELCOME_GIFT = "welcome_gift"

        /**
         * useType strings stored with downloaded episodes; the companion toEpisodeViewData maps
         * them to UseCheckResult and leaves any other value as null.
         */
        private const val USE_CHECK_RESULT_RENT = "paid"
        private const val USE_CHECK_RESULT_GIFT = "event"
        private const val USE_CHECK_RESULT_FREE = "free"
        private const val USE_CHECK_RESULT_WAIT = "waitFree"

        /**
         * Error fallback for requestPass: produces a non-passing EpisodePass whose errorCode comes
         * from the throwable via getErrorCode, so the caller receives a value instead of an error.
         */
        private fun onPassError(
            repository: ViewerWebtoonRepository2,
            episodeId: Long,
            throwable: Throwable
        ): ViewerWebtoonViewData.EpisodePass {
            return repository.convertApiPassToViewPass(episodeId, null, errorCode = throwable.getErrorCode())
        }

        /**
         * An unsuccessful HTTP response gives an empty list, the same as
         * toSimilarRecommendations(null). A successful one maps its body's data, which may still
         * be null and then also gives an empty list.
         */
        private fun handleSimilarResponse(
            repository: ViewerWebtoonRepository2,
            response: Response<ApiResult<ViewerMostSimilarRecommendationApiData>>
        ): SingleSource<List<ViewerWebtoonViewData.MostSimilarRecommendation>> {
            if (!response.isSuccessful) {
                return Single.just(repository.toSimilarRecommendations(null))
            }
            return Single.just(repository.toSimilarRecommendations(response.body()?.data))
        }

        /**
         * Maps the old pass endpoint's response for requestPass. Both branches emit a value, so a
         * server-side refusal reaches the UI as an EpisodePass with pass false rather than as an
         * error.
         */
        private fun handlePassResult(
            repository: ViewerWebtoonRepository2,
            episodeId: Long,
            response: ApiResponse<ViewerEpisodePassApiData>
        ): SingleSource<ViewerWebtoonViewData.EpisodePass> {
            return when (response) {
                is ApiResponse.Success -> Single.just(
                    repository.convertApiPassToViewPass(
                        episodeId,
                        response.result
                    )
                )
                is ApiResponse.Failure -> {
                    // Only the first error's message is shown; a missing errors list gives an
                    // empty string.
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

        /**
         * Builds the offline pass for a downloaded episode, used by getDownloadedEpisode when
         * CommonPref.isOffline is set.
         */
        private fun toEpisodeViewData(data: DbDownloadEpisodeInfoForViewer): ViewerWebtoonViewData.EpisodePass {
            val expireDate = data.expireDate
            // A null expiry or a zero-millisecond date counts as never expiring. Otherwise the
            // episode is expired once the current time is strictly after expireDate.
            val isPassedExpireDate = expireDate != null && expireDate != java.sql.Date(0) && DateUtils.getNowDate().after(expireDate)

            val isAvailable: Boolean
            val expiredDateCode: Int

            // An expired download is refused with errorCode 5000; an unexpired one passes with
            // errorCode -1.
            if (isPassedExpireDate) {
                isAvailable = false
                expiredDateCode = 5000
            } else {
                isAvailable = true
                expiredDateCode = -1
            }

            // The stored useType picks the pass type shown offline. For example, the free string
            // gives FREE_EPISODE and the wait string gives USE_WAIT_FOR_FREE.
            val useCheckResult = when (data.useType) {
                USE_CHECK_RESULT_FREE -> UseCheckResult.FREE_EPISODE
                USE_CHECK_RESULT_RENT -> UseCheckResult.USE_RENTAL
                USE_CHECK_RESULT_GIFT -> UseCheckResult.USE_GIFT
                USE_CHECK_RESULT_WAIT -> UseCheckResult.USE_WAIT_FOR_FREE
                else -> null
            }

            return ViewerWebtoonViewData.EpisodePass(
                episodeId = data.episodeId,
                pass = isAvailable,
                episodePassType = useCheckResult,
                errorCode = expiredDateCode
            )
        }
    }


	/**
	 * Resolved once when the repository is created; its isOffline flag is read on each call that
	 * chooses between local and server data.
	 */
	private val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

	/**
	 * Resolved lazily on first use. Only fetchEpisodeResources uses this field; other calls go
	 * through getApi2, which looks the API up again each time.
	 */
	private val api: ViewerApi by lazy { ServiceLocator.getObj(ViewerApi::class.java) }

	/**
	 * Picks the viewer mode from the content's mode flags. Examples: turningPageView alone with
	 * turningPageDirection false gives PAGE_REVERSE. Both flags true with defaultView "PAGE" and
	 * direction true gives PAGE. Both true with an unlisted defaultView gives UNKNOWN.
	 */
	private fun toContentPolicy(content: ViewerEpisodeResourcesApiData.Content?): ViewerType {
		val hasModeFlag = content?.scrollView == true || content?.turningPageView == true
		if (!hasModeFlag) {
			return ViewerType.SCROLL // Default fallback when neither explicitly selected
		}
		// With exactly one flag set, that flag decides; for page mode, turningPageDirection true
		// means PAGE, and false or null means PAGE_REVERSE.
		val xorViews = (content?.scrollView == true) xor (content?.turningPageView == true)
		if (xorViews) {
			return if (content?.scrollView == true) ViewerType.SCROLL
			else if (content?.turningPageDirection == true) ViewerType.PAGE
			else ViewerType.PAGE_REVERSE
		}
		// If both true, fall through to defaultView.
		when (content?.defaultView) {
			"SCROLL" -> return ViewerType.SCROLL
			"TURNING_PAGE" -> return if (content?.turningPageDirection == true) ViewerType.PAGE else ViewerType.PAGE_REVERSE
			"PAGE" -> return if (content?.turningPageDirection == true) ViewerType.PAGE else ViewerType.PAGE_REVERSE
			"ALIVE" -> return ViewerType.ALIVE
		}
		// Reached only when both flags are true and defaultView is null or not one of the four
		// listed strings.
		return ViewerType.UNKNOWN
	}

	private fun onLabelListError(contentId: Long, throwable: Throwable): List<ViewerLabelViewData> {
		return buildLabelList(contentId, null)
	}

	/**
	 * Returns the first hint whose key, built as contentId-rechargesDateTime, differs from the one
	 * saved in PodoLocalPrefs. It saves that key so the same hint is not returned on the next
	 * call. Example: saved key "12-A" and list [12-A, 34-B] returns content 34 and saves "34-B".
	 */
	private fun pickWaitForFreeHint(list: List<WaitForFreeHintApiData>?): WaitForFreeHintViewData {
		val localPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
		val savedKey = localPrefs.waitForFreeHintKey
		list?.forEach { item ->
			val key = "${item.contentId}-${item.rechargesDateTime}"
			if (savedKey != key) {
				localPrefs.waitForFreeHintKey = key
				return WaitForFreeHintViewData(item.contentId ?: 0L, item.interval, item.rechargesDateTime, item.sharingThumbnailImage, item.title)
			}
		}
		// A null or empty list, or one whose items all carry the saved key, gives a hint with
		// content id 0.
		return WaitForFreeHintViewData(0L)
	}

	/**
	 * Used by getWebtoonInfo; a failed response becomes an ApiException carrying the response code
	 * and message.
	 */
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
		return if (response.isSuccessful) {
			Single.just(buildAdvertisements(response.body()?.data, contentId))
		} else {
			Single.just(buildAdvertisements(null, contentId))
		}
	}

	private fun mapBooleanResponse(response: ApiResponse<Boolean?>): SingleSource<Boolean> {
		return when (response) {
			is ApiResponse.Success -> Single.just(response.result ?: true)
			is ApiResponse.Failure -> Single.just(true)
		}
	}

	private fun onAdvertisementError(contentId: Long, throwable: Throwable): List<ViewerWebtoonViewData.ContentInfoViewData> {
		return buildAdvertisements(null, contentId)
	}

	private fun onBooleanError(throwable: Throwable): Boolean {
		return true
	}

	/**
	 * Builds the offline page list by zipping two database queries: the compact episode row and
	 * its media file rows, both for the current region. The list starts with one EpisodeInfo that
	 * also carries a DownloadInfo for saving, followed by one EpisodeImage per media file still on
	 * disk.
	 */
	private fun loadDownloadedEpisode(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
		val localDbManager: LocalDbManager = LocalDbManager.getInstance()
		return localDbManager.selectDownloadedEpisodeCompact(extras.episodeId, RegionSettings.getRegion())
						.zipWith(
										LocalDbManager.getInstance().selectEpisodeMediaFiles(
														extras.episodeId,
														RegionSettings.getRegion()
										)
						) { downloadEpisodeCompactInfoForViewer: DbDownloadEpisodeCompactInfoForViewer, downloadedEpisodeMedias: List<DownloadedEpisodeMedia> ->
							val list = mutableListOf<ViewerWebtoonViewData>()
							// Every media row goes into the saved DownloadInfo, including rows
							// whose file is missing; only the image entries below check the disk.
							val images = downloadedEpisodeMedias.map {
								DownloadInfo.Media.ImageFile(
												height = it.imageHeight,
												url = it.filePath,
												width = it.imageWidth
								)
							}
							// The EpisodeInfo rebuilds the content flags into a
							// ViewerEpisodeResourcesApiData.Content, so toContentPolicy chooses
							// the viewer type exactly as for server data. isPageReverse is the
							// inverse of turningPageDirection.
							list.add(
											ViewerWebtoonViewData.EpisodeInfo(
															episodeId = downloadEpisodeCompactInfoForViewer.episodeId,
															episodeNo = downloadEpisodeCompactInfoForViewer.episodeNumber,
															episodeTitle = downloadEpisodeCompactInfoForViewer.episodeTitle,
															seoId = downloadEpisodeCompactInfoForViewer.seoId ?: "",
															ageGrade = downloadEpisodeCompactInfoForViewer.ageLimit,
															adult = downloadEpisodeCompactInfoForViewer.adult,
															readable = downloadEpisodeCompactInfoForViewer.readable,
															bgmUrl = downloadEpisodeCompactInfoForViewer.bgm,
														viewerType = toContentPolicy(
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
															isPage = downloadEpisodeCompactInfoForViewer.turningPageView,
															isPageReverse = !downloadEpisodeCompactInfoForViewer.turningPageDirection,
															isVertical = downloadEpisodeCompactInfoForViewer.scrollView,
														isFromLocal = true,
															contentTitle = downloadEpisodeCompactInfoForViewer.title,
														selling = downloadEpisodeCompactInfoForViewer.status == "SELLING",
															contentId = downloadEpisodeCompactInfoForViewer.contentId,
															
															externalVideoKey = downloadEpisodeCompactInfoForViewer.externalVideoKey,
															externalVideoType = downloadEpisodeCompactInfoForViewer.externalVideoFrom,
														externalVideoLocation = downloadEpisodeCompactInfoForViewer.externalVideoLocation,
															downloadInfoForSaving = DownloadInfo(
																	content = DownloadInfo.DownloadContent(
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
																			episode = DownloadInfo.DownloadEpisode(
																							downloadEpisodeCompactInfoForViewer.episodeId,
																							downloadEpisodeCompactInfoForViewer.episodeNumber,
																							Asset(downloadEpisodeCompactInfoForViewer.contentEpisodeImageUrl),
																							downloadEpisodeCompactInfoForViewer.contentId,
																							downloadEpisodeCompactInfoForViewer.serialStartDateTime?.let {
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
																			media = DownloadInfo.Media(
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
							// index counts every media row, not just existing files, so image ids
							// keep their row positions. Example: three rows with the second file
							// missing give ids "<episodeId>_0" and "<episodeId>_2".
							var index = 0
							downloadedEpisodeMedias.forEach { dbMedia ->
								if (File(dbMedia.filePath).exists()) {
									list.add(
													ViewerWebtoonViewData.EpisodeImage(
																	episodeId = downloadEpisodeCompactInfoForViewer.episodeId,
																	contentId = downloadEpisodeCompactInfoForViewer.contentId,
																	imageId = downloadEpisodeCompactInfoForViewer.episodeId.toString() + "_" + index,
																	imageWidth = dbMedia.imageWidth,
																	imageHeight = dbMedia.imageHeight,
																	aid = downloadEpisodeCompactInfoForViewer.aid
																					?: "",
																	zid = downloadEpisodeCompactInfoForViewer.zid
																					?: "",
																	url = dbMedia.filePath
												)
									)
								}
								index++
							}
							list.toList()
						}.onErrorReturn {
							// Any failure in either query or in the mapping gives an empty list;
							// getData relies on an empty local list to mean no usable download.
							return@onErrorReturn emptyList()
						}
	}

	/**
	 * A Success of any type becomes true, and a Failure becomes an ApiException built from
	 * errorCode, errorType and errorMessage. Used by likeBarrage and hasReadContent.
	 */
	private fun mapCompletionResponse(response: ApiResponse<*>): SingleSource<Boolean> {
		return when (response) {
			is ApiResponse.Success -> Single.just(true)
			is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
		}
	}

	/**
	 * Used by loadBarrageData. Unlike the comment and recommendation mappers, a failure is passed
	 * on as an error, not replaced by empty data.
	 */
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
		return when (response) {
			is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result, extras))
			is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
		}
	}

	/**
	 * Requests the episode's media for online viewing. The body is built from the extras' episode
	 * id, type, nonce, timestamp and download flag. The same extras.nonce and extras.timestamp are
	 * later passed to ContentCipher.getContentKey in convertApiDataToViewData.
	 */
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
		// Mapping runs on the computation scheduler. A Failure response becomes an error here,
		// which getData turns into an empty remote list plus a recorded error.
		return response.observeOn(DelegatingSchedulerProvider.getInstance().computation())
						.flatMap { apiResponse -> mapEpisodeResourcesResult(extras, apiResponse) }
	}

	/**
	 * Used by newPassUnLockAtOnce. A Success reports isPass true with ticketTotal 0, even when the
	 * pass count is 0 or missing; the toast text wraps the count in fixed text.
	 */
	private fun mapTicketPassResponse(response: ApiResponse<TicketPassResultApiData?>): SingleSource<PassAtOnceResult> {
		return when (response) {
			is ApiResponse.Success -> {
				val passCount = response.result?.passCount ?: 0
				val messagePassCount = response.result?.passCount ?: 0
				val message = "\u5df2\u4e3a\u60a8\u6c38\u4e45\u89e3\u9501" + messagePassCount + "\u4e2a\u7ae0\u8282"
				Single.just(PassAtOnceResult(0, passCount, message, true))
			}
			is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
		}
	}

    // Turns server responses, local database rows and downloaded files into viewer data.


    private fun mapEpisodeResourcesResult(
        extras: ViewerWebtoonApiExtra,
        it: ApiResponse<*>
    ): Single<List<ViewerWebtoonViewData>> {
        // Shared by fetchEpisodeResources and loadHomeViewerData. A Success result, possibly null,
        // goes through convertApiDataToViewData, where null gives an empty list. A Failure becomes
        // an ApiException with the response code.
        return when (it) {
            is ApiResponse.Success -> {
                val data = convertApiDataToViewData(it.result as ViewerEpisodeResourcesApiData?, extras)
                Single.just(data)
            }
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }

    /**
     * Used by passAtOnce; the caller's ticket type only affects the toast text built in
     * toPassResultData.
     */
    private fun mapTicketPassResult(
        ticketType: TicketType,
        it: ApiResponse<*>
    ): Single<PassAtOnceResult> {
        return when (it) {
            is ApiResponse.Success -> {
                val data = toPassResultData(it.result as TicketPassResultApiData?, ticketType)
                Single.just(data)
            }
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }

    /**
     * Looks ViewerApi up from the ServiceLocator on each call instead of keeping it like the api
     * field.
     */
    private fun getApi2(): ViewerApi = ServiceLocator.getObj(ViewerApi::class.java)

    /**
     * Returns the like count from the server's reply to putMyReview, or 0 when it is missing; a
     * Failure becomes an error.
     */
    private fun mapMyReviewLikeCount(
        it: ApiResponse<*>
    ): Single<Int> {
        return when (it) {
            is ApiResponse.Success -> Single.just(((it.result as ViewerMyReviewApiData?)?.likeCount ?: 0))
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }

    /**
     * An unsuccessful HTTP response gives an empty list; otherwise the comment data and its meta,
     * which holds the total and the cursor, go to buildComments.
     */
    private fun mapBestComments(response: Response<*>): Single<List<ViewerWebtoonViewData.BestComment>> {
        val comments = if (response.isSuccessful) {
            val apiResult = response.body() as ApiResult<CommentApiData?>?
            buildComments(apiResult?.data, apiResult?.meta)
        } else {
            buildComments(null, null)
        }
        return Single.just(comments)
    }

    /**
     * Success goes to pickWaitForFreeHint, which also stores the chosen hint's key in preferences,
     * so each successful call can change what the next one returns.
     */
    private fun mapWaitForFreeHintResult(
        it: ApiResponse<*>
    ): Single<WaitForFreeHintViewData> {
        return when (it) {
            is ApiResponse.Success -> {
                Single.just(pickWaitForFreeHint(it.result as List<WaitForFreeHintApiData>?))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(it.errorCode, it.errorType, it.errorMessage))
            }
        }
    }

    /**
     * Error fallback for getBestComments; buildComments with null data returns an empty list.
     */
    private fun bestCommentsFallback(_it: Throwable): List<ViewerWebtoonViewData.BestComment> {
        return buildComments(null, null)
    }

    /**
     * Used by sendBarrageMessage. Success is mapped by mapBarrageSend, and a Failure becomes an
     * ApiException with the error code, type and message.
     */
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

    /**
     * Offline branch of getCompactContent: reads the compact row for the current region and maps
     * it to EpisodeInfo. A database error gives a blank EpisodeInfo instead of failing.
     */
    private fun getDownloadedEpisodeInfo(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        return LocalDbManager.getInstance().selectDownloadedEpisodeCompact(extras.episodeId, RegionSettings.getRegion())
            .map { episode -> toEpisodeViewData(episode) }
            .onErrorReturn { emptyEpisodeViewData(it) }
    }

    /**
     * New pass endpoint, chosen by getEpisodePassV2 when AppSettings.useViewerNewPass() is true.
     * Success, Failure and any thrown error are all mapped to an EpisodePass, so the returned
     * Single emits a value rather than an error.
     */
    private fun fetchEpisodePass(
        episodeId: Long,
        requestFlag: Boolean?,
        ticketType: TicketType? = null,
        isContinued: Boolean? = null
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        return ApiRequestManager
            .checkResponse(call = EpisodePassRequest(isContinued, ticketType, episodeId, requestFlag))
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response -> mapEpisodePassResult(episodeId, ticketType, response) }
            .onErrorReturn { errorEpisodePass(episodeId, it) }
    }

    /**
     * Builds the offline EpisodeInfo for getCompactContent. The viewer type goes through
     * toContentPolicy the same way as server data, and the background color is the stored value
     * turned into a string.
     */
    private fun toEpisodeViewData(entity: DbDownloadEpisodeCompactInfoForViewer): ViewerWebtoonViewData.EpisodeInfo {
        val viewerType = toContentPolicy(
            ViewerEpisodeResourcesApiData.Content(
                id = entity.contentId,
                seoId = entity.seoId,
                ageLimit = entity.ageLimit,
                defaultView = entity.defaultView,
                scrollView = entity.scrollView,
                turningPageView = entity.turningPageView,
                turningPageDirection = entity.turningPageDirection,
                hasMargin = entity.hasMargin,
                language = entity.language,
                adult = entity.adult,
                status = entity.status
            )
        )
        // contentLikeCount -1 is the same value mapContentResult uses when the server sends no
        // statistics.
        return ViewerWebtoonViewData.EpisodeInfo(
            episodeId = entity.episodeId,
            episodeNo = entity.episodeNumber,
            episodeTitle = entity.episodeTitle,
            seoId = entity.seoId,
            ageGrade = entity.ageLimit,
            viewerType = viewerType,
            contentBackgroundColor = entity.bgColor.toString(),
            contentLikeCount = -1L,
            downloadContentInfoForSaving = DownloadContentInfo(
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
                        isFromLocal = true
        )
    }

    /**
     * Response mapper for fetchEpisodePass. The caller's ticket type is passed on only for
     * Success, where it reaches the popup data. A Failure keeps the response code, the error type
     * and the first error message.
     */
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

    /**
     * Error fallback for getDownloadedEpisodeInfo: an EpisodeInfo with every field at its default.
     */
    private fun emptyEpisodeViewData(_error: Throwable): ViewerWebtoonViewData.EpisodeInfo {
        return ViewerWebtoonViewData.EpisodeInfo()
    }

    /**
     * errorCode is not given, so convertApiPassToViewPass defaults it to the same code taken from
     * the throwable.
     */
    private fun errorEpisodePass(episodeId: Long, it: Throwable): ViewerWebtoonViewData.EpisodePass {
        return convertApiPassToViewPass(episodeId = episodeId, data = null, responseCode = it.getErrorCode())
    }

    /**
     * Online branch of getCompactContent: fetches the content's compact data by contentId and maps
     * it in mapContentResult, which fails on a Failure response.
     */
    private fun loadCompactContent(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        return ApiRequestManager.checkResponse { getApi2().getCompactContents(extras.contentId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response -> mapContentResult(response) }
    }

    /**
     * Fills only the content fields of an EpisodeInfo: background color, like count (-1 when
     * statistics are missing) and the DownloadContentInfo for saving, which is null when the
     * result is null.
     */
    private fun mapContentResult(response: ApiResponse<*>): Single<ViewerWebtoonViewData.EpisodeInfo> {
        when (response) {
            is ApiResponse.Success -> {
                val content = response.result as Content?
                val contentData = ViewerWebtoonViewData.EpisodeInfo(
                    contentBackgroundColor = content?.backgroundColor,
                    contentLikeCount = content?.statistics?.likeCount ?: -1L,
                    downloadContentInfoForSaving = toContentData(content)
                )
                return Single.just(contentData)
            }
            is ApiResponse.Failure -> {
                return Single.error(ApiException(response.responseCode, response.errorMessage))
            }
        }
    }

    /**
     * A Failure becomes an empty ViewerContentInfoViewData rather than an error, so this mapper
     * itself does not fail on a Failure response.
     */
    private fun mapContentInfo(episodeId: Long, it: ApiResponse<*>): Single<ViewerContentInfoViewData> {
        return when (it) {
            is ApiResponse.Success -> Single.just(toWebtoonViewData(episodeId, it.result as HomeWebtoonApiData))
            is ApiResponse.Failure -> Single.just(
                ViewerContentInfoViewData(webtoonId = "", webtoonTitle = "")
            )
        }
    }

    /**
     * Error fallback for the pre-data path in getData: a failed pre-load shows as an empty page
     * list.
     */
    private fun emptyListOnError2(_error: Throwable) = emptyList<ViewerWebtoonViewData>()

    /**
     * Remote error fallback in getData. It stores the throwable in the shared Ref so
     * mergeLocalRemote can rethrow it when there is no local data, and lets the zip go on with an
     * empty remote list.
     */
    private fun recordErrorAndReturnEmpty(error: Ref.ObjectRef<Throwable?>, it: Throwable) = run {
        error.element = it
        emptyList<ViewerWebtoonViewData>()
    }

    // Local images take over the server image id and URL of the remote image with the same file name.
    // Local data wins when present; otherwise a recorded error is thrown before falling back to remote.
    private fun mergeLocalRemote(
        extras: ViewerWebtoonApiExtra,
        error: Ref.ObjectRef<Throwable?>,
        remote: List<ViewerWebtoonViewData>,
        local: List<ViewerWebtoonViewData>
    ): List<ViewerWebtoonViewData> {
        // Example: a local image whose file path ends in "abc.jpg" matches a remote image whose
        // createEpisodeFileName result is "abc.jpg". The local entry then receives the remote
        // image id and URL while keeping its own local url.
        if (local.isNotEmpty()) {
            val localOldUrlMap: MutableMap<String, ViewerWebtoonViewData.EpisodeImage> =
                LinkedHashMap()
            (local.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>()).forEach {
                // Keys are the last path segment of the local file path; when two local files
                // share a name, only the later entry is kept.
                localOldUrlMap[it.url.substringAfterLast("/")] = it
            }
            (remote.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>()).forEach {
                val fileName = DownloadPathHelper.createEpisodeFileName(extras.contentId, extras.episodeId, it.url)
                val foundLocalItem = localOldUrlMap[fileName]
                // The local EpisodeImage objects are changed in place, so the entries returned
                // below carry the remote ids.
                if (foundLocalItem != null) {
                    foundLocalItem.imageId = it.imageId
                    foundLocalItem.remoteUrl = it.url
                }
            }
        }
        // A non-empty local list means the download query succeeded, because loadDownloadedEpisode
        // starts its successful result with an EpisodeInfo. In that case any recorded remote error
        // is ignored.
        return if (local.isNotEmpty()) {
            local
        } else {
            // With no local data, a recorded remote error is thrown inside the zip function, which
            // makes the Single from getData fail with that error. An empty remote list with no
            // recorded error is returned as is.
            error.element?.let { throw it }
            remote
        }
    }

    /**
     * Placeholder meaning no episode: ids of -1 fail isValidEpisodeTask, whose check needs an id
     * above 0.
     */
    private fun newEmptyEpisodeTask() = ViewerWebtoonViewData.EpisodeViewData(episodeId = -1L, contentId = -1L, isGidamoo = false, isFree = false)

    private fun isValidEpisodeTask(task: ViewerWebtoonViewData.EpisodeViewData): Boolean {
        return task.episodeId > 0L
    }

    /**
     * Local step of getEpisode. The downloaded row for the current region becomes an
     * EpisodeViewData only if toOfflineEpisode finds it within its window. Otherwise, and on any
     * error, the -1 placeholder is emitted.
     */
    private fun getDownloadedEpisodeTask(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeViewData> {
        return LocalDbManager.getInstance().selectDownloadedEpisode(episodeId, RegionSettings.getRegion())
            .map { episode -> toOfflineEpisode(this, episode) }
            .onErrorReturn { fallbackEpisode(this, it) }
    }




    // Confirmation text for using a rental or a permanent ticket; empty when none is left
    private fun getPassCheckMessage(check: ViewerEpisodePassApiData.PassCheck?): String {
        // Empty text means no confirmation is shown; the result reaches the viewer as
        // EpisodePass.passCheck.
        if (check == null) return ""
        // A missing count is taken as 0, so it also gives empty text.
        val count = check.count ?: 0
        return when {
            count < 1 -> ""
            // Only the exact type "rental" picks the rental text; any other type with a count of 1
            // or more gets the other text, and both include the count.
            check.type == "rental" -> "\u4f60\u5f53\u524d\u6709 $count \u5f20\u501f\u9605\u5238\n\u786e\u5b9a\u4f7f\u7528\u5417?"
            else -> "\u4f60\u5f53\u524d\u6709 $count \u5f20\u6c38\u4e45\u5238\n\u786e\u5b9a\u4f7f\u7528\u5417?"
        }
    }

    /**
     * Remote step of getEpisode: fetches episode info and maps a Success in toEpisodeResult. Any
     * error, including one from a Failure response, becomes a -1 EpisodeViewData that getEpisode
     * then skips.
     */
    private fun requestEpisode(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeViewData> {
        return ApiRequestManager.checkResponse { getApi2().getEpisodeInfo(episodeId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap { response ->
                toEpisodeResult(
                    this,
                    response
                )
            }.onErrorReturn { error -> fallbackEpisodeView(this, error) }
    }

    /**
     * Builds the content-info cards from the first advertisement's attributes only; later
     * advertisements appear only in the JSON kept in ext. A null or empty list, or a first item
     * without attributes, gives an empty list.
     */
    private fun buildAdvertisements(
        advertisements: List<ViewerEventAdvertisementApiData>?,
        contentId: Long
    ): List<ViewerWebtoonViewData.ContentInfoViewData> {
        val items = ArrayList<ViewerWebtoonViewData.ContentInfoViewData>()
        // The whole list, not a single attribute, is serialized once and put into every card's ext
        // field.
        val attributesJson = GsonProvider().toJson(advertisements)
        advertisements?.firstOrNull()?.attributes?.forEachIndexed() { index, attribute ->
            val adfitId = "${attribute.id}_$contentId"
            // The card id joins the attribute id and the content id, so attribute 5 in content 100
            // gives "5_100"; advertisementId keeps the attribute id alone.
            val id = attribute.id
            val cardGroup = attribute.cardGroup
            val module = attribute.components.module
            val adType = parseAdType(attribute.components.module)
            // The moment flag is taken from the first advertisement and only honoured in the
            // Korean region; elsewhere it is false.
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
            // Both the card URL and the fallback URL are passed through SchemeHelper.makeScheme
            // before use.
            val url = SchemeHelper.makeScheme(attribute.components.url)
            // The fallback fields, stored as defaultAd*, come from the first advertisement's
            // exceptionComponent and are the same for every card.
            val exceptionBackgroundColor = advertisements.firstOrNull()?.exceptionComponent?.backgroundColor
            val exceptionTitleColor = advertisements.firstOrNull()?.exceptionComponent?.titleColor
            val exceptionSubtitle = advertisements.firstOrNull()?.exceptionComponent?.subtitle
            val exceptionTitle = advertisements.firstOrNull()?.exceptionComponent?.title
            val exceptionThumbnailImage = advertisements.firstOrNull()?.exceptionComponent?.thumbnailImage
            val exceptionUrl = SchemeHelper.makeScheme(advertisements.firstOrNull()?.exceptionComponent?.url)
            // The operation id prefers the first advertisement's attribute and falls back to its
            // exceptionComponent.
            val operationId = advertisements.firstOrNull()?.attribute?.operationId ?: advertisements.firstOrNull()?.exceptionComponent?.operationId
            val isAd = attribute.components.isAd ?: false
            val contentInfo = ViewerWebtoonViewData.ContentInfoViewData(
                id = adfitId,
                advertisementId = id,
                cardGroupId = cardGroup,
                module = module,
                moduleType = adType,
                isMoment = moment,
                backgroundColor = backgroundColor,
                subtitle = subtitle,
                subTitleColor = subTitleColor,
                title = title,
                titleTextColor = titleColor,
                decorationImage = backImage,
                thumbnailImage = thumbnailImage,
                url = url,
                defaultAdBackgroundColor = exceptionBackgroundColor,
                defaultAdTitleColor = exceptionTitleColor,
                defaultAdSubtitle = exceptionSubtitle,
                defaultAdTitle = exceptionTitle,
                defaultAdThumbnailImage = exceptionThumbnailImage,
                defaultAdUrl = exceptionUrl,
                adminId = operationId,
                currentIndex = index,
                buttonText = buttonText,
                ext = attributesJson,
                isAd = isAd
            )
            // Cards whose adType resolves to AdOperationType.NONE are left out, but currentIndex
            // keeps the attribute position, so kept cards can show gaps such as 0 and 2.
            if (contentInfo.adType != AdOperationType.NONE) {
                items.add(contentInfo)
            }
        }
        return items
    }

    /**
     * Builds the best-comment rows for getBestComments, each row carrying the list-wide total,
     * cursor and position flags.
     */
    private fun buildComments(data: CommentApiData?, meta: ApiResult.Meta?): List<ViewerWebtoonViewData.BestComment> {
        val items = mutableListOf<ViewerWebtoonViewData.BestComment>()
        // No comment data gives an empty list, whatever meta says.
        val data = data ?: return items
        val totalCount = meta?.pagination?.totalCount ?: 0L
        // hasBestComment is set on every row when the total count is above 3, so a total of 3
        // gives false and 4 gives true. Missing pagination counts as 0.
        val isMore = totalCount > 3
        // Rows keep the server order. The first row is marked isFirst and the row at size-1
        // isLast, so a single comment is both.
        data.commentList?.forEachIndexed { index, comment ->
            items.add(
                ViewerWebtoonViewData.BestComment(
                    commentId = comment.id ?: 0,
                    relationType = parseLinkType(comment.relationType),
                    itemType = parseBarrageType(comment.type),
                    userName = comment.writer,
                    childCount = comment.replyCount ?: 0,
                    likeCount = comment.likeCount ?: 0,
                    dislikeCount = comment.dislikeCount ?: 0,
                    regDate = comment.createdDateTime,
                    content = comment.text?.trim(),
                    isSpoiler = comment.spoiling,
                    isMine = comment.my?.mine ?: false,
                    isBest = comment.best,
                    isWithdraw = comment.withdraw,
                    totalCount = totalCount,
                    nextCursor = meta?.pagination?.cursor,
                    isLast = index == data.commentList?.size?.minus(1),
                    isLiked = comment.my?.feedback == "like",
                    isDisliked = comment.my?.feedback == "dislike",
                    hasBestComment = isMore,
                    isFirst = index == 0,
                )
            )
        }
        return items
    }

    /**
     * Content part of the DownloadInfo saved with an online episode. Missing view flags default to
     * scrolling on, page turning off, turningPageDirection true and no margin. The only badge set
     * is the adult one, added when the icons hold it; otherwise badges is null.
     */
    private fun buildContentResource(
        content: ViewerEpisodeResourcesApiData.Content,
        icons: ViewerEpisodeResourcesApiData.Icons?
    ) = DownloadInfo.DownloadContent(
        id = content.id,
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

    /**
     * Offline branch of getEpisodeLinks: finds the previous and next downloaded episodes around
     * this one by episode number in the local database.
     */
    private fun loadEpisodeNavigation(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        val localDbManager = LocalDbManager.getInstance()
        // This lookup runs synchronously while the method is called, before the returned Single is
        // subscribed.
        val viewPosition = localDbManager.selectEpisodeNumberAndViewPosition(extras.episodeId, RegionSettings.region)
        val titleIndex = viewPosition?.position
        var episodeNumber = viewPosition?.episodeNumber ?: 0
        // An episode number of 0, also used when no row is found, triggers a second lookup; if
        // that also finds nothing, 0 is used for the neighbour queries.
        if (episodeNumber == 0) {
            episodeNumber = localDbManager.getEpisodeNumber(extras.episodeId, RegionSettings.region)?.episodeNumber ?: 0
        }
        // Either neighbour lookup failing yields a placeholder with episode id -1, so a missing
        // neighbour shows as -1 rather than failing the zip.
        val prevTask = localDbManager.getPrevDownloadedEpisode(extras.contentId, episodeNumber, RegionSettings.region).onErrorReturn { emptyNextEpisodeEntity(extras, it) }
        val nextTask = localDbManager.getNextDownloadedEpisode(extras.contentId, episodeNumber, RegionSettings.region).onErrorReturn { emptyNextEpisodeEntity(extras, it) }
        // The stored view position becomes positionInWebtoon; the total count is not known here
        // and is set to -1.
        return Single.zip(prevTask, nextTask) { p, n -> toEpisodeNavigation(titleIndex, p, n) }
    }



    /**
     * convertApiDataToViewData passes extras.nonce as secureKey and extras.timestamp as validTime;
     * a null key is saved as an empty string.
     */
    private fun buildSecurityInfo(
            dbEpisode: ViewerEpisodeResourcesApiData?,
            secureKey: String?, validTime: Long): DownloadInfo? {
        // Returns a DownloadInfo only when content, episode and media are all present. If any one
        // is missing, the result is null.
        dbEpisode?.run {
            // The content's badges are built from dbEpisode.meta, the icons of the resources
            // response.
            content?.let { _content ->
                episode?.let { _ep ->
                    media?.let { _media ->
                        return DownloadInfo(
                                buildContentResource(_content, dbEpisode.meta),
                                toEpisodeInfo(_ep),
                                toMediaData(_media),
                                secureKey ?: "", validTime)
                    }
                }
            }
        }
        return null
    }

    /**
     * Copies a server Content into the DownloadContentInfo kept for saving; a null content gives
     * null.
     */
    private fun toContentData(item: Content?): DownloadContentInfo? =
            item?.let {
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
     * Positional copy of a server episode into the saved DownloadEpisode. A missing content id and
     * missing season numbers become 0, and selling is true only for status "SELLING".
     */
    private fun toEpisodeInfo(data: ViewerEpisodeApiData): DownloadInfo.DownloadEpisode =
            DownloadInfo.DownloadEpisode(
                    data.id, data.no, data.asset, data.contentId ?: 0L, data.serialStartDateTime,
                    data.read, data.readable, data.seasonEpisodeNo ?: 0, data.seasonNo ?: 0, data.seoId,
                    data.status == "SELLING", data.title, data.useEndDateTime, data.useType.toString(), data.adult,
                    data.viewerAsset?.bgm,
                    data.viewerAsset?.externalVideoKey,
                    data.viewerAsset?.externalVideoFrom,
                    data.viewerAsset?.externalVideoLocation)

    /**
     * A missing image URL is saved as an empty string; width and height are copied as they are.
     */
    private fun toImageData(file: ImageFile): DownloadInfo.Media.ImageFile =
            DownloadInfo.Media.ImageFile(file.height, file.url ?: "", file.width)

    // Placeholder entry used when the local episode lookup fails
    private fun emptyNextEpisodeEntity(extras: ViewerWebtoonApiExtra, throwable: Throwable,): DbDownloadEpisodeShortInfo =
            DbDownloadEpisodeShortInfo(-1L,RegionSettings.getRegion(),extras.contentId)

    /**
     * Builds an EpisodeInfo that holds only navigation fields; a missing position and the total
     * are -1.
     */
    private fun toEpisodeNavigation(integer: Int?, prev: DbDownloadEpisodeShortInfo, next: DbDownloadEpisodeShortInfo): ViewerWebtoonViewData.EpisodeInfo =
            ViewerWebtoonViewData.EpisodeInfo(
                    nextEpisodeId = next.episodeId,
                    prevEpisodeId = prev.episodeId,
                    nextEpisodeTitle = "",
                    totalCountInWebtoon = -1,
                    positionInWebtoon = integer ?: -1
                    )

    /**
     * Online branch of getEpisodeLinks. Zero-based server offsets become one-based: currentOffset
     * 4 and lastOffset 9 give position 5 of 10. Missing links give -1 ids and positions, and a
     * Failure response becomes an error that is not caught here.
     */
    private fun fetchEpisodeNavigationWorker(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        val response = ApiRequestManager.checkResponse { getApi2().getEpisodeLinks(extras.episodeId) }
        return response.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { result ->
                when (result) {
                    is ApiResponse.Success -> Single.just(
                            ViewerWebtoonViewData.EpisodeInfo(
                                    prevEpisodeId = result.result?.prev?.id ?: -1L,
                                    nextEpisodeId = result.result?.next?.id ?: -1L,
                                    positionInWebtoon = result.result?.position?.currentOffset?.let { it.toInt() + 1 } ?: -1,
                                    totalCountInWebtoon = result.result?.position?.lastOffset?.let { it.toInt() + 1 } ?: -1,
                                    nextEpisodeTitle = result.result?.next?.title ?: "",
                                    nextEpisodeImageUrl = result.result?.next?.asset?.thumbnailImage
                            ))
                    is ApiResponse.Failure -> Single.error(
                            ApiException(result.responseCode, result.errorMessage))
                }
            }
    }

    /**
     * Returns the episode ids of the requested page in server order; an unsuccessful response or
     * missing data gives an empty list.
     */
    private fun mapEpisodeLinksResult(linksResult: Response<ApiResult<List<ViewerEpisodeApiData>>>): Single<List<Long>> =
            if (linksResult.isSuccessful) {
                linksResult.body()?.data?.map { it.id }.let { ipl ->
                    Single.just(ipl ?: listOf() )
                }
            } else {
                Single.just(listOf())
            }

    /**
     * Error fallback for getEpisodeListData.
     */
    private fun emptyIdList(throwable: Throwable): List<Long> = emptyList()

    /**
     * Maps episode info for getEpisode; a null argument, used by the error fallback, gives
     * episodeId and contentId -1.
     */
    private fun toEpisodeViewData(episodeData: ViewerEpisodeApiData?): ViewerWebtoonViewData.EpisodeViewData {
        // Records the content title under its content id in ContextNameCache as a side effect,
        // also when both are null.
        ContextNameCache.put(episodeData?.contentId,episodeData?.contentTitle)
        // Positional arguments: status as sent, age limit 0 and adult and readable false when
        // missing. isGidamoo is set only for UseType.GIDAMOO and isFree only for UseType.FREE.
        return ViewerWebtoonViewData.EpisodeViewData(
                episodeData?.id ?: -1, episodeData?.contentId ?: -1, episodeData?.status,
                episodeData?.ageLimit ?: 0,
                episodeData?.adult ?: false,
                episodeData?.readable ?: false,
                episodeData?.useType == UseType.GIDAMOO,
                episodeData?.useType == UseType.FREE,
                episodeData?.useEndDateTime, episodeTitle = episodeData?.title)
    }

    /*
     * webtoon summary
     */
    private fun toWebtoonSummary(content: HomeWebtoonApiData?):
            ViewerWebtoonViewData.ShareViewData =
             content?.let { dataContent ->
                        ViewerWebtoonViewData.ShareViewData(
                                title = dataContent.title ?: "",
                                synopsis = dataContent.synopsis ?: "",
                                contentId = dataContent.id.toString(),
                                imgUrl = ImageLoader.instance.ensureImageUrl(
                                        dataContent.sharingThumbnailImage.takeIf { it.isNotBlank() } ?: dataContent.backgroundImage ?: ""),
                                upCount = dataContent.episodeDisplayCount ?: 0,
                                genre = dataContent.genre ?: "",
                                isSelling = dataContent.isSelling(),
                                comicStatus = ComicStatus.getComicStatus(dataContent.onGoingStatus)
                                )
             } ?: ViewerWebtoonViewData.ShareViewData()

    /*
     * webtoon info view-data
     */
    private fun toWebtoonViewData(
            contentId: Long,
            item: HomeWebtoonApiData?): ViewerContentInfoViewData {
        // A null item gives a view with webtoonId empty and the other fields at their defaults.
        // seoKeywords have every "#" removed, so "#action" becomes "action".
        return item?.let {
            // The character video URL is the animation name with ".mp4" appended. It is null when
            // ClickGuard.playerDeviceBlackList() returns true or no animation is given. View and
            // like counts are formatted by NumberFormatter, and a missing background color falls
            // back to Color.BLACK.
            ViewerContentInfoViewData(
                    webtoonId = contentId.toString(),
                    seoId = item.seoId,
                    characterImageUrl = item.featuredCharacterImageA,
                    characterVideoUrl = if (ClickGuard.playerDeviceBlackList() || item.featuredCharacterAnimation.isNullOrEmpty()) null else item.featuredCharacterAnimation + ".mp4",
                    characterVideoFirstFrameUrl = item.featuredCharacterAnimationFirstFrame,
                    characterVideoLastFrameUrl = item.featuredCharacterAnimationLastFrame,
                    backgroundImageUrl = item.backgroundImage, backgroundColor =  item.backgroundColor?.let { it.stringColorToInt() } ?: Color.BLACK,
                    webtoonTitle = item.title, artistName = item.authors.getArtistsNameFromArtistList(),
                    genre = item.genre, viewCount = NumberFormatter.getTextNum(item.statistics?.viewCount ?: 0L),
                    likeCount = NumberFormatter.getTextNum(item.statistics?.likeCount ?: 0L),
                    characterImageBUrl = item.featuredCharacterImageB,
                    titleImageBUrl = item.titleImageB, universeImageUrl = item.thumbnailImage,
                    adult = item.adult,
                    isSelling = item.isSelling(),
                    synopsis = item.synopsis.orEmpty(),
                    sharingThumbnailImage = item.sharingThumbnailImage.orEmpty(),
                    upCount = item.episodeDisplayCount ?: 0,
                    comicStatus = ComicStatus.getComicStatus(item.onGoingStatus),
                    isSuperWaitForFree = item.superWaitForFree ?: false,
                    weekdays = item.openPolicy?.weekdays, updateHour = item.openPolicy?.updateHour.orEmpty(),
                    brand = arrayListOf<ContentBrandData>().apply {
                        // The genre always comes first among brands, in red text,
                        // ahead of the content's own brands.
                        item.genre?.let { add(ContentBrandData(contentColor = Color.RED, text = it, themeColor = null)) }
                        // Content brands follow the genre entry; a null brand, or a null converted
                        // list, adds nothing.
                        item.brand?.let { brand -> brand.toBrandDataList()?.let { addAll(it) } }
                    },
                    seoKeywords = item.seoKeywords?.map { it.replace("#", "") },
                    freeEpisodeCount = item.freeEpisodeCount,
                    existWallpaper = item.existWallpaper ?: false
            )
        } ?: ViewerContentInfoViewData(webtoonId = "")
    }

    // Maps API and local database responses into viewer view data: labels, episode passes,
    // reviews, similar-title recommendations, media and ticket texts.



    private val gson: Gson by lazy { Gson() }

    /**
     * Maps a server ticket type string to the TicketSource shown as viewerTicketType; unknown or
     * null strings give null.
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
     * Maps the same strings to the request-side TicketType. Anything else gives null, which
     * buildPopupData treats as no ticket and which lets quick pass turn on there.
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
     * Maps the server message type one to one onto UseCheckResult. PASS_CHECK, and any other
     * unlisted type, maps to null; buildPopupData reads PASS_CHECK directly from the response
     * instead.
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
            PassMessageType.HAVE_BOTH_RENTAL_AND_POSSESSION -> UseCheckResult.HAVE_BOTH_RENTAL_AND_POSSESSION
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
     * Both counts default to 0, so toReviewData(null, null) is the shared all-zero review that
     * every review fallback here returns.
     */
    private fun toReviewData(
        reviewsApiData: ViewerEpisodeReviewApiData?,
        myReviewsApiData: ViewerMyReviewApiData?
    ): ViewerWebtoonViewData.EpisodeThumbUp =
        ViewerWebtoonViewData.EpisodeThumbUp(
            totalCount = reviewsApiData?.likeCount ?: 0L,
            myLikeCount = myReviewsApiData?.likeCount ?: 0
        )

    /**
     * Null data gives an empty list; otherwise the result holds exactly one recommendation group.
     */
    private fun toSimilarRecommendations(apiData: ViewerMostSimilarRecommendationApiData?): List<ViewerWebtoonViewData.MostSimilarRecommendation> {
        if (apiData == null) {
            return listOf()
        }
        // Contents without an id are dropped before indexing, so index counts only kept items: ids
        // 7, null, 9 give indices 0 and 1. Each item repeats the group's hash key, impression id,
        // recommend type and experiment code.
        return listOf(
            ViewerWebtoonViewData.MostSimilarRecommendation(
                id = apiData.id.toString(),
                title = apiData.title.orEmpty(),
                contents = apiData.contents?.filter { it.id != null }?.mapIndexed { index, data ->
                    ViewerWebtoonViewData.MostSimilarRecommendation.Content(
                        contentId = data.id ?: 0L,
                        contentTitle = data.title.orEmpty(),
                        imageUrl = data.backgroundImage.orEmpty(),
                        characterImageUrl = data.featuredCharacterImageB.orEmpty(),
                        titleImageUrl = data.titleImageB.orEmpty(),
                        impressionId = apiData.torosLog?.impressionId,
                        torosHashKey = apiData.torosLog?.hashKey,
                        index = index,
                        brand = data.brand.toBrandDataList(),
                        isSuperWaitForFree = data.superWaitForFree ?: false,
                        recommendType = apiData.recommendType,
                        experimentCode = apiData.experimentCode,
                        comicsSource = data.comicsSource
                    )
                },
                likeCount = apiData.statistics?.likeCount ?: 0L,
                viewCount = apiData.statistics?.viewCount ?: 0L,
                torosHashKey = apiData.torosLog?.hashKey,
                impressionId = apiData.torosLog?.impressionId,
                experimentCode = apiData.experimentCode,
                recommendType = apiData.recommendType
            )
        )
    }

    /**
     * Builds the result of passAtOnce; null data gives a failed result with no counts and empty
     * text.
     */
    private fun toPassResultData(data: TicketPassResultApiData?, useType: TicketType): PassAtOnceResult {
        if (data == null) {
            return PassAtOnceResult(0, 0, "", false)
        }
        val passCount = data.passCount ?: 0
        val totalCount = data.ticketTotal ?: 0

        // Success needs every requested ticket to have passed. passCount 3 of ticketTotal 3
        // succeeds, 3 of 5 does not, and 0 of 0 does not either.
        val isSuccess = passCount > 0 && totalCount > 0 && passCount == totalCount

        // POSSESSION uses one wording and every other type the rental wording. The failure
        // variants add totalCount - passCount, for example 2 for 3 of 5.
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

        return PassAtOnceResult(ticketTotal = totalCount, passCount = passCount, toastText = msgCreateBlock, isPass = isSuccess)
    }

    /**
     * Turns the wait-for-free interval into the toast shown after reading; null input, or any
     * parse error, gives null and no toast.
     */
    private fun formatInterval(intervalStr: String?): String? {
        intervalStr ?: return null
        return try {
            val duration = PeriodDuration.parse(intervalStr)
            val days = duration.convertSecondsToDays()
            val hours = duration.convertSecondsToHours()
            val minutes = duration.convertSecondsToMinutes()
            // The largest unit with a value of at least 1 wins: with days 0 and hours 5, the hours
            // text is used. Below an hour the minutes value is used, which may be 0.
            return when {
                days >= 1 -> "再等${days}天可免费解锁下一章哦～"
                hours >= 1 -> "再等${hours}小时可免费解锁下一章哦～"
                else -> "再等${minutes}分钟可免费解锁下一章哦～"
            }
        } catch (format: Exception) {
            null
        }
    }

    /**
     * Null data gives an empty list; otherwise exactly one label entry is returned, holding the
     * content title, status, character image and both label lists.
     */
    private fun buildLabelList(episodeId: Long, apiData: ViewerEpisodeLabelApiData?): List<ViewerLabelViewData> {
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
                        // Each picked label keeps its color text and the sharing thumbnails of its
                        // contents, with missing values as empty strings.
                        ViewerLabelViewData.RecommendLabelData(
                            label = it.label.orEmpty(),
                            originalLabel = it.originalLabel.orEmpty(),
                            backgroundColor = it.backgroundColor.orEmpty(),
                            contentImageList = it.contentList?.map { imageUrl -> imageUrl.sharingThumbnailImage.orEmpty() }
                        )
                    }
                )
            )
        }
    }

    /**
     * Offline branch of getEpisodePassV2. It has no error fallback, so a database error reaches
     * the caller.
     */
    private fun getDownloadedEpisode(episodeId: Long): Single<ViewerWebtoonViewData.EpisodePass> {
        return LocalDbManager.getInstance().selectDownloadedEpisode(
            episodeId,
            RegionSettings.region
        ).map { toEpisodeViewData(it) }
    }

    /**
     * Old pass endpoint, chosen by getEpisodePassV2 when the new pass setting is off. Like
     * fetchEpisodePass, it maps Success, Failure and thrown errors all to an EpisodePass value.
     */
    private fun requestPass(
        episodeId: Long,
        needPaid: Boolean,
        passAtOnce: Boolean?,
        useType: TicketType?,
        shouldLogProperty: Boolean?,
        isReadStart: Boolean
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        val response = ApiRequestManager.checkResponse(call = EpisodePassV2Request(useType, shouldLogProperty, needPaid, this, episodeId, passAtOnce))
        return response
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { handlePassResult(this, episodeId, it) }
            .onErrorReturn { throwable ->
                onPassError(this, episodeId, throwable)
            }
    }

    /**
     * Missing aid, zid and files become empty values and a missing total size becomes 0; codec and
     * container are copied as they are.
     */
    private fun toMediaData(userData: Media): DownloadInfo.Media {
        return DownloadInfo.Media(
            aid = userData.aid ?: "",
            codec = userData.codec,
            container = userData.container,
            files = userData.files?.map { toImageData(it) } ?: emptyList(),
            totalSize = userData.totalSize ?: 0L,
            zid = userData.zid ?: ""
        )
    }

    // Maps API results to barrage, send, review, ticket and popup view data, and turns
    // responses into single results.
    // Members used here and declared elsewhere in this class:
    //   getApi2()
    //   toReviewData(reviewData, myReviewData)
    //   toPassMessageState(messageType)
    //   toSimilarRecommendations(data)
    //   toTicketType(type)
    //   convertApiDataToViewData(data, extras)


    private fun mapBarrageList(barrageList: BarrageList?): BarrageParentViewData = run {
        // A null list, or one without entries, gives empty data; barrageCount in the parent is
        // then null.
        val items = mutableListOf<BarrageViewData>()
        // Each row repeats the list's total count. A missing id becomes "0", and missing text,
        // like count and flags become empty, 0 or false.
        barrageList?.barrageList?.forEach { barrage ->
            barrage.run {
                BarrageViewData(
                    barrageId = (id ?: 0L).toString(),
                    barrage = content ?: "",
                    likeCount = likeCount ?: 0,
                    hasLike = liked ?: false,
                    barrageCount = barrageList.barrageTotalCount,
                    isAuthor = isAuthor ?: false
                )
            }.let(items::add)
        }
        BarrageParentViewData(
            data = items,
            barrageCount = barrageList?.barrageTotalCount
        )
    }

    /**
     * Error fallback for getRecommendations: an empty list.
     */
    private fun onMostSimilarError(it: Throwable): List<ViewerWebtoonViewData.MostSimilarRecommendation> {
        return toSimilarRecommendations(null)
    }

    /**
     * A missing id becomes 0 and missing ban flags false. The ban start and end are formatted by
     * toDateFormatFull, which also receives null when the result is missing.
     */
    private fun mapBarrageSend(barrageSend: BarrageSend?): BarrageSendViewData = run {
        val id = barrageSend?.id ?: 0L
        val permanentBan = barrageSend?.permanentBan ?: false
        val banned = barrageSend?.banned ?: false
        val created = barrageSend?.created
        val bannedStart = barrageSend?.bannedStart.toDateFormatFull()
        val bannedEnd = barrageSend?.bannedEnd.toDateFormatFull()

        BarrageSendViewData(id, created, bannedStart, bannedEnd, permanentBan, banned)
    }

    /**
     * Maps the pre-load media response for getRemotePreDataList; a Success goes through
     * convertApiDataToViewData like the main load.
     */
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

    /**
     * Only TEMPORARY and AUTHOR_MESSAGE are recognised; null and anything else give NORMAL.
     */
    private fun parseBarrageType(type: String?): CommentListItem.CommentType = run {
        when (type) {
            "TEMPORARY" -> CommentListItem.CommentType.TEMPORARY
            "AUTHOR_MESSAGE" -> CommentListItem.CommentType.AUTHOR_MESSAGE
            else -> CommentListItem.CommentType.NORMAL
        }
    }

    /**
     * Second step of getReview, given the episode-wide review response. Logged out, only the total
     * is mapped. Logged in, the user's own review is fetched as a second request and combined. An
     * unsuccessful first response gives zeros without making the second request.
     */
    private fun fetchEpisodeReview(
        episodeId: Long,
        reviewResponse: Response<ApiResult<ViewerEpisodeReviewApiData>>
    ): SingleSource<out ViewerWebtoonViewData.EpisodeThumbUp> = run {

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

    /**
     * Null and any unlisted type map to AD_BIG_MOMENT.
     */
    private fun parseAdType(type: String?): AdType = run {
        when (type) {
            "AD_NORMAL_EVENT" -> AdType.AD_NORMAL_EVENT
            "AD_SPECIAL_EVENT" -> AdType.AD_SPECIAL_EVENT
            else -> AdType.AD_BIG_MOMENT
        }
    }

    /**
     * A failed own-review request discards the episode total as well and returns zeros for both.
     */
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
            Single.just(toReviewData(null, null))
        }
    }

    /**
     * Builds the pass popup data from the pass response: next episode, ticket counts, ticket list,
     * message state and quick-pass flag.
     */
    private fun buildPopupData(
        episodeId: Long,
        apiResult: ViewerEpisodePassApiData?,
        offerCheck: Boolean,
        satisfyQuickCheckType: TicketType?

    ): ViewerPopupViewData = run {

        val nextEpisodeId: Long
        val links = apiResult?.episodeLink
        run {
            // The next episode id is only kept while the current offset is before the last one.
            // Offsets 3 of 3 give 0, and missing offsets, both -1, also give 0.
            if ((links?.position?.currentOffset ?: -1) < (links?.position?.lastOffset ?: -1)) {
                nextEpisodeId = links?.next?.id ?: 0L
                return@run
            }
            nextEpisodeId = 0L
        }

        // Without link data the index is Int.MAX_VALUE, so the exclusion test below fails for any
        // exclude count up to that value.
        val episodeIndex = links?.position?.newIndex() ?: Int.MAX_VALUE
        val excludeCount = apiResult?.waitForFree?.excludeEpisodeCount ?: 0L
        // Example: excludeEpisodeCount 2 with index 1 marks the episode as excluded, while index 2
        // does not.
        val isFreeExcludeEpisode = excludeCount > 0 && episodeIndex < excludeCount

        val messageType1 = apiResult?.messageType
        // For PASS_CHECK the type comes from the pass check itself; otherwise it comes from the
        // response's ticketType.
        val ticketType = if (messageType1 == PassMessageType.PASS_CHECK) {
            (apiResult?.passCheck?.type).toTicketType()
        } else {
            (apiResult?.ticketType).toTicketType()
        }

        // The three counts follow the pass check when the message type is PASS_CHECK, and
        // otherwise the user's owned counts. Example for PASS_CHECK with type rental, count 5 and
        // waitForFreeCount 2: rental 3, wait-for-free 2 and possession 0.
        val countSatisfyRental = with(apiResult) {
            when (this?.messageType) {
                PassMessageType.PASS_CHECK -> when (ticketType) {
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

        // Quick pass is only offered when the viewerQuickPass preference is on and no ticket type
        // was found.
        val pref = ServiceLocator.getObj<CommonPref>(CommonPref::class.java)

        // contentId is the id turned into a string, so a missing content gives the text "null".
        ViewerPopupViewData(
            currentEpisodeId = episodeId,
            nextEpisodeId = nextEpisodeId,
            shareImageUrl = apiResult?.contentSimpleView?.sharingThumbnailImage ?: "",
            contentTitle = apiResult?.contentSimpleView?.title ?: "",
            currentEpisodeTitle = apiResult?.episode?.title ?: "",
            contentId = apiResult?.contentSimpleView?.id.toString(),
            contentBackgroundColor = apiResult?.contentSimpleView?.backgroundColor.stringColorToInt(),
            excludeEpisodeCount = apiResult?.waitForFree?.excludeEpisodeCount ?: 0L,
            isLatestExcludedEpisode = isFreeExcludeEpisode,
            giftTicketCount = apiResult?.my?.giftTicketCount ?: 0,
            waitForFreeTicketCount = countSatisfyWaitForFree,
            rentalTicketCount = countSatisfyRental,
            possessionTicketCount = countSatisfyPossession,
            ticketType = ticketType,
            viewerTicketList = buildTicketList(episodeId, apiResult),
            isNeedLogin = offerCheck,
            passErrorType = (apiResult?.messageType).toPassMessageState(),
            passErrorMessage = apiResult?.message,
            usePassQuick = pref.viewerQuickPass && ticketType == null,
            pass = apiResult?.pass ?: false
        )
    }

    private fun onEpisodeReviewError(it: Throwable): ViewerWebtoonViewData.EpisodeThumbUp {
        return toReviewData(null, null)
    }

    /**
     * Only content and event are recognised; episode, null and anything else give EPISODE.
     */
    private fun parseLinkType(type: String?): MessageTargetType = run {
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

    /**
     * Builds the ticket choices for the popup from responseQuickCheckList, keeping only items
     * marked showItem.
     */
    private fun buildTicketList(
        episodeId: Long,
        data: ViewerEpisodePassApiData?
    ): List<ViewerTicket> = run {

        val list = mutableListOf<ViewerTicket>()
        val avail = mutableListOf<ViewerTicket>()
        val disabled = mutableListOf<ViewerTicket>()

        data?.responseQuickCheckList?.forEach {
            if (it.showItem == true) {
                with(it) {
                    ViewerTicket(
                        type = (it.type).toTicketType(),
                        count = count ?: 0,
                        useStatus = useStatus ?: false,
                        receiveFree = receiveFree ?: false,
                        rechargeTime = rechargeTime,
                        noUserReason = noUserReason,
                        speedStatus = speedStatus ?: false,
                        defaultSelectStatus = defaultSelectStatus ?: false,
                        receiveFreeCount = receiveFreeCount ?: 0,
                        availableTo = availableTo,
                        excludeEpisode = excludeEpisode ?: false,
                        giftId = giftId ?: 0L
                    )
                }.let {
                    when {
                        // Unusable tickets go after all usable ones, in server order.
                        !it.useStatus -> {
                            disabled.add(it)
                        }
                        else -> {
                            // Default-selected usable tickets are put at the front. Example: A
                            // usable, B unusable and C usable and default gives C, A, B. Two
                            // defaults end up in reverse of their server order.
                            if (it.defaultSelectStatus) {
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
    // private fun buildSecurityInfo(data: ViewerEpisodeResourcesApiData, nonce: String, timestamp: Long): DownloadInfo
    // private fun buildLabelList(episodeId: Long, data: ViewerEpisodeLabelApiData?): List<ViewerLabelViewData>
    // private fun toPassMessageState(type: PassMessageType?): UseCheckResult
    // private fun toTicketType(s: String?): TicketType
    // private fun toTicketInfo(s: String?): TicketSource
    // private fun formatInterval(s: String?): String
    // private fun buildPopupData(episodeId: Long, data: ViewerEpisodePassApiData, isPurchased: Boolean, type: TicketType?): ViewerPopupViewData


    private fun mapLabels(
        repository: ViewerWebtoonRepository2,
        episodeId: Long,
        response: Response<ApiResult<ViewerEpisodeLabelApiData>>
    ): Single<List<ViewerLabelViewData>> {
        // Used by getViewerLabelData; an unsuccessful response gives an empty list, the same as a
        // thrown error.
        return if (response.isSuccessful) {
            Single.just(repository.buildLabelList(episodeId, response.body()?.data))
        } else {
            Single.just(repository.buildLabelList(episodeId, null))
        }
    }

    /**
     * Runs both requests and zips them into one CheckUserResult through buildPassInfo; a Failure
     * in either becomes defaults there rather than an error.
     */
    fun checkIsFirstPayUser(contentId: String): Single<CheckUserResult> {
        return ApiRequestManager.checkResponse {
            getApi2().isFirstPayUser(contentId = contentId)
        }.zipWith(
            ApiRequestManager.checkResponse {
                ServiceLocator.getObj(TicketApi::class.java).getTicketPurchase(contentId)
            },
            { response1, response2 ->
                buildPassInfo(contentId, response1, response2)
            })
    }

    /**
     * No scheduler switch here; mapContentInfo turns a Failure into an empty content view.
     */
    fun getContentInfo(episodeId: Long): Single<ViewerContentInfoViewData> {
        return ApiRequestManager.checkResponse(call = ContentInfoRequest(episodeId)).flatMap {
            mapContentInfo(episodeId, it)
        }
    }

    /**
     * The body is read without checking isSuccessful. An unsuccessful Retrofit response has no
     * body and so maps to an empty list, and any thrown error also gives an empty list.
     */
    fun getAdvertisements(contentId: Long): Single<List<ViewerWebtoonViewData.ContentInfoViewData>> {
        return getApi2().getAdvertisements(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                Single.just(buildAdvertisements(response.body()?.data, contentId))
            }.onErrorReturn {
                emptyList()
            }
    }

    /**
     * Best comments for an episode; an unsuccessful response or an error both give an empty list.
     */
    fun getBestComments(episodeId: Long): Single<List<ViewerWebtoonViewData.BestComment>> {
        return getApi2().getBestComments(episodeId = episodeId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                mapBestComments(response)
            }.onErrorReturn {
                bestCommentsFallback(it)
            }
    }

    /**
     * Content data for the viewer: the local copy when offline and the server otherwise; only the
     * server branch can fail.
     */
    fun getCompactContent(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        return if (commonPref.isOffline) {
            getDownloadedEpisodeInfo(extras)
        } else {
            loadCompactContent(extras)
        }
    }

    /**
     * Converts a pass response, or null on failure, into the EpisodePass the viewer uses.
     * errorCode defaults to responseCode, so callers that pass only responseCode get both set to
     * the same value.
     */
    fun convertApiPassToViewPass(
        episodeId: Long,
        data: ViewerEpisodePassApiData?,
        isAdultAgreed: Boolean = false,
        errorMessage: String? = null,
        responseCode: Int = -1,
        errorType: String? = null,
        ticketType: TicketType? = null,
        errorCode: Int = responseCode
    ): ViewerWebtoonViewData.EpisodePass {
        // With data present the error arguments are not used; the pass flag, message and ticket
        // counts come from the response.
        data?.let {
            // The next episode is only offered while the reading position is before the last offset
            val continueEpisodeId = it.episodeLink?.let { link ->
                val currentOffset = link.position?.currentOffset ?: -1
                val lastOffset = link.position?.lastOffset ?: -1
                // Example: offsets 3 and 7 give the next episode's id, or 0 if there is no next
                // episode; offsets 7 and 7, or missing links, give 0.
                if (currentOffset < lastOffset) link.next?.id ?: 0L else 0L
            } ?: 0L

            // Null for PASS_CHECK and for unknown types; see toPassMessageState.
            val usePassMessageState = (it.messageType).toPassMessageState()

            // Wait-for-free tickets are not counted for excluded episodes
            val selectedTicketCount =
                if (usePassMessageState == UseCheckResult.EXCLUDED_EPISODE || usePassMessageState == UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE) {
                    (it.my?.rentalTicketCount ?: 0) + (it.my?.giftTicketCount ?: 0)
                } else {
                    (it.my?.rentalTicketCount ?: 0) + (it.my?.giftTicketCount ?: 0) + (it.my?.waitForFreeTicketCount ?: 0)
                }

            // compareOffset is true when the current and last offsets differ; when both are
            // missing they count as 0 and give false.
            val compareOffset =
                (it.episodeLink?.position?.currentOffset ?: 0) != (it.episodeLink?.position?.lastOffset ?: 0)
            // Int.MAX_VALUE when no position is sent, as in buildPopupData.
            val visibleNewEpisodeIndex =
                it.episodeLink?.position?.run { this.newIndex() } ?: Int.MAX_VALUE

            // Example for the selected count: rental 1, gift 2 and wait-for-free 3 give 6, or 3
            // for an excluded episode. The ticket type stored here comes from the response, while
            // the caller's ticketType is passed only to buildPopupData.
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
                useEndDateTime = it.episode?.useEndDateTime,
                ticketType = (it.ticketType).toTicketType(),
                viewerTicketType = (it.ticketType).toTicketInfo(),
                contentId = it.episode?.contentId,
                episodeTitle = it.episode?.title,
                contentTitle = it.episode?.contentTitle,
                passCheck = getPassCheckMessage(it.passCheck),
                episodeBmType = it.episode?.episodeBmType,
                useType = it.episode?.useType,
                waitFreeToastText = formatInterval(it.waitForFree?.interval),
                viewerPopupData = buildPopupData(episodeId, it, isAdultAgreed, ticketType)
            )
        }
        // Failure form: not passing, with the given message (empty if null), error code, error
        // type and requested ticket type; counts stay at their defaults.
        return ViewerWebtoonViewData.EpisodePass(
            episodeId,
            false,
            errorMessage.orEmpty(),
            errorCode = errorCode,
            errorType = errorType,
            ticketType = ticketType
        )
    }

    /**
     * Turns the episode resources into the viewer's page list; null data gives an empty list.
     */
    fun convertApiDataToViewData(
        data: ViewerEpisodeResourcesApiData?,
        extras: ViewerWebtoonApiExtra
    ): List<ViewerWebtoonViewData> {
        val result = mutableListOf<ViewerWebtoonViewData>()
        data ?: return result

        val episodeId = data.episode?.id ?: -1L
        val episodeTitle = data.episode?.title
        val episodeOrder = data.episode?.no ?: -1
        val seoId = data.episode?.seoId.orEmpty()

        val contentAge = data.content?.ageLimit ?: 0
        val contentIsAdult = data.content?.adult ?: false
        val contentBgStyle = data.episode?.viewerAsset?.bgm
        val episodeIsViewable = data.episode?.readable ?: false

        val viewerType = toContentPolicy(data.content)

        // Missing view flags count as false here, while buildContentResource saves a missing
        // scrollView as true.
        val scrollModeView = data.content?.scrollView ?: false
        val flipModeView = data.content?.turningPageView ?: false
        // isPageReverse is true only when turningPageDirection is false; null counts as true and
        // so is not reversed.
        val flipModeDirection = !(data.content?.turningPageDirection ?: true)
        val contentTitle = data.content?.title

        // selling needs both the episode and the content to have status "SELLING".
        val isB2bEpisodeSellable =
            data.episode?.status == "SELLING" && data.content?.status == "SELLING"

        // Previous and next ids are left at -1 here; getEpisodeLinks loads navigation separately.
        val episodeViewerInfo = ViewerWebtoonViewData.EpisodeInfo(
            episodeId = episodeId, episodeNo = episodeOrder,
            episodeTitle = episodeTitle, seoId = seoId,
            prevEpisodeId = -1L, nextEpisodeId = -1L,
            ageGrade = contentAge, adult = contentIsAdult, readable = episodeIsViewable,
            bgmUrl = contentBgStyle,
            viewerType = viewerType, isPage = flipModeView, isPageReverse = flipModeDirection,
            isVertical = scrollModeView,
            contentId = data.episode?.contentId ?: -1L, contentTitle = contentTitle,
            selling = isB2bEpisodeSellable,
            externalVideoKey = data.episode?.viewerAsset?.externalVideoKey,
            externalVideoType = data.episode?.viewerAsset?.externalVideoFrom,
            externalVideoLocation = data.episode?.viewerAsset?.externalVideoLocation,
            downloadInfoForSaving = buildSecurityInfo(data, extras.nonce, extras.timestamp),
            episodeBmType = data.episode?.episodeBmType,
            useEndDateTime = data.episode?.useEndDateTime,
            cardEquity = data.cardEquity ?: false
        )
        // EpisodeInfo is always the first element, and images follow in the order of media files;
        // an episode whose viewer asset names an outside video ends with that video.
        result.add(episodeViewerInfo)

        // Derives the image aid and zid from the request nonce and timestamp, the episode id and
        // the media's aid and zid, and every image receives the same pair. Missing media ids are
        // passed as empty strings and a missing episode id as 0.
        val videoKeyCalculator =
            ContentCipher.getContentKey(
                nonce = extras.nonce,
                episodeId = data.episode?.id ?: 0L,
                timestamp = extras.timestamp,
                aid = data.media?.aid.orEmpty(),
                zid = data.media?.zid.orEmpty()
            )
        // Image ids are "<episodeId>_<index>" in file order, the same form loadDownloadedEpisode
        // builds, and "null_0" and so on if the episode id is missing. url and remoteUrl both
        // start as the server URL.
        data.media?.files?.let {
            it.forEachIndexed { index, image ->
                ViewerWebtoonViewData.EpisodeImage(
                    episodeId = data.episode?.id ?: -1L, contentId = data.episode?.contentId ?: -1L,
                    imageId = "${data.episode?.id}_$index",
                    imageWidth = image.width, imageHeight = image.height,
                    aid = videoKeyCalculator.first, zid = videoKeyCalculator.second,
                    url = image.url.orEmpty(), remoteUrl = image.url.orEmpty()
                ).also { image ->
                    result.add(image)
                }
            }
        }
        val video = data.episode?.viewerAsset
        // Added only when externalVideoKey is set; its source may still be null.
        if (video?.externalVideoKey != null) result.add(ViewerWebtoonViewData.ExternalVideoData(video.externalVideoFrom, video.externalVideoKey))

        return result
    }




    /**
     * Tries the downloaded episode first and subscribes to the server request only when the local
     * step gives no episode with an id above 0. With neither, the -1 placeholder is returned. Both
     * steps replace their errors with values, so this Single emits a value.
     */
    fun getEpisode(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeViewData> {
        return Single.concat(
            getDownloadedEpisodeTask(episodeId),
            requestEpisode(episodeId)
        ).filter {
            isValidEpisodeTask(it)
        }.first(newEmptyEpisodeTask())
    }

    /**
     * Offline mode uses the downloaded neighbours; online mode uses the episode links API.
     */
    fun getEpisodeLinks(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> {
        return if (commonPref.isOffline) loadEpisodeNavigation(extras) else fetchEpisodeNavigationWorker(extras)
    }

    fun getEpisodeListData(contentId: Long): Single<List<Long>> {
        // Requests one page using the default paging type's page and page size, with an empty last
        // argument.
        val defaultType = PagingKey.defaultType
        val webtoonInfo = getApi2().getWebtoonInfo(
            contentId,
            defaultType.page,
            defaultType.pageSize,
            ""
        )

        return webtoonInfo.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapEpisodeLinksResult(it)
            }.onErrorReturn {
                emptyIdList(it)
            }
    }

    /**
     * Routes the pass check: offline reads the downloaded episode, and online uses the new or the
     * old pass endpoint as AppSettings.useViewerNewPass() decides.
     */
    fun getEpisodePassV2(
        contentId: Long,
        isFree: Boolean,
        isRentalUsed: Boolean?,
        ticketType: TicketType?,
        isTicketUsed: Boolean?,
        isCoinHighlighted: Boolean
    ): Single<ViewerWebtoonViewData.EpisodePass> {
        return if (commonPref.isOffline) {
            getDownloadedEpisode(contentId)
        } else if (AppSettings.useViewerNewPass()) {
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
        // direction 1 sends "LEAVE"; any other value sends "READ".
        val readType = if (direction == 1) "LEAVE" else "READ"

        return getApi2().getRecommendations(
            contentId,
            episodeId,
            forward,
            readType,
            count
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                handleSimilarResponse(this, it)
            }.onErrorReturn {
                onMostSimilarError(it)
            }
    }

    /**
     * Loads pre-episode media with the same body as the main load; errors are passed on, and
     * getData replaces them with an empty list.
     */
    fun getRemotePreDataList(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().getPreEpisodeMedia(extras.episodeId, ViewerEpisodeBody(extras.episodeId, extras.type, extras.nonce, extras.timestamp, extras.download))
        }

        return checkResponse.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                convertResponseToViewData(extras, it)
            }
    }

    /**
     * Review totals plus, when logged in, the user's own like count; every error ends in zeros via
     * onMyReviewError.
     */
    fun getReview(episodeId: Long): Single<ViewerWebtoonViewData.EpisodeThumbUp> {
        val episodeReview = getApi2().getEpisodeReview(episodeId)

        return episodeReview.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                fetchEpisodeReview(episodeId, it)
            }.onErrorReturn {
                onMyReviewError(it)
            }
    }

    /**
     * Errors and unsuccessful responses both give an empty list.
     */
    fun getViewerLabelData(contentId: Long): Single<List<ViewerLabelViewData>> {
        val webtoonInfo = getApi2().getViewerLabel(contentId)

        return webtoonInfo.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapLabels(this, contentId, it)
            }.onErrorReturn {
                buildLabelList(contentId, null)
            }
    }

    /**
     * Share data for a content; the request is built from the given string, and a Failure becomes
     * an error.
     */
    fun getWebtoonInfo(extras: String): Single<ViewerWebtoonViewData.ShareViewData> {
        val checkResponse = ApiRequestManager.checkResponse(call = WebtoonInfoRequest(extras))

        return checkResponse.flatMap {
            mapHomeWebtoonResponse(it)
        }
    }

    fun hasReadContent(episodeId: Long, contentId: Long): Single<Boolean> {
        val checkResponse = ApiRequestManager.checkResponse(call = ReadContentCheckRequest(episodeId, contentId))

        return checkResponse.flatMap {
            mapCompletionResponse(it)
        }.onErrorReturn {
            // Failures give true rather than an error.
            true
        }
    }

    /**
     * Sends the barrage id as the "id" property of a JSON body; a Failure reaches the caller as an
     * ApiException.
     */
    fun likeBarrage(barrageId: String): Single<Boolean> {
        val checkResponse = ApiRequestManager.checkResponse {
            val jsonObject = JsonObject().apply {
                addProperty("id", barrageId)
            }

            getApi2().likeBarrage(jsonObject)
        }

        return checkResponse.flatMap {
            mapCompletionResponse(it)
        }
    }

    /**
     * Loads the barrage for one picture. The JSON body holds contentId as text, episodeId as a
     * number and the image id as pictureId.
     */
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
            mapBarrageResponse(it)
        }
    }

    /**
     * Loads viewer pages for the home screen keyed by the content id and maps them like the main
     * episode load; errors reach the caller.
     */
    fun loadHomeViewerData(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().loadHomeViewerData(extras.contentId, ViewerEpisodeBody(extras.contentId, extras.type, extras.nonce, extras.timestamp, extras.download))
        }

        return checkResponse.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapEpisodeResourcesResult(extras, it)
            }
    }

    /**
     * Unlocks the given episodes in one request; the result comes from mapTicketPassResponse.
     */
    fun newPassUnLockAtOnce(contentId: String, episodes: List<String>): Single<PassAtOnceResult> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().newPassPurchase(NewPassBody(contentId, episodes))
        }

        return checkResponse.flatMap {
            mapTicketPassResponse(it as ApiResponse<TicketPassResultApiData?>)
        }
    }

    /**
     * Uses the given tickets in one request; ticketType only shapes the toast text.
     */
    fun passAtOnce(ticketIds: List<Long>, ticketType: TicketType): Single<PassAtOnceResult> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().passPurchaseAtOnce(PassAtOnceBody(ticketIds))
        }

        return checkResponse.flatMap {
            mapTicketPassResult(ticketType, it)
        }
    }

    /**
     * Posts the user's score for an episode and returns the new like count; errors reach the
     * caller.
     */
    fun putMyReview(extras: ViewerWebtoonApiExtra, linkScoreId: Int): Single<Int> {
        val checkResponse = ApiRequestManager.checkResponse {
            getApi2().putMyReviews(ViewerMyReviewBody(extras.contentId, extras.episodeId, linkScoreId))
        }

        return checkResponse.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapMyReviewLikeCount(it)
            }
    }

    /**
     * Fetches wait-for-free hints and picks the first one whose key differs from the saved one;
     * see pickWaitForFreeHint for how that key is stored.
     */
    fun selectWaitForFreeHint(): Single<WaitForFreeHintViewData> {
        val checkResponse = ApiRequestManager.checkResponse(call = WaitForFreeInfoRequest)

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
                // contentId must be numeric text, since it is converted with toLong before
                // sending, while the other properties are sent as given.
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

    /**
     * Main page load for the viewer: pre-load, offline or a merge of server and downloaded pages,
     * chosen by the extras and CommonPref.isOffline.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: ViewerWebtoonApiExtra
    ): Single<List<ViewerWebtoonViewData>> {
        // Pre-load requests skip local data entirely and do not fail: an error gives an empty
        // list.
        if (extras.loadPreData) {
            return getRemotePreDataList(extras).onErrorReturn {
                emptyListOnError2(it)
            }
        }

        // Both tasks are created before the offline check; only the chosen combination is returned
        // to the caller.
        val loadLocalTask = loadDownloadedEpisode(extras)
        val loadRemoteTask = fetchEpisodeResources(extras)

        // Offline: the downloaded pages alone, which are empty if the download is missing or
        // cannot be read.
        return if (commonPref.isOffline) {
            loadLocalTask
        } else {
            // A failed remote request is recorded and then merged with the local result.
            val error = Ref.ObjectRef<Throwable?>()
            // The error Ref is written in the remote fallback and read in mergeLocalRemote, which
            // zip only calls after both sides have emitted, so the read sees any recorded error.
            loadRemoteTask.onErrorReturn {
                recordErrorAndReturnEmpty(error, it)
            }.zipWith(loadLocalTask) { remoteData, localData ->
                mergeLocalRemote(extras, error, remoteData, localData)
            }
        }
    }
}
