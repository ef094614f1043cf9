/*
 * Holds one snapshot of the universe screen: a UI phase, an optional error, the universe list, the
 * selected universe and two ids. Unset fields default to null, so the view model's reducer keeps
 * earlier values.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.universe

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

data class HomeUniverseViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val universeList: List<HomeWebtoonViewData.UniverseInfo>? = null,
    val currentUniverse: HomeWebtoonViewData.UniverseInfo? = null,
    val torosHashKey: String? = null,
    val impressionId: String? = null
) {
    /**
     * errorCode is 0 when only a message is given.
     */
    data class ErrorInfo (
            val errorCode: Int = 0,
            val errorMessage: String?
    )

    enum class UiState {
        // 최초
        UI_DATA_LOADING,
        // 유니버스 리스트 변경
        UI_DATA_CHANGED_UNIVERSE_DATA,
        // 연결된 유니버스 변경
        UI_DATA_CHANGED_CURRENT_UNIVERSE,
        // 유니버스 로딩 실패
        UI_DATA_LOAD_FAILURE
    }
}
