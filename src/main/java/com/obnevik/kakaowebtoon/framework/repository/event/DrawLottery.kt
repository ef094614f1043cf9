package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.DrawLotteryApiData

import app.api.EventApi
import retrofit2.Response
import ul.a_2
import wi.k0_2

/**
 * Nothing is requested at construction; each invoke makes a new drawLottery call with the Long
 * unchanged.
 */
internal class DrawLottery ( private val data: Long) : () -> k0_2<Response<ApiResult<DrawLotteryApiData>>> {

    override fun invoke(): k0_2<Response<ApiResult<DrawLotteryApiData>>> {
        return a_2.get(EventApi::class.java).drawLottery(data)
    }

}
