/*
 * Retrofit interface for the main screen: section summaries and placements, bridge pages, ticker
 * and notification bars, icon campaigns, newcomer device and ticket calls, channel red dots, and
 * topic feeds. Each call returns an RxJava Single of a Retrofit Response around ApiResult, and
 * several declare the payload or the whole ApiResult nullable, so callers must handle an absent
 * body. Three mock methods take the whole request URL through @Url in place of a fixed path. They
 * return the types of getMainIconCampaign, getSpecialDataList and getNewcomerDeviceInfo, except
 * that the mock declares its device data non-null.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.ChannelRedDotApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainContentApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainExploreApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainIconCampaignApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainNewcomerDeviceApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainRecommendApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainRecommendTickerApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainSpecialApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainSpecialBridgeApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainTopBarApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainTopNotificationApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainTopicApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.SpecialApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.SpecialViewerApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface MainApi {
    /**
     * Fixed path with no parameters, returning the display summary as a list of
     * MainContentApiData.
     */
    @GET("section/v1/display/summary")
    fun getMainDataList(): Single<Response<ApiResult<List<MainContentApiData>>>>

    /**
     * The placement query is written into the path string, so it is always main_featured;
     * getSpecialDataList hits the same endpoint with main_special.
     */
    @GET("section/v1/sections?placement=main_featured")
    fun getRecommendDataList(): Single<Response<ApiResult<List<MainRecommendApiData>>>>

    /**
     * bridgePageId is a Long substituted into the path segment.
     */
    @GET("bridge-page/v1/bridge-pages/{bridgePageId}")
    fun getBridgePagesDataList(@Path("bridgePageId") bridgePageId: Long): Single<Response<ApiResult<MainSpecialBridgeApiData>>>

    @GET("section/v1/sections?placement=main_special")
    fun getSpecialDataList(): Single<Response<ApiResult<List<MainSpecialApiData>>>>

    /**
     * isNew is sent as isNewbie, which Retrofit renders as the text true or false.
     */
    @GET("notification/v2/ticker")
    fun getTickerData(@Query("isNewbie") isNew: Boolean): Single<Response<ApiResult<List<MainRecommendTickerApiData>>>>

    /**
     * Cursor-paged: cursor and limit move through the feed, type is sent as placement, and profile
     * goes as an HTTP header rather than a query parameter.
     */
    @GET("section/v1/sections/dynamic")
    fun getExploreData(
        @Query("placement") type: String,
        @Query("cursor") cursor: String,
        @Query("limit") pageSize: Int,
        @Header("profile") profile: String
    ): Single<Response<ApiResult<List<MainExploreApiData>>>>

    @Deprecated("no used")
    @POST("newcomer-welfare/v1/newcomer/user/countdown")
    fun checkNewcomerCountdown(): Single<Response<ApiResult<Any>?>>

    @GET("newcomer-welfare/v1/newcomer/user/device-info")
    fun getNewcomerDeviceInfo(): Single<Response<ApiResult<MainNewcomerDeviceApiData?>>>

    /**
     * The body is a caller-built JsonObject, and the response carries no payload (Void?).
     */
    @POST("newcomer-welfare/v1/newcomer/user/receive-ticket")
    fun receiveNewcomerTicket(@Body body: JsonObject): Single<Response<ApiResult<Void?>>>

    @GET("section/v1/icons/campaign")
    fun getMainIconCampaign(): Single<Response<ApiResult<List<MainIconCampaignApiData>>>>

    @GET
    fun mockMainIconCampaign(@Url url: String): Single<Response<ApiResult<List<MainIconCampaignApiData>>>>

    @GET
    fun mockSpecialDataList(@Url url: String): Single<Response<ApiResult<List<MainSpecialApiData>>>>

    @GET
    fun mockNewcomerDeviceInfo(@Url url: String): Single<Response<ApiResult<MainNewcomerDeviceApiData>>>

    /**
     * completedTime is nullable; Retrofit omits a query parameter whose value is null, so passing
     * null sends the request without it.
     */
    @GET("section/v1/pages/redDot/channel-webtoon")
    fun getChannelRedDot(@Query("completedTime") completedTime: String?): Single<Response<ApiResult<List<ChannelRedDotApiData>?>>>

    /**
     * Both the payload list and its ApiResult contents may be null.
     */
    @GET("notification/v1/notify-bar")
    fun getMainTopBarData(): Single<Response<ApiResult<List<MainTopBarApiData>?>>>

    @GET("notification/v1/notify-alert")
    fun getMainTopNotification(): Single<Response<ApiResult<List<MainTopNotificationApiData>?>>>

    /**
     * The adminId argument is sent as contentId, and the whole ApiResult is declared nullable
     * here.
     */
    @GET("section/v1/section/handpick/content")
    fun getSpecialViewerData(@Query("contentId") adminId: Long): Single<Response<ApiResult<SpecialViewerApiData>?>>

    /**
     * topicId is sent as collectionRuleId; as with getSpecialViewerData, the ApiResult itself may
     * be null.
     */
    @GET("section/v1/section/bestbook/detail")
    fun getNewSpecialData(@Query("collectionRuleId") topicId: String): Single<Response<ApiResult<SpecialApiData>?>>

    /**
     * Topic index from the social v2 path, with a nullable payload.
     */
    @GET("social/v2/mpodo/index/list")
    fun getTopicData(): Single<Response<ApiResult<MainTopicApiData?>>>

    /**
     * Topic recommendation, typed as TopicGraphicApiData and also nullable.
     */
    @GET("social/v2/mpodo/recommend")
    fun getTopicRecommendData(): Single<Response<ApiResult<TopicGraphicApiData?>>>

}
