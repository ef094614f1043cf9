/*
 * Holds one snapshot of the ranking screen: the UI phase, an optional error, the ranking list, the
 * tabs, and the content id, adult flag and position for going home.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking

import app.ranking2.RankingItem
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

data class MainRankingViewState(
    val uiState: UiState?,    //ui界面状态
    val errorInfo: ErrorInfo? = null,        //错误信息
    val data: List<RankingItem>? = null,
    val isAdult: Boolean = false,
    val position: Int = -1,     //位置
    val contentId: Long = 0,    //作品id
    val tabs: List<TabContentViewData>? = null   //tab数据
) {
    enum class UiState {
        UI_DATA_LOADING,                        //数据加载中
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,                    //数据加载失败
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_CLEAR_PREV_STATE,
        UI_NEED_LOGIN,
        UI_DATA_TAB_CHANGE,                   //tab列改变
        UI_DATA_TAB_FAILURE                   //tab 变化失败

    }

    /**
     * errorMessage has no default, so every error must supply one; errorCode defaults to 0.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
