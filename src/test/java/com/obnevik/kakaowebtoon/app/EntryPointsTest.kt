package com.obnevik.kakaowebtoon.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.event2.OnWxLoginResult
import app.event2.RxBus
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.obnevik.kakaowebtoon.app.scheme.ProcessUrlSchemeActivity
import com.obnevik.kakaowebtoon.app.service.DebugScreenService
import com.obnevik.kakaowebtoon.app.splash.SplashActivity
import com.obnevik.kakaowebtoon.app.util.DebugScreenHelper
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.podoteng.R
import com.tencent.podoteng.wxapi.WXEntryActivity
import okio.ByteString.Companion.decodeHex
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.server.StandInServer
import viewer.glide.ContentUriDataFetcher
import java.io.File
import java.io.InputStream
import java.security.Permission
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The manifest's other entry points, each started as Android starts it: the activities by their intents, the
 * service by the intent that the code sends it, the provider through the ContentResolver as the viewer reads it, the
 * push receiver by a broadcast of the action its filter accepts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class EntryPointsTest {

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

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val driver = AppDriver()
    private val built = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        built.reversed().forEach { c -> runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() } }
        driver.finishAll()
        stopKoin()
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { built += it }

    @Test
    fun exitActivityRemovesTheTaskAndEndsTheProcess() {
        // As the error popups' confirm buttons start it.
        ExitActivity.finishAndRemoveTask(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ExitActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val controller = build(ExitActivity::class.java, intent)
        val status = exitStatusOf { controller.create() }
        assertEquals(2, status)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun splashWithNoNextPageShowsAndCloses() {
        val splash = build(SplashActivity::class.java).setup().get() as FragmentActivity
        val page = splash.supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout)!!.requireView()
        driver.screenshot(splash)
        // The app's mark shows (no ad channel here, so no ad is asked for and no launch image is kept)...
        assertEquals(1f, page.findViewById<View>(R.id.kakaoWebtoonImage)!!.alpha)
        // ...then, with no page to go on to, the splash closes.
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { splash.isFinishing })
    }

    @Test
    fun testScreenShowsItsSampleTags() {
        val shown = driver.bringUp(Intent(app, TestActivity::class.java))!!
        assertEquals(listOf("1111", "222", "333"), AppDriver.texts(shown.findViewById<View>(R.id.flex_test)!!))
    }

    @Test
    fun videoScreenPlaysTheUrlItIsGiven() {
        val url = StandInServer.url + "/videos/trailer.mp4"
        val shown = driver.bringUp(
            Intent(app, VideoPlayActivity::class.java)
                .putExtra(VideoPlayActivity.EXTRA_P_URL, url)
                .putExtra(VideoPlayActivity.EXTRA_COVER, "")
        )!!
        val video = shadowOf(shown.findViewById<VideoView>(R.id.playerCommon))
        assertEquals(url, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.loading_layout)!!.visibility)

        // The player reports the video ready: the loading mark goes, the sound button comes.
        video.onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(View.INVISIBLE, shown.findViewById<View>(R.id.loading_layout)!!.visibility)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.voice)!!.visibility)
    }

    @Test
    fun videoScreenCoveredBrieflyAfterItsVideoIsReadyShowsNoLoading() {
        val url = StandInServer.url + "/videos/trailer.mp4"
        val controller = build(
            VideoPlayActivity::class.java,
            Intent(app, VideoPlayActivity::class.java)
                .putExtra(VideoPlayActivity.EXTRA_P_URL, url)
                .putExtra(VideoPlayActivity.EXTRA_COVER, "")
        ).setup()
        val shown = controller.get()
        shadowOf(shown.findViewById<VideoView>(R.id.playerCommon)).onPreparedListener.onPrepared(MediaPlayer())
        // A translucent dialog covers it and goes: the video's surface stays, so the player is not prepared again.
        controller.pause().resume()
        assertEquals(View.INVISIBLE, shown.findViewById<View>(R.id.loading_layout)!!.visibility)
    }

    @Test
    fun weChatEntryHandsTheSignInAnswerToTheSignInPath() {
        val answers = mutableListOf<OnWxLoginResult>()
        val listening = RxBus.receive(OnWxLoginResult::class.java) { answers += it }
        try {
            // WeChat starts the entry with its answer; the SDK hands the answer to onResp.
            val entry = build(WXEntryActivity::class.java).setup().get()
            entry.onResp(SendAuth.Resp().apply {
                code = "wx-code-1"
                state = "wechat_sdk_demo_test"
                errCode = BaseResp.ErrCode.ERR_OK
            })
            driver.settle(Duration.ofMillis(100))
            assertEquals(OnWxLoginResult("wx-code-1", "wechat_sdk_demo_test", BaseResp.ErrCode.ERR_OK), answers.last())
            assertTrue(entry.isFinishing)
        } finally {
            listening.dispose()
        }
    }

    @Test
    fun debugScreenServiceShowsTheTrafficOverlay() {
        ShadowSettings.setCanDrawOverlays(true)
        DebugScreenHelper.startDebugScreen(app, true)
        val intent = shadowOf(app).nextStartedService
        assertEquals(DebugScreenService.ACTION_ON, intent.action)

        val controller = Robolectric.buildService(DebugScreenService::class.java, intent).create().startCommand(0, 1)
        try {
            driver.settle(Duration.ofMillis(100))
            val service = controller.get()
            val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views
            val overlay = windows.single { it.findViewById<View>(R.id.id_text_app_info) != null }
            val texts = AppDriver.texts(overlay)
            val serverType = KoinJavaComponent.get<CommonPref>(CommonPref::class.java).serverType
            assertEquals(app.getString(R.string.debug_screen_app_version, "3.12.0", 110, serverType), texts[0])
            assertEquals(4, texts.size)
            assertTrue(texts.drop(1).toString(), texts.drop(1).all { it.startsWith("Data used: ") })
            assertEquals(
                app.getString(R.string.debug_screen_title),
                shadowOf(service).lastForegroundNotification.extras.getCharSequence("android.title").toString()
            )
        } finally {
            controller.destroy()
        }
    }

    @Test
    fun contentProviderHandsTheViewerAnOfflineImageDecrypted() {
        // An offline episode's image as the download keeps it: AES-encrypted with the episode's key pair.
        val aid = "00112233445566778899aabbccddeeff"
        val zid = "0f0e0d0c0b0a09080706050403020100"
        val image = "page 1 of episode 2 of content 1, read offline. ".repeat(4).toByteArray().copyOf(192)
        val file = File(app.filesDir, "download/1/2/1.img").apply { parentFile!!.mkdirs() }
        file.writeBytes(Cipher.getInstance("AES/CBC/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(aid.decodeHex().toByteArray(), "AES"), IvParameterSpec(zid.decodeHex().toByteArray()))
            doFinal(image)
        })

        // The viewer's image loader reads it through the provider (content://<package>.kw.content<path>?pid=...).
        var stream: InputStream? = null
        var failure: Exception? = null
        val model = ViewerWebtoonViewData.EpisodeImage(episodeId = 2, contentId = 1, imageId = "1", aid = aid, zid = zid, url = file.path)
        ContentUriDataFetcher(model, app.contentResolver, app.packageName).loadData(Priority.NORMAL,
            object : DataFetcher.DataCallback<InputStream> {
                override fun onDataReady(data: InputStream?) { stream = data }
                override fun onLoadFailed(e: Exception) { failure = e }
            })
        assertNull(failure)
        assertArrayEquals(image, readAll(stream!!, image.size))
    }

    @Test
    fun pushClickWithAnAppLinkOpensItsScreen() {
        // The push service's broadcast for a tapped notification whose link is the app's search screen.
        app.sendBroadcast(
            Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.packageName)
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, "podoteng://search")
        )
        driver.settle(Duration.ofMillis(100))
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Android hands the link to the activity whose filter takes the app's scheme; it routes it.
        val handler = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(ProcessUrlSchemeActivity::class.java.name, handler)
        val shown = driver.bringUp(Intent(view).setClassName(app, handler))
        assertEquals("com.obnevik.kakaowebtoon.app.search.SearchActivity", shown!!.javaClass.name)
        // The search screen shows what the server ranks (data.json's most-read content first).
        val texts = AppDriver.texts(shown.window.decorView)
        assertTrue(texts.toString(), "Iron Comet" in texts)
    }

    /**
     * Reads [size] bytes from [stream], waiting for the provider's writer thread (Robolectric's pipe is a file, so
     * the reader can get ahead of it). Closing a ParcelFileDescriptor under Robolectric needs java.io opened to it
     * (--add-opens), which this build's test JVM does not give: a failed close is left.
     */
    private fun readAll(stream: InputStream, size: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(size)
        val deadline = System.currentTimeMillis() + 5000
        while (out.size() < size && System.currentTimeMillis() < deadline) {
            val n = stream.read(buffer, 0, size - out.size())
            if (n > 0) out.write(buffer, 0, n) else Thread.sleep(20)
        }
        runCatching { stream.close() }
        return out.toByteArray()
    }

    private class ExitTrapped(val status: Int) : SecurityException()

    /** Runs [block], stopping the process exit that it asks for; returns the exit status (null when none). */
    private fun exitStatusOf(block: () -> Unit): Int? {
        val before = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw ExitTrapped(status)
        })
        return try {
            block()
            null
        } catch (e: Throwable) {
            generateSequence(e) { it.cause }.filterIsInstance<ExitTrapped>().firstOrNull()?.status ?: throw e
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(before)
        }
    }
}
