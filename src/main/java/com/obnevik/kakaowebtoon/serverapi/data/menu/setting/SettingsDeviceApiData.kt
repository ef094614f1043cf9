/*
 * Carries a user's registered device lists plus device change and remove counts.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.setting

/**
 * A plain class, not a data class, so it has no generated equals or copy; any list may be null.
 */
class SettingsDeviceApiData(
    val registeredDeviceIdList: List<String>? = null,
    val registeredDeviceNameList: List<String>? = null,
    val registeredOSList: List<String>? = null,
    val deviceChangeCount: Long = 0,
    val deviceRemoveCount: Long = 0,
    val registeredDateList: List<String>? = null
)
