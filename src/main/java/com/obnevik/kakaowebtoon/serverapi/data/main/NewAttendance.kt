/*
 * Models attendance data as nested data classes whose fields are all nullable and default to null,
 * so an instance can be built with any field missing.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class NewAttendance(
    val jackpotCount: Long? = null,
    val jackpotHeadCountLeft: Int? = null,
    val progresses: List<Progress>? = null,
    val receivedCount: Int? = null,
) {
    /**
     * Each progress entry pairs one Mission with a list of candidate Missions.
     */
    data class Progress(
        val status: Int? = null,
        val rewardBase: Int? = null,
        val rewardAmount: Int? = null,
        val round: Int? = null,
        val mission: Mission? = null,
        val candidateMissionList: List<Mission>? = null,
    )

    data class Mission(
        val id: Long? = null,
        val readCount: Int? = null,
        val multiple: Int? = null,
        val isDefault: Boolean? = null,
        val comment: String? = null,
        val attendanceCount: Int? = null,
        val leftReadCount: Int? = null,
    )
}
