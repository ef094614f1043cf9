/*
 * Fetches the completed-webtoon schedule and its genre tabs from ScheduleApi and turns the
 * responses into view data. getData copies the caller's column count into spanCount, runs the
 * request, switches to the computation scheduler and passes the response to mapResultToViewData.
 * That method calls convertApiDataToViewData, which builds a header, grid cards with span
 * positions, filler cells and an optional company-info row. The genre request takes a separate
 * path that falls back to an empty list.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import app.api.ScheduleApi
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData.ItemType
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteCompanyInfo
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteHeaderData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.convertArtistNames
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleCompleteApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleCompleteGenreApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import network.error.ApiException
import app.util.stringColorToInt
import app.api.extra.CompleteApiExtra
import io.reactivex.Single
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import retrofit2.Response

class ScheduleWebtoonRemoteDataSource : DataRepository<ScheduleWebtoonCompleteViewData, MainScheduleCompleteApiData, CompleteApiExtra> {

    /**
     * Grid column count shared between getData, which overwrites it from the extras, and
     * convertApiDataToViewData, which uses it for spanPosition and filler math; a direct
     * conversion call before any getData uses 3.
     */
    var spanCount = 3

    /**
     * A null receiver yields an empty list; the API label becomes title and the other fields copy
     * across unchanged.
     */
    private fun List<MainScheduleCompleteGenreApiData>?.toGenreViewDataList(): List<MainScheduleWebtoonCompleteGenreViewData> {
        val ret = mutableListOf<MainScheduleWebtoonCompleteGenreViewData>()

        this?.apply {
            this.forEach {
                ret.add(
                    MainScheduleWebtoonCompleteGenreViewData(
                        id = it.id,
                        title = it.label,
                        module = it.module,
                        placement = it.placement,
                        tag = it.tag
                    )
                )
            }
        }

        return ret
    }

    private fun List<Badge>?.toBadgeMap(): HashMap<String, String>  {
        val ret: HashMap<String, String> = hashMapOf()
        // Badges lacking a title or an image URL are skipped; when two badges share a title, the
        // later one replaces the earlier.
        this?.forEach { badge ->
            //뱃지 타이틀/이미지 둘중 하나 비어 있어서는 안됨
            if (!badge.title.isNullOrEmpty() && !badge.imageUrl.isNullOrEmpty()) {
                ret[badge.title!!] = badge.imageUrl as String
            }
        }
        return ret
    }

    /**
     * Only an explicit true gives WIDE; false and null both give NORMAL.
     */
    private fun Boolean?.toCardViewType(): ItemType {
        return if (this == true) ItemType.WIDE else ItemType.NORMAL
    }

    /**
     * A Failure becomes a Single error carrying the API's error message, so subscribers get
     * onError rather than an empty list.
     */
    private fun mapResultToViewData(result: ApiResponse<List<MainScheduleCompleteApiData>>): Single<List<ScheduleWebtoonCompleteViewData>> {
        return when (result) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(result.result))
            is ApiResponse.Failure -> Single.error(ApiException(result.errorMessage))
        }
    }

    /**
     * An unsuccessful HTTP response or a missing body yields an empty list instead of an error.
     */
    private fun mapResponseToGenreList(result: Response<ApiResult<List<MainScheduleCompleteGenreApiData>>>): Single<List<MainScheduleWebtoonCompleteGenreViewData>> {
        return if (result.isSuccessful) Single.just(result.body()?.data.toGenreViewDataList()) else Single.just(null.toGenreViewDataList())
    }

    /**
     * Used by onErrorReturn; the exception is ignored and an empty list is returned, so the genre
     * stream ends with no genres.
     */
    private fun fallbackGenreList(ex: Throwable): List<MainScheduleWebtoonCompleteGenreViewData> {
        return null.toGenreViewDataList()
    }

    fun convertApiDataToViewData(result: List<MainScheduleCompleteApiData>?): List<ScheduleWebtoonCompleteViewData> {
        //api mapping
        var idx = 0
        return mutableListOf<ScheduleWebtoonCompleteViewData>().apply {
            // Only the first element's card groups are read; a null or empty result, or null card
            // groups, returns an empty list with no header, filler or company row.
            val groups = result?.getOrNull(0)?.cardGroups ?: return this
            //header
            add(ScheduleWebtoonCompleteHeaderData())
            //card
            groups.forEach { cardGroup ->
                cardGroup.cards?.forEach { apiCard ->
                    //카드는 view 데이터도 같이 있다고 보면 됨.
                    val additional = apiCard.additional
                    val apiCardContent = apiCard.content
                    val anchorType = additional?.anchor.toCardViewType()
                    add(
                        ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData(
                            // recyclerview key
                            itemId = apiCard.key.toString(), // Stable Key 값 지정
                            // 기본 아이템 정보
                            itemType = anchorType,
                            /////////////////////////////////////////
                            // 실제 데이터 - 카드가 가진 리소스.
                            contentId = apiCardContent?.id ?: 0,
                            titleImageUrl = apiCardContent?.titleImageB,
                            anchorTitleImageUrl = apiCardContent?.titleImageA,
                            featuredCharacterImageA = apiCardContent?.featuredCharacterImageA,
                            featuredCharacterImageB = apiCardContent?.featuredCharacterImageB,
                            backgroundImageUrl = apiCardContent?.backgroundImage,
                            spanPosition = idx % spanCount,
                            description = apiCardContent?.catchphraseThreeLines,
                            tag = additional?.label,
                            artistsName = apiCardContent?.authors.convertArtistNames(),
                            isAdult = additional?.adult ?: false,
                            badgeMap = apiCardContent?.badges.toBadgeMap(),
                            characterMovieUrl = apiCardContent?.featuredCharacterAnimation,
                            characterMovieFirstFrame = apiCardContent?.featuredCharacterAnimationFirstFrame,
                            characterMovieLastFrame = apiCardContent?.featuredCharacterAnimationLastFrame,
                            backgroundColor = apiCardContent?.backgroundColor.stringColorToInt(),
                            cardId = apiCard.id,
                            title = apiCardContent?.title,
                            brand = apiCardContent?.brand.toBrandDataList(),
                            isSuperWaitForFree = apiCardContent?.superWaitForFree ?: false
                        )
                    )

                    //anchorType이 위젼 타입으로 오면 span 1만큼 제외된다 index 역시 증가한다
                    if (anchorType == ItemType.WIDE) {
                        // A wide card fills a whole row, so idx jumps by spanCount - 1 before the
                        // shared increment below. With spanCount 3, a wide card at idx 0 gets
                        // spanPosition 0 and leaves idx at 3; a normal card after it gets
                        // spanPosition 0 and leaves idx at 4.
                        idx += spanCount - 1
                    }
                    idx++  // 나 자신 Span 1만큼 증가.

                }

            }
            // HACK :: 빈 공간 채움 카드를 1부터 넣어서 이후에 id를 생성..
            val cardExist = groups.getOrNull(0)?.cards?.size ?: 0
            // Filler depends on the first group's card count only, even though idx counts cards
            // from every group.
            if (cardExist > 0) {
                // Cells needed to complete the last row; with spanCount 3 and idx 4 this is 2, so
                // empty_1 and empty_2 are added.
                val remain = spanCount - (idx % spanCount)
                // remain equals spanCount when the last row is already full, and then no filler is
                // added.
                if (remain != spanCount && remain >= 1) {
                    (1..remain).forEach {
                        add(ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData(itemId = "empty_$it", itemType = ItemType.EMPTY))
                    }
                }
            }
            // Company info
            if (RegionSettings.isKorea() && this.size > 1) {
                // Added only in the Korea region and only when something beyond the header exists,
                // since the header is always the first item at this point.
                add(ScheduleWebtoonCompleteCompanyInfo())
            }
        }
    }

    /**
     * Requests genres for the fixed placement channel_finish_genre; fallbackGenreList turns errors
     * from the request or the mapping into an empty list.
     */
    fun getMainScheduleCompleteGenre(): Single<List<MainScheduleWebtoonCompleteGenreViewData>> {
        return ServiceLocator.getObj(ScheduleApi::class.java)
            .getScheduleWebtoonCompleteGenre("channel_finish_genre")
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(this::mapResponseToGenreList)
            .onErrorReturn(this::fallbackGenreList)
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: CompleteApiExtra
    ): Single<List<ScheduleWebtoonCompleteViewData>> {
        // Set before the request so the later conversion lays out cards for the caller's column
        // count.
        spanCount = extras.spanCount

        // After observeOn, mapResultToViewData and the conversion run on the computation
        // scheduler.
        return ApiRequestManager
            .checkResponse {
                ServiceLocator.getObj(ScheduleApi::class.java)
                    .getScheduleWebtoonComplete(extras.placement)
            }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(this::mapResultToViewData)
    }
}
