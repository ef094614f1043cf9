package webtoon.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.util.ActivityTransitionHelper
import app.webview.UrlUtils
import com.obnevik.kakaowebtoon.framework.web.webkit.MultiWebChromeClient
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor
import java.net.URISyntaxException
import java.net.URLDecoder
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern

object UrlSchemeHandler {

    /**
     * Matches, case-insensitively, http, https or file followed by "://", or inline, data, about,
     * content or javascript followed by ":". These are treated as URLs the WebView can load
     * itself.
     */
    private val urlPattern = Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)")

    /**
     * Closes the window when it has no back/forward entries, for example a window opened only to
     * hand a link to another app.
     */
    private fun closeIfNoHistory(view: X5WebView?, chromeClient: MultiWebChromeClient?) {
        if (view == null || chromeClient == null) {
            return
        }
        val list = view.copyBackForwardList()
        if (list == null || list.size <= 0) {
            chromeClient.onCloseWindow(view)
        }
    }

    /**
     * Returns the current page's host, or an empty string for a null view, a URL without a host,
     * or a parse error.
     */
    private fun currentHost(view: X5WebView?): String {
        if (view == null) {
            return ""
        }
        return try {
            Uri.parse(view.url).host ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun isDaumMapRedirect(url: String, currentHost: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return false
        val restrictedHosts = listOf("m.map.daum.net")
        return try {
            val uri = Uri.parse(url)
            // For example, a link to the listed map host counts as a redirect while the page is on
            // any other host, but not while already on that host.
            restrictedHosts.any { it.equals(uri.host, ignoreCase = true) && !it.equals(currentHost, ignoreCase = true) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns true only when at least one resolved activity's filter declares a data authority or
     * path. Activities that match only on scheme do not count. GET_RESOLVED_FILTER is what fills
     * r.filter.
     */
    private fun canHandleIntent(activity: Activity, intent: Intent): Boolean {
        val resolveInfos = PackageManagerMonitor.queryIntentActivities(activity.packageManager, intent, PackageManager.GET_RESOLVED_FILTER)
        if (resolveInfos.size == 0) {
            return false
        }
        for (r in resolveInfos) {
            val intentFilter = r.filter ?: continue
            if (intentFilter.countDataAuthorities() != 0 || intentFilter.countDataPaths() != 0) {
                return true
            }
        }
        return false
    }

    /**
     * 처리되었을 경우 true 반환, 아닌 경우 false 반환
     */
    fun process(url: String?, view: X5WebView?, chromeClient: MultiWebChromeClient?): Boolean {
        // A null URL or view means nothing is handled; any fallback URL is loaded back into the
        // same view.
        return if (url != null && view != null) {
            process(url, view, chromeClient, object : FallbackUrlCallback {
                override fun onReceivedFallbackUrl(url: String) {
                    view.loadUrl(url)
                }
            })
        } else {
            false
        }
    }

    /**
     * 앱 내부 스킴(podoteng://) URL 처리
     */
    fun processWebtoonScheme(activity: Activity?, url: String): Boolean {
        if(activity == null) {
            return false
        }
        // This exact URL closes the hosting activity instead of opening anything.
        if (url == "podoteng://webview/finish") {
            activity.finish()
            return true
        }
        if (url.startsWith("podoteng://")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = uri
            }
            ActivityTransitionHelper.startActivitySafe(activity, intent)
            return true
        }
        return false
    }

    fun process(
            url: String, webView: X5WebView, chromeClient: MultiWebChromeClient?,
            callback: FallbackUrlCallback): Boolean {
        val context = webView.context
        // An Activity is needed both to start activities and to resolve intents.
        if (context !is Activity) {
            return false
        }

        val activity = context
        if (activity.isFinishing) {
            return false
        }
        if (processWebtoonScheme(activity, url)) {
            return true
        }
        val intent: Intent
        intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            // A URL that cannot be parsed as an intent URI is left for the WebView to try.
            return false
        }
        // No installed activity can take this intent.
        if (activity.packageManager.resolveActivity(intent, 0) == null) {
            // 폴백(fallback) URL 이 있으면 이동
            var fallbackUrl = intent.getStringExtra("browser_fallback_url")
            if (!TextUtils.isEmpty(fallbackUrl)) {
                try {
                    // If decoding fails, the raw extra value is kept and validated as it is.
                    fallbackUrl = URLDecoder.decode(fallbackUrl, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                if (UrlUtils.isValidUrl(fallbackUrl)) {
                    callback.onReceivedFallbackUrl(fallbackUrl!!)
                    return true
                }
            }
            // Package 정보가 없고 특정 스킴도 아니라면 처리하지 않는다
            if (!urlPattern.matcher(url).matches()) {
                return true
            }
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing the component, on the intent and on any selector, leaves only activities that
        // accept the BROWSABLE category as targets.
        intent.component = null
        val selector = intent.selector
        if (selector != null) {
            selector.addCategory(Intent.CATEGORY_BROWSABLE)
            selector.component = null
        }
        if (urlPattern.matcher(url).matches()) {
            // A web-style URL leaves the WebView only if it is the listed map redirect and some
            // app declares a specific data filter for it.
            if (!isDaumMapRedirect(url, currentHost(webView)) || !canHandleIntent(activity, intent)) {
                return false
            }
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A request code of -1 asks for no result. The call returns false when this activity
            // is itself the best match, and then nothing else happens.
            if (activity.startActivityIfNeeded(intent, -1)) {
                closeIfNoHistory(webView, chromeClient)
                return true
            }
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
        return false
    }
}
