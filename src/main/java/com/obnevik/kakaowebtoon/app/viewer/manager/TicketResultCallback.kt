/*
 * Callback for a ticket outcome: on success it loads an episode using the view state's next and
 * previous flags and the pass's ticket type, otherwise it refreshes the loading state.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState

class TicketResultCallback(
    private val viewState: ViewerManagerViewState,
    private val fragment: ViewerManagerFragment,
    private val episodePass: ViewerWebtoonViewData.EpisodePass
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            // The clicked episode is used only when neither neighbour is targeted and its id is
            // positive; for example, clickEpisodeId 0 falls back to defaultEpisodeId.
            val requestEpisodeId = when {
                !viewState.isCheckTargetNext && !viewState.isCheckTargetPrev -> if (viewState.clickEpisodeId > 0) viewState.clickEpisodeId else fragment.defaultEpisodeId
                else -> fragment.defaultEpisodeId
            }
            fragment.loadEpisode(
                requestEpisodeId,
                viewState.isCheckTargetNext,
                viewState.isCheckTargetPrev,
                episodePass.viewerTicketType
            )
        } else {
            fragment.updateLoading()
        }
    }
}
