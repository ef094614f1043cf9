/*
 * Binds one graphic-content item that carries a video into a list row. It sizes and configures the
 * embedded player, fills a horizontal related-content list, and sends row, like, reply, related
 * and playback events to the GraphicContentListener passed in. A later bind with payloads
 * refreshes only the like and reply counts. The VideoPlayer methods let an outside play helper
 * start, pause, resume and release playback through a shared VideoPlayViewData: pausePlay stores
 * the position there, and startPlay and resumePlay seek back to it.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.GraphicContentVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.comment.isLiked
import app.comment.RelatedData
import app.extensions.setStatus
import app.extensions.setVisibility
import app.graphic.listener.GraphicContentListener
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import app.related.RelatedClickListener
import com.obnevik.kakaowebtoon.app.ugc.video.adapter.RelatedRvAdapter
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.widget.PlayListener
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R

class GraphicContentVideoViewHolder(
    parent: ViewGroup,
    val clickHolder: GraphicContentListener
) : BaseDataBindingViewHolder<GraphicContentVideoItemViewHolderBinding, GraphicItem.GraphicContentData>(
    parent,
    R.layout.graphic_content_video_item_view_holder
), DataProvider, ExposureNestHost, VideoPlayHelper.VideoPlayer {

    /**
     * Hands the related list to exposure tracking as the nested RecyclerView.
     */
    override fun getExposureNestRV(): RecyclerView? {
        return binding.includeGraphicVideo.rvRelated
    }

    /**
     * Full bind, with fields read from data.graphicData. The "more" view shows only for the first
     * item. Player setup is skipped when the item has no video, but the click listeners are still
     * set.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: GraphicItem.GraphicContentData, position: Int) {
        val item = data.graphicData
        binding.data = item
        binding.moreGraphicContent.isVisible = data.isFirstItem
        bindRelatedList(data)

        item.video?.let { video ->
            binding.includeGraphicVideo.videoPlayer.run {
                // The height comes from video.calculateVideoHeight for the screen width in pixels;
                // the width is left as it is.
                layoutParams = layoutParams.apply {
                    height = video.calculateVideoHeight(
                        CommonUtil.getScreenWidth(binding.includeGraphicVideo.videoPlayer.context)
                    )
                }
                // resumePlay later compares the fixed tag and this position against
                // GSYVideoManager's playTag and playPosition to tell whether this row owns the
                // current playback.
                build(
                    video.videoUrl,
                    "GRAPHIC_VIDEO_TAG",
                    position,
                    video.title,
                    coverImageUrl = video.coverImage,
                    width = video.width,
                    height = video.height,
                    playModel = 2
                )
                // Forwards start and end events together with this row's item and its position at
                // bind time.
                setVideoPlayStateListener(object : PlayListener {
                    override fun onPlayStart(fromManual: Boolean) {
                        clickHolder.onPlayStart(fromManual, item, position)
                    }

                    override fun onPlayEnd(fromManual: Boolean, totalTime: Int, isCompleted: Boolean) {
                        clickHolder.onPlayEnd(fromManual, totalTime, isCompleted, item, position)
                    }
                })
            }
        }
        // The listeners capture data and position at bind time, so they report the position from
        // the latest onBind. enabled is true here, so taps go through the double-click check.
        binding.root.setOnClickListener(VideoClickListener(true, this, data, position))
        // Taps on the player root go straight to graphicContentVideoClick, without the
        // double-click check that the row listener uses.
        binding.includeGraphicVideo.videoPlayer.onAutoPlayRootClick = View.OnClickListener {
            clickHolder.graphicContentVideoClick(
                binding.includeGraphicVideo.videoPlayer,
                data,
                position
            )
        }
        binding.includeGraphicVideo.likeButton.setOnClickListener(LikeClickListener(true, this, data, position))
        binding.includeGraphicVideo.replyButton.setOnClickListener(ReplyClickListener(true, this, data, position))
    }

    /**
     * Payload bind: calls super first, then updates only the like count and state and the comment
     * count. The player and the related list are not touched.
     */
    override fun onBind(data: GraphicItem.GraphicContentData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        val item = data.graphicData
        binding.includeGraphicVideo.likeButton.setStatus(
            item.likeCount,
            item.likeStatus.isLiked
        )
        binding.includeGraphicVideo.replyButton.setStatus(
            item.commentCount
        )
    }

    /**
     * A new RelatedRvAdapter and layout manager are created on every bind. The list is hidden when
     * relatedDataList is null or empty, and submitList still receives that value.
     */
    private fun bindRelatedList(contentData: GraphicItem.GraphicContentData) {
        binding.includeGraphicVideo.rvRelated.run {
            setVisibility(!contentData.graphicData.relatedDataList.isNullOrEmpty())
            val adapter = RelatedRvAdapter(object : RelatedClickListener{
                override fun onRelatedClick(position: Int, data: RelatedData) {
                    // The clicked entry's position is ignored; the parent graphicData is passed
                    // along with the clicked entry.
                    clickHolder.relatedContentClick(contentData.graphicData, data)
                }
            })
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            adapter.submitList(contentData.graphicData.relatedDataList)
        }
    }

    /**
     * Returns the bound graphic data, or null before the first onBind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Copies the video URL and cover into the shared data, using empty strings when there is no
     * video. It then seeks to the saved progress (0 if none) and starts auto-play; for example, a
     * stored progress of 12000 becomes setSeekOnStart(12000L).
     */
    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.data?.let { graphicData ->
            data?.playUrl = graphicData.video?.videoUrl.orEmpty()
            data?.coverImageUrl = graphicData.video?.coverImage.orEmpty()
        }

        binding.includeGraphicVideo.videoPlayer.run {
            setSeekOnStart((data?.playingProgress ?: 0).toLong())
            useAutoPlay()
        }
    }

    /**
     * Records the paused position in the shared data so that a later startPlay or resumePlay can
     * continue from it.
     */
    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.includeGraphicVideo.videoPlayer.run {
            onVideoPause()
            data?.playingProgress = currentPositionWhenPlaying
        }
    }

    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.includeGraphicVideo.videoPlayer.run {
            val videoManager = GSYVideoManager.instance()
            // Resumes in place only when the global manager's tag and position match this player's
            // tag and this holder's bindingAdapterPosition. Otherwise another row or no row holds
            // the manager, so playback restarts from the saved progress.
            if (videoManager.playTag == playTag && videoManager.playPosition == bindingAdapterPosition) {
                onVideoResume()
            } else {
                setSeekOnStart((data?.playingProgress ?: 0).toLong())
                useAutoPlay()
            }
        }
    }

    /**
     * Releases every video in the global manager, not only this row's; data is ignored.
     */
    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Reply button listener. With enabled true, the call is made only when
     * ClickGuard.checkDoubleClick2 returns false; with enabled false, every click is forwarded.
     */
    class ReplyClickListener(
        private val enabled: Boolean,
        private val holder: GraphicContentVideoViewHolder,
        private val data: GraphicItem.GraphicContentData,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onCommentReplyClick(
                        data.graphicData,
                        position
                    )
                }
            } else {
                holder.clickHolder.onCommentReplyClick(data.graphicData, position)
            }
        }

    }

    /**
     * Like button listener, gated the same way as ReplyClickListener.
     */
    class LikeClickListener(
        private val enabled: Boolean,
        private val holder: GraphicContentVideoViewHolder,
        private val data: GraphicItem.GraphicContentData,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onLikeClick(
                        data.graphicData,
                        position
                    )
                }
            } else {
                holder.clickHolder.onLikeClick(data.graphicData, position)
            }
        }
    }

    /**
     * Row click listener, gated the same way. It passes the holder's player view along with the
     * data and the bind-time position.
     */
    class VideoClickListener(
        private val enabled: Boolean,
        private val holder: GraphicContentVideoViewHolder,
        private val data: GraphicItem.GraphicContentData,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.graphicContentVideoClick(
                        holder.binding.includeGraphicVideo.videoPlayer,
                        data,
                        position
                    )
                }
            } else {
                holder.clickHolder.graphicContentVideoClick(
                    holder.binding.includeGraphicVideo.videoPlayer,
                    data,
                    position
                )
            }
        }

    }
}
