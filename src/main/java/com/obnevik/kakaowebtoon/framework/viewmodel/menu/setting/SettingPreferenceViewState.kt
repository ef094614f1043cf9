package com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/**
 * errorInfo and data default to null, so a state built with only uiState carries no error and no
 * items.
 */
data class SettingPreferenceViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val data: List<RepositoryItem>? = null
) {
    enum class UiState {
        UI_CHECK_RESERVE_DELETE,                    // 삭제 예약 동작 성공시
        UI_CHECK_RESERVE_DELETE_FAIL,               // 삭제 예약 동작 실패시
        UI_DELETE_ALL_DOWNLOAD_CONTENTS_COMPLETE,   // 삭제 완료
        UI_DELETE_ALL_DOWNLOAD_CONTENTS_FAIL,       // 삭제 실패
        UI_DELETE_NO_FILES,                         // 삭제할 것이 없을때
    }

    data class ErrorInfo(
            val errorCode: Int = 0,
            val errorMessage: String
    )
}
