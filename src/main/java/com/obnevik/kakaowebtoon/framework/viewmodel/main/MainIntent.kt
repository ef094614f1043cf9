package com.obnevik.kakaowebtoon.framework.viewmodel.main

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import livedata.UiAction

/**
 * What the main screen asks of [MainContentViewModel].
 */
sealed class MainIntent : UiAction {
    /** Loads the main tabs of the app [applicationId]; [forceLoad] skips the cache. */
    data class LoadMainData(val forceLoad: Boolean, val applicationId: String) : MainIntent()

    /** Loads the red dots of the tabs. */
    data class LoadRedDotData(val forceLoad: Boolean) : MainIntent()

    /** Loads the popups to show on the main screen. */
    object LoadPopupData : MainIntent()

    /** Loads the notification settings of the device [deviceId]. */
    data class LoadNotificationData(val forceLoad: Boolean, val deviceId: String) : MainIntent()

    object LoadIconCampaign : MainIntent()

    /** Loads whether this is a newcomer's device (for the newcomer gift). */
    object LoadNewcomerDevice : MainIntent()

    /** Opens the viewer on the recent content [data]. */
    data class ViewerStart(val data: MyPageViewData) : MainIntent()

    /** Goes on with the pass check [passData] (ticket or pass screens before the viewer). */
    data class PassStart(val passData: ViewerPassManager.PassData) : MainIntent()

    object LoadGiftNotification : MainIntent()

    object LoadUserInfo : MainIntent()

    object LoadMainTopBar : MainIntent()

    object LoadMainTopNotification : MainIntent()
}
