package com.obnevik.kakaowebtoon.env.common

/**
 * The app's identity as the server sees it (the device's app id and the APK's channel) and the
 * version notice that the update prompts read.
 */
object AppVersionInfo {

    enum class UpdateNotice { NO, SUGGEST, MUST }

    @get:JvmName("appIdValue")
    @set:JvmName("appIdValue")
    var appId: String = ""

    @get:JvmName("appChannelValue")
    @set:JvmName("appChannelValue")
    var appChannel: String = ""

    @get:JvmName("storeVersionValue")
    var storeVersion: String = ""

    var upNotice: UpdateNotice = UpdateNotice.NO

    var upContent: String? = null

    @get:JvmName("downUrlValue")
    var downUrl: String = ""

    fun getAppId(): String = appId

    fun setAppId(id: String) {
        appId = id
    }

    fun getAppChannel(): String = appChannel

    fun setAppChannel(channel: String) {
        appChannel = channel
    }

    fun getStoreVersion(): String = storeVersion

    fun getAppUpNotice(): UpdateNotice = upNotice

    fun getAppUpContent(): String? = upContent

    fun getDownUrl(): String = downUrl
}
