/*
 * Wraps an event availability check as a no-argument function returning a Single; each invoke
 * looks up EventApi through ServiceLocator and passes the stored Long to checkAvailableEvent.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData
import app.api.EventApi
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
internal class CheckAvailableEvent(private val data: Long) : () -> Single<Response<ApiResult<EventApiData>>> {

    override fun invoke(): Single<Response<ApiResult<EventApiData>>> {
       return ServiceLocator.getObj(EventApi::class.java).checkAvailableEvent(data)

    }

}
