/*
 * Binds the first bridge page: it loads the background and title images, then shows at most one
 * front view (image, alpha video or plain video) chosen by frontResourceType. For the two video
 * types it starts a download and plays the file in the download callback. A lifecycle observer
 * added on bind and removed on recycle passes pause, resume, stop and destroy to the plain video
 * view. ViewPager2 scroll-state callbacks pause whichever video view is visible while dragging and
 * restart it when the pager goes idle. Clicks on the root view post a BridgeClickEvent on RxBus
 * unless the click guard filters them.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ScrollHelperViewPager2
import app.bridge.MainSpecialBridgeFirstPageViewData
import com.jalvania.kakaowebtoon.databinding.SpecialBridgeFirstPageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.tencent.podoteng.R
import app.event2.BridgeClickEvent
import app.event2.RxBus
import app.extensions.loadImageWebp
import app.common.model.GraphicMediaType
import app.util.ClickGuard
import java.lang.ref.WeakReference

class SpecialBridgeFirstPageItemViewHolder(
    parent: ViewGroup,

    private val lifecycleRef: WeakReference<Lifecycle>
) : BaseDataBindingViewHolder<SpecialBridgeFirstPageItemViewHolderBinding, MainSpecialBridgeFirstPageViewData>(
    parent,
    R.layout.special_bridge_first_page_item_view_holder
), ScrollHelperViewPager2.PageScrollStateChangedListener {
    /**
     * Only frontVideoView follows the lifecycle; the alpha video view gets no lifecycle calls from
     * here.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            binding.frontVideoView.release()
            // After releasing the player it unregisters itself, so the destroyed lifecycle keeps
            // no reference to this holder.
            owner.lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            binding.frontVideoView.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            binding.frontVideoView.onResume()
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.frontVideoView.stop()
        }
    }

    override fun onRecycled() {
        // Undoes the addObserver from onBind, so a recycled holder stops getting lifecycle events
        // for its old page.
        lifecycleRef.get()?.removeObserver(lifecycleObserver)
        binding.frontVideoView.stop()
        binding.frontAlphaVideoView.recycled()
    }
 override fun onStateDragging() {
        // onBind makes at most one of these two views visible, so only that one is paused; an
        // image-only page does nothing here.
        if (binding.frontVideoView.visibility == View.VISIBLE) {
            binding.frontVideoView.pause()
        } else if (binding.frontAlphaVideoView.visibility == View.VISIBLE) {
            binding.frontAlphaVideoView.pause()
        }
    }

    override fun onStateIdle() {
        if (binding.frontVideoView.visibility == View.VISIBLE) {
            binding.frontVideoView.playVideo()
        } else if (binding.frontAlphaVideoView.visibility == View.VISIBLE) {
            // Uses the path saved by the alpha download callback; if that download has not
            // finished or failed, null is passed.
            binding.frontAlphaVideoView.playVideo(frontAlphaVideoPath)
        }
    }

    /**
     * Written only by the alpha-video download callback in onBind.
     */
    private var frontAlphaVideoPath: String? = null

    override fun onBind(adapter: BaseAdapter<*>, data: MainSpecialBridgeFirstPageViewData, position: Int) {
        binding.data = data
        binding.backgroundImageView.loadImageWebp(data.backgroundImage)

        lifecycleRef.get()?.addObserver(lifecycleObserver)
        ImageLoader.getInstance().loadImageIntoImageView(
            data.titleImageUrl,
            binding.titleImageView,
            ImageFormat.WEBP
        )

        // All three front views test the same frontResourceType, so at most one ends up VISIBLE
        // and the rest are GONE.
        binding.frontImageView.apply {
            if (data.frontResourceType == GraphicMediaType.IMAGE) {
                visibility = View.VISIBLE
                loadImageWebp(data.frontImage)
            } else {
                visibility = View.GONE
            }
        }

        binding.frontAlphaVideoView.apply {
            if (data.frontResourceType == GraphicMediaType.ALPHA_VIDEO) {
                visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.frontVideoFirstFrame,
                    imageView,
                    ImageFormat.WEBP
                )
                // The view is set up before the download starts, so the callback only has to mark
                // it playable and start playback.
                keepEndState = true
                initView()
                initVideo(data.frontVideoLoop)
                DownloadController.getInstance().requestDownload(
                    data.frontVideo
                ) { path, e ->
                    if (e != null) {
                        // On a download error nothing is played, playable is not set and
                        // frontAlphaVideoPath keeps its current value.
                        return@requestDownload
                    }
                    playable = true
                    // Saved so onStateIdle can start the same file again after a drag.
                    frontAlphaVideoPath = path
                    playVideo(frontAlphaVideoPath)
                }
            } else {
                visibility = View.GONE
            }
        }
        binding.frontVideoView.apply {
            if (data.frontResourceType == GraphicMediaType.VIDEO) {
                visibility = View.VISIBLE
                // Looping is set before the download, so it is already in place when the callback
                // plays the file.
                setLooping(data.frontVideoLoop)
                DownloadController.getInstance().requestDownload(
                    data.frontVideo
                ) { path, e ->
                    if (e != null) {
                        return@requestDownload
                    }

                    // The path is also stored on the view; onStateIdle later calls playVideo with
                    // no arguments.
                    setVideoFilePath(path)
                    playVideo(path)
                }
            } else {
                visibility = View.GONE
            }
        }

        binding.root.setOnClickListener {
            // Ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // The event carries no page data; subscribers only learn that the first bridge
                // page was clicked.
                RxBus.post(BridgeClickEvent())
            }
        }
    }
}
