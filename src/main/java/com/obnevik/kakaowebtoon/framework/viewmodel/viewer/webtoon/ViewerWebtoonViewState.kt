/*
 * Holds one immutable snapshot of what the webtoon viewer screen should show: a UiState tag plus
 * optional payloads such as episode data, barrage lists, error details and an ad result. Every
 * field except uiState has a default, null for all but barragePosition, which defaults to -1, so a
 * state built for one event carries only the payload that event sets.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon

import app.viewer.barrage.BarrageSendViewData
import app.viewer.barrage.BarrageViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ClickEventType

/**
 * As a data class, equality and copy() cover every constructor field, so two states with the same
 * tag and payload compare equal.
 */
data class ViewerWebtoonViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val webtoonInfo: ViewerWebtoonViewData.EpisodeInfo? = null,
    val data: List<ViewerWebtoonViewData>? = null,
    val episodeInfo: ViewerWebtoonViewData.EpisodeInfo? = null,
    val recommendMessage: String? = null,
    val aliveDataList: List<ViewerWebtoonViewData>? = null,
    val clickEventType: ClickEventType? = null,
    val advertisement: List<ViewerWebtoonViewData.ContentInfoViewData>? = null,
    val torosHashKey: String? = null,
    val impressionId: String? = null,
    val barrageViewData: List<BarrageViewData>? = null,
    val barragePosition: Int = -1,
    val barrageBanned: BarrageSendViewData? = null,
    val reportBarrageId: Long? = null,
    val barrageCount: Int? = null,
    val adResult: AdResult? = null,
    val lastEpisodeRecommendData: ViewerWebtoonViewData.MostSimilarRecommendation? = null
) {
    /**
     * Names the event that produced a state; the enum itself ties no field to any tag.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_CHANGED_WEBTOON_INFO,
        UI_INIT,
        UI_DATA_UPDATED_EPISODE_INFO,
        UI_DATA_UPDATED_EPISODE_DATA,
        UI_DATA_UPDATED_BY_LOAD,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN,
        UI_REVIEW_UPDATED,
        UI_REVIEW_FAILURE,
        UI_POSITION_SAVE,
        UI_CLICK_EVENT,
        UI_DATA_LOADED_ALIVE_DATA,
        UI_DATA_LOAD_FAILURE_ALIVE,
        UI_DATA_BARRAGE_LOADING,
        UI_DATA_BARRAGE,
        UI_DATA_BARRAGE_FAIL,
        UI_DATA_SEND_BARRAGE_OK,
        UI_DATA_SEND_BARRAGE_FAIL,
        UI_DATA_BANNED,
        UI_DATA_LIKE_BARRAGE_OK,
        UI_DATA_LIKE_BARRAGE_FAIL,
        UI_DATA_GO_REPORT,
        UI_REMOVE_AD,
        UI_DATA_LAST_EPISODE_RECOMMEND_OK,
        UI_DATA_LAST_EPISODE_RECOMMEND_FAIL,
    }

    /**
     * errorCode is 0 when only a message is given.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)

    /**
     * Carries only an index named position.
     */
    data class AdResult(val position: Int)
}
