package com.obnevik.kakaowebtoon.serverapi.data.event

// Holds the event's top section and the module data attached to the event.
data class EventApiData(
    val type: String?,
    val top: Top? = null,
    val rewardModule: RewardModule? = null,
    val missionModule: MissionModule? = null,
    val imageModule: ImageModule? = null,
    val notificationConsentModule: NotificationConsentModule? = null,
    val commentModule: CommentModule? = null,
    val contentRecommendationModule: ContentRecommendationModule? = null,
    val videoModule: VideoModule? = null,
    val buttonModule: ButtonModule? = null,
    val bottom: Bottom? = null,
    val customModule: CustomModule? = null,
    val available: Boolean? = false,

    val explainModule: ExplainModule? = null,
    val rechargeModule: RechargeModule? = null
) {
    /**
     * Top section of the event; id is the only field with no default and no null, so a Top can be
     * built from an id alone. Every other field, expiresDateTime included, stays a nullable
     * String.
     */
    data class Top(
        val id: String,
        val expiresDateTime: String? = null,
        val title: String? = null,
        val copyright: String? = null,
        val backgroundColor: String? = null,
        val gradationImage: String? = null,
        val backgroundImage: String? = null,
        val eventMainImage: String? = null,
        val eventMainVideo: String? = null,
        val questCampaignTitle: String? = null,
        val questCampaignType: String? = null,
        val crmShareUrl: String? = null
    )
}
