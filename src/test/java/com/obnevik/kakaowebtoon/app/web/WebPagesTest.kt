package com.obnevik.kakaowebtoon.app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.config.ServerConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface
import com.tencent.podoteng.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import webtoon.web.UrlSchemeHandler
import java.time.Duration

/**
 * The web pages, as the stand-in server serves them from the app's web host (the configuration's
 * hosts): the agreement dialog's privacy and terms links and the privacy settings open the
 * server's pages, and a page's JS bridge calls (the Podo interface of the X5 pages, the
 * kakaowebtoon interface of the plain ones) get the code's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class, shadows = [PageLoadingWebView::class])
class WebPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppDriver.forgetEarlierActivities()
            AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    private val driver = AppDriver()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    @Test
    fun agreementLinksAndPrivacySettingsOpenTheServersPages() {
        val onboarding = driver.launch() as FragmentActivity
        val agreement = onboarding.supportFragmentManager.findFragmentByTag("AgreementPrivateDialogFragment") as DialogFragment
        // The configuration (asked for at once) names the web host and the privacy page.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { ServerConfig.privateServer.isNotBlank() })
        val description = agreement.requireView().findViewById<TextView>(R.id.descriptionTextView)!!

        // The privacy link: WebBrowserActivity shows the server's privacy page.
        val privacy = tapLink(description, onboarding.getString(R.string.app_version_agreement_private))
        assertEquals("WebBrowserActivity", privacy.javaClass.simpleName)
        val privacyView = webView(privacy)
        assertEquals(StandInServer.url + "privacy", PageLoadingWebView.of(privacyView).page)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { "Privacy Policy" in texts(privacy.window.decorView) })
        assertTrue("${PageLoadingWebView.of(privacyView).pages}", PageLoadingWebView.of(privacyView).pages.values.single().contains("nickname and e-mail address"))
        // The page's close call (kakaowebtoon.runFinish) closes the screen.
        (PageLoadingWebView.of(privacyView).getJavascriptInterface("kakaowebtoon") as WebtoonJavascriptInterface).runFinish()
        driver.settle(Duration.ofMillis(300))
        assertTrue(privacy.isFinishing)

        // The terms link: the server's terms page.
        val terms = tapLink(description, onboarding.getString(R.string.app_version_agreement_server))
        assertEquals(StandInServer.url + "ServiceAgreement", PageLoadingWebView.of(webView(terms)).page)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { "Terms of Service" in texts(terms.window.decorView) })
        terms.onBackPressed()

        // After agreeing, the privacy settings (menu, privacy) open the same page in the
        // agreement screen (ProtocolWebBrowserActivity), which offers to withdraw the agreement.
        val main = driver.throughOnboarding(onboarding)!!
        assertTrue(driver.awaitMainContent(main))
        val menu = driver.bringUp(Intent(main, MenuActivity::class.java))!! // as the main screen's menu button opens it
        val settings = driver.tap(driver.tapTarget(menu.window.decorView, menu.getString(R.string.settings_title_privacy)))!!
        val policy = driver.tapTarget(settings.window.decorView, settings.getString(R.string.agreement_private))
        assertEquals(R.id.privacy01, policy.id)
        val protocol = driver.tap(policy)!!
        assertEquals("ProtocolWebBrowserActivity", protocol.javaClass.simpleName)
        assertTrue(PageLoadingWebView.of(webView(protocol)).page!!.startsWith(StandInServer.url + "privacy?bgColor="))
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { "Privacy Policy" in texts(protocol.window.decorView) })
        assertEquals(View.GONE, protocol.findViewById<View>(R.id.loading_layout)!!.visibility)
        assertTrue(protocol.findViewById<TextView>(R.id.tv_privacy)!!.text.contains("撤回同意"))
    }

    @Test
    fun theX5PagesBridgeAnswersLoginShareSchemeAndClose() {
        val main = driver.startToMain()
        // A content's notices, as the content home's "more" opens them.
        val url = ServerConfig.webViewServer + "/webview/notice?type=content&id=101"
        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(main, url)
        val page = driver.followStarted() as FragmentActivity
        assertEquals("BrowserWebViewX5Activity", page.javaClass.simpleName)
        val view = PageLoadingWebView.of(webView(page))
        assertTrue("${view.loaded}", view.page!!.startsWith(StandInServer.url + "webview/notice?type=content&id=101&bgColor="))
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { "Moonlit Garden notices" in texts(page.window.decorView) })
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading_layout)!!.visibility)
        assertTrue(view.pages.values.single().contains("Moonlit Garden takes a week off"))
        val bridge = view.getJavascriptInterface("Podo") as EventCommonJs

        // Login, signed out: the login popup; once signed in, the page hears the result.
        bridge.podoRequest("""{"callback":"podoCallback","type":"login","tag":1}""")
        driver.settle(Duration.ofMillis(300))
        driver.signIn(page)
        val signedIn = answer(view, 1)
        assertEquals(200, signedIn.get("status").asInt)
        assertEquals("LOGIN_SUCCESS", signedIn.getAsJsonObject("data").get("loginResult").asString)
        // Signed in: the user's id at once.
        bridge.podoRequest("""{"callback":"podoCallback","type":"login","tag":2}""")
        driver.settle(Duration.ofMillis(300))
        assertEquals("7001", LoginManager.getInstance().userId)
        assertEquals("7001", answer(view, 2).get("data").asString)

        // Share: the share sheet opens and the page is answered; the share goes to ShareSDK,
        // which cannot share here, and the failure shows.
        bridge.podoRequest("""{"callback":"podoCallback","type":"share.on","tag":3,"params":{"title":"Moonlit Garden notices","describe":"Moonlit Garden takes a week off","contentId":"101","image":"","url":"$url"}}""")
        driver.settle(Duration.ofMillis(500))
        assertEquals(200, answer(view, 3).get("status").asInt)
        val sheet = findShareSheet(page.supportFragmentManager)
        assertNotNull("no share sheet", sheet)
        driver.tap(sheet!!.requireView().findViewById<View>(R.id.imgShareWX)!!)
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
        assertFalse(sheet.isAdded)

        // Open a screen: the content's link opens its home.
        bridge.podoRequest("""{"callback":"podoCallback","type":"app.scheme","tag":4,"params":{"url":"podoteng://content/moonlit-garden/101"}}""")
        driver.settle(Duration.ofMillis(300))
        assertEquals(200, answer(view, 4).get("status").asInt)
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getBundleExtra(HomeActivity.EXTRA_HOME_WEBTOON_ARGS)!!.getString("key.content.id"))

        // Close: answered, and the screen closes.
        bridge.podoRequest("""{"callback":"podoCallback","type":"nav.close","tag":5}""")
        driver.settle(Duration.ofMillis(300))
        assertEquals(200, answer(view, 5).get("status").asInt)
        assertTrue(page.isFinishing)
    }

    @Test
    fun anX5PagesAppLinkWithAPercentInItsFallbackStaysOnThePage() {
        val main = driver.startToMain()
        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(main, ServerConfig.webViewServer + "/webview/notice?type=content&id=101")
        val page = driver.followStarted()!!
        val view = findView(page.window.decorView) { it is X5WebView } as X5WebView
        // A link to an app that is not installed, whose fallback page's address holds a bare "%".
        val link = "intent://sale#Intent;scheme=nosuchapp;S.browser_fallback_url=" + Uri.encode("https://shop.example/sale?off=10%") + ";end"
        assertTrue(UrlSchemeHandler.process(link, view, null))
        assertFalse(page.isFinishing)
    }

    @Test
    fun theX5PagesBridgeTracksAnEventWithoutParams() {
        val main = driver.startToMain()
        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(main, ServerConfig.webViewServer + "/webview/notice?type=content&id=101")
        val page = driver.followStarted() as FragmentActivity
        val view = PageLoadingWebView.of(webView(page))
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { "Moonlit Garden notices" in texts(page.window.decorView) })
        // A page's event with no params: tracked, and the page is answered.
        (view.getJavascriptInterface("Podo") as EventCommonJs).podoRequest("""{"callback":"podoCallback","type":"track.on","tag":1,"params":{"event":"page_view"}}""")
        driver.settle(Duration.ofMillis(300))
        assertEquals(200, answer(view, 1).get("status").asInt)
    }

    @Test
    fun anX5PagesFileInputOpensThePickerAndGetsThePickedFile() {
        val main = driver.startToMain()
        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(main, ServerConfig.webViewServer + "/webview/notice?type=content&id=101")
        val page = driver.followStarted()!!
        val view = webView(page)
        val picker = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        var picked: Array<Uri>? = null
        // The page's file input, as the system view hands it to its chrome client: the picker opens and
        // the picked file goes back to the page.
        assertTrue(shadowOf(view).webChromeClient!!.onShowFileChooser(view, { picked = it }, object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = picker
        }))
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/1")))
        assertEquals(listOf(Uri.parse("content://media/picked/1")), picked?.toList())
    }

    @Test
    fun anX5PagesHttpCallSendsItsFieldsAsAFormOrAQuery() {
        // A server that answers each request with its body, or without one with its query.
        val echo = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        echo.createContext("/") { e -> val body = e.requestBody.readBytes().takeIf { it.isNotEmpty() } ?: (e.requestURI.rawQuery ?: "").toByteArray(); e.sendResponseHeaders(200, body.size.toLong()); e.responseBody.use { it.write(body) } }
        echo.start()
        try {
            val main = driver.startToMain()
            BrowserWebViewX5Activity.startBrowserWebViewX5Activity(main, ServerConfig.webViewServer + "/webview/notice?type=content&id=101")
            val view = PageLoadingWebView.of(webView(driver.followStarted()!!))
            (view.getJavascriptInterface("Podo") as EventCommonJs).podoRequest(
                """{"callback":"podoCallback","type":"http","tag":1,"params":{"url":"http://127.0.0.1:${echo.address.port}/vote","methods":"POST","params":{"choice":"b"}}}""")
            driver.settle(Duration.ofSeconds(1))
            assertEquals("choice=b", answer(view, 1).get("data").asString)
            // A GET sends its fields in the address's query, each encoded, after the query it has.
            (view.getJavascriptInterface("Podo") as EventCommonJs).podoRequest(
                """{"callback":"podoCallback","type":"http","tag":2,"params":{"url":"http://127.0.0.1:${echo.address.port}/vote?page=1","methods":"GET","params":{"q":"a&b c"}}}""")
            driver.settle(Duration.ofSeconds(1))
            assertEquals("page=1&q=a%26b+c", answer(view, 2).get("data").asString)
        } finally {
            echo.stop(0)
        }
    }

    /** The app's last answer to the page (podoResponse("json"), the json as a string literal), which must be for [tag]. */
    private fun answer(view: PageLoadingWebView, tag: Long): JsonObject {
        val js = view.lastEvaluatedJavascript ?: error("the page got no answer")
        val literal = Regex("^javascript:podoResponse\\((\".*\")\\)$", RegexOption.DOT_MATCHES_ALL).find(js)!!.groupValues[1]
        return JsonParser.parseString(JsonParser.parseString(literal).asString).asJsonObject.also {
            assertEquals(js, tag, it.get("tag").asLong)
            assertEquals("podoCallback", it.get("callback").asString)
        }
    }

    /** Taps the link [title] (in 《》) of [text], as LinkMovementMethod hands a tap to its span; the screen it opens. */
    private fun tapLink(text: TextView, title: String): Activity {
        val spanned = text.text as Spanned
        val start = spanned.toString().indexOf("《$title》")
        assertTrue("no link $title in $spanned", start >= 0)
        spanned.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(text)
        driver.settle(Duration.ofMillis(300))
        return driver.followStarted() ?: error("the link $title opened nothing")
    }

    private fun findShareSheet(manager: FragmentManager): CommonBottomShareDialogFragment? =
        manager.fragments.filterIsInstance<CommonBottomShareDialogFragment>().firstOrNull { it.isAdded }
            ?: manager.fragments.firstNotNullOfOrNull { if (it.isAdded) findShareSheet(it.childFragmentManager) else null }
}
