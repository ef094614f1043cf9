/*
 * Runs a non-cancelable bottom sheet that asks the user to verify identity, with text that depends
 * on an IdentityType. The companion's show creates the fragment with arguments and attaches a
 * result callback. onCreate reads those arguments before onViewCreated builds the view and starts
 * observing LoginViewModel state. The verify button opens OAuth verification. The result comes
 * back through onActivityResult as a CheckVerify intent to the view model, and render turns each
 * resulting state into a callback, an RxBus LoginNext post, a toast or a dismiss. An under-14
 * result switches the same dialog into PARENT mode in place instead of closing it.
 */
package com.obnevik.kakaowebtoon.app.login

import login.action.LoginAction
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.VerificationDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.OAuthLoginDialogFragment
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import com.tencent.podoteng.R
import app.config.CustomerCenterUrls
import app.event2.LoginNext
import app.event2.RxBus
import app.log.Logger
import app.util.dpToPx
import app.util.margin
import app.viewmodel2.getViewModel

class VerificationDialogFragment : BaseBottomSheetViewModelDialogFragment<LoginRepository, LoginViewModel, VerificationDialogFragmentBinding>() {
    enum class IdentityType {
        CASH,
        CASH_AUTO,
        ADULT,
        UNDER14,
        PARENT
    }

    /**
     * Set by show directly on the instance rather than through the arguments bundle, so a fragment
     * rebuilt by the system from its arguments starts with this null.
     */
    private var resultCallback: ((LoginManager.AdultStatus) -> Unit)? = null

    /**
     * Read from arguments in onCreate, then replaced with PARENT by render when an under-14 result
     * arrives.
     */
    private var identityType: IdentityType? = null
    private var sessionId: String? = null
    /**
     * Stays null until render receives UI_DATA_VERIFY_RESULT_UNDER14; it is then passed along with
     * sessionId on the next verify click.
     */
    private var verificationSessionId: String? = null
    /**
     * Fixed in onCreate from the initial type, so it stays true after identityType becomes PARENT;
     * render uses it to route a later over-14 success to RxBus instead of the callback.
     */
    private var isUnder14 = false

    companion object {

        const val DEBUG = false
        const val TAG = "IdentityVerificationDialogFragment"

        private const val KEY_SESSION_ID = "KEY_SESSION_ID"
        private const val KEY_IDENTITY_TYPE = "KEY_IDENTITY_TYPE"

        /**
         * Does nothing once the manager has saved state, because committing a dialog then would
         * throw. Also does nothing if a dialog with TAG is already attached, and in that case the
         * given callback is dropped.
         */
        fun show(fr: FragmentManager, type: IdentityType? = IdentityType.ADULT, request: String? = null, callback: ((LoginManager.AdultStatus) -> Unit)? = null) {
            if (fr.isStateSaved) {
                return
            }
            if (fr.findFragmentByTag(TAG) == null) {
                createFragment(type, request).also {
                    it.resultCallback = callback
                }.show(fr, TAG)
            }
        }

        /**
         * In Korea this opens the verification dialog. Elsewhere it shows a confirm popup and
         * records the adult date time for the content. The callback gets ADULT only on success;
         * errors are only logged.
         */
        fun showVerifyAdultContent(manager: FragmentManager?, contentId: Long, callback: ((LoginManager.AdultStatus) -> Unit)? = null) {
            if (manager == null) {
                return
            }
            if (contentId <= 0) {
                Logger.d("showVerifyAdultContent invalid contentId")
                return
            }
            if (RegionSettings.isKorea) {
                show(manager, IdentityType.ADULT, null, callback)
            } else {
                PopupHelper.confirmAdult(manager) {
                    // observeOn comes before doOnSuccess, so the callback runs on the UI
                    // scheduler.
                    LoginManager.getInstance().setContentAdultDateTime(contentId)
                        .observeOn(DelegatingSchedulerProvider.getInstance().ui())
                        .doOnSuccess {
                            callback?.invoke(LoginManager.AdultStatus.ADULT)
                        }
                        .subscribe({}, {
                            Logger.d("setContentAdultDateTime error: ${it.message}")
                        })
                }
            }
        }

        /**
         * Type and request go into the arguments bundle so onCreate can read them, including after
         * the fragment is recreated.
         */
        private fun createFragment(type: IdentityType?, request: String?): VerificationDialogFragment {
            return VerificationDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(KEY_SESSION_ID, request)
                bundle.putSerializable(KEY_IDENTITY_TYPE, type)
                arguments = bundle
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.verification_dialog_fragment

    override fun initViewModel(): LoginViewModel {
        return getViewModel(null, LoginViewModel::class, null)
    }

    private fun initView() {
        updateContentForIdentityType()
        binding?.apply {
            closeTextView.setOnClickListener {
                dismiss()
            }
            // verificationSessionId is null here unless an under-14 result has already switched
            // the dialog to PARENT mode.
            verificationTextView.setOnClickListener {
                val isParent = identityType == IdentityType.PARENT
                OAuthLoginDialogFragment.showVerify(childFragmentManager, isParent, sessionId, verificationSessionId)
            }
            // Shows the under-14 terms page in PARENT mode and the personal-info terms page in
            // every other mode.
            termsAgreeShowTextView.setOnClickListener {
                val url =
                    if (identityType == IdentityType.PARENT) CustomerCenterUrls.getUrlTermsLimit14() else CustomerCenterUrls.getUrlTermsPersonal()
                WebBrowserActivity.startActivity(activity, url, null, true)
            }
            // Tapping the label toggles the checkbox, which fires the listener below.
            termsAgreeTextView.setOnClickListener {
                termsAgreeButton.isChecked = !termsAgreeButton.isChecked
            }
            // The verify button is enabled only while the terms box is checked, which matters in
            // PARENT mode where it starts disabled.
            termsAgreeButton.setOnCheckedChangeListener { _, isChecked ->
                verificationTextView.isEnabled = isChecked
                termsAgreeTextView.isSelected = isChecked
            }
        }
    }

    /**
     * Called from initView and again from render after the switch to PARENT. It returns early if
     * the binding is gone. CASH, CASH_AUTO and the default branch only set text and leave
     * visibility and enabled state as the layout defines them; a null type falls into the default
     * branch.
     */
    private fun updateContentForIdentityType() {
        val view = binding ?: return

        when (identityType) {
            IdentityType.CASH, IdentityType.CASH_AUTO -> {
                view.titleTextView.setText(R.string.authentication_korea_purchase_limit_popup_title)
                view.subTitleTextView.setText(R.string.authentication_korea_purchase_limit_popup_content)
            }

            IdentityType.UNDER14 -> {
                view.verificationTextView.setText(R.string.authentication_korea_continue_button)
                view.titleTextView.apply {
                    gravity = Gravity.CENTER
                    setText(R.string.login_korea_signup_under_14_popup)
                    // Keeps the left, right and bottom margins and sets the top margin to 0;
                    // PARENT sets it to 32dp instead.
                    val left = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val right = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                    margin(left, 0, right, (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
                view.subTitleTextView.visibility = View.GONE
                view.agreeButtonGroup.visibility = View.GONE
                // Enabled directly because the agree group is hidden, leaving no checkbox to
                // enable the button.
                view.verificationTextView.isEnabled = true
            }

            IdentityType.PARENT -> {
                view.titleTextView.apply {
                    setText(R.string.login_korea_signup_under_14_guardian_popup)
                    val margin = 32.dpToPx()
                    val left = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val right = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                    margin(left, margin, right, (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
                view.termsAgreeTextView.setText(R.string.login_korea_signup_under_14_popup_content)
                view.verificationTextView.setText(R.string.authentication_korea_continue_button)
                view.subTitleTextView.visibility = View.GONE
                view.agreeButtonGroup.visibility = View.VISIBLE
                // Starts disabled until the guardian checks the terms box.
                view.verificationTextView.isEnabled = false
            }

            else -> {
                view.titleTextView.setText(R.string.authentication_korea_view_ep_popup_title)
                view.subTitleTextView.setText(R.string.authentication_korea_view_ep_popup_content)
            }
        }
    }

    private fun onRenderComplete() {

    }

    /**
     * Dispatches on uiState. A null state or an unlisted uiState does nothing.
     */
    fun render(viewState: LoginViewState?) {
        if (viewState == null) {
            return
        }
        val type = viewState.uiState
        if (LoginViewState.LoginUiState.UI_DATA_VERIFY_RESULT == type) {
            // 年龄验证结果
            val result = viewState.identityResult
            // A missing result keeps the dialog open with a failure toast so the user can retry.
            if (result != null) {
                resultCallback?.invoke(result)
                dismiss()
            } else {
                ToastHelper.showAtMiddle(context, R.string.authentication_korea_failed_toast)
            }
        } else if (LoginViewState.LoginUiState.UI_DATA_VERIFY_NEED == type) {
            // 需要验证？
            ToastHelper.showAtMiddle(context, R.string.authentication_korea_failed_toast)
        } else if (LoginViewState.LoginUiState.UI_DATA_VERIFY_RESULT_OVER14 == type) {
            // 14岁验证成功
            if (isUnder14) {
                // Nothing is posted if nextData is null, and the callback is not invoked on this
                // path either way.
                viewState.nextData?.let {
                    RxBus.post(LoginNext(it))
                }
            } else {
                resultCallback?.invoke(LoginManager.AdultStatus.ADULT)
            }
            dismiss()
        } else if (LoginViewState.LoginUiState.UI_DATA_VERIFY_RESULT_UNDER14 == type) {
            // 小于14
            verificationSessionId = viewState.verificationSessionId
            identityType = IdentityType.PARENT
            getBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
            updateContentForIdentityType()
            onRenderComplete()
            binding?.root?.requestLayout()
        } else if (LoginViewState.LoginUiState.UI_DATA_VERIFY_FAILURE == type) {
            // 验证失败
            val error = viewState.errorInfo
            // Only this errorType gets the separate under-17 toast; any other or null error gets
            // the generic failure toast.
            if (error?.errorType == "ID_VERIFICATION_INVALID_GUARDIAN") {
                ToastHelper.showAtMiddle(context, R.string.authentication_korea_failed_under17_toast)
            } else {
                ToastHelper.showAtMiddle(context, R.string.authentication_korea_failed_toast)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results carrying any other request code are ignored.
        if (requestCode != 34561) {
            return
        }
        // On OK the returned extras, possibly null, go to the view model, and the outcome arrives
        // later through render. A cancel closes the dialog, and any other code shows a toast and
        // keeps it open.
        if (resultCode == Activity.RESULT_OK) {
            // 成功
            vm.sendIntent(LoginAction.CheckVerify(data?.extras))
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // 取消
            dismiss()
        } else {
            // 其他
            ToastHelper.showAtMiddle(context, R.string.authentication_korea_failed_toast)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must be read here, before onViewCreated, so that initView sees the
            // type.
            identityType = it.getSerializable(KEY_IDENTITY_TYPE) as IdentityType?
            sessionId = it.getString(KEY_SESSION_ID)
        }
        // Computed once from the initial type and not updated when render changes identityType.
        isUnder14 = identityType == IdentityType.UNDER14
        // Back press and outside touches do not close the dialog; it closes only through the close
        // button, a cancelled activity result or a successful result in render.
        setCancelable(false)
    }

    /**
     * The view model is bound before initView, and observation starts after initView, so render
     * always finds the listeners and the text already set. Observing through viewLifecycleOwner
     * stops updates once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = vm
        initView()
        vm.viewState.observe(viewLifecycleOwner, this::render)
        onRenderComplete()
    }
}
