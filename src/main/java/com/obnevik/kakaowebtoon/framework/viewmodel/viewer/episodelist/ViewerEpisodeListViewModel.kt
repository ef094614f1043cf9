/*
 * Turns episode list intents into a stream of view states by handing each LoadData to an
 * EpisodeListLoader obtained through a ServiceLocator delegate. The ids are packed into
 * ViewerEpisodeListApiExtra, and forceUpdate is passed through unchanged.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist

import app.viewer.episodelist.ViewerEpisodeListViewData
import app.viewer.mappers.EpisodeListLoader
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class ViewerEpisodeListViewModel :
    BaseViewModel<ViewerEpisodeListViewData, ViewerEpisodeListIntent, ViewerEpisodeListViewState>() {

    private val useCase: EpisodeListLoader by ServiceLocator.inject(EpisodeListLoader::class.java)

    override fun processUseCase(intent: ViewerEpisodeListIntent): Flowable<ViewerEpisodeListViewState> {
        // The when is exhaustive over the sealed intent, so adding an intent subclass fails to
        // compile until it gets a branch here.
        return when (intent) {
            is ViewerEpisodeListIntent.LoadData -> {
                useCase.loadEpisodeList(
                    intent.forceUpdate,
                    ViewerEpisodeListApiExtra(intent.contentId, intent.episodeId)
                )
            }
        }
    }
}
