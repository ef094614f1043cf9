/*
 * Drives one card in a recommendation list: it binds the images and texts, runs an optional
 * character video, and runs an optional promotion video inside a "frame" whose left and right
 * background panels slide apart. Three state fields (promotion, character, frame) are shared by
 * the animators, the download callbacks and the player listeners, and they decide which of them
 * may start playback. When the list settles with this card as the first visible child, both videos
 * are downloaded and the frame opens at the same time. The promotion video plays only when its
 * file is ready, the frame is fully open and the character video has not started or has ended, so
 * whichever of these events happens last starts it. Lifecycle pause, window detach and recycling
 * each stop playback and snap the frame back to its closed look.
 */
package com.obnevik.kakaowebtoon.app.main.recommend

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.google.android.material.animation.AnimationUtils
import com.jalvania.kakaowebtoon.databinding.MainRecommendItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import java.lang.ref.WeakReference
import recommend.RecommendItemClickListener
import app.log.Logger
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.DensityUtils
import provider.DataProvider

/**
 * The lifecycle is held weakly. The observer is added in onBind and removed in onRecycled or
 * onDestroy. recommendClickHolder receives clicks on the whole card.
 */
class RecommendItemViewHolder(parent: ViewGroup,
                              private val lifecycleRef: WeakReference<Lifecycle>,
                              val recommendClickHolder: RecommendItemClickListener? = null)
    : BaseDataBindingViewHolder<MainRecommendItemViewHolderBinding, RecommendItem.RecommendData>(parent, R.layout.main_recommend_item_view_holder),
    ScrollHelperRecyclerView.ScrollStateListener, DataProvider {
    private val TAG = "RecommendItemVH"
    /**
     * Gates every Log call in this class.
     */
    private var debugEnabled = true;

    /**
     * NoVideoResource is set only in onBind. The resets in onPause, onRecycled and
     * onViewDetachedFromWindow keep it, so a card without a promotion URL never leaves that state
     * until it is bound again.
     */
    private var promotionState = PromotionState.Init
    /**
     * Becomes true only when a promotion download succeeds. It is cleared by stopPromotionVideo
     * and by the first showPromotionVideoView, and both playPromotionVideo and
     * showPromotionVideoView require it.
     */
    private var promotionVideoPrepared = false
    /**
     * playPromotionVideo starts only while this is Init or CharactorPlayEnd, so a running
     * character video holds the promotion back until onVideoEnded.
     */
    var charactorState = CharactorState.Init
    private var frameState = FrameState.FrameClosed

    /**
     * PromotionPlayError, PromotionPlayEnd and NoVideoResource block a new download in
     * onVisibleFirstChildAtStateIdle. PromotionPlayError also makes a finished openFrame close the
     * frame again.
     */
    enum class PromotionState {
        Init, PromotionPlaying, PromotionPlayEnd, PromotionPlayError, NoVideoResource, ;
    }

    /**
     * CharactorPlayError and NoVideoResource stop onVisibleFirstChildAtStateIdle from requesting
     * the character video.
     */
    enum class CharactorState {
        Init, CharactorPlaying, CharactorPlayEnd, CharactorPlayError, NoVideoResource, ;
    }

    /**
     * The Opening and Closing values stop a second animator from starting while one in the same
     * direction is still running.
     */
    enum class FrameState {
        FrameOpened, FrameClosed, FrameOpening, FrameClosing, ;
    }

    /**
     * Registered in onBind. onPause stops the promotion, closes the frame instantly and restores
     * full content alpha, so the card comes back from the background in its closed look.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.characterView.onResume()
        }

        // Playback is only stopped here; the player itself is released in onDestroy, onRecycled
        // and onViewDetachedFromWindow.
        override fun onPause(owner: LifecycleOwner) {
            binding.characterView.onPause()
            stopPromotionVideo()
            applyFrameOffset(0F)
            frameState = FrameState.FrameClosed
            if (promotionState != PromotionState.NoVideoResource) {
                promotionState = PromotionState.Init
            }
            applyContentAlpha(1f)
            binding.bgImageView.setAlpha(1f)
        }

        // Releases the player and unregisters itself, because the observer is not removed anywhere
        // else once the owner is destroyed.
        override fun onDestroy(owner: LifecycleOwner) {
            binding.promotionVideoView.release()
            applyFrameOffset(0F)
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Animates the frame offset from 1 to 0 over 400 ms and fades content back in while it runs.
     * It does nothing if the frame is already closing or closed. A cancel leaves frameState at
     * FrameClosing.
     */
    private fun closeFrame() {
        if (frameState != FrameState.FrameClosing && frameState != FrameState.FrameClosed) {
            if (debugEnabled) Log.e(TAG, "closeFrame")
            frameState = FrameState.FrameClosing
            // Captured before the animation so the fade never lowers an alpha that is already
            // higher. With a start alpha of 0, an offset of 0.25 gives alpha 0.75; with a start
            // alpha of 1, the content stays at 1 throughout.
            val contentAlpha = binding.bgImageView.alpha

            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener { animation ->
                    val offset = animation.animatedValue as Float

                    applyFrameOffset(offset)

                    val alpha = (1f - offset).coerceAtLeast(contentAlpha)
                    applyContentAlpha(alpha)
                    binding.bgImageView.setAlpha(alpha)
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (debugEnabled) Log.e(TAG, "closeFrame onEnd")
                        frameState = FrameState.FrameClosed
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                duration = 400
                interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
                start()
            }
        }
    }

    /**
     * Only acts when the auto-play preference is on. With it off, the frame stays closed and
     * playPromotionVideo never sees FrameOpened.
     */
    private fun openFrame() {
        if(!ServiceLocator.getObj(CommonPref::class.java).isUseAutoPlay) {
            return
        }

        if (frameState != FrameState.FrameOpening && frameState != FrameState.FrameOpened) {
            if (debugEnabled) Log.e(TAG, "openFrame")

            frameState = FrameState.FrameOpening

            // Runs 0 to 1 over 400 ms, after the adapter's promotionDelay; onStateScrolled resets
            // that delay to 0.
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { animation ->
                    val offset = animation.animatedValue as Float
                    applyFrameOffset(offset)
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (debugEnabled) Log.e(TAG, "openFrame onEnd")

                        frameState = FrameState.FrameOpened

                        // A download that already failed closes the frame right away. Otherwise
                        // playback is tried 1 s later; the posted call is not cancelled, but
                        // playPromotionVideo checks the frame state and the prepared flag again
                        // when it runs, so it does nothing if the frame was closed in between.
                        if (promotionState == PromotionState.PromotionPlayError) {
                            closeFrame()
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                playPromotionVideo(null)
                            }, 1000)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                duration = 400
                interpolator = AnimationUtils.DECELERATE_INTERPOLATOR
                startDelay = (bindingAdapter as? MainRecommendAdapter)?.promotionDelay ?: 0
                start()
            }
        }
    }

    /**
     * Offset 0 is closed and 1 is open. Each panel moves 1.5 times its measured width. For
     * example, a 200 px panel at offset 1 moves 300 px, so it ends fully outside its own width.
     * The mask alpha goes from 0.1 (closed) to 0.6 (open).
     */
    private fun applyFrameOffset(offset: Float) {
        binding.leftBgView.apply {
            translationX = -measuredWidth * offset * 1.5f
        }
        binding.rightBgView.apply {
            translationX = measuredWidth * offset * 1.5f
        }
        binding.bgMaskView.alpha = 0.1f + (offset * 0.5f)
    }

    /**
     * Called from the download callback, from the end of openFrame and from the character's
     * onVideoEnded. It needs a prepared file, a fully opened frame and a character state of Init
     * or CharactorPlayEnd; otherwise it returns and leaves the start to a later caller. Sound
     * follows the stored preference.
     */
    private fun playPromotionVideo(filePath: String? = null) {
        if (debugEnabled) Log.w(
            TAG,
            "playPromotionVideo  - frameState : $frameState,  viewHolderState : $charactorState, isPromotionVideoPrepared : $promotionVideoPrepared"
        )
        if (promotionVideoPrepared && frameState == FrameState.FrameOpened) {
            if (charactorState == CharactorState.Init || charactorState == CharactorState.CharactorPlayEnd) {
                promotionState = PromotionState.PromotionPlaying
                if (debugEnabled) Log.e(TAG, "promotionVideoView start")
                val commonPref = ServiceLocator.getObj(CommonPref::class.java)
                binding.soundButton.visibility = View.VISIBLE
                binding.promotionVideoView.playVideo(filePath, commonPref.promotionSoundOnOff)
            }
        }
    }

    /**
     * Runs on the promotion's start event. Over 400 ms it fades the content and background image
     * from 1 to 0, and the mask from 0.6 (values above it are capped) down to 0. Clearing the
     * prepared flag makes this fade happen once per prepared file.
     */
    private fun showPromotionVideoView() {
        if (debugEnabled) Log.w(
            TAG,
            "showPromotionVideoView - frameState : $frameState, viewHolderState : $charactorState, isPromotionVideoPrepared : $promotionVideoPrepared"
        )
        if (promotionVideoPrepared && (frameState == FrameState.FrameOpening
                    || frameState == FrameState.FrameOpened)
        ) {
            if (promotionState == PromotionState.Init || promotionState == PromotionState.PromotionPlaying) {
                promotionVideoPrepared = false
                ValueAnimator.ofFloat(1f, 0f).apply {
                    addUpdateListener {
                        val alpha: Float = it.animatedValue as Float
                        applyContentAlpha(alpha)
                        binding.bgImageView.setAlpha(alpha)
                        binding.bgMaskView.alpha = alpha.coerceAtMost(0.6f)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // If the frame began closing while the fade ran, the closed look is
                            // restored: full content alpha and a mask of 0.1, the same value
                            // applyFrameOffset(0) gives.
                            if (frameState != FrameState.FrameOpening && frameState != FrameState.FrameOpened) {
                                applyContentAlpha(1f)
                                binding.bgImageView.setAlpha(1f)
                                binding.bgMaskView.alpha = 0.1f
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    duration = 400
                    interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
                    start()
                }
            }
        }
    }

    /**
     * Clearing the prepared flag stops any pending delayed play from starting. The shared
     * MediaPlayerManager is muted and the sound button is hidden until the next play.
     */
    private fun stopPromotionVideo() {
        promotionVideoPrepared = false
        binding.promotionVideoView.stop()
        MediaPlayerManager.getInstance().setSoundOnOff(false)
        binding.soundButton.visibility = View.GONE
        if (debugEnabled) Log.w(TAG, "stopPromotionVideo")
    }

    /**
     * Sets the alpha of every foreground element except the background panels and mask.
     * imgSuperWaitFree is a nullable binding field, so it is skipped when the view is absent.
     */
    fun applyContentAlpha(alpha: Float) {
        binding.tagTextView.alpha = alpha
        binding.titleImageView.alpha = alpha
        binding.descTextView.alpha = alpha
        binding.characterView.alpha = alpha
        binding.decoImageView.alpha = alpha
        binding.leftBottomTitleTextView.alpha = alpha
        binding.leftBottomDescTextView.alpha = alpha
        binding.badgeImageView.alpha = alpha
        binding.imgSuperWaitFree?.alpha = alpha
    }

    /**
     * Moves the text views left and the character right by the same distance scaled by 1.3. For
     * example, frameTransX 100 and offset 0.5 give the texts -50 and the character +65.
     */
    fun contentShowTransition(offset: Float, frameTransX: Float) {
        binding.tagTextView.translationX = -frameTransX * offset
        binding.titleImageView.translationX = -frameTransX * offset
        binding.descTextView.translationX = -frameTransX * offset
        binding.characterView.translationX = frameTransX * 1.3f * offset
    }

    /**
     * Builds four (x, y) pairs in this order: left top, left bottom, right bottom, right top.
     * These outline the gap between the two panel diagonals, in the caller's coordinates.
     */
    fun getDiagonalPathNodes(
        viewLeft: Float, viewTop: Float,
        viewBottom: Float, frameTransX: Float
    ): FloatArray {
        val leftBgDiagonal = binding.leftBgView.getDiagonalTopBottomPoint()
        val rightBgDiagonal = binding.rightBgView.getDiagonalTopBottomPoint()

        // The point's x and y both carry horizontal positions (the diagonal's x at the top and at
        // the bottom), so both are shifted by the same amount. For example, viewLeft 0,
        // frameTransX 50 and a left diagonal of (120, 100) give a top x of 70 and a bottom x of
        // 50.
        leftBgDiagonal.offset(viewLeft - frameTransX, viewLeft - frameTransX)
        rightBgDiagonal.offset(viewLeft + frameTransX, viewLeft + frameTransX)

        return floatArrayOf(
            leftBgDiagonal.x, viewTop, leftBgDiagonal.y, viewBottom,
            rightBgDiagonal.y, viewBottom, rightBgDiagonal.x, viewTop,
        )
    }

    /**
     * Fully detaches the holder from its item. It unregisters the lifecycle observer, stops and
     * releases the player, resets the states (keeping NoVideoResource), closes the frame and
     * clears all four images.
     */
    override fun onRecycled() {
        if (debugEnabled) Log.e(TAG, "onRecycled - ${binding.promotionVideoView.visibility}")
        lifecycleRef.get()?.removeObserver(lifecycleObserver)

        binding.characterView.recycled()
        stopPromotionVideo()
        binding.promotionVideoView.release()
        if (promotionState != PromotionState.NoVideoResource) {
            promotionState = PromotionState.Init
        }
        applyFrameOffset(0F)
        frameState = FrameState.FrameClosed

        binding.titleImageView.setImageResource(0)
        binding.characterView.imageView.setImageResource(0)
        binding.bgImageView.setImageResource(0)
        binding.decoImageView.setImageResource(0)

        // ImageLoader.clear follows the setImageResource(0) calls so that a load still pending for
        // the old item does not land in the reused view.
        ImageLoader.getInstance().clear(binding.titleImageView)
        ImageLoader.getInstance()
            .clear(binding.characterView.imageView)
        ImageLoader.getInstance().clear(binding.bgImageView)
        ImageLoader.getInstance().clear(binding.decoImageView)
    }

    /**
     * Once the list scrolls, the character view stops being playable and later openFrame
     * animations start without the adapter's promotion delay.
     */
    override fun onStateScrolled() {
        if (debugEnabled) Log.w(TAG, "onStateScrolled")

        binding.characterView.playable = false
        (bindingAdapter as? MainRecommendAdapter)?.promotionDelay = 0
    }

    /**
     * Resets playback and the visuals like onPause, and also releases the player. The observer and
     * the images stay in place until onRecycled.
     */
    override fun onViewDetachedFromWindow() {
        if (debugEnabled) Log.w(TAG, "onViewDetachedFromWindow")

        stopPromotionVideo()
        binding.promotionVideoView.release()
        if (promotionState != PromotionState.NoVideoResource) {
            promotionState = PromotionState.Init
        }
        applyFrameOffset(0F)
        applyContentAlpha(1f)
        binding.bgImageView.setAlpha(1f)
        frameState = FrameState.FrameClosed
    }

    /**
     * Called when this card is the first visible child and the list is idle. The promotion
     * download and the frame opening run in parallel, and playPromotionVideo starts the video once
     * both have finished.
     */
    override fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean) {
        if (data !is RecommendItem.RecommendData) return
        binding.apply {
            val promotionVideoUrl = data.promotionVideoUrl
            // An empty URL passes this null check, but onBind has already set NoVideoResource for
            // it, so the state check below skips it.
            if (promotionVideoUrl != null) {
                if (promotionState != PromotionState.PromotionPlayError && promotionState != PromotionState.PromotionPlayEnd && promotionState != PromotionState.NoVideoResource) {
                    DownloadController.getInstance()
                        .requestDownload(promotionVideoUrl) { filePath, error ->
                            if (binding.data != data) return@requestDownload
                            if (debugEnabled) Logger.d("promotionVideoUrl : $filePath / $error $promotionState")
                            // An error only changes the state here; openFrame's end handler then
                            // closes the frame instead of playing.
                            if (error != null) {
                                promotionState = PromotionState.PromotionPlayError
                            } else if (promotionState != PromotionState.PromotionPlaying && filePath != null) {
                                promotionVideoPrepared = true
                                promotionVideoView.setVideoFilePath(filePath)
                                playPromotionVideo(filePath)
                            }
                        }

                    openFrame()
                }
            }

            val characterMovieUrl = data.characterMovieUrl
            if (characterMovieUrl != null) {
                // A character video is requested only while the character view reports isInit, so
                // it is downloaded at most once per initView.
                if (charactorState != CharactorState.CharactorPlayError && charactorState != CharactorState.NoVideoResource && characterView.isInit()) {

                    characterView.playable = true

                    DownloadController.getInstance()
                        .requestDownload(characterMovieUrl) { filePath, error ->
                            if (binding.data != data) return@requestDownload
                            if (characterView.DEBUG) Logger.d("processDownloadComplete : ${data.webtoonId}, $filePath / $error")
                            if (error != null) {
                                charactorState = CharactorState.CharactorPlayError
                            } else if (!characterView.isPlayEnd()) {
                                charactorState = CharactorState.CharactorPlaying
                                characterView.playVideo(filePath)
                            }
                        }
                }
            }
        }
    }

    /**
     * Drives the frame from an outside transition progress. Progress below 0.2 is stretched by 5
     * into an opening factor from 0 to 1, and anything at or above 0.2 gives the fully open pose.
     * For example, offset 0.1 gives factor 0.5: panels at ±frameTransX/2, mask 0.05, content alpha
     * 0.5 and the character shifted 15 dp. Unlike applyFrameOffset, the panels move by frameTransX
     * and the mask fades to 0.
     */
    fun openFrameForTransition(offset: Float, frameTransX: Float) {
        val contentTranslationX = DensityUtils.dpToPxFloat(30f)
        if (offset < 0.2f) { //opening
            val openingFactor = offset * 5f
            binding.leftBgView.translationX = -frameTransX * openingFactor
            binding.rightBgView.translationX = frameTransX * openingFactor
            binding.bgMaskView.alpha = 0.1f * (1f - openingFactor)
            binding.bgImageView.alpha = 1f
            binding.tagTextView.translationX = -frameTransX * openingFactor
            binding.titleImageView.translationX = -frameTransX * openingFactor
            binding.descTextView.translationX = -frameTransX * openingFactor
            binding.leftBottomTitleTextView.translationX = -frameTransX * openingFactor
            binding.leftBottomDescTextView.translationX = -frameTransX * openingFactor
            // The badge and imgSuperWaitFree move right with the right panel, while the texts move
            // left with the left panel.
            binding.badgeImageView.translationX = frameTransX * openingFactor
            binding.imgSuperWaitFree?.translationX = frameTransX * openingFactor
            applyContentAlpha(1f - openingFactor)
            binding.characterView.translationX = contentTranslationX * openingFactor
        } else {
            binding.leftBgView.translationX = -frameTransX
            binding.rightBgView.translationX = frameTransX
            binding.bgMaskView.alpha = 0f
            binding.bgImageView.alpha = 0f
            binding.tagTextView.translationX = -frameTransX
            binding.titleImageView.translationX = -frameTransX
            binding.descTextView.translationX = -frameTransX
            binding.leftBottomTitleTextView.translationX = -frameTransX
            binding.leftBottomDescTextView.translationX = -frameTransX
            binding.badgeImageView.translationX = frameTransX
            binding.imgSuperWaitFree?.translationX = frameTransX
            applyContentAlpha(0f)
            binding.characterView.translationX = contentTranslationX
        }
    }

    /**
     * Exposes the bound item through DataProvider.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Binds nothing unless the adapter is a MainRecommendAdapter. It resets the character and
     * frame states and full content alpha, so a reused holder starts closed.
     */
    override fun onBind(
        adapter: BaseAdapter<*>, data: RecommendItem.RecommendData, position: Int,
        isAttachedTop: Boolean
    ) {
        if (adapter !is MainRecommendAdapter) return

        lifecycleRef.get()?.addObserver(lifecycleObserver)

        binding.data = data
        binding.position = position

        charactorState = CharactorState.Init
        frameState = FrameState.FrameClosed
        applyContentAlpha(1f)

        // Even and odd positions get opposite diagonal values, so neighbouring cards slant their
        // diagonals in opposite directions.
        val isEven: Boolean = 0 == position % 2
        binding.leftBgView.also {
            if (isEven) {
                it.setDiagonalValue(1, 19f)
            } else {
                it.setDiagonalValue(1, -19f)
            }
            it.setAnimateOffset(1f)
        }

        binding.rightBgView.also {
            if (isEven) {
                it.setDiagonalValue(0, 19f)
            } else {
                it.setDiagonalValue(0, -19f)
            }
            it.setAnimateOffset(1f)
        }

        binding.tagTextView.also { tagTextView ->
            ViewUtils.setVisibility(tagTextView, true)

            // AI recommendations take their label from leftTopBrand. Without a brand the tag is
            // made INVISIBLE, so it keeps its space in the layout. Theme and content colours are
            // applied only when present.
            if (data.isAIRecommend == true) {
                val brand = data.leftTopBrand
                if (brand == null) {
                    tagTextView.visibility = View.INVISIBLE
                } else {
                    tagTextView.text = brand.text

                    brand.themeColor?.let {
                        tagTextView.setTagBackgroundColor(it)
                    }
                    brand.contentColor?.let {
                        tagTextView.setTextColor(it)
                    }
                }

            } else {
                tagTextView.text = data.leftTagText
                tagTextView.setTagBackgroundColor(data.leftTagColor)
                // labelColor is parsed from a string, with white as the fallback.
                tagTextView.setTextColor(ColorUtils2.stringColorToInt(data.labelColor, Color.WHITE))
            }
        }

        binding.titleImageView.also {
            // The height is half of titleImageHeight, converted from dp to px.
            it.layoutParams.height = DensityUtils.dpToPx(data.titleImageHeight / 2)
            ImageLoader.getInstance().loadImageIntoImageView(
                data.titleImageUrl,
                it,
                ImageLoader.ImageFormat.WEBP
            )
        }

        binding.descTextView.text = data.description
        // Missing brands set empty text so a recycled view does not show the previous item's
        // labels.
        binding.leftBottomTitleTextView.text = data.leftBottomFirstBrand?.text ?: ""
        binding.leftBottomDescTextView.text = data.leftBottomSecondBrand?.text ?: ""

        binding.bgImageView.also {
            it.alpha = 1f
            ImageLoader.getInstance().loadImageIntoImageView(
                data.bgImageUrl,
                it,
                ImageLoader.ImageFormat.WEBP
            )
        }

        // A null or empty movie URL marks the character as NoVideoResource and shows only the
        // static image. Otherwise the first frame is shown and the last frame is preloaded.
        binding.characterView.also { characterView ->
            if (data.characterMovieUrl.isNullOrEmpty()) {
                charactorState = CharactorState.NoVideoResource
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.characterImageUrl,
                    characterView.imageView, ImageLoader.ImageFormat.WEBP
                )
            } else {
                characterView.imageView.visibility = View.VISIBLE
                charactorState = CharactorState.Init

                ImageLoader.getInstance().loadImageIntoImageView(
                    data.characterMovieFirstFrame,
                    characterView.imageView, ImageLoader.ImageFormat.WEBP
                )
                ImageLoader.getInstance()
                    .preLoadImage(data.characterMovieLastFrame, ImageLoader.ImageFormat.WEBP)

                // The first frame is shown just before playback; once playback starts, the image
                // view is switched to the last frame.
                characterView.setVideoControlListener(object : SideBySideView.VideoControlListener {
                    override fun onVideoEnded() {
                        // This is where a promotion that was held back by the character video gets
                        // its chance to start.
                        charactorState = CharactorState.CharactorPlayEnd
                        playPromotionVideo(null)
                    }

                    override fun onVideoPreStart() {
                        ImageLoader.getInstance()
                            .loadImageIntoImageView(data.characterMovieFirstFrame,
                                characterView.imageView, ImageLoader.ImageFormat.WEBP)
                    }

                    override fun onVideoStarted() {
                        ImageLoader.getInstance()
                            .loadImageIntoImageView(data.characterMovieLastFrame,
                                characterView.imageView, ImageLoader.ImageFormat.WEBP)
                    }
                })
            }

            // initView runs on every bind; initVideo runs only when a movie URL exists.
            characterView.initView()
            if (!data.characterMovieUrl.isNullOrEmpty()) {
                characterView.initVideo()
            }
        }

        binding.decoImageView.also {
            ImageLoader.getInstance()
                .loadImageIntoImageView(data.decoImageUrl, it, ImageLoader.ImageFormat.WEBP)
        }

        binding.badgeImageView.also {
            ImageLoader.getInstance()
                .loadImageIntoImageView(data.badgeUrl, it, ImageLoader.ImageFormat.WEBP)
        }

        binding.promotionVideoView.also { promotionVideoView ->
            val hasPromotionVideo = data.promotionVideoUrl.isNullOrEmpty().not()
            // INVISIBLE rather than GONE keeps the video view's layout space when there is no
            // promotion.
            promotionVideoView.visibility = if (hasPromotionVideo) View.VISIBLE else View.INVISIBLE

            if (!hasPromotionVideo) {
                promotionState = PromotionState.NoVideoResource
            } else {
                promotionState = PromotionState.Init
                // Promotion listeners are set only when a URL exists, and promotionState is reset
                // to Init for the new item.
                promotionVideoView.setScaleType(1)

                promotionVideoView.setOnVideoStartedListener {
                    // The view work is posted to the main looper. The sound button is synced here
                    // too, because the preference may have changed since binding.
                    Handler(Looper.getMainLooper()).post {
                        showPromotionVideoView()

                        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
                        binding.soundButton.isSelected = commonPref.promotionSoundOnOff
                    }
                }

                // PromotionPlayEnd blocks a new download until the next bind or a pause, detach or
                // recycle reset. The frame closes, then playback stops and the sound is muted.
                promotionVideoView.setOnVideoEndedListener {
                    if (debugEnabled) Log.e(TAG, "promotionVideoView complete")
                    promotionState = PromotionState.PromotionPlayEnd
                    closeFrame()
                    stopPromotionVideo()
                }
            }
        }

        // The button's selected state mirrors the stored sound preference.
        binding.soundButton.also {
            val commonPref = ServiceLocator.getObj(CommonPref::class.java)
            it.isSelected = commonPref.promotionSoundOnOff
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A click is ignored when ClickGuard.checkDoubleClick2 returns true. Otherwise
                    // the toggle is written to the preference, the button and the shared
                    // MediaPlayerManager together.
                    if (!ClickGuard.checkDoubleClick2()) {
                        val onOff = !binding.soundButton.isSelected
                        commonPref.promotionSoundOnOff = onOff
                        binding.soundButton.isSelected = onOff
                        MediaPlayerManager.getInstance().setSoundOnOff(onOff)
                    }
                }
            })
        }

        // Clicks anywhere on the card pass this holder and its item to the listener, if one was
        // given.
        binding.root.setOnClickListener {
            recommendClickHolder?.onClick(this, data)
        }
    }
}
