/*
 * A function object that sends a choose-attendance-reward request for one reward id through
 * GiftApi and yields the Retrofit response, whose AttendanceResultApiData may be null, as a
 * Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.AttendanceResultApiData
import retrofit2.Response
import io.reactivex.Single
internal class ChooseAttendanceRewardMulCall(private val rewardId: Long) :
    () -> Single<Response<ApiResult<AttendanceResultApiData?>>> {
    override fun invoke(): Single<Response<ApiResult<AttendanceResultApiData?>>> {
        // This fails with NullPointerException if GiftApi is not registered.
        return ServiceLocator.getObj(GiftApi::class.java)!!.chooseAttendanceRewardMul(rewardId)
    }
}
