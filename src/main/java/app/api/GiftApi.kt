/*
 * Retrofit interface for the gift box, lottery, raffle, coupon, attendance and newcomer-reward
 * calls under the gift, quest-tracker and newcomer-welfare paths. Each method returns an RxJava
 * Single that emits one Retrofit Response, so the HTTP status and the ApiResult body both reach
 * the caller. Many payloads are declared nullable inside ApiResult, so callers must handle a
 * result without data. Reads and submits come in pairs on one path: getForm and postInfoToReceive
 * share the present info-to-receive path for a presentId, one as GET and one as POST, and the
 * package-present pair mirrors them.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.LotteryApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.LotteryLuckyDrawIdsApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.LotteryRewardApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.RaffleApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeGiftCountApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryHistoryApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryRecordApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryTicketApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryTicketResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendancePrizeApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendanceResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.GiftSignApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftTicketReceiveApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.NewAttendance
import com.obnevik.kakaowebtoon.serverapi.data.main.NewComerResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.NewGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.CouponApiData
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * 礼物福利数据
 */
@KWHost(type = ServerType.API_SERVER)
interface GiftApi {

    /**
     * Reads the exchange records for one ticket event; lotteryId is sent as the ticketEventId
     * query parameter, the same key that getLotteryTicket uses.
     */
    @GET("gift/v1/exchange-record")
    fun getLotteryRecords(
        @Query("ticketEventId")
        lotteryId: String
    ): Single<Response<ApiResult<LotteryRecordApiData>>>

    /**
     * presentId fills the package-present path segment, and rewardId and id go as query
     * parameters; the result type is LotteryRewardApiData, the same as getForm.
     */
    @GET("gift/v1/package-present/{presentId}/info-to-receive")
    fun getPackageForm(
        @Path("presentId")
        presentId: String,
        @Query("rewardId")
        rewardId: String,
        @Query("id")
        id: String
    ): Single<Response<ApiResult<LotteryRewardApiData>>>

    /**
     * Takes no parameters and has no paging, so each call requests the whole reward history list
     * at once.
     */
    @GET("gift/v1/rewards/history")
    fun loadLotteryHistory(): Single<Response<ApiResult<List<LotteryHistoryApiData>>>>

    /**
     * Counterpart of getPackageForm for plain presents, with the same parameters and result type;
     * only the present path segment differs.
     */
    @GET("gift/v1/present/{presentId}/info-to-receive")
    fun getForm(
        @Path("presentId")
        presentId: String,
        @Query("rewardId")
        rewardId: String,
        @Query("id")
        id: String
    ): Single<Response<ApiResult<LotteryRewardApiData>>>

    /**
     * code is substituted into the path after the result segment, and Retrofit URL-encodes it as a
     * path segment.
     */
    @POST("gift/v1/coupons/result/{code}")
    fun postCouponV2(@Path("code") code:String): Single<Response<ApiResult<CouponApiData?>>>

    /**
     * Posts the same path-segment coupon code as postCouponV2 but without the result segment; both
     * declare a nullable CouponApiData.
     */
    @POST("gift/v1/coupons/{code}")
    @Deprecated("不再使用")
    fun postCoupon(@Path("code") code: String): Single<Response<ApiResult<CouponApiData?>>>

    /**
     * Claims tickets from a JSON body built by the caller; receiveGiftTickets reaches the same
     * result type by putting one giftId in the path instead.
     */
    @POST("gift/v1/gift-tickets/receive")
    fun receiveTicket(@Body jsonObject: JsonObject): Single<Response<ApiResult<MainGiftTicketReceiveApiData?>>>

    /**
     * giftId is placed in the path and no body is sent.
     */
    @POST("gift/v1/gift-tickets/{giftId}/receive")
    fun receiveGiftTickets(@Path("giftId") giftId: String): Single<Response<ApiResult<MainGiftTicketReceiveApiData?>>>

    /**
     * 获取礼物座
     */
    @GET("gift/v1/views/giftbox")
    fun getGiftBoxAllDataList(): Single<Response<ApiResult<MainGiftApiData?>>>

    /**
     * The events sub-path returns the same MainGiftApiData type as the full gift box call, so all
     * three gift box reads parse alike.
     */
    @GET("gift/v1/views/giftbox/events")
    fun getGiftBoxEventsDataList(): Single<Response<ApiResult<MainGiftApiData?>>>

    /**
     * The gifts sub-path, again typed as MainGiftApiData.
     */
    @GET("gift/v1/views/giftbox/gifts")
    fun getGiftBoxGiftsDataList(): Single<Response<ApiResult<MainGiftApiData?>>>

    /**
     * 领取签到奖励
     */
    @PUT("quest-tracker/v1/attendance/base")
    fun lotteryAttendanceRewardBasic(): Single<Response<ApiResult<AttendanceResultApiData?>>>

    /**
     * 领取倍率奖励
     */
    @PUT("quest-tracker/v1/attendance/mission")
    fun chooseAttendanceRewardMul(@Query("missionId") missionId: Long): Single<Response<ApiResult<AttendanceResultApiData?>>>

    /**
     * 是否有奖励未领取
     */
    @GET("quest-tracker/v1/attendance/has-unreceived-reward")
    fun hasAttendancePrize(): Single<Response<ApiResult<AttendancePrizeApiData?>>>

    /**
     * 领取奖励
     */
    @PUT("quest-tracker/v1/attendance/reward")
    fun acceptAttendancePrize(@Query("transId") transId: String?): Single<Response<ApiResult<AttendanceResultApiData?>>>

    /**
     * Both rewardId and uid are sent as query strings; the caller supplies the uid explicitly.
     */
    @GET("gift/v1/views/raffle")
    fun getRaffleInfo(@Query("rewardId") rewardId: String, @Query("uid") uid: String): Single<Response<ApiResult<RaffleApiData?>>>

    /**
     * 新礼物座接口
     */
    @GET("gift/v1/views/giftbox/detail")
    fun getNewGiftData(): Single<Response<ApiResult<NewGiftApiData?>>>

    /**
     * Reads attendance progress as NewAttendance; the PUT calls above change attendance state,
     * while this GET only reads it.
     */
    @GET("quest-tracker/v1/attendance/processes")
    fun getAttendanceData(): Single<Response<ApiResult<NewAttendance?>>>

    /**
     * Submits the receipt form for presentId as a caller-built JSON body; the ApiResult payload is
     * Void?, so only the status and the wrapper carry meaning.
     */
    @POST("gift/v1/present/{presentId}/info-to-receive")
    fun postInfoToReceive(
        @Body jsonObject: JsonObject,
        @Path("presentId") presentId: String
    ): Single<Response<ApiResult<Void?>>>

    /**
     * Package-present counterpart of postInfoToReceive, with the same body and path parameter.
     */
    @POST("gift/v1/package-present/{presentId}/info-to-receive")
    fun postPackageInfoToReceive(
        @Body jsonObject: JsonObject,
        @Path("presentId") presentId: String
    ): Single<Response<ApiResult<Void?>>>


    /**
     * The webtoonId argument is sent as the contentId query parameter.
     */
    @GET("gift/v1/available-gift-ticket-count")
    fun getAvailableTicketCount(@Query("contentId") webtoonId: String): Single<Response<ApiResult<HomeGiftCountApiData>>>


    /**
     * 礼物座签到
     */
    @POST("quest-tracker/v1/visit-and-read/receive")
    fun postGiftSignIn(@Body jsonObject: JsonObject): Single<Response<ApiResult<GiftSignApiData?>>>

    /**
     * rewardId fills the path, and the argument packageId is sent as receivedPackageId.
     */
    @GET("gift/v1/rewards/{rewardId}/multi-lucky-draw")
    fun getLotteryLuckyDrawIds(
        @Path("rewardId")
        rewardId: String,
        @Query("receivedPackageId")
        packageId: String
    ): Single<Response<ApiResult<LotteryLuckyDrawIdsApiData>>>

    /**
     * rewardId and luckyDrawId fill path segments and id goes as a query parameter;
     * getRewardLotteryDataList posts to this same path plus a receive segment and returns the same
     * LotteryApiData.
     */
    @GET("gift/v1/rewards/{rewardId}/lucky-draw/{luckyDrawId}")
    fun getLotteryDataList(
        @Path("rewardId")
        rewardId: String,
        @Path("luckyDrawId")
        luckyDrawId: String,
        @Query("id")
        id: String
    ): Single<Response<ApiResult<LotteryApiData>>>

    /**
     * 购买抽奖券
     */
    @POST("gift/v1/purchase-raffle-ticket")
    fun buyLotteryTicket(
        @Body jsonObject: JsonObject
    ): Single<Response<ApiResult<LotteryTicketResultApiData>>>

    /**
     * lotteryId is sent as ticketEventId, the same key as getLotteryRecords, so one event id
     * serves both calls.
     */
    @GET("gift/v1/find-user-raffle-ticket")
    fun getLotteryTicket(
        @Query("ticketEventId")
        lotteryId: String
    ): Single<Response<ApiResult<LotteryTicketApiData>>>

    //NEW USER BONUS
    @POST("newcomer-welfare/v4/newcomer/user/receive-cash")
    fun acceptNewComerCash(
        @Body jsonObject: JsonObject
    ): Single<Response<ApiResult<NewComerResultApiData?>>>



    /**
     * Sends a POST with a JSON body to the receive sub-path of a lucky draw, so a call changes
     * state on the server rather than only reading it.
     */
    @POST("gift/v1/rewards/{rewardId}/lucky-draw/{luckyDrawId}/receive")
    fun getRewardLotteryDataList(
        @Path("rewardId")
        rewardId: String,
        @Path("luckyDrawId")
        luckyDrawId: String,
        @Body jsonObject: JsonObject
    ): Single<Response<ApiResult<LotteryApiData>>>

}
