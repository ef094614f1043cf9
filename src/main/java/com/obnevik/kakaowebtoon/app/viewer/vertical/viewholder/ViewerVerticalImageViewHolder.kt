/*
 * Shows one comic image in the vertical viewer and recovers from load failures. loadImage asks
 * ImageLoader for the image. On the first failure for an image, it marks the view's tag and forces
 * a fresh download through DownloadController; a later failure shows the reload button instead.
 * Download results are posted to the main thread and applied only if the holder still shows the
 * same image. When handleScroll is set, onScrolled shrinks side margins and the first image's top
 * radius, using a ratio shared by all instances.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import app.extensions.setTopRadius
import app.util.ClickGuard
import app.util.DensityUtils.dpToPx
import app.util.DensityUtils.dpToPxFloat
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalImageViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

/**
 * 竖版viewer的图片ViewHolder，显示每个单独的漫画图片
 */
class ViewerVerticalImageViewHolder(
    parent: ViewGroup,
    private val handleScroll: Boolean = false,
    private val firstImagePosition: Int = -1
) : BaseDataBindingViewHolder<ViewerVerticalImageViewHolderBinding, ViewerWebtoonViewData.EpisodeImage>(parent, R.layout.viewer_vertical_image_view_holder),
    ScrollHelperRecyclerView.HolderScrollListener {

    /**
     * Top offset of the first image, captured once from the first scroll callback for it and only
     * while still zero; it is the baseline for ratio.
     */
    private var mTop = 0

    /**
     * Used to post download results onto the main thread before touching views.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun loadImage(data: ViewerWebtoonViewData.EpisodeImage) {
        ImageLoader.instance.loadViewerImage(binding.viewerVerticalVhImageView.context, data, binding.viewerVerticalVhImageView) { _ ->
            if (binding.viewerVerticalVhImageView.tag != data.imageId) {    // 首次加载失败时重新下载
                binding.viewerVerticalVhImageView.tag = data.imageId
                requestDownload(data)
            } else {
                binding.viewerReloadImageView.visibility = View.VISIBLE
            }
        }
    }

    private fun requestDownload(data: ViewerWebtoonViewData.EpisodeImage) {
        // The callback's error e is null on success.
        DownloadController.getInstance().clearAndRequestViewerDownload(data.contentId, data.episodeId, data.url) { _, e ->
            if (e == null) {
                // 下载成功，加载图片
                mainHandler.post { if (binding.data?.imageId == data.imageId) loadImage(data) }
            } else {
                // 下载图片失败
                mainHandler.post { if (binding.data?.imageId == data.imageId) binding.viewerReloadImageView.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * Carries the holder and the image to retry. With enableCheck, a click retries only when
     * ClickGuard.checkDoubleClick2() returns false. The button is hidden before downloading so it
     * reappears only on a new failure.
     */
    private class ReloadClickListener(
        private val enableCheck: Boolean,
        private val holder: ViewerVerticalImageViewHolder,
        private val data: ViewerWebtoonViewData.EpisodeImage
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (enableCheck) {
                if (!ClickGuard.checkDoubleClick2()) {
                    v.visibility = View.GONE
                    holder.requestDownload(data)
                }
            } else {
                v.visibility = View.GONE
                holder.requestDownload(data)
            }
            // Tracking runs for every click, including ones the guard ignored.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
        if (!handleScroll) {
            return
        }
        if (position == firstImagePosition) {
            if (mTop == 0) {
                mTop = top
            }
            // Example: mTop 300 and top 150 give 1 − 150/300 = 0.5. That yields 4 dp margins and a
            // 4 dp top radius. Top 0 gives 0, edge to edge.
            ratio = 1.0f - (mTop - top).toFloat() / mTop
        }
        // Applied for every position: a top above zero would make the ratio negative, so it is
        // clamped. Holders other than the first reuse the last shared value.
        if (ratio < 0) {
            ratio = 0f
        }
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
            setMarginStart((dpToPx(8) * (ratio)).toInt())
            setMarginEnd((dpToPx(8) * (ratio)).toInt())
            binding.root.layoutParams = this
        }
        // Only the first image gets rounded top corners.
        if (position == firstImagePosition) {
            binding.root.setTopRadius(dpToPxFloat(8) * (ratio))
        }
    }

    /**
     * Each bind hides the reload button and attaches a listener bound to this image. setImageInfo
     * passes the image dimensions before loading starts.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.EpisodeImage, position: Int) {
        binding.data = data
        binding.position = position
        binding.viewerVerticalVhImageView.setImageInfo(data.imageWidth, data.imageHeight)
        binding.viewerReloadImageView.setOnClickListener(ReloadClickListener(true, this, data))
        binding.viewerReloadImageView.visibility = View.GONE
        loadImage(data)
    }

    companion object {
        /**
         * A single value shared by every instance, starting at 1.0, which means full 8 dp margins.
         */
        var ratio = 1.0f
    }


}
