/*
 * Holds a user's notification switches and an optional sleep-mode window, as Gson maps them from
 * server JSON; every switch is a nullable Boolean that defaults to true.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.setting

import com.google.gson.annotations.SerializedName

/**
 * Two properties take JSON keys that differ from their names: cashExpiredNotificationEnabled and
 * ticketExpiredNotificationEnabled, via SerializedName. Renaming those properties is safe, but
 * changing the annotations breaks parsing.
 */
data class NotificationPreferenceApiData(
    val marketingNotificationEnabled: Boolean? = true,
    val episodeUpdateNotificationEnabled: Boolean? = true,
    val waitForFreeTicketUnlockedNotificationEnabled: Boolean? = true,
    val notificationDuringNightEnabled: Boolean? = true,

    val commentLikeNotificationEnabled: Boolean? = true,
    val commentReplyNotificationEnabled: Boolean? = true,
    @SerializedName("cashExpiredNotificationEnabled")
    val cashExpireNotificationEnabled: Boolean? = true,
    @SerializedName("ticketExpiredNotificationEnabled")
    val tickerExpireNotificationEnabled: Boolean? = true,

    val sleepMode: SleepMode? = null,
    val createdDateTime: String? = null,
    val updatedDateTime: String? = null
)
