/*
 * Sets ticketLeftCount on the given GiftLotteryData to the captured count, widened from Int to
 * Long.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

class TicketCountUpdater(private val ticketCount: Int) :
    (EventViewData.EventCustom.GiftLotteryData) -> Unit {
    override fun invoke(it: EventViewData.EventCustom.GiftLotteryData) {
        it.ticketLeftCount = ticketCount.toLong()
    }
}
