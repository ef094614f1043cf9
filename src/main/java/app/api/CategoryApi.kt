/*
 * Retrofit interface that loads paged genre lists from two section endpoints, each returning an
 * RxJava Single that emits the HTTP Response wrapping an ApiResult of MainCategoryApiData.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.category.MainCategoryApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

/**
 * 分类数据
 */
@KWHost(type = ServerType.API_SERVER)
interface CategoryApi {

    /**
     * Same four query parameters as getCategoryList, but against the superWaitForFreeGenre
     * section; the argument named offset is sent as pageNum and limit as pageSize.
     */
    @GET("section/v1/sections/superWaitForFreeGenre")
    fun getWaitForFreeCategoryList(
        @Query("genreCode") category: String,
        @Query("order") order: String,
        @Query("pageNum") offset: Int,
        @Query("pageSize") limit: Int
    ): Single<Response<ApiResult<MainCategoryApiData>>>

    /**
     * category is sent as genreCode, and order is passed through unchanged as a query string.
     */
    @GET("section/v1/sections/genre")
    fun getCategoryList(
        @Query("genreCode") category: String,
        @Query("order") order: String,
        @Query("pageNum") offset: Int,
        @Query("pageSize") limit: Int
    ): Single<Response<ApiResult<MainCategoryApiData>>>
}
