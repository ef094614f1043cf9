/*
 * Turns the weekly novel schedule API response into the flat list a grid screen shows. getData
 * fetches the response, moves to the computation scheduler and passes it to mapScheduleResponse.
 * On success, convertApiDataToViewData puts an ad item at the start of each section, then turns
 * the cards into items. addEmptyItem pads each weekday, processSpanPosition assigns grid columns,
 * and makeHeaderData builds a header that goes in at index 0. A failure becomes an ApiException
 * error, and each step after conversion casts every element to ScheduleNovelItem.Item.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import app.api.ScheduleApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.ClickGuard
import app.util.SchemeHelper
import app.util.image2xTo1x
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import network.error.ApiException
import org.koin.java.KoinJavaComponent

class NovelScheduleRemoteDataSource : DataRepository<ScheduleNovelItem, MainScheduleApiData, Int> {

	companion object {
		/**
		 * Only the first section's card groups decide emptiness: if they are null or empty, the
		 * whole result is an empty list even when later sections hold cards. The steps below must
		 * run in order, because padding adds the empty items that positioning then counts as grid
		 * cells.
		 */
		@JvmStatic
		private fun mapScheduleResponse(
			`this`: NovelScheduleRemoteDataSource,
			spanCount: Int,
			response: ApiResponse<MainScheduleApiData>
		): SingleSource<List<ScheduleNovelItem>> {
			return when (response) {
				is ApiResponse.Success -> {
					val isEmpty = response.result?.sections?.getOrNull(0)?.cardGroups.isNullOrEmpty()
					if (isEmpty) {
						Single.just(ArrayList())
					} else {
						val converted = `this`.convertApiDataToViewData(response.result)
						// Padding comes before positioning so that each weekday's last row is
						// already full, and the next weekday's first item, usually its ad, starts
						// at column 0.
						val withEmpty = `this`.addEmptyItem(converted, spanCount)
						val spannedList = `this`.processSpanPosition(withEmpty, spanCount)
						// The header is built from the positioned list before it is inserted.
						// makeHeaderData casts every element to Item, and the header is not one.
						spannedList.add(0, `this`.makeHeaderData(spannedList))
						Single.just(spannedList)
					}
				}
				is ApiResponse.Failure -> {
					Single.error(ApiException(response.errorMessage))
				}
			}
		}

	}

	override fun getData(repoKey: String, dataLoadType: PagingKey, spanCount: Int): Single<List<ScheduleNovelItem>> {
		// ScheduleApi is looked up from Koin on every call rather than held in a field.
		val response = ApiRequestManager.checkResponse {
			KoinJavaComponent.get<ScheduleApi>(ScheduleApi::class.java).getScheduleNovelWeek()
		}
		// observeOn makes the list building in flatMap run on the computation scheduler.
		return response
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { response ->
				mapScheduleResponse(this, spanCount, response)
			}
	}


	/**
	 * Assigns each item its column in the grid. Ads take a whole row, and a cell below a
	 * two-column item is held by a placeholder that is removed once positions are set.
	 */
	fun processSpanPosition(items: List<ScheduleNovelItem>, spanCount: Int): ArrayList<ScheduleNovelItem> {
		val arr = ArrayList<ScheduleNovelItem>()
		var index = 0
		for (item in items) {
			// Looks one row back in the input list, so index counts input items and not
			// placeholders. The check starts only after the first spanCount + 1 items. Every item
			// must be an Item or the cast throws.
			if (index > spanCount && (items[index - spanCount] as ScheduleNovelItem.Item).isColSpan) {
				// A placeholder goes in when the item spanCount places back spans two columns.
				// With spanCount 2 and items[1] spanning, one goes before items[3]; it takes
				// column 1, so items[3] gets column 0.
				arr.add(ScheduleNovelItem.Item(itemId = "removeId", isSkip = true))
			}
			arr.add(item)
			index++
		}
		var pos = 0
		for (item in arr) {
			val novelItem = item as ScheduleNovelItem.Item
			// An ad adds spanCount - 1 before taking its column, so an ad reached at column 0 gets
			// the last column and the next item starts back at column 0. With spanCount 3, [AD, A,
			// B] get 2, 0, 1.
			if (novelItem.itemType == ScheduleNovelItem.ItemType.AD) {
				pos += (spanCount - 1)
			}
			novelItem.spanPosition = pos % spanCount
			pos++
		}
		val iterator = arr.iterator()
		while (iterator.hasNext()) {
			val item = iterator.next()
			// Only placeholders have isSkip set; the columns of the items around them stay as
			// computed with the placeholders counted.
			if ((item as? ScheduleNovelItem.Item)?.isSkip == true) {
				iterator.remove()
			}
		}
		// An ArrayList is returned so the caller can insert the header at index 0.
		return ArrayList(arr)
	}

	fun convertApiDataToViewData(data: MainScheduleApiData?): List<ScheduleNovelItem> {
		val list = ArrayList<ScheduleNovelItem>()

		data?.sections?.forEach { section ->
			val placement = section.placement

			// Each weekday section starts with its ad item
			val adSection = createAdSection(placement, data.advertisements)
			if (adSection != null) {
				list.add(adSection)
			}

			(section.cardGroups ?: emptyList()).forEach { group ->
				(group.cards ?: emptyList()).forEach { card ->
					list.add(convertCard(card, placement))
				}
			}
		}

		return list
	}

	private fun convertCard(card: MainScheduleApiData.Card, placement: String?): ScheduleNovelItem.Item {
		val firstClip = card.content?.anchorClip?.clipUrl
		// The clip URL gets ".mp4" appended, so "c/1" becomes "c/1.mp4". It stays null when there
		// is no clip or when ClickGuard.playerDeviceBlackList() returns true.
		val videoUrl = if (!firstClip.isNullOrEmpty() && !ClickGuard.playerDeviceBlackList()) "$firstClip.mp4" else null


		// itemId joins placement and card key; a null placement yields "null_" plus the key.
		// isColSpan comes from the anchor flag and makes the card count as two cells in
		// addEmptyItem and processSpanPosition.
		return ScheduleNovelItem.Item(
			itemId = placement + "_" + card.key,
			itemType = parseMediaType(card.additional?.mediaType),
			contentId = card.content?.id ?: 0,
			titleImageUrl = card.content?.titleImageB,
			weekday = parseWeekday(placement),
			isUp = card.additional?.up ?: false,
			isAdult = card.additional?.adult ?: false,
			isNew = card.additional?.new ?: false,
			isRest = card.additional?.rest ?: false,
			isColSpan = card.additional?.anchor ?: false,
			thumbnailUrl = card.content?.featuredCharacterImageB,
			backgroundImageUrl = card.content?.backgroundImage.image2xTo1x(),
			characterImageUrl = card.content?.featuredCharacterImageA,
			previewImage = card.content?.lookThroughImage,
			badgeMap = buildBadgeMap(card.content?.badges),
			clipUrl = videoUrl,
			clipFirstImageUrl = card.content?.anchorClip?.clipFirstFrame,
			featuredCharacterAnimation = card.content?.featuredCharacterAnimation,
			featuredCharacterAnimationFirstFrame = card.content?.featuredCharacterAnimationFirstFrame,
			backgroundColor = card.content?.backgroundColor.stringColorToInt(),
			sectionId = placement,
			cardGroupId = card.id
		)
	}

	/**
	 * A null or unknown placement falls back to MON, so those cards are padded and indexed
	 * together with Monday's.
	 */
	private fun parseWeekday(placement: String?): ScheduleNovelItem.Weekday =
		when (placement) {
			"novel_mon" -> ScheduleNovelItem.Weekday.MON
			"novel_tue" -> ScheduleNovelItem.Weekday.TUE
			"novel_wed" -> ScheduleNovelItem.Weekday.WED
			"novel_thu" -> ScheduleNovelItem.Weekday.THU
			"novel_fri" -> ScheduleNovelItem.Weekday.FRI
			"novel_sat" -> ScheduleNovelItem.Weekday.SAT
			"novel_sun" -> ScheduleNovelItem.Weekday.SUN
			else -> ScheduleNovelItem.Weekday.MON
		}

	/**
	 * A null or unknown media type becomes IMAGE. A card typed "ad" becomes AD, which padding does
	 * not count and positioning treats like a section ad.
	 */
	private fun parseMediaType(type: String?): ScheduleNovelItem.ItemType =
		when (type) {
			"alive" -> ScheduleNovelItem.ItemType.ALIVE
			"clip" -> ScheduleNovelItem.ItemType.VIDEO
			"ad" -> ScheduleNovelItem.ItemType.AD
			else -> ScheduleNovelItem.ItemType.IMAGE
		}

	/**
	 * Badges missing a title or image URL are skipped; when two badges share a title, the later
	 * one's image wins.
	 */
	private fun buildBadgeMap(badges: List<Badge>?): HashMap<String, String> {
		val map = HashMap<String, String>()
		badges?.forEach { badge ->
			if (!badge.title.isNullOrEmpty() && !badge.imageUrl.isNullOrEmpty()) {
				map[badge.title!!] = badge.imageUrl!!
			}
		}
		return map
	}

	/**
	 * Builds the ad item of a weekday section from the matching advertisement,
	 * or a plain ad item when there is none.
	 */
	private fun createAdSection(
		placement: String?,
		advertisements: List<MainScheduleApiData.Advertisement>?
	): ScheduleNovelItem.Item? {

		// Outside Korea, or with no advertisements, every section still gets an ad item with no
		// content.
		if (RegionSettings.isKorea.not() || advertisements.isNullOrEmpty()) {
			return createEmptyAdSection(placement)
		}

		val adPlacement = toAdPlacement(placement)

		// toAdPlacement returns null for an unknown placement, and null then matches only an
		// advertisement whose placement is also null.
		val ad = advertisements.find { it.placement == adPlacement }
			?: return createEmptyAdSection(placement)

		val exceptionComponent = ad.exceptionComponent
		val attribute = ad.attribute

		// The ad* fields come from the attribute's components and the defaultAd* fields from
		// exceptionComponent. cardGroupId uses the attribute's operationId and falls back to the
		// exceptionComponent's.
		return ScheduleNovelItem.Item(
			itemId = "${placement}_ad",
			itemType = ScheduleNovelItem.ItemType.AD,
			weekday = parseWeekday(placement),

			adBackgroundColor = attribute?.components?.backgroundColor,
            adTitleColor = attribute?.components?.titleColor,
            adSubTitle = attribute?.components?.subtitle,
			adDecorationImage = attribute?.components?.decorationImage,
			adTitle = attribute?.components?.title,
			adThumbnailImage = attribute?.components?.thumbnailImage,
			adUrl = attribute?.components?.url?.toSchemeOrNull(),

			defaultAdBackgroundColor = exceptionComponent?.backgroundColor,
			defaultAdTitleColor = exceptionComponent?.titleColor,
			defaultAdSubtitle = exceptionComponent?.subtitle,
			defaultAdTitle = exceptionComponent?.title,
			defaultAdThumbnailImage = exceptionComponent?.thumbnailImage,
			defaultAdUrl = ad.exceptionComponent?.url?.toSchemeOrNull(),

			cardGroupId = attribute?.operationId ?: ad.exceptionComponent?.operationId,
			moment = RegionSettings.isKorea && ad.moment == true
		)
	}

	/**
	 * It uses the same itemId form and AD type as a filled ad, so padding and positioning treat
	 * both the same.
	 */
	private fun createEmptyAdSection(placement: String?): ScheduleNovelItem.Item {
		return ScheduleNovelItem.Item(
			itemId = "${placement}_ad",
			itemType = ScheduleNovelItem.ItemType.AD,
			weekday = parseWeekday(placement)
		)
	}


	/**
	 * Builds the header holding each item's span position and, per weekday,
	 * the index of its first item.
	 */
	fun makeHeaderData(
		spannedList: List<ScheduleNovelItem>
	): ScheduleNovelItem.Header {
		val spannedPositionList = ArrayList<Int>()
		var spannedPos = 0
		var spanAllCount = 0
		val arrayList = ArrayList<ScheduleNovelItem.CountData>()
		// Weekdays are walked in enum order, which matches the order addEmptyItem gave the list,
		// so spanIndexList follows list order. Each CountData holds the number of items in earlier
		// weekdays: with 4 Monday and 6 Tuesday items, Tuesday gets 4 and Wednesday 10. These
		// indexes are taken before the header is inserted, so in the emitted list each item sits
		// one index later.
		for (value in ScheduleNovelItem.Weekday.values()) {
			val list = spannedList
				.filter { (it as ScheduleNovelItem.Item).weekday == value }
			for (item in list) {
				spannedPos++
				spannedPositionList.add((item as ScheduleNovelItem.Item).spanPosition)
			}
			if (value == ScheduleNovelItem.Weekday.MON) {
				arrayList.add(ScheduleNovelItem.CountData(ScheduleNovelItem.Weekday.MON, 0))
			} else {
				arrayList.add(ScheduleNovelItem.CountData(value, spanAllCount))
			}
			spanAllCount = spannedPos
		}
		return ScheduleNovelItem.Header(
			scheduleCountData = arrayList,
			spanIndexList = spannedPositionList
		)
	}

	/**
	 * Pads each weekday with empty items so that its last row is full.
	 */
	fun addEmptyItem(convertList: List<ScheduleNovelItem>, spanCount: Int): List<ScheduleNovelItem> {
		val responseData = ArrayList<ScheduleNovelItem>()
		val tempList = ArrayList<ScheduleNovelItem>()

		// Output is regrouped by weekday in enum order, whatever the input order was.
		for (weekday in ScheduleNovelItem.Weekday.values()) {
			tempList.clear()
			val origin = convertList
				.filter { (it as ScheduleNovelItem.Item).weekday == weekday }

			var count = 0
			for (temp in origin) {
				val novelItem = temp as ScheduleNovelItem.Item
				tempList.add(temp)
				// Ads are not counted, and a column-spanning item counts as two cells.
				if (novelItem.itemType != ScheduleNovelItem.ItemType.AD) {
					count++
					if (novelItem.isColSpan) count++
				}
			}
			if (count > 0) {
				// With spanCount 3, a count of 2 needs 1 empty, 4 needs 2 and 6 needs none. A
				// weekday with no counted items, for example only its ad, gets no padding.
				val needSize = if (count < spanCount) {
					spanCount - count
				} else {
					count.rem(spanCount).let {
						if (it > 0) spanCount - it else 0
					}
				}
				if (needSize != 0 && needSize > 0) {
					for (index in 0 until needSize) {
						tempList.add(
							createEmptyItem(
								"empty_" + weekday + "_" + index,
								weekday
							)
						)
					}
				}
			}
			responseData.addAll(tempList)
		}
		return responseData
	}

	private fun createEmptyItem(
		itemId: String,
		weekday: ScheduleNovelItem.Weekday
	): ScheduleNovelItem.Item {
		return ScheduleNovelItem.Item(
			itemId = itemId,
			itemType = ScheduleNovelItem.ItemType.EMPTY,
			weekday = weekday
		)
	}

	/**
	 * Returns null for a null or empty URL, otherwise its scheme form.
	 */
	private fun String?.toSchemeOrNull(): String? {
		return if (this.isNullOrEmpty()) {
			null
		} else {
			SchemeHelper.makeScheme(this)
		}
	}

	/**
	 * Maps a section placement to the placement of its advertisement,
	 * e.g. "novel_mon" to "ad_novel_mon".
	 */
	private fun toAdPlacement(startTagId: String?): String? {
		return when (startTagId) {
			"novel_mon" -> "ad_novel_mon"
			"novel_tue" -> "ad_novel_tue"
			"novel_wed" -> "ad_novel_wed"
			"novel_thu" -> "ad_novel_thu"
			"novel_fri" -> "ad_novel_fri"
			"novel_sat" -> "ad_novel_sat"
			"novel_sun" -> "ad_novel_sun"
			else -> null
		}
	}
}
