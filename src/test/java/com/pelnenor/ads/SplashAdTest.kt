package com.pelnenor.ads

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.splash.SplashActivity
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.tencent.podoteng.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The splash that a return to the app shows (SplashActivity): on an APK with a channel, where the
 * ad SDK has started, its splash-ad request is answered with no ad, so the splash turns to the
 * launch image well before its 5-second ad timeout and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class SplashAdTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // A test before this one may have left its Application's Koin running.
            stopKoin()
            AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    @After
    fun tearDown() {
        AppVersionInfo.setAppChannel("")
        stopKoin()
    }

    @Test
    fun splashGetsNoAdAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppVersionInfo.setAppChannel("official")
        CsjSdkInitializer.init(app)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val page = (splash as FragmentActivity).supportFragmentManager.fragments.single().requireView()
        // The SDK started, so the splash asked for an ad; the answer "no ad" turns it to the launch
        // image at once (well inside its own 5-second ad timeout), and with no launch image stored
        // the splash closes.
        assertTrue(AppDriver().settleUntil(Duration.ofSeconds(3)) { splash.isFinishing })
        assertTrue(TTAdSdk.isSdkReady())
        assertEquals(1f, page.findViewById<View>(R.id.kakaoWebtoonImage)!!.alpha)
        assertEquals(0, page.findViewById<ViewGroup>(R.id.splashAd)!!.childCount)
    }
}
