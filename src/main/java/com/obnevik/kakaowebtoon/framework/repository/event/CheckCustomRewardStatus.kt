package com.obnevik.kakaowebtoon.framework.repository.event

import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData

import app.api.EventApi
import retrofit2.Response
import ul.a_2
import wi.k0_2

/**
 * Both ids are Long, so swapping eventId and rewardId still compiles.
 */
internal class CheckCustomRewardStatus(private val eventId: Long,
private val rewardId: Long) : () -> k0_2<Response<ApiResult<EventApiData.CustomReward>>> {

    override fun invoke(): k0_2<Response<ApiResult<EventApiData.CustomReward>>> {
        // Argument order matters: eventId goes first, then rewardId.
        return a_2.get(EventApi::class.java).checkCustomRewardStatus(eventId,rewardId)
    }

}
