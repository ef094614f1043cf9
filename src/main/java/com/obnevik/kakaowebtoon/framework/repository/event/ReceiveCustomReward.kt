package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.ReceiveRewardApiData

import app.api.EventApi
import retrofit2.Response
import ul.a_2
import wi.k0_2

/**
 * Both ids are Long, so swapping eventId and rewardId still compiles.
 */
internal class ReceiveCustomReward(private val eventId: Long,private val rewardId: Long) : () -> k0_2<Response<ApiResult<ReceiveRewardApiData>>> {

    override fun invoke(): k0_2<Response<ApiResult<ReceiveRewardApiData>>> {
        // Argument order matters: eventId goes first, then rewardId.
        return a_2.get(EventApi::class.java).receiveCustomReward(eventId,rewardId)
    }

}
