/*
 * Popup choice handler that, only for option 0, loads the episode with a RENTAL ticket, copying
 * content, episode and isGidamoo from the held pass data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Rental pass with the default readAgain for popup option 0.
 */

internal class RentalChoiceNoReadAgain(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Any other option, such as 1 or 7, returns without effect; the popup data is never read.
        if (option != 0) return

        // readAgain is not passed, so PassData's own default is used, not the held value.
        passView.loadDataForPass(
            ViewerPassManager.PassData(
                contentId = passData.contentId,
                episodeId = passData.episodeId,
                ticketType = TicketType.RENTAL,
                isGidamoo = passData.isGidamoo
            )
        )
    }
}
