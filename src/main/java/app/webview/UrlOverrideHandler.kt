package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.util.ActivityTransitionHelper
import com.obnevik.kakaowebtoon.framework.webview.webkit.CompositeWebChromeClient
import java.net.URISyntaxException

/**
 * Links that a WebView can't load itself: tel:, mailto:, market:, intent: and the app's own
 * podoteng:// scheme go to the app that handles them. http(s) and the web's own schemes stay in
 * the page.
 */
object UrlOverrideHandler {
    private val webSchemes = setOf("http", "https", "about", "javascript", "data", "file", "blob")

    @JvmStatic
    fun process(url: String, webView: WebView, chromeClient: CompositeWebChromeClient?): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme in webSchemes) return false

        val context = webView.context
        val intent = if (scheme == "intent") {
            try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return true
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        if (!ActivityTransitionHelper.startActivitySafe(context, intent)) {
            // An intent: link names the page to show when no app takes it.
            intent.getStringExtra("browser_fallback_url")
                ?.takeIf { Uri.parse(it).scheme?.lowercase().let { s -> s == "http" || s == "https" } }
                ?.let { webView.loadUrl(it) }
        }
        return true
    }
}
