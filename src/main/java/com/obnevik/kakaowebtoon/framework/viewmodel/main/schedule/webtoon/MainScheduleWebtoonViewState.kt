/*
 * Immutable state for the schedule webtoon screen. uiState tags what changed and has no default,
 * so each construction must name one, possibly null. The other fields carry the data for that
 * state.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData

data class MainScheduleWebtoonViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,

    val data: List<ScheduleItemData>? = null,
    val commonData: ScheduleItemData.ScheduleWebtoonHeaderData? = null,
    val isAdult: Boolean = false,

    val position: Int = -1,
    val contentId: Long = 0,

    val tabs: List<TabContentViewData>? = null,
    val channelRedDotData: List<MainViewData.MainChannelRedDotViewData>? = null
) {

    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_NO_DATA,
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,

        UI_CLEAR_PREV_STATE,
        UI_NEED_LOGIN,

        UI_DATA_TAB_CHANGE,
        UI_DATA_TAB_FAILURE,

        UI_MAIN_CHANNEL_RED_DOT
    }

    /**
     * errorMessage has no default, so every ErrorInfo needs a message, while errorCode falls back
     * to 0.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
