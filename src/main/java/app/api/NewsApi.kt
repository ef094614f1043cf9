/*
 * Declares the Retrofit endpoints behind the news, notification, comment-activity and
 * notification-preference screens. Every method returns a Single of the raw Response, usually with
 * an ApiResult envelope, so non-2xx statuses must be checked by the caller. Some paths start with
 * a slash and others do not. Retrofit resolves a leading-slash path against the host root and
 * drops any path segments of the base URL. A relative path is appended to the base URL instead.
 * Paging differs by endpoint: some use offset and limit, some use a cursor, and some take a
 * caller-built query map.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.home.more.HomeContentNoticeApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.setting.NotificationPreferenceApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.GidamooMyKeepApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.GidamooNewsApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.GidamooNewsDeleteApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyCommentHistoryListApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsHasReplyApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsReplyApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsSystemNoticeApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentRedDot
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentReplyAndLikeCountApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsLastReadTimeApiData
import com.obnevik.kakaowebtoon.serverapi.request.NewsBatchReadBody
import com.obnevik.kakaowebtoon.serverapi.request.NewsReadBody
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface NewsApi {
    /**
     * This is offset/limit paging: offset is the start index and limit is the page size.
     */
    @GET("ticket/v1/views/wait-for-free-timers")
    fun getGidamooNewsList(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<Response<ApiResult<List<GidamooNewsApiData>>>>

    @GET("popularity/v1/wait-for-free")
    fun getMyKeepGidamooNewsList(): Single<Response<ApiResult<GidamooMyKeepApiData>>>

    @POST("ticket/v1/contents/not-push")
    fun deletePush(@Body body: JsonElement): Single<Response<ApiResult<GidamooNewsDeleteApiData>>>

    /**
     * All three timestamps are required query values and are sent as given, so the caller sets
     * their format.
     */
    @GET("notification/v1/last-read-time")
    fun getLastReadTime(@Query("newsLastReadDateTime") newsLastReadDateTime : String,
                        @Query("waitForFreeLastReadDateTime") waitForFreeLastReadDateTime : String,
                        @Query("noticeLastReadDateTime") noticeLastReadDatetime : String
    ): Single<Response<ApiResult<NewsLastReadTimeApiData>>>

    /**
     * The cursor may be null. Retrofit omits a null query parameter, so the request then goes out
     * without a cursor.
     */
    @GET("notification/v3/news")
    fun getMyNewsList(@Query("cursor") cursor: String?): Single<Response<ApiResult<List<MyNewsApiData>>>>

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a map that contains null keys
     * or null values.
     */
    @GET("comment/v1/comments/admin-news-and-notice")
    fun getSystemNews(@QueryMap map: Map<String, String>): Single<Response<ApiResult<MyNewsSystemNoticeApiData>>>

    /**
     * This path and the other leading-slash comment paths ignore any path prefix in the base URL.
     */
    @GET("/comment/v1/comments/news/unread/count")
    fun getCommentRelyAndLikeCount(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>>

    @GET("/comment/v1/comments/news/reply/count")
    fun getUserReceiveReply(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>>

    @GET("/comment/v1/comments/news/like/count")
    fun getUserReceiveLike(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>>

    @GET("/comment/v1/comments/news/reply/user/count")
    fun getCommentReplyUserCount(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>>

    @GET("/comment/v1/comments/mine/count")
    fun getCommentHistoryCount(): Single<Response<ApiResult<NewsCommentReplyAndLikeCountApiData>>>

    /**
     * This GET shares its path with the POST in upCommentRedDot. One reads the red-dot state and
     * the other writes it.
     */
    @GET("/comment/v1/comments/news/top/red-dot")
    fun getCommentRedDot(@Query("noticeLastReadDateTime") noticeLastReadDateTime: String): Single<Response<ApiResult<NewsCommentRedDot>>>

    @POST("/comment/v1/comments/news/read/single")
    fun upCommentItemRedDot(@Query("id") commentId: Long): Single<Response<ApiResult<NewsCommentRedDot>>>

    /**
     * The Content-Type header is declared explicitly for this JsonObject body. The type value
     * travels in the query string, not in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("/comment/v1/comments/news/top/red-dot")
    fun upCommentRedDot(@Query("type") type: String, @Body jsonObject: JsonObject): Single<Response<ApiResult<NewsCommentRedDot>>>

    @POST("/messaging-user/v1/preferences/system")
    fun upSystemNotificationStatus(@Body body: JsonObject): Single<Response<ApiResult<Any>>>

    /**
     * receivedTimeStamp is a Long passed through unchanged. It sits alongside offset/limit paging
     * filtered by newsType.
     */
    @GET("comment/v1/comments/news")
    fun getMyNewsReplyList(
        @Query("newsType") newsType: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("receivedTimeStamp") receivedTimeStamp: Long
    ): Single<Response<ApiResult<List<MyNewsReplyApiData>>>>

    /**
     * Uses the same query-map rules as getSystemNews: each entry is one parameter, and null keys
     * or values are rejected.
     */
    @GET("/comment/v1/comments/mine")
    fun getCommentHistoryList(@QueryMap map: Map<String, String>): Single<Response<ApiResult<MyCommentHistoryListApiData>>>

    /**
     * Retrofit URL-encodes contentId before placing it into the path segment.
     */
    @GET("notification/v1/content-notice/{contentId}/last-read-time")
    fun getContentNotice(@Path("contentId") contentId: String) : Single<Response<ApiResult<HomeContentNoticeApiData>>>

    @GET("messaging-user/v1/preferences")
    fun getNotificationPreferences(@Query("deviceId") deviceId: String) : Single<Response<ApiResult<NotificationPreferenceApiData>>>

    @PUT("notification/v1/preferences/sleep-mode")
    fun putSleepModePreferences(@Body body: JsonObject) : Single<Response<ApiResult<NotificationPreferenceApiData>>>

    @PUT("messaging-user/v1/preferences/notification")
    fun putNotificationPreferences(@Body body: JsonObject) : Single<Response<ApiResult<NotificationPreferenceApiData>>>

    @GET("comment/v1/comments/news/unread")
    fun hasNoReadMyNewReply(): Single<Response<ApiResult<MyNewsHasReplyApiData>>>

    /**
     * The Void type parameter means only the ApiResult envelope is decoded, with no typed payload.
     */
    @GET("comment/v1/comments/news/read")
    fun hasReadMyNewsReply(@Query("newsType") newsType: String): Single<Response<ApiResult<Void>>>

    /**
     * The three read endpoints cover one item with a NewsReadBody, every item with no body, and a
     * set of items with a NewsBatchReadBody.
     */
    @POST("notification/v1/news/read")
    fun sendReadNews(@Body body: NewsReadBody): Single<Response<ApiResult<Void>>>

    @POST("notification/v1/news/read/all")
    fun sendAllReadNews(): Single<Response<ApiResult<String>>>

    @POST("notification/v1/news/batchRead")
    fun sendBatchReadNews(@Body body: NewsBatchReadBody): Single<Response<ApiResult<String>>>
}
