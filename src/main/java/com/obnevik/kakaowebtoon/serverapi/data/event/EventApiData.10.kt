package com.obnevik.kakaowebtoon.serverapi.data.event

import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData

/**
 * Every property is nullable, so any field may be absent and callers must handle null for each
 * one. Elements of modules are typed Any, so each element's runtime type must be checked before
 * use.
 */
data class EventApiData(
    val eventId: Long?,
    val eventTitle: String?,
    val backgroundColor: String?,
    val startDate: String?,
    val endDate: String?,
    private val type: String?,
    val participated: Boolean?,
    val progressType: String?,
    val thumbnailUrl: String?,
    val squareThumbnailUrl: String?,
    val subscription: Boolean?,
    val showNew: Boolean?,
    val showTab: Boolean?,
    val customImage: CustomImage?,
    val showEventPointAmount: Boolean?,
    val timeLeft: String?,
    val versionNumber: Long?,
    val videoTitle: String?,
    val videoDescription: String?,
    val videoLandingUrl: String?,
    val videoFirstFrame: VideoFirstFrame?,
    val modules: List<Any>?
) {
    /**
     * The constructor property type stays private and is read only through this getter. It still
     * takes part in the generated equals, hashCode, copy and toString.
     */
    val moduleType: String?
        get() = type

    data class CustomImage(
        val imageUrl: String?,
        val subscribeImgUrl: String?,
        val unsubscribeImgUrl: String?,
        val subscribeContentId: Long?,
        val subscribeContentTitle: String?,
        val subscribeStatus: Boolean?,
        val landingUrl: String?
    )

    data class VideoFirstFrame(
        val path: String?,
        val width: Int?,
        val height: Int?
    )

    data class ExplainModule(
        val displayOrder: Int?,
        val type: String?,
        val id: Long?,
        val availableFromDateTime: String?,
        val availableToDateTime: String?,
        val rewardDistribution: String?
    )

    data class RechargeModule(
        val displayOrder: Int?,
        val type: String?,
        val title: String?,
        val description: String?,
        val payItems: List<IntroApiData.PayItem>?
    )
}
