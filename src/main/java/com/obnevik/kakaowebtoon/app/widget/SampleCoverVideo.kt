/*
 * Extends the GSY standard player with a cover image, a mute toggle and an inline seek-time label
 * that stands in for the seek dialog. init looks up the thumbImage, voice and
 * tv_customEventProgressTime views after super.init, so those fields stay null until then. User
 * taps and seek drags set byStartedClick, and a return to the normal state clears it; the playing
 * and buffering UI changes read it to decide whether to hide the bottom bar and start button. The
 * mute state lives in the shared GSYVideoManager, and the voice view's selected state mirrors it
 * as a sound-on flag.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.tencent.podoteng.R
import app.util.ClickGuard
import com.shuyu.gsyvideoplayer.GSYVideoManager

class SampleCoverVideo : StandardGSYVideoPlayer {
    var mCoverImage: ImageView? = null
    /**
     * Placeholder drawable id recorded by both cover loaders and passed on to the fullscreen copy
     * in startWindowFullscreen; loadCoverImage itself does not give it to ImageLoader.
     */
    private var coverRes = 0
    /**
     * startWindowFullscreen checks this first, so mCoverOriginId is used only while this is null.
     */
    var mCoverOriginUrl: String? = null
    /**
     * Zero means no id-based cover, and startWindowFullscreen skips it.
     */
    var mCoverOriginId: Int = 0
    private var voiceView: ImageView? = null
    private var progressTimeView: TextView? = null
    /**
     * While false, the playing and buffering states keep the bottom bar and start button hidden,
     * so autoplay shows only the thin progress bar; a tap or seek drag sets it.
     */
    protected var byStartedClick = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : this(context, null)

    /**
     * Runs once the media is prepared: it hides the controls and leaves only the bottom progress
     * bar.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
    }

    override fun updateStartImage() {
        // Only an ImageView start button gets its icon swapped; a null button (see showSmallVideo)
        // also fails this check.
        if (mStartButton is ImageView) {
            when (mCurrentState) {
                // The pause icon shows while playing; error and every other state show play.
                CURRENT_STATE_PLAYING -> (mStartButton as ImageView).setImageResource(R.drawable.ic_media_pause)

                CURRENT_STATE_ERROR -> (mStartButton as ImageView).setImageResource(R.drawable.ic_media_play)

                else -> (mStartButton as ImageView).setImageResource(R.drawable.ic_media_play)
            }
        }
    }

    /**
     * Calls that would hide the thumbnail layout are dropped, so the base class cannot hide the
     * cover this way; only onSurfaceAvailable and onSurfaceUpdated hide it, by setting visibility
     * directly.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view !== mThumbImageViewLayout || visibility == VISIBLE) {
            super.setViewShowState(view, visibility)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_cover
    }

    /**
     * Clearing the flag makes the next playback start with hidden controls, and the voice icon is
     * resynced from the manager's mute flag, which is shared across player instances.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        byStartedClick = false
        voiceView?.isSelected = !GSYVideoManager.instance().isNeedMute
    }

    override fun clearFullscreenLayout() {
        // A call made before the enter animation has finished is ignored.
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var delay = 0

        if (mOrientationUtils != null) {
            // The returned delay, used in ms by postDelayed below, covers the rotation back; the
            // helper is then disabled, released and dropped.
            delay = mOrientationUtils!!.backToProtVideo()
            mOrientationUtils!!.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils!!.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        // The fullscreen copy is found under the activity content view by fullId, and its own
        // fullscreen flag is cleared as well as this one's.
        val vp = CommonUtil.scanForActivity(context).findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val oldF = vp.findViewById<View>(fullId)
        if (oldF != null) {
            (oldF as SampleCoverVideo).mIfCurrentIsFullscreen = false
        }
        // Example: if backToProtVideo returns 500 with the animation on, backToNormal runs 500 ms
        // later; with the animation off the delay is forced to 0 and it runs at once.
        if (delay == 0) {
            resetToNormal()
        } else {
            postDelayed({
                resetToNormal()
            }, delay.toLong())
        }
    }

    private fun resetToNormal() {
        backToNormal()
    }

    // While the fullscreen view is locked, a tap only shows the lock button
    override fun onClickUiToggle(e: MotionEvent?) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        // Any other tap counts as user control, so later playing states keep the controls the base
        // toggle shows.
        byStartedClick = true
        super.onClickUiToggle(e)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Dragging the seek bar also counts as user control.
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun changeUiToPreparingShow() {
        // Preparing hides the controls whatever the flag says.
        super.changeUiToPreparingShow()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
    }


    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // After a tap, the controls the base class made visible stay visible.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
        }
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
        }
    }

    override fun init(context: Context?) {
        super.init(context)
        // A safe cast leaves this null if the view is missing or not an ImageView; loadCoverImage
        // needs it to be non-null.
        mCoverImage = findViewById<View>(R.id.thumbImage) as? ImageView
        // In these states the cover is shown directly, which bypasses setViewShowState.
        if (null != mThumbImageViewLayout && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        voiceView = findViewById<View>(R.id.voice) as ImageView?
        progressTimeView = findViewById<View>(R.id.tv_customEventProgressTime) as TextView?
        voiceView?.setOnClickListener(MuteToggleListener(true))
        // Selected means sound on, so the icon starts as the inverse of the shared mute flag.
        voiceView?.isSelected = !GSYVideoManager.instance().isNeedMute

        GSYVideoManager.instance().setPlayerInitSuccessListener { player, playerInitInfo ->
            val needMute = GSYVideoManager.instance().isNeedMute
            val isSelected = this.voiceView?.isSelected
            // Example: the icon is selected (sound on) while needMute is true, so the two are
            // equal; needMute is set to false and the new player plays with sound.
            if (isSelected != null && needMute == isSelected) {
                GSYVideoManager.instance().setNeedMute(!isSelected)
            }
        }
    }

    override fun showSmallVideo(size: Point?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        // The floating small-window copy has its start button hidden and its reference nulled, so
        // updateStartImage's type check skips it there.
        val player = super.showSmallVideo(size, actionBar, statusBar) as? SampleCoverVideo
        player?.mStartButton?.visibility = GONE
        player?.mStartButton = null
        return player
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With a non-texture render view the cover hides as soon as the surface exists; with
        // texture rendering it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            mThumbImageViewLayout?.let {
                if (it.visibility == View.VISIBLE) {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        mThumbImageViewLayout?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.INVISIBLE
            }
        }
    }

    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        val video = player as? SampleCoverVideo
        // The fullscreen player is a separate instance, so its cover is set again; a URL wins over
        // an id, and loadCoverImageBy only records the id.
        if (mCoverOriginUrl != null) {
            video?.loadCoverImage(mCoverOriginUrl, coverRes)
        } else if (mCoverOriginId != 0) {
            video?.loadCoverImageBy(mCoverOriginId, coverRes)
        }
        return player
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf: SampleCoverVideo? = from as? SampleCoverVideo
        val st: SampleCoverVideo? = to as? SampleCoverVideo

        // The source's animation setting is copied; it defaults to true when the source is another
        // player type, and nothing is set when the target is another type.
        st?.mShowFullAnimation = sf?.mShowFullAnimation ?: true
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val onTouch = super.onTouch(v, event)
        val reset = event?.action == MotionEvent.ACTION_UP
        val progressTimeInfoEmpty = progressTimeView?.text.isNullOrBlank()
        // The label replaces the seek dialog, so on finger-up it is cleared if it holds text.
        if (reset && !progressTimeInfoEmpty) {
            dismissProgressDialog()
        }
        return onTouch
    }

    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {
        // For example, seekTime 01:20 and totalTime 05:00 show as 01:20/05:00.
        progressTimeView?.setText("$seekTime/$totalTime")
    }

    override fun dismissProgressDialog() {
        progressTimeView?.text = ""
    }

    /**
     * Flips the clicked view's selected state and sets the shared mute flag to its inverse, so
     * selected means sound on. With checkDoubleClick true, a click that
     * ClickGuard.checkDoubleClick2 flags is ignored.
     */
    class MuteToggleListener(private val checkDoubleClick: Boolean) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
                // Expects a non-null view; a null one throws here.
                if (!v!!.isSelected) {
                    v.isSelected = true
                    GSYVideoManager.instance().setNeedMute(false)
                } else {
                    v.isSelected = false
                    GSYVideoManager.instance().setNeedMute(true)
                }
            } else {
                if (!v!!.isSelected) {
                    v.isSelected = true
                    GSYVideoManager.instance().setNeedMute(false)
                } else {
                    v.isSelected = false
                    GSYVideoManager.instance().setNeedMute(true)
                }
            }
        }

    }

    /**
     * Nothing is loaded here; startWindowFullscreen reads the id back.
     */
    fun loadCoverImageBy(originId: Int, loadingId: Int) {
        mCoverOriginId = originId
        coverRes = loadingId
    }

    fun loadCoverImage(url: String?, loadingId: Int) {
        mCoverOriginUrl = url
        coverRes = loadingId
        // mCoverImage must have been found in init, or this throws.
        ImageLoader.getInstance().loadImageIntoImageView(url, mCoverImage!!, ImageLoader.ImageFormat.JPG)
    }

    /**
     * Keeps voiceView.isSelected equal to !isNeedMute, the same rule MuteToggleListener follows.
     * The argument is the sound-on flag (the caller passes CommonPref.promotionSoundOnOff), so true
     * plays with sound.
     */
    fun setInitMute(mute: Boolean) {
        GSYVideoManager.instance().setNeedMute(!mute)
        voiceView?.isSelected = mute
    }
}
