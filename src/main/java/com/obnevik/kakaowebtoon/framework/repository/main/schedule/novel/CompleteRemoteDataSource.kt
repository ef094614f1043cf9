/*
 * Fetches the completed-novel schedule from ScheduleApi and flattens the first entry's card groups
 * into view items for a grid with spanCount columns. getData first stores the caller's spanCount,
 * then checks the response, moves to the computation scheduler, and maps a success through
 * convertApiDataToViewData or a failure to an ApiException error. spanCount is shared mutable
 * state, so each conversion uses whatever value the last getData call set. Genres come from a
 * separate call, and any failure there, including a non-2xx response, becomes an empty list.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import app.api.ScheduleApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.placement.CompleteApiExtra
import app.util.image2xTo1x
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.convertArtistNames
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleCompleteApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleCompleteGenreApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.SingleSource
class CompleteRemoteDataSource: DataRepository<ScheduleNovelCompleteItem, MainScheduleCompleteApiData, CompleteApiExtra> {

    /**
     * Number of grid columns. It stays 3 until getData copies it from the extras. It is the
     * modulus for spanPosition and row padding, so a zero value would throw ArithmeticException.
     */
    var spanCount = 3

    /**
     * Maps each genre entry field by field, with label becoming title. Null input gives an empty
     * list, which both genre fallback paths rely on.
     */
    private fun toGenreViewData(data: List<MainScheduleCompleteGenreApiData>?): List<GenreViewData>{
        val genreList = ArrayList<GenreViewData>()

        if(data == null){
            return genreList
        }

        for(item in data){
            val genre = GenreViewData(item.id, item.label, item.module, item.placement, item.tag)
            genreList.add(genre)
        }
        return genreList
    }

    /**
     * Builds a title-to-image-URL map and skips badges whose title or imageUrl is null or empty. A
     * later badge with the same title overwrites an earlier one.
     */
    private fun toBadgeMap(data: List<Badge>?): HashMap<String,String>{
        val badgeMap = HashMap<String,String>()

        data?.let{ it ->
            for (item in it){
                if(item.title.isNullOrEmpty()){
                    continue
                }

                if(item.imageUrl.isNullOrEmpty()){
                    continue
                }
                badgeMap[item.title!!] = item.imageUrl as String
            }
        }

        return badgeMap
    }

    /**
     * Only an explicit true anchor gives WIDE. Both false and null give NORMAL.
     */
    private fun toCardType(anchor: Boolean?): ScheduleNovelCompleteItem.ItemType {
        return if (anchor == true) ScheduleNovelCompleteItem.ItemType.WIDE else ScheduleNovelCompleteItem.ItemType.NORMAL
    }

    /**
     * A Success emits the converted list. A Failure becomes an error Single whose ApiException
     * carries the errorMessage.
     */
    private fun mapScheduleResult(it: ApiResponse<List<MainScheduleCompleteApiData>>): SingleSource<List<ScheduleNovelCompleteItem>> = when(it) {
        is ApiResponse.Success -> Single.just(convertApiDataToViewData(it.result))
        is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
    }


    /**
     * An unsuccessful HTTP response is not treated as an error here. It yields an empty list, as
     * does a successful one with a null body or null data.
     */
    private fun mapGenreResponse(response: Response<ApiResult<List<MainScheduleCompleteGenreApiData>>>): SingleSource<List<GenreViewData>> = if(response.isSuccessful){
        val genres = response.body()
        Single.just(toGenreViewData(genres?.data))
    }else{
        Single.just(toGenreViewData(null))
    }

    /**
     * Used by onErrorReturn, so request or mapping errors also end as an empty genre list instead
     * of failing the Single.
     */
    private fun genreFallback(it: Throwable): List<GenreViewData> = toGenreViewData(null)

    /**
     * Only the first data element's cardGroups are read. The output is a header, one item per card
     * across all groups, EMPTY fillers that complete the last row, and a company-info item in
     * Korea.
     */
    fun convertApiDataToViewData(data: List<MainScheduleCompleteApiData>?): List<ScheduleNovelCompleteItem>{

        val viewDataList = ArrayList<ScheduleNovelCompleteItem>()
        // Null or empty data or null cardGroups returns an empty list with no header.
        val cardGroups = data?.getOrNull(0)?.cardGroups ?: return viewDataList

        viewDataList.add(ScheduleNovelCompleteItem.ScheduleNovelCompleteHeaderData())

        // Counts the grid cells used so far; each card's spanPosition is this count modulo
        // spanCount.
        var spanIndex = 0
        for(cardGroup in cardGroups){

            cardGroup.cards?.let { cards ->
                for (card in cards) {

                    val type = toCardType(card.additional?.anchor)
                    val dto = ScheduleNovelCompleteItem.ScheduleNovelCompleteData(
                        itemId = card.key.toString(),
                        itemType = type,
                        contentId = card.content?.id ?: 0L,
                        titleImageUrl = card.content?.titleImageB,
                        anchorTitleImageUrl = card.content?.titleImageA,
                        featuredCharacterImageA = card.content?.featuredCharacterImageA,
                        featuredCharacterImageB = card.content?.featuredCharacterImageB,
                        backgroundImageUrl = card.content?.backgroundImage.image2xTo1x(),
                        spanPosition = spanIndex % spanCount,
                        description = card.content?.catchphraseThreeLines,
                        tag = card.additional?.label,
                        artistsName = card.content?.authors.convertArtistNames(),
                        isAdult = card.additional?.adult ?: false,
                        badgeMap = toBadgeMap(card.content?.badges),
                        characterMovieUrl = card.content?.featuredCharacterAnimation,
                        characterMovieFirstFrame = card.content?.featuredCharacterAnimationFirstFrame,
                        characterMovieLastFrame = card.content?.featuredCharacterAnimationLastFrame,
                        backgroundColor = card.content?.backgroundColor.stringColorToInt(),
                        cardId = card.id
                    )
                    viewDataList.add(dto)

                    // A wide card fills a whole row of spans
                    if (type == ScheduleNovelCompleteItem.ItemType.WIDE) {
                        // With spanCount 3, a wide card at spanIndex 0 adds 2 here and 1 below, so
                        // the next card starts at 3, column 0. A wide card that starts at column 1
                        // also advances exactly 3 cells, to 4.
                        spanIndex += spanCount - 1
                    }
                    spanIndex++
                }
            }
        }

        // Padding is only considered when the first group has cards; cards that appear only in
        // later groups never get filler cells.
        val cardCount = cardGroups.getOrNull(0)?.cards?.size?: 0

        if(cardCount > 0){
            // This is the number of cells left in the current row. With spanCount 3 and spanIndex
            // 7, 3 - 1 = 2, so empty_1 and empty_2 are added. When spanIndex is a multiple of
            // spanCount, spanRest equals spanCount and no filler is added.
            val spanRest = spanCount - spanIndex % spanCount

            if(spanRest != spanCount){
                for(i in 1..spanRest){
                    viewDataList.add(ScheduleNovelCompleteItem.ScheduleNovelCompleteData(itemId = "empty_${i}", itemType = ScheduleNovelCompleteItem.ItemType.EMPTY))
                }
            }
        }

        // A size above 1 means there is something besides the header, so company info is never
        // appended to a header-only list.
        if(RegionSettings.isKorea() && viewDataList.size > 1) {
            viewDataList.add(ScheduleNovelCompleteItem.ScheduleNovelCompleteCompanyInfo())
        }

        return viewDataList
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: CompleteApiExtra): Single<List<ScheduleNovelCompleteItem>> {
        // This is set before the request so that the conversion in flatMap uses this caller's
        // column count.
        spanCount = extras.spanCount
        return ApiRequestManager.checkResponse { ServiceLocator.getObj(ScheduleApi::class.java).getScheduleNovelComplete(extras.placement) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapScheduleResult(it) }
    }

    fun getMainScheduleCompleteGenre(): Single<List<GenreViewData>> {

        // Unlike getData, there is no checkResponse wrapper here; the raw Retrofit Response is
        // inspected in mapGenreResponse.
        return ServiceLocator.getObj(ScheduleApi::class.java).getScheduleWebtoonCompleteGenre("novel_finish_genre")
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapGenreResponse(it) }
            .onErrorReturn { genreFallback(it) }
    }
}
