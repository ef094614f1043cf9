/*
 * On a true result, asks passView to load the same episode again with a possession ticket, keeping
 * content, episode, readAgain and isGidamoo from the stored PassData; a false result does nothing.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.serverapi.request.TicketType

internal class PossessionTicketPassLoader(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Any field not given here, such as passCheck, takes its PassData default.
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
