/*
 * Describes a sleep-mode update request for one device, keyed by its device id, which defaults to
 * empty.
 */
package app.notification

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class NotificationPreferenceSleepRequestViewData(
    val deviceId: String = "",

    val enabled: Boolean = false,

    val start: Int = 0,

    val end: Int = 0,

    ): RepositoryItem() {

    override val dataSourceKey: String
        get() = deviceId
}
