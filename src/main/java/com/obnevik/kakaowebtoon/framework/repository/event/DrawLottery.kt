/*
 * Wraps one lottery draw as a no-argument function; invoking it looks up EventApi through
 * ServiceLocator and calls drawLottery with the stored Long, returning the draw result as a
 * Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.DrawLotteryApiData
import app.api.EventApi
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
internal class DrawLottery ( private val data: Long) : () -> Single<Response<ApiResult<DrawLotteryApiData>>> {

    override fun invoke(): Single<Response<ApiResult<DrawLotteryApiData>>> {
        return ServiceLocator.getObj(EventApi::class.java).drawLottery(data)
    }

}
