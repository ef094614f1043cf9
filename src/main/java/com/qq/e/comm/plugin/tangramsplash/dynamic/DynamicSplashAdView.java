/*
 * Shows a splash ad through a dynamic rendering view and switches to native image or video display
 * when that render fails or times out. The constructor registers the layout listener and pre-warms
 * the engine on a background executor, reporting how long that takes. showSplashAd builds the
 * render parameters and an inner listener, creates dynamicView, starts the render and schedules a
 * RenderTimeoutTask. onLayoutChange then adds dynamicView to this container once the container has
 * a size. The listener's callbacks show the content, report exposure and ticks, and handle skip,
 * jump and errors. The video overrides use videoView unless delegateToSuper is set. The three
 * atomic flags are shared by the listener, the timeout task and release().
 */
package com.qq.e.comm.plugin.tangramsplash.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.base.ad.model.AppEnvironment;
import com.qq.e.comm.plugin.base.ad.model.CashAddItem;
import com.qq.e.comm.plugin.base.ad.model.InteractiveInfo;
import com.qq.e.comm.plugin.base.media.loader.MediaLoader;
import com.qq.e.comm.plugin.config.ConfigSwitch;
import com.qq.e.comm.plugin.util.ApiCall;
import com.qq.e.comm.plugin.util.ExecutorHolder;
import com.qq.e.comm.plugin.util.ScreenUtil;
import com.qq.e.comm.plugin.util.ViewUtil;
import com.qq.e.comm.plugin.tangramsplash.ServiceLocator;
import com.qq.e.comm.plugin.tangramsplash.dynamic.image.ImageLoader;
import com.qq.e.comm.plugin.tangramsplash.dynamic.video.VideoLoader;
import com.qq.e.comm.plugin.tangramsplash.dynamic.video.VideoPlayer;
import com.qq.e.comm.plugin.tangramsplash.util.ButtonKind;
import com.qq.e.comm.plugin.tangramsplash.report.SplashReport;
import com.qq.e.comm.util.GDTLogger;
import com.tencent.ams.dsdk.core.mosaic.DKMosaicEngine;
import com.tencent.ams.fusion.dynamic.SplashAdDynamicView;
import com.tencent.ams.fusion.dynamic.a_2;
import com.tencent.ams.fusion.widget.utils.Utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.splash.SplashAdListener;
import common.EventType;
import display.FragmentManagerHelper;

public class DynamicSplashAdView extends ServiceLocator implements
        View.OnLayoutChangeListener {

    /**
     * Set by the listener's onError through compareAndSet, so the view removal and downgrade run
     * at most once per show. onRenderFinish and RenderTimeoutTask read it to ignore later events,
     * and release() clears it.
     */
    final AtomicBoolean errorReceived = new AtomicBoolean(false);
    /**
     * Set when the engine reports that rendering finished, even if an error came first.
     * isRenderFinished returns it.
     */
    final AtomicBoolean renderFinished = new AtomicBoolean(false);
    /**
     * Set when the player reports event 1. It decides whether getCurrentPosition reads the live
     * player or lastPosition.
     */
    final AtomicBoolean videoStarted = new AtomicBoolean(false);

    SplashAdDynamicView dynamicView;
    /**
     * Created in showSplashAd only when the order has a non-empty video URL with resource type 1.
     * Otherwise it stays null, and the video getters return 0 or false.
     */
    VideoPlayer videoView;
    /**
     * Holds the pending timeout so that onError, onJSHandlerError and onRenderFinish can cancel
     * it.
     */
    RenderTimeoutTask renderTimeoutTask = null;
    /**
     * Set just before the render starts. The render-finish, error and downgrade reports send the
     * milliseconds elapsed since this value.
     */
    long startTime;
    /**
     * The image time left, written when image exposure fires. getCurrentPosition returns it until
     * a video starts.
     */
    long lastPosition;
    /**
     * When true, the sizing and video-control overrides hand off to the base class instead of
     * using videoView and the fold-screen sizing.
     */
    private boolean delegateToSuper;
    /**
     * Guards onLayoutChange so that dynamicView is added to this container once, on the first
     * layout pass with a positive size; release() clears it.
     */
    private volatile boolean layoutAdded = false;
    /**
     * Only the fold-screen branch of initScreenSize sets adWidth and adHeight. While either is 0,
     * the dynamic view fills the container.
     */
    private int adWidth = 0, adHeight = 0, containerWidth = 0, containerHeight = 0;

    public DynamicSplashAdView(Context context, String appId, String posId) {
        super(context, appId, posId);
        // Layout passes are what attach dynamicView, so this listener is registered here, before
        // showSplashAd creates the view.
        addOnLayoutChangeListener(this);
        // Pre-warming runs off the calling thread. Only the timing and any failure code are
        // reported; the engine passed to the callback is not kept.
        ExecutorHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final long start = System.currentTimeMillis();
                // Marks the start of the pre-warm. The success callback reports the elapsed
                // milliseconds, and the failure callback adds the failure code.
                SplashReport.report(1310710, posId, splashOrder, 0, 0, traceId, extraInfo);
                a_2.getInstance().preWarmMosaicEngine(
                        EventType.getInstance().getAppContext(),
                        new a_2.b_2() {
                            @Override
                            public void onInitSuccess(DKMosaicEngine dkMosaicEngine) {
                                SplashReport.report(1310711, posId, splashOrder, System.currentTimeMillis() - start, 0, traceId, extraInfo);
                            }

                            @Override
                            public void onInitFailed(int i) {
                                SplashReport.report(1310712, posId, splashOrder, System.currentTimeMillis() - start, i, traceId, extraInfo);
                            }
                        }, Integer.MIN_VALUE);
            }
        });
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        GDTLogger.i("TangramSplashAdViewWithDynamic  onLayoutChange bottom:" + bottom + " oldBottom:" + oldBottom);
        // Skips passes made before dynamicView exists or while the container has no size. The
        // container size is refreshed on every qualifying pass, even after the view has been
        // added.
        if (null != dynamicView && right > 0 && bottom > 0) {
            containerWidth = right - left;
            containerHeight = bottom - top;
            GDTLogger.i("TangramSplashAdViewWithDynamic  onLayoutChange mContainerViewWidth:" + containerWidth + " mContainerViewHeight:" + containerHeight);
            try {
                if (!layoutAdded) {
                    // Must run before the params are built, because on a fold screen it derives
                    // adWidth and adHeight from the container height stored just above.
                    initScreenSize();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    // Example: a fold-screen container 1920 pixels tall gets a 1080x1920 view
                    // centred in it. Elsewhere adWidth stays 0 and the view uses MATCH_PARENT.
                    if (adWidth != 0 && adHeight != 0) {
                        params.width = adWidth;
                        params.height = adHeight;
                        params.gravity = Gravity.CENTER;
                    }
                    // If addView throws, the error is logged and layoutAdded stays false, so the
                    // next qualifying layout pass tries again.
                    addView(dynamicView, params);
                    layoutAdded = true;
                }
            } catch (Throwable th) {
                GDTLogger.e("TangramSplashAdViewWithDynamic  onLayoutChange error ", th);
            }
        }
    }

    /**
     * Only fold screens preload the order's image from the cache file. It is called each time the
     * ad content is shown.
     */
    final void preloadImage() {
        if (ButtonKind.isFoldScreen(getContext())) {
            MediaLoader.preload(this, ApiCall.getCacheFile(1, posId, splashOrder.getImgUrl()));
        }
    }

    /**
     * Switches the order to a shake interaction for the native fallback (downgrade mode 2) and
     * does nothing when there is no order. An existing InteractiveInfo is reused with its fields
     * overwritten; otherwise a new one is created first.
     */
    private void applyShakeInteractive() {
        final AppEnvironment order = splashOrder;
        if (null != order) {
            order.setInteractiveType(0);
            order.setInteractiveReportName("ShakePlusInteractive");
            order.setInteractiveEnabled(true);
            if (null == order.getInteractiveInfo()) {
                final InteractiveInfo interactiveInfo = new InteractiveInfo();
                order.setInteractiveInfo(interactiveInfo);
            }
            InteractiveInfo interactiveInfo = order.getInteractiveInfo();
            interactiveInfo.setInteractiveMode(0);
            interactiveInfo.setShakeDirection(6);
            interactiveInfo.setClickArea(1);
            interactiveInfo.setShakeUiOption(2);
            interactiveInfo.setClickAreaWidth(1000);
            interactiveInfo.setClickAreaHeight(1000);
            interactiveInfo.setClickAreaBottomMargin(500);
            interactiveInfo.setButtonShakeSwitch(0);
            interactiveInfo.setTitle("摇动手机");
            interactiveInfo.setDescription("跳转详情页或第三方应用");
            interactiveInfo.setShakeStrength(150);
            interactiveInfo.setShakeDuration(60);
            interactiveInfo.setJumpType(1);
        }
    }

    /**
     * Switches the order to a slide-and-click interaction for downgrade mode 1. It sets the slide
     * distance, adds two CashAddItem entries, then fills the InteractiveInfo, creating one if
     * absent.
     */
    private void applySlideInteractive() {
        final AppEnvironment order = splashOrder;
        if (null == order) {
            return;
        }
        order.setInteractiveType(2);
        order.setInteractiveReportName("SlideAndClickInteractive");
        order.setInteractiveEnabled(true);
        order.setSlideDistance(110);
        final CashAddItem caI = new CashAddItem();
        caI.setHeight(46182);
        caI.setOffset(416);
        caI.setType(3);
        order.addCashAddItem(caI);
        final CashAddItem tapI = new CashAddItem();
        tapI.setLeft(9066);
        tapI.setTop(9066);
        tapI.setWidth(17487);
        tapI.setHeight(495161);
        tapI.setType(1);
        order.addCashAddItem(tapI);

        if (null == order.getInteractiveInfo()) {
            final InteractiveInfo interactiveInfo = new InteractiveInfo();
            order.setInteractiveInfo(interactiveInfo);
        }
        InteractiveInfo interactiveInfo = order.getInteractiveInfo();
        interactiveInfo.setSwitchFlags(8);
        interactiveInfo.setColor("0xFFFFFFFF");
        interactiveInfo.setNeedAlpha(true);
        interactiveInfo.setTitle("点击或滑动跳转详情页或第三方应用");
    }

    /**
     * Unless delegating, sizes the ad only on fold screens and only after onLayoutChange has
     * recorded a positive container size.
     */
    @Override
    protected void initScreenSize() {
        if (delegateToSuper) {
            super.initScreenSize();
            return;
        }

        if (ButtonKind.isFoldScreen(getContext()) && containerWidth > 0 && containerHeight > 0) {
            // width derived from the container height at a 1080:1920 ratio
            int h = containerHeight;
            // Example: a container height of 2200 gives 2200 / 1920 * 1080 = 1237.5, truncated to
            // 1237.
            int w = (int) (h * 1.0F / 1920.0F * 1080.0);
            GDTLogger.d("动态化-折叠屏互动组件上屏前，设置宽高:" + w + " height:" + h);
            adWidth = w;
            adHeight = h;
            // The three screen-size helpers are updated only with a positive size. A height of 1
            // gives w = 0, which leaves them untouched and makes onLayoutChange use MATCH_PARENT.
            if (w > 0 && h > 0) {
                FragmentManagerHelper.initScreenSize(w, h);
                ScreenUtil.initScreenSize(w, h);
                Utils.initScreenSize(w, h);
            }
        }
    }

    @Override
    protected void setDelegateToSuper(boolean delegate) {
        this.delegateToSuper = delegate;
    }

    @Override
    protected boolean isRenderFinished() {
        return renderFinished.get();
    }

    @Override
    protected boolean isVideoStarted() {
        return videoStarted.get();
    }

    /**
     * Before the video starts, returns lastPosition, which is 0 until image exposure fires. After
     * the start it reads the player, or returns 0 when there is no player.
     */
    @Override
    public long getCurrentPosition() {
        if (delegateToSuper) {
            return super.getCurrentPosition();
        }
        return isVideoStarted() ? (videoView != null ? videoView.getCurrentPosition() : 0) : lastPosition;
    }

    @Override
    protected boolean isVideoPlaying() {
        if (delegateToSuper) {
            return super.isVideoPlaying();
        }
        return videoView != null && videoView.isPlaying();
    }

    @Override
    protected void muteVideo() {
        if (delegateToSuper) {
            super.muteVideo();
            return;
        }
        if (videoView != null) {
            videoView.setMute(true);
        }
    }

    @Override
    protected int getVideoWidth() {
        if (delegateToSuper) {
            return super.getVideoWidth();
        }
        // Returns 0 while there is no player or the player has no video info yet.
        return videoView != null && videoView.getVideoInfo() != null ? videoView.getVideoInfo().getWidth() : 0;
    }

    @Override
    protected int getVideoHeight() {
        if (delegateToSuper) {
            return super.getVideoHeight();
        }
        return videoView != null && videoView.getVideoInfo() != null ? videoView.getVideoInfo().getHeight() : 0;
    }

    @Override
    public long getVideoDuration() {
        if (delegateToSuper) {
            return super.getVideoDuration();
        }
        return videoView != null ? videoView.getDuration() : 0;
    }

    @Override
    public synchronized void release() {
        super.release();
        if (dynamicView != null) {
            dynamicView.recycleMosaicEngine();
        }
        if (videoView != null) {
            videoView.stop();
        }
        errorReceived.set(false);
        renderFinished.set(false);
        videoStarted.set(false);
        layoutAdded = false;
    }

    @Override
    public void pauseVideo() {
        if (delegateToSuper) {
            super.pauseVideo();
            return;
        }
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void resumeVideo() {
        if (delegateToSuper) {
            super.resumeVideo();
            return;
        }
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onSuperDelegateChanged(boolean delegate) {
        if (delegateToSuper) {
            super.onSuperDelegateChanged(delegate);
        }
    }

    @Override
    protected void showSplashAd(final File file, final int loadType) {
        final SplashAdDynamicView.g_2 adParams = new SplashAdDynamicView.g_2();
        adParams.posId = posId;
        adParams.splashOrder = splashOrder;
        adParams.imageLoader = new ImageLoader(posId);
        adParams.videoLoader = new VideoLoader(posId);
        // Only a dynamic video (type 1 with a URL) gets a player. Otherwise adParams.videoPlayer
        // stays null, which makes getTimeLife return 5000 and sends onTimerTick to the image
        // exposure path.
        if (splashOrder != null && !TextUtils.isEmpty(splashOrder.getVideoUrl())
                && splashOrder.getVideoResourceType() == 1) {//有动态化视频资源，先创建自定义DKVideoPlayer给动态化使用
            GDTLogger.d("TangramSplashAdViewWithDynamic add custom DynamicVideoPlayer.");
            videoView = new VideoPlayer(getContext());
            adParams.videoPlayer = videoView;
        }
        final SplashAdListener dynamicAdListener = new SplashAdListener() {

            // Set by isVideoPlayable. It decides whether render finish shows the content at once
            // (image) or waits for the start event (video), and which exposure and skip rules
            // apply.
            boolean videoPlayable = false;

            @Override
            public boolean canShowCustomAdIcon() {
                return customAdIconView != null;
            }

            @Override
            public boolean canShowCustomSkipButton() {
                return customSkipView != null;
            }

            @Override
            public boolean canShowCustomVoiceButton() {
                return voiceButtonView != null && voiceButtonIcon != null;
            }

            @Override
            public boolean canShowCustomWifiPreload() {
                return wifiPreloadView != null;
            }

            @Override
            public boolean canShowVideoVoiceButton() {
                return !ConfigSwitch.isConfigValue(posId, "splashVolumeSwitch", 0, 1);
            }

            @Override
            public int getTimeLife() {
                // Examples: a 3000 ms video gives 5000, an 8000 ms video gives 8000, and no player
                // gives 5000.
                int time = 0;
                if (adParams.videoPlayer != null) {
                    time = adParams.videoPlayer.getDuration();
                }
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView getTimeLife :" + time);
                // at least 5 seconds
                return Math.max(5000, time);
            }

            @Override
            public int getTimerIntervalMs() {
                // A configured delay with a default of 200 ms. onTimerTick also uses it as the
                // exposure threshold.
                return GDTADManager.getInstance().getSM().getInteger("splashOnExposureTimeDelay", 200);
            }

            @Override
            public boolean handleVoiceButtonClick() {
                // Returns the mute state read before onClick runs. It returns true when there is
                // no voice listener.
                if (voiceListener != null) {
                    boolean isMute = voiceListener.isMuted();
                    voiceListener.onClick(null);
                    return isMute;
                }

                return true;
            }

            @Override
            public boolean isVideoPlayable(String dynamicUrl, String originUrl) {
                // Playable if a cached file exists for either the original URL or the dynamic URL.
                videoPlayable = ApiCall.getCacheFile(2, posId, originUrl).exists() ||
                        ApiCall.getCacheFile(2, posId, dynamicUrl).exists();
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView isVideoPlayable :" + videoPlayable);
                return videoPlayable;
            }

            @Override
            public void onAdJump(int type, float x, float y) {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onAdJump gestureType :" + type);
                SplashReport.report(1310704, posId, splashOrder, 0, 0, traceId, extraInfo);
                DynamicSplashAdView.this.onAdJump(dynamicView);
            }

            @Override
            public void onAdSkipped(boolean showSkipPage) {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onAdSkipped :" + showSkipPage);
                // The last numeric report argument is 0 when a skip page is requested and -1
                // otherwise.
                SplashReport.report(1310703, posId, splashOrder, 0, showSkipPage ? 0 : -1, traceId, extraInfo);
                View view = new View(getContext());
                view.setId(25);
                // With a skip page, the normal skip listener takes over through a new view
                // carrying id 25. Otherwise the splash is finished and the resources are released
                // here.
                if (showSkipPage) {
                    skipListener.onClick(view);
                } else {
                    finishSplash(true);
                    release();
                }
            }

            @Override
            public void onError(int errorCode) {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onError :" + errorCode);
                SplashReport.report(1310702, posId, splashOrder, System.currentTimeMillis() - startTime, errorCode, traceId, extraInfo);
                // Cancelling first keeps the timeout task from calling onError again. The
                // timeout's own call arrives with code -50.
                cancelTimeout(renderTimeoutTask);
                // Only the first error, whether from the engine or the timeout, removes the view
                // and downgrades; later errors are only reported.
                if (null != dynamicView && errorReceived.compareAndSet(false, true)) {
                    dynamicView.recycleMosaicEngine();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtil.removeFromParent(dynamicView);
                            dynamicView.setVisibility(GONE);
                            // The downgrade mode comes from config: 1 means slide and 2 means
                            // shake. Any other value releases the view without a fallback.
                            int mode = ConfigSwitch.getDowngradeMode(posId);
                            downgradeToNativeView(mode, file, loadType);
                        }
                    });
                }
                // With no dynamic view there is nothing to fall back from, so everything is
                // released.
                if (null == dynamicView) {
                    GDTLogger.e("TangramSplashAdViewWithDynamic SplashAdDynamicView onError mDynamicSplashView == null");
                    release();
                }
            }

            @Override
            public void onJSHandlerError() {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onJSHandlerError");
                cancelTimeout(renderTimeoutTask);
                release();
            }

            @Override
            public void onRenderFinish() {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onRenderFinish");
                // Recorded even after an error, so isRenderFinished can be true once a downgrade
                // has happened.
                renderFinished.compareAndSet(false, true);
                if (errorReceived.get()) {
                    GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onRenderFinish but catched error return.");
                    return;
                }
                cancelTimeout(renderTimeoutTask);
                SplashReport.report(1310701, posId, splashOrder, System.currentTimeMillis() - startTime, 0, traceId, extraInfo);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Image ads are shown as soon as rendering finishes. Video ads wait for
                        // player event 1, which shows the content in onVideoPlayerEventChange.
                        if (!videoPlayable) {
                            showAdContent();
                            onAdShown();
                        }
                    }
                });
            }

            @Override
            public void onTimerTick(final int tick) {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onTimerTick :" + tick);
                // Video exposure fires once, when the playing video has passed the interval but
                // not reached its end. Example: with an interval of 200, a position of 250 out of
                // 5000 triggers it.
                if (videoPlayable && adParams.videoPlayer != null) {
                    final int currentPosition = adParams.videoPlayer.getCurrentPosition();
                    if (currentPosition < adParams.videoPlayer.getDuration() &&
                            adParams.videoPlayer.isPlaying()
                            && currentPosition >= getTimerIntervalMs()
                            && !exposed) {

                        GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView video onExposure");
                        reportExposure();
                        exposed = true;
                    }
                } else {
                    // Image exposure compares the tick with totalDuration minus the interval.
                    // Example: totalDuration 5000 and interval 200 allow ticks up to 4800; a first
                    // qualifying tick of 4800 stores lastPosition = 200.
                    if (tick <= totalDuration - getTimerIntervalMs()
                            && !exposed) {// 曝光检测
                        GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView image onExposure");
                        lastPosition = totalDuration - tick;
                        reportExposure();
                        exposed = true;
                    }
                }

                // Every tick goes to the ad listener as an ADEvent with code 5 carrying the tick,
                // on the UI thread and only while ad events are enabled.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != adListener && adEventEnabled) {
                            adListener.onADEvent(new ADEvent(5, new Object[]{Long.valueOf(tick)}));
                        }
                    }
                });
            }

            @Override
            public void onVideoMuteChanged(float mute) {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onVideoMuteChanged :" + mute);
            }

            @Override
            public void onVideoPlayerEventChange(int event) {
                GDTLogger.d("TangramSplashAdViewWithDynamic SplashAdDynamicView onVideoPlayerEventChange :" + event);
                // Event 1 marks the video start, attaches the player and shows the content. Event
                // 3 sets play state 3, and every other event is only logged.
                if (event == 1) {
                    videoStarted.compareAndSet(false, true);
                    setPlayState(0);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            attachPlayer(videoView);
                            setPlaying(false);
                            showAdContent();
                            onAdShown();
                        }
                    });
                } else if (event == 2) {

                } else if (event == 3) {
                    setPlayState(3);
                }
            }

            // Shared by the image path (render finish) and the video path (start event). A video
            // counts down the custom skip button, while an image shows the plain skip button.
            // dynamicView is made visible last.
            void showAdContent() {
                preloadImage();
                hideAdInfo();
                if (canShowCustomSkipButton()) {
                    showCustomSkipButton();
                    if (videoPlayable) {
                        startSkipCountdown();
                    } else {
                        showSkipButton();
                    }
                }
                showCustomAdIcon();
                showWifiPreload();
                showCustomVoiceButton();
                showVoiceButton();

                dynamicView.setVisibility(VISIBLE);
            }
        };
        // Created after the listener so the callbacks can reach adParams. If an error is already
        // flagged, neither the render nor the timeout is started.
        dynamicView = new SplashAdDynamicView(getContext(), adParams, dynamicAdListener);
        if (!errorReceived.get()) {
            dynamicView.setId(23);
            startTime = System.currentTimeMillis();
            SplashReport.report(1310700, posId, splashOrder, 0, 0, traceId, extraInfo);
            dynamicView.showSplashAd(ButtonKind.getDynamicConfig(posId));
            // The timeout calls onError(-50) unless onRenderFinish or an error has cancelled it
            // first. The WeakReference keeps the pending task from holding this view alive.
            runOnUiThreadDelayed(renderTimeoutTask = new RenderTimeoutTask(new WeakReference<>(this), dynamicAdListener),
                    ButtonKind.getRenderTimeout(posId));
        }


    }

    /**
     * Applies the interaction for the mode, then shows the same file natively: loadType 2 plays
     * video, loadType 1 shows an image, and any other value shows nothing.
     */
    private void downgradeToNativeView(int mode, File file, int loadType) {
        GDTLogger.e("TangramSplashAdViewWithDynamic [downgradeSplashDynamicViewToNativeView] mode :" + mode);
        SplashReport.report(1310705, posId, splashOrder, System.currentTimeMillis() - startTime, mode, traceId, extraInfo);
        if (mode == 1) {
            applySlideInteractive();
        } else if (mode == 2) {
            applyShakeInteractive();
        } else {
            GDTLogger.e("TangramSplashAdViewWithDynamic SplashAdDynamicView onError no need downgrade :" + mode);
            release();
            return;
        }
        if (loadType == 2) {
            showVideo(file);
        } else if (loadType == 1) {
            showImage(file);
        }
    }

    /**
     * Posted to the UI thread by showSplashAd to run once the configured render timeout has
     * passed.
     */
    static final class RenderTimeoutTask implements Runnable {
        private final WeakReference<DynamicSplashAdView> viewRef;
        private final SplashAdListener renderListener;

        RenderTimeoutTask(WeakReference<DynamicSplashAdView> viewRef, SplashAdListener listener) {
            this.viewRef = viewRef;
            this.renderListener = listener;
        }

        @Override
        public void run() {
            GDTLogger.e("TangramSplashAdViewWithDynamic splash dynamic render timeout !");
            final DynamicSplashAdView v = viewRef != null ? viewRef.get() : null;
            if (v != null && renderListener != null) {
                // Reports a timeout only when no error has arrived yet. onError's compareAndSet
                // would also block a second downgrade.
                if (!v.errorReceived.get()) {
                    GDTLogger.e("TangramSplashAdViewWithDynamic splash dynamic render timeout , not received any error before");
                    renderListener.onError(-50);
                }
            } else {
                GDTLogger.e("TangramSplashAdViewWithDynamic splash dynamic render timeout params invalid");
            }
        }
    }
}
