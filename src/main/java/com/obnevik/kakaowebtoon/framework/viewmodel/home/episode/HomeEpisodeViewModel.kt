/*
 * Turns each HomeEpisodeIntent into a stream of HomeEpisodeViewState by calling an
 * EpisodeStateLoader. processUseCase picks the loader call by intent type, and reduce folds each
 * emitted state onto the one before it, so later emissions can leave out the list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.episode

import app.di.config.HomeListItem
import app.di.wallet.EpisodeStateLoader
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class HomeEpisodeViewModel : BaseViewModel<HomeListItem, HomeEpisodeIntent, HomeEpisodeViewState>() {

    private val useCase: EpisodeStateLoader by ServiceLocator.inject(EpisodeStateLoader::class.java)

    /**
     * 탭 정렬방식 변경
     */
    enum class SortType( val value: String) {
        DEFAULT("") , REGISTER("NO"), NEWEST("-NO")
    }

    /**
     * scan runs on each intent's own Flowable, so the first state passes through unreduced and no
     * merge spans two intents.
     */
    override fun processUseCase(intent: HomeEpisodeIntent): Flowable<HomeEpisodeViewState> =
        when (intent) {

            is HomeEpisodeIntent.LoadEpisodeList -> {
                useCase.loadEpisodeList(intent.forceLoad, intent.webtoonId, intent.sortType)
            }

            is HomeEpisodeIntent.LoadReadableEpisodeList -> {
                useCase.loadReadableEpisodeList(intent.webtoonId)

            }

            is HomeEpisodeIntent.CheckLoginAndAdult -> {
                useCase.checkLoginAndAdult(
                    intent.episodeUseType,
                    intent.contentId,
                    intent.episodeId,
                    intent.isAdult,
                    intent.readAgain
                )
            }

            is HomeEpisodeIntent.GoPass -> {
                useCase.passStart(intent.passData)
            }

        }.scan { prev, next -> reduce(prev, next) }

    private fun reduce(
        prev: HomeEpisodeViewState,
        next: HomeEpisodeViewState
    ): HomeEpisodeViewState {
        // Status, error, clicked and pass data always take the newest value, even null; a null
        // episodeList keeps the previous list; progress and other unnamed fields stay as first
        // emitted.
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            episodeList = next.episodeList?:prev.episodeList,
            clickedData = next.clickedData,
            passData = next.passData
        )
    }
}
