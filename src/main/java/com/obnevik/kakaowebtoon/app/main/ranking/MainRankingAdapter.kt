/*
 * Builds the view holders for the main ranking list and drives the autoplay sequence of the wide
 * ranking card. onCreateVH turns each item's view type into a holder. The wide holder first plays
 * a character clip inside the card. When that clip ends it opens a frame, shows a promotion video
 * over a faded card, and closes the frame again when the video ends, when a scroll starts, or when
 * the lifecycle pauses. Two state fields, playState and frameState, are shared by the download
 * callbacks, animator listeners and video listeners. Every step checks them before it acts, so
 * callbacks that arrive late or twice do nothing.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView

import com.google.android.material.animation.AnimationUtils
import com.jalvania.kakaowebtoon.databinding.MainRankingAdItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainRankingEmptyItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainRankingNormalItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainRankingWideItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import com.tencent.podoteng.R

import app.extensions.loadImage
import app.listener2.ContentItemListener
import app.log.Logger
import provider.DataProvider
import app.ranking2.RankingItem
import app.ranking2.RankingViewType
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.color
import app.util.inflate

import java.lang.ref.WeakReference

/**
 * The holders reach the adapter's fields through the adapter passed to onBind or, for the inner
 * wide holder, directly. clickHolder may be null, and then clicks are ignored.
 */
class MainRankingAdapter(recyclerView: RecyclerView, lifecycle: Lifecycle, headerHeight: Int): BaseAdapter<RankingItem>() {
    var clickHolder: ContentItemListener? = null
    /**
     * Both references are weak, so the adapter does not keep the RecyclerView or the Lifecycle
     * reachable. Every reader goes through get() with ?., so a cleared reference skips the scroll
     * reset or the observer registration.
     */
    private val recyclerViewRef = WeakReference(recyclerView)
    private val lifecycleRef = WeakReference(lifecycle)
    /**
     * Read by the wide holder before it starts any download or playback. While this is false,
     * which is the default, onVisibleFirstChildAtStateIdle returns early and nothing autoplays.
     */
    var isVisibleToUser = false
    val headerHeight = headerHeight
    /**
     * The pixel size of the alpha guide-line dimension, read from resources once per adapter.
     */
    val alphaGuideLineTop = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is used as an ordinal index into RankingViewType's values. A value outside that
        // range throws instead of reaching the else branch, so callers must pass ordinals.
        return when (getEnumValues<RankingViewType>()[viewType]) {
            RankingViewType.Header -> {
                val rtn = RankingHeaderItemViewHolder(parent.inflate(R.layout.header_item_view_holder))
                // The inflated header's height is overwritten with the size given to the
                // constructor, so the list's first row reserves space for a header drawn
                // elsewhere.
                rtn.itemView.layoutParams.height = headerHeight
                rtn
            }
            RankingViewType.CompanyInfo -> {
                // CompanyInfo
                RankingCompanyInfoItemViewHolder(parent.inflate(R.layout.company_item_view_holder))
            }
            RankingViewType.Normal -> {
                // 일반
                val rtn = CommonContentNormalViewHolder<RankingItem.RankingDataItem>(
                    parent,
                    clickHolder
                )
                rtn
            }
            RankingViewType.Wide -> {
                // 캐릭터 넓이
                RankingWideItemViewHolder(parent, lifecycleRef)
            }
            RankingViewType.AD -> {
                // 광고
                RankingAdItemViewHolder(parent)
            }
            RankingViewType.Empty -> {
                // 빈 아이템
                RankingEmptyItemViewHolder(parent)
            }
            else -> RankingEmptyItemViewHolder(parent)
        }
    }

    /**
     * Returns null for an empty adapter rather than indexing into it. Otherwise it returns the
     * item's own viewHolderType, not the int used by onCreateVH.
     */
    fun getViewType(position: Int): RankingViewType? {
        if(itemCount<=0){
            return null
        }
        return getItem(position).viewHolderType
    }

    override fun getItem(position: Int): RankingItem {
        return super.getItem(position)
    }

    fun initAD(){
    }


    /**
     * Rebinding resets both state machines to Init and FrameClosed. The usual flow is: a character
     * clip downloads and plays (CharacterPlaying). Its end sets CharacterPlayEnd and calls
     * openFrame. When the frame has opened, ShowPromotionVideoTask calls playPromotionVideo. When
     * the promotion video starts, showPromotionVideoView crossfades the card into the video, and
     * the video's end closes the frame. Scrolling, pausing or recycling cuts the sequence short
     * through stopPromotionVideo.
     */
    inner class RankingWideItemViewHolder(parent: ViewGroup, lifecycleRef: WeakReference<Lifecycle>) : BaseDataBindingViewHolder<MainRankingWideItemViewHolderBinding, RankingItem>(parent, R.layout.main_ranking_wide_item_view_holder), ScrollHelperRecyclerView.HolderScrollListener, ScrollHelperRecyclerView.ScrollStateListener, DataProvider, ScreenTransitionHelper.TargetViewProvider {

        private val lifecycleRefHolder = lifecycleRef
        /**
         * It is public because ShowPromotionVideoTask reads it. PromotionPlayError and
         * PromotionPlayEnd are terminal for this binding: onVisibleFirstChildAtStateIdle starts no
         * further downloads in those states until onBind, onRecycled or a top-child visit resets
         * the state to Init.
         */
        var playState = PromotionState.Init
        /**
         * Guards openFrame and closeFrame so that each one runs at most one animation at a time.
         * It must be FrameOpened before playPromotionVideo will start the video.
         */
        private var frameState = FrameState.FrameClosed
        /**
         * Set only by a successful promotion download. It is cleared by showPromotionVideoView, so
         * the crossfade runs once per download, and by stopPromotionVideo, so a stopped video is
         * not replayed without a new download.
         */
        private var promotionVideoPrepared = false
        private var debugEnabled = false

        private val guideLineTop =
            AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

        /**
         * Registered with the adapter's lifecycle in onBind and removed in onRecycled or
         * onDestroy. That way each bound wide card follows the lifecycle's pause, resume and
         * destroy events.
         */
        private val lifecycleObserver = object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // On destroy the video view is released and the overlay labels are hidden. The
                // observer then unregisters itself, since the holder will not be shown again under
                // this lifecycle.
                binding.promotionVideoView.release()
                binding.promotionVideoTitle.visibility = View.GONE
                binding.promotionVideoDescription.visibility = View.GONE
                binding.soundImageButton.visibility = View.GONE
                owner.lifecycle.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
                // On pause the character view is paused and the promotion video stopped. The frame
                // is snapped to closed with no animation, and full content and background opacity
                // are restored, so a resumed screen shows the plain card. The state is set
                // directly, so a later openFrame is not blocked by a stale FrameOpened.
                binding.characterView.onPause()
                stopPromotionVideo()
                frameState = FrameState.FrameClosed
                applyContentAlpha(1f)
                binding.backgroundImageView.alpha = 1f
                binding.promotionVideoTitle.visibility = View.GONE
                binding.promotionVideoDescription.visibility = View.GONE
                binding.soundImageButton.visibility = View.GONE
            }

            override fun onResume(owner: LifecycleOwner) {
                binding.characterView.onResume()
            }
        }

        private fun closeFrame() {
            // A frame already closing or closed is left alone, so repeated scroll events do not
            // stack fade animations.
            if (frameState == FrameState.FrameClosing || frameState == FrameState.FrameClosed) return

            if (debugEnabled) Log.e("MainRankingAdapter", "closeFrame")
            frameState = FrameState.FrameClosing
            // Animates 1 to 0. applyCloseFrameAlpha inverts the value, so the card content fades
            // in while the promotion labels fade out.
            val openAnimator = ValueAnimator.ofFloat(1f, 0f)

            openAnimator.addUpdateListener { animation ->
                applyCloseFrameAlpha(this, animation)
            }

            openAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (debugEnabled) Log.e("MainRankingAdapter", "closeFrame onEnd")

                    // Only when the fade finishes is the state FrameClosed and the labels GONE.
                    // Until then a call to openFrame is blocked only if the state is FrameOpening
                    // or FrameOpened, so during FrameClosing it may start.
                    frameState = FrameState.FrameClosed
                    binding.promotionVideoTitle.visibility = View.GONE
                    binding.promotionVideoDescription.visibility = View.GONE
                    binding.soundImageButton.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            openAnimator.duration = 400
            openAnimator.interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
            openAnimator.start()
        }

        /**
         * Example: at animatedValue 0.25, the content and background alpha are 0.75 and the title,
         * description and sound button alpha are 0.25. At the end (0), the card is fully shown and
         * the overlay is invisible.
         */
        private fun applyCloseFrameAlpha(holder: RankingWideItemViewHolder, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            holder.applyContentAlpha(1 - value)
            holder.binding.backgroundImageView.alpha = 1 - value
            holder.binding.promotionVideoTitle.alpha = value
            holder.binding.promotionVideoDescription.alpha = value
            holder.binding.soundImageButton.alpha = value
        }

        private fun openFrame() {
            // When the autoplay preference is off the frame never opens. That stops the promotion
            // step, while the character clip still plays.
            val useAutoPlay = ServiceLocator.getObj(CommonPref::class.java).isUseAutoPlay
            if (!useAutoPlay)
                return


            // Opening twice is ignored. The state moves to FrameOpening before the animation, so
            // overlapping triggers such as onVideoEnded and a download callback start only one
            // animator.
            if (frameState == FrameState.FrameOpening || frameState == FrameState.FrameOpened) return

                if (debugEnabled) Log.e("MainRankingAdapter", "openFrame")
                frameState = FrameState.FrameOpening
                val openAnimator = ValueAnimator.ofFloat(0f, 1f)

                openAnimator.addUpdateListener { animation ->
                    onOpenFrameUpdate(animation)
                }

                openAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (debugEnabled) Log.e("MainRankingAdapter", "openFrame onEnd")

                        // FrameOpened is what playPromotionVideo requires. If the promotion
                        // download already failed, the frame is closed at once instead of waiting
                        // for a video that will not come.
                        frameState = FrameState.FrameOpened
                        if (playState == PromotionState.PromotionPlayError) {
                            closeFrame()
                        } else {
                            // The start of the promotion video is delayed by 500 ms on the main
                            // looper. The task keeps the holder until it runs, and it checks
                            // playState again at that point.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ShowPromotionVideoTask(this@RankingWideItemViewHolder),
                                500
                            )
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

                openAnimator.duration = 400
                openAnimator.interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
                openAnimator.start()
        }

        private fun onOpenFrameUpdate(animation: ValueAnimator) {
            animation.animatedValue as Float
        }

        fun playPromotionVideo(localPath: String?) {
            if (debugEnabled) Log.e("MainRankingAdapter", "playPromotionVideo - frameState : $frameState,  viewHolderState : $playState, isPromotionVideoPrepared : $promotionVideoPrepared")

            // Three conditions must all hold: a downloaded file (prepared), a fully open frame,
            // and no finished run for this binding. If any is missing the call does nothing, so
            // early or repeated calls are harmless.
            if (promotionVideoPrepared && frameState == FrameState.FrameOpened && playState != PromotionState.PromotionPlayEnd) {

                    val pref = ServiceLocator.getObj(CommonPref::class.java)

                    playState = PromotionState.PromotionPlaying
                    if (debugEnabled) Log.e("MainRankingAdapter", "promotionVideoView start")
                    // playState is set to PromotionPlaying before this check. The video itself
                    // starts only if the item's bottom edge lies below a third of its height
                    // within the parent. For example, with a measured height of 900 px, bottom
                    // must exceed 300, so more than a third of the card is still on screen.
                    if (itemView.bottom > itemView.measuredHeight / 3) {
                        binding.promotionVideoView.playVideo(localPath, pref.promotionSoundOnOff)
                    }

            }
        }

        private fun showPromotionVideoView() {
            if (debugEnabled) Log.e("MainRankingAdapter", "showPromotionVideoView - frameState : $frameState, viewHolderState : $playState, isPromotionVideoPrepared : $promotionVideoPrepared")

            // Runs once the video view reports its start. It crossfades only while the frame is
            // opening or open, and only from Init or PromotionPlaying, so a start that arrives
            // after a stop or a close does not bring the overlay back.
            if (promotionVideoPrepared && (frameState == FrameState.FrameOpening || frameState == FrameState.FrameOpened) &&
                (playState == PromotionState.Init || playState == PromotionState.PromotionPlaying)) {
                    // Cleared first so that a second started-callback for the same download cannot
                    // run the crossfade again.
                    promotionVideoPrepared = false
                    val openAnimator = ValueAnimator.ofFloat(1f, 0f)

                    openAnimator.addUpdateListener { animation ->
                        applyPromotionAlpha(this, animation)
                    }

                    openAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The labels become visible when the fade begins. Their alpha starts
                            // at 0 (1 - 1 in applyPromotionAlpha), so they appear gradually and do
                            // not pop in.
                            binding.promotionVideoTitle.visibility = View.VISIBLE
                            binding.promotionVideoDescription.visibility = View.VISIBLE
                            binding.soundImageButton.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })

                    openAnimator.duration = 400
                    openAnimator.interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
                    openAnimator.start()
            }
        }

        /**
         * This is the mirror of applyCloseFrameAlpha. Example: at 0.25 the content and background
         * alpha are 0.25 and the overlay alpha is 0.75. At 0, only the promotion labels and the
         * video behind them are visible.
         */
        private fun applyPromotionAlpha(holder: RankingWideItemViewHolder, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            holder.applyContentAlpha(value)
            holder.binding.backgroundImageView.alpha = value
            holder.binding.promotionVideoTitle.alpha = 1 - value
            holder.binding.promotionVideoDescription.alpha = 1 - value
            holder.binding.soundImageButton.alpha = 1 - value
        }

        private fun stopPromotionVideo() {
            // Clears prepared so playPromotionVideo cannot restart this file, and stops the view.
            promotionVideoPrepared = false
            binding.promotionVideoView.stop()
            // Turns sound off through the global MediaPlayerManager, not just this view. The sound
            // button later turns it on again through the same manager.
            MediaPlayerManager.getInstance().setSoundOnOff(false)
            // Only an actual playing run is marked finished. Init, character states and the error
            // state keep their values, so a stop during the character phase does not block a later
            // promotion.
            if (playState == PromotionState.PromotionPlaying) playState = PromotionState.PromotionPlayEnd

            if (debugEnabled) Log.w("MainRankingAdapter", "stopPromotionVideo")
        }

        /**
         * Covers all card content layers, including gradientGuideView and characterView, which
         * onScrolled does not touch. Frame animations and onPause use this to fade the whole card
         * together.
         */
        fun applyContentAlpha(alpha: Float) {
            binding.brandView.alpha = alpha
            binding.titleImageView.alpha = alpha
            binding.gradientGuideView.alpha = alpha
            binding.characterView.alpha = alpha
            binding.descriptionTextView.alpha = alpha
            binding.rankTextView.alpha = alpha
            binding.imgSuperWaitFree.alpha = alpha
        }

        override fun onRecycled() {
            if (debugEnabled)
                Log.e(
                    "MainRankingAdapter",
                    "onRecycled - ${binding.promotionVideoView.visibility}"
                )
            // Unregisters from the lifecycle first, so a pause or destroy after recycling does not
            // touch views now bound to other data. It then stops and releases both players and
            // resets the states for the next bind.
            lifecycleRefHolder.get()?.removeObserver(lifecycleObserver)
            binding.characterView.recycled()
            stopPromotionVideo()
            binding.promotionVideoView.release()

            frameState = FrameState.FrameClosed
            playState = PromotionState.Init
        }

        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            // Fades the text layers as the card scrolls under the header. The threshold uses the
            // point 30% up from the bottom. Example: height 1000, guideLineTop 200, bottom 400
            // gives 400 - 300 = 100, which is not above 200, so alpha = 100 / 200 = 0.5. A bottom
            // of 600 gives 300 > 200, so alpha is 1.
            if (bottom - binding.root.height * 0.3f > guideLineTop) {
                binding.brandView.alpha = 1f
                binding.titleImageView.alpha = 1f
                binding.descriptionTextView.alpha = 1f
                binding.rankTextView.alpha = 1f
                binding.imgSuperWaitFree.alpha = 1f

            } else {
                val alpha = (bottom - binding.root.height * 0.3f) / guideLineTop
                binding.brandView.alpha = alpha
                binding.titleImageView.alpha = alpha
                binding.descriptionTextView.alpha = alpha
                binding.rankTextView.alpha = alpha
                binding.imgSuperWaitFree.alpha = alpha
            }
        }

        override fun onStateScrolled() {
            // Called when scrolling starts. It stops the character view from playing, fades the
            // frame closed and stops the promotion video, which sets a playing run to
            // PromotionPlayEnd.
            binding.characterView.playable = false
            closeFrame()
            stopPromotionVideo()
        }

        override fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean) {

            Log.e(
                "TAG",
                "onVisibleFirstChildAtStateIdle ${binding.characterView.hashCode()} $isChildTop "+isVisibleToUser
            )
            // Items that are not RankingDataItem end the call here, so no download is attempted
            // for other item kinds.
            val data = data as? RankingItem.RankingDataItem?: return
            // Autoplay waits until the adapter has been told the list is visible to the user.
            if (!isVisibleToUser) {
                return
            }


            // When this card is the top child, the earlier run is cleared and the states reset to
            // Init and FrameClosed. That lets a card that already finished or failed play again
            // when it returns to the top.
            if (isChildTop) {
                stopPromotionVideo()
                playState = PromotionState.Init
                frameState = FrameState.FrameClosed
            }

            // Finished or failed runs are not restarted here. Only a reset (top child, rebind,
            // recycle) makes the card eligible again.
            if (playState != PromotionState.PromotionPlayError && playState != PromotionState.PromotionPlayEnd) {
                val promotionVideoView = binding.promotionVideoView

                val promotionVideoUrl = data.promotionVideoUrl
                if (promotionVideoUrl != null) {
                    val promoRequestListener: (String?, Exception?) -> Unit = { filePath, e ->
                        if (debugEnabled)
                            Log.e(
                                "MainRankingAdapter",
                                "promotionVideoUrl : $filePath / $e"
                            )

                        if (e != null) {
                            // A failed promotion download is marked as an error. openFrame then
                            // closes the frame at once, and later calls skip downloading.
                            playState = PromotionState.PromotionPlayError
                        } else if (playState != PromotionState.PromotionPlaying) {
                            // A result that arrives while a promotion is already playing is
                            // ignored. Otherwise the file is attached to the video view and marked
                            // as prepared.
                            promotionVideoPrepared = true
                            promotionVideoView.setVideoFilePath(filePath)

                            if (data.characterMovieUrl.isNullOrEmpty()) {
                                // With no character clip there is nothing to wait for. The frame
                                // is marked open without animating and playback is attempted at
                                // once, instead of going through openFrame.
                                frameState = FrameState.FrameOpened
                                playPromotionVideo(filePath)
                            }
                        }
                    }
                    // The state is checked again because it may have changed since the check
                    // above.
                    if (playState != PromotionState.PromotionPlayError && playState != PromotionState.PromotionPlayEnd) {
                        val manager = DownloadController.getInstance()
                        manager.requestDownload(
                            promotionVideoUrl,
                            promoRequestListener
                        )
                    }
                }

                val url = data.characterMovieUrl
                if (!url.isNullOrEmpty()) {
                            val actionIndex = binding.characterView

                            // The character clip is requested only while the view reports isInit,
                            // so repeated idle callbacks do not download or restart a clip that
                            // already began.
                            if (actionIndex.isInit()) {
                                actionIndex.playable = true
                                // CharacterPlaying makes ShowPromotionVideoTask skip the promotion
                                // video until this clip's end changes the state.
                                playState = PromotionState.CharacterPlaying

                                val requestListener: (String?, Exception?) -> Unit = requestListener@{ filePath, e ->
                                    if ( actionIndex.DEBUG)
                                        Log.e(
                                            "MainRankingAdapter",
                                            "video processDownloadComplete : ${data.contentId}, $filePath / $e"
                                        )
                                    if (e != null) {
                                        // A failed character download falls back to Init. The
                                        // promotion step stays available, but with no clip ending,
                                        // onVideoEnded will not open the frame.
                                        playState = PromotionState.Init
                                        return@requestListener
                                    }
                                    // If the view reports a finished clip, its still image is
                                    // hidden before replaying so the video is not covered.
                                    if (actionIndex.isPlayEnd()) {
                                        actionIndex.imageView.visibility = View.INVISIBLE
                                    }
                                    actionIndex.playVideo(filePath)
                                }
                                val manager = DownloadController.getInstance()
                                manager.requestDownload(data.characterMovieUrl.toString(), requestListener)
                            }
                }
            }

        }

        /**
         * Starts the same two downloads as onVisibleFirstChildAtStateIdle, without the visibility
         * or top-child checks. It is for callers that already know the card should play. Items
         * that are not RankingDataItem are ignored.
         */
        internal fun playCharacterVideo(data: RankingItem) {
            val itemData = data as? RankingItem.RankingDataItem ?: return
            val promotionVideoView = binding.promotionVideoView
            itemData.promotionVideoUrl?.let {
                if (playState != PromotionState.PromotionPlayError) {
                    val promoRequestListener: (String?, Exception?) -> Unit = { filePath, e ->
                        if (debugEnabled)
                            Log.e(
                                "MainRankingAdapter",
                                "promotionVideoUrl : $filePath / $e"
                            )

                        if (e != null) {
                            playState = PromotionState.PromotionPlayError
                        } else if (playState != PromotionState.PromotionPlaying) {
                            promotionVideoPrepared = true
                            promotionVideoView.setVideoFilePath(filePath)
                            // Unlike the idle path, a card without a character clip goes through
                            // openFrame. That means the autoplay preference and the open animation
                            // apply, and the state first becomes CharacterPlayEnd.
                            if (itemData.characterMovieUrl.isNullOrEmpty()) {
                                playState = PromotionState.CharacterPlayEnd
                                openFrame()
                            }
                        }
                    }
                    val manager = DownloadController.getInstance()
                    manager.requestDownload(it, promoRequestListener)
                }
            }

            val actionIndex = binding.characterView

            itemData.characterMovieUrl?.let {
                // An empty URL or a character view that is not in its initial state starts no
                // download, so playState stays as it was.
                if (it.isNotEmpty() && actionIndex.isInit()) {
                    actionIndex.playable = true
                    playState = PromotionState.CharacterPlaying

                    val requestListener: (String?, Exception?) -> Unit = requestListener@{ filePath, e ->
                        if (actionIndex.DEBUG)
                            Log.e(
                                "MainRankingAdapter", "processDownloadComplete : ${itemData.contentId}, $filePath / $e")
                        if (e != null) {
                            playState = PromotionState.Init
                            return@requestListener
                        }

                        if (actionIndex.isPlayEnd()) {
                            actionIndex.imageView.visibility = View.INVISIBLE
                        }
                        actionIndex.playVideo(filePath)
                    }
                    val manager = DownloadController.getInstance()
                    manager.requestDownload(itemData.characterMovieUrl.toString(), requestListener)
                }
            }
        }

        /**
         * Exposes the bound item, so scroll helpers that handle holders generically can read the
         * data behind this holder.
         */
        override fun provideData(): Any? {
            return binding.data
        }

        /**
         * Ignores position and always offers the background image as the view for screen
         * transitions.
         */
        override fun providerTargetView(position:Int): View? {
            return binding.backgroundImageView
        }

        override fun onBind(adapter: BaseAdapter<*>, data: RankingItem, position: Int) {
            val adapter = (adapter as? MainRankingAdapter) ?: return
            // The observer is added on every bind, and onRecycled removes it. If the adapter's
            // lifecycle reference is cleared, no observer is registered.
            adapter.lifecycleRef.get()?.addObserver(lifecycleObserver)

            val data = data as RankingItem.RankingDataItem
            binding.data = data
            // Both state machines restart for each bind, because the holder may have been used for
            // another item.
            playState = PromotionState.Init
            frameState = FrameState.FrameClosed

            binding.rankTextView.setRankUpDown(binding.data?.rankUpDown)

            // Resets the background image's scroll against the current RecyclerView. If the
            // reference is gone, null is passed on.
            binding.backgroundImageView.resetScroll(adapter.recyclerViewRef.get(), position, 0.2f, 1)
            binding.root.setOnClickListener() {
                // Double taps are dropped by ClickGuard before the listener sees them.
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                adapter.clickHolder?.onItemClick(data, position)
            }

            val characterIndex = binding.characterView
            val data1 = binding.data
            // Cards without a character clip just show the static character image. With a clip,
            // the first frame is shown and the last frame preloaded, so the swap in onVideoStarted
            // can use the preloaded image.
            if (data1?.characterMovieUrl.isNullOrEmpty()) {
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.characterImageUrl,
                    characterIndex.imageView,
                    ImageLoader.ImageFormat.WEBP
                )
            } else {
                    ImageLoader.getInstance().loadImageIntoImageView(
                        data.characterMovieFirstFrame,
                        characterIndex.imageView,
                        ImageLoader.ImageFormat.WEBP
                    )
                    ImageLoader.getInstance().preLoadImage(data.characterMovieLastFrame,ImageLoader.ImageFormat.WEBP)
                    characterIndex.setVideoControlListener(object : SideBySideView.VideoControlListener {
                        // Before the clip starts, the first frame is shown again so a replay
                        // starts from the same image.
                        override fun onVideoPreStart() {
                            ImageLoader.getInstance().loadImageIntoImageView(
                                data.characterMovieFirstFrame,
                                characterIndex.imageView,
                                ImageLoader.ImageFormat.WEBP
                            )
                        }

                        // Once the clip is running, the still image underneath is swapped to the
                        // last frame. When the clip stops, the card rests on its final pose.
                        override fun onVideoStarted() {
                            ImageLoader.getInstance().loadImageIntoImageView(
                                data.characterMovieLastFrame,
                                characterIndex.imageView,
                                ImageLoader.ImageFormat.WEBP
                            )
                        }

                        // This is the step that hands off from the character clip to the
                        // promotion. With a promotion URL the frame opens; without one the run is
                        // marked PromotionPlayEnd so later callbacks do nothing.
                        override fun onVideoEnded() {
                            Logger.e("MainRankingAdapter", "onVideoEnded")
                            playState = PromotionState.CharacterPlayEnd
                            if (!data.promotionVideoUrl.isNullOrEmpty()) {
                                openFrame()
                            } else {
                                playState = PromotionState.PromotionPlayEnd
                            }
                        }
                    })
                }

                // initView runs for every card. Video setup is added only when there is a
                // character clip.
                characterIndex.initView()
                if (!data.characterMovieUrl.isNullOrEmpty()) {
                    characterIndex.initVideo()
                }

            binding.promotionVideoTitle.text = data.promotionVideoTitle
            binding.promotionVideoDescription.text = data.promotionVideoDescription


            val promotionVideoView = binding.promotionVideoView
            // The view is INVISIBLE, not GONE, when there is no promotion, so the layout keeps its
            // size.
            if (data.promotionVideoUrl.isNullOrEmpty()) {
                promotionVideoView.visibility = View.INVISIBLE
            } else {
                promotionVideoView.visibility = View.VISIBLE
            }

            promotionVideoView.setScaleType(2)
            promotionVideoView.setOnVideoStartedListener {
                // The started callback is moved onto the main looper before the crossfade, since
                // the animators and views must be used there.
                Handler(Looper.getMainLooper()).post {
                    showPromotionVideoView()
                }
            }
            // The end of the promotion video marks the run finished, fades the frame closed, and
            // stops the player. Stopping also turns global sound off.
            promotionVideoView.setOnVideoEndedListener {
                if (debugEnabled) Log.e("MainRankingAdapter", "promotionVideoView complete")
                playState = PromotionState.PromotionPlayEnd
                closeFrame()
                stopPromotionVideo()
            }

            // The button state comes from the stored preference. A tap flips it, stores it, and
            // applies it to the global player at once, so the choice carries over to later cards.
            val pref = ServiceLocator.getObj(CommonPref::class.java)
            binding.soundImageButton.isSelected = pref.promotionSoundOnOff
            binding.soundImageButton.setOnClickListener {
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                val selected = !binding.soundImageButton.isSelected
                pref.promotionSoundOnOff = selected
                binding.soundImageButton.isSelected = selected
                MediaPlayerManager.getInstance().setSoundOnOff(selected)
            }
            // The background loads only in the title's callback, which ignores its result and
            // error. The background therefore appears after the title load completes, whether or
            // not it succeeded.
            ImageLoader.getInstance().loadImageIntoImageView(
                data.anchorTitleImageUrl,
                binding.titleImageView,
                ImageLoader.ImageFormat.WEBP, callback = { result, e ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.backgroundImageUrl,
                    binding.backgroundImageView,
                    ImageLoader.ImageFormat.WEBP
                )
            })
        }

    }


    @IgnoreViewHolder
    class RankingHeaderItemViewHolder(itemView: View) : BaseViewHolder<RankingItem>(itemView) {
        override fun onBind(adapter: BaseAdapter<*>, data: RankingItem, position: Int) {

        }

        override fun onRecycled() {

        }
    }

    class RankingCompanyInfoItemViewHolder(itemView: View) : BaseViewHolder<RankingItem>(itemView) {
        override fun onBind(adapter: BaseAdapter<*>, data: RankingItem, position: Int) {

        }

        override fun onRecycled() {

        }
    }

    /**
     * A ranking card whose text fades as it scrolls under the header. Its images load in a chain
     * and are cleared on recycle.
     */
    class RankingNormalItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<MainRankingNormalItemViewHolderBinding, RankingItem>(parent, R.layout.main_ranking_normal_item_view_holder), ScrollHelperRecyclerView.HolderScrollListener, DataProvider {


        val alphaGuideLineTop =
            AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.main_header_alpha_guide_line)

        /**
         * Image resources and pending ImageLoader requests are both cleared, so a recycled holder
         * does not show, or receive late loads of, the previous item's images.
         */
        override fun onRecycled() {
            binding.titleImageView.setImageResource(0)
            binding.backgroundImageView.setImageResource(0)
            binding.thumbnailImageView.setImageResource(0)
            ImageLoader.getInstance().clear(binding.titleImageView)
            ImageLoader.getInstance().clear(binding.backgroundImageView)
            ImageLoader.getInstance().clear(binding.thumbnailImageView)
        }

        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            if (top <= alphaGuideLineTop) {
                val alpha = top.toFloat() / alphaGuideLineTop
                binding.rankTextView.alpha = alpha
            } else {
                binding.rankTextView.alpha = 1f
            }

            // The title and brand use the card's vertical middle, computed with integer division.
            // Example: height 1000, guide 200, bottom 600 gives 600 - 500 = 100, not above 200, so
            // alpha = 100 / 200 = 0.5.
            if (bottom - binding.root.height/2  > alphaGuideLineTop) {
                binding.titleImageView.alpha = 1f
                binding.brandView.alpha = 1f
            } else {
                val alpha = (bottom - binding.root.height/2).toFloat() / alphaGuideLineTop
                binding.titleImageView.alpha = alpha
                binding.brandView.alpha = alpha
            }
        }

        override fun provideData(): Any? {
            return binding.data
        }

        override fun onBind(adapter: BaseAdapter<*>, data: RankingItem, position: Int) {
            val adapter = (adapter as? MainRankingAdapter) ?: return

            val data = data as RankingItem.RankingDataItem
            binding.data = data

            // A top-to-bottom scrim from black at alpha 0x33 (out of 255) to fully transparent,
            // created on every bind.
            binding.tagGradientView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ColorUtils.setAlphaComponent(Color.BLACK, 0x33), ColorUtils.setAlphaComponent(Color.BLACK, 0x00)))
            binding.rankTextView.setRankUpDown(binding.data?.rankUpDown)
            // The same scroll reset as the wide card, with this card's own arguments.
            binding.backgroundImageView.resetScroll(adapter.recyclerViewRef.get(), position, 0.9f, 3)
            binding.root.setOnClickListener() {
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                adapter.clickHolder?.onItemClick(data, position)
            }
            // Title, background and thumbnail load one after another, each started from the
            // previous one's callback whatever its result.
            ImageLoader.getInstance().loadImageIntoImageView(
                data.titleImageUrl,
                binding.titleImageView,
                ImageLoader.ImageFormat.WEBP, callback = { result, e ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.backgroundImageUrl,
                    binding.backgroundImageView,
                    ImageLoader.ImageFormat.WEBP, callback = { result, e ->
                    ImageLoader.getInstance().loadImageIntoImageView(
                        data.thumbnailImage,
                        binding.thumbnailImageView,
                        ImageLoader.ImageFormat.WEBP
                    )
                })
            })
        }

    }

    /**
     * The ad card takes its text, image and colours from the item's adData. A tap is reported as a
     * banner click, not an item click.
     */
    class RankingAdItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<MainRankingAdItemViewHolderBinding, RankingItem>(parent, R.layout.main_ranking_ad_item_view_holder), DataProvider {
        override fun provideData(): Any? {
            return binding.data
        }

        override fun onBind(adapter: BaseAdapter<*>, data: RankingItem, position: Int) {
            val adapter = (adapter as? MainRankingAdapter) ?: return
            val data = data as RankingItem.RankingAdItem
            binding.data = data

            // Colours are set in code on every bind, so the shared banner layout looks the same
            // inside this list.
            binding.includeAdBanner.adRootLayout.setBackgroundResource(R.color.card)

            binding.includeAdBanner.adTitle.text = data.adData.title
            binding.includeAdBanner.adTitle.setTextColor(R.color.highlight.color(binding.includeAdBanner.adTitle.context))
            binding.includeAdBanner.adSubTitle.text = data.adData.subTitle
            binding.includeAdBanner.adSubTitle.setTextColor(R.color.grey02.color(binding.includeAdBanner.adSubTitle.context))
            binding.includeAdBanner.adImage.loadImage(data.adData.thumbnailImage)
            binding.includeAdBanner.adArrow.imageTintList = ColorStateList.valueOf(R.color.highlight.color(binding.includeAdBanner.adArrow.context))

            // Double taps are filtered out. The position passed on is the one captured at bind
            // time.
            binding.includeAdBanner.adRootLayout.setOnClickListener() {
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                adapter.clickHolder?.onBannerClick(data, position)
            }
        }

    }

    /**
     * A placeholder row with no bound data. It is also the fallback for view types with no holder
     * of their own.
     */
    class RankingEmptyItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<MainRankingEmptyItemViewHolderBinding, RankingItem>(parent, R.layout.main_schedule_webtoon_complete_empty_item_view_holder) {


        override fun onRecycled() {

        }

        override fun onBind(adapter: BaseAdapter<*>, data: RankingItem, position: Int) {

        }

    }

    /**
     * Tracks how far the wide card's autoplay has got in its current binding. PromotionPlayEnd and
     * PromotionPlayError block any further downloads and playback until a reset to Init.
     */
    enum class PromotionState {
        Init,
        CharacterPlaying,
        CharacterPlayEnd,
        PromotionPlaying,
        PromotionPlayEnd,
        PromotionPlayError,
    }

    /**
     * The two in-between states let openFrame and closeFrame ignore calls made while their own
     * animation is still running.
     */
    enum class FrameState {
        FrameOpened,
        FrameClosed,
        FrameOpening,
        FrameClosing
    }

    companion object{
        const val AD_KEY = "MainRanking"
    }

}

/**
 * Posted 500 ms after the frame finishes opening. It keeps a strong reference to the holder until
 * it runs.
 */
private class ShowPromotionVideoTask(private val holder: MainRankingAdapter.RankingWideItemViewHolder) : Runnable {
    override fun run() {
        // If a character clip is still playing when the delay runs out, the promotion is not
        // started here. The clip's onVideoEnded handles what comes next.
        if (holder.playState != MainRankingAdapter.PromotionState.CharacterPlaying) {
            holder.playPromotionVideo(null)
        }
    }
}
