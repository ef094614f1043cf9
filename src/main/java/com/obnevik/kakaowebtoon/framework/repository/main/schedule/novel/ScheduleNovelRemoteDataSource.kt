/*
 * Fetches the novel schedule from ScheduleApi and turns it into a flat list of view items. The
 * list starts with a header, then has one data item per card, and in the Korea region ends with a
 * company-info footer. getData runs the request through ApiRequestManager.checkResponse and moves
 * to the computation scheduler. mapResponse then turns the response into either the converted list
 * or an ApiException error.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import app.api.ScheduleApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.image2xTo1x
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.DataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.convertArtistNames
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleNewApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource
class ScheduleNovelRemoteDataSource : DataSource<ScheduleNovelNewItem, Int> {
    fun convertApiDataToViewData(data: MainScheduleNewApiData?): List<ScheduleNovelNewItem> {
        val items = mutableListOf<ScheduleNovelNewItem>()
        // A null response or null sections gives an empty list with no header, so callers never
        // see a lone header for missing data.
        val sections = data?.sections ?: return items

        // The header is added once any sections exist, even when no section holds a card.
        items.add(ScheduleNovelNewItem.ScheduleNovelNewHeader())

        sections.forEach {
            // Null card groups or null card lists count as empty, so one missing level skips only
            // that branch.
            it.cardGroups.orEmpty().forEach {
                it.cards.orEmpty().forEach {
                    // the seventh constructor argument keeps its default value
                    var item = ScheduleNovelNewItem.ScheduleNovelNewData(
                        it.key.toString(),
                        it.content?.id ?: 0L,
                        it.content?.titleImageA,
                        it.content?.featuredCharacterImageA,
                        it.content?.featuredCharacterImageB,
                        it.content?.backgroundImage.image2xTo1x(),
                        description = it.content?.catchphraseThreeLines,
                        tag = it.additional?.label,
                        artistsName = it.content?.authors.convertArtistNames(),
                        isAdult = it.additional?.adult ?: false,
                        badgeMap = it.content?.badges.badgesToMap(),
                        characterMovieUrl = it.content?.featuredCharacterAnimation,
                        characterMovieFirstFrame = it.content?.featuredCharacterAnimationFirstFrame,
                        characterMovieLastFrame = it.content?.featuredCharacterAnimationLastFrame,
                        backgroundColor = it.content?.backgroundColor.stringColorToInt(),
                        cardId = it.id
                    )
                    // Items keep the order section, then card group, then card.
                    items.add(item)
                }
            }
        }
        //insert company info in footer if there exists at least one item
        if (RegionSettings.isKorea() && items.size > 1) {
            // Index 0 is always the header, so with a header and two cards the size is 3 and the
            // footer is added, while a header alone gives size 1 and no footer.
            items.add(ScheduleNovelNewItem.ScheduleNovelNewCompanyInfo())
        }
        return items
    }

    /**
     * Badges with a null or empty title or image URL are dropped; for a repeated title the later
     * badge's URL wins; a null list gives an empty map.
     */
    private fun List<Badge>?.badgesToMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        this?.forEach {
            if (!it.title.isNullOrEmpty() && !it.imageUrl.isNullOrEmpty()) {
                map[it.title!!] = it.imageUrl as String
            }
        }
        return map
    }

    private fun mapResponse(apiResponse: ApiResponse<out Any>): SingleSource<List<ScheduleNovelNewItem>> {
        return when (apiResponse) {
            is ApiResponse.Success -> {
                Single.just(convertApiDataToViewData(apiResponse.result as MainScheduleNewApiData))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(apiResponse.errorMessage))
            }
        }
    }

    /**
     * repoKey, dataLoadType and size are unused, so each call loads the whole schedule in one
     * request.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, size: Int): Single<List<ScheduleNovelNewItem>> {
        return ApiRequestManager
            .checkResponse { ServiceLocator.getObj(ScheduleApi::class.java).getScheduleNovelNew() }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapResponse(it) }
    }
}
