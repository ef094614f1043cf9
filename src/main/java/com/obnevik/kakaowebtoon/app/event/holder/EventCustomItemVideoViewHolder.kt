/*
 * Plays a custom event video inside a list row. onBind takes the row's player view from the
 * binding, and bindPlayer then configures it through a builder the holder keeps. bindPlayer also
 * hides the back button and title, wires fullscreen, and loads the cover image and initial mute
 * state. After layout it resizes the player to the item's aspect ratio. player must be assigned
 * before bindPlayer runs, because both build(player) and the apply block read it.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCustomVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.widget.SampleCoverVideo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.podoteng.R
import app.util.ClickGuard

class EventCustomItemVideoViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<EventCustomVideoItemViewHolderBinding, EventViewData>(
        parent,
        R.layout.event_custom_video_item_view_holder
    ) {

    /**
     * A single builder per holder is created on first use and reconfigured on every later bind.
     */
    private val playerBuilder: GSYVideoOptionBuilder by lazy {
        GSYVideoOptionBuilder()
    }
    private var player: SampleCoverVideo? = null

    private fun bindPlayer(model: EventViewData.EventCustom,position: Int) {
        // The sound preference is read again on each bind and goes straight into setInitMute.
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        playerBuilder
            .setIsTouchWiget(true)
            .setUrl(model.videoKey)
            .setVideoTitle(model.title)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("EventCustomVideo")
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .build(player)
        player?.apply {
            backButton.visibility = View.GONE
            titleTextView.visibility = View.INVISIBLE
            fullscreenButton.setOnClickListener {
                // ignore rapid repeated taps
                if (!ClickGuard.checkDoubleClick2()) {
                    startFullscreen(it.context, player)
                }
            }
            // Posting delays the resize until after layout, when measuredWidth is known. Run
            // earlier, the width could be 0, giving a height of 0 that is not applied.
            post {
                updatePlayerHeight(model, this)
            }
            loadCoverImage(model.imageUrl, 0)
            setInitMute(commonPref.promotionSoundOnOff)
        }
    }

    private fun updatePlayerHeight(model: EventViewData.EventCustom, cover: SampleCoverVideo) {
        // Non-positive dimensions leave the layout height unchanged and also avoid dividing by
        // zero.
        if (model.width <= 0 || model.height <= 0) {
            return
        }
        val params = cover.layoutParams
        // Example: a 1080 by 608 video in a view measured 720 wide gives 608 / 1080 × 720 ≈ 405.3,
        // stored as 405 pixels.
        val height =
            model.height.toDouble() / model.width * cover.measuredWidth
        // A zero height, from a zero measured width, keeps the existing height, though the params
        // are still reassigned.
        if (height > 0) {
            params.height = height.toInt()
        }
        cover.layoutParams = params
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        (data as? EventViewData.EventCustom)?.let { model ->
            player = binding.gsyEventCustom
            bindPlayer(model,position)
        }
    }

    private fun startFullscreen(context: Context?, player: StandardGSYVideoPlayer?) {
        player?.startWindowFullscreen(context, true, true)
    }
}
