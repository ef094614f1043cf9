/*
 * Copies shard count, tickets left, reward list and prize list from a captured source
 * GiftLotteryData onto the instance passed in, and leaves its other fields as they were.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

class GiftLotteryUpdater(private val source: EventViewData.EventCustom.GiftLotteryData) :
    (EventViewData.EventCustom.GiftLotteryData) -> Unit {
    override fun invoke(it: EventViewData.EventCustom.GiftLotteryData) {
        it.shardCount = source.shardCount
        it.ticketLeftCount = source.ticketLeftCount
        it.rewardList = source.rewardList
        it.prizeList = source.prizeList
    }
}
