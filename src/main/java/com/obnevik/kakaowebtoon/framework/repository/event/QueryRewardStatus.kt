/*
 * Wraps a reward status query as a no-argument function; each invoke fetches EventApi from
 * ServiceLocator and calls queryRewardStatus with the stored Long, returning EventRewardApiData in
 * a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventRewardApiData
import app.api.EventApi
import retrofit2.Response
import io.reactivex.Single
internal class QueryRewardStatus(private val data: Long) : () -> Single<Response<ApiResult<EventRewardApiData>>> {

    override fun invoke(): Single<Response<ApiResult<EventRewardApiData>>> {
        return ServiceLocator.getObj(EventApi::class.java).queryRewardStatus(data)
    }

}
