/*
 * Loads the special bridge list from the injected MainSpecialRepository as a
 * MainSpecialBridgeViewState stream. The stream starts with UI_DATA_LOADING and then gives
 * UI_DATA_CHANGED or UI_DATA_LOAD_FAILURE.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.bridge.MainSpecialRepository
import app.bridge.MainSpecialViewItem
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainSpecialBridgeViewState
import io.reactivex.Flowable
class SpecialBridgeUseCase(private val repo: MainSpecialRepository) : BaseViewModel2<MainSpecialViewItem>() {

    /**
     * With refresh true, refreshData and clearCacheData run as soon as this is called. size is
     * passed as extras. Every failure gets errorCode 400 whatever the exception, with its message
     * or "error".
     */
    fun loadMainSpecialBridgeList(refresh: Boolean, size: Long):Flowable<MainSpecialBridgeViewState> {
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        return repo.getData(repo.getRepoKey(), extras = size).map<MainSpecialBridgeViewState> {
                MainSpecialBridgeViewState(uiState = MainSpecialBridgeViewState.SpecialBridgeUiState.UI_DATA_CHANGED, data = it)
            }.toFlowable()
            .onErrorReturn { e ->
                MainSpecialBridgeViewState(uiState = MainSpecialBridgeViewState.SpecialBridgeUiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MainSpecialBridgeViewState.ErrorInfo(errorCode = 400, errorMessage = e.message?:"error")
                )
            }
            .startWith(MainSpecialBridgeViewState(uiState = MainSpecialBridgeViewState.SpecialBridgeUiState.UI_DATA_LOADING))
    }
}
