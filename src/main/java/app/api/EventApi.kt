/*
 * Declares Retrofit calls for campaign events: reading event details and reward progress, claiming
 * rewards, drawing with raffle tickets, posting quiz and collect-mission payloads, and looking up
 * gift packages. Each call returns an RxJava Single of the raw Response, so a non-2xx status
 * arrives as a value the caller must inspect, while a transport failure ends the Single with an
 * error. Events are identified by a Long sent either as questCampaignId or as the questId path
 * segment.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.DrawLotteryApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.EventRewardApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.QuizApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.ReceiveRewardApiData
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Single

/**
 * getEvent and getEventV2 hit the same path with the same query and differ only in whether the
 * payload is read as one EventApiData or as a list. mockEventV2 replaces the path with a full
 * caller-given URL and still appends questCampaignId. drawLottery sends raffleCount=1 unless the
 * caller passes another count, and the checkQuiz and collect-mission calls post the given JSON
 * objects as they are.
 */
@KWHost(ServerType.API_SERVER)
interface EventApi {

    /**
     * 取活動詳情
     */
    @GET("gift/v1/views/event")
    fun getEvent(
        @Query("questCampaignId") eventId: Long,
        ): Single<Response<ApiResult<EventApiData>>>

    /**
     * 取活動詳情，直接返回list
     */
    @GET("gift/v1/views/event")
    fun getEventV2(
        @Query("questCampaignId") eventId: Long,
    ): Single<Response<ApiResult<List<EventApiData>>>>

    /**
     * 從指定Url取Mock活動詳情
     */
    @GET
    fun mockEventV2(
        @Url url: String,
        @Query("questCampaignId") eventId: Long,
    ): Single<Response<ApiResult<List<EventApiData>>>>

    /**
     * 檢查活動進度（領取禮物）
     */
    @GET("gift/v1/views/event/reward")
    fun queryRewardStatus(
        @Query("questCampaignId") eventId: Long,
        ): Single<Response<ApiResult<EventRewardApiData>>>

    /**
     * 領取activity的禮物
     */
    @POST("gift/v1/click-claim-prize/{questId}/rewards/{rewardId}/receive")
    fun receiveCustomReward(
        @Path("questId") eventId: Long,
        @Path("rewardId") rewardId: Long,
        ): Single<Response<ApiResult<ReceiveRewardApiData>>>

    /**
     * 檢查活動進度（自订奖惩）
     */
    @GET("gift/v1/click-claim-prize/{questId}/rewards/{rewardId}")
    fun checkCustomRewardStatus(
        @Path("questId") eventId: Long,
        @Path("rewardId") rewardId: Long,
        ): Single<Response<ApiResult<EventApiData.CustomReward>>>

    /**
     * 確認活動是否開始結束
     */
    @GET("gift/v1/available-event")
    fun checkAvailableEvent(
        @Query("questCampaignId") eventId: Long,
        ): Single<Response<ApiResult<EventApiData>>>

    /**
     * 使用抽獎券抽獎
     */
    @POST("gift/v1/use-raffle-ticket")
    fun drawLottery(
        @Query("ticketEventId") ticketEventId: Long,
        @Query("raffleCount") raffleCount: Int = 1,
        ): Single<Response<ApiResult<DrawLotteryApiData>>>

    /**
     * 參與quiz活動
     */
    @POST("quest-tracker/v1/events")
    fun checkQuiz(
        @Body jsonObject: JsonObject,
        ): Single<Response<ApiResult<QuizApiData>>>

    /**
     * Event礼包码领取
     */
    @POST("events-collect/v1/event/collect/mission")
    fun sendEventCollectMission(@Body jsonObject: JsonObject): Single<Response<ApiResult<String>>>

    /**
     * Event领取礼包信息
     */
    @GET("gift/v1/package/find-reward-package")
    fun loadGiftInfo(@Query("packageId") packageId: String): Single<Response<ApiResult<List<EventGiftApiData>>>>

}
