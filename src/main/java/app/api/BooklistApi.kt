/*
 * Declares two paged GET endpoints on the API_SERVER host for book lists: the full list, and the
 * detail page of one list. Both take pageNum and pageSize as query parameters and return an RxJava
 * Single of the raw Retrofit Response.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistApiData
import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistDetailApiData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * getBooklistDetail sends its booklistId argument under the query name collectionRuleId, so the
 * Kotlin name and the wire name differ.
 */
@KWHost(type = ServerType.API_SERVER)
interface BooklistApi {

    /**
     * path: /booklist/all
     * method: GET
     * description: 获取全部书单
     */
    @GET("section/v1/section/booklist/all")
    fun getBooklist(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int
    ): Single<Response<ApiResult<List<BooklistApiData>>>>

    /**
     * path: /booklist/detail
     * method: GET
     * description: 获取书单详情页
     */
    @GET("section/v1/section/booklist/detail")
    fun getBooklistDetail(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("collectionRuleId") booklistId: String
    ): Single<Response<ApiResult<BooklistDetailApiData>>>
}
