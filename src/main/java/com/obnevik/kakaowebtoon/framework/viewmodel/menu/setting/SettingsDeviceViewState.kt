/*
 * Holds one snapshot of the device settings screen: a UI state, an optional error, an optional
 * device list, and a hasChangedRecommend flag that defaults to false.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting

import menu.setting.device.SettingsDeviceViewData

data class SettingsDeviceViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val data: MutableList<SettingsDeviceViewData>? = null,
        val hasChangedRecommend: Boolean = false
) {
    /**
     * Load, register and delete each have their own loading, success and failure values, so the
     * screen can tell which operation a failure belongs to.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_REGISTER_SUCCESS,
        UI_REGISTER_FAIL,
        UI_REGISTER_LOADING,
        UI_DELETE_SUCCESS,
        UI_DELETE_FAIL,
        UI_DELETE_LOADING,
        UI_CHANGE_RECOMMEND
    }

    /**
     * errorCode defaults to 0, so only the message is required.
     */
    data class ErrorInfo(
            val errorCode: Int = 0,
            val errorMessage: String
    )
}
