/*
 * Holds a user's account details as read-only data: the outer class carries profile, device, login
 * and terms fields, and its nested classes group the repeated parts. There is no logic here;
 * Kotlin's data classes generate equality, copy and toString from the constructor properties.
 */
package com.obnevik.kakaowebtoon.serverapi.data.auth

/**
 * Only the last six properties default to null. Every other argument, including each Int and
 * Boolean, must be passed when constructing.
 */
data class AuthUserDetailApiData(
    val userId: String?,
    val csId: String?,
    val created: String?,
    val currentDeviceId: String?,
    val currentDeviceName: String?,
    val currentOs: String?,
    val deviceRegisterLimit: Int,
    val deviceRemoveLimitPerMonth: Int,
    val deviceData: DeviceData?,
    val joinMethod: String?,
    val language: String?,
    val loginMethod: String?,
    val providerId: String?,
    val loginMethodInfos: List<LoginMethodInfo>?,
    val phoneChangeAllowed: Boolean,
    val redeemCode: String?,
    val region: String?,
    val sessions: List<Session>?,
    val userNick: String?,
    val identityVerified: Boolean,
    val isAdult: Boolean,
    val isChild: Boolean,
    val userProfileUrl: String?,
    val birthDate: String?,
    val userStatus: String?,
    val termVersion: Int,
    val acceptedOptionalTerms: List<AcceptedOptionalTerms>? = null,
    val avatarVerifyStatus: String? = null,
    val nickVerifyStatus: String? = null,
    val verifyFailReason: String? = null,
    val latestModifyNickTime: String? = null,
    val roleInfo: RoleInfo? = null,
) {
    /**
     * termVersion is a String here, while the outer class's is an Int. accepted falls back to
     * false when it is omitted.
     */
    data class AcceptedOptionalTerms(
        val termVersion: String?,
        val termTitle: String?,
        val accepted: Boolean = false // 동의 여부
    )

    /**
     * The four registered lists are independent and each may be null, so nothing here keeps their
     * lengths or order aligned.
     */
    data class DeviceData(
        val deviceRemoveDate: String?,
        val deviceRemoveCount: Int,
        val registeredDateList: List<String>?,
        val registeredDeviceIdList: List<String>?,
        val registeredDeviceNameList: List<String>?,
        val registeredOsList: List<String>?
    )

    /**
     * All fields are nullable without defaults, so each must be passed.
     */
    data class LoginMethodInfo(
        val created: String?,
        val accountId: String?,
        val appUserId: String?,
        val email: String?,
        val imageUrl: String?,
        val loginMethod: String?,
        val name: String?
    )

    /**
     * Like LoginMethodInfo, every field is nullable and required.
     */
    data class Session(
        val clientType: String?,
        val created: String?,
        val deviceId: String?,
        val deviceName: String?,
        val expired: String?,
        val loginMethod: String?,
        val os: String?,
        val sessionType: String?
    )
}
