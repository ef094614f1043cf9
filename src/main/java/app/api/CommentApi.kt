package app.api

import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentReportRemoteApiData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Single

/**
 * 熱噺舉報、刪除、查詢等API
 */
@KWHost(ServerType.API_SERVER)
interface CommentApi {

    /**
     * 取得熱噺Cursor List(for Paging調用)
     */
    @GET("comment/v1/comments")
    fun getCommentList(
        @Query("relationId") relationId: Long,
        @Query("relationType") relationType: String,
        @Query("sort") sort: String,
        @Query("cursor") cursor: String? = "",
        @Query("firstCursor") firstCursor: String? = "",
        @Query("limit") limit: Int,
        ): Single<Response<ApiResult<CommentApiData>>>


    /**
     * 取得熱噺Cursor
     */
    @GET("comment/v1/comments/cursor")
    fun getCommentCursor(
        @Query("commentId") commentId: Long,
        @Query("sort") sort: String? = null,
    ): Single<Response<ApiResult<String>>>

    /**
     * 取得熱噺Cursor回复List(for Paging調用)
     */
    @GET("comment/v1/comments/{parentCommentId}/replies")
    fun getReplyComment(
        @Path("parentCommentId") parentCommentId: Long,
        @Query("cursor") cursor: String? = "",
        @Query("firstCursor") firstCursor: String? = "",
        @Query("limit") limit: Int,
    ): Single<Response<ApiResult<CommentApiData>>>

    /**
     * 评论删除
     */
    @DELETE("comment/v1/comments/{commentId}")
    fun deleteComment(
        @Path("commentId") commentId: Long
    ): Single<Response<ApiResult<CommentApiData>>>

    /**
     * 评论举报
     **/
    @Headers("Content-Type: application/json")
    @POST("comment/v1/comments/{id}/report")
    fun reportComment(
        @Path("id") id: Long,
        @Body jsonObject: JsonObject,
    ): Single<Response<ApiResult<Void>>>

    /**
     * 评论/回复新增
     */
    @Headers("Content-Type: application/json")
    @POST("comment/v1/comments")
    fun writeComment(
        @Body jsonObject: JsonObject,
    ): Single<Response<ApiResult<CommentApiData>>>


    /**
     * 評論舉報屬性清單取得
     */
    @GET("comment/v1/comments/report-type")
    fun getCommentReportType(): Single<Response<ApiResult<List<CommentReportRemoteApiData>>>>

    /**
     * 一秒一頁舉報屬性清單取得
     */
    @GET("comment/v1/micro-podo/report-type")
    fun getGraphicReportType(): Single<Response<ApiResult<List<CommentReportRemoteApiData>>>>

    /**
     * 一秒一頁舉报
     **/
    @Headers("Content-Type: application/json")
    @POST("comment/v1/micro-podo/{id}/report")
    fun reportGraphic(@Path("id") id: Long, @Body jsonObject: JsonObject): Single<Response<ApiResult<Void>>>

    /**
     * 评论审查
     **/
    @Headers("Content-Type: application/json")
    @POST("comment/v1/comments/{commentId}/review")
    fun feedback(@Path("commentId") commentId: Long, @Body jsonObject: JsonObject): Single<Response<ApiResult<Void>>>


    /**
     * 檢視是否有救援魔法小天使已回覆訊息
     */
    @GET("comment/v1/ai-see/red-point")
    fun getAiSeeReply(
        @Query("userid") userId: String
    ): Single<Response<ApiResult<Boolean>>>

    /**
     * 取得救援天使魔法諮詢Url
     */
    @GET("comment/v1/ai-see/url")
    fun getAiSeeUrl(
        @Query("userid") userId: String,
        @QueryMap map: Map<String, String>,
    ): Single<Response<ApiResult<String>>>

    /**
     * 彈幕舉報 API
     */
    @POST("comment/v1/barrage/report")
    fun reportBarrage(@Body body: JsonObject): Single<Response<ApiResult<Void>>>
}
