/*
 * Retrofit interface that reads and saves a user profile on the popularity service.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.menu.UserProfileApiData
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 用户画像信息
 */
@KWHost(type = ServerType.API_SERVER)
interface UserProfileApi {
    /**
     * The payload is declared nullable, so callers must handle an ApiResult that carries no
     * profile.
     */
    @GET("popularity/v1/user_profile/get")
    fun getUserProfile(): Single<Response<ApiResult<UserProfileApiData?>>>

    /**
     * Sends the caller-built JsonObject as the body; the result type is Any?, so no response
     * payload is parsed into a model.
     */
    @POST("popularity/v1/user_profile/save")
    fun saveUserProfile(@Body jsonObject: JsonObject): Single<Response<ApiResult<Any?>>>
}
