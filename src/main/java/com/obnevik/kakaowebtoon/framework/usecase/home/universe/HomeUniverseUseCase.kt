package com.obnevik.kakaowebtoon.framework.usecase.home.universe

import app.di.local.HomeUniverseRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.home.universe.HomeUniverseViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.universe.HomeUniverseViewState.UiState
import io.reactivex.Flowable

/**
 * The home universe drawer: the universe list of the entered content (with the current universe
 * in its place), and the change of the current universe when one is picked.
 */
class HomeUniverseUseCase(private val viewerRepository: HomeUniverseRepository) {

    fun loadUniverseData(contentId: String, universeId: String, enterContentId: String): Flowable<HomeUniverseViewState> =
        viewerRepository.getUniverseList(contentId, universeId, enterContentId)
            .map { HomeUniverseViewState(UiState.UI_DATA_CHANGED_UNIVERSE_DATA, universeList = it) }
            .onErrorReturn { HomeUniverseViewState(UiState.UI_DATA_LOAD_FAILURE, HomeUniverseViewState.ErrorInfo(errorMessage = it.message)) }
            .toFlowable()
            .startWith(HomeUniverseViewState(UiState.UI_DATA_LOADING))

    fun changeUniverseList(contentId: String, universeId: String, enterContentId: String): Flowable<HomeUniverseViewState> =
        viewerRepository.changeCurrentUniverse(universeId, enterContentId)
            .map { HomeUniverseViewState(UiState.UI_DATA_CHANGED_CURRENT_UNIVERSE, currentUniverse = it) }
            .onErrorReturn { HomeUniverseViewState(UiState.UI_DATA_LOAD_FAILURE, HomeUniverseViewState.ErrorInfo(errorMessage = it.message)) }
            .toFlowable()
}
