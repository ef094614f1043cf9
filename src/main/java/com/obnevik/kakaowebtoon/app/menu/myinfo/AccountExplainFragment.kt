/*
 * Shows the explanation page seen before account deletion. It builds an agreement sentence whose
 * bracketed title is a link to the unregister agreement in a web browser activity. The button on
 * the page pushes AccountDeleteFragment into the settings container through the parent fragment
 * manager. The checked flag is handed to the layout's binding before the text is set up.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ObservableBoolean

import com.jalvania.kakaowebtoon.databinding.AccountExplainFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

import app.config.ServerConfig
import app.util.ClickGuard
import app.util.color

/**
 * 注销前说明页
 */
class AccountExplainFragment : BaseViewFragment<AccountExplainFragmentBinding>() {

    companion object {

        const val TAG = "AccountExplainFragment"

        fun newInstance(): AccountExplainFragment {
            return AccountExplainFragment()
        }
    }

    /**
     * Starts false and is shared with the layout through binding.checked in onViewCreated. It
     * lives as long as the fragment, so it outlasts recreated views.
     */
    private val checked = ObservableBoolean(false)

    private fun setupAgreementText() {
        val binding = binding ?: return
        val spanStr = SpannableStringBuilder()
        // Tapping the span opens the agreement URL from ServerConfig, titled with
        // R.string.agreement_unregister. Nothing opens if the fragment has no activity.
        val protocol = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                activity?.let {
                    WebBrowserActivity.startActivity(it, ServerConfig.unregisterAgreement, getString(R.string.agreement_unregister))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super keeps ClickableSpan's default link styling, such as the underline. Only
                // the color is replaced with R.color.highlight, resolved from the text view's
                // context.
                super.updateDrawState(ds)
                ds.color = color(R.color.highlight, binding.boxAccountExplain.context)
            }
        }
        spanStr.append("我已阅读并同意")
        // start is the length of the plain prefix, which is 7 characters. The 13-character title
        // is then appended, so the span covers indices 7 to 20 and only the bracketed title is
        // clickable.
        var start = spanStr.length
        spanStr.append("《PODO 账号注销协议》")
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the link.
        spanStr.setSpan(protocol, start, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.boxAccountExplain.text = spanStr
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        binding.boxAccountExplain.movementMethod = LinkMovementMethod.getInstance()
        // Each touch is first passed to the movement method. If the method handled an ACTION_UP,
        // meaning a tap on the link, the event is turned into ACTION_CANCEL. Returning false then
        // lets the TextView's own handling see a cancel, so a link tap does not also count as a
        // click on the view. Touches outside the span reach the view unchanged.
        binding.boxAccountExplain.setOnTouchListener { v, event ->
            if (v is TextView) {
                val widget: TextView = v
                val method = widget.movementMethod
                val text = widget.text
                if (text is Spannable) {
                    if (method.onTouchEvent(widget, text, event)) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            event.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                }
            }
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.checked = checked
        setupAgreementText()
        binding.btnAccountExplain.setOnClickListener { v ->
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // The delete page is added through parentFragmentManager into
                // R.id.settingContainerLayout. The transaction is built and committed only when
                // the guard lets the click through.
                val transaction = parentFragmentManager.beginTransaction()
                FragmentUtils.fadeInFragment(transaction, R.id.settingContainerLayout, AccountDeleteFragment.newInstance(),
                    AccountDeleteFragment.TAG, true, true)
                transaction.commit()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val activity = activity
        // The title is changed only when the host is a PrivacyActivity.
        if (activity is PrivacyActivity) {
            activity.titleChange("注销账号")
        }
    }

    /**
     * 创建viewbinding
     *
     * @param inflater
     * @param container
     * @return
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AccountExplainFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return AccountExplainFragmentBinding.inflate(inflater, container, false)
    }
}
