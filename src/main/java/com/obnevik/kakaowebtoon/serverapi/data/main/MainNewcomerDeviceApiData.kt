/*
 * Holds a device's newcomer flags, with Gson names binding the snake_case JSON keys device_id,
 * new_device and new_user.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.google.gson.annotations.SerializedName

data class MainNewcomerDeviceApiData(

    @SerializedName(value = "device_id")
    val deviceId: String? = "",
    @SerializedName(value = "new_device")
    val newDevice: Boolean = false,
    @SerializedName(value = "new_user")
    val newUser: Boolean = false,
    val tab: Tab? = null,
    val activeFlag: Boolean = false,
    val totalCash: Int? = null
)
