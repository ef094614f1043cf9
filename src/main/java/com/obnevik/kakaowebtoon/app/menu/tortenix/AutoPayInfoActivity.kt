/*
 * Shows a screen that hosts a single web view fragment for auto-payment info, passing it a header
 * title, a private-browsing flag and a hide-title-bar flag. Callers go through startActivity,
 * which puts the three values into intent extras. onCreate reads them back and hands them to the
 * fragment as arguments.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.AutoPayInfoActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientAdapter
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class AutoPayInfoActivity : BaseViewActivity<AutoPayInfoActivityBinding>(), WebViewClientAdapter {
    /**
     * These hold the values read from the extras and are only used to build the fragment; when the
     * intent has no extras they stay null, false and false.
     */
    private var headerTitle: String? = null
    private var noTitleBar = false
    private var privateMode = false

    public override fun inflateBinding(): AutoPayInfoActivityBinding =
        AutoPayInfoActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            headerTitle = it.getString(EXTRA_HEADER_TITLE)
            privateMode = it.getBoolean(EXTRA_IS_PRIVATE)
            noTitleBar = it.getBoolean(EXTRA_NO_TITLE_BAR)
        }
        // After recreation the fragment manager restores the fragment under TAG, so this check
        // keeps a second copy from being added; on first creation replace puts the fragment in the
        // container.
        if (supportFragmentManager.findFragmentByTag(AutoPayInfoWebViewFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.autoPayInfoActivityContainer,
                    AutoPayInfoWebViewFragment.newInstance(
                        headerTitle,
                        noTitleBar,
                        privateMode
                    ),
                    AutoPayInfoWebViewFragment.TAG
                )
                .commit()
        }
    }

    override fun onUserInteraction() {
        // The monitor is notified of every touch or key interaction before the base activity
        // handles it.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        /**
         * These keys have the same strings as the fragment's constants, but the values reach the
         * fragment through newInstance arguments, not through these extras.
         */
        const val EXTRA_HEADER_TITLE = "EXTRA_HEADER_TITLE"
        const val EXTRA_IS_PRIVATE = "extra.private"
        const val EXTRA_NO_TITLE_BAR = "extra.no.webViewTitle.bar"

        fun startActivity(
            activity: FragmentActivity?,
            headerTitle: String?,
            noTitleBar: Boolean = false,
            privateMode: Boolean = false
        ) {
            // With no activity, for example when the caller is already detached, nothing is
            // started.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, AutoPayInfoActivity::class.java)
            intent.putExtra(EXTRA_NO_TITLE_BAR, noTitleBar)
            intent.putExtra(EXTRA_HEADER_TITLE, headerTitle)
            intent.putExtra(EXTRA_IS_PRIVATE, privateMode)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }
}
