/*
 * Immutable snapshot of the my-info screen, which the view model's scan copies forward. Every
 * field except uiState defaults to null, so a use case can emit a partial state that updates only
 * some fields.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo

import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import app.di.network.MyInfoViewData

data class MyInfoViewState(
    val uiState: UiState?,

    val errorInfo: ErrorInfo? = null,

    val data: MyInfoViewData? = null,

    val userData: List<LoginUserViewData>? = null,

    val cosToken: VelteViaItem.UgcCosTokenViewData? = null,

    val localUrl: String? = null,

    ) {
    /**
     * 主页面UI的状态
     */
    enum class UiState {
        // 正在加载页面数据
        UI_DATA_LOADING,

        // 已完成页面数据加载，并通知UI更新
        UI_DATA_CHANGED,
        //加载用户信息
        UI_LOAD_USER_DATA,
        // 页面数据加载失败，并通知UI更新
        UI_DATA_LOAD_FAILURE,
        //请求返回cos_token
        UI_DATA_COS_TOKEN,
        UI_DATA_FAIL,

        //push成功
        UI_DATA_PUSH_OK,
        UI_DATA_SAVE_USER_INFO
    }

    /**
     * errorCode defaults to 0, so a caller may supply only the message.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
