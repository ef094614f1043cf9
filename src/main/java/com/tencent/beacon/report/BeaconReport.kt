/*
 * Reports a named user action, with optional string parameters, through the beacon SDK and logs
 * the outcome.
 */
package com.tencent.beacon.report

import com.tencent.beacon.event.open.BeaconEvent
import app.log.Logger

object BeaconReport {
    private const val TAG = "BeaconReport"

    fun onUserAction(eventName: String, params: MutableMap<String, String>?) {
        val event = BeaconEvent.builder().withCode(eventName).withParams(params).build()
        // The name is fully qualified because this object shares the SDK class's simple name.
        val result = com.tencent.beacon.event.open.BeaconReport.getInstance().report(event)
        // Zero is logged at debug level; any other code is logged as an error with the event id
        // and message.
        if (result.errorCode != 0) { //err
            Logger.e(
                "BeaconReport",
                "onUserAction error eventName $eventName EventResult{ eventID:${result.eventID}, errorCode: ${result.errorCode}, errorMsg: ${result.errMsg}}"
            )
        } else {
            Logger.d(
                "BeaconReport",
                "onUserAction success eventName $eventName EventResult{ eventID:${result.eventID}, errorCode: ${result.errorCode}, errorMsg: ${result.errMsg}}"
            )
        }
    }
}
