/*
 * Holds one notification preference record, as returned by the remote source and stored in the
 * cache. The two expiry flags default to true and the other flags to false. Its key is
 * notificationPreferenceId, which defaults to a fixed id.
 */
package app.notification

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class NotificationPreferenceViewData(
    val notificationPreferenceId: String = "notification.preference.id",

    val marketingNotificationEnabled: Boolean = false,

    val episodeUpdateNotificationEnabled: Boolean = false,

    val waitForFreeTicketUnlockedNotificationEnabled: Boolean = false,

    val notificationDuringNightEnabled: Boolean = false,

    val commentLikeNotificationEnabled: Boolean = false,

    val commentReplyNotificationEnabled: Boolean = false,

    val cashExpireNotificationEnabled: Boolean = true,

    val tickerExpireNotificationEnabled: Boolean = true,

    val sleepModeFrom: Long = 0,
    val sleepModeTo: Long = 0,
    val sleepModeEnabled: Boolean = false,
    val createdDateTime: String? = null,
    val updatedDateTime: String? = null,
) : RepositoryItem() {

    /**
     * Every instance left at the default id maps to the same key.
     */
    override val dataSourceKey: String
        get() = notificationPreferenceId
}
