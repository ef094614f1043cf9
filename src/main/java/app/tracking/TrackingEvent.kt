/*
 * Models tracking events as UI actions, with a single video-tracking case.
 */
package app.tracking

import livedata.UiAction

sealed class TrackingEvent: UiAction {
    /**
     * Any omitted field defaults to an empty string.
     */
    data class SendVideoTracking(val ask: String = "",
                                 val actType: String = "",
                                 val env: String = ""): TrackingEvent()
}
