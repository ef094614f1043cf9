/*
 * Opens the terms of use page in WebBrowserActivity when its row in PolicyFragment is tapped.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.view.View

import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.config.CustomerCenterUrls

import app.util.ClickGuard

/**
 * 이용약관
 */
class TermsUseClickListener(private val checkDoubleClick: Boolean = true, private val fragment: PolicyFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (checkDoubleClick) {
            // With the guard on, only a false result from ClickGuard.checkDoubleClick2() lets the
            // page open.
            if (!ClickGuard.checkDoubleClick2()) {
                // Nothing is launched while the fragment is detached and has no context.
                fragment.context?.let {
                    WebBrowserActivity.startActivity(fragment.activity, CustomerCenterUrls.getUrlTermsUse(), null, true)
                }
            }
        } else {
            // With the guard off, each tap launches while the fragment is attached.
            fragment.context?.let {
                WebBrowserActivity.startActivity(fragment.activity, CustomerCenterUrls.getUrlTermsUse(), null, true)
            }
        }
        // Tracks every tap, whether or not it launched a page.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
