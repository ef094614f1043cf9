/*
 * Binds the last page of a special bridge pager. Each of the two layers, front and back, shows one
 * of an image, an alpha video or a plain video, chosen by its resource type; videos are downloaded
 * first and start playing once ready. Video playback follows the host lifecycle through an
 * observer that is added on bind and removed on recycle or destroy. It also follows the pager's
 * scroll state: dragging pauses the visible video and idle resumes it. Tapping the page posts a
 * bridge click event.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ScrollHelperViewPager2
import com.jalvania.kakaowebtoon.databinding.SpecialBridgeLastPageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.SpecialNavigationListener
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.bridge.MainSpecialBridgeLastPageViewData
import app.common.model.GraphicMediaType
import app.event2.BridgeClickEvent
import app.event2.RxBus
import app.extensions.ViewUtils
import app.util.ClickGuard
import provider.DataProvider
import java.lang.ref.WeakReference

/**
 * The lifecycle is held weakly; if it has been collected, the observer is neither added in onBind
 * nor removed in onRecycled.
 */
class SpecialBridgeLastPageItemViewHolder(
    parent: ViewGroup,
    private val bridgeLastPageClickHolder: SpecialNavigationListener,
    private val lifecycleRef: WeakReference<Lifecycle>
) : BaseDataBindingViewHolder<SpecialBridgeLastPageItemViewHolderBinding, MainSpecialBridgeLastPageViewData>(
    parent,
    R.layout.special_bridge_last_page_item_view_holder
), ScrollHelperViewPager2.PageScrollStateChangedListener, DataProvider {

    /**
     * Set only when an alpha video download succeeds, so onStateIdle can replay the same file;
     * until then it is null and is passed to playVideo as is.
     */
    var frontAlphaVideoPath: String? = null
    var backAlphaVideoPath: String? = null

    /**
     * Drives only the plain video views; the alpha video views get no lifecycle calls here.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            binding.run {
                frontVideoView.onResume()
                backVideoView.onResume()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            binding.run {
                frontVideoView.onPause()
                backVideoView.onPause()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.run {
                frontVideoView.stop()
                backVideoView.stop()
            }
        }

        // Releases both players and detaches itself, so a destroyed lifecycle no longer keeps a
        // reference to this holder.
        override fun onDestroy(owner: LifecycleOwner) {
            binding.run {
                frontVideoView.release()
                backVideoView.release()
            }
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Detaching the observer here means that, until onBind re-adds it, lifecycle callbacks no
     * longer reach the views of a recycled holder.
     */
    override fun onRecycled() {
        lifecycleRef.get()?.removeObserver(lifecycleObserver)
        binding.run {
            frontVideoView.stop()
            frontAlphaVideoView.recycled()
            backVideoView.stop()
            backAlphaVideoView.recycled()
        }
    }

    /**
     * Each layer pauses at most one view. The plain video is checked first and the alpha view only
     * when the plain one is hidden; onBind makes at most one of them visible per layer anyway.
     */
    override fun onStateDragging() {
        binding.run {
            if(frontVideoView.visibility == View.VISIBLE){
                frontVideoView.pause()
            } else if(frontAlphaVideoView.visibility == View.VISIBLE){
                frontAlphaVideoView.pause()
            }

            if(backVideoView.visibility == View.VISIBLE){
                backVideoView.pause()
            } else if(backAlphaVideoView.visibility == View.VISIBLE){
                backAlphaVideoView.pause()
            }
        }
    }

    /**
     * Mirrors onStateDragging. Alpha views restart from the stored download path, while plain
     * views reuse the path already set through setVideoFilePath.
     */
    override fun onStateIdle() {
        binding.run {
            if(frontVideoView.visibility == View.VISIBLE){
                frontVideoView.playVideo()
            } else if(frontAlphaVideoView.visibility == View.VISIBLE){
                frontAlphaVideoView.playVideo(frontAlphaVideoPath)
            }

            if(backVideoView.visibility == View.VISIBLE){
                backVideoView.playVideo()
            } else if(backAlphaVideoView.visibility == View.VISIBLE){
                backAlphaVideoView.playVideo(backAlphaVideoPath)
            }
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }
    /**
     * Adds the observer on every bind; the matching removal happens in onRecycled or onDestroy.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: MainSpecialBridgeLastPageViewData, position: Int) {
        lifecycleRef.get()?.addObserver(lifecycleObserver)
        binding.run {
            this.data = data
            this.clickHolder = bridgeLastPageClickHolder

            // The event button and decoration image show or hide together, driven only by
            // hasEvent.
            gotoEventButton.visibility = if (data.hasEvent) View.VISIBLE else View.GONE
            decorationImage.visibility = if (data.hasEvent) View.VISIBLE else View.GONE

            //前景
            frontImageView.run {
                // Of the three front views, only the one matching frontResourceType becomes
                // visible. A type that is none of IMAGE, ALPHA_VIDEO or VIDEO hides all three.
                if (data.frontResourceType == GraphicMediaType.IMAGE) {
                    visibility = View.VISIBLE
                    ViewUtils.loadImageWebp(this, data.frontImage)
                } else {
                    visibility = View.GONE
                }
            }

            frontAlphaVideoView.run {
                if (data.frontResourceType == GraphicMediaType.ALPHA_VIDEO) {

                    visibility = View.VISIBLE
                    // The first frame is loaded into the view's image so something shows while the
                    // video downloads.
                    ImageLoader.getInstance().loadImageIntoImageView(
                        data.frontVideoFirstFrame,
                        imageView,
                        ImageLoader.ImageFormat.WEBP
                    )

                    // The view is prepared with the loop flag before the download starts, so
                    // playVideo in the callback finds it ready.
                    initView()
                    initVideo(data.frontVideoLoop)
                    playable = true
                    // The callback acts only when exception is null. On failure nothing plays, and
                    // frontAlphaVideoPath keeps its previous value.
                    DownloadController.getInstance().requestDownload(data.frontVideo) { videoPath, exception ->
                        if (exception == null) {
                            playable = true
                            frontAlphaVideoPath = videoPath
                            playVideo(videoPath)
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }

            frontVideoView.run {
                if (data.frontResourceType == GraphicMediaType.VIDEO) {
                    visibility = View.VISIBLE
                    setLooping(data.frontVideoLoop)
                    // For a plain video, the downloaded path is both stored on the view and
                    // played. The stored path is what onStateIdle's argument-less playVideo relies
                    // on.
                    DownloadController.getInstance().requestDownload(data.frontVideo) { videoPath, exception ->
                        if (exception == null) {
                            setVideoFilePath(videoPath)
                            playVideo(videoPath)
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }

            //背景
            backImageView.run {
                // Same one-of-three choice as the front layer, keyed on backResourceType.
                if (data.backResourceType == GraphicMediaType.IMAGE) {
                    visibility = View.VISIBLE
                    ViewUtils.loadImageWebp(this, data.backImage)
                } else {
                    visibility = View.GONE
                }
            }

            backAlphaVideoView.run {
                if (data.backResourceType == GraphicMediaType.ALPHA_VIDEO) {
                    visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImageIntoImageView(
                        data.backVideoFirstFrame,
                        imageView,
                        ImageLoader.ImageFormat.WEBP
                    )
                    initView()
                    initVideo(data.backVideoLoop)
                    playable = true
                    // Same flow as the front alpha video. On success it records backAlphaVideoPath
                    // for replay after a scroll.
                    DownloadController.getInstance().requestDownload(data.backVideo) { videoPath, exception ->
                        if (exception == null) {
                            playable = true
                            backAlphaVideoPath = videoPath
                            playVideo(videoPath)
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }

            backVideoView.run {
                if (data.backResourceType == GraphicMediaType.VIDEO) {
                    visibility = View.VISIBLE
                    setLooping(data.backVideoLoop)
                    // As in the front layer, a failed download leaves the back video view visible
                    // but never given a path.
                    DownloadController.getInstance().requestDownload(data.backVideo) { videoPath, exception ->
                        if (exception == null) {
                            setVideoFilePath(videoPath)
                            playVideo(videoPath)
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }

            root.setOnClickListener {
                // ClickGuard returning true marks a repeated tap, so the event is skipped.
                // Tracking of the click still runs either way.
                if(!ClickGuard.checkDoubleClick2()){
                    RxBus.post(BridgeClickEvent())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
    }
}
