/*
 * Opens the privacy policy page in WebBrowserActivity when its row in PolicyFragment is tapped.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.view.View

import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.config.CustomerCenterUrls

import app.util.ClickGuard

/**
 * 개인정보 처리방침
 */
class TermsPersonalClickListener(private val checkDoubleClick: Boolean = true, private val fragment: PolicyFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (checkDoubleClick) {
            // The page is opened only if ClickGuard.checkDoubleClick2() returns false; a true
            // result drops the tap.
            if (!ClickGuard.checkDoubleClick2()) {
                // A detached fragment has a null context, so the launch is skipped.
                fragment.context?.let {
                    WebBrowserActivity.startActivity(fragment.activity, CustomerCenterUrls.getUrlTermsPersonal(), null, true)
                }
            }
        } else {
            // Without the guard each tap opens the page, as long as the fragment is attached.
            fragment.context?.let {
                WebBrowserActivity.startActivity(fragment.activity, CustomerCenterUrls.getUrlTermsPersonal(), null, true)
            }
        }
        // Reports every tap, even ones that opened nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
