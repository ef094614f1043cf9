package com.obnevik.kakaowebtoon.framework.viewmodel.home.episode

import app.di.config.HomeEpisodeClickedData
import app.di.config.HomeListItem
import com.obnevik.kakaowebtoon.framework.download.DownloadStatus
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager

/**
 * Only uiState must be given. HomeEpisodeViewModel's reduce never changes aliveInfo,
 * aliveDownloadStatus, progress or needStorageSize, so these keep the values of the first state.
 */
data class HomeEpisodeViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val episodeList: List<HomeListItem>? = null,
    val clickedData: HomeEpisodeClickedData? = null,
    val passData: ViewerPassManager.PassData? = null,

    val aliveInfo: HomeListItem.AliveItem? = null,
    val aliveDownloadStatus: DownloadStatus? = null,

    val progress: Int = 0,
    val needStorageSize: String = "",
) {
    enum class UiState {
        //데이터 로딩중
        UI_DATA_LOADING,
        //에피소드 정보 변경됨
        UI_DATA_CHANGED_EPISODE_LIST,
        //읽을 수 있는 에피소드 로딩됨
        UI_DATA_READABLE_EPISODE_LIST,
        //데이터 로딩 에러
        UI_DATA_LOAD_FAILURE,

        //로그인 필요
        UI_NEED_LOGIN,
        //티켓 구매 필요
        UI_GO_TICKET_PURCHASE,
        //성인 인증 필요
        UI_NEED_LOGIN_ADULT,
        //기다무 구독 필요
        UI_NEED_LOGIN_GIDAMOO,
        //로딩 가능
        UI_VERIFICATION_LOADING,

        //패스 시작
        UI_PASS_START,

        //뷰어 시작 - 일반
        UI_DATA_VIEWER_START_NO_ADULT,
        //뷰어 시작 - 성인 인증 필요
        UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,
        //패스 결과
        UI_PASS_RESULT,
    }

    /**
     * errorMessage has no default and may be null. errorCode falls back to 0 when not given.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String?,
    )
}
