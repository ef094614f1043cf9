/*
 * Popup choice handler that, only for option 1, loads the episode with a POSSESSION ticket,
 * copying content, episode and isGidamoo from the held pass data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Possession pass with the default readAgain for popup option 1.
 */

internal class PossessionChoiceNoReadAgain(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function2<ViewerPopupViewData, Int, Unit> {
    override fun invoke(p1: ViewerPopupViewData, option: Int) {
        // Any other option, such as 0 or 7, returns without effect; the popup data argument is
        // never read.
        if (option != 1) return

        // readAgain is left out, so PassData's own default applies, not the held value.
        passView.loadDataForPass(
            ViewerPassManager.PassData(
                contentId = passData.contentId,
                episodeId = passData.episodeId,
                ticketType = TicketType.POSSESSION,
                isGidamoo = passData.isGidamoo
            )
        )
    }
}
