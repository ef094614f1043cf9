/*
 * Immutable snapshot of the recommendation screen. It holds a UiState tag saying what just
 * happened, plus optional payloads: list data, ticker, click, hash key, impression id, preload and
 * recently-viewed data. Every field except uiState has a default, so an emitter sets only the
 * fields it carries, and the view model's reducer fills in the rest from the prior state.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend

import com.obnevik.kakaowebtoon.framework.repository.main.recommend.MainRecommendRecentlyViewData
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendTickerViewData
import splash3.SplashViewData

/**
 * clickPosition defaults to 0 rather than null, so any state that omits it resets the click
 * position after merging. errorInfo behaves the same way, since the merge copies it as given.
 */
data class MainRecommendViewState( val uiState: UiState?,
                                   val errorInfo: ErrorInfo? = null,
                                   val data: List<RecommendItem>? = null,
                                   val ticker: RecommendTickerViewData? = null,
                                   val clickPosition: Int = 0,
                                   val clickData: RecommendItem.RecommendData? = null,
                                   val torosHashKey: String? = null,
                                   val impressionId: String? = null,
                                   val preLoadData: List<SplashViewData>? = null,
                                   val recentlyData: MainRecommendRecentlyViewData? = null
) {
    /**
     * errorCode falls back to 0 when no code is given, but errorMessage is always required.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )

    /**
     * The values pair a loading, success or failure state per source: the main list, the ticker,
     * preloading (the _PRE_LOAD variants) and recently-viewed data. Separate values cover the
     * outcomes of a home-start check.
     */
    enum class UiState{
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_TICKER_DATA_LOADED,
        UI_TICKER_DATA_FAILURE,
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NEED_LOGIN,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_CLEAR_PREV_STATE,
        UI_DATA_CHANGED_PRE_LOAD,
        UI_DATA_LOAD_FAILURE_PRE_LOAD,
        UI_DATA_LOADING_PRE_LOAD,
        UI_DATA_RECENTLY_OK,
        UI_DATA_RECENTLY_FAIL
    }
}
