/*
 * Shows a row's videos as a vertical stack of tappable cover images and rebuilds that stack from
 * scratch on every bind. onBind clears the container and asks createVideoView for one view per
 * video. Each view is inflated, given rounded corners, fitted with a click listener and loaded
 * with the cover image. onBind then adds it at full width with a top margin. A tap goes through
 * VideoItemClickListener, which passes the video, its list index and the holder's current adapter
 * position to the optional VideoClickListener, then reports the click to analytics.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalvania.kakaowebtoon.databinding.HomeInfoVideoViewpagerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.VideoClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.home.HomeInfoVideoViewData

class HomeInfoVideoPagerItemViewHolder(
    parent: ViewGroup, private val videoClickHolder: VideoClickListener?
): BaseDataBindingViewHolder<HomeInfoVideoViewpagerBinding, HomeInfoVideoViewData>(
    parent, R.layout.home_info_video_viewpager
) {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: HomeInfoVideoViewData,
        position: Int
    ) {
        val videoList = data.videoList
        // Holders are recycled, so without this clear the views from a previous bind would pile up
        // under the new ones.
        binding.linearVideo.removeAllViews()
        // An empty list leaves the container with no children.
        if (videoList.isNotEmpty()) {
            videoList.forEachIndexed { index, video ->
                val videoView = createVideoView(binding.linearVideo, video, index)
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Every child gets the margin, the first one included, so three videos produce
                // three gaps of dimen_12.
                layoutParams.topMargin =
                    binding.linearVideo.context.resources.getDimensionPixelSize(R.dimen.dimen_12)
                binding.linearVideo.addView(videoView, layoutParams)
            }
        }
    }

    private fun createVideoView(parent: ViewGroup, video: VideoData, position: Int): View {
        // attachToRoot is false, so the view comes back unattached and gets its layout params only
        // when onBind adds it.
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_home_viewer_video, parent, false)
        (contentView.parent as? ViewGroup)?.removeView(contentView)

        ViewUtils.setRadius(contentView, parent.context.resources.getDimension(R.dimen.dimen_8))
        // The position passed here is the index within videoList, not the adapter position.
        contentView.setOnClickListener(VideoItemClickListener(true, this, video, position))
        // If the image view is missing, the view is still returned with its click listener, just
        // without a cover.
        val imgHomeViewerVideo = contentView.findViewById<AppCompatImageView>(R.id.imgHomeViewerVideo) ?: return contentView
        ImageLoader.getInstance()
            .loadImageIntoImageView(video.coverImage, imgHomeViewerVideo, ImageLoader.ImageFormat.WEBP)
        return contentView
    }

    class VideoItemClickListener(
        private val checkDoubleClick: Boolean = false,
        private val holder: HomeInfoVideoPagerItemViewHolder,
        private val videoData: VideoData,
        private val index: Int
    ): View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // When the guard is enabled, rapid repeated taps are ignored
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // bindingAdapterPosition is read when the tap happens, not when the view is
                    // bound, so it reflects any later moves of the row.
                    holder.videoClickHolder?.onVideoClick(videoData, index, holder.bindingAdapterPosition)
                }
            } else {
                holder.videoClickHolder?.onVideoClick(videoData, index, holder.bindingAdapterPosition)
            }
            // The click is tracked even when the guard suppressed the callback.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
