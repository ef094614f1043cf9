/*
 * Popup choice handler that, only for option 0, loads the episode as a RENTAL ticket with
 * readAgain set to true, whatever the held pass data says.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Rental pass with readAgain forced to true for popup option 0.
 */

internal class RentalChoiceReadAgainForced(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Other options, such as 1 or 7, return without loading; the popup data is unused.
        if (option != 0) return

        passView.loadDataForPass(
            ViewerPassManager.PassData(
                contentId = passData.contentId,
                episodeId = passData.episodeId,
                readAgain = true,
                ticketType = TicketType.RENTAL,
                isGidamoo = passData.isGidamoo
            )
        )
    }
}
