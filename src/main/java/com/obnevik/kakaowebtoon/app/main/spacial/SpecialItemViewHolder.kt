/*
 * Binds one special-list item (background, title, labels, a character shown as a still image or an
 * alpha video, and a decoration image) and forwards taps to the adapter's click holder. Each bind
 * registers a lifecycle observer and each recycle removes it, so the character view pauses and
 * resumes with the host. Scroll callbacks drive playback: scrolling disables the character and
 * stops the labels, and settling with this item first visible re-enables it, downloads the video
 * and restarts the labels.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.MainSpecialItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData
import com.tencent.podoteng.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.common.model.GraphicMediaType
import app.util.ClickGuard
import provider.DataProvider
import java.lang.ref.WeakReference

/**
 * The lifecycle is held weakly; once it is gone, get() returns null and adding or removing the
 * observer is silently skipped.
 */
class SpecialItemViewHolder(parent: ViewGroup, private val lifecycleRef: WeakReference<Lifecycle>) :
    BaseDataBindingViewHolder<MainSpecialItemViewHolderBinding, MainSpecialViewData>(
        parent,
        R.layout.main_special_item_view_holder
    ), DataProvider, ScrollHelperRecyclerView.ScrollStateListener {

    private val debugLogging = false

    /**
     * onDestroy unregisters the observer so the destroyed lifecycle drops its reference to this
     * holder.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.characterView.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            binding.characterView.onPause()
            binding.labelTextView.stopAnimate()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    }

    override fun provideData(): Any? = binding.data

    override fun onRecycled() {
        if (debugLogging) {
            Log.e("test", "onRecycled")
        }
        // Paired with addObserver in onBind, so a recycled holder no longer reacts to pause and
        // resume.
        lifecycleRef.get()?.removeObserver(lifecycleObserver)
        binding.characterView.recycled()
        binding.labelTextView.stopAnimate()
    }

    override fun onStateScrolled() {
        if (debugLogging) {
            Log.w("test", "onStateScrolled")
        }
        // playable is set back to true only in onVisibleFirstChildAtStateIdle.
        binding.characterView.playable = false
        binding.labelTextView.stopAnimate()
    }

    override fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean) {
        val mainViewData = data as? MainSpecialViewData ?: return
        // 알파 비디오가 아니면 재생하지 않음
        if (mainViewData.characterResourceTypes?.getOrNull(0) != GraphicMediaType.ALPHA_VIDEO) return
        binding.characterView.let { characterView ->
            val url = mainViewData.characterVideoUrls?.get(0) ?: return@let

            if (characterView.isInit()) {
                characterView.playable = true
                // The callback plays only on success while the video has not ended; after a failed
                // download the still image loaded in onBind stays.
                DownloadController.getInstance().requestDownload(
                    url
                ) { uri, e ->
                    if (e == null && !characterView.isPlayEnd()) {
                        characterView.playVideo(uri)
                    }
                }
            }
        }
        binding.labelTextView.startAnimate()
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MainSpecialViewData,
        position: Int
    ) {
        // With any other adapter type nothing is bound and no observer is added.
        val parentAdapter = adapter as? MainSpecialAdapter ?: return

        lifecycleRef.get()?.addObserver(lifecycleObserver)

        binding.data = data
        binding.position = position

        binding.bgImageView.apply {
            ImageLoader.getInstance().loadImageIntoImageView(
                data.bgImageUrl,
                this,
                ImageLoader.ImageFormat.WEBP
            )
        }

        binding.titleImageView.apply {
            ImageLoader.getInstance().loadImageIntoImageView(
                data.titleImageUrl,
                this,
                ImageLoader.ImageFormat.WEBP
            )
        }

        binding.labelTextView.setTextList(data.labels, data.labelEmphasizedIndex)

        binding.characterView.apply {
            // 아래서 리소스 타입이 존재할 때만 initVideo 함수로 초기화를 함.
            this.useParallax = false

            // Only a non-empty type list initialises the character view; the first entry picks the
            // content, and initView and initVideo run for every type, including ones the when
            // ignores.
            if (data.characterResourceTypes.isNullOrEmpty().not()) {
                when (data.characterResourceTypes?.get(0)) {
                    GraphicMediaType.IMAGE -> {
                        ImageLoader.getInstance().loadImageIntoImageView(
                            data.characterImageUrls?.get(0),
                            imageView,
                            ImageLoader.ImageFormat.WEBP
                        )
                    }
                    // The first character image is loaded as a still here too, shown until
                    // onVisibleFirstChildAtStateIdle plays the downloaded video.
                    GraphicMediaType.ALPHA_VIDEO -> {
                        ImageLoader.getInstance().loadImageIntoImageView(
                            data.characterImageUrls?.get(0),
                            imageView,
                            ImageLoader.ImageFormat.WEBP
                        )
                        this.setVideoControlListener(object : SideBySideView.VideoControlListener {
                            override fun onVideoPreStart() {
                            }

                            override fun onVideoStarted() {
                            }

                            override fun onVideoEnded() {
                            }
                        })
                    }
                    else -> {
                        // Do nothing~
                    }
                }

                this.initView()
                this.initVideo(true)
            }
        }

        // character 를 장식할 이미지
        binding.decoImageView.apply {
            // Only the first decoration URL is used; with none, nothing is loaded on this bind.
            if (data.decoImageUrls.isNullOrEmpty().not()) {
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.decoImageUrls?.get(0),
                    this,
                    ImageLoader.ImageFormat.WEBP
                )
            }
        }

        val checkDoubleClick = true
        binding.root.setOnClickListener {
            // double click 방지
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // data and position are the values captured at bind time.
                    parentAdapter.clickHolder.onImageClick(data, position)
                }
            } else {
                parentAdapter.clickHolder.onImageClick(data, position)
            }
            // Tracking runs on every click, including ones the double-click check drops.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
