/*
 * Holds one signed-in user's account, device, session and review state as a data class that is
 * also a LoginRepository, with a fixed data source key. Most values are set once at construction,
 * but avatarVerifyStatus is a var and can be reassigned on an existing instance.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

/**
 * Parameters without defaults, such as deviceRegisterLimit, termVersion and isChangedUid, must be
 * passed by every caller, while the defaulted nullable ones may be left out.
 */
data class LoginUserViewData(
    val uid: String,
    val csId: String,
    val accessToken: String,
    val email: String,
    val created: String,
    val currentDeviceId: String? = null,
    val currentDeviceName: String? = null,
    val currentOs: String? = null,
    val deviceRegisterLimit: Int,
    val deviceRemoveLimitPerMonth: Int,
    val deviceData: DeviceData? = null,
    val joinMethod: String?,
    val language: String?,
    val loginMethod: String?,
    val providerId: String?,
    val loginMethodInfos: List<LoginMethodInfo>?,
    val phoneChangeAllowed: Boolean,
    val redeemCode: String?,
    val region: String?,
    val sessions: List<Session>?,
    val termVersion: Int,
    val userNick: String,
    val userProfileUrl: String?,
    val userStatus: String,
    val isAdult: Boolean,
    val isChild: Boolean,
    val identityVerified: Boolean,
    val acceptedOptionalTerms: List<AcceptedOptionalTerms>? = null,
    val isSignUp: Boolean = false,
    val acceptThirdPartyPrivacyUsage: Boolean = false,
    val isChangedUid: Boolean,
    var avatarVerifyStatus: VerifyStatus? = null,
    val nickVerifyStatus: VerifyStatus? = null,
    val verifyFailReason: String? = null,
    val latestModifyNickTime: String? = null,
    val roleData: RoleData? = null
) : LoginRepository() {

    /**
     * Each status pairs a distinct numeric code (1, 2 or 3) with a display text.
     */
    enum class VerifyStatus(val code: Int, val text: String) {
        VERIFY_PENDING(1, "待审核"),
        VERIFY_PASSED(2, "审核通过"),
        VERIFY_FAILED(3, "审核失败")
    }

    // Verification failure reason, or an empty string when there is none
    val verifyText: String
        get() = verifyFailReason ?: ""

    /**
     * Returns the same literal on every access, so all instances share one key.
     */
    override val dataSourceKey: String get() {
        return "kakaowebtoonUser"
    }

}
