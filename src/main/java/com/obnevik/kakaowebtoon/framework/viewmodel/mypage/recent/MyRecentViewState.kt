/*
 * Holds one immutable snapshot of the recent-items screen. It bundles a state tag, an optional
 * error, an item list and count, pass data, three optional string keys, a history flag and a click
 * position. Its enum repeats the edit screen's navigation tags but drops the selection and delete
 * tags, and adds brand-change and unchanged tags. As a data class, equals compares all fields and
 * changes are made with copy().
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager

/**
 * itemCount defaults to 0 and hasRecentHistory to false on their own, so neither is derived from
 * data here.
 */
data class MyRecentViewState(
    val uiState: MyRecentUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MyPageViewData>? = null,
    val itemCount: Int = 0,
    val passData: ViewerPassManager.PassData? = null,
    val torosHashKey: String? = null,
    val impressionId: String? = null,
    val torosPageMetaId: String? = null,
    val hasRecentHistory: Boolean = false,
    val clickPosition: Int = 0
) {
    enum class MyRecentUiState {
        UI_DATA_LOADING,

        UI_DATA_CHANGED,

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

        /**
         * 品牌变换
         */
        UI_DATA_BRAND_CHANGE,

        /**
         * 不更新
         */
        UI_DATA_UNCHANGED

    }

    /**
     * Unlike the edit screen's ErrorInfo, both text fields here are nullable and default to null.
     * So ErrorInfo() with no arguments is valid and has errorCode 0.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String? = null
    )
}
