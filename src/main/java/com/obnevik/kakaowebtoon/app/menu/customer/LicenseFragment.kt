/*
 * Shows the open-source notice, bundled as a raw HTML resource, in a web view with a guarded back
 * button. onViewCreated initializes the web view against the fragment lifecycle and reads the
 * resource through readRawResource. It re-encodes the text as UTF-8 and then Base64, loads it as
 * data, and repeats the same load call to the analytics JS hook.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.LicenseFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.podoteng.R

import java.io.ByteArrayOutputStream

import app.util.ClickGuard

class LicenseFragment : BaseViewFragment<LicenseFragmentBinding>() {
    companion object {
        const val TAG: String = "LicenseFragment"

        fun newInstance(): LicenseFragment {
            return LicenseFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding the notice is not loaded and the back button is not wired.
        val binding = binding ?: return

        binding.webView.let {
            it.initializeWebView(AppWebViewInfo(), lifecycle)
            // html 로드
            val ossNotice = Base64.encodeToString(readRawResource(R.raw.oss_notice).toByteArray(charset("UTF-8")),
                Base64.NO_PADDING)
            // Passing "base64" as the encoding makes the web view decode the payload itself, so
            // characters such as # or % in the HTML are not read as URL syntax.
            it.loadData(ossNotice, "text/html; charset=UTF-8", "base64")
            // The analytics hook receives the same arguments right after the real load.
            JSHookAop.loadData(it, ossNotice, "text/html; charset=UTF-8", "base64")
        }

        binding.backButton.setOnClickListener(BackClickListener(true, this))
    }

    /**
     * Copies the resource into memory one byte at a time, then converts it to text with the
     * platform default charset. A read failure is logged, and whatever bytes were read by then are
     * returned, which may be an empty string.
     */
    private fun readRawResource(resourceId: Int): String {
        val inputStream = resources.openRawResource(resourceId)
        val outputStream = ByteArrayOutputStream()

        var byte: Int

        try {
            byte = inputStream.read()
            while (byte != -1) {
                outputStream.write(byte)
                byte = inputStream.read()
            }
            inputStream.close()
        } catch (e: Throwable) {
            Log.e(TAG, e.message.toString())
        }

        return outputStream.toString()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LicenseFragmentBinding {
        return LicenseFragmentBinding.inflate(layoutInflater)
    }

    class BackClickListener(
        private val checkDoubleClick: Boolean,
        private val licenseFragment: LicenseFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // onBackPressed runs only when the double-tap guard lets the click through. The click
            // is tracked either way.
            if (!checkDoubleClick || !ClickGuard.checkDoubleClick2()) {
                licenseFragment.onBackPressed()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
