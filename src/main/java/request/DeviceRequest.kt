/*
 * Actions for the device-management screen, each carrying only the data its handler needs;
 * LoadData defaults to a forced reload.
 */
package request

import livedata.UiAction

sealed class DeviceRequest : UiAction {
    data class LoadData(val forceLoad: Boolean = true) : DeviceRequest()
    data class DeleteDevice(val deviceId: String) : DeviceRequest()
    data class ChangeRecommend(val isOpen: Boolean) : DeviceRequest()
    data class RegisterDevice(val deviceId: String, val deviceName: String, val os: String) : DeviceRequest()
}
