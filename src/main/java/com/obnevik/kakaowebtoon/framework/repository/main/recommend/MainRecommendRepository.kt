/*
 * Produces the data for the main recommend screen from the server and local storage. getData
 * fetches recommend sections through MainApi and flattens them with buildItems into RecommendItem
 * rows that end with a footer. getTickerData passes the ticker list to selectTicker, which picks
 * the first unseen, unexpired ticker and keeps a seen-ticker map and the last served id list in
 * CommonPref. hasAttendancePrize and loadRecentlyData answer separate queries, and the network
 * paths switch to the computation scheduler before mapping.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

import android.graphics.Color
import app.api.GiftApi
import app.api.MainApi
import com.google.gson.Gson
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendancePrizeApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainRecommendApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainRecommendTickerApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.datetime.toMilliseconds
import io.reactivex.Single
import network.error.ApiException
import app.mypage.recent.RecentEditRepository
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.SchemeHelper
import app.util.image2xTo1x
import app.util.stringColorToInt

class MainRecommendRepository : DataRepository<RecommendItem, MainRecommendApiData, Unit> {

	/**
	 * Resolved once when the repository is built; selectTicker and getTickerData read and write
	 * ticker state through it.
	 */
	private val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

	/**
	 * A null or unrecognised landing type falls through to SCHEME.
	 */
	private fun parseLandingType(landingType: String?): RecommendItem.ContentType = when (landingType) {
		"CONTENT" -> RecommendItem.ContentType.COMICS
		"EVENT_PAGE" -> RecommendItem.ContentType.ACTIVITY
		"STATION_H5" -> RecommendItem.ContentType.H5
		"TOPIC" -> RecommendItem.ContentType.TOPIC
		else -> RecommendItem.ContentType.SCHEME
	}

	/**
	 * Walks each section, then its card groups, then their cards; a card missing content or
	 * additionalData is skipped silently, and a null list yields only the footer.
	 */
	private fun buildItems(dataList: List<MainRecommendApiData>?): List<RecommendItem> {
		val result = mutableListOf<RecommendItem>()
		dataList?.forEach { data ->
			data.cardGroups?.forEach { cardGroup ->
				cardGroup.cards?.forEachIndexed { index, card ->
					val content = card.content
					val ad = card.additionalData
					if (content != null && ad != null) {
						val landingType = ad.landingType
						// The item key is the card id, else the card key.
						val key = card.id ?: card.key ?: ""
						// A missing content id becomes the page id "0".
						val contentPageId = content.id ?: "0"
						val superWaitForFree = content.superWaitForFree ?: false
						// Each video field becomes "<name>.mp4" only when present and the device
						// is not on the player blacklist, otherwise null; index is 1-based within
						// its card group (the third card gets 3), and adult means ageLimit is 18
						// or more.
						result.add(
							RecommendItem.RecommendData(
								key, contentPageId, ad.label,
								ad.labelBackgroundColor.stringColorToInt(Color.WHITE),
								content.title, content.titleImageA, content.titleImageAHeight, content.catchphraseThreeLines,
								content.backgroundImage.image2xTo1x(), content.backgroundColor.stringColorToInt(),
								content.featuredCharacterImageA,
								if (ClickGuard.playerDeviceBlackList() || content.featuredCharacterAnimation.isNullOrEmpty()) null else "${content.featuredCharacterAnimation}.mp4",
								content.featuredCharacterAnimationFirstFrame, content.featuredCharacterAnimationLastFrame,
								content.decorationImage, ad.additionalTitle, ad.additionalTitleColor.stringColorToInt(Color.WHITE),
								ad.additionalTextField1,
								promotionVideoUrl = if (ClickGuard.playerDeviceBlackList() || ad.video.isNullOrEmpty()) null else "${ad.video}.mp4",
								contentType = parseLandingType(landingType), mediaType = ad.mediaType, sectionId = data.id,
								index = index + 1, adult = content.ageLimit >= 18,
								linkUrl = SchemeHelper.makeScheme(ad.url), torosHashKey = data.torosLog?.hashKey, impressionId = data.torosLog?.impressionId,
								cardGroupId = card.operationId, isLastCard = data.placement == "main_featured_last",
								isAIRecommend = data.id == "section_toros", recommendationType = ad.recommendationType,
								brand = content.brand.toBrandDataList(), isSuperWaitForFree = superWaitForFree, labelColor = ad.labelColor
							)
						)
					}
				}
			}
		}
		// Always added, so the result is never empty.
		result.add(RecommendItem.FooterData())
		return result
	}

	/**
	 * A null or empty list returns a view data with only hasAttendancePrize set rather than null;
	 * null is returned when every served ticker is expired or already seen.
	 */
	private fun selectTicker(tickerDataList: List<MainRecommendTickerApiData>?): RecommendTickerViewData? {
		return if (tickerDataList.isNullOrEmpty()) {
			RecommendTickerViewData(hasAttendancePrize = false)
		} else {
			var recentSeenTickerMap = commonPref.recentSeenTickerMap
			val lastTickerIds = commonPref.lastTickerIds
			val dataID = ArrayList<String>()
			val itemMap = HashMap<String, MainRecommendTickerApiData>()
			for (tickerData in tickerDataList) {
				// Ids are stringified so they match the String keys stored in the seen map.
				val id = tickerData.id.toString()
				dataID.add(tickerData.id.toString())
				itemMap[id] = tickerData
			}
			// The JSON form is order-sensitive, so the same ids in a new order also count as a
			// changed set.
			val currentTickerIds = Gson().toJson(dataID)
			// A changed ticker set resets what has been seen
			if (lastTickerIds != currentTickerIds) {
				if (recentSeenTickerMap != null) {
					recentSeenTickerMap.clear()
				}
				commonPref.lastTickerIds = currentTickerIds
			}
			if (recentSeenTickerMap == null) {
				recentSeenTickerMap = HashMap()
			}
			// Keys are copied first so entries can be removed from the map without disturbing
			// iteration over it.
			val sKeys = ArrayList<String>()
			for (entry in recentSeenTickerMap.entries) {
				sKeys.add(entry.key)
			}
			// Seen tickers no longer served are dropped once expired; served ones keep their current end time
			for (key in sKeys) {
				val systemNowTime = System.currentTimeMillis()
				if (!dataID.contains(key)) {
					// The stored end time string is converted to milliseconds for comparison with
					// now.
					val endTime = recentSeenTickerMap[key].toMilliseconds()
					if (systemNowTime > endTime) {
						recentSeenTickerMap.remove(key)
					}
				} else {
					val tickerData = itemMap[key]
					val endTime = tickerData?.endDatetime ?: ""
					// A served ticker stays marked as seen and takes the end time the server now
					// reports.
					recentSeenTickerMap[key] = endTime
				}
			}
			// Saved before selection, so pruning and clearing persist even when no ticker is
			// chosen.
			commonPref.recentSeenTickerMap = recentSeenTickerMap
			val now = System.currentTimeMillis()
			var selectedData: MainRecommendTickerApiData? = null
			// Takes the first ticker in server order that has not ended and is not in the seen
			// map; its start time is not checked here.
			for (i in tickerDataList.indices) {
				val data = tickerDataList[i]
				if (now <= data.endDatetime.toMilliseconds() && recentSeenTickerMap[data.id.toString()] == null) {
					selectedData = data
					break
				}
			}
			if (selectedData == null) {
				return null
			}
			// The selected ticker came from this list, so its position is normally found; a miss
			// falls back to 0.
			val index = tickerDataList.indexOfFirst { it.id == selectedData.id }
			val selectedIndex = if (index < 0) 0 else index
			RecommendTickerViewData(
				id = selectedData.id,
				title = selectedData.title,
				body = selectedData.body,
				circleImage = selectedData.thumbnailImage?.circleImage,
				imageUrl = selectedData.thumbnailImage?.url,
				landingUrl = selectedData.landingUrl,
				startDatetime = selectedData.startDatetime,
				endDatetime = selectedData.endDatetime,
				type = selectedData.type.orEmpty(),
				h5Address = selectedData.h5Address.orEmpty(),
				buttonText = (selectedData.buttonText ?: AppContextHolder.context.getString(R.string.mainhome_popup_participate_button)),
				currentIndex = selectedIndex,
				hasAttendancePrize = false
			)
		}
	}

	/**
	 * A successful HTTP response goes through selectTicker; any other status becomes an
	 * ApiException carrying the HTTP code and message.
	 */
	fun getTickerData(isNew: Boolean) = ServiceLocator.getObj(MainApi::class.java).getTickerData(isNew = isNew)
		.observeOn(DelegatingSchedulerProvider.getInstance().computation())
		.flatMap { response ->
			if (response.isSuccessful) {
				val data = selectTicker(response.body()?.data)
				if (data != null) {
					// isTickerFirstShow is cleared only when a ticker is actually returned.
					commonPref.isTickerFirstShow = false
				}
				Single.just(data)
			} else {
				Single.error(ApiException(code = response.code(), message = response.message()))
			}
		}

	/**
	 * Logged-out users get false with no network call, and a Failure response also maps to false,
	 * so API failures are not turned into errors here.
	 */
	fun hasAttendancePrize(): Single<Boolean> {
		if (!LoginManager.getInstance().isLogin()) {
			return Single.just(false)
		}
		return ApiRequestManager.checkResponse { ServiceLocator.getObj(GiftApi::class.java).hasAttendancePrize() }.flatMap { response ->
			when (response) {
				is ApiResponse.Success -> Single.just(response.result?.result ?: false)
				is ApiResponse.Failure -> Single.just(false)
			}
		}
	}

	/**
	 * Returns the first recently read episode that has local read history, is not isAlive and
	 * passes the progress rule; if none qualifies, the target keeps zero ids, an empty title and
	 * null recentlyData.
	 */
	fun loadRecentlyData(): Single<MainRecommendRecentlyViewData> {
		return ServiceLocator.getObj(RecentEditRepository::class.java).getRecentlyReadData(PagingKey.defaultType)
			.map { rawList -> rawList.mapNotNull { it as? MyPageContentViewData } }
			.map { list ->
				var target = MainRecommendRecentlyViewData(contentId = 0L, episodeId = 0L, title = "", recentlyData = null)
				for (it in list) {
					val info = LocalDbManager.getInstance().selectReadHistoryEpisodesList(it.contentId, it.episodeId, RegionSettings.getRegion()) ?: continue
					if (!info.isAlive) {
						// progress is info.position divided by info.fileCount; it is 0 when either
						// is zero or position exceeds fileCount, so it stays within 0 to 1
						// (fileCount 20, position 5 gives 0.25).
						val position = info.fileCount
						val size = info.position
						val progress = if (size == 0 || position == 0 || position < size) {
							0F
						} else {
							size.toFloat() / position.toFloat()
						}
						// Skip first episodes; keep partly read ones and finished ones that are not the last episode
						if (it.isFirstEpisode || !(progress > 0.05 && progress < 1 || progress >= 1 && !it.isLastEpisode)) {
							continue
						}
						var cut = it.contentTitle ?: ""
						val changeSize = 8
						// Titles over 8 characters are cut to 8 plus an ellipsis, so a
						// 10-character title shows 8 characters and "…".
						if (cut.length > changeSize) {
							cut = cut.substring(0, changeSize) + "\u2026"
						}
						// The cut content title is wrapped in 《 》 ahead of the episode title; a
						// blank one leaves the episode title alone.
						val data = if (!cut.isBlank()) {
							"\u300A$cut\u300B${it.title}"
						} else it.title
						target = MainRecommendRecentlyViewData(
							it.contentId, cut, it.episodeId, it.title, data, it, it.contentTitle
						)
						// The first qualifying entry wins, in the order the recent-read repository
						// returns.
						break
					}
				}
				return@map target
			}
	}

	/**
	 * repoKey, dataLoadType and extras are unused; every call fetches the full list, and a Failure
	 * becomes an ApiException with the response code and error message.
	 */
	override fun getData(repoKey: String, dataLoadType: PagingKey, extras: Unit): Single<List<RecommendItem>> {
		return ApiRequestManager.checkResponse { ServiceLocator.getObj(MainApi::class.java).getRecommendDataList() }
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { response ->
				when (response) {
					is ApiResponse.Success<List<MainRecommendApiData>> -> Single.just(buildItems(response.result))
					is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
				}
			}
	}
}
