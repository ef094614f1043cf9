/*
 * Shows a video page in a web view. startActivity puts the URL into an intent extra and launches
 * this activity through the transition helper. onCreate reads that extra back, initialises the web
 * view with the activity lifecycle, makes it visible and loads the URL. Each call to finish posts
 * a full-screen event carrying false on the bus.
 */
package com.obnevik.kakaowebtoon.app.viewer.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ViewerVideoActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.event2.RxBus
import app.event2.ViewerVideoFullScreenEvent
import app.util.ActivityTransitionHelper

class ViewerVideoActivity : BaseViewActivity<ViewerVideoActivityBinding>() {

    companion object {
        fun startActivity(activity: FragmentActivity?,url: String?) {
            // With a null activity nothing is launched and the call just returns.
            activity ?: return
            Intent(activity, ViewerVideoActivity::class.java).apply {
                putExtra("extra.video.url", url)
            }.also { intent ->
                ActivityTransitionHelper.startActivityTransition(activity,intent)
            }
        }
    }


    override fun inflateBinding(): ViewerVideoActivityBinding {
        return ViewerVideoActivityBinding.inflate(layoutInflater)
    }

    override fun finish() {
        super.finish()
        // The event goes out after the activity's own finish work, on every finish call.
        RxBus.post(
            ViewerVideoFullScreenEvent(false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.videoView?.run {
            initializeWebView(AppWebViewInfo(), lifecycle)
            expandWebViewSetting()
            visibility = View.VISIBLE
            // A missing extra becomes an empty string, and that string is still passed to loadUrl.
            var url = intent.getStringExtra("extra.video.url") ?: ""
            loadUrl(url)
            // The analytics JS-bridge hook is given the same view and URL right after the load
            // call.
            JSHookAop.loadUrl(this, url)
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
