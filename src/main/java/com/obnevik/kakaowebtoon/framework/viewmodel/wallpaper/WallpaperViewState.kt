/*
 * Immutable state the wallpaper screen renders: a UI phase, optional error details and an optional
 * item list, each null by default.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem

data class WallpaperViewState(
    val uiState:UiState? = null,
    val errorInfo: ErrorInfo? = null,
    val wallpaperData:List<WallpaperListItem>? = null
) {
    enum class UiState {
        UI_LOADING,
        UI_LOAD_FAIL,
        UI_LOAD_EMPTY,
        UI_DATA_CHANGED,
        UI_NEED_LOGIN
    }
    /**
     * errorMessage is the only field without a default, so every ErrorInfo must supply one.
     */
    data class ErrorInfo(val errorCode:Int=0, val errorType:String? = null, val errorMessage:String)
}
