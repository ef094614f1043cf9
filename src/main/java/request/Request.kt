/*
 * Actions for notification preferences: loading is scoped to a device id, and each update wraps
 * its request view data for submission.
 */
package request

import livedata.UiAction
import app.notification.NotificationPreferenceRequestViewData
import app.notification.NotificationPreferenceSleepRequestViewData

sealed class Request : UiAction {
    data class LoadData(val forceLoad: Boolean = true, val deviceId : String) : Request()

    data class PutNotification(val requestViewData: NotificationPreferenceRequestViewData) : Request()

    data class PutSleepMode(val requestViewData: NotificationPreferenceSleepRequestViewData) : Request()
}
