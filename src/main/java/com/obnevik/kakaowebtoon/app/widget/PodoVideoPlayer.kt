/*
 * Extends the GSY standard player with a player that works in two modes, normal and auto, as
 * chosen by setModel. Whether auto-play may start is decided from CommonPref: the auto-play
 * setting, plus a mobile-data consent that only counts on the day it was stored. That decision is
 * shared by every instance through a companion LiveData. Mute state is kept in step with
 * GSYVideoManager, the sound preference and RxBus events. resolveUIState times each play session
 * and reports it to a PlayListener. build() is the entry point after inflation; attach and detach
 * register and release the shared listeners.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.tencent.podoteng.R
import app.util.AppUtils
import app.util.ClickGuard
import app.util.TimeUtils
import app.event2.RxBus
import app.event2.UpPromotionSound
import app.extensions.loadImage
import app.extensions.setVisibility
import app.log.Logger
import io.reactivex.disposables.Disposable
import app.config.SpannableFormatter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.math.roundToInt

/**
 * The one-argument constructor near the end delegates here with a null attribute set.
 */
class PodoVideoPlayer constructor(
    context: Context?, attrs: AttributeSet?
) : StandardGSYVideoPlayer(context, attrs) {

    companion object {
        /**
         * model starts at 0, which is FLAG_NORMAL. setModel only acts on FLAG_AUTO and
         * updateStartImage only on FLAG_NORMAL, so any other value, such as 1, gets neither
         * branch.
         */
        const val FLAG_NORMAL = 0
        const val FLAG_AUTO = 2
        /**
         * Shared across all players in the process. The first initViews seeds it with
         * canAutoPlay(), and hideAutoPlayStart only ever writes false. Nothing in this class sets
         * it back to true once it is false.
         */
        val canAutoPlayLiveData = MutableLiveData<Boolean>()
    }

    private var imgThumb: ImageView? = null
    private var imgBgBlur: ImageView? = null
    private var mute: ImageView? = null
    private var tvProgressTime: TextView? = null
    private var tvError: TextView? = null
    /**
     * Holds one of the FLAG_ values and is changed only through setModel.
     */
    private var model = 0
    /**
     * The cover URL, fallback resource and id are kept so startWindowFullscreen can hand the same
     * cover to the fullscreen player. coverImageId is used there only when coverUrl is null.
     */
    private var coverUrl: String? = null
    private var coverImageRes: Int = 0
    private var coverImageId = 0
    /**
     * Both are created at most once, thanks to null checks, and are released and nulled in
     * onDetachedFromWindow so that a later attach can register them again.
     */
    private var observer: Observer<Boolean>? = null
    private var subscription: Disposable? = null

    private var videoListener: VideoListener? = null
    private var playListener: PlayListener? = null
    /**
     * isPlaying means a session is currently being timed. clickStopIcon is set by clickStartIcon
     * and reported negated to the listener. Despite its name, enterFullScreen is set when playback
     * reaches the last two seconds or auto-completes, and it is passed to onPlayEnd.
     */
    private var isPlaying = false
    private var clickStopIcon = false
    private var playStartTime = 0L
    private var enterFullScreen = false
    /**
     * Set by onClickUiToggle and consumed by the next updateStartImage, so controls the user just
     * tapped into view are not hidden again straight away.
     */
    private var touchUiEnable = false

    /**
     * On Wi-Fi only isUseAutoPlay counts. Off Wi-Fi, the stored mobile consent also has to allow
     * playback, but only when it was saved today. For example: not on Wi-Fi, consent saved
     * yesterday as false, auto-play on: the result is true, because a stale consent is ignored.
     */
    private fun canAutoPlay(): Boolean {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        val isSameDayNow = TimeUtils.isSameDay(commonPref.canPlayUseMobileTime, System.currentTimeMillis())

        return if (!isShowNetConfirm()){
            commonPref.isUseAutoPlay
        } else {
            commonPref.isUseAutoPlay && (if(isSameDayNow) commonPref.canPlayUseMobile else true)
        }
    }

    /**
     * Unlike canAutoPlay, this has no same-day check, so a canPlayUseMobile value from an earlier
     * day still counts here.
     */
    private fun canPlayOnCurrentNetwork(): Boolean = NetworkMonitor.instance.isWifi() || ServiceLocator.getObj(CommonPref::class.java).canPlayUseMobile

    /**
     * Picks exactly one callback. On Wi-Fi, onWifi runs when auto-play is on or force is set;
     * otherwise onNETRule runs. Off Wi-Fi with consent saved today and allowed, the rule is the
     * same as on Wi-Fi. With consent saved today and refused, onNETRule runs. With no consent
     * saved today, onDefault runs even when force is set. Wi-Fi is checked here through CommonUtil
     * rather than NetworkMonitor.
     */
    private fun playOrConfirmNetwork(
        force: Boolean,
        onWifi: () -> Unit,
        onNETRule: (Boolean, Boolean, Boolean) -> Unit,
        onDefault: () -> Unit) {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        val isUseAutoPlaying = commonPref.isUseAutoPlay
        val isSameDay = TimeUtils.isSameDay(commonPref.canPlayUseMobileTime, System.currentTimeMillis())
        val allowPlay = commonPref.canPlayUseMobile

        if (CommonUtil.isWifiConnected(context)) {
            if (isUseAutoPlaying || force) {
                onWifi.invoke()
            } else {
                onNETRule.invoke(isUseAutoPlaying, isSameDay, allowPlay)
            }
        } else {
            if (isSameDay) {
                if (allowPlay) {
                    if (isUseAutoPlaying || force) {
                        onWifi.invoke()
                    } else {
                        onNETRule.invoke(isUseAutoPlaying, isSameDay, allowPlay)
                    }
                } else {
                    onNETRule.invoke(isUseAutoPlaying, isSameDay, allowPlay)
                }
            } else {
                onDefault.invoke()
            }
        }
    }

    /**
     * Closes a timed session. Elapsed time is rounded to whole seconds, so a session under 0.5 s
     * rounds to 0 and reports nothing. For example, start 10_000 and end 11_600 gives 1.6, which
     * rounds to 2. The listener's start and end callbacks both fire here, together, and the flags
     * are reset afterwards so the next session begins clean.
     */
    private fun recordPlayEnd() {
        isPlaying = false
        val playEndTime = System.currentTimeMillis()

        val elapsed = millisToSeconds(playEndTime - playStartTime)
        if (elapsed > 0) {
            playListener?.onPlayStart(!clickStopIcon)
            playListener?.onPlayEnd(!clickStopIcon, elapsed, enterFullScreen)
        }

        enterFullScreen = false
        clickStopIcon = false
    }

    /**
     * Resets the end flag so a new session does not inherit the previous one's played-to-end
     * state.
     */
    private fun recordPlayStart() {
        isPlaying = true
        enterFullScreen = false
        playStartTime = System.currentTimeMillis()
    }

    override fun getLayoutId(): Int = R.layout.layout_video_player

    /**
     * Controls auto-hide after 3000 ms. initViews must run after super.init so that findViewById
     * sees the inflated layout.
     */
    override fun init(context: Context?) {
        super.init(context)
        setDismissControlTime(3000)
        setShrinkImageRes(R.drawable.ic_video_full_exit)
        setEnlargeImageRes(R.drawable.ic_video_full_enter)

        initViews()
    }

    override fun getShrinkImageRes(): Int = R.drawable.ic_video_full_exit
    override fun getEnlargeImageRes(): Int = R.drawable.ic_video_full_enter

    private fun initViews() {
        tvProgressTime = findViewById(R.id.tv_customEventProgressTime)
        imgThumb = findViewById(R.id.thumbImage)
        imgBgBlur = findViewById(R.id.img_bgBlur)
        tvError = findViewById(R.id.tvError)
        // The cover stays visible while the state is unset (-1), normal or error, that is, before
        // any frame could have been drawn.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        // The player itself is the click listener, so onClick routes R.id.voice to toggleMute. A
        // view passed later to setMuteImageView is not given this listener here.
        mute = findViewById<ImageView>(R.id.voice)?.apply {
            setOnClickListener(this@PodoVideoPlayer)
        }

        // Applied now and again whenever the manager reports a player initialised, so a newly
        // created native player picks up the current preference.
        setInitMute(getInitMute())
        GSYVideoManager.instance().setPlayerInitSuccessListener { _, _ ->
            setInitMute(getInitMute())
        }

        // The observer is registered before the value is seeded. Only the first instance seeds it;
        // later instances reuse whatever value is already there.
        observeCanAutoPlay()
        if (canAutoPlayLiveData.value == null) {
            canAutoPlayLiveData.value = canAutoPlay()
        }
    }

    /**
     * True means sound on, and only when both the preference and AppUtils.autoPlayWithVoice are
     * true.
     */
    private fun getInitMute(): Boolean = ServiceLocator.getObj(CommonPref::class.java).promotionSoundOnOff && AppUtils.autoPlayWithVoice

    /**
     * The argument means sound on. With true, isNeedMute becomes false and the icon is selected;
     * with false, isNeedMute becomes true and the icon is unselected. The early return skips
     * writing a selection state that is already correct.
     */
    private fun setInitMute(initMute: Boolean) {
        if (GSYVideoManager.instance().isNeedMute == initMute) {
            GSYVideoManager.instance().isNeedMute = !initMute
        }

        if (mute?.isSelected == initMute) {
            return
        }
        mute?.isSelected = initMute
    }

    /**
     * The bottom progress bar is never changed through this path. In auto mode, the only change
     * that still reaches the start button is a hide, done directly through setVisibility(false).
     * Every other view goes on to the supplied action.
     */
    private fun filterViewShowState(view: View?, visibility: Int, action: (View?, Int) -> Unit) {

        if (view == mBottomProgressBar) {
            return
        }

        // in auto-play mode the start button and bottom bar are controlled separately
        if ((model == FLAG_AUTO) && (view == startButton || view ==  mBottomContainer )){
            if (view == startButton && visibility == INVISIBLE) {
                startButton.setVisibility(false)
            }
            return
        }

        action.invoke(view, visibility)
    }

    /**
     * Does nothing when the mode is unchanged. Switching to FLAG_AUTO hides the start button when
     * auto-play is allowed, or shows it through hideAutoPlayStart when it is not. It also hides
     * fullscreen and progress controls and sends cover taps, debounced, to onAutoPlayRootClick.
     * Switching back to FLAG_NORMAL reverses none of this.
     */
    fun setModel(model: Int) {
        if (this.model == model) return
        this.model = model
        if (model == FLAG_AUTO) {
            if (canAutoPlay()) {
                startButton.setVisibility(false)
            } else {
                hideAutoPlayStart()
            }

            fullscreenButton.setVisibility(false)
            mProgressBar.setVisibility(false)
            mBottomContainer.setVisibility(true)

            mThumbImageViewLayout.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    onAutoPlayRootClick?.onClick(it)
                }
            }
        }
    }

    /**
     * observeForever is not bound to a lifecycle, so the observer is removed explicitly in
     * onDetachedFromWindow. Only false triggers a reaction; true and null are ignored.
     */
    private fun observeCanAutoPlay() {
        if (observer == null) {
            observer = Observer<Boolean> { t ->
                if (t != null && !t) {
                    hideAutoPlayStart()
                }
            }
            canAutoPlayLiveData.observeForever(observer!!)
        }
    }

    /**
     * The single outward click hook in auto mode. Cover, start button, bottom bar and surface taps
     * all arrive here.
     */
    var onAutoPlayRootClick: View.OnClickListener? = null

    /**
     * Shows the start button, with a debounced click handler, and only in auto mode. Writing false
     * notifies every observing player, and each of them calls back in here. The != false guard
     * stops the write from repeating, which would otherwise re-notify the observers without end.
     */
    private fun hideAutoPlayStart() {
        if (model != FLAG_AUTO) {
            return
        }
        startButton.setVisibility(true)
        startButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                onAutoPlayRootClick?.onClick(it)
            }
        }

        if (model == FLAG_AUTO) {
            if (canAutoPlayLiveData.value != false) {
                canAutoPlayLiveData.value = false
            }
        }
    }

    /**
     * Blurs whatever coverUrl the last loadThumbImage stored, so it has to run after that call, as
     * build() does.
     */
    private fun loadBlurBackground() {
        val imgBgBlur = imgBgBlur ?: return
        ImageLoader.instance.loadImageIntoImageView(
            coverUrl, imgBgBlur, ImageFormat.WEBP,
            transformation = BlurTransformation(context, 168, 1)
        )
    }

    /**
     * Stores the URL and fallback resource for the fullscreen copy. Only the URL is passed to
     * loadImage.
     */
    fun loadThumbImage(url: String?, default: Int = 0) {
        coverUrl = url
        coverImageRes = default
        imgThumb?.let {
            it.loadImage(url)
        }
    }

    /**
     * Only records the id and fallback; nothing is loaded here. startWindowFullscreen passes them
     * on when there is no URL.
     */
    fun loadCoverImageBy(id: Int, default: Int) {
        coverImageId = id
        coverImageRes = default
    }

    /**
     * In auto mode, returns null while auto-play is not allowed, so callers get no cover to work
     * with.
     */
    fun getCoverImage(): ImageView? {
        if (model == FLAG_AUTO) {
            return if (canAutoPlay()) imgThumb else null
        }
        return imgThumb
    }

    fun setMuteImageView(mute: ImageView?) {
        this.mute = mute
    }

    fun getMuteImageView(): ImageView? = mute

    /**
     * The library's seek dialog is replaced by the inline time text, so dismissing means hiding
     * that text.
     */
    override fun dismissProgressDialog() {
        tvProgressTime?.setVisibility(false)
    }

    /**
     * Progress is an integer percentage. For example, a seek to 30_000 of 120_000 gives 25. The
     * bottom container is shown with the text; hiding it later hides the text too, through
     * setViewShowState.
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
        tvProgressTime?.apply {
            setVisibility(true)
            text = SpannableFormatter.getAppliedSpannableString(context, R.string.video_progress, arrayOf<Any>(seekTime.toString(), totalTime.toString()))
            mProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration)
        }
        setViewShowState(mBottomContainer, View.VISIBLE)
    }

    /**
     * A click on the visible bottom container hides it along with the start button. In auto mode,
     * the filter lets only the start-button hide through.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null && v == mBottomContainer && v.visibility == View.VISIBLE) {
            setViewShowState(v, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
        }

        when (v?.id) {
            R.id.voice -> toggleMute()
            R.id.fullscreen -> toggleFullscreen()
            R.id.layout_bottom -> {
                if (model == FLAG_AUTO) {
                    onAutoPlayRootClick?.onClick(v)
                }
            }
        }
    }

    /**
     * Volume and brightness gestures are switched off on every move, which leaves seeking. The
     * parent is kept from intercepting only while mChangePosition is set, using the value from
     * before super processes this move, so vertical scrolls in a list still reach the parent.
     */
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        mChangeVolume = false
        mBrightness = false

        parent.requestDisallowInterceptTouchEvent(mChangePosition)
        super.touchSurfaceMove(deltaX, deltaY, y)
    }

    /**
     * Gives the gesture back to the parent and clears the seek flag for the next touch.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        parent.requestDisallowInterceptTouchEvent(false)

        mChangePosition = false
    }

    /**
     * Claims the gesture at touch-down, before its direction is known. touchSurfaceMove then
     * releases it unless a seek is under way.
     */
    override fun touchSurfaceDown(x: Float, y: Float) {
        parent.requestDisallowInterceptTouchEvent(true)
        super.touchSurfaceDown(x, y)
    }

    /**
     * Carries the full-animation setting over to the clone, defaulting to true when the source is
     * not a PodoVideoPlayer.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        if (to is PodoVideoPlayer) {
            to.mShowFullAnimation = (from as? PodoVideoPlayer)?.mShowFullAnimation ?: true
        }
    }

    /**
     * In normal mode, when a consent was saved today, the popup is skipped and startButtonLogic
     * runs, whether that consent allowed or refused. Auto mode always shows the popup.
     */
    override fun showWifiDialog() {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        val isSameDayNow = TimeUtils.isSameDay(commonPref.canPlayUseMobileTime, System.currentTimeMillis())
        if (isSameDayNow) {
            if (model != FLAG_AUTO) {
                startButtonLogic()
                return
            }
        }

        showWifiTipPopup()
    }

    /**
     * Confirming starts playback and stores an allow. Cancelling stores a refusal and, in auto
     * mode, shows the start button.
     */
    private fun showWifiTipPopup() {
        PopupHelper.showWifiTipPopup(
            (context as? AppCompatActivity)?.supportFragmentManager,
            {
                startPlayLogic()
                saveMobilePlayPermission(true)
            },
            {
                saveMobilePlayPermission(false)
                hideAutoPlayStart()
            }
        )
    }

    /**
     * The timestamp ties the choice to today; the isSameDay checks elsewhere ignore it from the
     * next day on.
     */
    private fun saveMobilePlayPermission(allow: Boolean) {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        commonPref.canPlayUseMobileTime = System.currentTimeMillis()
        commonPref.canPlayUseMobile = allow
    }

    /**
     * Any network that NetworkMonitor does not report as Wi-Fi asks for confirmation.
     */
    override fun isShowNetConfirm(): Boolean = !NetworkMonitor.instance.isWifi()

    /**
     * A progress of 0 is applied only when forceChange is set. For example, with current 118_400
     * ms and total 120_000 ms, the values round to 118 and 120 seconds, and since 118 >= 118 the
     * end flag is set.
     */
    override fun setProgressAndTime(
        progress: Int,
        secProgress: Int,
        currentTime: Int,
        totalTime: Int,
        forceChange: Boolean
    ) {
        if (progress != 0 || forceChange) {
            mProgressBar?.progress =  progress
            mBottomProgressBar?.progress =  progress
            setSecondaryProgress(secProgress)
        }

        if (currentTime > 0 && totalTime > 0 && mCurrentState == CURRENT_STATE_PLAYING) {
            progressPosition = millisToSeconds(currentTime.toLong())
            progressDuration = millisToSeconds(totalTime.toLong())
            // the last two seconds count as played to the end
            if (progressPosition >= progressDuration - 2) {
                enterFullScreen = true
            }
        }

    }

    /**
     * Only user drags update the text. For example, with a duration of 90_000 ms and progress 50,
     * the time shown is for 45_000 ms.
     */
    override fun showDragProgressTextOnSeekBar(fromUser: Boolean, progress: Int) {
        if (fromUser) {
            tvProgressTime?.apply {
                setVisibility(true)
                text = SpannableFormatter.getAppliedSpannableString(context, R.string.video_progress,
                    arrayOf<Any>(CommonUtil.stringForTime(duration * progress / 100),
                    CommonUtil.stringForTime(duration))
                )
            }
            setViewShowState(mBottomContainer, View.VISIBLE)
        }
    }

    /**
     * Once frames reach the surface, the cover is hidden so the video shows through.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * For render types other than TEXTURE, the cover is hidden as soon as the surface exists,
     * without waiting for a frame.
     */
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The lambda runs only for views that filterViewShowState lets through.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        filterViewShowState(view, visibility){ v: View?, vis: Int ->
            if (v == mBottomContainer && (vis != View.VISIBLE)) {
                // hiding the bottom bar also hides the progress text
                if (tvProgressTime?.visibility == View.VISIBLE) {
                    tvProgressTime?.setVisibility(false)
                }
            }
            super.setViewShowState(v, vis)
        }
    }

    /**
     * Double-tap play and pause is disabled in auto mode.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        if (model != FLAG_AUTO) {
            super.touchDoubleUp(e)
        }
    }

    /**
     * The fullscreen player is a separate instance, so it is given the cover again, with the URL
     * preferred over the id.
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        if (player is PodoVideoPlayer) {
            val url = coverUrl
            if (url != null) {
                player.loadThumbImage(url, coverImageRes)
            } else if (coverImageId != 0) {
                player.loadCoverImageBy(coverImageId, coverImageRes)
            }
        }
        return player
    }

    /**
     * Flips based on the icon state and persists the new value. For example, with the icon
     * unselected (muted), sound is switched on and the preference becomes true. Setting
     * autoPlayWithVoice to true makes getInitMute follow the preference alone from then on.
     */
    private fun toggleMute() {
        val mute = this.mute ?: return
        val isSelected = mute.isSelected

        setInitMute(!isSelected)

        ServiceLocator.getObj(CommonPref::class.java).promotionSoundOnOff = !isSelected
        AppUtils.autoPlayWithVoice = true
    }

    /**
     * The loading view animates only when it is a Lottie view: playing while preparing, cancelled
     * when the player returns to normal.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        (mLoadingProgressBar as? LottieAnimationView)?.cancelAnimation()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        (mLoadingProgressBar as? LottieAnimationView)?.playAnimation()
    }

    /**
     * Rounds half up: 1_499 gives 1 and 1_500 gives 2.
     */
    private fun millisToSeconds(milliseconds: Long) = (milliseconds * 1.0 / 1000).roundToInt()

    override fun onCompletion() {
        super.onCompletion()
    }

    /**
     * The video listener hears about completion only here, not in onCompletion.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        videoListener?.onVideoComplete()
    }

    private fun toggleFullscreen() {
        startWindowFullscreen(context, false, true)
    }

    /**
     * Does nothing until the fullscreen animation has ended. The orientation helper is restored
     * and released, and its returned delay is honoured only when mShowFullAnimation is set. For
     * example, with a delay of 500 and animation on, backToNormal is posted after 500 ms; with
     * animation off, it runs at once. The fullscreen player found by fullId is also marked as no
     * longer fullscreen.
     */
    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        val delay = if(mOrientationUtils != null){
            val delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.isEnable = false
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
            delay
        }else{
            0
        }
        val rotate = if (mShowFullAnimation) { delay } else { 0 }
        val vp = (CommonUtil.scanForActivity(context)).findViewById<ViewGroup>(android.R.id.content)
        val oldF = vp?.findViewById<View>(fullId)
        if (oldF is PodoVideoPlayer) {
            oldF.mIfCurrentIsFullscreen = false
        }
        if (rotate == 0) {
            backToNormal()
        } else {
            postDelayed(Runnable {
                backToNormal()
            }, rotate.toLong())
        }
    }

    /**
     * The RxBus subscription is created once per attach. The mute state and player-init listener
     * are applied again because detach clears them, and the LiveData observer removed on detach is
     * registered again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (subscription == null) {
            subscription = RxBus.receive(UpPromotionSound::class.java) {
                setInitMute(it.openSound)
            }
        }
        setInitMute(getInitMute())
        GSYVideoManager.instance().setPlayerInitSuccessListener { _, _ ->
            setInitMute(getInitMute())
        }
        observeCanAutoPlay()
    }

    /**
     * Releases everything onAttachedToWindow set up, including the observer on the process-wide
     * LiveData, which would otherwise keep this view reachable.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observer?.also {
            canAutoPlayLiveData.removeObserver(it)
        }
        observer = null

        subscription?.dispose()
        subscription = null
        GSYVideoManager.instance().setPlayerInitSuccessListener(null)
    }

    /**
     * Holds a single listener; addVideoListener replaces it and removeAllVideoListener clears it.
     */
    interface VideoListener {
        fun onVideoPause()

        fun onVideoPrepared()

        fun onVideoComplete()
    }

    fun addVideoListener(listener: VideoListener) {
        this.videoListener = listener
    }

    /**
     * The steps run in order: the options are applied, then the cover, which the blur needs, then
     * the mode, listener and show type. With non-zero dimensions, landscape is locked when width
     * >= height; for example, 1920x1080 and a square both lock, and the full animation is turned
     * off. Show type is set on GSYVideoType itself, not on this instance.
     */
    fun build(
        videoUrl: String,
        videoTag: String,
        playPosition: Int,
        videoTitle: String = "",
        isLoop: Boolean = true,
        cacheWithPlay: Boolean = true,
        openBlur: Boolean = true,
        coverImageUrl: String? = null,
        coverImageRes: Int = 0,
        width: Int = 0,
        height: Int = 0,
        playModel: Int = 0,
        listener: VideoListener? = null,
        showType: Int = 0
    ) {
        val builder = GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setUrl(videoUrl)
            .setRotateViewAuto(false)
            .setVideoTitle(videoTitle)
            .setPlayTag(videoTag)
            .setPlayPosition(playPosition)
            .setLooping(isLoop)
            .setCacheWithPlay(cacheWithPlay)
        if (width != 0 && height != 0) {
            builder.setLockLand(width >= height).setShowFullAnimation(false)
        }
        builder.build(this)
        loadThumbImage(coverImageUrl, coverImageRes)
        if (openBlur) {
            loadBlurBackground()
        }
        setModel(playModel)
        if (listener != null) {
            addVideoListener(listener)
        }
        GSYVideoType.setShowType(showType)
    }

    fun removeAllVideoListener() {
        this.videoListener = null
    }

    override fun onPrepared() {
        super.onPrepared()
        videoListener?.onVideoPrepared()
    }

    override fun onVideoPause() {
        super.onVideoPause()
        videoListener?.onVideoPause()
    }

    constructor(context: Context?) : this(context, null)

    /**
     * In auto mode, a tap goes to onAutoPlayRootClick with the texture container as the view.
     * touchUiEnable is set first so the following updateStartImage does not hide the controls.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        touchUiEnable = true
        if (model == FLAG_AUTO) {
                onAutoPlayRootClick?.onClick(mTextureViewContainer)

        } else {
            super.onClickUiToggle(e)
        }
    }

    fun setVideoPlayStateListener(listener: PlayListener?) {
        this.playListener = listener
    }

    /**
     * Whole seconds, written only by setProgressAndTime while playing.
     */
    private var progressPosition = 0
    private var progressDuration = 0

    /**
     * Picks the icon from the state. In normal mode, when the network allows playback, every
     * update hides the start button and bottom bar unless it directly follows a user tap. That tap
     * flag is used once and then cleared.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_video_pause)
                }
                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.video_click_error_selector)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_video_play)
                }
            }
        }

        if (model == FLAG_NORMAL) {
            if (canPlayOnCurrentNetwork()) {
                if (!touchUiEnable) {
                    setViewShowState(mStartButton, INVISIBLE)
                    setViewShowState(mBottomContainer, INVISIBLE)
                }
                touchUiEnable = false
            }
        }
    }

    /**
     * PLAYING with the end flag already set closes the current session; since isPlaying is then
     * false, a new one opens straight away. Pause, normal and error states close an open session.
     * Auto-complete marks it as played to the end before closing it. An error also clears the
     * cache and shows the error text, which any other state hides.
     */
    override fun resolveUIState(state: Int) {
        super.resolveUIState(state)
        Logger.d("=====> resolveUIState, state:$state, play:$this $enterFullScreen")

        when(state){
            CURRENT_STATE_PLAYING -> {
                if (isPlaying && enterFullScreen) {
                    recordPlayEnd()
                }
                if (!isPlaying) {
                    recordPlayStart()
                }
            }
            CURRENT_STATE_PAUSE -> {
                if (isPlaying) {
                    recordPlayEnd()
                }
            }
            CURRENT_STATE_AUTO_COMPLETE -> {
                if (isPlaying) {
                    enterFullScreen = true
                    recordPlayEnd()
                }
            }
            CURRENT_STATE_NORMAL -> {
                if (isPlaying) {
                    recordPlayEnd()
                }
            }
            CURRENT_STATE_ERROR -> {
                if (isPlaying) {
                    recordPlayEnd()
                }
            }
        }

        if (state == CURRENT_STATE_ERROR) {
            clearCurrentCache()
            tvError?.setVisibility(true)
        } else {
            tvError?.setVisibility(false)
        }
    }

    /**
     * When no consent was saved today, or in auto mode, the superclass decides. With a consent
     * saved today in normal mode, an idle or failed player starts directly through startPlayLogic.
     */
    override fun clickStartIcon() {
        clickStopIcon = true

        if (!TimeUtils.isSameDay(ServiceLocator.getObj(CommonPref::class.java).canPlayUseMobileTime, System.currentTimeMillis()) ||  model == FLAG_AUTO){
            super.clickStartIcon()
            return
        }


        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            startPlayLogic()
        } else {
            super.clickStartIcon()
        }
    }

    /**
     * Show type is set before routing. When playback is allowed, it starts at once; on mobile with
     * no consent saved today, the popup asks first.
     */
    fun useAutoPlay(force: Boolean = false, showType: Int = 0) {
        GSYVideoType.setShowType(showType)
        playOrConfirmNetwork(
            force,
            {
                startPlayLogic()
            },
            { _, _, _ ->

            },
            { showWifiTipPopup() }
        )
    }
}
