package com.obnevik.kakaowebtoon.serverapi.data.event

/**
 * Holds no state; it only groups the nested data classes.
 */
class EventApiData {

    data class RewardModule(
        val rewards: ArrayList<RewardWarp>? = null,
        val missionProgress: MissionProgress? = null,
        val questCampaignType: String? = null,
    )

    /**
     * An omitted id becomes 0L, not null; null appears only when passed explicitly.
     */
    data class MissionModule(
        val id: Long? = 0L,
        val completed: Boolean = false,
        val attendance: Attendance? = null,
        val contentReservation: ContentReservation? = null,
        val participantsAcquire: ParticipantsAcquire? = null,
        val quiz: Quiz? = null,
    )

    data class Attendance(
        val description: String? = null,
        val title: String? = null,
        val missions: ArrayList<Mission>? = null,
        val availableToDateTime: String? = null,
        val availableFromDateTime: String? = null,
        val questCampaignId: String? = null,
        val eventTitle: String? = null,
        val backgroundImage: String? = null,
        val backgroundColor: String? = null,
    )

    /**
     * reservationText alone has no default, so every construction must pass it explicitly, even as
     * null.
     */
    data class ContentReservation(
        val completed: Boolean = false,
        val content: Content? = null,
        val description: String? = null,
        val title: String? = null,
        val reservationText: String?,
    )

}
