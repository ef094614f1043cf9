/*
 * Holds the outcome of an attendance sign-in action, with its message, reward figures and the
 * day's sign-in row.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class AttendanceResultViewData(
    val status: Int, //1为成功
    val parentPosition: Int = 0,
    val position: Int = 0,
    val msg: String? = null,
    val rewardAmount: Int = 0,
    val rewardBase: Int = 0,
    val comTaskPeople: Int = 0,
    val isLastDay: Boolean = false,
    val curData: AttendanceViewData.AttendanceSignInViewData? = null,

    val rewardMultiple: Int? = null,//任务倍率
    val isRewardAd: Boolean = false//是否是广告
) {
    /**
     * Only status 1 counts as success, and any other code is a failure.
     */
    fun isSuccessful(): Boolean {
        return status == 1
    }
}
