/*
 * Shows a popup for starting with a merged account, then runs the login steps that follow it.
 * Login steps arrive three ways: as LoginNext events from RxBus, as a session map returned to
 * onActivityResult, or as next data carried in a view state. Each is forwarded to the
 * LoginViewModel as a LoginNext action. The view model's state, observed once the view exists, is
 * rendered as a terms dialog, a device-eviction prompt, a region or error popup, or a close of the
 * screen. Links in the info text open the FAQ or inquiry pages, or compose a support email outside
 * Korea.
 */
package com.obnevik.kakaowebtoon.app.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat

import login.action.LoginAction
import app.event2.LoginNext
import app.event2.LoginResultEvent
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.IntegratedAccountPopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.ExitActivity
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.OAuthLoginDialogFragment
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState
import app.config.CustomerCenterUrls
import app.config.SpannableFormatter
import app.common.model.LoginEvent
import app.util.AppContextHolder
import app.util.DeviceInfo
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

import com.tencent.podoteng.R

@Deprecated("deprecated")
class IntegratedAccountFragment : BaseViewModelFragment<LoginRepository, LoginViewModel, IntegratedAccountPopupDialogFragmentBinding>() {

    companion object {
        const val TAG = "IntegratedAccountF"

        /**
         * The given bundle becomes the fragment's arguments as is, and a null bundle leaves it
         * with none.
         */
        fun newInstance(_bundle: Bundle?): IntegratedAccountFragment {
            val fragment = IntegratedAccountFragment()
            fragment.arguments = _bundle
            return fragment
        }

        fun newInstance(): IntegratedAccountFragment {
            return IntegratedAccountFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.integrated_account_popup_dialog_fragment

    override fun initViewModel(): LoginViewModel = getViewModel(null, LoginViewModel::class, null)

    /**
     * The RxBus subscription starts here, not in onViewCreated, so incoming LoginNext events reach
     * the view model even before the view exists. Rendering their results still waits for the
     * view-state observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useBackPressed()
        observeLoginEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observing with viewLifecycleOwner ties rendering to the view. A recreated view registers
        // a fresh observer in its own onViewCreated.
        vm.viewState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun observeLoginEvents() {
        RxBus.receive(LoginNext::class.java){
            onLoginEvent(it)
        }.addTo(mDisposable)
    }

    private fun onLoginEvent(loginNext: LoginNext) {
        vm.sendIntent(LoginAction.LoginNext(loginNext.map))
    }

    private fun initView() {
        binding?.run {
            //X 버튼 클릭
            closeImageButton.setOnClickListener { view ->
                onBackPressed()
            }
            //합쳐진 계정으로 시작하기 클릭
            startButtonTextView.setOnClickListener { view ->
                OAuthLoginDialogFragment.showIntegrated(childFragmentManager)
            }
            val ctx = infoTextView.context
            // The callback receives the tag of the tapped link. "link_faq" opens the FAQ,
            // "link_cs" opens the inquiry page in Korea or an email elsewhere, and any other tag
            // does nothing.
            infoTextView.text = SpannableFormatter.getAppliedSpannableString(
                AppContextHolder.getContext(),
                R.string.merge_accounts_cs,
                arrayOf(),
                ContextCompat.getColor(ctx, R.color.weak)
            ) {
                if (it == "link_faq") {
                    WebBrowserActivity.startActivity(activity, CustomerCenterUrls.getUrlFaq(), null, true)
                } else if (it == "link_cs") {
                    if (RegionSettings.isKorea()) {
                        // The inquiry page opens only when the info view's context is non-null.
                        ctx?.apply {
                            WebBrowserActivity.startActivity(activity, CustomerCenterUrls.getUrlInquiry(), null, true)
                        }
                    } else {
                      sendSupportEmail()
                    }
                }
            }
            // Without this movement method, the clickable spans in the text would not react to
            // taps.
            infoTextView.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. When context is null
     * nothing is sent, and any exception while building or starting the intent is swallowed, so
     * the tap can silently do nothing.
     */
    private fun sendSupportEmail() {
        try {
            context?.apply {
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(
                        getString(R.string.more_customer_support_email_address)
                    )
                )
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.more_customer_inquiry_global_title)
                )
                // The body holds three question prompts, each followed by a blank line, then a
                // block between two separator lines. That block lists the customer id, app
                // version, device model, device language and Android release, one per line.
                var strBody = getString(R.string.more_customer_inquiry_global_question_1) + "\n\n"
                strBody += getString(R.string.more_customer_inquiry_global_question_2) + "\n\n"
                strBody += getString(R.string.more_customer_inquiry_global_question_3) + "\n\n"
                strBody += "============================" + "\n"
                strBody += getString(R.string.more_customer_inquiry_info_id) + " : " + LoginManager.getInstance().csId + "\n"
                strBody += getString(R.string.more_customer_inquiry_info_version_app) + " : " + DeviceInfo.getAppVersionName() + "\n"
                strBody += getString(R.string.more_customer_inquiry_info_device) + " : " + DeviceInfo.getDeviceModelName() + "\n"
                strBody += getString(R.string.more_customer_inquiry_info_device_language) + " : " + DeviceInfo.getDeviceLanguage() + "\n"
                strBody += getString(R.string.more_customer_inquiry_info_version_aos) + ": " + Build.VERSION.RELEASE + "\n"
                strBody += "============================"
                emailIntent.putExtra(Intent.EXTRA_TEXT, strBody)
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        getString(R.string.more_customer_inquiry_global_title)
                    )
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * A null state is ignored, and UI states not listed below fall through to the empty else
     * branch.
     */
    private fun render(state: LoginViewState?) {
        if (state == null) return
        when(state.uiState) {
            //약관 동의 요청
            LoginViewState.LoginUiState.UI_NEED_TERM_ACCEPTANCE -> {
                // The terms dialog is handed the pending next data so the login can continue after
                // acceptance.
                AgreeTermsDialogFragment.show(childFragmentManager, state.nextData)
            }
            //다른 기기 로그인
            LoginViewState.LoginUiState.UI_NEED_EVICTION_CONFIRMATION -> {
                // Closing the prompt posts LOGIN_CANCEL and closes this screen. Confirming
                // dismisses the prompt and resends the pending data with the extra true flag. If
                // nextData is null, confirming sends nothing.
                PopupHelper.anotherDeviceLogin(
                    childFragmentManager,
                    showAction = {

                    },
                    cancelAction = {

                    },
                    closeAction = {
                        RxBus.post(LoginResultEvent(LoginEvent.LOGIN_CANCEL))
                        onBackPressed()
                    },
                    okAction = {
                        it.dismiss()
                        state.nextData?.apply {
                            vm.sendIntent(LoginAction.LoginNext(this, true))
                        }
                    }
                )
            }

            LoginViewState.LoginUiState.UI_DATA_LOGIN_NEXT -> {
                // The pending step is sent straight back to the view model, and a null nextData
                // sends nothing.
                state.nextData?.apply {
                    vm.sendIntent(LoginAction.LoginNext(this))
                }
            }

            LoginViewState.LoginUiState.UI_DATA_LOGIN_SUCCESS -> {
                onBackPressed()
            }

            // The screen is closed first. The region popup goes on parentFragmentManager rather
            // than childFragmentManager, and its confirm callback ends the app task through
            // ExitActivity, using the Application instance from ServiceLocator.
            LoginViewState.LoginUiState.UI_DATA_LOGIN_SUCCESS_REGION_CHANGE -> {
                onBackPressed()
                PopupHelper.regionMissMatching(parentFragmentManager){
                    val application = ServiceLocator.getObj(Application::class.java)
                    ExitActivity.finishAndRemoveTask(application)
                }
            }

            LoginViewState.LoginUiState.UI_DATA_LOGIN_ERROR -> {
                handleLoginError(state.errorInfo?.errorCode, state.errorInfo?.errorType)
            }
            else -> {}
        }
    }
    /**
     * Only request code 34561 is handled here, and result codes other than OK and CANCELED are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 34561) {
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // The safe cast yields null when the extra is missing or is not a HashMap.
                    // That case shows the generic server-error toast instead of continuing the
                    // login.
                    val map = data?.extras?.getSerializable("login_session_data") as? HashMap<String, String>
                    if(map != null) {
                        vm.sendIntent(LoginAction.LoginNext(map))
                    } else {
                        ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // Cancelling the external login step closes this screen rather than leaving
                    // the user on it.
                    onBackPressed()
                }
            }
        }
    }

    /**
     * The error is chosen by matching errorType against LoginErrorCode enum names, so a null or
     * unknown type gets the generic toast. Blocked users, device limits and the seven-day rejoin
     * limit close this screen and show a popup on the parent manager with an empty callback.
     * DUPLICATE_DATA only shows a toast and keeps the screen open.
     */
    private fun handleLoginError(errorCode: Int?, errorType: String?) {
        when (errorType) {
            LoginManager.LoginErrorCode.BLOCKED_USER.name -> {
                onBackPressed()
                PopupHelper.blockedUser(parentFragmentManager) { }
            }
            LoginManager.LoginErrorCode.DEVICE_LOGIN_LIMIT.name -> {
                onBackPressed()
                PopupHelper.deviceRestrict(parentFragmentManager) { }
            }
            LoginManager.LoginErrorCode.DUPLICATE_DATA.name -> {
                ToastHelper.showAtMiddle(context, R.string.login_blocked_toast)
            }

            LoginManager.LoginErrorCode.UNREGISTERED_WITHIN_SEVEN_DAYS.name -> {
                onBackPressed()
                PopupHelper.rejoinSevenDayLimit(parentFragmentManager) {

                }
            }

            else -> {
                ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            }
        }
    }
}
