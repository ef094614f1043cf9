/*
 * Static helpers that configure Android WebViews: a baseline profile, an extended profile with
 * JavaScript, storage, fonts and zoom, a caching mode for private browsing, and a suffix appended
 * to the user agent. Media autoplay is tied to Wi-Fi through NetworkMonitor and refreshed whenever
 * the extended profile is applied or a caller asks for it. Settings that older platform levels
 * lack are reached by reflection through invokeMethod, which turns any exception into a false
 * result. WebView timers are paused and resumed through one static flag shared by all callers.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import app.util.AppContextHolder;
import app.util.ClickGuard;
import app.util.PackageUtils;

import com.obnevik.kakaowebtoon.util.network.NetworkMonitor;

public class WebViewSettings {
    /**
     * Records whether resumeTimers ran last; it starts false, so pauseTimers does nothing until
     * resumeTimers has run once.
     */
    private static boolean timersResumed = false;

    private static boolean enableLegacyCaching(WebSettings webSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return false;
        }

        // Runs only below KitKat; because of the ||, setProperty is tried only when
        // setPageCacheCapacity could not be invoked.
        return invokeSetPageCacheCapacity(webSettings, 2) ||
                setSettingProperty(webSettings, "use_minimal_memory", "false");
    }

    private static String buildUserAgent(WebSettings webSettings) {
        Context context = AppContextHolder.INSTANCE.getContext();
        String userAgent = webSettings.getUserAgentString();
        // On a phone the result is "<current agent> podoteng/<version name> AndroidDevice/mobile".
        // Because it starts from the current string, a second call on the same settings appends
        // the suffix again.
        StringBuilder customUserAgent = new StringBuilder(userAgent);
        customUserAgent.append(' ');
        customUserAgent.append("podoteng");
        customUserAgent.append('/');
        customUserAgent.append( PackageUtils.getPackageVersionName(context, context.getPackageName()) );
        customUserAgent.append(' ');
        customUserAgent.append("AndroidDevice/");
        customUserAgent.append(ClickGuard.INSTANCE.isTablet(context) ? "tablet" : "mobile");
        return customUserAgent.toString();
    }

    private static boolean invokeSetPageCacheCapacity(WebSettings webSettings, int pageCapacity) {
        try {
            return invokeMethod(webSettings.getClass(),
                    webSettings, "setPageCacheCapacity",
                    new Class[]{int.class},
                    pageCapacity);
        } catch (NoSuchFieldError ignored) { }

        return false;
    }

    private static boolean setSettingProperty(WebSettings webSettings, String key, String value) {
        // Below API 15, setProperty is not attempted and false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return false;
        }

        try {
            return invokeMethod(webSettings.getClass(),
                    webSettings, "setProperty",
                    new Class[] { String.class, String.class },
                    key, value);
        } catch (Throwable ignored) {
        }

        return false;
    }

    /**
     * Utility method for setting the private browsing caching mode on target Web View
     *
     * @param privateBrowsing true to enable private browsing mode -- turn off caching
     */
    public static void changePrivateBrowsing(Context context, WebView webView, boolean privateBrowsing) {
        WebSettings webSettings = webView.getSettings();

        // With privateBrowsing true, app cache and form and password saving are off and
        // LOAD_NO_CACHE is used; with false, all are on and LOAD_DEFAULT is used.
        webSettings.setAppCacheEnabled(!privateBrowsing);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setAppCacheMaxSize(WebCacheConfig.getInstance().getAppCacheMaxSize());
        }
        // getDir creates the directory if it is missing.
        webSettings.setAppCachePath( context.getDir("appcache", Context.MODE_PRIVATE).getPath() );
        webSettings.setSaveFormData(!privateBrowsing);
        webSettings.setSavePassword(!privateBrowsing);
        webSettings.setCacheMode(privateBrowsing ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
    }

    public static void defaultWebViewSetting(Context context, WebView webView) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowContentAccess(false);

        webSettings.setAllowFileAccess(true);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setEnableSmoothTransition(true);
        }

        PackageManager pm = context.getPackageManager();
        // Either multitouch feature allows pinch zoom, so the on-screen zoom buttons appear only
        // when both features are missing.
        boolean touchScreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) ||
                pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);

        // zoom buttons only where pinch zoom is not available
        try {
            webSettings.setDisplayZoomControls(!touchScreen);
        } catch (NullPointerException e) {
            // setDisplayZoomControls may throw on some devices
        }

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setLightTouchEnabled(false);

        webSettings.setLoadWithOverviewMode(true);

        // 이미지 자동 열기
        webSettings.setLoadsImagesAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // From Lollipop on, HTTPS pages may load some HTTP content, and third-party cookies
            // are accepted.
            CookieHelper.setAcceptThirdPartyCookies(webView, true);
        }

        webSettings.setNeedInitialFocus(false);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setPluginState(WebSettings.PluginState.valueOf("OFF"));
        }
        webSettings.setSupportMultipleWindows(false); // ignore window open

        // Set last because buildUserAgent reads the agent string currently held in these settings.
        webSettings.setUserAgentString(buildUserAgent(webSettings));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void expandWebViewSettings(Context context, WebView webView, int textZoom) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setBuiltInZoomControls(true);

        webSettings.setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setDatabasePath( context.getDir("databases", Context.MODE_PRIVATE).getPath() );
        }

        webSettings.setDefaultFixedFontSize(13);

        webSettings.setDefaultFontSize(16);
        webSettings.setDefaultTextEncodingName("EUC-KR");

        webSettings.setMinimumFontSize(8);
        webSettings.setMinimumLogicalFontSize(8);

        // Text scale in percent: 100 leaves text unchanged and 150 shows it at one and a half
        // times.
        webSettings.setTextZoom(textZoom);

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // JavaScript window.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        webSettings.setBlockNetworkImage(false);

        webSettings.setUseWideViewPort(true);

        // Applied here so that a freshly configured WebView follows the current Wi-Fi state.
        updateMediaPlaybackRequiresUserGesture(webView);

        // The return value is ignored; from KitKat on, the call does nothing.
        enableLegacyCaching(webSettings);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public static boolean invokeMethod(Class<?> clazz,
                                       Object object,
                                       String methodName,
                                       Class<?>[] parameterTypes,
                                       Object... args) {
        boolean succeed = false;

        try {
            // getMethod finds only public methods, including inherited ones. A missing method, an
            // access failure or an exception thrown by the target is printed and reported as
            // false.
            Method method = clazz.getMethod(methodName, parameterTypes);
            method.invoke(object, args);
            succeed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return succeed;
    }

    public static boolean isAutoPlayEnabled() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Autoplay is on only while NetworkMonitor reports Wi-Fi, and never below API 17.
            return NetworkMonitor.Companion.getInstance().isWifi();
        }

        return false;
    }

    public static void pauseTimers(WebView webView) {
        // WebView timers are process-wide, so one static flag covers all instances: repeated
        // pauses or resumes are skipped, and a null webView leaves the flag unchanged.
        if (timersResumed && webView != null) {
            webView.pauseTimers();
            timersResumed = false;
        }
    }

    public static void resumeTimers(WebView webView) {
        if (! timersResumed && webView != null) {
            webView.resumeTimers();
            timersResumed = true;
        }
    }

    public static void setWebViewGlobalSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Takes effect only if called before any WebView is created in the process.
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    public static void updateMediaPlaybackRequiresUserGesture(@Nullable WebView webView) {
        if (webView == null) {
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // For example, on Wi-Fi isAutoPlayEnabled is true, so no user gesture is required; on
            // mobile data a gesture is required.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(! isAutoPlayEnabled());
        }
    }
}
