// Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer). The view, its
// controls (looked up by the ids that the app's player layouts give them), the play states and full screen work;
// there is no video decoder in this build, so starting playback moves from preparing to the error state.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    /** Id of the player that full screen adds to the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mFullAnimEnd = true;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation = true;
    protected boolean mBrightness;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLooping;
    protected boolean mLockLand;
    protected boolean mCache;
    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    /**
     * Stored but never read in this stub, so the bottom controls stay shown until a tap on the
     * surface toggles them; GSYVideoPlayer hides them by itself after this many milliseconds.
     */
    protected int mDismissControlTime = 2500;

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected View mFullscreenButton;
    protected View mBackButton;
    protected TextView mTitleTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected OrientationUtils mOrientationUtils;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        mLockScreen = find("lock_screen");
        mFullscreenButton = find("fullscreen");
        mBackButton = find("back");
        View title = find("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : null;
        View progress = find("progress");
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        View bottomProgress = find("bottom_progressbar");
        mBottomProgressBar = bottomProgress instanceof ProgressBar ? (ProgressBar) bottomProgress : null;
        mBottomContainer = asGroup(find("layout_bottom"));
        mTextureViewContainer = asGroup(find("surface_container"));
        mThumbImageViewLayout = asGroup(find("thumb"));
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(this);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
    }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private static ViewGroup asGroup(View view) {
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public int getFullId() { return FULLSCREEN_ID; }
    public View getStartButton() { return mStartButton; }
    public View getFullscreenButton() { return mFullscreenButton; }
    public View getBackButton() { return mBackButton; }
    public TextView getTitleTextView() { return mTitleTextView; }
    /** The video's length in milliseconds; 0, as no video is ever prepared. */
    public int getDuration() { return 0; }
    protected long mSeekOnStart;
    /** Where the next start begins, in ms. */
    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }
    /** Without a decoder, playback never moves past its start position. */
    public long getCurrentPositionWhenPlaying() { return mSeekOnStart; }
    public int getCurrentState() { return mCurrentState; }
    public String getPlayTag() { return mPlayTag; }
    public int getPlayPosition() { return mPlayPosition; }
    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }
    public int getEnlargeImageRes() { return mEnlargeImageRes; }
    public void setEnlargeImageRes(int res) { mEnlargeImageRes = res; }
    public int getShrinkImageRes() { return mShrinkImageRes; }
    public void setShrinkImageRes(int res) { mShrinkImageRes = res; }
    public void setDismissControlTime(int time) { mDismissControlTime = time; }

    public void setOptions(boolean touchWiget, boolean rotateViewAuto, String playTag, int playPosition, boolean looping,
                           boolean lockLand, boolean showFullAnimation, boolean needLockFull) {
        mIsTouchWiget = touchWiget;
        mRotateViewAuto = rotateViewAuto;
        mPlayTag = playTag == null ? "" : playTag;
        mPlayPosition = playPosition;
        mLooping = looping;
        mLockLand = lockLand;
        mShowFullAnimation = showFullAnimation;
        mNeedLockFull = needLockFull;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // No decoder: the player can't prepare the video.
        handler.post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        });
    }

    protected void startButtonLogic() {
        startPlayLogic();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        resolveUIState(state);
    }

    protected void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            default: break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
    }

    private void showControls(int start, int loading, int thumb, int bottom) {
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomContainer, bottom);
        updateStartImage();
    }

    protected void changeUiToNormal() { showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    protected void changeUiToPreparingShow() { showControls(INVISIBLE, VISIBLE, VISIBLE, VISIBLE); }
    protected void changeUiToPlayingShow() { showControls(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToPlayingBufferingShow() { showControls(INVISIBLE, VISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToPauseShow() { showControls(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToCompleteShow() { showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    protected void changeUiToError() { showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }

    /**
     * A null or empty url still starts playback here, moving to preparing and then to error, while
     * GSYVideoPlayer returns at once without starting when the url is empty.
     */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING: onVideoPause(); break;
            case CURRENT_STATE_PAUSE: onVideoResume(); break;
            default:
                if (isShowNetConfirm()) {
                    showWifiDialog();
                } else {
                    startButtonLogic();
                }
                break;
        }
    }

    /** Whether to ask before playing a remote video away from Wi-Fi. */
    protected boolean isShowNetConfirm() {
        return mUrl != null && !mUrl.startsWith("file") && !mUrl.startsWith("android.resource")
                && !CommonUtil.isWifiConnected(getContext());
    }

    /** With no dialog to ask, playback starts. */
    protected void showWifiDialog() {
        startButtonLogic();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        GSYVideoManager.instance().clearCurrent(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void clearCurrentCache() {
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mTextureViewContainer) {
            onClickUiToggle(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null) {
            setViewShowState(mBottomContainer, mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * These are empty here, so dragging the seek bar moves only its thumb, whereas GSYVideoPlayer
     * seeks the video to the released position when tracking stops.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override public void onStopTrackingTouch(SeekBar seekBar) { }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    public void onPrepared() {
        startAfterPrepared();
    }

    protected void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onSurfaceAvailable(Surface surface) { }
    public void onSurfaceUpdated(Surface surface) { }

    /**
     * currentTime, totalTime and forceChange are ignored, so only the bars move. GSYVideoPlayer
     * also writes the current and total time into their text views.
     */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        setSecondaryProgress(secProgress);
    }

    protected void setSecondaryProgress(int secProgress) {
        if (mProgressBar != null) {
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
    }

    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) { }
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) { }
    protected void dismissProgressDialog() { }
    protected void touchSurfaceDown(float x, float y) { }
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) { }
    protected void touchSurfaceUp() { }
    protected void touchDoubleUp(MotionEvent e) { }

    /** Copies what is set up on one player to another (for full screen). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.setOptions(from.mIsTouchWiget, from.mRotateViewAuto, from.mPlayTag, from.mPlayPosition, from.mLooping,
                from.mLockLand, from.mShowFullAnimation, from.mNeedLockFull);
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mTitle = from.mTitle;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.setStateAndUi(from.mCurrentState);
    }

    /** Shows a copy of this player over the whole activity. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are not used, so both bars stay shown, while GSYVideoPlayer
        // hides them for full screen when these flags are true.
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newPlayer(activity);
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return full;
    }

    private GSYBaseVideoPlayer newPlayer(Context context) {
        try {
            return getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            try {
                return getClass().getConstructor(Context.class, AttributeSet.class).newInstance(context, null);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("cannot create " + getClass().getName(), e2);
            }
        }
    }

    /** Removes the full-screen copy from the activity and returns to the player in the page. */
    public void clearFullscreenLayout() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
            View full = content.findViewById(FULLSCREEN_ID);
            if (full != null) {
                content.removeView(full);
            }
        }
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    protected void backToNormal() {
        mIfCurrentIsFullscreen = false;
        resolveUIState(mCurrentState);
    }

    /** A floating small window is not available in this build. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return null;
    }
}
