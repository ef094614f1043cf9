/*
 * Shows the two layers of a special bridge page, front and back, where each layer is an image, an
 * alpha video or a plain video depending on the resource type in the bound data. onBind shows one
 * view per layer, hides the other two, and starts downloads whose callbacks begin playback.
 * Page-scroll callbacks pause the visible video views while dragging and restart them when
 * scrolling stops. A lifecycle observer added on bind passes pause, resume, stop and destroy to
 * the plain video views, and onRecycled removes it and stops all four video views.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ScrollHelperViewPager2
import app.bridge.MainSpecialBridgeNPageViewData
import com.jalvania.kakaowebtoon.databinding.SpecialBridgeNPageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.event2.BridgeClickEvent
import app.event2.RxBus
import app.extensions.ViewUtils
import app.common.model.GraphicMediaType
import app.util.ClickGuard
import java.lang.ref.WeakReference

/**
 * The lifecycle is held weakly, so when it has been collected, get() returns null and the observer
 * is neither added nor removed.
 */
class SpecialBridgeNPageItemViewHolder(
    parent: ViewGroup,
    private val lifecycleRef: WeakReference<Lifecycle>
) : BaseDataBindingViewHolder<SpecialBridgeNPageItemViewHolderBinding, MainSpecialBridgeNPageViewData>(
    parent,
    R.layout.special_bridge_n_page_item_view_holder,
    false
), ScrollHelperViewPager2.PageScrollStateChangedListener {
    /**
     * Local file path from the finished front alpha-video download, kept so onStateIdle can
     * restart that view; it is null until the download callback runs and is cleared on each bind.
     */
    private var frontVideoPath: String? = null
    private var backVideoPath: String? = null

    /**
     * Removing the observer keeps lifecycle events from reaching a holder that is no longer
     * showing this item.
     */
    override fun onRecycled() {
        lifecycleRef.get()?.removeObserver(lifecycleObserver)
        binding.frontVideoView.stop()
        binding.frontAlphaVideoView.recycled()
        binding.backVideoView.stop()
        binding.backAlphaVideoView.recycled()
    }

    /**
     * Because of the else-if, only one view per layer is paused, and a visible plain video view
     * wins over the alpha view.
     */
    override fun onStateDragging() {
        if (binding.frontVideoView.isVisible) {
            binding.frontVideoView.pause()
        } else if (binding.frontAlphaVideoView.isVisible) {
            binding.frontAlphaVideoView.pause()
        }
        if (binding.backVideoView.isVisible) {
            binding.backVideoView.pause()
        } else if (binding.backAlphaVideoView.isVisible) {
            binding.backAlphaVideoView.pause()
        }
    }

    /**
     * Alpha views are handed the path saved by their download callback; plain video views replay
     * the file path already set on them.
     */
    override fun onStateIdle() {
        if (binding.frontVideoView.isVisible) {
            binding.frontVideoView.playVideo()
        } else if (binding.frontAlphaVideoView.isVisible) {
            binding.frontAlphaVideoView.playVideo(frontVideoPath)
        }

        if (binding.backVideoView.isVisible) {
            binding.backVideoView.playVideo()
        } else if (binding.backAlphaVideoView.isVisible) {
            binding.backAlphaVideoView.playVideo(backVideoPath)
        }
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MainSpecialBridgeNPageViewData,
        position: Int
    ) {
        // The observer is added on every bind and is removed only in onRecycled or in its own
        // onDestroy.
        lifecycleRef.get()?.addObserver(lifecycleObserver)

        binding.data = data
        // Clearing both paths stops onStateIdle from replaying the previous item's file for this
        // data.
        frontVideoPath = null
        backVideoPath = null

        binding.frontImageView.apply {
            if (data.frontResourceType == GraphicMediaType.IMAGE) {
                isVisible = true
                ViewUtils.loadImageWebp(this, data.frontImage)
            } else {
                isVisible = false
            }
        }

        binding.frontAlphaVideoView.apply {
            if (data.frontResourceType == GraphicMediaType.ALPHA_VIDEO) {
                isVisible = true

                // The first-frame image fills the alpha view while the video is still downloading.
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.frontVideoFirstFrame,
                    binding.frontAlphaVideoView.imageView,
                    ImageLoader.ImageFormat.WEBP
                )

                initView()
                initVideo(data.frontVideoLoop)
                // playable is set before the download starts and set again in the callback, just
                // before playVideo is called with the file.
                playable = true
                DownloadController.getInstance().requestDownload(data.frontVideo) { file, e ->
                    if (e == null) {
                        playable = true
                        frontVideoPath = file
                        playVideo(file)
                    }
                }
            } else {
                isVisible = false
            }
        }

        binding.frontVideoView.apply {
            if (data.frontResourceType == GraphicMediaType.VIDEO) {
                isVisible = true
                setLooping(data.frontVideoLoop)
                // The front plain video view is visible at once, and playback starts only when the
                // download finishes without error.
                DownloadController.getInstance().requestDownload(data.frontVideo) { file, e ->
                    if (e == null) {
                        setVideoFilePath(file)
                        playVideo(file)
                    }
                }
            } else {
                isVisible = false
            }
        }

        binding.backImageView.apply {
            if (data.backResourceType == GraphicMediaType.IMAGE) {
                isVisible = true
                ViewUtils.loadImageWebp(this, data.backImage)
            } else {
                isVisible = false
            }
        }

        binding.backAlphaVideoView.apply {
            if (data.backResourceType == GraphicMediaType.ALPHA_VIDEO) {
                isVisible = true

                ImageLoader.getInstance().loadImageIntoImageView(
                    data.backVideoFirstFrame,
                    binding.backAlphaVideoView.imageView,
                    ImageLoader.ImageFormat.WEBP
                )

                initView()
                initVideo(data.backVideoLoop)
                playable = true
                DownloadController.getInstance().requestDownload(data.backVideo) { file, e ->
                    if (e == null) {
                        playable = true
                        backVideoPath = file
                        playVideo(file)
                    }
                }
            } else {
                isVisible = false
            }
        }

        binding.backVideoView.apply {
            if (data.backResourceType == GraphicMediaType.VIDEO) {
                // Until the back video download completes, the plain video view stays hidden and
                // the back image view is shown in its place as a cover.
                isVisible = false
                binding.backImageView.isVisible = true
                //视频下载完成前显示封面
                setLooping(data.backVideoLoop)
                DownloadController.getInstance().requestDownload(data.backVideo) { file, e ->
                    if (e == null && binding.data === data) {
                        isVisible = true
                        binding.backImageView.isVisible = false
                        setVideoFilePath(file)
                        playVideo(file)
                    }
                }
            } else {
                isVisible = false
            }
        }

        binding.root.setOnClickListener {
            if (true) {
                // A BridgeClickEvent is posted only when ClickGuard.checkDoubleClick2 returns
                // false.
                if (!ClickGuard.checkDoubleClick2()) {
                    RxBus.post(BridgeClickEvent())
                }
            } else {
                RxBus.post(BridgeClickEvent())
            }

        }

    }



    //lifecycle
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // On destroy both plain video views are released and the observer unregisters itself; the
        // alpha views are not touched here and are recycled only in onRecycled.
        override fun onDestroy(owner: LifecycleOwner) {
            binding.frontVideoView.release()
            binding.backVideoView.release()
            owner.lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            // Only the plain video views follow pause and resume; the alpha views are paused and
            // restarted only by the page-scroll callbacks.
            binding.frontVideoView.onPause()
            binding.backVideoView.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            binding.frontVideoView.onResume()
            binding.backVideoView.onResume()
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.frontVideoView.stop()
            binding.backVideoView.stop()
        }

    }

}
