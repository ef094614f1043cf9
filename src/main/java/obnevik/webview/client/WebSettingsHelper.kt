/*
 * Configures Tencent X5 WebView settings for the app in one shared object. defaultWebViewSetting
 * sets the baseline and the user agent, and expandWebViewSettings adds fonts, storage, JavaScript
 * and autoplay rules on top. Settings that the platform does not expose are reached through
 * reflection via invokeMethod, which reports failure as false. A single flag in the object records
 * whether WebView timers are running, so pause and resume calls are only passed on when the state
 * changes.
 */
package obnevik.webview.client

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.util.DeviceInfo
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebCacheConfig
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

object WebSettingsHelper {
    private var timersActive = false

    /**
     * Reads the current user agent and appends " podo_mobile/" plus the app version name, so each
     * call adds the suffix again to whatever string is already set.
     */
    private fun buildUserAgent(settings: WebSettings) =
        settings.userAgentString + " podo_mobile/" + DeviceInfo.getAppVersionName()

    private fun applyLowMemoryMode(settings: WebSettings): Boolean {
        // Acts only below KitKat, and because of the || the property is tried only when setting
        // the page cache capacity to 2 fails.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT &&
            (trySetPageCacheCapacity(settings, 2) || trySetProperty(settings, "use_minimal_memory", "false"))
    }

    private fun trySetPageCacheCapacity(settings: WebSettings, capacity: Int): Boolean {
        return try {
            invokeMethod(settings.javaClass, settings, "setPageCacheCapacity", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Integer.valueOf(capacity))
        } catch (e: NoSuchFieldError) {
            false
        }
    }

    private fun trySetProperty(settings: WebSettings, key: String, value: String): Boolean {
        // Returns false below Android 4.0.3 without trying reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return false
        }
        return try {
            invokeMethod(
                settings.javaClass, settings, "setProperty", arrayOf<Class<*>>(String::class.java, String::class.java), key, value)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Enabling private mode turns off app cache, form data and password saving and sets cache mode
     * 2; disabling restores them and sets cache mode -1.
     */
    fun changePrivateBrowsing(context: Context, webView: X5WebView, enabled: Boolean) {
        val settings = webView.settings
        settings.setAppCacheEnabled(!enabled)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            settings.setAppCacheMaxSize(WebCacheConfig.getInstance().appCacheMaxSize)
        }
        // getDir creates the directory if it is missing. The path is set in both modes.
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).path)
        settings.setSaveFormData(!enabled)
        settings.setSavePassword(!enabled)
        if (enabled) {
            settings.setCacheMode(2)
        } else {
            settings.setCacheMode(-1)
        }
    }

    fun defaultWebViewSetting(context: Context, webView: X5WebView) {
        val settings = webView.settings
        settings.setAllowContentAccess(false)
        settings.setAllowFileAccess(true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setEnableSmoothTransition(true)
        }
        val packageManager = context.packageManager
        // Zoom controls are displayed only when the device reports neither distinct nor fake
        // multitouch; a NullPointerException from the setter is swallowed.
        val hasNoMultiTouch =
            !packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) &&
            !packageManager.hasSystemFeature("android.hardware.faketouch.multitouch.distinct")
        try {
            settings.setDisplayZoomControls(hasNoMultiTouch)
        } catch (ignored: NullPointerException) {
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        settings.setLightTouchEnabled(false)
        settings.setLoadWithOverviewMode(true)
        settings.setLoadsImagesAutomatically(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        settings.setNeedInitialFocus(false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            settings.setPluginState(WebSettings.PluginState.valueOf("OFF"))
        }
        settings.setSupportMultipleWindows(false)

        // Runs after the other settings and builds the suffix on the current user agent string.
        settings.setUserAgentString(buildUserAgent(settings))
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun expandWebViewSettings(context: Context, webView: X5WebView, textZoom: Int) {
        val settings = webView.settings
        settings.setBuiltInZoomControls(true)
        settings.setDatabaseEnabled(true)
        settings.setDefaultFixedFontSize(13)
        settings.setDefaultFontSize(16)
        settings.setDefaultTextEncodingName("EUC-KR")
        settings.setMinimumFontSize(8)
        settings.setMinimumLogicalFontSize(8)
        settings.setTextZoom(textZoom)
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(false)
        settings.setBlockNetworkImage(false)
        settings.setUseWideViewPort(true)
        // Autoplay then depends on whether the device is on Wi-Fi at the moment this runs.
        updateMediaPlaybackRequiresUserGesture(webView)
        applyLowMemoryMode(settings)
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
    }

    fun invokeMethod(cls: Class<*>, obj: Any?, methodName: String?, arguments: Array<Class<*>>, vararg value: Any?): Boolean {
        return try {
            // getMethod finds only public methods, including inherited ones; any Exception,
            // including the one thrown by !! on a null name, is printed and yields false.
            cls.getMethod(methodName!!, *arguments).invoke(obj, *value)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isAutoPlayEnabled(): Boolean {
        // Autoplay is allowed only on Wi-Fi and on Android 4.2 or newer.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            NetworkMonitor.getInstance().isWifi()
        } else false
    }

    fun pauseTimers(webView: WebView?) {
        // The flag starts false, so pausing does nothing until resumeTimers has run once; a null
        // view is ignored and the flag is left as it is.
        if (timersActive && webView != null) {
            webView.pauseTimers()
            timersActive = false
        }
    }

    fun resumeTimers(webView: WebView?) {
        if (!timersActive && webView != null) {
            webView.resumeTimers()
            timersActive = true
        }
    }

    fun setWebViewGlobalSettings(context: Context?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android applies this only if it is called before any WebView is created, so this has
            // to run early.
            android.webkit.WebView.enableSlowWholeDocumentDraw()
        }
    }

    fun updateMediaPlaybackRequiresUserGesture(webView: X5WebView?) {
        if (webView == null) {
            return
        }
        // Below Android 4.2 the setting is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val settings = webView.settings
            settings.setMediaPlaybackRequiresUserGesture(!isAutoPlayEnabled())
        }
    }
}
