/*
 * Handles popup buttons that continue reading. Index 7 reopens the current episode and index 8
 * opens the next one, both with readAgain set, and other indexes do nothing.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData

internal class ViewerPopupNextEpisodeHandler(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : (ViewerPopupViewData, Int) -> Unit {
    override fun invoke(viewData: ViewerPopupViewData, buttonIndex: Int) {
        when (buttonIndex) {
            7 -> {
                // Only content, episode and readAgain are given, so isGidamoo and ticketType fall
                // back to their PassData defaults.
                passView.loadDataForPass(
                    ViewerPassManager.PassData(
                        contentId = passData.contentId,
                        episodeId = passData.episodeId,
                        readAgain = true
                    )
                )
            }
            8 -> {
                // If episodePass or its nextEpisodeId is null, the request is made for episode id
                // 0.
                passView.loadDataForPass(
                    ViewerPassManager.PassData(
                        contentId = passData.contentId,
                        episodeId = passData.episodePass?.nextEpisodeId ?: 0L,
                        readAgain = true
                    )
                )
            }
        }
    }
}
