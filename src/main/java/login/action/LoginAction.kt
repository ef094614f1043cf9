/*
 * Sealed set of login-screen actions passed as UiAction values; data classes carry each request's
 * inputs, while Close and Cancel are stateless singletons.
 */
package login.action

import android.os.Bundle
import livedata.UiAction

sealed class LoginAction : UiAction {
    /**
     * forceLoad defaults to true, so LoadData() with no arguments asks for a forced load.
     */
    data class LoadData(val forceLoad: Boolean = true): LoginAction()
    data class CheckVerify(val data: Bundle?): LoginAction()
    data class Login(
        val loginMethod: String,
        val oauthToken: String?,
        val map: Map<String, String>? = null,
    ): LoginAction()

    data class Skip(val params: HashMap<String, String>): LoginAction()
    data class LoginNext(
        val params: HashMap<String, String>,
        val forceNext: Boolean = false,
    ): LoginAction()


    object Close: LoginAction()
    object Cancel: LoginAction()

}
