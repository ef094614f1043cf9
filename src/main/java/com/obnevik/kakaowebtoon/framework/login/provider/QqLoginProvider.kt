/*
 * Runs QQ sign-in through ShareProvider and turns every callback into a QQLoginResult handed to
 * notifyLoginResult. login calls the base login, then logout, which runs logoutByQQ, and only then
 * starts loginByQQ with an anonymous LoginCallback. Cancel, error, missing client and refused
 * grant all give a failed result; only onLoginSuccess gives isSuccess true.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import android.content.Intent
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.framework.login.LoginManager

class QqLoginProvider: BaseLoginProvider() {
    override val loginMethod: LoginManager.LoginMethod
        get() {
            return LoginManager.LoginMethod.QQ
        }

    override fun login(fragment: Fragment?) {
        super.login(fragment)
        logout()
        ShareProvider.getInstance().loginByQQ(object : LoginCallback {
            override fun onLoginCancel(platform: String, code: Int) {
                val result = QQLoginResult(isSuccess = false, code = code)
                result.msg = "已取消QQ授权登录"
                // Cancel copies the message into errorMsg and is the only case that sets isCancel.
                result.errorMsg = result.msg
                result.isCancel = true
                notifyLoginResult(result)
            }

            override fun onLoginError(platform: String, code: Int, throwable: Throwable?) {
                val result = QQLoginResult(isSuccess = false, code = code)
                result.msg = "QQ授权登录失败"
                // errorMsg comes from the throwable, so a null throwable or null message leaves it
                // empty while msg stays fixed.
                result.errorMsg = throwable?.message ?: ""
                notifyLoginResult(result)
            }

            override fun onLoginSuccess(platform: String, code: Int, loginMap: Map<String, String>) {
                // Each missing key becomes an empty string, so a partial map still yields a
                // success result with blank fields.
                val userIcon = loginMap["figureurl_qq"] ?: ""
                val userName = loginMap["nickname"] ?: ""
                val payToken = loginMap["pay_token"] ?: ""
                val userId = loginMap["userID"] ?: ""
                val pfKey = loginMap["pfkey"] ?: ""
                val pf = loginMap["pf"] ?: ""
                val token = loginMap["token"] ?: ""
                notifyLoginResult(QQLoginResult(isSuccess = true,
                        code = code,
                        userName = userName,
                        userIcon = userIcon,
                        userId = userId,
                        payToken = payToken,
                        pf = pf,
                        pfKey = pfKey,
                        token = token))
            }

            override fun onNoClient() {
                // Uses LOGIN_FAIL_NO_CLIENT (-100) as the code instead of a code from the QQ
                // callback.
                val result = QQLoginResult(isSuccess = false, code = BaseLoginResult.LOGIN_FAIL_NO_CLIENT)
                result.msg = "当前未安装QQ 请先安装QQ或选择其他登录方式"
                result.errorMsg = result.msg
                notifyLoginResult(result)
            }

            override fun onNoGranted(fail: Boolean) {
                // true gives a retry message with code -1; false gives LOGIN_FAIL_NO_GRANTED
                // (-101) and leaves msg and errorMsg empty.
                if (fail) {
                    val result = QQLoginResult(isSuccess = false, code = -1)
                    result.msg = "QQ授权失败 请重试"
                    result.errorMsg = result.msg
                    notifyLoginResult(result)
                } else {
                    notifyLoginResult(QQLoginResult(isSuccess = false, code = BaseLoginResult.LOGIN_FAIL_NO_GRANTED))
                }
            }
        })
    }

    override fun logout() {
        ShareProvider.getInstance().logoutByQQ()
    }

    /**
     * Left empty: QQ login here takes its results through the LoginCallback, not activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

}
