/*
 * Shows a popup that cannot be cancelled and sits at the bottom of the screen, telling the user
 * they are either restricted on this device or blocked, with an OK button and a contact-support
 * link. newInstance puts the DialogType in the arguments bundle and keeps the OK callback in a
 * field. onCreate reads the type back, and initView, called from onViewCreated, picks the title,
 * content and link strings for it. The link opens an in-app inquiry page when
 * RegionSettings.isKorea() is true, and otherwise hands off to sendCustomerSupportEmail.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.jalvania.kakaowebtoon.databinding.ContactCsPopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.tencent.podoteng.R
import app.config.CustomerCenterUrls
import app.config.SpannableFormatter
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DeviceInfo

class ContactCSPopupDialogFragment : BaseViewDialogFragment<ContactCsPopupDialogFragmentBinding>() {

    /**
     * Chooses which set of title, content and support-link strings initView shows; it travels
     * through the arguments bundle as a Serializable.
     */
    enum class DialogType {
        DEVICE_RESTRICT,
        BLOCKED_USER
    }

    companion object {

        const val TAG = "ContactCSPopupDialogFragment"

        const val KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE"

        /**
         * The callback can only be supplied here, since onOkAction is private. It lives in a
         * field, not in the arguments, so a fragment recreated by the system comes back with no OK
         * callback.
         */
        fun newInstance(
            dialogType: DialogType,
            okAction: (ContactCSPopupDialogFragment) -> Unit
        ): ContactCSPopupDialogFragment {
            return ContactCSPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DIALOG_TYPE, dialogType)
                }
                onOkAction = okAction
            }
        }
    }

    private var onOkAction: ((ContactCSPopupDialogFragment) -> Unit)? = null

    /**
     * Default used only when there are no arguments; otherwise onCreate overwrites it before any
     * view is built.
     */
    private var dialogType: DialogType = DialogType.DEVICE_RESTRICT

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close this dialog, so it normally goes away only
        // through the OK button.
        isCancelable = false
        arguments?.let { bundle ->
            dialogType = bundle.getSerializable(KEY_DIALOG_TYPE) as DialogType
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the layout is adjusted here: bottom gravity with
        // MATCH_PARENT width docks it full-width at the screen bottom.
        dialog?.window?.run {
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            // Reassigning attributes hands the edited LayoutParams back to the window; changing
            // the returned object alone does not apply them.
            attributes = attributes
            // Dims the content behind the dialog with a dim amount of 0.7.
            setDimAmount(0.7f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        when (dialogType) {
            DialogType.DEVICE_RESTRICT -> {

            }
            DialogType.BLOCKED_USER -> {

            }
        }
    }

    private fun initView() {
        // With no binding, nothing is wired, including the OK listener.
        val binding = this.binding ?: return
        binding.okButtonTextView.setOnClickListener {
            // The OK action runs only when ClickGuard.checkDoubleClick2() returns false; the
            // callback receives this fragment and runs before dismiss is requested.
            if (!ClickGuard.checkDoubleClick2()) {
                onOkAction?.invoke(this@ContactCSPopupDialogFragment)
                dismiss()
            }
        }
        binding.titleTextView.text = when(dialogType) {
            DialogType.DEVICE_RESTRICT -> {
                getString(R.string.login_restricted_popup_title)
            }
            DialogType.BLOCKED_USER -> {
                getString(R.string.blocked_user_popup_title)
            }
        }
        binding.contentTextView.text = when(dialogType) {
            DialogType.DEVICE_RESTRICT -> {
                getString(R.string.login_restricted_popup_content)
            }
            DialogType.BLOCKED_USER -> {
                getString(R.string.blocked_user_popup_content)
            }
        }
        binding.contactUsTextView.apply {
            val resId = when(dialogType) {
                DialogType.DEVICE_RESTRICT -> {
                    R.string.login_restricted_help_popup
                }
                DialogType.BLOCKED_USER -> {
                    R.string.blocked_user_popup_content_cs
                }
            }
            // The trailing lambda is the action for the contact link; which of the two routes it
            // takes depends on RegionSettings.isKorea().
            text = SpannableFormatter.getAppliedSpannableString(AppContextHolder.context, resId, arrayOf()) {
                if (RegionSettings.isKorea()) {
                    this@apply.context?.let {
                        // Opens the inquiry URL from CustomerCenterUrls in WebBrowserActivity,
                        // started from the hosting activity.
                        WebBrowserActivity.startActivity(
                            activity,
                            CustomerCenterUrls.getUrlInquiry(),
                            null,
                            true
                        )
                    }
                } else {
                    sendCustomerSupportEmail()
                }
            }
            // A transparent highlight stops the pressed link from flashing a colour, and
            // LinkMovementMethod lets spans in this TextView receive taps.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 고객센터 (기타 국가) 이메일 발송하기
     */
    fun sendCustomerSupportEmail() {
        try {
            context?.let { context ->
                val sendToMail = Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a bare mailto: URI targets apps that handle mailto links;
                    // the recipient, subject and body are passed as extras.
                    data = Uri.parse("mailto:")

                    // 수신받는이
                    val mailAddress = context.getString(R.string.more_customer_support_email_address)
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(mailAddress))

                    // 제목
                    val textTitle = context.getString(R.string.more_customer_inquiry_global_title)
                    putExtra(Intent.EXTRA_SUBJECT, textTitle)

                    // 본문 + 문의내용
                    var textQuestion = StringBuilder()
                    // The body holds three question prompts, then a block listing the CS id from
                    // LoginManager, app version, device model, device language and Android
                    // release.
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_global_question_1)}\n\n")
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_global_question_2)}\n\n")
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_global_question_3)}\n\n")
                    textQuestion.append("============================\n")
                    // 보낸이 정보
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_info_id)} : ${LoginManager.getInstance().getCsId()}\n")
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_info_version_app)} : ${DeviceInfo.appVersionName}\n")
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_info_device)} : ${DeviceInfo.deviceModelName}\n")
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_info_device_language)} : ${DeviceInfo.deviceLanguage}\n")
                    textQuestion.append("${context.getString(R.string.more_customer_inquiry_info_version_aos)}: ${Build.VERSION.RELEASE}\n")
                    textQuestion.append("============================")
                    putExtra(Intent.EXTRA_TEXT, textQuestion.toString())
                }
                // The chooser uses the same title string as the mail subject.
                context.startActivity(
                    Intent.createChooser(
                        sendToMail,
                        context.getString(R.string.more_customer_inquiry_global_title)
                    )

                )
            }
        } catch (e: Exception) {
            // ActivityNotFoundException Check
        }
    }

    /**
     * The root is not attached to container here; attaching the view is left to the caller.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContactCsPopupDialogFragmentBinding {
        return ContactCsPopupDialogFragmentBinding.inflate(inflater, container, false)
    }
}
