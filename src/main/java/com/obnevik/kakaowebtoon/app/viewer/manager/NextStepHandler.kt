/*
 * Handles the answer to an episode-pass popup. On acceptance it reads the popup's next-step code
 * and either opens a ticket dialog or loads an episode; on refusal it dismisses the popup. Codes 0
 * and 1 open a ticket dialog, and the quick-pass preference picks which one. Every other code,
 * including null, loads an episode.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

internal class NextStepHandler(
    private val episodePass: ViewerWebtoonViewData.EpisodePass,
    private val fragment: ViewerManagerFragment,
    private val viewState: ViewerManagerViewState
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            // This is null when the pass has no popup data, and null falls through every check
            // below to the episode-loading path.
            val nextStep = episodePass.viewerPopupData?.nextStepV2()
            if (nextStep == null || nextStep != 0) {
                if (nextStep == null || nextStep != 1) {
                    if (nextStep == null || nextStep != 2) {
                        // The clicked id is used only when neither the next nor the previous
                        // target is being checked and the id is positive; for example,
                        // clickEpisodeId 0 falls back to the fragment's default id.
                        val episodeId = if (!viewState.isCheckTargetNext && !viewState.isCheckTargetPrev) {
                            if (viewState.clickEpisodeId > 0) viewState.clickEpisodeId else fragment.defaultEpisodeId
                        } else {
                            fragment.defaultEpisodeId
                        }
                        fragment.loadEpisode(
                            episodeId,
                            viewState.isCheckTargetNext,
                            viewState.isCheckTargetPrev,
                            episodePass.viewerTicketType
                        )
                    } else {
                        // Code 2 takes exactly the same steps as the branch above.
                        val episodeId = if (!viewState.isCheckTargetNext && !viewState.isCheckTargetPrev) {
                            if (viewState.clickEpisodeId > 0) viewState.clickEpisodeId else fragment.defaultEpisodeId
                        } else {
                            fragment.defaultEpisodeId
                        }
                        fragment.loadEpisode(
                            episodeId,
                            viewState.isCheckTargetNext,
                            viewState.isCheckTargetPrev,
                            episodePass.viewerTicketType
                        )
                    }
                } else {
                    if (fragment.commonPref.viewerQuickPass) {
                        fragment.showViewerTicketDialog(viewState, ticketData = null, isFromPopup = true)
                    } else {
                        fragment.showViewerTicketDialog2(viewState, false, true)
                    }
                }
            } else {
                // Code 0: with quick pass on, the ticket dialog gets no ticket data; otherwise the
                // second dialog receives true as its first flag, where code 1 passes false.
                if (fragment.commonPref.viewerQuickPass) {
                    fragment.showViewerTicketDialog(viewState, ticketData = null, isFromPopup = true)
                } else {
                    fragment.showViewerTicketDialog2(viewState, true, true)
                }
            }
        } else {
            fragment.dismissViewerPopup()
        }
    }
}
