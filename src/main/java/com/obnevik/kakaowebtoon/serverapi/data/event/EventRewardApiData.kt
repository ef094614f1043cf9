/*
 * Wraps a single EventApiData.RewardModule, which has no default value and must always be
 * supplied.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class EventRewardApiData(
    val rewardModule: EventApiData.RewardModule
)
