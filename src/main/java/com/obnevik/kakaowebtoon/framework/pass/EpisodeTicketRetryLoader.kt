/*
 * Reloads the episode through passView when the callback gets true, copying content, episode,
 * readAgain and isGidamoo and reusing episodePass's ticket type; false is ignored.
 */
package com.obnevik.kakaowebtoon.framework.pass

internal class EpisodeTicketRetryLoader(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // This path needs episodePass to be set, because !! throws when it is null.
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
