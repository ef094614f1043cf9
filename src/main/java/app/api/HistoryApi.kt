/*
 * Declares Retrofit calls that page through the user's ticket and cash history: the ticket page
 * detail for a given user, charged tickets, used tickets optionally narrowed to one content, and
 * cash spent.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix.TorteNixUsedApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.MyTicketHistoryApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryAddApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryUsedApiData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Every call pages with limit and offset query parameters. getMyTicketHistory takes its offset
 * through the argument named page, and leaving contentId null in getTicketUsedList drops that
 * parameter, so the request carries no content filter.
 */
@KWHost(ServerType.API_SERVER)
interface HistoryApi {

    /**
     * 取得等免記錄
     */
    @GET("ticket/v1/views/ticket-page-detail")
    fun getMyTicketHistory(
        @Query("userId") userId: String,
        @Query("offset") page: Int, @Query("limit") limit: Int,
    ): Single<Response<ApiResult<List<MyTicketHistoryApiData>>>>

    /**
     * 取得充值記錄(天降禮券)
     */
    @GET("history/v1/ticket-charged")
    fun getTicketAddList(
        @Query("limit") limit: Int, @Query("offset") offset: Int,
    ): Single<Response<ApiResult<List<TicketHistoryAddApiData>>>>

    /**
     * 取得使用記錄(單話)
     */
    @GET("history/v1/ticket-used")
    fun getTicketUsedList(
        @Query("limit") limit: Int, @Query("offset") offset: Int,
        @Query("contentId") contentId: String? = null,
    ): Single<Response<ApiResult<List<TicketHistoryUsedApiData>>>>

    /**
     * 取得使用記錄(Cash)
     */
    @GET("history/v1/cash-used")
    fun getCashUsed(
        @Query("limit") limit: Int, @Query("offset") offset: Int,
    ): Single<Response<ApiResult<List<TorteNixUsedApiData>>>>
}
