/*
 * Turns each UniverseAction into a stream of HomeUniverseViewState from HomeUniverseUseCase and
 * merges the states one after another. processUseCase picks the use case call by action type, and
 * scan folds each new state into the previous one through reduceState. scan has no seed, so the
 * first state passes through unchanged. The use case is fetched lazily from ServiceLocator.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.universe

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable
import app.universe.action.UniverseAction
import com.obnevik.kakaowebtoon.framework.usecase.home.universe.HomeUniverseUseCase

class HomeUniverseViewModel : BaseViewModel<HomeWebtoonViewData, UniverseAction, HomeUniverseViewState>() {

    private val useCase: HomeUniverseUseCase by ServiceLocator.inject(HomeUniverseUseCase::class.java)

    override fun processUseCase(intent: UniverseAction) : Flowable<HomeUniverseViewState>{
        return when(intent) {
            is UniverseAction.LoadUniverseData -> useCase.loadUniverseData(intent.contentId, intent.universeId, intent.enterContentId)
            is UniverseAction.ChangeUniverseList -> useCase.changeUniverseList(intent.contentId, intent.universeId, intent.enterContentId)
        }
                .scan{ prev, next ->
                    reduceState(prev, next)
                }
    }

    // Keeps the previous list and current universe when the next state carries none; hash key and impression id stay from prev
    private fun reduceState(prev: HomeUniverseViewState, next: HomeUniverseViewState) : HomeUniverseViewState {
        // uiState and errorInfo always come from next, so a next state without an error clears an
        // earlier one. Example: prev lists [A, B] with current A, and next has no list and current
        // C. The result lists [A, B] with current C.
        return prev.copy(uiState = next.uiState, errorInfo = next.errorInfo,
                universeList = next.universeList ?: prev.universeList,
                currentUniverse = next.currentUniverse ?: prev.currentUniverse
        )
    }
}
