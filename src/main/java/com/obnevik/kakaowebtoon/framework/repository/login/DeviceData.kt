/*
 * Holds a user's device removal date and count, plus separate nullable lists of registered dates,
 * device ids, names and OS values.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

data class DeviceData(
    val deviceRemoveDate: String?,
    val deviceRemoveCount: Int,
    val registeredDateList: List<String>?,
    val registeredDeviceIdList: List<String>?,
    val registeredDeviceNameList: List<String>?,
    val registeredOsList: List<String>?
)
