/*
 * Declares the ticket endpoints for one content item: charged-ticket history, available tickets,
 * purchase options, making a purchase, and refunding a purchase. Purchase and refund are linked by
 * the purchaseId that getPurchasesInfo and postRefund place into the path. Most calls return a
 * Single of the raw Response inside ApiResult. The refund call returns a bare Response.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeTicketApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.HomeTicketCancelApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.HomeTicketHistoryAddApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseResponseApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.WaitForFreeHintApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface TicketApi {
    /**
     * This is cursor paging. A null cursor is omitted from the query by Retrofit, and limit sets
     * the page size.
     */
    @GET("ticket/v2/views/ticket-charged-summary")
    fun getTicketChargedInfo(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("contentId") webtoonId: String
    ): Single<Response<ApiResult<HomeTicketHistoryAddApiData>>>

    @GET("ticket/v1/views/content-home/available-tickets")
    fun getTicketInfo(@Query("contentId") webtoonId: String): Single<Response<ApiResult<HomeTicketApiData>>>

    @GET("ticket/v2/views/ticket-purchase")
    fun getTicketPurchase(@Query("contentId") webtoonId: String): Single<Response<ApiResult<TicketPurchaseApiData>>>

    /**
     * The purchase request is a free-form JsonObject, so its fields are built by the caller.
     */
    @POST("ticket/v1/purchases")
    fun postTicketPurchase(@Body jsonObject: JsonObject): Single<Response<ApiResult<TicketPurchaseResponseApiData>>>

    /**
     * Takes no parameters and returns a list of wait-for-free hint entries.
     */
    @GET("ticket/v1/views/wait-for-free-limit")
    fun selectWaitForFreeInfo(): Single<Response<ApiResult<List<WaitForFreeHintApiData>>>>

    @GET("ticket/v1/purchases/{purchaseId}")
    fun getPurchasesInfo(@Path("purchaseId") purchaseId: String): Single<Response<ApiResult<HomeTicketCancelApiData>>>

    /**
     * The Void body means no response content is decoded, so the result shows only through the
     * HTTP status.
     */
    @POST("ticket/v1/purchases/{purchaseId}/refund")
    fun postRefund(@Path("purchaseId") purchaseId: String): Single<Response<Void>>

    /**
     * episodeId is a Long path value, and each list element is the nested ViewerTicketApiData
     * type.
     */
    @GET("ticket/v4/episodes/{episodeId}/ticket-list")
    fun selectViewerTicket(@Path("episodeId") episodeId: Long): Single<Response<ApiResult<List<ViewerEpisodePassApiData.ViewerTicketApiData>>>>
}
