/*
 * Base for third-party login providers: login or loginSecond keeps the caller's fragment under a
 * soft reference, a subclass reports its outcome through setLoginResult or notifyLoginResult to
 * LoginManager's callback, and either path then calls onDestroy to drop the fragment.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import android.content.Intent
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import java.lang.ref.SoftReference

abstract class BaseLoginProvider {

    /**
     * Stamped into the results built by setLoginResult; it stays QQ unless a subclass overrides
     * it.
     */
    open val loginMethod: LoginManager.LoginMethod = LoginManager.LoginMethod.QQ
    private var fragmentRef: SoftReference<Fragment?>? = null

    @Deprecated("韩国的")
    protected fun setLoginResult(success: Boolean, snsToken: String? = null, email: String? = null, msg: String? = null, intent: Intent? = null) {
        // With no registered callback the result is dropped, but onDestroy still runs; a null msg
        // is passed on as an empty string.
        LoginManager.instance.getLoginCallback()?.loginResult(LoginResult(success, snsToken, email, msg
                ?: "", loginMethod, intent))
        onDestroy()
    }

    open fun login(fragment: Fragment?) {
        fragmentRef = SoftReference(fragment)
    }

    open fun loginSecond(fragment: Fragment?) {
        fragmentRef = SoftReference(fragment)
    }

    protected fun notifyLoginResult(result: BaseLoginResult) {
        LoginManager.instance.getLoginCallback()?.loginResult(result)
        onDestroy()
    }

    abstract fun logout()

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    open fun onDestroy() {
        fragmentRef?.clear()
        fragmentRef = null
    }
}
