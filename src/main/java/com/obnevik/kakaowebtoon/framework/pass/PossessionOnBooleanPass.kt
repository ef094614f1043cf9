/*
 * Boolean callback that, on true, loads the episode with a POSSESSION ticket, keeping readAgain,
 * content, episode and isGidamoo from the held pass data.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.serverapi.request.TicketType

/**
 * Possession pass when callback returns true.
 */

internal class PossessionOnBooleanPass(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // A false result returns without loading anything.
        if (!p1) return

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
