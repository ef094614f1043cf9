/*
 * Holds one immutable snapshot of the lottery screen. uiState names the current phase, and the
 * nullable fields carry only the data that phase needs, with the rest left at their defaults.
 * Because it is a data class, a new state is built by calling copy or the constructor, and
 * equality compares every field.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.repository.event.LotteryTicketResultViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData

data class LotteryViewState(
    val uiState: LotteryUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<LotteryViewData>? = null, //抽奖数据
    val rewardData: List<LotteryViewData>? = null, //领奖数据
    val isAdult: Boolean = false,
    val contentId: Long = 0L,
    val lotteryTicketViewData: LotteryTicketViewData? = null, //抽卡数据展示
    val lotteryTicketResult: LotteryTicketResultViewData? = null, //抽卡结果
    val luckyDrawId: String? = null
) {

    /**
     * The home-start states are split by whether the adult check is not needed or must still be
     * passed.
     */
    enum class LotteryUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_RECEIVED_REWARD,
        UI_DATA_LOAD_FAILURE, //抽奖数据获取失败
        UI_REWARD_LOAD_FAILURE, //奖励信息获取失败
        UI_NEED_LOGIN,
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT, //福袋活动首页
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,//福袋活动首页（需要成年验证）
        UI_VERIFICATION_LOADING,
        UI_LOTTERY_RECORD_OK,
        UI_LOTTERY_RECORD_FAIL,
        UI_LOTTERY_TICKET_OK,
        UI_LOTTERY_TICKET_FAIL,
        UI_LOTTERY_TICKET_LOADING,
        UI_LOTTERY_TICKET_RESULT
    }

    /**
     * errorMessage has no default and must always be given, while a code of 0 and a null type
     * stand when the failure supplies neither.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorType: String? = null,
        val errorMessage: String
    )
}
