package com.obnevik.kakaowebtoon.framework.viewmodel.menu

import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuComicsPreferenceData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData

/**
 * Everything except uiState has a default, so a new state can carry only what changed.
 * MenuViewModel.reduceState fills null fields from the previous state, but only for some fields.
 */
data class MenuViewState(val uiState: UiState?,
                         val errorInfo: ErrorInfo? = null,
                         val data: MenuViewData? = null,
                         val cashRequestData: CashRequestData? = null,
                         val userData: List<LoginUserViewData>? = null,
                         val timeStamp: Long  =0,
                         val totalCash: String? = null,
                         val hasAiSeeReply: Boolean = false,
                         val preferenceData: MenuComicsPreferenceData? = null

) {

    /**
     * errorType and errorCode are optional; errorMessage must always be set.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorType : String? = null, val errorMessage : String)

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
         * 데이터 변경 없을
         */
        UI_DATA_NO_CHANGED,
        /**
         * 에러 팝업 노출 상태
         */
        UI_DATA_LOAD_FAILURE,

        /**
         * 보유캐시 데이터 완료
         */
        UI_CASH_POINT_LOADED,

        /**
         * 로그인 필요 상태
         */
        UI_NEED_LOGIN,

        /**
         * 로그인 필요 상태
         */
        UI_NEED_LOGIN_COUPON,

        /**
         * 로그인 완료 상태
         */
        UI_ALREADY_LOGIN,

        /**
         * 결제 Pending 상태 조회 시작
         */
        UI_CHECK_PENDING_START,

        /**
         * 결제 Pending 상태 조회
         */
        UI_CHECK_PENDING,

        /**
         * 결제 Pending 상태 조회 종료
         */
        UI_CHECK_PENDING_END,

        UI_LOAD_USER_DATA,

        UI_CASH_FRIENDS_DATA_CHANGED,

        // 쿠폰 페이지로 이동
        UI_GO_COUPON,

        UI_AISEE_CHECK_REPLY,

        UI_AISEE_URL,

        // 댓글 선호작품 선택 설정 로드 성공
        UI_COMICS_PREFERENCE_OK,
        // 댓글 선호작품 선택 설정 로드 실패
        UI_COMICS_PREFERENCE_FAIL,
        // 댓글 선호작품 선택 설정 저장 성공
        UI_COMICS_PREFERENCE_SAVE_OK,
        // 댓글 선호작품 선택 설정 저장 실패
        UI_COMICS_PREFERENCE_SAVE_FAIL
    }
}
