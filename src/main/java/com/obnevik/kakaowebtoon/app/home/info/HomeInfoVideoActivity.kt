/*
 * Plays a video page by loading its URL into an in-app web view. The companion's startActivity
 * puts the URL under the "extra.video.url" extra and launches through ActivityTransitionHelper.
 * onCreate reads that extra back, sets up the binding's videoView and loads the URL. A null URL is
 * loaded as an empty string.
 */
package com.obnevik.kakaowebtoon.app.home.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.HomeInfoVideoActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class HomeInfoVideoActivity : BaseViewActivity<HomeInfoVideoActivityBinding>() {

    companion object {
        fun startActivity(activity: FragmentActivity?, url: String?) {
            // With no activity to launch from, nothing starts and the URL is dropped.
            activity ?: return
            val intent = Intent(activity, HomeInfoVideoActivity::class.java)
            // This key must match the one read back in onCreate, or the page loads an empty URL.
            intent.putExtra("extra.video.url", url)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the binding or its videoView is null, the whole setup is skipped and nothing loads.
        binding?.videoView?.run {
            initializeWebView(AppWebViewInfo(), lifecycle)
            expandWebViewSetting()
            visibility = View.VISIBLE
            val videoUrl: String? = intent.getStringExtra("extra.video.url")
            // A missing extra becomes an empty string, so loadUrl never receives null.
            val webUrl = videoUrl.orEmpty()
            loadUrl(webUrl)
            // Passes the same view and URL to JSHookAop once the load has been started.
            JSHookAop.loadUrl(this, webUrl)
        }
    }

    override fun inflateBinding() = HomeInfoVideoActivityBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        // The monitor is told about each interaction before the framework handles it.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
