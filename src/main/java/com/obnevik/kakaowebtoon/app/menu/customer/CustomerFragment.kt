/*
 * Presents the customer-support menu and sends each row tap to its destination: a service-info
 * fragment swapped into a container, a FAQ web page, a rights-report page shown only in Korea, or
 * an inquiry that is a web page in Korea and a prefilled email elsewhere. onViewCreated wires each
 * row to a small listener class that holds a reference back to this fragment. Each listener
 * applies the same double-tap guard before acting and reports the click to the analytics helper
 * afterwards. A one-shot global-layout listener widens the side padding on tablets and in
 * landscape once the layout has real dimensions.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvania.kakaowebtoon.databinding.CustomerFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

import app.config.CustomerCenterUrls
import app.config.ServerConfig
import app.util.ClickGuard
import app.util.DeviceInfo
import app.util.DensityUtils

class CustomerFragment : BaseViewFragment<CustomerFragmentBinding>() {

    companion object {
        const val TAG: String = "CustomerFragment"

        fun newInstance(): CustomerFragment {
            return CustomerFragment().apply {
                // The arguments are an empty Bundle, and nothing shown reads them.
                arguments = Bundle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the binding is null, no row is wired and the padding adjuster is not installed.
        binding?.also {
            it.customerLayout.viewTreeObserver
                .addOnGlobalLayoutListener(GlobalLayoutPaddingAdjuster(it.customerLayout))

            // Outside Korea the rights-report row and its icon keep the visibility the layout
            // gives them; this branch only reveals them.
            if (RegionSettings.isKorea()) {
                it.rightsReport.visibility = View.VISIBLE
                it.rightsReportImageView.visibility = View.VISIBLE
            }

            it.onBackClickHolder = MenuClickListener {
                goBack()
            }
            // Every listener is built with checkDoubleClick true, so all four rows pass through
            // ClickGuard.checkDoubleClick2 before acting.
            it.serviceInfo.setOnClickListener(ServiceInfoClickListener(true, this))
            it.faq.setOnClickListener(FaqClickListener(true, this))
            it.rightsReport.setOnClickListener(RightsReportClickListener(true, this))
            it.customerInquiry.setOnClickListener(InquiryClickListener(true, this))
        }
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Builds an ACTION_SENDTO intent with a bare mailto: URI, which limits the handlers to email
     * apps. It fills in the recipient, subject and body, then opens the intent through a chooser.
     * It does nothing when the fragment has no context. Any exception while building or starting
     * the intent is caught and dropped, so the tap then has no visible effect.
     */
    private fun sendInquiryEmail() {
        try {
            context?.also {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")

                // EXTRA_EMAIL expects an array of addresses, so the single support address is
                // wrapped in one.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it.getString(R.string.more_customer_support_email_address)))
                val subjectSb = StringBuilder()
                subjectSb.append(it.getString(R.string.more_customer_inquiry_global_title))
                intent.putExtra(Intent.EXTRA_SUBJECT, subjectSb.toString())

                // The body holds three question prompts, each followed by a blank line, then a
                // block between separator lines. That block lists the user's csId, app version,
                // device model, device language and Android release, one per line.
                val bodySb = StringBuilder()
                bodySb.append(it.getString(R.string.more_customer_inquiry_global_question_1)).append("\n\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_global_question_2)).append("\n\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_global_question_3)).append("\n\n")
                bodySb.append("============================").append("\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_info_id)).append(" : ").append(LoginManager.instance.csId).append("\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_info_version_app)).append(" : ").append(DeviceInfo.getAppVersionName()).append("\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_info_device)).append(" : ").append(DeviceInfo.getDeviceModelName()).append("\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_info_device_language)).append(" : ").append(DeviceInfo.getDeviceLanguage()).append("\n")
                bodySb.append(it.getString(R.string.more_customer_inquiry_info_version_aos)).append(": ").append(Build.VERSION.RELEASE).append("\n")
                bodySb.append("============================")
                intent.putExtra(Intent.EXTRA_TEXT, bodySb.toString())

                it.startActivity(Intent.createChooser(intent, it.getString(R.string.more_customer_inquiry_global_title)))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs its work once, on the first global layout in which the view has a nonzero size. The
     * cast below requires the supplied view to be a ConstraintLayout.
     */
    class GlobalLayoutPaddingAdjuster(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                // Remove the listener to avoid multiple adjustments
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                (view as ConstraintLayout).let {
                    val maxWidth = it.resources.getDimensionPixelSize(R.dimen.max_width)
                    // Phones in portrait skip this branch and keep the layout's own padding.
                    if (ClickGuard.isTablet(it.context) || ClickGuard.isLandscape(it.context)) {
                        // Example: a width of 1600 px, max_width of 1000 px and dpToPx(20) = 40
                        // give (1600 - 1000) / 2 - 40 = 260 px on each side. A width of 900 gives
                        // -90, which is clamped to 0. Integer division drops an odd leftover
                        // pixel.
                        val horizontalPadding = ((it.width - maxWidth) / 2 - DensityUtils.dpToPx(20)).coerceAtLeast(0)
                        // Top and bottom padding are set to 0, replacing whatever the layout
                        // declared.
                        it.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    }
                }
            }
        }
    }

    /**
     * attachToParent is false so that the fragment framework attaches the root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CustomerFragmentBinding {
        return CustomerFragmentBinding.inflate(inflater, container, false)
    }

    class ServiceInfoClickListener(
        private val checkDoubleClick: Boolean,
        private val customerFragment: CustomerFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // With checkDoubleClick false the guard is skipped. Otherwise the action runs only
            // when checkDoubleClick2 returns false.
            if (!checkDoubleClick || !ClickGuard.checkDoubleClick2()) {
                // Replaces whatever occupies customerContainerLayout in the parent fragment
                // manager. addToBackStack lets Back restore the previous state. The four
                // animations cover enter, exit, pop-enter and pop-exit.
                customerFragment.parentFragmentManager.beginTransaction().let {
                    it.setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout)
                    it.replace(R.id.customerContainerLayout, ServiceInfoFragment.newInstance())
                    it.addToBackStack(null)
                    it.commit()
                }
            }
            // Analytics records every tap, including taps the guard suppressed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class FaqClickListener(
        private val checkDoubleClick: Boolean,
        private val customerFragment: CustomerFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (!checkDoubleClick || !ClickGuard.checkDoubleClick2()) {
                // The context check only skips the launch when the fragment has no context; the
                // value itself is unused.
                customerFragment.context?.let { _ ->
                    // START BROWSER
                    val faqUrl = "${ServerConfig.webViewServer}/webview/notice?type=faq&space=80"
                    // The FAQ address is the configured web-view server plus a fixed path and
                    // query.
                    WebBrowserActivity.startActivity(customerFragment.activity, faqUrl, null, true)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class RightsReportClickListener(
        private val checkDoubleClick: Boolean,
        private val customerFragment: CustomerFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (!checkDoubleClick || !ClickGuard.checkDoubleClick2()) {
                // As in the FAQ listener, a null context skips the launch without feedback.
                customerFragment.context?.let {
                    WebBrowserActivity.startActivity(
                        customerFragment.activity,
                        CustomerCenterUrls.getUrlRightsReport(),
                        null,
                        true
                    )
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class InquiryClickListener(
        private val checkDoubleClick: Boolean,
        private val customerFragment: CustomerFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (!checkDoubleClick || !ClickGuard.checkDoubleClick2()) {
                // Region decides the inquiry channel: outside Korea a prefilled email, in Korea
                // the inquiry web page.
                if (!RegionSettings.isKorea()) {
                    customerFragment.sendInquiryEmail()
                } else {
                    customerFragment.context?.let {

                        WebBrowserActivity.startActivity(
                            customerFragment.activity,
                            CustomerCenterUrls.getUrlInquiry(),
                            null,
                            true
                        )
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
