/*
 * Holds one snapshot of the webtoon viewer manager's state as an immutable value. A UiState tag
 * names the event or screen, and the nullable payload fields carry whatever data goes with it.
 * Every field except uiState has a default, so a constructor call needs only the tag and the
 * fields it fills. Because this is a data class, copy() keeps every field it is not given, so one
 * state can be derived from another. ErrorInfo groups error details, and UiState lists the
 * possible tags.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.CheckUserResult
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.PassAtOnceResult
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import app.di.config.HomeListItem

/**
 * uiState has no default, so it must always be passed, even when the value is null. Every other
 * field falls back to null, false or 0; for example,
 * ViewerManagerViewState(UiState.UI_DATA_LOADING) leaves episodeInfo null and clickEpisodeId 0.
 * isPreData is the only var, so it can be changed on an existing instance. equals, hashCode and
 * toString still cover all 23 constructor fields, including isPreData.
 */
data class ViewerManagerViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val episodeInfo: ViewerWebtoonViewData.EpisodeInfo? = null,
    val episodePass: ViewerWebtoonViewData.EpisodePass? = null,
    val aliveInfo: ViewerWebtoonViewData.AliveInfo? = null,
    val isCheckTargetPrev: Boolean = false,
    val isCheckTargetNext: Boolean = false,
    val isEpisodeListClick: Boolean = false,
    val isEpisodeListClickSuccess: Boolean = false,
    val isGidamoo: Boolean = false,       //기다무
    val clickEpisodeId: Long = 0,
    val isViewerTypeChanged: Boolean = false,
    val readAgain: Boolean = false,
    val isTicketUsed: Boolean = false,
    val shareViewData: ViewerWebtoonViewData.ShareViewData? = null,
    val collectViewData: ViewerWebtoonViewData.CollectViewData? = null,
    val ugcCheckResultViewData: VelteViaItem.UgcCheckResultViewData? = null,
    var isPreData: Boolean = false,
    val passAtOnceResult: PassAtOnceResult? = null,
    val episodeList: List<HomeListItem>? = null,
    val checkUserResult: CheckUserResult? = null,
    val viewerPopupViewData: ViewerPopupViewData? = null,
    val viewerData: List<ViewerWebtoonViewData>? = null
) {
    /**
     * errorCode defaults to 0 when omitted, while errorMessage and errorType have no default and
     * must be non-null strings. Two ErrorInfo values with the same three fields compare equal.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String,
        val errorType: String
    )

    /**
     * A plain enum with no constructor values, so each constant is only a tag. Any data a tag
     * refers to travels in the enclosing state's fields. Constants compare by identity, and
     * ordinal and values() follow the declaration order below.
     */
    enum class UiState {
        /**
         * This is the first constant, so its ordinal is 0 and it comes first in values().
         */
        UI_INIT,
        UI_DATA_LOADING,
        UI_DATA_LOADING_END,
        UI_DATA_LOADED_EPISODE_INFO,
        UI_DATA_LOADED_EPISODE_CONTENT,
        UI_DATA_LOADED_EPISODE_LINKS,
        UI_DATA_LOADED_EPISODE_BANNER,
        UI_DATA_LOADED_ALIVE_DATA,
        UI_DATA_LOADED_AUTO_PASS_INFO,
        UI_DATA_CHANGED,
        UI_DATA_SYNC_FOR_RUN_MODE,
        UI_DATA_SYNC_FOR_RUN_MODE_EXIT,
        UI_DATA_RUN_MODE_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_LOAD_FAILURE_NO_MORE_NEXT,
        UI_DATA_LOAD_FAILURE_NO_MORE_PREV,
        UI_DATA_LOAD_FAILURE_ALIVE,
        UI_ADULT_CONTENT_NEED_LOGIN,
        UI_ADULT_CONTENT_NOT_ADULT,
        UI_PURCHASE_CONTENT,
        UI_SHARE_EPISODE,
        UI_SHARE_ALIVE,
        UI_CLEAR_PREV_STATE,
        UI_WARNING_NOT_ALLOW_MOBILE_NETWORK,
        UI_WARNING_USE_MOBILE_NETWORK,
        UI_INFO_CHECK_SUCCESS,              //권한체크성공
        UI_INFO_CHECK_FAILURE,              //권한체크실패
        UI_PASS_USED_TICKET_POSSESSION,
        UI_PASS_USED_TICKET_RENTAL,
        UI_PASS_USED_TICKET_GIFT,
        UI_PASS_USED_TICKET_WELCOME_GIFT,    //사용권 웰컴지급권 사용
        UI_PASS_USED_TICKET_GIDAMOO,
        UI_PASS_FREE_EPISODE,               //본편 무료
        UI_PASS_OTHER_TICKET_USE_SUCCESS,   //다른 회차인데 열람권사용된 경우
        UI_PASS_CHOOSE_TICKET_OPTION,       //사용권 선택하세요 UI를 표시한다
        UI_PASS_LATEST_CHOOSE_TICKET_OPTION,
        UI_PASS_LATEST_TICKET_RENTAL,
        UI_PASS_LATEST_TICKET_POSSESSION,
        UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION,
        UI_PASS_GIDAMOO_TICKET_RENTAL,             //기보유 대여권으로 기다무 사용
        UI_PASS_GIDAMOO_TICKET_POSSESSION,
        UI_PASS_RENTED_CHOOSE_TICKET_OPTION,    //대여중인 열람권, 사용권 선택 화면
        UI_PASS_RENTED_TICKET_RENTAL,
        UI_PASS_RENTED_TICKET_POSSESSION,
        UI_PASS_RENTED_NO_TICKET,
        UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION, //기구매 회차인데 기한만료된 경우
        UI_PASS_LATEST_EXPIRED_TICKET_RENTAL,
        UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION,
        UI_PASS_LATEST_EXPIRED_NO_TICKET,
        UI_PASS_LATEST_EXPIRED_TICKET_RENTAL_IN_OFFLINE,
        UI_PASS_STOP_SALE,                      //판매중단
        UI_PASS_NO_TICKET,                      //권한없음
        UI_PASS_NEED_LOGIN,                     //로그인 필요
        UI_PASS_FAILURE,                        //패스체크 실패
        UI_USER_VERIFY_NO_ADULT,
        UI_USER_VERIFY_NEED_VERIFICATION,
        UI_CLICK_EVENT,
        UI_NO_ACTION,
        UI_DATA_CHANGED_WITHOUT_PASS,
        UI_DATA_PREV_NEXT_UPDATE_ONLY,
        UI_NEED_LOGIN,
        UI_PRE_PASS_CHECK,
        UI_LIKE_STATE_FAIL,
        UI_LIKE_STATE,
        UI_LIKE_CHANGE_STATE, // 추천 상태 업데이트
        UI_DATA_CHANGED_LIKE_STATUS, // 추천 버튼 상태 업데이트
        UI_DATA_CHANGED_LIKE_FAILURE, // 추천 버튼 상태 업데이트 실패
        UI_LICK_START, //유저가 추천버튼을 클릭한 이벤트
        UI_SHARE_DATA, // 공유 데이터
        UI_SHARE_DATA_FAIL, // 공유 데이터 받아 오는 과정에서 오류.
        UI_UGC_PERMISSION, // ugc 공유 옵션 유무 data
        UI_UGC_PERMISSION_FAIL, // ugc 공유 옵션 유무 data 받는 과정에서 오류.
        UI_SHOW_PRE_SOURCE,
        UI_PASS_AT_ONCE_SUCCESS,
        UI_PASS_AT_ONCE_FAIL,
        UI_DATA_LOAD_LAST_READ,
        UI_DATA_FROM_SCHEME,
        UI_DATA_CONTENT_ID,
        UI_DATA_CHECK_USER,
        UI_DATA_NO_PASS_CONTENT,
        UI_PASS_RENTED,
        UI_PASS_CHOOSE,
        UI_PASS_BUY
    }
}
