/*
 * Hosts a login flow inside a bottom-sheet dialog and leaves the concrete layout, title, loading
 * indicator and rendering to subclasses. A third-party login result reaches loginCallback, which
 * turns it into a LoginAction.Login intent for the view model. The view model's viewState is
 * observed in onViewCreated and dispatched by handleViewState: each login step either sends the
 * next intent, shows a popup or error, or closes the dialog, and any other state goes to render.
 * The callback and the RxBus subscription are set up in onCreate, and the callback is removed
 * again in onDestroy.
 */
package com.obnevik.kakaowebtoon.app.login

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import login.action.LoginAction
import com.obnevik.kakaowebtoon.app.ExitActivity
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.LoginBiTracker
import com.obnevik.kakaowebtoon.framework.bi.LoginChannelType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseResult
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.provider.BaseLoginProvider
import com.obnevik.kakaowebtoon.framework.login.provider.BaseLoginResult
import com.obnevik.kakaowebtoon.framework.login.provider.LoginResultListener
import com.obnevik.kakaowebtoon.framework.login.provider.QQLoginResult
import com.obnevik.kakaowebtoon.framework.login.provider.WXLoginResult
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState.LoginUiState
import com.caltavia.pay.MidasPayData
import com.tencent.podoteng.R
import app.common.model.ErrorCode
import app.common.model.LoginEvent
import app.event2.LoginNext
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.supportFragmentManager
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

abstract class LoginBasePopupDialogFragment<BINDING : ViewDataBinding> :
    BaseBottomSheetViewModelDialogFragment<LoginRepository, LoginViewModel, BINDING>() {

    companion object {
        const val DEBUG = false
        const val TAG = "LoginPopupDF"
        const val KEY_LOGIN_METHOD = "KEY_LOGIN_METHOD"
        const val KEY_LOGIN_SNS_TOKEN = "KEY_LOGIN_SNS_TOKEN"
        const val KEY_LOGIN_ACTION = "KEY_LOGIN_ACTION"

        const val KEY_PAGE_ID = "KEY_PAGE_ID"

        /**
         * Shared by every instance: set to true in onCreate and false in onDestroy, so it reports
         * whether any popup built on this class is currently alive.
         */
        var isShow = false
    }

    /**
     * Decides the channel reported to LoginBiTracker and receives activity results forwarded by
     * onActivityResult.
     */
    private var loginProvider: BaseLoginProvider? = null
    private var trackPageId: String? = null
    private var loginMethod: String? = null
    private var snsToken: String? = null

    /**
     * Stays Default unless onCreate finds arguments or a subclass calls setLoginAction.
     */
    private var loginAction: LoginPopupType = LoginPopupType.Default

    protected fun getTrackPageId() = trackPageId

    /**
     * Runs on UI_DATA_LAST_STEP_OVER, after the loading indicator has been hidden; subclasses that
     * override it should still dismiss the dialog.
     */
    open fun loginSuccess() {
        dismiss()
    }

    protected fun getLoginChannel(): LoginChannelType {
        // A WChat provider maps to TYPE_WECHAT; any other provider, and also no provider, map to
        // TYPE_QQ.
        return loginProvider?.let { p -> if (p.loginMethod == LoginManager.LoginMethod.WChat) LoginChannelType.TYPE_WECHAT else LoginChannelType.TYPE_QQ }
            ?: LoginChannelType.TYPE_QQ
    }

    abstract fun render(viewState: LoginViewState?)

    abstract fun initView()

    abstract fun setTitle()

    @LayoutRes
    abstract override fun getLayoutResId(): Int

    protected fun getLoginAction(): LoginPopupType = loginAction

    protected fun setLoginProvider(provider: BaseLoginProvider?) {
        this.loginProvider = provider
    }

    protected fun setLoginAction(action: LoginPopupType) {
        this.loginAction = action
    }

    protected fun setTrackPageId(trackPageId: String?) {
        this.trackPageId = trackPageId
    }

    override fun initViewModel(): LoginViewModel =
        getViewModel(null, LoginViewModel::class, null)

    private fun handleViewState(viewState: LoginViewState?) {
        if (viewState == null) return
        when (viewState.uiState) {
            // The terms step needs no user input here: nextData is sent back as Skip at once, and
            // a state without nextData is ignored.
            LoginUiState.UI_NEED_TERM_ACCEPTANCE -> {
                val data = viewState.nextData ?: return
                vm.sendIntent(LoginAction.Skip(data))
            }
            LoginUiState.UI_NEED_EVICTION_CONFIRMATION -> {
                // The third callback posts LOGIN_CANCEL and closes this dialog; the fourth closes
                // only the popup and repeats LoginNext with the extra true flag, provided nextData
                // exists.
                PopupHelper.anotherDeviceLogin(childFragmentManager, {}, {}, {
                    RxBus.post(LoginResultEvent(LoginEvent.LOGIN_CANCEL))
                    dismiss()
                }, { dialog ->
                    dialog.dismiss()
                    val data = viewState.nextData
                    if (data != null) {
                        vm.sendIntent(LoginAction.LoginNext(data, true))
                    }
                })
            }
            LoginUiState.UI_DATA_LOGIN_NEXT -> {
                val data = viewState.nextData ?: return

                try {
                    // Only a WeChat signup (case-insensitive match on signup_type) stores the pay
                    // tokens; a missing key becomes an empty string.
                    if (LoginManager.LoginMethod.WChat.value.equals(data["signup_type"], true)) {
                        val openId = data["openid"] ?: ""
                        val accessToken = data["accessToken"] ?: ""
                        val refreshToken = data["refreshToken"] ?: ""
                        MidasPayData.saveData(openId, accessToken, 0, refreshToken)
                        LoginManager.getInstance().initPayToken(accessToken)
                    }
                } catch (ex: Exception) {
                } finally {
                    // The finally block removes the three token keys even when storing them
                    // throws, so the map passed to LoginNext below never carries them.
                    data.remove("openid")
                    data.remove("accessToken")
                    data.remove("refreshToken")
                }

                vm.sendIntent(LoginAction.LoginNext(data))
            }
            LoginUiState.UI_DATA_LOGIN_SUCCESS -> {
                // Success only asks the view model to close; hiding the loader and dismissing wait
                // for UI_DATA_LAST_STEP_OVER.
                vm.sendIntent(LoginAction.Close)
            }
            LoginUiState.UI_DATA_LAST_STEP_OVER -> {
                hideLoading()
                loginSuccess()

            }
            LoginUiState.UI_DATA_LOGIN_SUCCESS_REGION_CHANGE -> {
                // The dialog is dismissed first, and the region popup goes on the host's fragment
                // manager. Confirming it ends the task through ExitActivity.
                dismiss()
                supportFragmentManager?.let {
                    PopupHelper.regionMissMatching(it) {
                        val application = ServiceLocator.getObj(Application::class.java)
                        ExitActivity.finishAndRemoveTask(application)
                    }
                }
            }
            LoginUiState.UI_DATA_LOGIN_ERROR -> {
                hideLoading()
                val errorInfo = viewState.errorInfo
                // Elvis binds tighter than ==, so a null errorInfo, a null code or a code of 0
                // becomes 500, while a code of 403 stays 403.
                val errorCode = if (errorInfo?.errorCode ?: 0 == 0) 500 else errorInfo?.errorCode
                val errorType: Any? = errorInfo?.errorType
                val errorCodeStr =
                    if (errorType == null || errorType.toString().isEmpty()) ErrorCode.SERVER_ERROR.name else errorType.toString()
                LoginBiTracker.trackLoginFail(
                    trackPageId,
                    getLoginChannel(),
                    errorCodeStr,
                    errorInfo?.errorMessage
                )
                showLoginError(errorCode, errorInfo?.errorType)
            }
            else -> render(viewState)
        }
    }

    protected fun setLoadingEnabled(enabled: Boolean) {

    }

    abstract fun showLoading()

    abstract fun hideLoading()

    /**
     * Registered with LoginManager in onCreate and removed in onDestroy, so results only reach a
     * live fragment.
     */
    private val loginCallback = object : LoginResultListener {
        override fun loginResult(loginResult: BaseLoginResult) {

            // t holds the PurchaseResult that is reported below. A successful result that is
            // neither WeChat nor QQ still counts as TYPE_SUCCESS but sends no intent.
            val t = if (loginResult.isSuccess) {
                if (loginResult is WXLoginResult) {
                    // WeChat sends only its auth code; QQ also sends user id, icon and name, and
                    // stores its pay token before the login request.
                    val params = linkedMapOf(
                        "authorization_code" to loginResult.wxCode
                    )
                    vm.sendIntent(
                        LoginAction.Login(loginResult.loginMethod.value, null, params)
                    )

                } else if (loginResult is QQLoginResult) {
                    val params: MutableMap<String, String> = mutableMapOf()
                    params["oauth_token"] = loginResult.userId
                    params["authorization_code"] = loginResult.payToken
                    params["user_avator"] = loginResult.userIcon
                    params["nick_name"] = loginResult.userName

                    MidasPayData.saveData(
                        loginResult.userId,
                        loginResult.payToken,
                        1
                    )
                    LoginManager.getInstance().initPayToken(loginResult.payToken)
                    vm.sendIntent(
                        LoginAction.Login(loginResult.loginMethod.value, null, params)
                    )
                }
                PurchaseResult.TYPE_SUCCESS
            } else {
                (if (loginResult.isCancel) PurchaseResult.TYPE_CANCEL
                else {
                    PurchaseResult.TYPE_FAIL
                }).also {
                    // Posted to the main looper so that hiding the loader and the toast run on the
                    // UI thread whatever thread delivered the result.
                    Handler(Looper.getMainLooper()).post {
                        hideLoading()
                        ToastHelper.showAtMiddle(context, loginResult.msg)
                    }
                }
            }
            LoginBiTracker.trackLoginAuthorization(
                trackPageId, t, getLoginChannel(),
                loginResultCode(loginResult), loginResult.errorMsg
            )
        }
    }

    /**
     * Returns null on success and for result types other than WeChat and QQ; otherwise returns the
     * provider's numeric code as text.
     */
    private fun loginResultCode(loginResult: BaseLoginResult): String? =
        if (loginResult.isSuccess) null
        else {
            when (loginResult) {
                is WXLoginResult -> {
                    loginResult.code.toString()
                }
                is QQLoginResult -> {
                    loginResult.code.toString()
                }
                else -> null
            }
        }

    /**
     * Chooses the toast by matching the error type against LoginErrorCode names; any other value
     * shows the generic server message formatted with errorCode, such as 500.
     */
    private fun showLoginError(errorCode: Int?, errorCodeStr: String?) {
        when (errorCodeStr) {
            LoginManager.LoginErrorCode.DEVICE_LOGIN_LIMIT.name ->
                ToastHelper.showAtMiddle(context, R.string.login_error_1)
            LoginManager.LoginErrorCode.BLOCKED_USER.name ->
                ToastHelper.showAtMiddle(context, R.string.login_error_2)
            LoginManager.LoginErrorCode.UNREGISTERED_WITHIN_SEVEN_DAYS.name ->
                ToastHelper.showAtMiddle(context, R.string.login_error_3)
            LoginManager.LoginErrorCode.DUPLICATE_DATA.name ->
                ToastHelper.showAtMiddle(context, R.string.login_blocked_toast)
            else ->
                ToastHelper.showAtMiddle(
                    context,
                    getString(R.string.error_server_exception, errorCode)
                )
        }
    }


    private fun subscribeEvents() {
        // A LoginNext event from another screen continues the same view-model flow; the
        // subscription is disposed with mDisposable.
        RxBus.receive(LoginNext::class.java) {
            vm.sendIntent(LoginAction.LoginNext(it.map))
        }.addTo(mDisposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Lets the provider SDK finish an auth flow that returned through this fragment's activity
        // result.
        loginProvider?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the dialog tells listeners the login was abandoned; a plain dismiss does not
        // post this event.
        RxBus.post(LoginResultEvent(LoginEvent.LOGIN_CANCEL))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // When arguments exist they must hold a LoginPopupType under KEY_LOGIN_ACTION, because
            // a non-null cast throws if the value is missing.
            setLoginAction(it.getSerializable(KEY_LOGIN_ACTION) as LoginPopupType)
            setTrackPageId(it.getString(KEY_PAGE_ID))
        }

        subscribeEvents()
        LoginManager.getInstance().setLoginCallback(loginCallback)
        isShow = true
    }

    override fun onDestroy() {
        isShow = false
        // Removed before super.onDestroy so the callback cannot touch this fragment while it is
        // being torn down.
        LoginManager.getInstance().removeLoginCallback(loginCallback)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-null values are written, so a restore reads null for any value that was absent.
        if (snsToken != null) {
            outState.putString(KEY_LOGIN_SNS_TOKEN, snsToken)
        }
        if (loginMethod != null) {
            outState.putString(KEY_LOGIN_METHOD, loginMethod)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            if (attributes != null) {
                attributes.gravity = Gravity.BOTTOM
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Assigning the attributes back is what makes the window apply the new gravity and
            // width.
            attributes = attributes
            setDimAmount(0.7f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setTitle()

        // Restored values are read before the observer is attached so the resume block below can
        // use them.
        if (savedInstanceState != null) {
            snsToken = savedInstanceState.getString(KEY_LOGIN_SNS_TOKEN, null)
            loginMethod = savedInstanceState.getString(KEY_LOGIN_METHOD, null)
        }

        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }

        // Resume a login whose SNS token survived a state restore
        snsToken?.let { t ->
            if (LoginManager.getInstance().isLogin()) {
                // A session that is already logged in needs no replay; the popup just closes.
                dismiss()
            } else {
                val loginMethod = loginMethod ?: return@let
                // The token is cleared before the request so that a later state save does not
                // store it and replay it again.
                snsToken = null
                vm.sendIntent(LoginAction.Login(loginMethod = loginMethod, oauthToken = t))
            }
        }
    }

}
