/*
 * Carries the outcome of a WeChat sign-in, tagged with the WChat login method. Fields that are not
 * supplied default to empty strings, and code tells the failure kinds apart.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import com.obnevik.kakaowebtoon.framework.login.LoginManager

data class WXLoginResult(
    override val isSuccess: Boolean,
    val code: Int,
    val nickName: String = "",
    val userIcon: String = "",
    val openId: String = "",
    val accessToken: String = "",
    val refreshToken: String = "",
    val unidId: String = "",
    val wxCode: String = ""
) : BaseLoginResult(isSuccess, LoginManager.LoginMethod.WChat)
