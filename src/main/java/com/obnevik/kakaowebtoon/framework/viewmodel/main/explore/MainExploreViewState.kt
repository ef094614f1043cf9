/*
 * Holds one immutable snapshot of the explore screen's state. The state pairs a UiState tag, which
 * names what just happened, with optional payloads for that event. A state built from a UiState
 * alone has null payloads, graphicId -1, likeStatus NORMAL, isLikeClick true and startTimer false.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.explore

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendTickerViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

/**
 * Since this is a data class, copy() can derive a new state that keeps the other fields and
 * changes only some. Equality compares every field.
 */
data class MainExploreViewState(
    val uiState: UiState,
    val errorInfo: ErrorInfo? = null,
    val exploreData: List<ExploreItem>? = null,
    val operation: OperationData? = null,
    val checkResult: VelteViaItem.UgcCheckResultViewData? = null,
    val startTimer: Boolean = false,
    val upSquareViewData: ExploreItem.ExploreSquareTime? = null,

    val ticker: RecommendTickerViewData? = null,
    val graphicId: Long = -1L,
    val likeStatus: LikeStatus = LikeStatus.NORMAL,
    val isLikeClick: Boolean = true,

    val receiveTicketData: MainGiftTicketContentViewData? = null
) {

    /**
     * Most events come as OK/FAIL pairs, so a consumer can tell success from failure by the tag
     * alone.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_REFRESH_LOADING,

        UI_LOAD_EXPLORE_REFRESH_OK,
        UI_LOAD_EXPLORE_REFRESH_FAIL,

        UI_LOAD_EXPLORE_LOAD_MORE_OK,
        UI_LOAD_EXPLORE_LOAD_MORE_FAIL,

        UI_NEED_LOGIN,

        // sub
        UI_SUBSCRIBE_FAIL,
        UI_SUBSCRIBE_OK,

        UI_SUBSCRIBE_AT_ONCE_OK,
        UI_SUBSCRIBE_AT_ONCE_FAIL,
        UI_SUBSCRIBE_HAS_AT_ONCE,

        //topic
        UI_LOAD_TOPIC_REFRESH_OK,
        UI_LOAD_TOPIC_REFRESH_FAIL,

        UI_LOAD_TOPIC_LOAD_MORE_OK,
        UI_LOAD_TOPIC_LOAD_MORE_FAIL,

        UI_DATA_CHECK_OK,
        UI_DATA_CHECK_FAIL,

        UI_UP_SQUARE_TIME,

        UI_TICKER_DATA_LOADED,
        UI_TICKER_DATA_FAILURE,

        UI_DATA_LIKE,
        UI_DATA_LIKE_FAILURE,

        UI_TICKET_RECEIVE_SUCCESS,
        UI_TICKET_RECEIVE_FAIL,
        UI_TICKET_RECEIVE_LOADING
    }

    /**
     * Only errorMessage is required. errorCode falls back to 0 and errorType to null.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String,
        val errorType: String? = null
    )

    /**
     * Both indexes default to -1, which is outside any valid list index.
     */
    data class OperationData(
        val parentPosition: Int = -1,
        val position: Int = -1
    )

}
