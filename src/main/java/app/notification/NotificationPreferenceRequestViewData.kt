/*
 * Carries the notification toggles sent to the remote source on a preference update; each flag
 * defaults to true, so any flag a caller omits goes out enabled.
 */
package app.notification

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class NotificationPreferenceRequestViewData(
    val commentLikeNotificationEnabled: Boolean = true,

    val commentReplyNotificationEnabled: Boolean = true,

    val episodeUpdateNotificationEnabled: Boolean = true,

    val marketingNotificationEnabled: Boolean = true,

    val notificationDuringNightEnabled: Boolean = true,

    val waitForFreeTicketUnlockedNotificationEnabled: Boolean = true,

    val cashExpireNotificationEnable: Boolean = true,

    val tickerExpireNotificationEnable: Boolean = true,

) : RepositoryItem() {

    /**
     * A fixed key, the same for every instance.
     */
    override val dataSourceKey: String
        get() = "notification.data"
}
