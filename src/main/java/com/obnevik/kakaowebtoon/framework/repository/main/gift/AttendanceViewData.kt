/*
 * Models the attendance list rows, a title and one sign-in row per day, each tagged with its view
 * type. A sign-in row moves one step at a time through nextSignStatus, and its mission decides
 * whether the basic reward leads to a task or straight to the prize.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import app.page.empty.ViewHolderItem

sealed class AttendanceViewData(private val holderType: AttendanceViewType) :
    ViewHolderItem<AttendanceViewType>() {
    data class AttendanceTitleViewData(
        val title: String,
        val surplusCount: Int?,
        var signTimes: Int = 0
    ) : AttendanceViewData(AttendanceViewType.TITLE) {
        /**
         * The key follows surplusCount only, so the title text and signTimes never change it.
         */
        override val dataSourceKey: String get() {
            return "attendance/title/$surplusCount"
        }
    }

    data class AttendanceSignInViewData(
        var signStatus: SignStatus,
        var rewardBase: Int,
        var rewardAmount: Int,
        val day: Int,
        val jackpotCount: Long,
        var mission: AttendanceMission? = null,
        val candidateMissionList: List<AttendanceMission>? = null,
        val jackpotCountText:String,
        var transId: String? = null
    ) : AttendanceViewData(AttendanceViewType.SIGN_ITEM) {
        /**
         * Keyed by day alone, so status and reward updates keep the same key.
         */
        override val dataSourceKey: String get() {
            return "attendance/item/$day"
        }
        val isFirstDay: Boolean get() {
            return day == 1
        }
        val isLastDay: Boolean get() {
            // Only day 7 is last, which keeps NO_CREATE from moving on to TO_ACCEPT_TASK.
            return day == 7
        }
        val isAlive get() = true
        fun nextSignStatus() {
            signStatus = this.nextSignStatus(signStatus)
        }
        /**
         * Returns the following state without storing it. For example, TO_ACCEPT_TASK gives
         * TO_GENERATE_TOMORROW_TASK, while HAS_ACCEPT_PRIZE, TO_GENERATE_TOMORROW_TASK and ERROR
         * map to themselves.
         */
        fun nextSignStatus(curSignStatus: SignStatus): SignStatus {
            return when (curSignStatus) {
                SignStatus.TO_EXTRACT_BASIC -> {
                    // A default task skips the task step. With no mission set, the row still goes
                    // to TO_COMPLETE_TASK.
                    mission?.run {
                        if (isDefaultTask) {
                            SignStatus.TO_ACCEPT_PRIZE
                        } else {
                            SignStatus.TO_COMPLETE_TASK
                        }
                    } ?: SignStatus.TO_COMPLETE_TASK
                }
                SignStatus.TO_COMPLETE_TASK -> {
                    SignStatus.TO_ACCEPT_PRIZE
                }
                SignStatus.TO_ACCEPT_PRIZE -> {
                    SignStatus.HAS_ACCEPT_PRIZE
                }
                SignStatus.NO_CREATE -> {
                    if (isLastDay) SignStatus.NO_CREATE else SignStatus.TO_ACCEPT_TASK
                }
                SignStatus.TO_ACCEPT_TASK -> {
                    SignStatus.TO_GENERATE_TOMORROW_TASK
                }
                else -> {
                    curSignStatus
                }

            }
        }
    }

    data class AttendanceMission(
        val missionId: Long,
        val readCount: Int,
        var rewardMultiple: Int,
        val isDefaultTask: Boolean,
        var leftReadCount:Int
    ) {
        /**
         * A readCount of 3 gives 观看3话, and a readCount of zero or less falls back to 签到.
         */
        val taskName get() = if (readCount > 0) "观看${readCount}话" else "签到"
    }

    enum class SignStatus(code: Int) {
        /**
         * The code argument is not kept as a property, so callers see only names and order.
         */
        TO_COMPLETE_TASK(3), TO_ACCEPT_PRIZE(4), HAS_ACCEPT_PRIZE(5), TO_ACCEPT_TASK(1), TO_GENERATE_TOMORROW_TASK(6), TO_EXTRACT_BASIC(2),NO_CREATE(7),ERROR(0)
    }

    override fun equals(other: Any?): Boolean {
        return other == this
    }

    override fun hashCode(): Int {
        return hashCode()
    }

    override val viewHolderType: AttendanceViewType get() {
        return holderType
    }
}
