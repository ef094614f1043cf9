/*
 * Fetches event details as a deferred call that returns a list of EventApiData in a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData
import app.api.EventApi
import retrofit2.Response
import io.reactivex.Single
internal class GetEventV2( private val data: EventApiExtra) : () -> Single<Response<ApiResult<List<EventApiData>>>> {

    override fun invoke(): Single<Response<ApiResult<List<EventApiData>>>> {
        // Only eventId is taken from the EventApiExtra, and it is read when invoke runs, not when
        // the object is built.
        return ServiceLocator.getObj(EventApi::class.java).getEventV2(data.eventId)
    }
}
