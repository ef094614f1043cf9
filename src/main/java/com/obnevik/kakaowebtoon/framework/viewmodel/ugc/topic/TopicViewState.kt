/*
 * Immutable snapshot of the topic screen's state. It is a plain class rather than a data class, so
 * it has no generated copy or value equality. Every constructor parameter has a default, so a
 * caller can pass only the fields one update concerns.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic

import app.di.navigation.TopicData
import app.di.navigation.TopicGraphicType
import app.di.navigation.TopicGraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

/**
 * Both list fields are nullable and default to null, so readers must tell a missing list apart
 * from an empty one.
 */
class TopicViewState(
    val data: List<TopicData>? = null,
    val uiState: UiState? = null,
    val topicGraphicType: TopicGraphicType = TopicGraphicType.TYPE_HOT,
    val errorInfo: ErrorInfo? = null,
    val topicGraphicData: List<TopicGraphicViewData>? = null,
    val checkResult: VelteViaItem.UgcCheckResultViewData? = null,
    val graphicId: Long = -1L,
    val likeStatus : LikeStatus = LikeStatus.NORMAL,
    val isLikeClick: Boolean = true
) {
    /**
     * Values fall into groups by name: topic list loading, graphic list (GRAPHIC), check result
     * (CHECK) and like (LIKE), plus UI_NEED_LOGIN on its own.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_EMPTY,
        UI_NEED_LOGIN,
        UI_DATA_GRAPHIC_CHANGED,
        UI_DATA_GRAPHIC_EMPTY,
        UI_DATA_GRAPHIC_LOAD_FAILURE,
        UI_DATA_CHECK_OK,
        UI_DATA_CHECK_FAIL,
        UI_DATA_LIKE,
        UI_DATA_LIKE_FAILURE,
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String = "",
        val errorType: String = ""
    )
}
