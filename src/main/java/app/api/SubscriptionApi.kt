/*
 * Declares Retrofit calls for the user's followed titles: checking whether one is followed,
 * following one or several, unfollowing, listing them for display or editing, and updating their
 * notification, follow status and up-status. Most writes take an OkHttp RequestBody that the
 * caller builds with its own content type. The two PUT calls take a SubscribeEditBody, which the
 * converter serializes.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.mypage.CheckSubscriptionApiData
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyKeepApiData
import com.obnevik.kakaowebtoon.serverapi.request.SubscribeEditBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Single

@KWHost(ServerType.API_SERVER)
interface SubscriptionApi {

    /**
     * 作品是否已追蹤
     */
    @GET("popularity/v1/check-subscription")
    fun checkSubscription(@Query("contentId") contentId: Long): Single<Response<ApiResult<CheckSubscriptionApiData>>>

    /**
     * 刪除作品的追蹤資料 (請使用V2)
     */
    @Deprecated(message = "deprecated, please use v2")
    @HTTP(method = "DELETE", path = "popularity/v1/subscriptions/unsubscribe", hasBody = true)
    fun deleteMyKeep(@Body body: RequestBody): Single<Response<Void>>

    /**
     * 刪除作品的追蹤資料 (V2)
     */
    @HTTP(method = "DELETE", path = "popularity/v2/subscriptions/unsubscribe", hasBody = true)
    fun deleteMyKeepV2(@Body body: RequestBody): Single<Response<Void>>

    /**
     * 收藏作品列表 (V3)
     */
    @GET("popularity/v3/subscriptions")
    fun getMyKeepList(
        @Query("followStatus") followStatus: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String
        ): Single<Response<ApiResult<MyKeepApiData>>>

    /**
     * 收藏作品列表（編輯用）
     */
    @GET("popularity/v1/subscriptions-edit")
    fun getSubscribeList(
        @Query("followStatus") followStatus: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String
        ): Single<Response<ApiResult<MyKeepApiData>>>

    /**
     * 更新作品通知設定
     */
    @POST("popularity/v1/subscriptions/update-notification")
    fun updateKeepNotification(@Body body: RequestBody): Single<Response<ApiResult<MyKeepApiData.ContentData>>>

    /**
     * 追蹤作品
     */
    @POST("popularity/v1/subscriptions")
    fun postMyKeep(@Body body: RequestBody): Single<Response<ApiResult<CheckSubscriptionApiData>>>

    /**
     * 追蹤多個作品
     */
    @POST("popularity/v1/subscriptionsList")
    fun postMyKeeps(@Body body: RequestBody): Single<Response<ApiResult<CheckSubscriptionApiData>>>

    /**
     * 更新作品狀態（在看，完結）
     */
    @PUT("popularity/v1/subscriptions/follow-status")
    fun updateFollowStatus(@Body body: SubscribeEditBody): Single<Response<Void>>

    /**
     * 更新作品的up-status狀態
     */
    @PUT("popularity/v1/subscriptions/up-status")
    fun updateUpStatus(@Body body: SubscribeEditBody): Single<Response<Void>>
}
