package com.obnevik.kakaowebtoon.serverapi.data.event

class EventApiData(
    val type: String?
) {
    /**
     * missionText is the only field without a default, so every Mission must be given it, even as
     * null.
     */
    data class Mission(

        val attendanceRule: String? = null,
        val completed: Boolean = false,
        val now: Boolean = false,
        val reward: Reward? = null,
        val round: Int? = 0,

        val missionText: String?,
        val id: Long? = null,
        val received: Boolean? = null,
        val comicId: Long? = null
    )


    /**
     * quantity defaults to 0 but can still be set to null, so callers must handle both.
     */
    data class Reward(
        val type: String? = null,
        val quantity: Long? = 0L,
        val missionImage: String? = null,
        val circleImage: Boolean = false,
        val iconImage: String? = null,
        val expiration: Expiration? = null
    )


    /**
     * missionId and both read-progress counters are non-null and default to 0.
     */
    data class RewardWarp(
        val missionTitle: String? = null,
        val missionId: Long = 0L,
        val rewardTitle: String? = null,
        val reward: Reward? = null,
        val missionProgress: MissionProgress? = null,
        val missionContentIds: List<Long>? = null,
        val totalReadProgress: Long = 0L,
        val completedReadProgress: Long = 0L,
        val giftPackageDTOS: List<EventGiftApiData>? = null,
        val giftPackageId: Long? = null,
        val repeatGoal: Int? = null,
        val repeatDone: Int? = null,
    )
}
