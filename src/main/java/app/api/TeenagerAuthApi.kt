/*
 * Declares three GET calls to the teenager password endpoints on the API_SERVER host: one reports
 * whether a password exists, one sets it and one checks it. All three send an access_token query
 * parameter and return the outcome as an ApiResult of String.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * setPwd takes the password first, while checkHasPwd takes the access token first. Both send the
 * same two query names, so swapped arguments still compile but send each value under the wrong
 * name.
 */
@KWHost(type = ServerType.API_SERVER)
interface TeenagerAuthApi {

    /**
     * path: /teenager/hasPassword
     * method: GET
     * description: 判断当前用户是否已经设置过密码
     */
    @GET("auth/v1/teenager/hasPassword")
    fun hasPwd(@Query("access_token")accessToken:String): Single<Response<ApiResult<String>>>

    /**
     * path: /teenager/setPassword
     * method: GET
     * description: 设置密码
     */
    @GET("auth/v1/teenager/setPassword")
    fun setPwd(@Query("password")pwd:String,@Query("access_token")accessToken:String): Single<Response<ApiResult<String>>>

    /**
     * path: /teenager/checkPassword
     * method: GET
     * description: 检验密码
     */
    @GET("auth/v1/teenager/checkPassword")
    fun checkHasPwd(@Query("access_token")accessToken:String,@Query("password")pwd:String): Single<Response<ApiResult<String>>>

}
