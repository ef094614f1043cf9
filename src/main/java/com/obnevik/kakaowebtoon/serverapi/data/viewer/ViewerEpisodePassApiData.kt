/*
 * Models the server's reply on whether a viewer may open an episode, as a tree of Kotlin data
 * classes filled from JSON by Gson. The outer class holds the pass flag, a message, the user's
 * ticket counts, wait-for-free settings, episode and content details, and a list of ticket
 * options, each part in its own nested class. JSON keys match property names unless
 * @SerializedName maps them, as responsePassCheck fills passCheck.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; Gson builds through
 * it, and keys missing from the JSON keep these defaults, so pass reads false when absent.
 */
data class ViewerEpisodePassApiData(
    val episodeLink: ViewerEpisodeLinksApiData? = null,
    val message: String? = null,
    val messageType: PassMessageType? = null,
    val my: My? = null,
    val pass: Boolean = false,
    val waitForFree: WaitForFree? = null,
    val ticketType: String? = null,
    val episode: EpisodeInfo? = null,
    @SerializedName("responsePassCheck") val passCheck: PassCheck? = null,
    val contentSimpleView: ContentSimpleView? = null,
    val responseQuickCheckList: List<ViewerTicketApiData>? = null,
) {
    /**
     * No parameter has a default, so Gson fills this class without running its constructor and any
     * missing key leaves its property null.
     */
    data class PassCheck(
        val type: String?,
        val count: Int?,
        val waitForFreeCount: Int?,
    )

    /**
     * Counts are non-null and start at 0, so an absent field reads as zero tickets rather than
     * null.
     */
    data class My(
        val giftTicketCount: Int = 0,
        val possessionTicketCount: Int = 0,
        val rentalTicketCount: Int = 0,
        val waitForFreeTicketCount: Int = 0,
    )

    /**
     * The nullable Long fields default to -1L, not null, when their key is absent.
     */
    data class WaitForFree(
        val active: Boolean = false,
        val contentId: Long? = -1L,
        val excludeEpisodeCount: Long? = -1L,
        val fix: Boolean = false,
        val fixEpisodeCount: Long? = -1L,
        val id: Long? = -1L,
        val interval: String? = null,
    ) {
        data class Interval(
            val nano: Long? = -1L,
            val negative: Boolean = false,
            val seconds: Long? = -1L,
            val units: List<Unit>? = null,
            val zero: Boolean = false,
        ) {
            data class Unit(
                val dateBased: Boolean = false,
                val durationEstimated: Boolean = false,
                val timeBased: Boolean = false,
            )
        }
    }

    /**
     * Ids default to 0L here, unlike the -1L defaults in WaitForFree.
     */
    data class EpisodeInfo(
        val id: Long? = 0L,
        val contentId: Long? = 0L,
        val title: String? = null,
        val contentTitle: String? = null,
        val useEndDateTime: String? = null,
        val useType: String? = null,
        val episodeBmType: String? = null,
    )

    data class ContentSimpleView(
        val id: Long?,
        val title: String?,
        val backgroundColor: String?,
        val sharingThumbnailImage: String?,
    )

    @Keep
    data class ViewerTicketApiData(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("rechargeTime")
        val rechargeTime: String? = null,
        @SerializedName("noUserReason")
        val noUserReason: String? = null,
        @SerializedName("speedStatus")
        val speedStatus: Boolean? = null,
        @SerializedName("useStatus")
        val useStatus: Boolean? = null,
        @SerializedName("defaultSelectStatus")
        val defaultSelectStatus: Boolean? = null,
        @SerializedName("receiveFree")
        val receiveFree: Boolean? = null,
        @SerializedName("receiveFreeCount")
        val receiveFreeCount: Int? = null,
        @SerializedName("availableTo")
        val availableTo: String? = null,
        @SerializedName("showItem")
        val showItem: Boolean? = null,
        @SerializedName("excludeEpisode")
        val excludeEpisode: Boolean? = null,
        @SerializedName("giftId")
        val giftId: Long? = null
    )
}
