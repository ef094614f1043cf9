/*
 * Ticket result handler that routes on the chosen option, either loading the episode with the
 * ticket's type or starting purchase with a separate pass data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket

/**
 * Ticket result behavior:
 * - option 0: pass with selected ticket type and readAgain from params
 * - option 2: start purchase flow
 */

internal class TicketResultPass(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData,
    private val purchaseData: ViewerPassManager.PassData
) : Function2<ViewerTicket?, Int, Unit> {
    override fun invoke(ticket: ViewerTicket?, option: Int) {
        when (option) {
            // A null ticket gives a null ticketType, so the load goes ahead without one.
            0 -> passView.loadDataForPass(
                ViewerPassManager.PassData(
                    contentId = passData.contentId,
                    episodeId = passData.episodeId,
                    readAgain = passData.readAgain,
                    ticketType = ticket?.ticketType,
                    isGidamoo = passData.isGidamoo
                )
            )
            // Purchase uses purchaseData, not passData; any other option does nothing.
            2 -> passView.startTicketPurchaseActivity(purchaseData)
        }
    }
}
