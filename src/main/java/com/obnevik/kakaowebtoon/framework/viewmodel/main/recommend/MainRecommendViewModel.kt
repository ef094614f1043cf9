/*
 * Turns each screen action into a stream of recommendation-screen states from the recommend use
 * case, then folds that stream into running snapshots. processUseCase picks the use-case call for
 * the action, and scan feeds each new emission together with the last folded state into
 * reduceState. Each call starts its own scan, so merging happens only within one action's stream,
 * never across separate actions.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.obnevik.kakaowebtoon.framework.usecase.main.RecommendUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.ui.action.ScreenAction
import io.reactivex.Flowable

class MainRecommendViewModel: BaseViewModel<RecommendItem, ScreenAction, MainRecommendViewState>() {
    private val useCase: RecommendUseCase by ServiceLocator.inject(RecommendUseCase::class.java)

    /**
     * The first state a use-case stream emits passes through unchanged, and each later one is
     * merged onto the previous result.
     */
    override fun processUseCase(intent: ScreenAction): Flowable<MainRecommendViewState> {
        return when(intent){
            is ScreenAction.Idle -> useCase.loadPreData()
            is ScreenAction.LoadData -> useCase.loadMainRecommendList(intent.forceLoad, intent.useMemCache)
            is ScreenAction.TickerDataLoad -> useCase.loadTickerData(intent.isNew)
            is ScreenAction.GoHome -> useCase.checkGoHome(intent.position, intent.clickData)
        }.scan { prev, next ->  MainRecommendViewModel.reduceState(prev, next)}
    }

    companion object {
        /**
         * nextNonNull ?: prev keeps earlier payloads when the new state leaves them null, but
         * uiState, errorInfo and clickPosition always take the new value. For example, if prev has
         * data=[a,b] and next carries only a ticker, the result keeps [a,b], has the new ticker,
         * and has clickPosition 0.
         */
        private fun reduceState(prev: MainRecommendViewState, next: MainRecommendViewState) =
            prev.copy(
                uiState = next.uiState,
                errorInfo = next.errorInfo,
                data = next.data ?: prev.data,
                ticker = next.ticker ?: prev.ticker,
                clickPosition = next.clickPosition,
                clickData = next.clickData ?: prev.clickData,
                torosHashKey = next.torosHashKey ?: prev.torosHashKey,
                impressionId = next.impressionId ?: prev.impressionId,
                preLoadData = next.preLoadData ?: prev.preLoadData,
                recentlyData = next.recentlyData ?: prev.recentlyData
            )
    }
}
