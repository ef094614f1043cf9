/*
 * Declares Retrofit endpoints that fetch advertisement data for gift, billing and purchase
 * placements. Each call returns an RxJava Single of the raw Response, so HTTP error statuses
 * arrive as emitted values, not as errors.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.section.AdGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.section.AdvertisementApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface AdvertisementApi {

    @GET("section/v1/view/advertisements/gift")
    fun getAdGift(): Single<Response<ApiResult<AdGiftApiData>>>

    @GET("section/v1/view/advertisements/billing")
    fun getAdBilling(): Single<Response<ApiResult<AdvertisementApiData>>>

    /**
     * There is no fixed path here: Retrofit resolves the given url against the base URL, or uses
     * it as-is when it is absolute.
     */
    @GET
    fun mockAdBilling(@Url url: String): Single<Response<ApiResult<AdvertisementApiData>>>

    /**
     * The contentId is sent as a query parameter, which selects the banner for one piece of
     * content.
     */
    @GET("section/v1/view/advertisements/purchase")
    fun getViewerBanner(@Query("contentId") contentId: String): Single<Response<ApiResult<AdvertisementApiData>>>
}
