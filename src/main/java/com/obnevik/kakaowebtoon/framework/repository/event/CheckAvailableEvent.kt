package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData

import app.api.EventApi
import retrofit2.Response
import ul.a_2
import wi.k0_2

/**
 * Nothing is requested at construction; each invoke looks up EventApi again and passes the Long
 * unchanged.
 */
internal class CheckAvailableEvent(private val data: Long) : () -> k0_2<Response<ApiResult<EventApiData>>> {

    override fun invoke(): k0_2<Response<ApiResult<EventApiData>>> {
       return a_2.get(EventApi::class.java).checkAvailableEvent(data)

    }

}
