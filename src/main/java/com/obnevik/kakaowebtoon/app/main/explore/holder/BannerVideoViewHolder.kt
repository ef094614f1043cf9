/*
 * Binds an explore banner that plays a promotion video through the shared GSYVideoManager, where
 * the current playback is identified by the tag "BannerVideoViewHolder" and a play position. The
 * holder forwards prepare and complete events to videoCallback, and taps plus play start and end
 * to clickHolder, each with parentPosition and the bound layout position. The canPlay flag, set by
 * the constructor or initPlay, decides whether startPlay auto-plays. initPlay(false), detaching
 * and stopPlay for the matching position release the manager's videos and report completion, but
 * only while a video with this tag is playing.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import app.ranking2.AdBannerViewData
import com.jalvania.kakaowebtoon.databinding.ItemBannerVideoBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.app.widget.PlayListener
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer
import app.main.listener2.BannerVideoListener
import app.main.listener2.PlaybackListener
import app.main.listener2.VideoPlaybackListener
import app.main.listener2.ViewLifecycleListener
import com.shuyu.gsyvideoplayer.GSYVideoManager

class BannerVideoViewHolder(
    binding: ItemBannerVideoBinding,
    private val videoCallback: VideoPlaybackListener? = null,
    private val parentPosition: Int,
    private val clickHolder: BannerVideoListener? = null,
    private var canPlay: Boolean = true
) : DataBoundViewHolder<ItemBannerVideoBinding>(binding), PlaybackListener,
    ViewLifecycleListener {

    /**
     * Checks only the tag and playing state, not the position, so any banner video with this tag
     * counts.
     */
    private fun isBannerPlaying(): Boolean{
        return GSYVideoManager.instance().playTag == "BannerVideoViewHolder"
                && GSYVideoManager.instance().isPlaying
    }
    fun onBind(layoutPosition : Int,data: AdBannerViewData?) {
        // Without a promotion video URL the bind returns early, leaving the player and listeners
        // from any earlier bind in place.
        val promotionVideoUrl = data?.promotionVideoUrl ?: return

        // The tag and play position given here are what isBannerPlaying, onViewDetachedFromWindow
        // and stopPlay later compare with the manager's playTag and playPosition.
        binding.videoItemBannerVideo.build(
            videoUrl = promotionVideoUrl,
            videoTag = "BannerVideoViewHolder",
            playPosition = layoutPosition,
            isLoop = false,
            coverImageUrl = data?.thumbnailImage,
            playModel = 2,
            listener = object : PodoVideoPlayer.VideoListener {
                override fun onVideoPrepared() {
                    // Both video callbacks pass 0 as their argument.
                    videoCallback?.onVideoPrepared(0)
                }

                override fun onVideoComplete() {
                    videoCallback?.onVideoCompleted(0)
                }

                override fun onVideoPause() {
                }

            },
            showType = 4
        )
        binding.videoItemBannerVideo.onAutoPlayRootClick = View.OnClickListener {
            clickHolder?.onBannerVideoClick(parentPosition, layoutPosition, data)
        }
        binding.videoItemBannerVideo.setVideoPlayStateListener(object : PlayListener {
            override fun onPlayEnd(isAutoPlay: Boolean, playIndex: Int, isUserStop: Boolean) {
                // isUserStop is passed through so the listener can tell a user stop from a natural
                // end.
                clickHolder?.onBannerVideoPlayEnd(this@BannerVideoViewHolder.parentPosition, layoutPosition, data, isUserStop)
            }

            override fun onPlayStart(isAutoPlay: Boolean) {
                clickHolder?.onBannerVideoPlayStart(this@BannerVideoViewHolder.parentPosition, layoutPosition, data)
            }

        })
    }


    override fun onViewAttachedToWindow() {
    }

    /**
     * Releasing here stops playback when the banner scrolls off screen, and the completion
     * callback lets the listener know the video has ended.
     */
    override fun onViewDetachedFromWindow() {
        if (GSYVideoManager.instance().playTag == "BannerVideoViewHolder"
            && GSYVideoManager.instance().isPlaying) {
            GSYVideoManager.releaseAllVideos()
            videoCallback?.onVideoCompleted(0)
        }
    }

    override fun onViewRecycled() {
    }

    override fun initPlay(canPlay: Boolean, byScroll: Boolean) {
        // The stored flag only affects the next startPlay; initPlay(true) does not start playback
        // itself.
        this.canPlay = canPlay
        // For example, initPlay(false, ...) while a tagged video plays releases all videos and
        // calls onVideoCompleted(0); if nothing tagged is playing, only the flag changes.
        if (!canPlay && isBannerPlaying())
        {
            GSYVideoManager.releaseAllVideos()
            videoCallback?.onVideoCompleted(0)
        }
    }

    private fun autoPlayIfEnabled() {
        if (canPlay) {
            binding.videoItemBannerVideo.useAutoPlay(
                showType = 4
            )
        }
    }



    /**
     * Auto-play starts only if canPlay is still true at this point.
     */
    override fun startPlay(position: Int, data: AdBannerViewData?) {

        autoPlayIfEnabled()
    }

    override fun stopPlay(position: Int, data: AdBannerViewData?) {
        val playTag = GSYVideoManager.instance().playTag
        val positionInList = GSYVideoManager.instance().playPosition
        // For example, if the manager's playPosition is 3, stopPlay(2, ...) leaves playback
        // running while stopPlay(3, ...) releases it.
        if (playTag == "BannerVideoViewHolder" && GSYVideoManager.instance().isPlaying
            && positionInList == position) {
            GSYVideoManager.releaseAllVideos()
            videoCallback?.onVideoCompleted(0)
        }
    }

    override fun upVideoSound(openSound: Boolean) {

    }


}
