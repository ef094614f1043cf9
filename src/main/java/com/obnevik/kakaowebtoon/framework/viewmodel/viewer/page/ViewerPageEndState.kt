/*
 * An immutable snapshot that the page-end view model emits. uiState names the change being
 * reported, and the other fields carry only what that change needs; each of them defaults to null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ClickEventType

/**
 * uiState has no default value, so every construction must pass it explicitly, even when it is
 * null.
 */
data class ViewerPageEndState (
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ViewerWebtoonViewData>? = null,
    val episodeInfo: ViewerWebtoonViewData.EpisodeInfo? = null,
    val recommendMessage: String? = null,
    val clickEventType: ClickEventType? = null
) {
    /**
     * errorCode falls back to 0 when only a message is supplied.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )

    /**
     * The states form groups: loading and data-update results, review outcomes with the login
     * requirement, and UI events such as position saving and clicks.
     */
    enum class UiState {
        UI_DATA_LOADING,                /**< 데이터 로딩 시작 */
        UI_DATA_UPDATED_EPISODE_INFO,
        UI_DATA_UPDATED_EPISODE_DATA,
        UI_DATA_UPDATED_BY_LOAD,
        UI_DATA_LOAD_FAILURE,           /**< 데이터 에러 */

        UI_REVIEW_UPDATED,
        UI_REVIEW_FAILURE,              /**< 리뷰 업데이트 할때 오류 */
        UI_NEED_LOGIN,

        UI_POSITION_SAVE,
        UI_CLICK_EVENT,
    }
}
