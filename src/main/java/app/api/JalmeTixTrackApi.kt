/*
 * Sends a video tracking hit as a GET to /track on the CASH_FRIENDS_TRACK_SERVER host and decodes
 * the reply directly into JalmeTixCPVTrackData.
 */
package app.api

import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import com.obnevik.kakaowebtoon.serverapi.data.cash.JalmeTixCPVTrackData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

@KWHost(type = ServerType.CASH_FRIENDS_TRACK_SERVER)
interface JalmeTixTrackApi{
    /**
     * All three query values are nullable, and Retrofit leaves out any parameter passed as null; a
     * call with ask null sends only actType and env.
     */
    @GET("/track")
    fun sendVideoTracking(@Query("ask")ask:String?,@Query("actType")actType:String?,@Query("env")env:String?): Single<Response<JalmeTixCPVTrackData>>
}
