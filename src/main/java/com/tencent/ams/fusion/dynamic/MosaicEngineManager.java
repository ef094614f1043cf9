/*
 * Hands a single warmed-up mosaic engine to callers through an InitCallback, and creates it
 * asynchronously when none is cached yet. init first calls preWarmMosaicEngine. If an engine is
 * already held, that returns true and init fetches the engine at once. Otherwise creation starts,
 * and the listener's onEngineInitialized stores the engine and then fetches it with whatever is
 * left of the timeout. The singleton's engineCache and startShowTimeMillis are shared by every
 * call, so the timeout budget is measured from the moment the latest creation began.
 */
package com.tencent.ams.fusion.dynamic;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.ams.dsdk.core.mosaic.DKMosaicEngine;
import com.tencent.ams.dsdk.core.mosaic.OnCreateMosaicEngineListener;
import com.tencent.ams.fusion.utils.AppEnvironment;
import com.tencent.ams.fusion.utils.BlockingHolder;
import com.tencent.ams.mosaic.MosaicConfig;
import com.tencent.ams.mosaic.utils.DebugConfig;
import sdk.splash.AdGlobals;
import sdk.splash.SplashReporter;

import java.util.HashMap;
import java.util.Map;

public class MosaicEngineManager {
    public static final String MODULE_ID = "GDTTangramSplash-mosaic";

    private static final MosaicEngineManager INSTANCE = new MosaicEngineManager();
    /**
     * Holds the created engine between the creation callback and fetchEngine; a non-null peek
     * means a creation has already completed.
     */
    private final BlockingHolder<DKMosaicEngine> engineCache;
    private long startShowTimeMillis;

    /**
     * Failure codes passed to InitCallback.onInitFailed: 100 when creation finished after the
     * timeout, 101 when no engine could be taken from the cache, and 102 when the context or
     * callback was missing.
     */
    int timeoutCode = 100;
    int engineFailCode = 101;
    int warmFailCode = 102;

    private MosaicEngineManager() {
        engineCache = new BlockingHolder<>();
    }

    public static MosaicEngineManager getInstance() {
        return INSTANCE;
    }

    public long getStartShowTimeMillis() {
        return startShowTimeMillis;
    }

    public void init(Context context, InitCallback initCallback, int timeout) {
        // True means an engine is already cached. False means either the failure was already
        // reported or the result will arrive later from the creation listener, so fetching here
        // would be premature.
        boolean preWarmResult = preWarmMosaicEngine(context, initCallback, timeout);
        if (preWarmResult) {
            fetchEngine(initCallback, timeout);
        }
    }

    private void fetchEngine(InitCallback initCallback, int timeout) {
        AppEnvironment.i("FusionDynamicManager", "getMosaicEngine");

        if (initCallback == null) {
            AppEnvironment.e("FusionDynamicManager", "getMosaicEngine error initCallback == null");
            return;
        }

        DKMosaicEngine dkMosaicEngine = null;
        try {
            // Waits up to timeout ms for an engine. An interrupt is swallowed and leaves the
            // result null, so it is reported as engineFailCode.
            dkMosaicEngine = engineCache.tryTake(timeout);
        } catch (InterruptedException ignored) {

        }
        if (dkMosaicEngine != null) {
            initCallback.onInitSuccess(dkMosaicEngine);
        } else {
            initCallback.onInitFailed(engineFailCode);
        }
    }

    public boolean preWarmMosaicEngine(Context context, InitCallback initCallback, int timeout) {
        // The shortcut skips resetting startShowTimeMillis, so the cached engine is fetched with
        // the full timeout.
        if (engineCache.peek() != null) {
            AppEnvironment.d("FusionDynamicManager", "preWarmMosaicEngine cancel: exist a warmed engine");
            return true;
        }
        // Set only when a new creation starts; onEngineInitialized subtracts it to find how much
        // of the timeout remains.
        startShowTimeMillis = System.currentTimeMillis();
        AppEnvironment.i("FusionDynamicManager", "preWarmMosaicEngine start");

        if (context == null || initCallback == null) {
            // With a null callback there is nobody to notify, so the call just returns false.
            if (initCallback != null) {
                initCallback.onInitFailed(warmFailCode);
            }
            return false;
        }

        DebugConfig.getInstance().setDebugIpAddress(AdGlobals.getIpAddress());
        final DKMosaicEngine mosaicEngine = new DKMosaicEngine();
        Map<String, String> data = new HashMap<>();
        MosaicConfig.getInstance().setDebugJs(AdGlobals.isIsDebugJs());
        MosaicConfig.getInstance().setDebugTemplate(AdGlobals.isIsDebugTemplate());
        data.put("PKAN", TextUtils.isEmpty(AdGlobals.getAppName()) ?
                "GDTTangramSplash-mosaic" : AdGlobals.getAppName());
        data.put("PKAT", "3");
        // Outside debug mode this key maps to null, which HashMap accepts as a value.
        data.put("PKIDM", AdGlobals.isIsDebugMode() ? "1" : null);

        mosaicEngine.createEngine(context, data, new OnCreateMosaicEngineListener() {
            long engineStart;
            long soLoadStart;

            @Override
            public void onWillCreateEngine() {
                AppEnvironment.i("FusionDynamicManager", "preWarmMosaicEngine - onWillCreateEngine");
                engineStart = SystemClock.elapsedRealtime();
                SplashReporter.reportEngineInitStart();
            }

            @Override
            public void onEngineInitializeError(int code) {
                AppEnvironment.w("FusionDynamicManager", "preWarmMosaicEngine - onEngineInitializeError: " + code);
                SplashReporter.reportEngineInitFailed(code, SystemClock.elapsedRealtime() - engineStart);
                initCallback.onInitFailed(code);
            }

            @Override
            public void onEngineInitialized() {
                AppEnvironment.i("FusionDynamicManager",
                        "preWarmMosaicEngine - onEngineInitialized cost: "
                                + (SystemClock.elapsedRealtime() - engineStart) + "ms");
                // Stored before the timeout check, so even a late engine stays cached and a later
                // init gets it through the peek shortcut.
                engineCache.put(mosaicEngine);
                SplashReporter.reportEngineInitSuccess(SystemClock.elapsedRealtime() - engineStart);
                // 距引擎开始预创建已经过的时间
                long timeDuration = System.currentTimeMillis() - startShowTimeMillis;
                // Integer.MIN_VALUE disables the deadline. Example: with timeout 3000, creation
                // finishing 1200 ms after start leaves 1800 ms for fetchEngine, while finishing at
                // 3500 ms reports timeoutCode instead.
                if(timeout != Integer.MIN_VALUE && timeDuration >= timeout) {
                    initCallback.onInitFailed(timeoutCode);
                    AppEnvironment.e("FusionDynamicManager",
                            "createMosaicEngine - timeout cost: " + timeDuration + " ms");
                } else {
                    fetchEngine(initCallback, (int) (timeout - timeDuration));
                }
            }

            @Override
            public void onSoLoadStart() {
                AppEnvironment.i("FusionDynamicManager", "preWarmMosaicEngine - onSoLoadStart");
                soLoadStart = SystemClock.elapsedRealtime();
                SplashReporter.reportSoLoadStart();
            }

            @Override
            public void onSoLoadSuccess(int compatibility) {
                AppEnvironment.i("FusionDynamicManager",
                        "preWarmMosaicEngine - onSoLoadSuccess :" + compatibility);
                SplashReporter.reportSoLoadFinish(true, compatibility,
                        SystemClock.elapsedRealtime() - soLoadStart);
            }

            @Override
            public void onSoLoadFailed(int code) {
                AppEnvironment.i("FusionDynamicManager",
                        "preWarmMosaicEngine - onSoLoadFailed :" + code);
                SplashReporter.reportSoLoadFinish(false, code,
                        SystemClock.elapsedRealtime() - soLoadStart);
            }
        });
        // Always false on this path: the result comes later through the listener, so init must not
        // fetch synchronously.
        return false;
    }

    public interface InitCallback {
        void onInitSuccess(DKMosaicEngine mosaicEngine);

        void onInitFailed(int code);
    }
}
