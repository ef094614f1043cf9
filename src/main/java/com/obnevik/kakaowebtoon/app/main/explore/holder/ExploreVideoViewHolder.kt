/*
 * Binds an explore list entry that holds a video: it fills the header, builds the PodoVideoPlayer
 * and sends clicks and play events to the optional GraphicVideoListener. onBind must run first,
 * because startPlay reads the binding.data set there and the player is only built there.
 * VideoPlayHelper then drives playback through startPlay, pausePlay, resumePlay and destroyPlay,
 * sharing one VideoPlayViewData whose playingProgress carries the position from a pause to a later
 * start or resume. The shared GSYVideoManager keeps the current playTag and playPosition, which
 * resumePlay compares with this holder to choose between resuming and restarting.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ExploreVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.widget.PlayListener
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.main.listener2.GraphicVideoListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import provider.DataProvider
import app.util.ClickGuard

/**
 * Binds one explore video item and takes start, pause, resume and destroy calls from
 * VideoPlayHelper. The playTag is handed to the player so the shared GSYVideoManager can tell
 * which list owns the playing video.
 */
class ExploreVideoViewHolder(
    parent: ViewGroup,
    private val listener: GraphicVideoListener? = null,
    private val playTag: String
) :
    BaseDataBindingViewHolder<ExploreVideoItemViewHolderBinding, ExploreItem.ExploreRootViewData>(
        parent,
        R.layout.explore_video_item_view_holder,
        false
    ), DataProvider, VideoPlayHelper.VideoPlayer {

    /**
     * Gives the player this list's playTag and the bind-time position, which GSYVideoManager then
     * reports as the current play identity that resumePlay checks against.
     */
    private fun bindVideoPlayer(videoPlayer: PodoVideoPlayer, videoData: VideoData, position: Int) {
        videoPlayer.build(
            videoUrl = videoData.videoUrl,
            videoTag = playTag,
            playPosition = position,
            videoTitle = videoData.title,
            coverImageUrl = videoData.coverImage,
            width = videoData.width,
            height = videoData.height,
            playModel = 2
        )
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        // An item with no video returns before any view or listener is touched.
        val video = data.video ?: return
        // relatedData becomes the first entry of relatedDataList, or null when that list is empty
        // or missing; the related-content click passes this value on.
        data.video?.data?.relatedData = data.video?.data?.relatedDataList?.firstOrNull()
        binding.data = video.data
        val includeHeader = binding.includeHeader.root
        ViewUtils.setVisibility(includeHeader, video.showTitle)
        val lp =
            binding.includeGraphicVideo.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is set to zero on every bind, so a recycled view does not keep a
        // different margin.
        lp.topMargin = 0
        binding.includeGraphicVideo.rootLayout.layoutParams = lp
        // The description's visibility depends only on the description being non-blank, whether or
        // not the title is shown.
        ViewUtils.setVisibility(binding.includeHeader.tvDes, data.description.isNotBlank())
        if (video.showTitle) {
            binding.includeHeader.tvTitle.text = data.title
            binding.includeHeader.tvDes.text = data.description
            binding.includeHeader.tvMore.setOnClickListener(object: View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(it: View) {
                    // The listener is called only when checkDoubleClick2 returns false, while the
                    // click is tracked either way.
                    if (!ClickGuard.checkDoubleClick2()) {
                        listener?.goGraphicVideo(bindingAdapterPosition, video.data)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }

            })
            binding.includeHeader.tvMore.visibility = View.VISIBLE
            binding.includeHeader.tvMore.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(it: View?) {
                    if (!ClickGuard.checkDoubleClick2()) {
                        listener?.goGraphicVideo(bindingAdapterPosition, video.data)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }
            })
        } else {
            // Clearing the texts and the click listener keeps a recycled holder from showing
            // another item's header.
            binding.includeHeader.tvTitle.text = ""
            binding.includeHeader.tvDes.text = ""
            binding.includeHeader.tvMore.setOnClickListener(null)
        }

        // The player is built only when the nested video is non-null, and the play callbacks
        // report the bind-time position, not bindingAdapterPosition.
        video.data.video?.let {
            binding.includeGraphicVideo.videoPlayer.apply {
                bindVideoPlayer(this, it, position)
                setVideoPlayStateListener(object : PlayListener {
                    override fun onPlayStart(isPlaying: Boolean) {
                        listener?.onPlayStart(isPlaying, video.data, position)
                    }

                    override fun onPlayEnd(
                        isPlaying: Boolean,
                        endType: Int,
                        plays: Boolean
                    ) {
                        listener?.onPlayEnd(isPlaying, endType, plays, video.data, position)
                    }
                })
            }
        }

        binding.root.setOnClickListener(object: View.OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(it: View?) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Sends the player's current playback position along with the item, so the
                    // receiver gets the point reached.
                    listener?.onVideoItemClick(
                        bindingAdapterPosition,
                        video.data,
                        binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        })
        // The auto-play root click sends the same item and position as the root click, through
        // notifyVideoItemClick, without the double-click check.
        binding.includeGraphicVideo.videoPlayer.onAutoPlayRootClick = View.OnClickListener {
            notifyVideoItemClick(this, video, it)
        }
        binding.includeGraphicVideo.relatedContent.setOnClickListener(object: View.OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(it: View?) {
                if (!ClickGuard.checkDoubleClick2()) {
                    listener?.onRelatedContentClick(bindingAdapterPosition, video.data, video.data.relatedData)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        })
    }

    /**
     * Returns null until onBind has set binding.data.
     */
    override fun provideData() = binding.data

    @SensorsDataInstrumented
    private fun notifyVideoItemClick(
        holder: ExploreVideoViewHolder,
        videoData: ExploreItem.ExploreVideo,
        view: View
    ) {
        holder.listener?.onVideoItemClick(
            holder.bindingAdapterPosition,
            videoData.data,
            holder.binding.includeGraphicVideo.videoPlayer.currentPositionWhenPlaying
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // Releases every video held by the shared manager, not only this holder's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // The player is paused before its position is read; with a null data the position is not
        // kept.
        binding.includeGraphicVideo.videoPlayer.onVideoPause()
        binding.includeGraphicVideo.videoPlayer.apply {
            val currentPosition = currentPositionWhenPlaying
            data?.playingProgress = currentPosition
        }
    }

    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.includeGraphicVideo.videoPlayer.also {
            // For example, when the manager holds this player's tag and position 3 and this holder
            // is at position 3, the video resumes in place.
            val playTag = GSYVideoManager.instance().playTag
            val playPosition = GSYVideoManager.instance().playPosition
            if (playTag == it.playTag && playPosition == bindingAdapterPosition) {
                it.onVideoResume()
            } else {
                // Otherwise playback restarts at the saved progress, such as 12000 becoming
                // 12000L, or at 0 when none is saved.
                it.setSeekOnStart(data?.playingProgress?.toLong() ?: 0L)
                it.useAutoPlay()
            }
        }
    }

    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.data?.let {
            // Copies the bound video's url and cover into the shared data, as empty strings when
            // the video or either field is missing.
            data?.playUrl = it.video?.videoUrl ?: ""
            data?.coverImageUrl = it.video?.coverImage ?: ""
        }
        binding.includeGraphicVideo.videoPlayer.apply {
            // Starts from the saved progress, or from 0 when data or its progress is null.
            setSeekOnStart(data?.playingProgress?.toLong() ?: 0L)
            useAutoPlay()
        }
    }
}
