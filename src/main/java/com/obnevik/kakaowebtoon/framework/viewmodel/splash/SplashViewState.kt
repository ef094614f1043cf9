/*
 * Immutable splash screen state: a UiState tag plus optional payloads, where every field but
 * uiState has a default so a state names only what it carries.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.splash

import app.notification.NotificationPreferenceViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import splash3.SplashViewData

/**
 * uiState is nullable but has no default, so each construction must pass it, even as null.
 */
data class SplashViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val data: List<SplashViewData>? = null,
        val nextPage: SplashViewModel.NextPage = SplashViewModel.NextPage.MAIN,
        val notiData: List<NotificationPreferenceViewData>? = null,
        val popupData: List<MainViewData>? = null,
        val launchImage: LaunchImage? = null
) {

    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_LOADED_CONFIG,
        UI_DATA_LOAD_CONFIG_FAILURE,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_RESTART,
    }

    data class LaunchImage(
        val remoteUrl: String?,
    )

    /**
     * errorMessage has no default and must always be given; errorCode falls back to 0.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
