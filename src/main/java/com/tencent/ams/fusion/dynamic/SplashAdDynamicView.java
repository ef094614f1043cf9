/*
 * Hosts a splash ad rendered by a mosaic engine inside this FrameLayout and bridges the ad
 * template's script calls to a SplashAdListener. showSplashAd checks that an order exists and then
 * obtains an engine from MosaicEngineManager. On success the engine gets the ad's loaders, both
 * method handlers and a video-player provider, and a view is created on the main thread from
 * template parameters taken from the order or from global defaults. Once the view exists, this
 * object registers with the engine's EventCenter so script failures reach onEvent. The
 * renderFinished flag decides how those failures are reported, and recycleMosaicEngine undoes the
 * registrations on the main thread.
 */
package com.tencent.ams.fusion.dynamic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ams.dsdk.core.DKCustomAbilityProvider;
import com.tencent.ams.dsdk.core.DKEngine;
import com.tencent.ams.dsdk.core.mosaic.DKMosaicEngine;
import com.tencent.ams.dsdk.event.DKMethodHandler;
import com.tencent.ams.dsdk.view.video.DKVideoPlayer;
import com.tencent.ams.dsdk.view.video.VideoLoader;
import com.tencent.ams.fusion.service.splash.model.SplashOrder;
import com.tencent.ams.fusion.utils.AppEnvironment;
import com.tencent.ams.fusion.utils.ServiceLocator;
import com.tencent.ams.mosaic.EventCenter;
import com.tencent.ams.mosaic.EventListener;
import com.tencent.ams.mosaic.MosaicConfig;
import com.tencent.ams.mosaic.MosaicEvent;
import app.jsengine.ScriptEngine;
import sdk.splash.AdGlobals;
import sdk.splash.SplashAdListener;
import sdk.splash.SplashReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Error codes this class passes to onError by itself: -2 for a script failure before render
 * finished, -3 when view creation yields no view, and -4 when no order is available at view
 * creation. Engine and manager codes are passed through unchanged.
 */
public class SplashAdDynamicView extends FrameLayout implements EventListener {
    private final SplashAdListener splashListener;
    private final AdParams adParams;
    /**
     * Assigned only once an engine has been handed over and view creation queued; stays null if
     * initialisation failed.
     */
    private DKMosaicEngine mosaicEngine;
    private EventCenter eventCenter;
    /**
     * False until the template first reports onRenderFinish; after that, script errors in onEvent
     * no longer count as load failures.
     */
    private boolean renderFinished;
    /**
     * Serves calls from the template's SplashAd module. A handled call returns true, and it
     * answers through callback.onResult only when its case built callbackData. A call that cannot
     * be handled returns false, and most such cases leave the callback unanswered.
     */
    private final DKMethodHandler jsMethodHandler = new DKMethodHandler() {
        @Override
        public String getModuleId() {
            return "SplashAd";
        }

        @Override
        public boolean invoke(DKEngine engine, String method,
                              JSONObject jsonParams, DKMethodHandler.Callback callback) throws Exception {
            // An empty method name is declined without notifying the callback.
            if (TextUtils.isEmpty(method)) {
                return false;
            }
            AppEnvironment.i(
                    "SplashAdDynamicView", "js invoke: " + method);
            boolean handleMethod = true;
            Map<String, Object> callbackData = null;
            // Example: timeLife with a listener puts one time_life entry in callbackData and ends
            // in onResult with that map. timerTick with params returns true but sends no result,
            // because it leaves callbackData null.
            switch (method) {
                case "videoPlayerEventChange": {
                    if (jsonParams != null && splashListener != null) {
                        int eventType = ServiceLocator.optInt(jsonParams, "eventType", 0);
                        splashListener.onVideoPlayerEventChange(eventType);
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 返回开屏广告的时间信息
                case "timeLife":
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put(
                                "time_life", splashListener.getTimeLife());
                    } else {
                        handleMethod = false;
                    }
                    break;
                // 视频静音改变
                case "videoMuteChanged": {
                    if (jsonParams != null && splashListener != null) {
                        float volume = ServiceLocator.optInt(jsonParams, "volume",0);
                        splashListener.onVideoMuteChanged(volume);
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 点击开屏广告
                case "clickAd": {
                    // The click is reported whenever params exist, even without a listener, and
                    // the call still counts as handled.
                    if (jsonParams != null) {
                        // A missing gestureType defaults to 1, while missing coordinates default
                        // to 0.
                        int gestureType = ServiceLocator.optInt(jsonParams, "gestureType", 1);
                        float touchX = ServiceLocator.optInt(jsonParams, "startX",0);
                        float touchY = ServiceLocator.optInt(jsonParams, "startY",0);
                        if (splashListener != null) {
                            splashListener.onAdJump(gestureType, touchX, touchY);
                        }
                        SplashReporter.reportSplashClicked(adParams != null ? adParams.splashOrder : null, gestureType);
                    } else {
                        handleMethod = false;
                        if (callback != null) {
                            callback.onFailure(-1, "invalid params");
                        }
                    }
                    break;
                }
                // 通知广告跳过
                case "skipAd": {
                    // Unlike clickAd, a missing listener makes skipAd unhandled, yet the skip is
                    // still reported.
                    if (jsonParams != null) {
                        // The order is reported even when adParams is absent; a null is passed
                        // instead.
                        boolean isUserSkip = ServiceLocator.optBoolean(jsonParams, "isUserSkip");
                        if (splashListener != null) {
                            splashListener.onAdSkipped(isUserSkip);
                        } else {
                            handleMethod = false;
                        }
                        SplashReporter.reportSplashSkipped(adParams != null ? adParams.splashOrder : null, isUserSkip);
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 广告计时器倒计时
                case "timerTick": {
                    if (jsonParams != null && splashListener != null) {
                        int timeLeft = ServiceLocator.optInt(jsonParams, "time_left",0);
                        splashListener.onTimerTick(timeLeft);
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 查询视频是否可播放
                case "isVideoPlayable": {
                    if (jsonParams != null && splashListener != null) {
                        // Missing url or md5 become empty strings, so the listener never receives
                        // null here.
                        String videoUrl = ServiceLocator.optString(
                                jsonParams, "video_url", "");
                        String videoMd5 = ServiceLocator.optString(
                                jsonParams, "video_md5", "");
                        callbackData = new HashMap<>();
                        callbackData.put("is_video_playable",
                                splashListener.isVideoPlayable(videoUrl, videoMd5));
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 查询是否需要展示自定义跳过
                case "showCustomSkipButton": {
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put(
                                "show_custom_skip",
                                splashListener.canShowCustomSkipButton());
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 查询是否需要展示自定义声音按钮
                case "showCustomVoiceButton": {
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put(
                                "show_custom_voice_button",
                                splashListener.canShowCustomVoiceButton());
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 查询是否展示自定义 AD icon
                case "showCustomAdIcon": {
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put("show_custom_ad_icon",
                                splashListener.canShowCustomAdIcon());
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // 单击开启声音按钮
                case "voiceButtonClick": {
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put(
                                "is_video_mute_before_click",
                                splashListener.handleVoiceButtonClick());
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                case "getTimerIntervalMs": {
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put("timer_interval_ms",
                                splashListener.getTimerIntervalMs());
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                case "showCustomWifiPreload": {
                    if (splashListener != null) {
                        callbackData = new HashMap<>();
                        callbackData.put("show_custom_wifi_preload",
                                splashListener.canShowCustomWifiPreload());
                    } else {
                        handleMethod = false;
                    }
                    break;
                }
                // These three names are declined with false, but unlike unknown names their
                // callback gets no failure.
                case "defaultAdIconOrigin":
                    handleMethod = false;
                    break;
                case "voiceButtonOrigin":
                    handleMethod = false;
                    break;
                case "reportDp3":
                    handleMethod = false;
                    break;
                // Code -2 marks an unknown method; -1 above marks missing params for clickAd.
                default: {
                    handleMethod = false;
                    if (callback != null) {
                        callback.onFailure(-2, "unknown method: " + method);
                    }
                }
            }
            // Cases that only notify the listener leave callbackData null, so the caller gets true
            // with no result callback.
            if (handleMethod) {
                if (callback != null && callbackData != null) {
                    callback.onResult(callbackData);
                }
                return true;
            }
            return false;
        }
    };
    /**
     * Serves the AdCommon module, whose only recognised call is onRenderFinish.
     */
    private final DKMethodHandler renderMethodHandler = new DKMethodHandler() {
        @Override
        public String getModuleId() {
            return "AdCommon";
        }

        @Override
        public boolean invoke(DKEngine engine, String method,
                              JSONObject jsonParams, DKMethodHandler.Callback callback) throws Exception {
            if (TextUtils.isEmpty(method)) {
                return false;
            }
            AppEnvironment.i(
                    "SplashAdDynamicView", "js invoke: " + method);
            boolean handleMethod = true;
            switch (method) {
                // 开屏广告视图渲染完成
                case "onRenderFinish": {
                    // Only the first onRenderFinish notifies the listener and reports. Repeats
                    // fall through as handled and just get onResult(null).
                    if (!renderFinished) {
                        // The flag is set before params are checked. A first call with null params
                        // therefore still marks render as finished and skips the listener and the
                        // report, and its callback receives onFailure followed by onResult(null).
                        renderFinished = true;
                        if (jsonParams != null) {
                            // The template's own render cost; a missing value is reported as 0.
                            int renderTime = ServiceLocator.optInt(jsonParams, "cost",0);
                            if (splashListener != null) {
                                splashListener.onRenderFinish();
                            }
                            SplashReporter.reportViewRenderFinish(adParams != null ? adParams.splashOrder : null, renderTime);
                        } else {
                            if (callback != null) {
                                callback.onFailure(-1, "invalid params");
                            }
                        }
                    }
                    break;
                }
                default: {
                    handleMethod = false;
                    if (callback != null) {
                        callback.onFailure(-2, "unknown method: " + method);
                    }
                }
            }
            if (handleMethod) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
            // Returns false in every branch, handled or not, so the callback is the only sign that
            // the call was handled.
            return false;
        }
    };

    public SplashAdDynamicView(Context context, AdParams adParams,
                               SplashAdListener splashAdListener) {
        super(context);
        this.splashListener = splashAdListener;
        this.adParams = adParams;
    }

    /**
     * Without an order nothing is started, and the listener is never called.
     */
    public void showSplashAd(int timeOut) {
        if (adParams == null || adParams.splashOrder == null) {
            AppEnvironment.w("SplashAdDynamicView",
                    "showSplashAd fail: no ad");
            return;
        }
        // timeOut is in ms and bounds both engine creation and the wait for the cached engine, as
        // the manager counts it.
        initEngine(timeOut);
    }

    private void initEngine(int timeOut) {
        // Each call asks the manager for its shared engine, so repeated shows may receive the same
        // cached instance.
        MosaicEngineManager.getInstance().init(getContext(), new MosaicEngineManager.InitCallback() {
            @Override
            public void onInitFailed(int code) {
                AppEnvironment.w("SplashAdDynamicView",
                        "createDynamicView fail: onEngineGetFailed（" + code + ")");

                // onError is delivered on the main thread by posting to its looper, whatever
                // thread reported the failure.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (splashListener != null) {
                            splashListener.onError(code);
                        }
                    }
                });
            }

            @Override
            public void onInitSuccess(DKMosaicEngine mosaicEngine) {
                // A null engine ends silently here, and the listener is not told.
                if (mosaicEngine == null) {
                    AppEnvironment.e("SplashAdDynamicView", "onInitSuccess but engine is null");
                    return;
                }
                // Loaders, handlers and the provider are set before createMosaicView, so they are
                // in place when the view is created.
                if (adParams != null) {
                    mosaicEngine.setImageLoader(adParams.imageLoader);
                    mosaicEngine.setVideoLoader(adParams.videoLoader);
                }
                mosaicEngine.registerMethodHandler(jsMethodHandler);
                mosaicEngine.registerMethodHandler(renderMethodHandler);
                mosaicEngine.setCustomAbilityProvider(new DKCustomAbilityProvider() {
                    @Override
                    public DKVideoPlayer getDKVideoPlayer(Context context) {
                        // Video players for the template come from adParams, or are null when
                        // there are none.
                        return adParams != null ? adParams.videoPlayer : null;
                    }
                });
                createMosaicView(mosaicEngine);
                // Assigned after view creation is only queued; until then recycleMosaicEngine
                // skips the engine calls.
                SplashAdDynamicView.this.mosaicEngine = mosaicEngine;
            }
        }, timeOut);
    }

    private void createMosaicView(DKMosaicEngine mosaicEngine) {
        postCreateView(mosaicEngine, new DKEngine.OnViewCreateListener() {
            // Set in onViewCreateStart and used as the base for every duration reported below.
            long startTime = 0L;
            @Override
            public void onViewCreate(View view, int code) {
                AppEnvironment.i("SplashAdDynamicView", "[MOSAIC] onViewCreate view: " + view +
                        ", code:" + code);
                // mosaic view的创建可能会失败
                if (view == null) {
                    // A null view is reported with the engine's code, but the listener receives
                    // -3.
                    SplashReporter.reportViewCreateFailed(adParams != null ? adParams.splashOrder : null, code,
                            SystemClock.elapsedRealtime() - startTime);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (splashListener != null) {
                                splashListener.onError(-3);
                            }
                        }
                    });
                    return;
                }
                // Registering here is what lets onEvent receive script failures. With no script
                // engine or event center, none are delivered.
                eventCenter = findEventCenter(mosaicEngine);
                if (eventCenter != null) {
                    eventCenter.registerHandler(SplashAdDynamicView.this);
                }
            }

            @Override
            public boolean onInterceptViewCreate(View view, int position, Runnable runnable) {
                return false;
            }

            @Override
            public void onViewInitializeError(int code) {
                // Reports the engine's code and forwards that same code to onError on the main
                // thread.
                AppEnvironment.w("SplashAdDynamicView", "[MOSAIC] onViewInitializeError: " + code);
                SplashReporter.reportViewCreateFailed(adParams != null ? adParams.splashOrder : null, code,
                        SystemClock.elapsedRealtime() - startTime);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (splashListener != null) {
                            splashListener.onError(code);
                        }
                    }
                });
            }

            @Override
            public void onViewCreateStart() {
                startTime = SystemClock.elapsedRealtime();
                // Starts the timing that the success and failure reports measure against.
                SplashReporter.reportViewCreateStart(adParams != null ? adParams.splashOrder : null);
            }

            @Override
            public void onViewInitialized() {
                AppEnvironment.i("SplashAdDynamicView", "[MOSAIC] onViewInitialized");
                SplashReporter.reportViewCreateSuccess(adParams != null ? adParams.splashOrder : null,
                        SystemClock.elapsedRealtime() - startTime);
            }

            @Override
            public void onViewLoadComplete() {
                AppEnvironment.i("SplashAdDynamicView", "[MOSAIC] onViewLoadComplete");
            }
        });
    }

    /**
     * Builds the create-view request from the order and global settings, then runs createView on
     * the main thread.
     */
    private void postCreateView(final DKMosaicEngine dkMosaicEngine, final DKEngine.OnViewCreateListener onViewCreateListener) {
        final SplashOrder splashOrder = adParams != null ? adParams.splashOrder : null;
        if (splashOrder == null) {
            // Goes through the same listener, so a missing order surfaces as onError(-4) on the
            // main thread.
            onViewCreateListener.onViewInitializeError(-4);
            return;
        }
        final DKEngine.CreateViewInfo createViewInfo = new DKEngine.CreateViewInfo();
        createViewInfo.context = getContext();
        // This view is the container, so the rendered template is attached inside this
        // FrameLayout.
        createViewInfo.container = this;
        Map<String, String> data = new HashMap<>();
        data.put("PKAN", "GDTTangramSplash-mosaic");
        data.put("PKAT", "3");
        // Order values take priority; AdGlobals supplies the template id and ad info when the
        // order's are empty.
        data.put("PKTID",
                TextUtils.isEmpty(splashOrder.getTemplateId()) ? AdGlobals.getTid() : splashOrder.getTemplateId());
        data.put("PKDV", splashOrder.getModuleVersion());
        data.put("PKAI",
                TextUtils.isEmpty(splashOrder.getAdInfo()) ? AdGlobals.getAdInfo() : splashOrder.getAdInfo());
        data.put("PKJFP", AdGlobals.getLocalFilePath());
        data.put("PKTAP", AdGlobals.getLocalAssetPath());
        createViewInfo.params = data;
        createViewInfo.onViewCreateListener = onViewCreateListener;
        // Always posted, even from the main thread, so createView runs later and never inside this
        // call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dkMosaicEngine.createView(createViewInfo);
                AppEnvironment.i("SplashAdDynamicView", "[MOSAIC] mosaicEngine.createView");
            }
        });
    }

    /**
     * Returns null when either the engine or its script engine is missing.
     */
    private EventCenter findEventCenter(DKMosaicEngine dkMosaicEngine) {
        if (dkMosaicEngine == null) {
            return null;
        }
        ScriptEngine scriptEngine = dkMosaicEngine.getJsEngine();
        if (scriptEngine == null) {
            return null;
        }
        return scriptEngine.getEventCenter();
    }

    @Override
    public void onEvent(MosaicEvent event) {
        if (event == null) {
            return;
        }
        // Events are ignored when there is no listener.
        if (splashListener == null) {
            return;
        }
        // Only the four script-failure keys are handled; any other key falls through silently.
        switch (event.getEventKey()) {
            case "onJsEngineInitFailed":
            case "onInjectPropFailed":
            case "onCallJsFunctionFailed":
            case "onJsEvaluateFailed": {
                // After render finished, the listener gets onJSHandlerError and the failure is
                // reported with code -5. Before that it is treated as a load error, onError(-2).
                if (renderFinished) {
                    splashListener.onJSHandlerError();
                    SplashReporter.reportEngineRunError(adParams.splashOrder, -5);
                } else {
                    splashListener.onError(-2);
                }
                break;
            }
        }
    }

    /**
     * Per-ad inputs read during engine setup and view creation. Each field may be null, and every
     * reader above checks adParams before use except onEvent.
     */
    public static class AdParams {
        public SplashOrder splashOrder;
        public String posId;
        public DKVideoPlayer videoPlayer;
        public VideoLoader videoLoader;
        public MosaicConfig.ImageLoader imageLoader;
    }

    /**
     * Runs on the main thread, after any view-creation post already queued there. It destroys the
     * engine and then unregisters both handlers. The event-center registration is removed
     * separately, because it exists only when a view was created.
     */
    public void recycleMosaicEngine() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mosaicEngine != null) {
                    mosaicEngine.onDestroy();
                    mosaicEngine.unregisterMethodHandler(jsMethodHandler);
                    mosaicEngine.unregisterMethodHandler(renderMethodHandler);
                }
                if (eventCenter != null) {
                    eventCenter.unregisterHandler(SplashAdDynamicView.this);
                }
            }
        });
    }
}
