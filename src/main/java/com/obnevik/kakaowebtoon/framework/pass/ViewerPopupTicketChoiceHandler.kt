/*
 * Maps a ticket-choice popup press to a reload of the same episode. Index 0 picks a rental ticket
 * and index 1 a possession ticket, while other indexes are ignored. It builds the same requests as
 * RentalTicketPassLoader and PossessionTicketPassLoader, but the choice comes from the button
 * instead of a success flag.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

internal class ViewerPopupTicketChoiceHandler(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : (ViewerPopupViewData, Int) -> Unit {
    override fun invoke(viewData: ViewerPopupViewData, buttonIndex: Int) {
        when (buttonIndex) {
            0 -> {
                // Content, episode, readAgain and isGidamoo are copied unchanged, so only
                // ticketType differs from the stored request.
                passView.loadDataForPass(
                    ViewerPassManager.PassData(
                        contentId = passData.contentId,
                        episodeId = passData.episodeId,
                        readAgain = passData.readAgain,
                        ticketType = TicketType.RENTAL,
                        isGidamoo = passData.isGidamoo,
                    )
                )
            }
            1 -> {
                passView.loadDataForPass(
                    ViewerPassManager.PassData(
                        contentId = passData.contentId,
                        episodeId = passData.episodeId,
                        readAgain = passData.readAgain,
                        ticketType = TicketType.POSSESSION,
                        isGidamoo = passData.isGidamoo,
                    )
                )
            }
        }
    }
}
