/*
 * Declares a Retrofit service for the auth endpoints, tagged with ServerType.AUTH_SERVER through
 * KWHost. It covers the oauth app and terms steps, token lookup and refresh, user detail, nickname
 * and avatar, registered devices, and account deletion. Each method returns an RxJava Single
 * wrapping a Retrofit Response around an ApiResult. A non-2xx status therefore arrives as a
 * Response whose isSuccessful is false, not as a Single error, so callers check both the HTTP
 * status and the ApiResult. Thirteen of the twenty-two calls take the access token as an explicit
 * query or form parameter.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthFinishApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthOtherTokenApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthTokenApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthUserDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.LastLoginInfoApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.OauthAppApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.TermApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.setting.SettingsDeviceApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.VelteViaCosTokenApiData
import com.obnevik.kakaowebtoon.serverapi.request.UgcCosBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * 用户相关API
 */
@KWHost(type = ServerType.AUTH_SERVER)
interface AuthApi {
    @GET("auth/v1/auth/user/logout")
    fun logout(@Query("access_token") accessToken: String): Single<Response<ApiResult<String>>>

    @GET("auth/v1/time/getTime")
    fun checkTime(): Single<Response<ApiResult<Long>>>

    /**
     * Form-encoded, so every entry of queryMap becomes a body field and the caller alone decides
     * which keys are sent.
     */
    @FormUrlEncoded
    @POST("auth/v1/oauth/app")
    fun oauthApp(@FieldMap queryMap: Map<String, String>): Single<Response<ApiResult<OauthAppApiData>>>

    /**
     * Same form-field contract and result type as oauthApp; only the path differs, with v2 in
     * place of v1.
     */
    @FormUrlEncoded
    @POST("auth/v2/oauth/app")
    fun oauthAppV2(@FieldMap queryMap: Map<String, String>): Single<Response<ApiResult<OauthAppApiData>>>

    @GET("auth/v1/auth/user/last_login")
    fun getLastLoginInfo(@Query("device_id") deviceId: String): Single<Response<ApiResult<LastLoginInfoApiData>>>

    /**
     * version fills the {version} segment, so a Kotlin caller that omits it requests
     * auth/v1/auth/terms/latest. Because that defaulted parameter comes first, such a caller must
     * then pass sessionId by name.
     */
    @GET("auth/v1/auth/terms/{version}")
    fun getTermData(
        @Path("version") version: String = "latest",
        @Query("session_id") sessionId: String
    ): Single<Response<ApiResult<List<TermApiData>>>>

    /**
     * Replies with OauthAppApiData, the same result type as oauthApp, while the form fields again
     * come entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("auth/v1/auth/terms/accept")
    fun acceptTerm(@FieldMap queryMap: Map<String, String>): Single<Response<ApiResult<OauthAppApiData>>>

    @FormUrlEncoded
    @POST("auth/v1/auth/finish")
    fun authFinish(@FieldMap queryMap: Map<String, String>): Single<Response<ApiResult<AuthFinishApiData>>>

    @GET("auth/v1/auth/user/detail")
    fun getUserDetail(@Query("access_token") accessToken: String): Single<Response<ApiResult<AuthUserDetailApiData>>>

    @GET("auth/v1/auth/token")
    fun getTokenInfo(@Query("access_token") accessToken: String): Single<Response<ApiResult<AuthTokenApiData>>>

    /**
     * Sends the same four values that registerDevice posts as form fields, but here they go as
     * query parameters on a GET, and the ApiResult carries only a String.
     */
    @GET("auth/v1/auth/token/refresh")
    fun refreshToken(
        @Query("access_token") accessToken: String,
        @Query("device_id") deviceId: String,
        @Query("device_name") deviceName: String,
        @Query("os") os: String
    ): Single<Response<ApiResult<String>>>

    @GET("auth/v1/auth/user")
    fun getUser(@Query("access_token") accessToken: String): Single<Response<ApiResult<AuthUserDetailApiData>>>

    @GET("auth/v1/auth/user/device")
    fun getDeviceInfo(@Query("access_token") accessToken: String): Single<Response<ApiResult<SettingsDeviceApiData>>>

    /**
     * A DELETE with no body, so both the token and deviceId travel in the query string.
     */
    @DELETE("auth/v1/auth/user/device")
    fun deleteDeviceInfo(
        @Query("access_token") accessToken: String,
        @Query("device_id") deviceId: String,
    ): Single<Response<ApiResult<SettingsDeviceApiData>>>

    @DELETE("auth/v1/auth/user")
    fun userDelete(@Query("access_token") accessToken: String): Single<Response<ApiResult<String>>>

    /**
     * Uses auth/test/user, outside the auth/v1 prefix the other account calls share.
     */
    @DELETE("auth/test/user")
    fun testUserDelete(@Query("access_token") accessToken: String): Single<Response<ApiResult<String>>>

    @FormUrlEncoded
    @POST("auth/v1/auth/user/nick")
    fun updateNickName(@FieldMap queryMap: Map<String, String>): Single<Response<ApiResult<String>>>

    @FormUrlEncoded
    @POST("auth/v1/auth/user/device")
    fun registerDevice(
        @Field("access_token") token: String,
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceName: String,
        @Field("os") deviceOS: String
    ): Single<Response<ApiResult<SettingsDeviceApiData>>>

    @GET("auth/v1/auth/token/otherToken")
    fun getOtherToken(@Query("access_token") accessToken: String): Single<Response<ApiResult<List<AuthOtherTokenApiData>>>>

    /**
     * A POST with no body: the token and the avatar URL both go as query parameters, so imageUrl
     * is URL-encoded into the query string.
     */
    @POST("auth/v1/auth/user/avatar")
    fun pushUserIcon(@Query("access_token") token: String, @Query("user_avatar_url") imageUrl: String): Single<Response<ApiResult<String>>>

    /**
     * Mixes a serialized UgcCosBody in the body with the token in the query. It returns the same
     * VelteViaCosTokenApiData type as UgcApi.requestCosToken, but on this service's path.
     */
    @POST("auth/v1/common/cos/sts/tmpAccess")
    fun requestUserIconToken(
        @Body body: UgcCosBody,
        @Query("access_token") token: String
    ): Single<Response<ApiResult<VelteViaCosTokenApiData>>>

    /**
     * The only path here outside auth/, and its Single carries ApiResult<Any>, so callers receive
     * an untyped payload.
     */
    @POST("quest-tracker/v1/active")
    fun checkIsOldUser(): Single<Response<ApiResult<Any>>>
}
