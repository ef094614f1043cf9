/*
 * A singleton that fetches the current attendance data from GiftApi on each invocation and returns
 * the Retrofit response, whose NewAttendance may be null, as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.api.GiftApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.NewAttendance
import retrofit2.Response
import io.reactivex.Single
internal object NewAttendanceCall : () -> Single<Response<ApiResult<NewAttendance?>>> {
    override fun invoke(): Single<Response<ApiResult<NewAttendance?>>> {
        // A missing GiftApi throws NullPointerException here.
        return ServiceLocator.getObj(GiftApi::class.java)!!.getAttendanceData()
    }
}
