/*
 * Binds one explore banner item in a RecyclerView and runs its two-stage video sequence: an
 * optional character clip in the side-by-side view, then an optional promotion video that appears
 * as the static content fades out. startPlay downloads both files under a shared token. When the
 * character clip ends, animateFrameOpening runs; its end schedules playPromotionVideo, and the
 * promotion video's start callback runs showContent to fade the content. The promotionState and
 * frameState fields gate each step so that no animation or playback starts twice. Pause, detach,
 * recycle and initPlay(false) stop playback and restore full content alpha, and
 * notifyVideoCompleted tells the host when a sequence ends, fails or is skipped.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemBannerContentBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.ranking.MainRankingAdapter
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import app.extensions.ViewUtils
import app.main.listener2.BannerVideoListener
import app.main.listener2.PlaybackListener
import app.main.listener2.VideoPlaybackListener
import app.main.listener2.ViewLifecycleListener
import app.util.AppUtils
import app.util.ClickGuard
import app.util.ColorUtils2
import app.ranking2.AdBannerViewData
import java.lang.ref.WeakReference

/**
 * lifecycleRef is held weakly, so the observer is added or removed only while get() still returns
 * the lifecycle. parentPosition is passed unchanged to the click callback. canPlay is overwritten
 * by initPlay and read by startPlayback.
 */
class BannerContentViewHolder(
    binding: ItemBannerContentBinding,
    private val lifecycleRef: WeakReference<Lifecycle>,
    private val videoCallback: VideoPlaybackListener? = null,
    private val recyclerView: RecyclerView? = null,
    private val parentPosition: Int,
    private val clickHolder: BannerVideoListener? = null,
    private var canPlay: Boolean = true
) : DataBoundViewHolder<ItemBannerContentBinding>(binding), PlaybackListener,
    ViewLifecycleListener, ScreenTransitionHelper.TargetViewProvider {
    /**
     * Moves through Init, CharacterPlaying, CharacterPlayEnd, PromotionPlaying and
     * PromotionPlayEnd, or to PromotionPlayError when the promotion download fails. Recycling and
     * initPlay(false) set it back to Init.
     */
    private var promotionState: MainRankingAdapter.PromotionState =
        MainRankingAdapter.PromotionState.Init
    /**
     * Cycles through FrameClosed, FrameOpening, FrameOpened and FrameClosing. Each animate method
     * returns early when the frame is already in, or moving toward, its target.
     */
    private var frameState: MainRankingAdapter.FrameState =
        MainRankingAdapter.FrameState.FrameClosed
    /**
     * Set to true only after the promotion file has downloaded while no promotion video is
     * playing. showContent sets it back to false so the fade runs once, and stopPlayback also
     * clears it.
     */
    private var videoReady = false
    /**
     * Incremented by each startPlayback and by recycling. Download callbacks compare it with the
     * value they captured, so a superseded request is ignored: a start captures 3, recycling
     * raises the counter to 4, and the late callback for 3 returns.
     */
    private var downloadToken = 0
    // 라이프사이클 이벤트에 따른 재생/뷰 상태 처리
    private val lifecycleObserver = object: DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.characterView.onResume()
        }

        // Snaps the frame closed at full alpha without animating, then reports completion so the
        // host does not wait on a paused banner.
        override fun onPause(owner: LifecycleOwner) {
            binding.characterView.onPause()
            stopPlayback()

            // UI 상태만 초기화
            frameState = MainRankingAdapter.FrameState.FrameClosed
            applyContentAlpha(1f)
            binding.backgroundImageView.alpha = 1f
            binding.soundImageButton.visibility = View.GONE
            notifyVideoCompleted()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            binding.promotionVideoView.release()
            binding.soundImageButton.visibility = View.GONE
            owner.lifecycle.removeObserver(this)
        }
    }

    /** 재생 완료 알림 래퍼 */
    fun notifyVideoCompleted() {
        // Always reports index 0 instead of the bound position.
        videoCallback?.onVideoCompleted(0)
    }

    /** 프레임 닫기 애니메이션 */
    private fun animateFrameClosing() {
        if (frameState == MainRankingAdapter.FrameState.FrameClosing || frameState == MainRankingAdapter.FrameState.FrameClosed) return
        frameState = MainRankingAdapter.FrameState.FrameClosing

        // Runs from 1 to 0 over 400 ms. updateFrameCloseAlpha inverts the value, so the content
        // fades back in while the sound button fades out. When the animation ends it reports
        // completion and hides the button.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { updateFrameCloseAlpha(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    notifyVideoCompleted()
                    frameState = MainRankingAdapter.FrameState.FrameClosed
                    binding.soundImageButton.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 400L
            interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
            start()
        }
    }

    /** 프레임 닫기 알파 업데이트 */
    private fun updateFrameCloseAlpha(animation: ValueAnimator) {
        // At animated value 0.25 the content and background get alpha 0.75 and the sound button
        // gets 0.25.
        val progress = animation.animatedValue as Float
        val invProgress = 1f - progress
        applyContentAlpha(invProgress)
        binding.backgroundImageView.alpha = invProgress
        binding.soundImageButton.alpha = progress
    }

    /** 비디오/캐릭터 바인딩 */
    private fun bindVideoViews(position: Int, data: AdBannerViewData) {
        val movieUrl = data.characterMovieUrl
        val imageUrl = data.characterImageUrl
        val promotionUrl = data.promotionVideoUrl

        // Character View
        binding.characterView.apply {
            // With no character movie, only the static image is loaded and no video listener is
            // attached.
            if (movieUrl.isNullOrEmpty()) {
                ImageLoader.getInstance().loadImageIntoImageView(
                    imageUrl,
                    this.imageView,
                    ImageLoader.ImageFormat.WEBP
                )
            } else {
                // 첫 프레임 로드, 마지막 프레임 preload
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.characterMovieFirstFrame,
                    this.imageView,
                    ImageLoader.ImageFormat.WEBP
                )
                // The last frame is preloaded so that onVideoStarted can swap it in while the clip
                // plays.
                ImageLoader.getInstance().preLoadImage(
                    data.characterMovieLastFrame,
                    ImageLoader.ImageFormat.WEBP
                )

                videoControlListener = object : SideBySideView.VideoControlListener {
                    override fun onVideoEnded() {
                        promotionState = MainRankingAdapter.PromotionState.CharacterPlayEnd
                        // When a promotion URL exists, the character clip's end hands over to the
                        // frame opening. Otherwise the whole sequence is marked ended here and
                        // reported.
                        if (!promotionUrl.isNullOrEmpty()) animateFrameOpening()
                        else {
                            promotionState = MainRankingAdapter.PromotionState.PromotionPlayEnd
                            notifyVideoCompleted()
                        }
                    }

                    override fun onVideoPreStart() {
                        ImageLoader.getInstance().loadImageIntoImageView(
                            data.characterMovieFirstFrame,
                            this@apply.imageView,
                            ImageLoader.ImageFormat.WEBP
                        )
                    }

                    // Reports this position as prepared once the character clip actually starts.
                    override fun onVideoStarted() {
                        ImageLoader.getInstance().loadImageIntoImageView(
                            data.characterMovieLastFrame,
                            this@apply.imageView,
                            ImageLoader.ImageFormat.WEBP
                        )
                        videoCallback?.onVideoPrepared(position)
                    }
                }
            }
            // initView runs on every bind, but initVideo runs only when there is a character
            // movie.
            initView()
            if (!movieUrl.isNullOrEmpty()) initVideo()
        }

        // Promotion Video View
        binding.promotionVideoView.apply {
            // INVISIBLE keeps the view's layout space while hiding it.
            visibility = if (promotionUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            setScaleType(2)
            setOnVideoStartedListener {
                // The work is posted to the main looper so that showContent touches views and
                // starts its animator on the main thread.
                Handler(Looper.getMainLooper()).post {
                    showContent()
                    // Without a character clip, the start of the promotion video is the moment
                    // reported as prepared.
                    if (movieUrl.isNullOrEmpty()) videoCallback?.onVideoPrepared(position)
                }
            }
            // At the promotion video's end the state becomes PromotionPlayEnd, the content fades
            // back in, and playback stops.
            setOnVideoEndedListener {
                promotionState = MainRankingAdapter.PromotionState.PromotionPlayEnd
                animateFrameClosing()
                stopPlayback()
            }
        }
    }

    /** 컨텐츠 UI 바인딩 */
    private fun bindContent(item: AdBannerViewData, position: Int) {
        // Gradient
        ViewUtils.setBtGradient(
            binding.gradient,
            ColorUtils2.stringColorToInt(item.backgroundColor)
        )

        // Background
        binding.backgroundImageView.resetScroll(recyclerView, position, 0.2f, 1)
        // The background image request is made only inside the title image's callback, so it
        // begins after the title load reports back.
        ImageLoader.getInstance().loadImageIntoImageView(
            item.titleImageUrl,
            binding.titleImageView,
            ImageLoader.ImageFormat.WEBP,
            callback = { _, _ ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    item.backgroundImageUrl,
                    binding.backgroundImageView,
                    ImageLoader.ImageFormat.WEBP
                )

            }
        )
        // Tags
        ViewUtils.buildTags(binding.linearItemBannerContentTag, item.brand)

        // Recommend
        val recommend = item.recommend
        when {
            recommend.isNullOrEmpty() -> {
                ViewUtils.setVisibility(binding.groupItemBannerContentRecommend1, false)
                ViewUtils.setVisibility(binding.groupItemBannerContentRecommend2, false)
            }

            recommend.size == 1 -> {
                ViewUtils.setVisibility(binding.groupItemBannerContentRecommend1, true)
                ViewUtils.setVisibility(binding.groupItemBannerContentRecommend2, false)
                binding.tvItemBannerContentRecommend1.text = recommend[0]
            }

            recommend.size == 2 -> {
                ViewUtils.setVisibility(binding.groupItemBannerContentRecommend1, true)
                ViewUtils.setVisibility(binding.groupItemBannerContentRecommend2, true)
                binding.tvItemBannerContentRecommend1.text = recommend[0]
                binding.tvItemBannerContentRecommend2.text = recommend[1]
            }
        }

        // Description
        val desc = item.catchphraseThreeLines
        // Blank text hides the description as well as null or empty text.
        if (desc.isNullOrBlank()) {
            ViewUtils.setVisibility(binding.tvItemBannerContentDescription, false)
        } else {
            ViewUtils.setVisibility(binding.tvItemBannerContentDescription, true)
            binding.tvItemBannerContentDescription.text = desc
        }

        // Sound Button
        binding.soundImageButton.apply {
            val commonPref = ServiceLocator.getObj(CommonPref::class.java)
            // The button is shown selected only when both the stored preference and the global
            // voice flag are true.
            isSelected = commonPref.promotionSoundOnOff && AppUtils.autoPlayWithVoice
            setOnClickListener {
                // Repeated taps caught by the double-click guard are ignored.
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                // After a tap, the global flag stays true. From then on, the new checked value
                // alone drives the preference and the sound, for example selected false gives
                // checked true, saved true and sound on.
                AppUtils.autoPlayWithVoice = true
                val checked =
                    !binding.soundImageButton.isSelected
                commonPref.promotionSoundOnOff = checked
                binding.soundImageButton.isSelected = checked
                MediaPlayerManager.getInstance().setSoundOnOff(checked)
            }
        }

        // Root click
        binding.root.setOnClickListener {
            // Stops playback before passing the parent position, item position and data to the
            // click callback.
            if (!ClickGuard.checkDoubleClick2()) {
                stopPlayback()
                clickHolder?.onBannerVideoClick(parentPosition, position, item)
            }
        }

    }

    /** 프레임 열기 애니메이션 */
    fun animateFrameOpening() {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        // With auto-play turned off, the frame never opens and completion is reported immediately.
        if (!commonPref.isUseAutoPlay) {
            notifyVideoCompleted()
            return
        }

        if (frameState == MainRankingAdapter.FrameState.FrameOpening || frameState == MainRankingAdapter.FrameState.FrameOpened) return
        frameState = MainRankingAdapter.FrameState.FrameOpening

        // This animator has no update listener and only sets the timing. The visible fade happens
        // later in showContent. At the end, a download error closes the frame at once; otherwise
        // playPromotionVideo runs 500 ms later.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    frameState = MainRankingAdapter.FrameState.FrameOpened
                    if (promotionState == MainRankingAdapter.PromotionState.PromotionPlayError) {
                        animateFrameClosing()
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({ playPromotionVideo() }, 500)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 400L
            interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
            start()
        }


    }

    /** 프로모션 비디오 재생 */
    fun playPromotionVideo(videoFilePath: String? = null) {
        // Plays only when the file is downloaded, the frame is open and the promotion has not
        // already ended. Any other case reports completion at once.
        if (videoReady
            && frameState == MainRankingAdapter.FrameState.FrameOpened
            && promotionState != MainRankingAdapter.PromotionState.PromotionPlayEnd
        ) {
            val commonPref = ServiceLocator.getObj(CommonPref::class.java)
            // Sound is on only when both the stored preference and AppUtils.autoPlayWithVoice are
            // true.
            var speakerOn = commonPref.promotionSoundOnOff
            if (speakerOn) {
                speakerOn = AppUtils.autoPlayWithVoice
            }
            promotionState = MainRankingAdapter.PromotionState.PromotionPlaying
            binding.promotionVideoView.playVideo(videoFilePath, speakerOn) {
                // 영상 끝났을때
                notifyVideoCompleted()
            }

        } else
            notifyVideoCompleted()
    }

    /** 컨텐츠를 숨기고 비디오 노출 */
    private fun showContent() {
        // The content fades out only after the file is ready, while the frame is opening or open,
        // and before the character or promotion has ended.
        if (!videoReady) return
        if (frameState != MainRankingAdapter.FrameState.FrameOpening && frameState != MainRankingAdapter.FrameState.FrameOpened) return
        if (promotionState != MainRankingAdapter.PromotionState.Init && promotionState != MainRankingAdapter.PromotionState.PromotionPlaying) return
        // Clearing the flag first means a repeated start callback returns at the guard above.
        videoReady = false

        // updateFrameOpenAlpha applies the animated value directly, so over 400 ms the content
        // fades from 1 to 0 while the sound button, made visible at the start, fades in.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { updateFrameOpenAlpha(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.soundImageButton.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 400L
            interpolator = FAST_OUT_SLOW_IN_INTERPOLATOR
            start()
        }
    }

    /** 프레임 열기 알파 업데이트 */
    private fun updateFrameOpenAlpha(animation: ValueAnimator) {
        // At animated value 0.25 the content and background get alpha 0.25 and the sound button
        // gets 0.75.
        val progress = animation.animatedValue as Float
        applyContentAlpha(progress)
        binding.backgroundImageView.alpha = progress
        binding.soundImageButton.alpha = 1 - progress
    }

    /** 재생 시작 */
    private fun startPlayback(videoUrl: String?, movieUrl: String?) {
        // 재생하기 전 재생중인 비디오 stop
        stopPlayback()
        // The token is incremented before the canPlay check, so even a rejected start invalidates
        // downloads still pending from an earlier start.
        val token = ++downloadToken

        if (!canPlay)
            return
        promotionState = MainRankingAdapter.PromotionState.Init
        frameState = MainRankingAdapter.FrameState.FrameClosed
        val promotionVideoView = binding.promotionVideoView
        videoUrl?.let {
            if (promotionState == MainRankingAdapter.PromotionState.PromotionPlayError ||
                promotionState == MainRankingAdapter.PromotionState.PromotionPlayEnd
            )
                return@let
            DownloadController.getInstance()
                .requestDownload(videoUrl) { videoFilePath, throwable ->
                    if (token != downloadToken) return@requestDownload
                    // On failure the error state makes a later frame opening close again
                    // immediately. Without a character clip, nothing else follows, so completion
                    // is reported here.
                    if (throwable != null) {
                        promotionState = MainRankingAdapter.PromotionState.PromotionPlayError
                        if (movieUrl.isNullOrEmpty()) notifyVideoCompleted()
                    } else {
                        // 이때 만약 비디오 재생이 누락되었을 경우(promotionPlaying 아닌경우) videoReady true로 처리
                        if (promotionState != MainRankingAdapter.PromotionState.PromotionPlaying) {
                            videoReady = true
                            promotionVideoView.setVideoFilePath(videoFilePath)
                            if (movieUrl.isNullOrEmpty()) {
                                // 캐릭터 비디오가 없으면 바로 프로모션 비디오 재생
                                frameState = MainRankingAdapter.FrameState.FrameOpened
                                playPromotionVideo(videoFilePath)
                            }
                        }
                    }
                }
        }

        if (movieUrl.isNullOrEmpty()) return
        // 캐릭터 비디오 재생
        binding.characterView.apply {
            // The character download starts only when the view reports isInit(), and the state
            // becomes CharacterPlaying.
            if (isInit()) {
                playable = true
                promotionState = MainRankingAdapter.PromotionState.CharacterPlaying
                DownloadController.getInstance().requestDownload(movieUrl) {
                        videoFilePath, throwable ->

                    if (token != downloadToken) return@requestDownload
                    if (DEBUG) {
                        Log.e("TAG", "video processDownloadComplete : , ${videoFilePath} / $throwable")
                    }
                    this.playVideo(videoFilePath)
                }
            }
        }
    }

    /** 재생 중지 */
    fun stopPlayback() {
        // Besides stopping the promotion view, this mutes sound through the global
        // MediaPlayerManager. A playing promotion is marked ended so that a later
        // playPromotionVideo call will not restart it.
        videoReady = false
        binding.promotionVideoView.stop()
        MediaPlayerManager.getInstance().setSoundOnOff(false)

        // 재생 중 stop된 경우에 대해 playready 취소 처리하는 경우
        if (promotionState == MainRankingAdapter.PromotionState.PromotionPlaying) {
            promotionState = MainRankingAdapter.PromotionState.PromotionPlayEnd
        }
    }

    /**
     * When playback is disallowed mid-promotion, the frame fades back and playback stops. The
     * state is then reset to Init, overriding the PromotionPlayEnd that stopPlayback just set.
     */
    override fun initPlay(canPlay: Boolean, byScroll: Boolean) {
        this.canPlay = canPlay
        if (!canPlay && promotionState == MainRankingAdapter.PromotionState.PromotionPlaying) {
            animateFrameClosing()
            stopPlayback()
            promotionState = MainRankingAdapter.PromotionState.Init
        }
    }

    /**
     * A null item leaves the holder untouched; otherwise the observer is registered before the
     * views are bound.
     */
    fun onBind(position: Int, data: AdBannerViewData?) {
        if (data == null) return
        lifecycleRef.get()?.addObserver(lifecycleObserver)

        bindContent(data, position)
        bindVideoViews(position, data)
    }

    /**
     * The position is not used; only the two URLs reach startPlayback.
     */
    override fun startPlay(position: Int, data: AdBannerViewData?) {
        startPlayback(data?.promotionVideoUrl, data?.characterMovieUrl)
    }

    /**
     * Updates the button and the global sound without writing the stored preference.
     */
    override fun upVideoSound(openSound: Boolean) {
        binding.soundImageButton.isSelected = openSound
        MediaPlayerManager.getInstance().setSoundOnOff(openSound)
    }

    override fun stopPlay(position: Int, data: AdBannerViewData?) {
        stopPlayback()
        notifyVideoCompleted()
    }

    // ScreenTransitionHelper.TargetViewProvider
    override fun providerTargetView(position: Int): View? = binding.backgroundImageView

    override fun onViewAttachedToWindow() {
    }

    /**
     * Snaps back to the closed state like onPause, but does not report completion.
     */
    override fun onViewDetachedFromWindow() {
        stopPlayback()
        frameState = MainRankingAdapter.FrameState.FrameClosed
        applyContentAlpha(1f)
        binding.backgroundImageView.alpha = 1f
        binding.soundImageButton.visibility = View.GONE

    }

    /**
     * Incrementing the token makes pending download callbacks return without touching the recycled
     * views.
     */
    override fun onViewRecycled() {
            binding.characterView.recycled()
            binding.promotionVideoView.release()
            frameState = MainRankingAdapter.FrameState.FrameClosed
            promotionState = MainRankingAdapter.PromotionState.Init
            lifecycleRef.get()?.removeObserver(lifecycleObserver)
            downloadToken++
            stopPlayback()

    }

    /** 컨텐츠 alpha 적용 */
    fun applyContentAlpha(alpha: Float) {
        binding.titleImageView.alpha = alpha
        binding.characterView.alpha = alpha
        binding.linearItemBannerContentTag.alpha = alpha
        binding.tvItemBannerContentDescription.alpha = alpha
        binding.groupItemBannerContentRecommend1.setAlpha(binding.constraintRoot, alpha)
        binding.groupItemBannerContentRecommend2.setAlpha(binding.constraintRoot, alpha)
    }

    companion object {
        /**
         * One shared interpolator instance serves all three animators.
         */
        val FAST_OUT_SLOW_IN_INTERPOLATOR: TimeInterpolator = FastOutSlowInInterpolator()
    }

}
