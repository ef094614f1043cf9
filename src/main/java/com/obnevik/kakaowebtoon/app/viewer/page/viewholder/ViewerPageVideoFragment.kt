/*
 * Shows one external video in a web view inside the viewer. newInstance stores only the video
 * path, and onCreate reads it back. onViewCreated sets up the web view and loads that URL, or an
 * empty string when none was given. It also listens for ViewerVideoFullScreenEvent on RxBus and
 * keeps that subscription in mDisposable. Going full screen opens ViewerVideoActivity with the
 * same URL; leaving full screen calls removeCustomViewCallback on the web view. A layout listener
 * records the root width once the view is measured.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import com.jalvania.kakaowebtoon.databinding.ViewerPageVideoFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.viewer.page.ViewerPageFragment
import com.obnevik.kakaowebtoon.app.viewer.video.ViewerVideoActivity
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.event2.RxBus
import app.event2.ViewerVideoFullScreenEvent
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo

class ViewerPageVideoFragment : BaseViewFragment<ViewerPageVideoFragmentBinding>() {

    companion object {
        const val TAG = "ViewerPageVideoFragment"
        private const val KEY_VIDEO_URL = "args.video.url"

        fun newInstance(video: ViewerWebtoonViewData.ExternalVideoData): Fragment {
            return ViewerPageVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VIDEO_URL, video.videoPath)
                }
            }
        }
    }

    private var screenWidth = 0F

    private var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoUrl = it.getString(KEY_VIDEO_URL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every fragment that subscribes receives the event, and this one reacts with its own
        // videoUrl.
        RxBus.receive(ViewerVideoFullScreenEvent::class.java) { event ->
            if (event.isFullScreen) {
                ViewerVideoActivity.startActivity(activity, videoUrl)
            } else {
                binding?.videoView?.removeCustomViewCallback()
            }
        }.addTo(mDisposable)
        view.viewTreeObserver.addOnGlobalLayoutListener(ViewerPageVideoLayoutListener(view, this, view))
        val edgeTapWidth = DensityUtils.dpToPxFloat(80)
        val parentViewerPageFragment = parentFragment as ViewerPageFragment?
        binding?.videoView?.apply {
            // The web view is initialized with this fragment's lifecycle and its settings are
            // expanded before any URL is loaded.
            initializeWebView(AppWebViewInfo(), lifecycle, true)
            expandWebViewSetting()
            val url = videoUrl ?: ""
            loadUrl(url)
            // Passes the same web view and URL to the analytics SDK's JS bridge hook after the
            // load call.
            JSHookAop.loadUrl(this, url)
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and ignores both parameters, so the binding
     * is not attached to container here.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ViewerPageVideoFragmentBinding.inflate(layoutInflater)

    /**
     * The same one-shot pattern as in ViewerPageEndFragment. It unregisters after the first
     * callback with nonzero width and height and copies otherView's width into screenWidth.
     */
    class ViewerPageVideoLayoutListener(
        private val view: View,
        private val fragment: ViewerPageVideoFragment,
        private val otherView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.apply {
                    screenWidth = otherView.measuredWidth.toFloat()
                }
            }
        }
    }

}
