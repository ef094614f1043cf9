/*
 * Fetches a page of timer news items and deletes push entries through NewsApi, turning raw
 * responses into view data. getData and deletePush each wrap the API call in
 * ApiRequestManager.checkResponse, move downstream work to the computation scheduler, then flatMap
 * into a private mapper. Each mapper turns Success into view data and Failure into an ApiException
 * error. convertApiDataToViewData builds one list entry per item, and every entry in a page gets
 * the same cursor and has-next flag.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.gidamoo

import app.api.NewsApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.DateUtils
import app.datetime.toRemainTime2
import app.news.GidamooNewsApiExtra
import app.news.GidamooNewsDeleteViewData
import app.news.GidamooNewsViewData
import app.util.AppContextHolder
import app.util.AppUtils
import com.google.gson.JsonArray
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.news.GidamooNewsApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.GidamooNewsDeleteApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single
class GidamooNewsRemoteDataSource: DataRepository<GidamooNewsViewData, GidamooNewsApiData, GidamooNewsApiExtra>{
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: GidamooNewsApiExtra
    ): Single<List<GidamooNewsViewData>> {
        // Only offset paging is accepted; any other PagingKey throws IllegalArgumentException
        // right here, before any Single is created.
        val key = dataLoadType as? PagingKey.Offset ?: throw IllegalArgumentException("use DataLoadType.TypeCursor")
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(NewsApi::class.java).getGidamooNewsList(key.page, key.pageSize)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::mapListResponse)
    }

    fun deletePush(contentIds: List<Long>): Single<GidamooNewsDeleteViewData> {
        return ApiRequestManager.checkResponse {
            // The ids are copied into a Gson JsonArray in input order, so an empty list sends an
            // empty array.
            val intArray = JsonArray()
            contentIds.forEach(intArray::add)
            ServiceLocator.getObj(NewsApi::class.java).deletePush(intArray)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::mapDeleteResponse)
    }

    /**
     * Success becomes the converted list, along with the response's pagination metadata. Failure
     * becomes an error Single carrying the server message, so subscribers receive it in onError
     * rather than as data.
     */
    private fun mapListResponse(it: ApiResponse<List<GidamooNewsApiData>>): Single<List<GidamooNewsViewData>> {
        return when (it) {
            is ApiResponse.Success -> {
                Single.just(convertApiDataToViewData(it.result, it.meta?.pagination))
            }

            is ApiResponse.Failure -> {
                Single.error(ApiException(it.errorMessage))
            }
        }
    }

    /**
     * A null data list yields an empty list. An item with no content gets id 0, an empty title and
     * an empty thumbnail URL, so entries are not dropped.
     */
    fun convertApiDataToViewData(
        data: List<GidamooNewsApiData>?,
        pagination: ApiResult.Pagination?
    ): List<GidamooNewsViewData> {
        val list = mutableListOf<GidamooNewsViewData>()

        if (data != null) {
            data.forEachIndexed { _, item ->
// nextCursor 설정
                val nextCursor = pagination?.cursor
                val hasNext = pagination != null && !pagination.last
                // isSelect always starts false. isFree passes the recharge time and
                // AppUtils.serviceTime, both parsed by DateUtils.getDateFromServerString, to
                // DateUtils.isPastDay.
                list.add(
                    GidamooNewsListNormalViewData(
                        id = item.content?.id ?: 0L,
                        title = item.content?.title ?: "",
                        date = item.rechargesDateTime?.toRemainTime2(AppContextHolder.context),
                        isSelect = false,
                        isFree = DateUtils.isPastDay(DateUtils.getDateFromServerString(item.rechargesDateTime), DateUtils.getDateFromServerString(
                            AppUtils.serviceTime)),
                        thumbnailUrl = item.content?.featuredCharacterImageA ?: "",
                        interval = item.interval,
                        rechargesDateTime = item.rechargesDateTime,
                        backgroundImage = item.timerViewDetail?.backgroundImage,
                        backgroundColor = item.timerViewDetail?.backgroundColor,
                        cursor = nextCursor,
                        hasNext = hasNext,
                        contentStatus = ComicStatus.getComicStatus(item.timerViewDetail?.contentStatus),
                        schemeUrl = item.timerViewDetail?.schemeUrl,
                        lastLookEpisode = item.timerViewDetail?.lastLookEpisode,
                        newestWaitForFree = item.timerViewDetail?.newestWaitForFree,
                        isReadEndWaitForFree = item.timerViewDetail?.isReadEndWaitForFree?: false,
                        weekdays = item.timerViewDetail?.serialWeekdays,
                        updateHour = item.timerViewDetail?.updateHour?:""
                    )
                )
            }
        }
        return list
    }

    /**
     * Uses the same Success/Failure split as the list mapper, wrapping a failure message in
     * ApiException.
     */
    private fun mapDeleteResponse(it: ApiResponse<GidamooNewsDeleteApiData>): Single<GidamooNewsDeleteViewData> {
        return when (it) {
            is ApiResponse.Success -> {
                Single.just(toDeleteViewData(it.result))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(it.errorMessage))
            }
        }
    }

    /**
     * A null result still yields view data, with an empty code and an empty msg.
     */
    private fun toDeleteViewData(deleteData: GidamooNewsDeleteApiData?): GidamooNewsDeleteViewData = GidamooNewsDeleteViewData(code = deleteData?.code ?: "", msg = deleteData?.errorMsg ?: "")
}
