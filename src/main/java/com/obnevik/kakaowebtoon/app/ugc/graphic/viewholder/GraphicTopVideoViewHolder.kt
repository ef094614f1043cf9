/*
 * Binds a top video item to the player widget, sizing the player from the screen width and
 * forwarding play start and end events to the content listener along with the bind-time position.
 * The holder also acts as a VideoPlayer for an outside controller that passes in a shared
 * VideoPlayViewData. startPlay fills that data from the bound item and the cached progress, and
 * pausePlay writes the current position back into it. resumePlay then either resumes in place or
 * restarts from that position, and destroyPlay releases every player. onBind must run before these
 * calls, because they all read binding.data.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.GraphicTopVideoViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper.VideoPlayer
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper.VideoPlayViewData
import com.obnevik.kakaowebtoon.app.util.ProgressCache
import com.obnevik.kakaowebtoon.app.widget.PlayListener
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTopVideoData
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import app.graphic.listener.GraphicContentListener
import provider.DataProvider
import com.shuyu.gsyvideoplayer.GSYVideoManager

class GraphicTopVideoViewHolder(parent: ViewGroup, private val clickHolder: GraphicContentListener) :
    BaseDataBindingViewHolder<GraphicTopVideoViewHolderBinding, GraphicTopVideoData>(
        parent,
        R.layout.graphic_top_video_view_holder
    ), DataProvider, VideoPlayer {

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicTopVideoData, position: Int) {
        binding.data = data
        // binding.data is already set, so provideData and startPlay still see an item with no
        // video; the player itself is left unconfigured.
        val video = data.video ?: return
        binding.videoPlayer.apply {
            val params = layoutParams
            // The height comes from the screen width via calculateVideoHeight and is written back
            // through layoutParams so the change takes effect.
            params.height = video.calculateVideoHeight(CommonUtil.getScreenWidth(binding.videoPlayer.context))
            layoutParams = params
            // resumePlay checks the manager's playTag against this same tag literal, so the two
            // strings must stay identical.
            build(
                videoUrl = video.videoUrl,
                videoTag = "GRAPHIC_VIDEO_TAG",
                playPosition = position,
                videoTitle = video.title,
                coverImageUrl = video.coverImage,
                width = video.width,
                height = video.height
            )
            setVideoPlayStateListener(object : PlayListener {
                override fun onPlayStart(isAutoPlay: Boolean) {
                    // The position is captured at bind time, and null is passed for the listener's
                    // item argument.
                    clickHolder.onPlayStart(isAutoPlay, null, position)
                }

                override fun onPlayEnd(isLoop: Boolean, playingProgress: Int, isFullScreen: Boolean) {
                    clickHolder.onPlayEnd(isLoop, playingProgress, isFullScreen, null, position)
                }
            })
        }

    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun startPlay(data: VideoPlayViewData?) {
        val topVideoData = binding.data
        // Progress is looked up by video URL before checking data, so it is computed even when
        // data is null.
        val cacheProgress = ProgressCache.getProgress(topVideoData?.video?.videoUrl)
        // With null data nothing is filled and playback seeks to 0; with a null item, data keeps
        // whatever it already held.
        data?.apply {
            topVideoData?.let {
                playUrl = it.video?.videoUrl.orEmpty()
                coverImageUrl = it.video?.coverImage.orEmpty()
                playingProgress = cacheProgress
                needSaveOnPause = true
            }

        }
        binding.videoPlayer.apply {
            // When both data and the item exist, this seeks to the cached progress written just
            // above.
            setSeekOnStart(data?.playingProgress ?: 0L)
            useAutoPlay(true)
        }
    }

    override fun resumePlay(data: VideoPlayViewData?) {
        binding.videoPlayer.apply {
            val playTag = GSYVideoManager.instance().playTag
            val playPosition = GSYVideoManager.instance().playPosition
            // Resume in place only if the shared player still holds this item; otherwise restart from the saved progress
            if (playTag == "GRAPHIC_VIDEO_TAG" && playPosition == bindingAdapterPosition) {
                onVideoResume()
            } else {
                // This falls back to the progress that pausePlay stored in data.
                setSeekOnStart(data?.playingProgress ?: 0L)
                useAutoPlay()
            }
        }
    }

    override fun pausePlay(data: VideoPlayViewData?) {
        binding.videoPlayer.apply {
            onVideoPause()
            // The position saved here is what resumePlay seeks to if another item has taken the
            // shared player meanwhile.
            data?.playingProgress = currentPositionWhenPlaying.toLong()
        }
    }

    override fun destroyPlay(data: VideoPlayViewData?) {
        // data is ignored, and every player held by GSYVideoManager is released, not only this
        // holder's.
        GSYVideoManager.releaseAllVideos()
    }
}
