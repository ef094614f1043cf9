/*
 * Declares endpoints for registering device tokens, updating user devices and switching newcomer
 * notifications. Token registration returns a plain Retrofit Call. The other two endpoints return
 * RxJava Singles of raw Responses with an ApiResult envelope.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.notification.DataResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.notification.NotificationApiData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.Single

@KWHost(type = ServerType.API_SERVER)
interface NotificationDeviceApi {

    /**
     * Unlike the other methods, nothing is sent until the caller executes or enqueues this Call.
     * The body is decoded straight into NotificationApiData, without an ApiResult wrapper.
     */
    @POST("messaging/v1/device-tokens")
    fun setDeviceTokens(@Body jsonObject: JsonObject): Call<NotificationApiData>


    /**
     * This POST carries no request body, so the request holds only the path.
     */
    @POST("messaging/v1/user-devices")
    fun updateUserDevices(): Single<Response<ApiResult<DataResultApiData>>>

    @PUT("newcomer-welfare/v1/newcomer/message-switch")
    fun putNewComerNotification(@Body jsonObject: JsonObject): Single<Response<ApiResult<Any>>>
}
