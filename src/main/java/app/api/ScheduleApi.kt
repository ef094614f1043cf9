/*
 * Retrofit interface for schedule pages. It covers new and weekday pages for novels and general
 * webtoons, completed lists chosen by a placement value, and compact completed-genre sections
 * chosen by a tag. Each call returns an RxJava Single of the Response around ApiResult.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleCompleteApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleCompleteGenreApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleNewApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

/**
 * 时间表
 */
@KWHost(type = ServerType.API_SERVER)
interface ScheduleApi {

    /**
     * Novel new-release page; general-new below returns the same MainScheduleNewApiData type.
     */
    @GET("section/v1/pages/novel-new")
    fun getScheduleNovelNew(): Single<Response<ApiResult<MainScheduleNewApiData>>>

    /**
     * Weekday page for novels, typed as MainScheduleApiData like the general weekday page.
     */
    @GET("section/v1/pages/novel-weekdays")
    fun getScheduleNovelWeek(): Single<Response<ApiResult<MainScheduleApiData>>>

    /**
     * Declared the same as getScheduleWebtoonComplete: both call section/v1/sections and differ
     * only in the placement value the caller passes.
     */
    @GET("section/v1/sections")
    fun getScheduleNovelComplete(
        @Query("placement") placement: String
    ): Single<Response<ApiResult<List<MainScheduleCompleteApiData>>>>

    @GET("section/v1/pages/general-new")
    fun getScheduleWebtoonNew(): Single<Response<ApiResult<MainScheduleNewApiData>>>

    @GET("section/v1/pages/general-weekdays")
    fun getScheduleWebtoonWeek(): Single<Response<ApiResult<MainScheduleApiData>>>

    @GET("section/v1/sections")
    fun getScheduleWebtoonComplete(
        @Query("placement") placement: String
    ): Single<Response<ApiResult<List<MainScheduleCompleteApiData>>>>

    /**
     * tag picks the genre, and compact-sections returns MainScheduleCompleteGenreApiData rather
     * than the full section type.
     */
    @GET("section/v1/compact-sections")
    fun getScheduleWebtoonCompleteGenre(
        @Query("tag") tag: String
    ): Single<Response<ApiResult<List<MainScheduleCompleteGenreApiData>>>>

}
