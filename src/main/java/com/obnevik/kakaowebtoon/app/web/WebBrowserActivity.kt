/*
 * Hosts BrowserWebViewFragment as a browser page. onCreate copies the URL, title, private and
 * gradient flags from the launching Intent's extras and passes them to a new fragment, unless the
 * FragmentManager already holds one under its tag. The companion builds that Intent with matching
 * keys. It starts the activity only for a non-null context and a URL beginning with http.
 */
package com.obnevik.kakaowebtoon.app.web

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.util.ActivityTransitionHelper

import com.obnevik.kakaowebtoon.app.base.BaseActivity
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientAdapter
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * 浏览器容器Activity
 */
open class WebBrowserActivity : BaseActivity(), WebViewClientAdapter {
    private var url: String? = null

    private var headerTitle: String? = null

    private var isPrivate: Boolean = false

    private var browserFragment: BrowserWebViewFragment? = null

    private var hasGradient: Boolean = false

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_layout_activity)
        // Without extras the fields keep their defaults: a null URL and title, and both flags
        // false.
        val bundle = intent.extras
        if (bundle != null) {
            url = bundle.getString("EXTRA_URL")
            headerTitle = bundle.getString("EXTRA_HEADER_TITLE")
            isPrivate = bundle.getBoolean("extra.private")
            hasGradient = bundle.getBoolean("extra.has.gradient")
        }

        // Reusing the tagged fragment avoids adding a duplicate when the activity is recreated
        // with saved fragment state.
        val currentFragment =
            supportFragmentManager.findFragmentByTag("BrowserWebViewFragment")
        browserFragment = currentFragment as? BrowserWebViewFragment
        if (browserFragment == null) {
            browserFragment =
                BrowserWebViewFragment.newInstance(url, headerTitle, isPrivate = isPrivate, hasGradient = hasGradient)
            supportFragmentManager.beginTransaction().replace(
                R.id.id_fragment_container,
                browserFragment!!, "BrowserWebViewFragment"
            ).commit()
        }
    }

    companion object {
        fun getIntent(
            urlStr: String?,
            headerTitle: String?,
            isPrivate: Boolean = false,
            hasGradient: Boolean = false
        ): Intent {
            val intent = Intent()
            intent.putExtra("EXTRA_URL", urlStr)
            intent.putExtra("EXTRA_HEADER_TITLE", headerTitle)
            intent.putExtra("extra.private", isPrivate)
            intent.putExtra("extra.has.gradient", hasGradient)
            // CLEAR_TOP brings an existing instance forward by finishing the activities above it,
            // instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        /**
         * 打开H5网页
         * @param context 上下文环境
         * @param urlStr 链接地址
         * @param headerTitle 页面title
         */
        fun startActivity(
            context: FragmentActivity?, urlStr: String?, headerTitle: String?,
            hasGradient: Boolean = false
        ) {
            if (context == null) {
                return
            }
            if (urlStr == null) {
                return
            }
            if (!urlStr.startsWith("http")) {
                return
            }
            // isPrivate stays false on this path; only getIntent lets a caller set it.
            val intent = getIntent(urlStr, headerTitle, hasGradient = hasGradient)
            intent.setClass(context, WebBrowserActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(context, intent)
        }
    }

    override fun onUserInteraction() {
        // The interaction is reported to SilentCallMonitor before the base handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
