/*
 * Claims one custom reward: invoke passes the event id and reward id, in that order, to
 * EventApi.receiveCustomReward and returns the ReceiveRewardApiData result as a Single.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.ReceiveRewardApiData
import app.api.EventApi
import retrofit2.Response
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import io.reactivex.Single
internal class ReceiveCustomReward(private val eventId: Long,private val rewardId: Long) : () -> Single<Response<ApiResult<ReceiveRewardApiData>>> {

    override fun invoke(): Single<Response<ApiResult<ReceiveRewardApiData>>> {
        return ServiceLocator.getObj(EventApi::class.java).receiveCustomReward(eventId,rewardId)
    }

}
