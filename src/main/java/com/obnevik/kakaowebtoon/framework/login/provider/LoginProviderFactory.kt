/*
 * Maps login button icons and login methods to provider instances and back; only the WeChat and QQ
 * icons or methods produce a provider, and anything else gives null.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.login.LoginManager

class LoginProviderFactory {
    fun createLoginProvider(iconRes: Int): BaseLoginProvider? {
        return when (iconRes) {
            R.drawable.ic_login_wechat_new -> WeChatLoginProvider()
            R.drawable.ic_login_qq_new -> QqLoginProvider()
            else -> null
        }
    }

    /**
     * Returns -1 for a null or unsupported last login method.
     */
    fun getHistoryLoginButtonRes(lastLoginType: LoginManager.LoginMethod?): Int {
        return when (lastLoginType) {
            LoginManager.LoginMethod.WChat -> R.drawable.ic_login_wechat_new
            LoginManager.LoginMethod.QQ -> R.drawable.ic_login_qq_new
            else -> -1
        }
    }

    /**
     * Lists exactly the icons that createLoginProvider(iconRes) accepts, WeChat first, so the two
     * must be changed together.
     */
    fun getLoginButtonResList(): List<Int> = listOf(
        R.drawable.ic_login_wechat_new,
        R.drawable.ic_login_qq_new
    )

    /**
     * @param loginMethod 登陆类型
     * */
    fun createLoginProvider(loginMethod: LoginManager.LoginMethod): BaseLoginProvider? {
        return when (loginMethod) {
            LoginManager.LoginMethod.WChat -> WeChatLoginProvider()
            LoginManager.LoginMethod.QQ -> QqLoginProvider()
            else -> null
        }
    }
}
