/*
 * Fetches the main ranking for one genre and flattens the first card group of the response into a
 * list of grid view items. getData stores the column count from the extra, requests the ranking
 * through ApiRequestManager.checkResponse and moves to the computation scheduler. mapResponse then
 * turns a Success into converted items and a Failure into an ApiException error. The conversion
 * emits a header, one data item per card, ad items at a fixed card interval, empty padding cells
 * and, in Korea, a company info item. spanCount is shared state that getData must set before
 * conversion runs.
 */
package app.ranking2

import app.api.RankingApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.ClickGuard
import app.util.ColorUtils2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.main.AdViewData
import com.obnevik.kakaowebtoon.serverapi.data.ranking.MainRankingApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.RankingExtra
import io.reactivex.Single
import io.reactivex.SingleSource
import network.error.ApiException

class MainRankingDataSource : DataRepository<RankingItem, MainRankingApiData, RankingExtra> {

    /**
     * Column count used for the ad interval and the padding of the last row; getData overwrites it
     * on every call, and the default 3 applies only if conversion runs first.
     */
    var spanCount: Int = 3

    /**
     * spanCount is written before the request is built, so the later conversion on the computation
     * scheduler reads this extra's value.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extra: RankingExtra): Single<List<RankingItem>> {
        spanCount = extra.spanCount
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(RankingApi::class.java).getRanking(extra.genreCode)
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                // Unwraps the checked ApiResponse into either the item list or an error signal.
                mapResponse(it)
            }
    }

    /**
     * A Failure becomes an error Single carrying the server message, so subscribers receive it in
     * onError rather than as an empty list.
     */
    private fun mapResponse(response: ApiResponse<List<MainRankingApiData>>): SingleSource<List<RankingItem>> {
        return when (response) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result))
            is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
        }
    }

    /**
     * A null or empty list, or a missing first card group or card list, yields an empty result
     * with no header and no company info item.
     */
    fun convertApiDataToViewData(list: List<MainRankingApiData>?): List<RankingItem> {
        val viewItems: MutableList<RankingItem> = mutableListOf()

        // Only the first element's first card group is read; any further groups are ignored.
        val cards = list?.getOrNull(0)?.cardGroups?.getOrNull(0)?.cards ?: return viewItems

        // list[0] cannot fail here, because the line above already returned when the list is null
        // or empty.
        val advertisement = list[0].advertisement

        viewItems.add(RankingItem.RankingHeaderItem())
        cards.forEachIndexed { index, it ->
            val contentItemType = cardTypeFor(index)
            // the promotion video is skipped on blacklisted devices or when the card has no vertical video
            val isRestrictPromotionVideo = ClickGuard.playerDeviceBlackList() ||
                it.content?.ipPromotionVideo?.verticalVideo.isNullOrEmpty()
            viewItems.add(
                RankingItem.RankingDataItem(
                    itemId = it.key.toString(),
                    itemType = contentItemType,
                    contentId = it.content?.id ?: 0L,
                    titleImageUrl = it.content?.titleImageB,
                    anchorTitleImageUrl = it.content?.titleImageA,
                    backgroundImageUrl = ColorUtils2.image2xTo1x(it.content?.backgroundImage),
                    thumbnailImage = it.content?.featuredCharacterImageB,
                    characterImageUrl = it.content?.featuredCharacterImageA,
                    characterMovieUrl = if (!ClickGuard.playerDeviceBlackList()) {
                        // An empty animation name gives null; otherwise ".mp4" is appended to it.
                        it.content?.featuredCharacterAnimation?.let { url ->
                            if (url.isNotEmpty()) "${it.content?.featuredCharacterAnimation}.mp4" else null
                        }
                    } else {
                        null
                    },
                    characterMovieFirstFrame = it.content?.featuredCharacterAnimationFirstFrame,
                    characterMovieLastFrame = it.content?.featuredCharacterAnimationLastFrame,
                    promotionVideoUrl = if (isRestrictPromotionVideo) null else "${it.content?.ipPromotionVideo?.verticalVideo}.mp4",
                    promotionVideoTitle = if (isRestrictPromotionVideo) null else it.content?.ipPromotionVideo?.title,
                    promotionVideoDescription = if (isRestrictPromotionVideo) null else it.content?.ipPromotionVideo?.subtitle,
                    description = it.content?.catchphraseTwoLines,
                    isAdult = it.additional?.adult ?: false,
                    rank = it.additional?.label,
                    rankUpDown = it.additional?.subLabel,
                    backgroundColor = ColorUtils2.stringColorToInt(it.content?.backgroundColor),
                    title = it.content?.title,
                    brand = it.content?.brand?.filterNotNull().toBrandDataList(),
                    isSuperWaitForFree = it.content?.superWaitForFree ?: false
                )
            )

            // insert an ad after every (spanCount * 3)-th card when advertisement attributes are loaded
            if (advertisement != null && index != 0 && index % (spanCount * 3) == 0) {
                if (advertisement.attributes == null) return@forEachIndexed

                // The ad follows the card at that index: with spanCount 3 the interval is 9, so
                // card 9 takes attribute 0 and card 18 takes attribute 1.
                val adIndex: Int = index / (spanCount * 3) - 1
                val advertisementCards = advertisement.attributes ?: emptyList()
                // When there are fewer attributes than slots, the later slots get no ad.
                if (advertisementCards.size <= adIndex) return@forEachIndexed

                // A null entry skips only this slot; the next slot still uses its own index.
                val displayAd = advertisementCards[adIndex] ?: return@forEachIndexed

                val adItemData = AdViewData(
                    id = displayAd.operationId ?: "",
                    adminId = displayAd.operationId,
                    title = displayAd.components?.title,
                    subTitle = displayAd.components?.subtitle,
                    thumbnailImage = displayAd.components?.thumbnailImage,
                    landUrl = displayAd.components?.url,
                    backgroundColor = displayAd.components?.backgroundColor,
                    textColor = displayAd.components?.titleColor,
                    adminName = displayAd.cardGroup,
                )
                // The card index makes each ad item's id unique within the list.
                viewItems.add(RankingItem.RankingAdItem("main_ranking_ad_$index", adItemData))
            }
        }
        // fill the last row with empty cells
        val emptyCount = spanCount - ((cards.size - 1) % spanCount)
        // The wide first card is left out of the count: with 8 cards and spanCount 3, 7 % 3 = 1,
        // so 2 empty cells are added; with 7 cards, 6 % 3 = 0 gives 3, which equals spanCount, so
        // nothing is added. Ad items are not counted, and spanCount must be above zero.
        if (emptyCount != spanCount) {
            (1..emptyCount).forEach { index ->
                viewItems.add(RankingItem.RankingDataItem("empty_${index}", RankingItem.ItemType.EMPTY))
            }
        }
        // The company info item always comes last, after any padding.
        if (RegionSettings.isKorea()) viewItems.add(RankingItem.RankingCompanyInfoItem())
        return viewItems
    }

    /**
     * Only the first card is wide; every later card is normal.
     */
    private fun cardTypeFor(index: Int): RankingItem.ItemType {
        return if (index == 0) {
            RankingItem.ItemType.WIDE
        } else {
            RankingItem.ItemType.NORMAL
        }
    }
}
