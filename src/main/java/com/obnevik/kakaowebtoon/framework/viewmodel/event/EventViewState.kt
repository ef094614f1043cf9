/*
 * Holds one immutable snapshot of an event screen: a UiState tag plus optional payloads such as
 * event list data, mission, quiz, cash, lottery and custom reward data. Every field except uiState
 * has a default, so a state can be built by naming only the tag and the payload that goes with it.
 * The data class copy() can change a few fields of an earlier snapshot.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.event.EventQuizViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState

/**
 * eventId, likeStatus, available and id are nullable yet default to 0L or false, so null and the
 * default are two distinct values a reader must tell apart.
 */
data class EventViewState (
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<EventViewData>? = null,
    val eventId: Long? = 0L,
    val timeStamp: Long = 0L,
    val likeStatus: Boolean? = false,
    val available: Boolean? = false,

    val missionData: EventMissionData? = null,

    val id: Long? = 0L,
    val missionName: String? = null,
    val rewardName: String? = null,

    val contentId: Long = 0L,
    val adult: Boolean = false,
    val position: Int = 0,
    val subscribeType: ItemViewType = ItemViewType.TYPE_RECOMMEND_CONTENT,

    val quizData: EventQuizViewData? = null,

    val cashViewState: CashAddViewState? = null,

    val giftLotteryData: EventViewData.EventCustom.GiftLotteryData? = null,
    val luckyDrawId: Long = 0L,

    val customRewardData: EventViewData.EventCustom.CustomRewardData? = null
) {

    /**
     * errorMessage has no default, so each ErrorInfo must pass it explicitly, even as null, while
     * errorCode falls back to 0.
     */
    data class ErrorInfo (
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String?
    )

    /**
     * Many tags come in pairs of a success constant and a _FAILURE, _FAILED or _FAIL variant, and
     * ordinals follow declaration order.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_NEED_LOGIN,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_CHANGE_REWARD_STATUS,

        UI_DATA_CHANGED_LIKE_STATUS,
        UI_DATA_CHANGED_LIKE_FAILURE,

        UI_DATA_CHANGED_NIGHT_PUSH_STATUS,
        UI_DATA_CHANGED_PUSH_STATUS,
        UI_DATA_CHANGED_PUSH_STATUS_FAILURE,
        UI_DATA_CHANGED_NIGHT_PUSH_STATUS_FAILURE,

        UI_DATA_CHANGED_CONTENT_RESERVATION,
        UI_DATA_CHANGED_CONTENT_RESERVATION_FAILURE,

        UI_DATA_CHANGED_ATTENDANCE_RESERVATION,
        UI_DATA_CHANGED_ATTENDANCE_RESERVATION_FAILURE,
        UI_DATA_CHANGED_ATTENDANCE,
        UI_DATA_CHANGED_ATTENDANCE_FAILURE,
        UI_DATA_CHECK_AVAILABLE,
        UI_DATA_CHECK_AVAILABLE_FAILED,

        UI_DATA_CHANGED_QUIZ,
        UI_DATA_CHANGED_QUIZ_FAILURE,

        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,

        UI_CLEAR_PREV_STATE,

        UI_QUIZ_CHECK_OK,
        UI_QUIZ_CHECK_OVER,
        UI_QUIZ_CHECK_FAIL,

        UI_HANDLE_CASH,

        UI_DATA_LOTTERY_OK,
        UI_DATA_LOTTERY_FAIL,

        UI_RECEIVE_CUSTOM_REWARD_OK,
        UI_RECEIVE_CUSTOM_REWARD_FAIL
    }
}
