/*
 * Shows an external video in a web view inside the vertical viewer. Each bind drops the previous
 * event subscription and subscribes to full-screen events on the app event bus. It then loads the
 * video path into the web view, but only while the weakly held lifecycle is still available. A
 * full-screen event forwards the path to the click holder, and an exit event removes the web
 * view's custom view callback. Recycling clears the subscription.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalVideoViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ExternalVideoData
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.ViewerVideoFullScreenEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference

class ViewerVerticalVideoViewHolder(
    parent: ViewGroup,
    val lifecycle : WeakReference<Lifecycle> ,
    val clickHolder: ViewerClickHolder
) :
    BaseDataBindingViewHolder<ViewerVerticalVideoViewHolderBinding, ExternalVideoData>(
        parent,
        R.layout.viewer_vertical_video_view_holder
    ) {

    /**
     * Holds the bus subscription of the current bind only.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onRecycled() {
        super.onRecycled()
        disposables.clear()
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExternalVideoData, position: Int) {
        super.onBind(adapter, data, position)
        // Clearing first keeps one live subscription per holder. Without it, each rebind would add
        // another listener, and one event would fire the callback once per earlier bind, some with
        // stale paths.
        disposables.clear()

        RxBus.receive(ViewerVideoFullScreenEvent::class.java) { event ->
            if (event.isFullScreen) {
                clickHolder.onVideoFullScreenClick(data.videoPath)
            } else {
                binding.videoView.removeCustomViewCallback()
            }
        }.addTo(disposables)

        with(binding.videoView) {

            // If the lifecycle has already been collected, this bind neither initializes the web
            // view nor loads anything.
            lifecycle.get()?.let {
                initializeWebView(AppWebViewInfo(), it, true)
                expandWebViewSetting()
                val url = data.videoPath.orEmpty()
                loadUrl(url)
                // Passes the same web view and URL to the analytics JS hook after the load.
                JSHookAop.loadUrl(this, url)
            }
        }
    }
}
