/*
 * Holds one immutable snapshot of the recent-items edit screen. It bundles a state tag from the
 * nested enum with an optional error, item list, selection count, pass data and click position. As
 * a data class, a changed snapshot is made with copy(), and equals compares every field, timeStamp
 * included.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager

/**
 * uiState has no default, so every construction must pass it, even as null. The other fields fall
 * back to null, 0 or 0L.
 */
data class MyRecentEditViewState(
    val uiState: MyRecentEditUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MyPageViewData>? = null,
    val selectedCount: Int = 0,
    val passData: ViewerPassManager.PassData? = null,
    val clickPosition: Int = 0,
    val timeStamp:Long=0L
) {
    /**
     * Tags which event a snapshot reports. The values carry no data, so any payload travels in the
     * outer fields.
     */
    enum class MyRecentEditUiState {
        UI_DATA_LOADING,

        UI_DATA_CHANGED,

        UI_DATA_SELECTED,

        UI_SHOW_DELETE_POPUP,

        /**
         * 最近数据删除成功
         */
        UI_DATA_DELETED,

        /**
         * 数据删除失败
         */
        UI_DATA_DELETED_FAILURE,

        UI_DATA_LOAD_FAILURE,


        /**
         * 跳转到启动页
         */
        UI_DATA_HOME_START,

        /**
         * 不支持的语种
         */
        UI_DATA_OTHER_LANGUAGE,

        /**
         * 不登录的状态点击本地数据进入Pass
         */
        UI_DATA_PASS_START,

        /**
         * 当用户设置详情-成人浏览权限allow=0时，跳入7Start
         */
        UI_DATA_HOME_START_NO_ADULT,

        /**
         * 当用户设置详情-成人浏览权限allow=0时，跳入ViewerStart
         */
        UI_DATA_VIEWER_START_NO_ADULT,

        /**
         * 未登上情况下，跳转7Start
         */
        UI_DATA_HOME_START_NEED_LOGIN,

        /**
         * 未登上情况下，跳转viewerStart
         */
        UI_DATA_VIEWER_START_NEED_LOGIN,

        /**
         * 未登上情况下，跳转成人登陆
         */
        UI_DATA_VIEWER_START_NEED_LOGIN_ADULT,

        /**
         * 未登上情况下，跳转逸品登陆
         */
        UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO,

        /**
         * 需要验证成人已方式进入启动页
         */
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,

        /**
         * 需要验证成人已方式进入ViewerStart
         */
        UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,

        /**
         * 获取不到认证信息
         */
        UI_DATA_NOTING,



        /**
         * 获取认证信息结果
         */
        UI_PASS_RESULT,



    }

    /**
     * errorMessage is non-null with no default, so it must always be supplied; errorCode defaults
     * to 0.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
