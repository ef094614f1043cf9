/*
 * Loading goes through the pass view with a freshly built PassData whose ticket type is RENTAL and
 * whose content, episode and isGidamoo come from the held data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Rental pass when popup option 0 is selected.
 * Uses readAgain from the given PassData.
 */

internal class RentalChoiceReadAgainFromParams(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Any option except 0 returns at once.
        if (option != 0) return

        // Example: held data with POSSESSION and readAgain true loads RENTAL with readAgain true.
        passView.loadDataForPass(
            ViewerPassManager.PassData(
                contentId = passData.contentId,
                episodeId = passData.episodeId,
                readAgain = passData.readAgain,
                ticketType = TicketType.RENTAL,
                isGidamoo = passData.isGidamoo
            )
        )
    }
}
