/*
 * Generic login outcome carrying an optional SNS token, email and Intent; loginMethod defaults to
 * QQ when not given.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import android.content.Intent
import com.obnevik.kakaowebtoon.framework.login.LoginManager

/**
 * msg overrides the base property, so reads and writes use this class's field and the base's own
 * msg stays empty.
 */
data class LoginResult(
        override val isSuccess: Boolean,
        val snsToken: String? = null,
        val email: String? = null,
        override var msg: String = "",
        override val loginMethod: LoginManager.LoginMethod = LoginManager.LoginMethod.QQ,
        val data: Intent? = null
) : BaseLoginResult(isSuccess, loginMethod)
