/*
 * Holds one snapshot of the main screen: a data class whose nullable fields each carry one kind of
 * loaded result, plus an error, with uiState naming what changed. Every field but uiState defaults
 * to null, so a state built for one result leaves the others empty.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main

import com.obnevik.kakaowebtoon.framework.repository.GiftNotificationViewData
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopNotificationViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRedDotViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewState
import app.notification.NotificationPreferenceViewData

data class MainContentViewState(
    val uiState: MainUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<MainViewData.MainTabContentViewData>? = null,
    val redDotData: NewsRedDotViewData? = null,
    val popupData: List<MainViewData>? = null,
    val notificationData: List<NotificationPreferenceViewData>? = null,
    val iconCampaignData: MainViewData.MainIconCampaignViewData? = null,
    val mainNewcomerDeviceData: MainViewData.MainNewcomerDeviceViewData? = null,
    val recentViewState: MyRecentViewState? = null,
    val giftNotificationViewData: GiftNotificationViewData? = null,
    val userInfo: List<LoginUserViewData>? = null,
    val topBarList: List<MainTopBarViewData>? = null,
    val topNotificationList: List<MainTopNotificationViewData>? = null,
    ) {
    /**
     * Most data kinds have a changed and a failure constant; red dot, icon campaign,
     * UI_DATA_RECENTLY_RESULT and gift notification have only one, and login pairs with
     * UI_DATA_NO_LOGIN instead of a failure.
     */
    enum class MainUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_RED_DOT_DATA_CHANGED,
        UI_POPUP_DATA_CHANGED,
        UI_POPUP_DATA_LOAD_FAILURE,
        UI_NOTIFICATION_DATA_CHANGED,
        UI_NOTIFICATION_DATA_FAILURE,
        UI_MAIN_ICON_CAMPAIGN,
        UI_MAIN_NEWCOMER_DEVICE,
        UI_MAIN_NEWCOMER_DEVICE_FAILURE,
        UI_DATA_RECENTLY_RESULT,
        UI_DATA_GIFT_NOTIFICATION,
        UI_DATA_LOGIN_USER,
        UI_DATA_NO_LOGIN,
        UI_MAIN_TOP_BAR,
        UI_MAIN_TOP_BAR_FAILURE,
        UI_MAIN_TOP_NOTIFICATION,
        UI_MAIN_TOP_NOTIFICATION_FAILURE,
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
