/*
 * Builds the GdtAdShotOption for the splash ad from session and login state: hot start is always
 * set, while login type, user id and openId are filled in only for a logged-in user.
 */
package com.obnevik.kakaowebtoon.app.splash

import app.config.AppSessionState
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.caltavia.pay.MidasPayData
import com.pelnenor.ads.GdtAdShotOption
import com.qq.e.comm.constants.LoginType

fun getGDTAdShotOption(): GdtAdShotOption {
    val option = GdtAdShotOption()
    option.isHotStart = AppSessionState.isHotStart
    val isLogin = LoginManager.getInstance().isLogin
    if (isLogin) {
        option.isLogin = true

        val snsProvider = LoginManager.getInstance().getSnsProvider()
        // Any provider other than QQ or WChat maps to LoginType.Unknow.
        when {
            snsProvider == LoginManager.LoginMethod.QQ.provider -> option.loginType = LoginType.QQ
            snsProvider == LoginManager.LoginMethod.WChat.provider -> option.loginType = LoginType.WeiXin
            else -> option.loginType = LoginType.Unknow
        }

        option.userId = LoginManager.getInstance().userId
        // Uses an empty string when MidasPayData has no data or no openId.
        option.openId = MidasPayData.getData()?.openId ?: ""
    }
    return option
}
