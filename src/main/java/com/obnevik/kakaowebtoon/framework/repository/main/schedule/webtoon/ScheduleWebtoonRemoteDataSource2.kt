/*
 * Fetches the new webtoon schedule from ScheduleApi and flattens it into ScheduleWebtoonNewData
 * items. getData wraps the API call with ApiRequestManager.checkResponse and switches to the
 * computation scheduler. toViewDataResult then turns a success into converted items and a failure
 * into an ApiException error. convertApiDataToViewData walks sections, card groups and cards in
 * order and emits one item per card, using toBadgeMap for each card's badges. The repoKey,
 * dataLoadType and page arguments are unused, so each call loads the same full schedule.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import android.graphics.Color
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import app.api.ScheduleApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.image2xTo1x
import app.util.stringColorToInt
import network.error.ApiException
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.convertArtistNames
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleNewApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
class ScheduleWebtoonRemoteDataSource2 : DataSource<ScheduleWebtoonItem, Int> {

    private fun ApiResponse<*>.toViewDataResult(): Single<List<ScheduleWebtoonItem>> {
        // A Success result is cast to MainScheduleNewApiData and converted before Single.just
        // wraps it. A Failure becomes an error carrying the server's errorMessage.
        return when (this) {
            is ApiResponse.Success<*> -> {
                Single.just(convertApiDataToViewData(this.result as MainScheduleNewApiData))
            }
            is ApiResponse.Failure<*> -> {
                Single.error(ApiException(this.errorMessage))
            }
        }
    }

    /** Maps badge titles to their image URLs, skipping badges that lack either. */
    private fun List<Badge>?.toBadgeMap(): HashMap<String, String> {
        val badges = HashMap<String, String>()
        // A null list yields an empty map rather than null.
        this?.forEach {
            val title = it.title
            val imageUrl = it.imageUrl
            if (!title.isNullOrEmpty() && !imageUrl.isNullOrEmpty()) {
                // A later badge with the same title overwrites the earlier URL; for example, two
                // badges titled "up" keep the second one's image.
                badges[title] = imageUrl
            }
        }
        return badges
    }

    /**
     * Returns an empty list when data is null or has no sections, groups or cards. Item order
     * follows section, then group, then card.
     */
    fun convertApiDataToViewData(data: MainScheduleNewApiData?): List<ScheduleWebtoonItem> {
        val dataList = mutableListOf<ScheduleWebtoonItem>()
        data?.sections?.forEach { section ->
            section.cardGroups?.forEach { group ->
                group.cards?.forEach { card ->
                    val key = card.key.toString()
                    // A card without content gets id 0 and null or false in every content-derived
                    // field.
                    val id = card.content?.id ?: 0L
                    val titleA = card.content?.titleImageA
                    val characterA = card.content?.featuredCharacterImageA
                    val characterB= card.content?.featuredCharacterImageB
                    val background = card.content?.backgroundImage.image2xTo1x()
                    // cellIndex is 0 for every item built here.
                    val cellIndex = 0
                    val caption = card.content?.catchphraseThreeLines
                    val label = card.additional?.label
                    val author = card.content?.authors.convertArtistNames()
                    // The adult, subscribed and super-wait-free flags default to false when the
                    // server omits them.
                    val isAdult = card.additional?.adult ?: false
                    val badge = card.content?.badges.toBadgeMap()
                    val characterAnimation = card.content?.featuredCharacterAnimation
                    val firstFrameImage = card.content?.featuredCharacterAnimationFirstFrame
                    val lastFrameImage = card.content?.featuredCharacterAnimationLastFrame
                    val backgroundColor = card.content?.backgroundColor.stringColorToInt()
                    val cardId = card.id
                    val title = card.content?.title
                    // #ff3042 is passed to stringColorToInt together with the server's label
                    // color.
                    val labelBackgroundColor = card.additional?.labelBackgroundColor.stringColorToInt(
                        Color.parseColor("#ff3042")
                    )
                    val brandDataList = card.content?.brand.toBrandDataList()
                    val isSubscribed = card.content?.isSubscribed ?: false
                    val isSuperWaitFree = card.content?.superWaitForFree ?: false

                    // Arguments are positional, so their order must match the
                    // ScheduleWebtoonNewData constructor. Swapping two String? values here would
                    // still compile.
                    dataList.add(
                        ScheduleWebtoonItem.ScheduleWebtoonNewData(
                            key,
                            id,
                            titleA,
                            characterA,
                            characterB,
                            background,
                            cellIndex,
                            caption,
                            label,
                            author,
                            isAdult,
                            badge,
                            characterAnimation,
                            firstFrameImage,
                            lastFrameImage,
                            backgroundColor,
                            cardId,
                            title,
                            labelBackgroundColor,
                            brandDataList,
                            isSubscribed,
                            isSuperWaitFree,
                        )
                    )
                }
            }
        }

        return dataList
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, page: Int): Single<List<ScheduleWebtoonItem>> {
        // The ScheduleApi instance comes from ServiceLocator, and checkResponse wraps its call so
        // that an ApiResponse reaches toViewDataResult.
        val response = ApiRequestManager.checkResponse {
            ServiceLocator.getObj(ScheduleApi::class.java).getScheduleWebtoonNew() }

        // observeOn runs the card conversion on the computation scheduler rather than on the
        // thread that delivered the response.
        return response.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { it.toViewDataResult() }
    }
}
