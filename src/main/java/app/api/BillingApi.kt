/*
 * Declares the Retrofit endpoints for billing on the API_SERVER host type: a payment intro screen,
 * account balances and details, a paged payment history, payment items, the gplay request and
 * complete calls, and cash-receipt lookups and edits. Each method returns an RxJava Single of a
 * Retrofit Response. A non-2xx HTTP status therefore arrives as a normal emission that callers
 * must check, and only transport or parsing failures reach onError. request and complete are
 * separate POSTs with their own typed bodies, and nothing here links or orders them.
 * firstPayComplete posts a raw JsonObject to a ticket path and returns the same IsFirstPayUser
 * type as ViewerApi.isFirstPayUser.
 */
package app.api

import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.billing.BalancesApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.BalancesDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.CashReceiptApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.CompleteApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.RequestApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix.MelroTecApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.IsFirstPayUser
import com.obnevik.kakaowebtoon.serverapi.request.BillingCompleteBody
import com.obnevik.kakaowebtoon.serverapi.request.BillingRequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Retrofit builds the implementation from these annotations. None of the path strings starts with
 * a slash, so each one is resolved relative to the Retrofit base URL and keeps any path that URL
 * already has.
 */
@KWHost(type = ServerType.API_SERVER)
interface BillingApi {

    /**
     * All three path segments are required, and Retrofit URL-encodes each one; langCode goes in
     * the query string.
     */
    @GET("billing/v1/payments/intro/{siteCode}/{userId}/{viewType}")
    fun getIntro(
            @Path("siteCode") siteCode: String,
            @Path("userId") userId: String,
            @Path("viewType") viewType: String,
            @Query("langCode") language: String
    ): Single<Response<ApiResult<IntroApiData>>>

    @GET("billing/v1/accounts/balances/{siteCode}/{userId}")
    fun getBalances(
            @Path("siteCode") siteCode: String,
            @Path("userId") userId: String
    ): Single<Response<ApiResult<BalancesApiData>>>

    @GET("billing/v1/accounts/details/{siteCode}/{userId}")
    fun getDetails(
            @Path("siteCode") siteCode: String,
            @Path("userId") userId: String
    ): Single<Response<ApiResult<BalancesDetailApiData>>>

    /**
     * month, pageNo and pageSize are sent as plain integers with no range check here, so a zero or
     * negative value goes to the server unchanged.
     */
    @GET("billing/v1/accounts/payments/{siteCode}/{userId}")
    fun getPayments(
            @Path("siteCode") siteCode: String,
            @Path("userId") userId: String,
            @Query("month") month: Int,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int
    ): Single<Response<ApiResult<MelroTecApiData>>>

    /**
     * path: /billing/v1/payments/items/{payItemId}
     * method: GET
     * description: 获取支付项目信息（获取多种支付渠道的商品ID）
     */
    @GET("billing/v1/payments/items/{payItemId}")
    fun getItems(
            @Path("payItemId") payItemId: String
    ): Single<Response<ApiResult<String>>>

    /**
     * path: /billing/v1/payments/gplay/request
     * method: POST
     * description: 请求google支付
     */
    @POST("billing/v1/payments/gplay/request")
    fun request(
            @Body body: BillingRequestBody
    ): Single<Response<ApiResult<RequestApiData>>>

    /**
     * path: /billing/v1/payments/gplay/complete
     * method: POST
     * description: google支付完成
     */
    @POST("billing/v1/payments/gplay/complete")
    fun complete(
            @Body body: BillingCompleteBody
    ): Single<Response<ApiResult<CompleteApiData>>>

    /**
     * path: /billing/v1/cash-receipt/info
     * method: GET
     * description: 获取现金收据信息
     */
    @GET("billing/v1/cash-receipt/info")
    fun getCashReceiptInfo(
            @Query("user_id") userId: String
    ): Single<Response<ApiResult<CashReceiptApiData>>>

    /**
     * Unlike the path-based account calls, the cash-receipt lookups send user_id and credit_id as
     * snake_case query parameters.
     */
    @GET("billing/v1/cash-receipt/issue-info")
    fun getCashReceiptIssueInfo(
            @Query("user_id") userId: String,
            @Query("credit_id") creditId: Long
    ): Single<Response<ApiResult<CashReceiptApiData>>>

    /**
     * Delete is a POST rather than a DELETE. Both it and updateCashReceipt take a raw JsonObject,
     * so the caller supplies the field names and nothing checks them at compile time.
     */
    @POST("billing/v1/cash-receipt/delete")
    fun deleteCashReceipt(
            @Body body: JsonObject
    ): Single<Response<ApiResult<CashReceiptApiData>>>

    @PATCH("billing/v1/cash-receipt/update")
    fun updateCashReceipt(
            @Body body: JsonObject
    ): Single<Response<ApiResult<CashReceiptApiData>>>

    /**
     * 支付完成接口
     * */
    @POST("ticket/v1/views/free-limit/create-order")
    fun firstPayComplete(@Body body: JsonObject):Single<Response<ApiResult<IsFirstPayUser>>>
}
