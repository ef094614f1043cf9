/*
 * Shows a bottom sheet that the back key and outside touches cannot close. Its description holds
 * five tappable agreement titles, each opening a web page, and its confirm and cancel buttons
 * report a result code to the caller. newInstance puts the callback in onResultAction.
 * onViewCreated locks the dialog, sets the texts, builds the linked description through
 * setupDescription and then wires the two button listeners. Confirm passes -1 and leaves the sheet
 * open, while cancel passes 0 and then dismisses it.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.ServerConfig
import app.util.ClickGuard
import app.util.color
import com.jalvania.kakaowebtoon.databinding.AgreementPrivateDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

open class AgreementPrivateDialogFragment : BaseBottomSheetViewDialogFragment<AgreementPrivateDialogFragmentBinding>() {

    companion object {
        const val TAG = "AgreementPrivateDialogFragment"

        /**
         * function defaults to null. In that case both buttons still respond, but nothing is
         * reported, and cancel still dismisses the sheet.
         */
        fun newInstance(function: ((Int, AgreementPrivateDialogFragment) -> Unit)? = null) = AgreementPrivateDialogFragment().apply {
            this.onResultAction = function
        }
    }

    /**
     * Receives -1 from confirm and 0 from cancel, along with this fragment so the caller can act
     * on it, for example by dismissing it after confirm.
     */
    var onResultAction: ((Int, AgreementPrivateDialogFragment) -> Unit)? = null

    /**
     * Builds the description in one SpannableStringBuilder: fixed lead text, then five bracketed
     * titles joined by separators, then closing text. Each title gets its own ClickableSpan. Each
     * span's start is read from builder.length just before its title is appended, so every
     * append/setSpan pair must stay in this order or the link will cover the wrong characters.
     */
    private fun setupDescription(context: Context) {
        binding?.run {
            val builder = SpannableStringBuilder()
            // Each span opens WebBrowserActivity with its own ServerConfig URL while the fragment
            // is attached. If activity is null, it only reports the click and returns early.
            // updateDrawState keeps the underline set by super and replaces the link color with
            // R.color.highlight.
            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        WebBrowserActivity.startActivity(it, ServerConfig.privateAgreement, this@AgreementPrivateDialogFragment.getString(R.string.agreement_private))
                    } ?: run {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        return
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.highlight.color(context)
                }
            }
            val serverSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        WebBrowserActivity.startActivity(it, ServerConfig.serveAgreement, this@AgreementPrivateDialogFragment.getString(R.string.agreement_server))
                    } ?: run {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        return
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.highlight.color(context)
                }
            }
            val otherSdkSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        WebBrowserActivity.startActivity(it, ServerConfig.otherSdkAgreement, this@AgreementPrivateDialogFragment.getString(R.string.agreement_private))
                    } ?: run {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        return
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.highlight.color(context)
                }
            }
            val shareSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        WebBrowserActivity.startActivity(it, ServerConfig.shareAgreement, this@AgreementPrivateDialogFragment.getString(R.string.agreement_private))
                    } ?: run {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        return
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.highlight.color(context)
                }
            }


            val personSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        WebBrowserActivity.startActivity(it, ServerConfig.personAgreement, this@AgreementPrivateDialogFragment.getString(R.string.agreement_private))
                    } ?: run {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        return
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.highlight.color(context)
                }
            }


            // The lead text is appended before any span, so its length decides where the first
            // link starts.
            builder.append("感谢您信任并使用PODO 漫画。")
            builder.append("\n")
            builder.append("我们将依据国家法律法规的规定和PODO漫画的相关协议约定来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的相关权利。在您使用PODO 漫画时，我们将收集您的设备信息、操作日志及浏览记录等信息，用于便捷您的继续阅读。在您使用PODO 漫画截图存储服务时，我们需要获取您设备的相册权限。  您可通过阅读完整的")
            val serverTitle = getString(R.string.app_version_agreement_server)
            // Example: if the builder already holds 120 chars and serverTitle is 4 chars, the
            // bracketed text is 6 chars, so the span covers [120, 126). SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps the following separator outside the link.
            val serverStart = builder.length
            val serverEnd = serverStart + ("《" + serverTitle + "》").length
            builder.append("《" + serverTitle + "》")
            builder.setSpan(serverSpan, serverStart, serverEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Separators are appended outside every span range, so only the bracketed titles react
            // to taps.
            builder.append("、")
            val privacyTitle = getString(R.string.app_version_agreement_private)
            val privacyStart = builder.length
            val privacyEnd = privacyStart + ("《" + privacyTitle + "》").length
            builder.append("《" + privacyTitle + "》")
            builder.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.append("、")
            val otherSdkTitle = getString(R.string.app_version_agreement_other_sdk)
            val otherSdkStart = builder.length
            val otherSdkEnd = otherSdkStart + ("《" + otherSdkTitle + "》").length
            builder.append("《" + otherSdkTitle + "》")
            builder.setSpan(otherSdkSpan, otherSdkStart, otherSdkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.append("、")
            val shareTitle = getString(R.string.app_version_agreement_share)
            val shareStart = builder.length
            val shareEnd = shareStart + ("《" + shareTitle + "》").length
            builder.append("《" + shareTitle + "》")
            builder.setSpan(shareSpan, shareStart, shareEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            // The last title is joined with a different connector than the earlier ones but is
            // linked the same way.
            builder.append("和")
            val personTitle = getString(R.string.app_version_agreement_person)
            val personStart = builder.length
            val personEnd = personStart + ("《" + personTitle + "》").length
            builder.append("《" + personTitle + "》")
            builder.setSpan(personSpan, personStart, personEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            builder.append("来了解详细信息。")
            // LinkMovementMethod is what routes taps on the text to the ClickableSpans. Without
            // it, the titles would show in the highlight color but do nothing.
            descriptionTextView.text = builder
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * All setup is inside binding?.run, so nothing here runs if the base class has no binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Together with the key listener below, this leaves the two buttons as the way to
            // close the sheet.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                isBackKeyEvent(
                    dialog,
                    keyCode,
                    event
                )
            }
            dimAmount = 0.7f
            titleTextView.text = getString(R.string.agreement_private_title)
            cancelButton.text = getString(R.string.agreement_private_cancel)
            confirmButton.text = getString(R.string.agreement_private_ok)
            descriptionTextView.apply {
                visibility = View.VISIBLE
                // Inside apply, context is the TextView's own context, which setupDescription uses
                // to resolve the highlight color.
                setupDescription(context)
            }
            confirmButton.setOnClickListener(ConfirmClickListener(true, this@AgreementPrivateDialogFragment))
            cancelButton.setOnClickListener(CancelClickListener(true, this@AgreementPrivateDialogFragment))
        }

    }

    // Consumes the back key so the dialog cannot be dismissed with it
    private fun isBackKeyEvent(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for both the down and up events of the back key, so neither reaches the
        // dialog's default handling. All other keys return false and pass through.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgreementPrivateDialogFragmentBinding {
        return AgreementPrivateDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Confirm reports -1 and does not dismiss the sheet itself, so closing it after confirm is
     * left to onResultAction. When checkDoubleClick is true, the callback runs only if
     * ClickGuard.checkDoubleClick2() returns false. The analytics call runs on every tap.
     */
    private class ConfirmClickListener constructor(private val checkDoubleClick: Boolean, private val fragment: AgreementPrivateDialogFragment) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.onResultAction?.invoke(-1, fragment)
                }
            } else {
                fragment.onResultAction?.invoke(-1, fragment)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Cancel reports 0 and then calls dismiss(), so the callback sees the fragment while it is
     * still shown. The same ClickGuard check gates both steps when checkDoubleClick is true.
     */
    private class CancelClickListener constructor(private val checkDoubleClick: Boolean, private val fragment: AgreementPrivateDialogFragment) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.onResultAction?.invoke(0, fragment)
                    fragment.dismiss()
                }
            } else {
                fragment.onResultAction?.invoke(0, fragment)
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
