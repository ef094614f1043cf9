/*
 * A singleton that, when invoked, asks GiftApi to run the basic attendance reward lottery and
 * returns the Retrofit response, with an optional AttendanceResultApiData, as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendanceResultApiData
import retrofit2.Response
import io.reactivex.Single
internal object LotteryAttendanceRewardCall : () -> Single<Response<ApiResult<AttendanceResultApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<AttendanceResultApiData?>>> {
        // The !! throws if GiftApi is not registered.
        return ServiceLocator.getObj(GiftApi::class.java)!!.lotteryAttendanceRewardBasic()
    }
}
