/*
 * Wraps one attendance-prize acceptance for a given prize id as a no-argument function, so a
 * caller can invoke it later and get the server reply as a Single of the Retrofit response.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendanceResultApiData
import retrofit2.Response
import io.reactivex.Single
internal class AcceptAttendancePrizeCall(private val prizeId: String) :
    () -> Single<Response<ApiResult<AttendanceResultApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<AttendanceResultApiData?>>> {
        // The prize id goes through unchanged, and the !! throws NullPointerException on invoke if
        // no GiftApi is registered.
        return ServiceLocator.getObj(GiftApi::class.java)!!.acceptAttendancePrize(prizeId)
    }

}
