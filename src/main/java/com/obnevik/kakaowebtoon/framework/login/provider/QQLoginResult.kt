/*
 * QQ login outcome holding the callback's result code plus profile and token strings, each empty
 * when absent; the login method is always QQ.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import com.obnevik.kakaowebtoon.framework.login.LoginManager

data class QQLoginResult(
        override val isSuccess: Boolean,
        val code: Int,
        val userName: String = "",
        val userIcon: String = "",
        val userId: String = "",
        val payToken: String = "",
        val pf: String = "",
        val pfKey: String = "",
        val token: String = ""
) : BaseLoginResult(isSuccess, LoginManager.LoginMethod.QQ)
