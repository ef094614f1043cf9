/*
 * Carries the common outcome of a login attempt: success flag, login method, display message,
 * error text and cancel flag, plus negative failure codes.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import com.obnevik.kakaowebtoon.framework.login.LoginManager

open class BaseLoginResult(
        open val isSuccess: Boolean,
        open val loginMethod: LoginManager.LoginMethod,
        open var msg: String = "",
        var errorMsg: String = "",
        open var isCancel: Boolean = false
) {
    companion object {
        /**
         * QqLoginProvider uses these as the result code when no QQ client exists (-100) or the
         * grant is refused (-101).
         */
        const val LOGIN_FAIL_NO_CLIENT = -100
        const val LOGIN_FAIL_NO_GRANTED = -101
    }
}
