/*
 * Holds the immutable state of a graphic detail screen: a UI state tag plus the graphic id, like
 * status, comment count, loaded items, error details, a check result and a list of explore items.
 * Every field has a default, so a state can be built naming only the fields that a given update
 * sets.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

data class GraphicDetailViewState(
    val uiState: UiState? = null,
    val graphicId: Long = 0,
    val likeStatus: LikeStatus = LikeStatus.NORMAL,
    val commentCount: Long = 0,
    val extra: FeedbackLikeExtra? = null,
    val data: List<GraphicItem>? = null,
    val errorInfo: ErrorInfo? = null,
    val checkResult: VelteViaItem.UgcCheckResultViewData? = null,
    val videoList: List<ExploreItem>? = null
) {
    /**
     * Tags what a state reports, covering data loading, login, like, comment, delete, content
     * check and video list refresh or load more outcomes.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_EMPTY,
        UI_NEED_LOGIN,
        UI_DATA_LIKE,
        UI_DATA_LIKE_FAILURE,
        UI_DATA_COMMENT_CHANGE,
        UI_GRAPHIC_DELETE,
        UI_GRAPHIC_DELETE_FAILURE,
        UI_DATA_CHECK_OK,
        UI_DATA_CHECK_FAIL,
        UI_VIDEO_EMPTY,
        UI_VIDEO_REFRESH_OK,
        UI_VIDEO_LOAD_MORE_OK,
        UI_VIDEO_REFRESH_FAIL,
        UI_VIDEO_LOAD_MORE_FAIL,
        UI_VIDEO_LOAD_MORE_LOADING
    }

    /**
     * errorCode defaults to 0, so only the message must be given when building an error.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
