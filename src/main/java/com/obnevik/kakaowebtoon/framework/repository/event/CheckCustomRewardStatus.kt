/*
 * Packages a custom reward status query as a no-argument function, so the request can be built now
 * and run later by whoever invokes it.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData
import app.api.EventApi
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
internal class CheckCustomRewardStatus(private val eventId: Long,
private val rewardId: Long) : () -> Single<Response<ApiResult<EventApiData.CustomReward>>> {

    override fun invoke(): Single<Response<ApiResult<EventApiData.CustomReward>>> {
        // Both ids are passed in declared order, event id first, to match the
        // checkCustomRewardStatus parameters.
        return ServiceLocator.getObj(EventApi::class.java).checkCustomRewardStatus(eventId,rewardId)
    }

}
