package com.pelnenor.ads

import com.qq.e.comm.constants.LoginType

/**
 * gdt广告的相关配置项
 *
 * @param loginType 登录类型
 * @param userId 登录用户id
 * @param openId 登录用户open id
 * @param isHotStart 是否热启动
 */
data class GdtAdShotOption(
    var isLogin: Boolean = false,
    var loginType: LoginType = LoginType.Unknow,
    var userId: String = "",
    var openId: String = "",
    var isHotStart: Boolean = false
) {
    /**
     * Prints userId and openId in full. AdsHelper passes this string to AdsLogger.d.
     */
    override fun toString(): String {
        return "GDTAdShotOption(isLogin=$isLogin, loginType=$loginType, userId=$userId, openId=$openId, isHotStart=$isHotStart)"
    }
}
