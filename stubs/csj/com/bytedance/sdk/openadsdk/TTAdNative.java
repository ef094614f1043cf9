// Stand-in for the CSJ (Pangle) ad SDK's loader (com.bytedance.sdk.openadsdk.TTAdNative): with no ad server, each
// load tells its listener on the main thread that no ad was loaded.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Each load ignores its AdSlot (and the splash timeout) and only posts a no-ad failure, so no
 * success or cached callback is ever called, unlike the CSJ SDK, which requests ads with these
 * arguments.
 */
public class TTAdNative {
    static final String NO_AD_MESSAGE = "no ad: ad service not available";

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    TTAdNative() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMillis) {
        if (listener != null) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(CSJAdError.CODE_NO_AD, NO_AD_MESSAGE)));
        }
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (listener != null) {
            post(() -> listener.onError(CSJAdError.CODE_NO_AD, NO_AD_MESSAGE));
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (listener != null) {
            post(() -> listener.onError(CSJAdError.CODE_NO_AD, NO_AD_MESSAGE));
        }
    }
}
