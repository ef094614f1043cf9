/*
 * Retries the current episode when the callback gets true, rebuilding PassData from the stored one
 * and taking the ticket type from its episodePass; a false result does nothing.
 */
package com.obnevik.kakaowebtoon.framework.pass

internal class CurrentEpisodeTicketRetryLoader(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // episodePass must be set whenever success is true, since !! throws when it is null.
            passView.loadDataForPass(
                ViewerPassManager.PassData(
                    contentId = passData.contentId,
                    episodeId = passData.episodeId,
                    readAgain = passData.readAgain,
                    ticketType = passData.episodePass!!.ticketType,
                    isGidamoo = passData.isGidamoo,
                )
            )
        }
    }
}
