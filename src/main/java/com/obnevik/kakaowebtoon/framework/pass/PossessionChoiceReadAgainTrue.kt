/*
 * Popup choice handler that, for option 1 only, loads the episode with a POSSESSION ticket and
 * readAgain fixed to true, copying the other fields from the held pass data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Possession pass with readAgain enabled for popup option 1.
 */

internal class PossessionChoiceReadAgainTrue(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Options other than 1 do nothing, and the popup data is ignored.
        if (option != 1) return

        passView.loadDataForPass(
            ViewerPassManager.PassData(
                contentId = passData.contentId,
                episodeId = passData.episodeId,
                readAgain = true,
                ticketType = TicketType.POSSESSION,
                isGidamoo = passData.isGidamoo
            )
        )
    }
}
