/*
 * Immutable snapshot of the nickname screen, emitted by the use case and merged in
 * NickNameViewModel.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname

import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import app.di.storage.NickNameViewData

data class NickNameViewState(
    val uiState: UiState?,

    val errorInfo: ErrorInfo? = null,

    val data: NickNameViewData? = null,

    val modifiedNickName: String?=null, //修改nickname

    val userData: List<LoginUserViewData>? = null,

    ) {
    /**
     * 主页面UI的状态
     */
    enum class UiState {
        // 正在加载页面数据
        UI_DATA_LOADING,

        // 已完成页面数据加载，并通知UI更新
        UI_DATA_CHANGED,

        // 页面数据加载失败，并通知UI更新
        UI_DATA_LOAD_FAILURE,

        //加载用户信息
        UI_LOAD_USER_DATA,

        //nickname修改成功
        UI_NICKNAME_MODIFY_SUCCESS,

        //nickname修改失败
        UI_NICKNAME_MODIFY_FAIL


    }

    /**
     * errorType is optional and errorCode defaults to 0, so only errorMessage must be supplied.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorType: String? = null, val errorMessage: String)
}
