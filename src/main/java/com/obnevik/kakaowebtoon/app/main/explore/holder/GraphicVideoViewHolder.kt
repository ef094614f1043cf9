/*
 * Binds an explore feed item that carries a graphic video post and reports its events to the
 * optional GraphicVideoListener. The adapter-level onBind sets binding.data, fills the horizontal
 * related list, builds the player and wires every click and play-state listener. The payload
 * onBind only refreshes the like button. The VideoPlayHelper.VideoPlayer methods drive playback:
 * pausePlay saves the current position into the shared VideoPlayViewData, and startPlay or
 * resumePlay later seek back to it.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.GraphicVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.ugc.video.adapter.RelatedRvAdapter
import com.obnevik.kakaowebtoon.app.widget.PlayListener
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.tencent.podoteng.R
import app.comment.RelatedData
import app.comment.isLiked
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import app.extensions.ViewUtils
import app.extensions.setStatus
import app.main.listener2.GraphicVideoListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.related.RelatedClickListener
import app.util.ClickGuard

class GraphicVideoViewHolder(parent: ViewGroup, private val clickViewHolder: GraphicVideoListener? = null, private val playTag: String) :
    BaseDataBindingViewHolder<GraphicVideoItemViewHolderBinding, ExploreItem.ExploreRootViewData>(
        parent, R.layout.graphic_video_item_view_holder
    ), DataProvider, ExposureNestHost, VideoPlayHelper.VideoPlayer
{

    // Returns the nested related list so exposure tracking can reach the items inside it.
    override fun getExposureNestRV(): RecyclerView? {
        return binding.includeGraphicVideo.rvRelated
    }

    //根据data的relatedDataList字段数据判断展示和绑定
    private fun bindRelatedList(position: Int, data: GraphicViewData) {
        // The list is hidden when relatedDataList is null or empty, but the adapter is still
        // attached and the list is still submitted.
        ViewUtils.setVisibility(binding.includeGraphicVideo.rvRelated, !data.relatedDataList.isNullOrEmpty())
        val rvRelated = binding.includeGraphicVideo.rvRelated
        // A new adapter is created on every bind. Clicks report the position captured at bind
        // time, not bindingAdapterPosition.
        val relatedAdapter = RelatedRvAdapter(object : RelatedClickListener {
            override fun onRelatedClick(index: Int, relatedData: RelatedData) {
                clickViewHolder?.onRelatedContentClick(position, data, relatedData)
            }
        })
        rvRelated.layoutManager = LinearLayoutManager(rvRelated.context, LinearLayoutManager.HORIZONTAL, false)
        rvRelated.adapter = relatedAdapter
        relatedAdapter.submitList(data.relatedDataList)
    }

    // This overload only refreshes the like count and liked status. If the item has no video data,
    // the button is left as it was.
    override fun onBind(data: ExploreItem.ExploreRootViewData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        data.video?.data?.let {
            binding.includeGraphicVideo.likeButton.setStatus(
                it.likeCount,
                it.likeStatus.isLiked
            )
        }
    }


    /**
     * 设置视频参数
     */
    private fun bindVideo(player: PodoVideoPlayer, video: VideoData, position: Int) {
       // The holder's playTag and the bind position are handed to the player along with the media
       // fields.
       player.build(
            videoUrl = video.videoUrl,
            videoTag = playTag,
            playPosition = position,
            videoTitle = video.title,
            coverImageUrl = video.coverImage,
            width = video.width,
            height = video.height
        )
    }

    /**
     * 视频开始播放
     */
    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // Does nothing when data is null. Otherwise it fills playUrl and coverImageUrl from the
        // bound GraphicViewData, with empty strings when no video is present.
        data?.run {
            this@GraphicVideoViewHolder.binding.data?.let {
                data.playUrl = it.video?.videoUrl ?: ""
                data.coverImageUrl = it.video?.coverImage ?: ""
            }

        }
        // Null data, or no saved progress, starts playback at 0.
        binding.includeGraphicVideo.videoPlayer.setSeekOnStart(data?.playingProgress ?: 0)
        binding.includeGraphicVideo.videoPlayer.useAutoPlay()
    }

    /**
     * 视频播放暂停
     */
    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // The player is paused before its position is read, so the stored progress is the point
        // where playback stopped.
        binding.includeGraphicVideo.videoPlayer.onVideoPause()
        val playingProgress = binding.includeGraphicVideo.videoPlayer.getCurrentPositionWhenPlaying()
        data?.playingProgress = playingProgress.toLong()
    }
    /**
     * data 页面的视频状态信息
     */
    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        val player = binding.includeGraphicVideo.videoPlayer
        val playTag = GSYVideoManager.instance().playTag
        val playPosition = GSYVideoManager.instance().playPosition
        // If the manager's global tag and position still match this player and its current adapter
        // position, the shared player belongs to this item and resumes in place. If another item
        // took it over (for example, the tags match but the position is 3 instead of 5), playback
        // restarts from the saved progress.
        if (playTag == player.playTag && playPosition == this@GraphicVideoViewHolder.bindingAdapterPosition) {
            player.onVideoResume()
        } else {
            // Start from the cached position so playback resumes where it stopped
            player.setSeekOnStart(data?.playingProgress ?: 0)
            player.useAutoPlay()
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)

        // An item without a video wrapper returns here, before any view or listener is touched.
        val videoWrapper = data.video ?: return
        // relatedData becomes the first related entry, or null when the list is null or empty.
        data.video?.data?.relatedData = data.video?.data?.relatedDataList?.firstOrNull()
        videoWrapper.data.let { video ->
            binding.data = video
            //顶部外边距置为0
            binding.includeGraphicVideo.rootLayout.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                // Reassigning layoutParams makes the view request a layout. Changing the margin
                // field alone would not do that.
                layoutParams = layoutParams
            }
            bindRelatedList(position, video)
            // The player and its play-state listener are set up only when the post actually has a
            // video.
            video.video?.let {
                bindVideo(binding.includeGraphicVideo.videoPlayer, it, position)
                binding.includeGraphicVideo.videoPlayer.setVideoPlayStateListener(object : PlayListener {
                    override fun onPlayStart(isStart: Boolean) {
                        clickViewHolder?.onPlayStart(isStart, video, position)
                    }

                    override fun onPlayEnd(isVideoEnd: Boolean, progress: Int, isLoop: Boolean) {
                        clickViewHolder?.onPlayEnd(isVideoEnd, progress, isLoop, video, position)
                    }
                })
            }
            // Clicks are debounced by ClickGuard. They report the click-time adapter position and
            // the current playback position.
            binding.root.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickViewHolder?.onVideoItemClick(
                        bindingAdapterPosition,
                        video,
                        binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying
                    )
                }
            }
            // Unlike the other click handlers, this one has no ClickGuard check.
            binding.includeGraphicVideo.videoPlayer.onAutoPlayRootClick = View.OnClickListener {
                clickViewHolder?.onVideoItemClick(
                    bindingAdapterPosition,
                    video,
                    binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying
                )
            }
            binding.includeGraphicVideo.likeButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickViewHolder?.onLikeClick(video, position)
                }
            }
            binding.includeGraphicVideo.replyButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickViewHolder?.onCommentReplyClick(video, position)
                }
            }
        }
    }

    // Returns null until the first successful bind has set binding.data.
    override fun provideData(): Any? {
        return binding.data
    }

    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // Releases every video held by GSYVideoManager, not just this holder's video. The data
        // argument is not used.
        GSYVideoManager.releaseAllVideos()
    }

}
