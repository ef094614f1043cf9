/*
 * Shows a notice web page in the inherited web view fragment and sends each link the page tries to
 * open to an outside app. newInstance builds the page address and puts it, with a flag for the
 * title bar, into the fragment's arguments. onViewCreated attaches PaddingLayoutListener to the
 * activity's noticeLayout frame. onResume logs a page view through PageViewBuilder each time the
 * fragment comes back to the foreground.
 */
package com.obnevik.kakaowebtoon.app.news.notice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import app.config.ServerConfig
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.tencent.podoteng.R

@Deprecated(message = "no used")
class NoticeFragment : BrowserWebViewFragment() {
    companion object {
        const val TAG = "NoticeFragment"
        fun newInstance(focusId: String = ""): NoticeFragment {
            // focusId is placed into the query string without encoding, so it should hold only
            // characters that are safe in a URL.
            val url = "${ServerConfig.webViewServer}/webview/notice?type=notification&space=100&focus_id=$focusId&from=podo"
            return NoticeFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_URL", url)
                    putBoolean("extra.no.webViewTitle.bar", true)
                }
            }
        }
    }

    private fun trackPageView() {
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain(PageViewBuilder))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.news_notice_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The frame is looked up in the host activity's views, not in this fragment's own view; if
        // either the activity or the frame is missing, no padding is applied.
        activity?.run {
            findViewById<FrameLayout>(R.id.noticeLayout)?.let {
                it.viewTreeObserver.addOnGlobalLayoutListener(PaddingLayoutListener(it))
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url
        try {
            // url is null when request is null; startActivity then gets an intent with no data.
            val intent = Intent(Intent.ACTION_VIEW, url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showAtMiddle(context, getString(R.string.error_server_popup_request))
        }
        // Returning true stops the WebView from loading the link itself, even when starting the
        // outside app failed.
        return true
    }
}
