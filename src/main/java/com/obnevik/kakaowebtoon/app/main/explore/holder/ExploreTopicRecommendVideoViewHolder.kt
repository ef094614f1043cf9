/*
 * Binds a topic-recommend explore item holding a video into a full-width staggered-grid cell, and
 * lets VideoPlayHelper drive playback through the VideoPlayer callbacks. onBind builds the
 * PodoVideoPlayer from the item's video and forwards play start and end, item clicks and
 * related-content clicks to the optional UgcListener. The shared VideoPlayViewData carries
 * progress between calls: pausePlay stores the current position in playingProgress, and a later
 * startPlay or resumePlay seeks back to it. GSYVideoManager holds the global playing tag and
 * position, which resumePlay checks, and destroyPlay releases every video it manages.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ExploreRecommendVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.widget.PlayListener
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.tencent.podoteng.R
import app.main.listener2.UgcListener
import provider.DataProvider
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ExploreTopicRecommendVideoViewHolder(
    parent: ViewGroup,
    private val clickListener: UgcListener? = null
) :
    BaseDataBindingViewHolder<ExploreRecommendVideoItemViewHolderBinding, ExploreItem.ExploreTopicRecommend>(
        parent,
        R.layout.explore_recommend_video_item_view_holder
    ), DataProvider, VideoPlayHelper.VideoPlayer {

    /**
     * The cell spans the full grid width only under a StaggeredGridLayoutManager; under any other
     * layout manager the params are untouched.
     */
    init {
        val itemLayoutParams = itemView.layoutParams
        if (itemLayoutParams is StaggeredGridLayoutManager.LayoutParams) {
            itemLayoutParams.isFullSpan = true
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The tag and position passed here identify this player to GSYVideoManager, and resumePlay
     * compares against them.
     */
    private fun bindVideo(videoPlayer: PodoVideoPlayer, videoInfo: VideoData, position: Int) {
        videoPlayer.build(
            videoUrl = videoInfo.videoUrl,
            videoTag = "explore_topic_recommend",
            playPosition = position,
            videoTitle = videoInfo.title,
            coverImageUrl = videoInfo.coverImage,
            playModel = 2,
            width = videoInfo.width,
            height = videoInfo.height,
        )
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: ExploreItem.ExploreTopicRecommend,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.data = data
        // When the item has no video, the player is not built and no play-state listener is
        // attached during this bind.
        data.graphicData.video?.also {
            bindVideo(binding.includeGraphicVideo.videoPlayer, it, position)
            binding.includeGraphicVideo.videoPlayer.setVideoPlayStateListener(object : PlayListener{
                override fun onPlayEnd(isUser: Boolean, code: Int, isIncomplete: Boolean) {
                    clickListener?.onPlayEnd(isUser, code, isIncomplete, data.graphicData, position)
                }

                override fun onPlayStart(isUser: Boolean) {
                    clickListener?.onPlayStart(isUser, data.graphicData, position)
                }
            })
        }
        binding.root.setOnClickListener {
            // ignore clicks that follow too quickly after the previous one
            if (!ClickGuard.checkDoubleClick2()) {
                // bindingAdapterPosition is read at click time, so it reflects the holder's
                // current place in the adapter and can be RecyclerView.NO_POSITION if the holder
                // is no longer bound.
                clickListener?.onVideoItemClick(bindingAdapterPosition, data.graphicData, binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying)
            }
        }
        binding.includeGraphicVideo.relatedContent.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.relatedContentClick(data.graphicData)
            }
        }

        // This auto-play root listener forwards the same item click, but without going through
        // ClickGuard.
        binding.includeGraphicVideo.videoPlayer.onAutoPlayRootClick = View.OnClickListener {
            clickListener?.onVideoItemClick(bindingAdapterPosition, data.graphicData, binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying)
        }
    }

    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // playUrl and coverImageUrl are filled only when the included binding has graphic data; a
        // missing video leaves both as empty strings.
        binding.includeGraphicVideo.graphicData?.also { graphicData ->
            data?.playUrl = graphicData.video?.videoUrl ?: ""
            data?.coverImageUrl = graphicData.video?.coverImage ?: ""
        }
        // Starts from the progress saved by pausePlay, or from 0 when data is null.
        binding.includeGraphicVideo.videoPlayer.setSeekOnStart(data?.playingProgress ?: 0)
        binding.includeGraphicVideo.videoPlayer.useAutoPlay()
    }

    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        val exploreGraphicVideoBinding = binding.includeGraphicVideo
        // The player resumes in place only if GSYVideoManager is still on this player's tag and
        // position. For example, a player built at position 3 resumes when the holder is still at
        // 3; if the item is now at 4, the positions differ and playback restarts from the saved
        // progress.
        if (exploreGraphicVideoBinding.videoPlayer.playTag == GSYVideoManager.instance().playTag
            && bindingAdapterPosition == GSYVideoManager.instance().playPosition
        ) {
            exploreGraphicVideoBinding.videoPlayer.onVideoResume()
        } else {
            exploreGraphicVideoBinding.videoPlayer.setSeekOnStart(data?.playingProgress ?: 0)
            exploreGraphicVideoBinding.videoPlayer.useAutoPlay()
        }
    }

    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.includeGraphicVideo.videoPlayer.onVideoPause()
        // The saved position lets a later startPlay or resumePlay seek back to where playback
        // stopped.
        data?.playingProgress =
            binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying
    }

    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // This releases every video held by GSYVideoManager, not only this holder's player.
        GSYVideoManager.releaseAllVideos()
    }
}
