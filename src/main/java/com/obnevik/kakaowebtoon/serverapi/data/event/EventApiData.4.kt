package com.obnevik.kakaowebtoon.serverapi.data.event

class EventApiData {

    data class QuizContent(
        val buttonLandingUrl: String? = null,
        val buttonLandingTitle: String? = null,
        val content: Content? = null
    )

    /**
     * Module ids are nullable but default to 0, so readers must handle both null and 0.
     */
    data class ContentRecommendationModule(
            val id: Long? = 0,
            val title: String? = null,
            val contents: ArrayList<ContentWrap>? = null
    )

    data class VideoModule(
            val id: Long? = 0,
            val title: String? = null,
            val description: String? = null,
            val externalVideoKey: String? = null,
            val externalVideoFrom: String? = null
    )

    data class CommentModule(
            val id: Long? = 0,
            val eventId: Long? = 0
    )

    data class ImageModule(
            val id: Long? = 0,
            val title: String? = null,
            val description: String? = null,
            val operationImage: String? = null
    )

    /**
     * Flags are non-null and default to false, so an absent flag reads as off.
     */
    data class NotificationConsentModule(

        val id: Long? = 0,
        val showPush: Boolean = false,
        val showNightPush: Boolean = false,
        val pushOn: Boolean = false,
        val nightPushOn: Boolean = false
    )

}
