/*
 * Declares the endpoints the episode viewer uses on the API_SERVER host: episode lists and media,
 * reviews and best comments, labels, read history, barrage list, send and like, recommendations,
 * advertisements and the ticket pass calls. Every method returns an RxJava Single of a Retrofit
 * Response wrapping ApiResult. HTTP error statuses therefore arrive as normal emissions, and
 * callers must check the Response before reading the body. Several operations exist in more than
 * one version on different paths, each with its own parameters: the episode list and
 * card-episodes, and the ticket v1, v3 and v4 pass calls. The interface leaves the choice between
 * versions to callers.
 */
package app.api

import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPassResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.IsFirstPayUser
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeLabelApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeLinksApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeListApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeResourcesApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodeReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEventAdvertisementApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMostSimilarRecommendationApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerMyReviewApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageLike
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageList
import com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage.BarrageSend
import com.obnevik.kakaowebtoon.serverapi.request.NewPassBody
import com.obnevik.kakaowebtoon.serverapi.request.PassAtOnceBody
import com.obnevik.kakaowebtoon.serverapi.request.ViewerEpisodeBody
import com.obnevik.kakaowebtoon.serverapi.request.ViewerMyReviewBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface ViewerApi {
    /**
     * Pages the episode list with offset and limit. sort is a free string that is not checked
     * here, and the result is a bare List of ViewerEpisodeApiData.
     */
    @GET("episode/v1/views/viewer/contents/{contentId}/episodes")
    fun getWebtoonInfo(@Path("contentId") webtoonId: Long,
                       @Query("offset") offset: Int,
                       @Query("limit") limit: Int,
                       @Query("sort") sort: String): Single<Response<ApiResult<List<ViewerEpisodeApiData>>>>

    /**
     * Takes the same path and query parameters as getWebtoonInfo but calls card-episodes. It
     * returns a ViewerEpisodeListApiData object instead of a bare list.
     */
    @GET("episode/v1/views/viewer/contents/{contentId}/card-episodes")
    fun getWebtoonInfoV2(@Path("contentId") webtoonId: Long,
                         @Query("offset") offset: Int,
                         @Query("limit") limit: Int,
                         @Query("sort") sort: String): Single<Response<ApiResult<ViewerEpisodeListApiData>>>

    @GET("episode/v1/views/viewer/episodes/{episodeId}/links")
    fun getEpisodeLinks(@Path("episodeId") episodeId: Long): Single<Response<ApiResult<ViewerEpisodeLinksApiData>>>


    /**
     * Uses POST so that a ViewerEpisodeBody can travel alongside the episode id in the path.
     */
    @POST("episode/v1/views/viewer/episodes/{episodeId}/media-resources")
    fun getEpisodeMedia(@Path("episodeId") episodeId: Long,@Body body:ViewerEpisodeBody): Single<Response<ApiResult<ViewerEpisodeResourcesApiData>>>

    /**
     * Takes the same body and returns the same result type as getEpisodeMedia, but calls the
     * media-resources-single path.
     */
    @POST("episode/v1/views/viewer/episodes/{episodeId}/media-resources-single")
    fun getPreEpisodeMedia(@Path("episodeId") episodeId: Long,@Body body:ViewerEpisodeBody): Single<Response<ApiResult<ViewerEpisodeResourcesApiData>>>

    @GET("popularity/v1/reviews/episode/{episodeId}")
    fun getEpisodeReview(@Path("episodeId") episodeId: Long): Single<Response<ApiResult<ViewerEpisodeReviewApiData>>>

    /**
     * Unlike getEpisodeReview, this call sends the episode id in the query string rather than the
     * path.
     */
    @GET("comment/v1/comments/best-comments")
    fun getBestComments(@Query("episodeId") episodeId: Long): Single<Response<ApiResult<CommentApiData>>>


    @GET("decorator/v1/view/label/reading-page")
    fun getViewerLabel(@Query("contentId") contentId:Long): Single<Response<ApiResult<ViewerEpisodeLabelApiData>>>

    @GET("episode/v1/episodes/{episodeId}")
    fun getEpisodeInfo(@Path("episodeId") episodeId: Long): Single<Response<ApiResult<ViewerEpisodeApiData>>>

    /**
     * The barrage list, send and like calls all POST a raw JsonObject, so the caller builds the
     * field names and nothing checks them at compile time.
     */
    @POST("comment/v1/barrage/app/list")
    fun loadBarrage(@Body body: JsonObject): Single<Response<ApiResult<BarrageList>>>

    /**
     * Needs both episodeId and contentId, and the answer is a Boolean inside ApiResult.
     */
    @GET("history/v1/user/content/is-read")
    fun hasReadContent(@Query("episodeId") episodeId: Long,
                       @Query("contentId") contentId: Long): Single<Response<ApiResult<Boolean>>>


    @POST("comment/v1/barrage/publish")
    fun sendBarrage(@Body body: JsonObject): Single<Response<ApiResult<BarrageSend>>>

    @POST("comment/v1/barrage/like")
    fun likeBarrage(@Body body: JsonObject): Single<Response<ApiResult<BarrageLike>>>

    /**
     * getMyReview reads a review by episode id, while putMyReviews writes one via PUT with a typed
     * ViewerMyReviewBody; both return ViewerMyReviewApiData.
     */
    @GET("popularity/v1/my-review")
    fun getMyReview(@Query("episodeId") episodeId: Long): Single<Response<ApiResult<ViewerMyReviewApiData>>>

    @PUT("popularity/v1/reviews")
    fun putMyReviews(@Body viewerMyReviewBody: ViewerMyReviewBody): Single<Response<ApiResult<ViewerMyReviewApiData>>>

    /**
     * contentId is a String here, although most viewer calls take it as a Long, so a numeric id
     * must be converted to text first.
     */
    @GET("ticket/v1/views/free-limit/check-active/{contentId}")
    fun isFirstPayUser(@Path("contentId") contentId:String):Single<Response<ApiResult<IsFirstPayUser>>>


    /**
     * Loads first-view media by content id rather than episode id, under the ticket path. It
     * reuses the ViewerEpisodeBody and ViewerEpisodeResourcesApiData types from getEpisodeMedia.
     */
    @POST("ticket/v1/views/viewer/episodes/{contentId}/media-resources-first")
    fun loadHomeViewerData(@Path("contentId") contentId: Long,@Body body: ViewerEpisodeBody): Single<Response<ApiResult<ViewerEpisodeResourcesApiData>>>

    /**
     * 现目前用不到
     * */
    @Deprecated("现目前用不到")
    @POST("episode/v2/episodes/{episodeId}/pass")
    fun postEpisodePassV2(@Path("episodeId") episodeId: Long,@Body jsonObject: JsonObject): Single<Response<ApiResult<ViewerEpisodePassApiData>>>


    /**
     * All five query values are non-null, so each one always appears in the URL.
     */
    @GET("decorator/v1/view/recommendations/losing-user")
    fun getRecommendations(
            @Query("contentId") contentId: Long,
            @Query("episodeId") episodeId: Long,
            @Query("lastEpisode") lastEpisode: Boolean,
            @Query("action") action: String,
            @Query("recommendCount") recommendCount: Int
    ): Single<Response<ApiResult<ViewerMostSimilarRecommendationApiData>>>

    /*
    * 获取作品信息资源
    * */
    @GET("decorator/v1/decorator/compact-contents/{contentId}")
    fun getCompactContents(
        @Path("contentId") contentId: Long
    ): Single<Response<ApiResult<Content>>>

    /**
     * Returns a bare List of advertisements rather than a wrapper object.
     */
    @GET("section/v1/view/advertisements/viewer")
    fun getAdvertisements(
        @Query("contentId") contentId: Long
    ): Single<Response<ApiResult<List<ViewerEventAdvertisementApiData>>>>


    /**
     * Overloads the deprecated postEpisodePassV2 above. Kotlin picks this version when it is
     * called with three nullable flags instead of a JsonObject. It posts to ticket/v1 with no body
     * parameter, and any flag passed as null is left out of the query string.
     */
    @POST("ticket/v1/episodes/{episodeId}/pass")
    fun postEpisodePassV2(
            @Path("episodeId") episodeId: Long,
            @Query("readAgain") readAgain: Boolean?,
            @Query("ticketType") ticketType: String?,
            @Query("preCheck") passCheck: Boolean?
    ): Single<Response<ApiResult<ViewerEpisodePassApiData>>>

    /**
     * The v4 pass drops preCheck. readAgain and ticketType are left out of the URL when null, so a
     * call with both null sends only the episode id.
     */
    @POST("ticket/v4/episodes/{episodeId}/pass")
    fun viewerPassV2(
            @Path("episodeId") episodeId: Long,
            @Query("readAgain") readAgain: Boolean?,
            @Query("ticketType") ticketType: String?,
    ): Single<Response<ApiResult<ViewerEpisodePassApiData>>>


    /**
     * pass-speed takes only readAgain and sends no ticketType.
     */
    @POST("ticket/v4/episodes/{episodeId}/pass-speed")
    fun viewerPassQuick(
            @Path("episodeId") episodeId: Long,
            @Query("readAgain") readAgain: Boolean?,
    ): Single<Response<ApiResult<ViewerEpisodePassApiData>>>


    /**
     * Batch purchase exists in two versions: v3 takes a PassAtOnceBody and v4 takes a NewPassBody.
     * Both answer with TicketPassResultApiData.
     */
    @POST("ticket/v3/batch-pass")
    fun passPurchaseAtOnce(
            @Body body: PassAtOnceBody,
    ): Single<Response<ApiResult<TicketPassResultApiData>>>

    @POST("ticket/v4/batch-pass")
    fun newPassPurchase(
            @Body body: NewPassBody,
    ): Single<Response<ApiResult<TicketPassResultApiData>>>


}
