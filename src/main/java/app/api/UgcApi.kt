/*
 * Declares a Retrofit service tagged with ServerType.API_SERVER for upload permission, upload and
 * edit, temporary access credentials, graphic and comment pages, likes, deletion, topic lists and
 * the user's own uploads. Every call returns a Single of a Retrofit Response wrapping ApiResult,
 * so HTTP error codes must be read from the Response. Paths that begin with a slash resolve from
 * the host root and ignore any path in the base URL, while the others resolve relative to it.
 * Methods taking @Url use the caller's string as the whole address and append their query
 * parameters to it.
 */
package app.api

import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ugc.GraphicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.GraphicCommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcCheckResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcDistributeTopicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcMineApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.VelteViaCosTokenApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.VelteViaResultApiData
import com.obnevik.kakaowebtoon.serverapi.request.UgcCosBody
import com.obnevik.kakaowebtoon.serverapi.request.UgcRemotePushData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Single

/**
 * UGC 图片、评论、投稿相关的API
 *
 */
@KWHost(type = ServerType.API_SERVER)
interface UgcApi {
    @GET("/social/v1/mpodo/authority/check")
    fun checkUgcPermission(): Single<Response<ApiResult<UgcCheckResultApiData>>>

    /**
     * Creating an upload uses POST, while upUgc sends the same UgcRemotePushData to the same path
     * with PUT; both answer with VelteViaResultApiData.
     */
    @POST("/social/v1/mpodo/upload")
    fun pushUgc(@Body dataRemote: UgcRemotePushData): Single<Response<ApiResult<VelteViaResultApiData>>>

    @POST("/social/v1/mpodo/cos/sts/tmpAccess")
    fun requestCosToken(@Body body: UgcCosBody): Single<Response<ApiResult<VelteViaCosTokenApiData>>>

    @PUT("/social/v1/mpodo/upload")
    fun upUgc(@Body dataRemote: UgcRemotePushData): Single<Response<ApiResult<VelteViaResultApiData>>>

    /**
     * offset is a String here but an Int in mockGraphicData, so the two calls take different
     * cursor types. showDetail is sent as the text true or false.
     */
    @GET("social/v1/mpodo")
    fun getGraphicData(
        @Query("id") id: Long,
        @Query("seed") seed: String,
        @Query("showDetail") showDetail: Boolean,
        @Query("offset") offset: String,
        @Query("limit") limit: Int,
    ): Single<Response<ApiResult<GraphicApiData>>>

    /**
     * url replaces the endpoint entirely, and id, seed, showDetail, offset and limit are appended
     * to it as the query string.
     */
    @GET
    fun mockGraphicData(
        @Url url: String,
        @Query("id") id: Long,
        @Query("seed") seed: String,
        @Query("showDetail") showDetail: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<Response<ApiResult<GraphicApiData>>>

    /**
     * graphicId fills the path segment, and sort and limit are the only query parameters, so this
     * call takes no cursor.
     */
    @GET("comment/v1/micro-podo/{graphicId}/interaction")
    fun getGraphicCommentData(
        @Path("graphicId") graphicId: Long,
        @Query("sort") sort: String,
        @Query("limit") limit: Int
    ): Single<Response<ApiResult<GraphicCommentApiData>>>

    @GET
    fun mockGraphicCommentData(@Url url: String): Single<Response<ApiResult<GraphicCommentApiData>>>

    /**
     * The explicit JSON content type labels the serialized JsonObject body. The reply is typed
     * ApiResult<Void>, so only the status and the envelope carry meaning.
     */
    @Headers("Content-Type: application/json")
    @POST("comment/v1/micro-podo/{graphicId}/feedback")
    fun feedbackLike(@Path("graphicId") graphicId: Long, @Body params: JsonObject): Single<Response<ApiResult<Void>>>

    @DELETE("social/v1/mpodo/upload/{id}")
    fun deleteGraphic(@Path("id") graphicId: Long): Single<Response<ApiResult<Any>>>

    /**
     * Paged by a cursor string, with isFirstPage sent alongside it; getNewestGraphicData takes the
     * same cursor but no such flag.
     */
    @GET("social/v1/topic/top-graph")
    fun getHotGraphicData(
        @Query("topicId") topicId: Long,
        @Query("isFirstPage") isFirstPage: Boolean,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): Single<Response<ApiResult<List<TopicGraphicApiData>>>>

    @GET("social/v1/topic/newest-graph")
    fun getNewestGraphicData(
        @Query("topicId") topicId: Long,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int
    ): Single<Response<ApiResult<List<TopicGraphicApiData>>>>

    @GET("social/v1/topic/topic-detail")
    fun getTopicDetailData(@Query("topicId") topicId: Long): Single<Response<ApiResult<TopicDetailApiData>>>

    @GET("social/v1/topic/top-topic")
    fun getDistributeTopic(): Single<Response<ApiResult<UgcDistributeTopicApiData>>>

    @GET("/social/v1/topic/user-push-topic")
    fun getPushTopic(): Single<Response<ApiResult<List<UgcDistributeTopicApiData.UgcDistributeTopic>>>>

    /**
     * Keyed by a String contentId, whereas the other topic calls take a Long topicId.
     */
    @GET("social/v1/topic/topic-distribute")
    fun getCommentTopic(@Query("contentId") contentId: String): Single<Response<ApiResult<List<UgcDistributeTopicApiData.UgcDistributeTopic>>>>

    @GET
    fun mockTopicDetailData(@Url url: String): Single<Response<ApiResult<TopicDetailApiData>>>

    /**
     * Paging parameters travel inside a JsonObject body on a POST rather than as query parameters,
     * and the reply shares GraphicApiData with getGraphicData.
     */
    @POST("social/v2/mpodo/video/page")
    fun getGraphicVideos(@Body body: JsonObject): Single<Response<ApiResult<GraphicApiData>>>

    /**
     * The Kotlin names differ from the wire names: cursor is sent as offset and pageSize as limit.
     */
    @GET("/social/create/v1/myMpodo")
    fun getUgcMine(
        @Query("offset") cursor: String, @Query("limit") pageSize: Int,
    ): Single<Response<ApiResult<List<UgcMineApiData>>>>
}
