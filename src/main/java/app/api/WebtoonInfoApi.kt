/*
 * Declares Retrofit calls for a title's home page: title details from two paths, profile
 * statistics, wait-for-free state, buying a wait speed-up, and the page's advertisements. Each
 * returns an RxJava Single of the raw Response, with the payload wrapped in ApiResult.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.BuyWaitSpeedApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeAdvertisementApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeInfoApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWaitSpeedApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * getWebtoonInfo and loadContentInfo return the same HomeWebtoonApiData type but differ by the
 * reading path segment. buyWaitSpeed is a POST that carries contentId only as a query parameter
 * and sends no body. getAdvertisement sends its webtoonId argument as the contentId query
 * parameter.
 */
@KWHost(ServerType.API_SERVER)
interface WebtoonInfoApi {

    /**
     * 詳情頁API
     */
    @GET("decorator/v1/decorator/contents/{webtoonId}")
    fun getWebtoonInfo(
        @Path("webtoonId") webtoonId: String
    ): Single<Response<ApiResult<HomeWebtoonApiData>>>

    /**
     * 取得webtoon統計數據
     */
    @GET("decorator/v1/decorator/contents/{webtoonId}/profile")
    fun getWebtoonInfoProfile(
        @Path("webtoonId") webtoonId: String,
    ): Single<Response<ApiResult<HomeInfoApiData>>>

    /**
     * 詳情頁API
     */
    @GET("decorator/v1/decorator/contents/reading/{webtoonId}")
    fun loadContentInfo(
        @Path("webtoonId") webtoonId: String
    ): Single<Response<ApiResult<HomeWebtoonApiData>>>

    /**
     * 等待免費API
     */
    @GET("ticket/v1/views/search-rental/{contentId}")
    fun selectContentWaitSpeedInfo(
        @Path("contentId") contentId: String,
        ): Single<Response<ApiResult<HomeWaitSpeedApiData>>>

    /**
     * 加速付款API
     */
    @POST("ticket/v1/purchases/wait-for-free-speed")
    fun buyWaitSpeed(
        @Query("contentId") contentId: String,
        ): Single<Response<ApiResult<BuyWaitSpeedApiData>>>

    /**
     * 取得廣告資訊
     */
    @GET("section/v1/view/advertisements/content-home")
    fun getAdvertisement(
        @Query("contentId") webtoonId: String,
        ): Single<Response<ApiResult<HomeAdvertisementApiData>>>
}
