/*
 * Popup choice handler that, only for option 1, reloads the episode with the ticket type switched
 * to POSSESSION, keeping readAgain, content, episode and isGidamoo from the held pass data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Possession pass when popup option 1 is selected.
 */

internal class PossessionChoiceReadAgainFromParams(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Any option except 1 returns at once, and the popup data is ignored.
        if (option != 1) return

        // Example: held data with RENTAL and readAgain false loads POSSESSION with readAgain
        // false.
        passView.loadDataForPass(
            ViewerPassManager.PassData(
                contentId = passData.contentId,
                episodeId = passData.episodeId,
                readAgain = passData.readAgain,
                ticketType = TicketType.POSSESSION,
                isGidamoo = passData.isGidamoo
            )
        )
    }
}
