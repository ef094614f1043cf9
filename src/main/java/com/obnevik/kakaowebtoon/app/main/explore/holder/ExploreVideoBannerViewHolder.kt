/*
 * Shows a paging banner whose pages may hold videos, and coordinates playback with the page
 * lifecycle and with paging. A main-thread Handler runs three delayed messages. One starts the
 * current page's video 500 ms after paging settles. Another advances the banner 500 ms after a
 * video completes. The third closes a 5 s window that opens when a video is prepared; while that
 * window is open, the advance is held back. The banner is set up in onBind, the sound subscription
 * starts on attach, pending messages stop on detach, and the subscription and adapter are released
 * on recycle.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemExploreVideoBannerBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.main.explore.adapter.VideoBannerRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

import app.event2.RxBus
import app.event2.UpPromotionSound

import provider.DataProvider

import java.lang.ref.WeakReference

import app.main.listener2.BannerVideoListener
import app.main.listener2.PlaybackListener
import app.main.listener2.VideoPlaybackListener

import app.util.DensityUtils

import app.ranking2.AdBannerViewData

import io.reactivex.disposables.Disposable

class ExploreVideoBannerViewHolder(
    parent: ViewGroup,
    private val lifecycleRef: WeakReference<Lifecycle>,
    private val recyclerView: RecyclerView? = null,
    private val clickHolder: BannerVideoListener? = null,
) : BaseDataBindingViewHolder<ItemExploreVideoBannerBinding, ExploreItem.ExploreRootViewData>(
    parent,
    R.layout.item_explore_video_banner
), ScreenTransitionHelper.TargetViewProvider, DataProvider,
    VideoPlayHelper.VideoPlayer {

    private val handler = object : Handler(Looper.getMainLooper()) {
        // Set when a video completes while the 5 s window is still open, so that the advance waits
        // until the window closes.
        var delayNext = false
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_AUTO_LOOP -> {
                    // Example: a video is prepared at 0 ms, so the window closes at 5000 ms. If it
                    // completes at 2000 ms, this message fires at 2500 ms while the window is
                    // still pending, so the advance moves to 5000 ms. If it completes at 6000 ms,
                    // the banner advances at 6500 ms.
                    if (hasMessages(MSG_DELAY_LOOP)) delayNext = true else advanceBanner()
                }

                MSG_DELAY_LOOP -> {
                    // With no completion during the window, the window just closes and the banner
                    // does not advance.
                    if (delayNext) advanceBanner()
                    delayNext = false
                }

                MSG_PLAY -> {
                    // Starting play clears every pending slide message, so a page never advances
                    // under a video that has just started.
                    cancelPendingMessages()
                    // The check comes after the clearing, so nothing stays queued when the page is
                    // not resumed.
                    if (!isResumed()) return
                    currentBannerVideoCallback?.startPlay(
                        currentBannerPosition,
                        currentBannerViewData
                    )
                }
            }
        }
    }

    private var bannerAdapter: VideoBannerRvAdapter? = null
    private var disposable: Disposable? = null
    private var bannerLifecycleObserver: LifecycleObserver? = null

    private fun cancelPendingMessages() {
        handler.removeMessages(MSG_AUTO_LOOP)
        handler.removeMessages(MSG_DELAY_LOOP)
        handler.removeMessages(MSG_PLAY)
    }

    private fun setupBanner(banners: List<AdBannerViewData>, position: Int) {
        val bannerView = binding.bannerItemExploreVideo

        // A new adapter is built on each bind. When there is no listener, videos are allowed to
        // play.
        bannerAdapter = VideoBannerRvAdapter(
            banners,
            bindingAdapterPosition, lifecycleRef,
            VideoStateListener(bannerView, this)
            , recyclerView
            ,clickHolder,clickHolder?.onBannerCanPlay(position) ?: true
        )

        bannerView.setAdapter(bannerAdapter)
        // The banner's own auto loop is off, so paging is driven only by the handler messages
        // here.
        bannerView.setLoopTime(BANNER_LOOP_INTERVAL_MS)
        bannerView.isAutoLoop(false)

        // Schedule play on scroll idle
        val innerRv = bannerView.viewPager2.getChildAt(0) as? RecyclerView
        // ViewPager2 keeps its pages in a RecyclerView as its first child. If the cast fails, no
        // idle listener is added and playing is never scheduled by scrolling.
        innerRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                super.onScrollStateChanged(rv, state)
                // Each time paging settles, play of the newly shown page is rescheduled.
                if (state == RecyclerView.SCROLL_STATE_IDLE) scheduleBannerVideoPlay()
            }
        })

        val bannerWidth = 280
        val margin = 4
        val count = banners.size.coerceAtLeast(1)
        // The indicator bars fill 280dp with 4dp gaps, using integer division. For example, 3
        // banners give (280 - 8) / 3 = 90dp each. An empty list counts as one banner.
        val indWidth = (bannerWidth - (count - 1) * margin) / count
        // The bars sit 16dp from the left and bottom edges and are 2dp tall. Normal and selected
        // bars share the same width.
        bannerView.setIndicator(RectangleIndicator(bannerView.context))
            .setIndicatorSpace(DensityUtils.dpToPx(margin))
            .setIndicatorRadius(0)
            .setIndicatorMargins(IndicatorConfig.Margins(DensityUtils.dpToPx(16), 0, 0, DensityUtils.dpToPx(16)))
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            .setIndicatorWidth(DensityUtils.dpToPx(indWidth), DensityUtils.dpToPx(indWidth))
            .setIndicatorHeight(DensityUtils.dpToPx(2f))
            .setIndicatorNormalColorRes(R.color.any_white_alpha_30)
            .setIndicatorSelectedColorRes(R.color.any_white)

        // The previous observer is removed before a new one is added, so rebinding does not stack
        // observers from this holder. If the lifecycle is gone, both steps are skipped.
        bannerLifecycleObserver?.let { lifecycleRef.get()?.removeObserver(it) }
        bannerLifecycleObserver = BannerLifecycleObserverAdapter(bannerView, null)
            .also { lifecycleRef.get()?.addObserver(it) }
    }

    private fun registerSoundListener() {
        // The subscription is made only once per attach cycle. It is disposed and cleared on
        // recycle, so a later attach subscribes again.
        if (disposable == null) disposable = RxBus.receive(UpPromotionSound::class.java) { s ->
            bannerAdapter?.upVideoSound(s.openSound)
        }
    }

    private fun isResumed(): Boolean {
        // Once the lifecycle has been collected, this returns false, so nothing plays or advances.
        val lifecycle = lifecycleRef.get() ?: return false
        return lifecycle.currentState == Lifecycle.State.RESUMED
    }

    private fun scheduleBannerVideoPlay() {
        // Any pending play is replaced, so several quick calls lead to a single play 500 ms after
        // the last call. Nothing is scheduled unless the current page implements PlaybackListener.
        handler.removeMessages(MSG_PLAY)
        if (isResumed() && currentBannerVideoCallback != null) {
            handler.sendEmptyMessageDelayed(MSG_PLAY, 500)
        }
    }

    private fun advanceBanner() {
        if (!isResumed()) return
        val banner = binding.bannerItemExploreVideo
        banner.setCurrentItem(banner.currentItem + 1)
        banner.start()
    }

    /**
     * Called when a video completes.
     */
    fun scheduleNextSlide() {
        handler.removeMessages(MSG_AUTO_LOOP)
        handler.sendEmptyMessageDelayed(MSG_AUTO_LOOP, 500)
    }

    /**
     * Called when a video is prepared, and opens the 5 s window.
     */
    fun scheduleAutoSlide() {
        handler.removeMessages(MSG_DELAY_LOOP)
        handler.sendEmptyMessageDelayed(MSG_DELAY_LOOP, BANNER_LOOP_INTERVAL_MS)
    }

    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        bannerAdapter?.destroyPlay(data)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        data.attributes?.let { setupBanner(it, position) }

        binding.bannerItemExploreVideo.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                clickHolder?.onBannerExposure(
                    layoutPosition, data,
                    position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onRecycled() {
        super.onRecycled()
        disposable?.dispose()
        disposable = null
        bannerAdapter?.release()
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        registerSoundListener()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // On detach, pending messages are cleared first so that nothing restarts after the current
        // video and the banner are stopped.
        cancelPendingMessages()
        currentBannerVideoCallback?.stopPlay(currentBannerPosition, currentBannerViewData)
        binding.bannerItemExploreVideo.stop()
    }

    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        bannerAdapter?.pausePlay(data)
    }

    override fun provideData(): Any? = binding.data

    override fun providerTargetView(position: Int): View? {
        // The banner page at this position supplies its own first target view.
        val vh = bannerAdapter?.getTargetViewHolder(position)
        return (vh as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
    }

    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        bannerAdapter?.resumePlay(data)
        if (currentBannerVideoCallback != null) scheduleBannerVideoPlay()
    }

    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        bannerAdapter?.startPlay(data)
        if (currentBannerVideoCallback != null) scheduleBannerVideoPlay()
    }

    val currentBannerPosition: Int
        get() {
            val banner = binding.bannerItemExploreVideo
            return BannerUtils.getRealPosition(
                banner.isInfiniteLoop,
                banner.currentItem,
                banner.realCount
            )
        }

    val currentBannerVideoCallback: PlaybackListener?
        get() = currentBannerViewHolder as? PlaybackListener

    val currentBannerViewData: AdBannerViewData?
        get() = bannerAdapter?.getData(currentBannerPosition)

    val currentBannerViewHolder: RecyclerView.ViewHolder?
        get() = bannerAdapter?.getTargetViewHolder(currentBannerPosition)

    /**
     * Links video events from the banner adapter to this holder's handler timing.
     */
    internal class VideoStateListener(
        private val banner: Banner<*, *>, private val holder: ExploreVideoBannerViewHolder,
    ) : VideoPlaybackListener {
        override fun onVideoPrepared(position: Int) {
            // Stops the banner's own paging while the video plays and leaves advancing to the
            // handler.
            banner.stop()
            holder.scheduleAutoSlide()
        }

        override fun onVideoCompleted(position: Int) {
            holder.scheduleNextSlide()
        }
    }

    companion object {
        private const val BANNER_LOOP_INTERVAL_MS = 5000L
        /**
         * These message codes only tell the handler's messages apart.
         */
        private const val MSG_AUTO_LOOP = 1
        private const val MSG_DELAY_LOOP = 2
        private const val MSG_PLAY = 3
    }
}
