/*
 * Immutable view state wrapping one UI phase, and the enum offers only UI_DATA_LOADING.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.free

data class MainFreePlusViewState(
    val uiState: MainFreePlusUiState
) {

    enum class MainFreePlusUiState {
        UI_DATA_LOADING
    }
}
