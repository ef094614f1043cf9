package com.obnevik.kakaowebtoon.framework.viewmodel.main.special

import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialTickerViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData

/**
 * 메인 스페셜 화면 ViewState
 */
data class MainSpecialViewState(val uiState: UiState?,
                                val errorInfo: ErrorInfo? = null,
                                val data: List<MainSpecialViewData>? = null,
                                val ticker: SpecialTickerViewData? = null,
                                val specialData: List<SpecialViewData>? = null,
                                val viewer: String? = null,
                                val needShowNetDialog: Boolean = false
) {

    /**
     * errorCode falls back to 0 when none is given; errorMessage has no default, so every error
     * must carry text.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage : String)

    /**
     * Only uiState is required in the enclosing state; the other fields stay null unless the event
     * that sets this value supplies them.
     */
    enum class UiState {
        /**
         * 데이터 로딩 시작
         */
        UI_DATA_LOADING,
        /**
         * 데이터 변경 완료
         */
        UI_DATA_CHANGED,

        /**
         * 에러 팝업 노출 상태
         */
        UI_DATA_LOAD_FAILURE,

        // 티커 데이터 로딩 성공.
        UI_TICKER_DATA_LOADED,

        // 티커 데이터 로딩 실패.
        UI_TICKER_DATA_FAILURE,

        UI_CLEAR_PREV_STATE,

        // 스폐셜 개별 데이터 가져오기 성공.
        UI_SPECIAL_DATA_OK,

        // 스폐셜 개별 데이터 가져오기 실패.
        UI_SPECIAL_DATA_FAIL,

        // 로그인 필요.
        UI_NEED_LOGIN,

        // 뷰어화면으로 이동해야 함.
        UI_GO_VIEWER,

        // 화면 아이템을 로딩해야함.
        UI_LOAD_IMAGE;
    }
}
