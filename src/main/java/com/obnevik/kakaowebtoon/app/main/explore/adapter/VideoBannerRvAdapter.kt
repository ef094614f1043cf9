/*
 * Feeds a looping banner with ad banner items, picking a content, topic, image, video or empty
 * holder from each item's banner type. It keeps a map of the holders now on screen, keyed by real
 * data index: attach records a holder and recycle drops it. Play commands from the video play
 * helper set the shared canPlay flag and push it to every recorded holder that is a
 * PlaybackListener. Lifecycle-aware holders are told of attach, detach and recycle as they happen.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ranking2.AdBannerViewData
import com.jalvania.kakaowebtoon.databinding.ItemBannerContentBinding
import com.jalvania.kakaowebtoon.databinding.ItemBannerImageBinding
import com.jalvania.kakaowebtoon.databinding.ItemBannerTopicBinding
import com.jalvania.kakaowebtoon.databinding.ItemBannerVideoBinding
import com.obnevik.kakaowebtoon.app.common.EmptyBannerViewHolder
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.main.explore.holder.BannerContentViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.BannerImageViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.BannerTopicViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.BannerVideoViewHolder
import com.tencent.podoteng.R
import com.youth.banner.adapter.BannerAdapter
import java.lang.ref.WeakReference
import app.main.listener2.BannerVideoListener
import app.main.listener2.PlaybackListener
import app.main.listener2.VideoPlaybackListener
import app.main.listener2.ViewLifecycleListener

/**
 * canPlay starts true unless the caller passes false, and is read when content and video holders
 * are built, so holders created while paused start paused.
 */
class VideoBannerRvAdapter(
    data: List<AdBannerViewData>,
    private val parentPosition: Int,
    private val lifecycleRef: WeakReference<Lifecycle>,
    private val videoListener: VideoPlaybackListener? = null,
    private val recyclerView: RecyclerView? = null,
    private val clickHolder: BannerVideoListener? = null,
    private var canPlay: Boolean = true
): BannerAdapter<AdBannerViewData, RecyclerView.ViewHolder>(data), VideoPlayHelper.VideoPlayer {
    /**
     * Maps real data index to the holder last attached for it; filled in onViewAttachedToWindow,
     * pruned in onViewRecycled and emptied by release.
     */
    private val viewHolders: MutableMap<Int, RecyclerView.ViewHolder> =
        mutableMapOf()

    private fun <V : ViewDataBinding> inflateBinding(group: ViewGroup, layoutId: Int): V {
        // Inflates without attaching to the group, since the RecyclerView adds the item view
        // itself.
        return DataBindingUtil.inflate<V>(LayoutInflater.from(group.context), layoutId, group, false)
    }

    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        // Only clears the flag; unlike pausePlay, holders already on screen are not told.
        canPlay = false
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, which onCreateHolder compares against the same
        // ordinals.
        return getRealData(position).bannerType.ordinal
    }

    fun getTargetViewHolder(position: Int): RecyclerView.ViewHolder? {
        return try {
            // Returns null when no holder is recorded for that real index, for example after it
            // was recycled or release ran.
            viewHolders[position]
        } catch (e: Exception) {
            null
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Loop positions are mapped back to the data index, so copies of the same item share one
        // map key and the last one attached wins.
        val apos = getRealPosition(holder.bindingAdapterPosition)
        if (holder is ViewLifecycleListener) { // lifecycle 绑定
            holder.onViewAttachedToWindow()
        }
        viewHolders[apos] = holder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewLifecycleListener) { // lifecycle 解绑
            holder.onViewDetachedFromWindow()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val apos = getRealPosition(holder.bindingAdapterPosition)
        if (holder is ViewLifecycleListener) { // lifecycle 解绑
            holder.onViewRecycled()
        }
        val targetHolder = viewHolders[apos]
        // Removes the entry only if it still points to this holder: another holder for the same
        // real index may have attached since, and dropping it would cut that holder off from play
        // and sound commands.
        if (targetHolder != null && targetHolder == holder) {
            viewHolders.remove(apos)
        }
    }

    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        canPlay = false
        // Every recorded holder that implements PlaybackListener is re-initialised with the new
        // flag; other holders are skipped.
        viewHolders.forEach { (_, holder) ->
            if (holder is PlaybackListener) {
                holder.initPlay(canPlay, false)
            }
        }

    }

    fun release() {
        // Forgets the recorded holders without changing canPlay, so later play commands reach only
        // holders attached afterwards.
        viewHolders.clear()
    }

    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        canPlay = true
        viewHolders.forEach { (_, holder) ->
            if (holder is PlaybackListener) {
                holder.initPlay(canPlay, false)
            }
        }
    }

    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        canPlay = true
        viewHolders.forEach { (_, holder) ->
            if (holder is PlaybackListener) {
                holder.initPlay(canPlay, false)
            }
        }
    }

    fun upVideoSound(openSound: Boolean) {
        // Sound changes go to each recorded PlaybackListener holder and leave canPlay untouched.
        viewHolders.forEach { (_, holder) ->
            if (holder is PlaybackListener) {
                holder.upVideoSound(openSound)
            }
        }
    }

    override fun getData(position: Int): AdBannerViewData {
        val size = mDatas.size
        // Positions past the end wrap by modulo: with 3 items, position 5 reads index 2.
        val pos = if (position > size) {
            position % size
        } else {
            position
        }
        return mDatas[pos]
    }

    override fun getRealData(position: Int): AdBannerViewData {
        // Converts the banner position to a real index first, then reads it through getData.
        return getData(getRealPosition(position))
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: AdBannerViewData?,
        position: Int,
        size: Int
    ) {
        // Each known holder type binds the item with the given position; an EmptyBannerViewHolder
        // gets no bind call.
        if (holder is BannerImageViewHolder) {
            holder.onBind(position, data)
        } else if (holder is BannerContentViewHolder) {
            holder.onBind(position, data)
        } else if (holder is BannerVideoViewHolder) {
            holder.onBind(position, data)
        } else if (holder is BannerTopicViewHolder) {
            holder.onBind(position, data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // CONTENT and CAMPAIGN share the content holder, the only one given the lifecycle
        // reference and the RecyclerView.
        return if (viewType == AdBannerViewData.BannerType.CONTENT.ordinal || viewType == AdBannerViewData.BannerType.CAMPAIGN.ordinal) {
            BannerContentViewHolder(
                inflateBinding<ItemBannerContentBinding>(parent, R.layout.item_banner_content),
                lifecycleRef,
                videoListener,
                recyclerView,
                parentPosition,
                clickHolder,
                canPlay
            )
        } else if (viewType == AdBannerViewData.BannerType.TOPIC.ordinal) {
            BannerTopicViewHolder(
                inflateBinding<ItemBannerTopicBinding>(parent, R.layout.item_banner_topic),
                parentPosition,
                clickHolder
            )
        } else if (viewType == AdBannerViewData.BannerType.PICTURE.ordinal) {
            BannerImageViewHolder(
                inflateBinding<ItemBannerImageBinding>(parent, R.layout.item_banner_image),
                parentPosition,
                clickHolder
            )
        } else if (viewType == AdBannerViewData.BannerType.VIDEO.ordinal) {
            BannerVideoViewHolder(
                inflateBinding<ItemBannerVideoBinding>(parent, R.layout.item_banner_video),
                videoListener,
                parentPosition,
                clickHolder,
                canPlay
            )
        } else {
            // A banner type with no case here falls back to an empty holder rather than failing.
            EmptyBannerViewHolder(parent)
        }
    }

    companion object
}
