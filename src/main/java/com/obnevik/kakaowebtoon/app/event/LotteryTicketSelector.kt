/*
 * On ticket selection, asks EventFragment to update the lottery data for the luckyDrawId, passing
 * a TicketCountUpdater that stores the chosen count as ticketLeftCount.
 */
package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

class LotteryTicketSelector(
    private val fragment: EventFragment,
    private val giftData: EventViewData.EventCustom.GiftLotteryData
) : (Int) -> Unit {
    override fun invoke(selectedTicket: Int) {
        fragment.updateLotteryData(
            giftData.luckyDrawId,
            TicketCountUpdater(selectedTicket)
        )
    }
}
