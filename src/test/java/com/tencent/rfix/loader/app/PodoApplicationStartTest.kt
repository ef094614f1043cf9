package com.tencent.rfix.loader.app

import android.app.Application
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.config.AppSessionState
import app.util.AppContextHolder
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mob.MobSDK
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.beacon.event.open.BeaconEvent
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.rfix.lib.RFixInitializer
import com.tencent.tauth.Tencent
import com.tencent.qmethod.pandoraex.api.StorageUtil
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.Reference

/**
 * The app's Application as Android creates it: the hot-fix loader hands the start to the app's
 * application-like class, which installs the privacy monitor and Koin; the onboarding's consent
 * then starts each SDK that waits for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class PodoApplicationStartTest {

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
        PMonitor.setAllowPolicy(false)
        StorageUtil.clear(ApplicationProvider.getApplicationContext())
        stopKoin()
    }

    @Test
    fun startInstallsMonitorAndKoinThenConsentStartsEachSdk() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertSame((app as RFixApplication).applicationLike, KakaoWebtoonApplication.rFixApplicationLike)
        assertSame(app, KakaoWebtoonApplication.application)

        // Before consent the monitor, started with the app's rules, keeps the Android id unread.
        assertTrue(PMonitor.isInitialized())
        assertFalse(PMonitor.isAllowPolicy())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        assertEquals("", DeviceInfoMonitor.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
        val prefs = GlobalContext.get().get<CommonPref>()
        assertFalse(prefs.hasAgreementPermission)
        assertNotNull(AppContextHolder.context)

        // The onboarding's agreement, on an APK that carries a channel as a released one does.
        AppVersionInfo.setAppChannel("official")
        prefs.hasAgreementPermission = true
        KakaoWebtoonApplication.confirmAgreementPrivate(app)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PMonitor.isAllowPolicy())
        assertEquals("android-id", DeviceInfoMonitor.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
        assertEquals(prefs.appId, AppSessionState.deviceId)
        assertTrue(TTAdSdk.isSdkReady())
        assertTrue(Tencent.isPermissionGranted())
        assertEquals(0, BeaconReport.getInstance().report(BeaconEvent.builder().withCode("start").build()).errorCode)
        assertSame(BiManager.instance, LoginManager.getInstance().loginFinish)
        assertSame(app, MobSDK.getContext())
        // The hot-fix client starts on its own thread, with the model read through the monitor.
        val deadline = System.currentTimeMillis() + 5000
        while (!RFixInitializer.isInitialized() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(Build.MODEL, RFixInitializer.getParams().deviceModel)
    }

    @Test
    fun theHotFixGcMonitorStillFindsAReferenceOnceItIsCleared() {
        // The monitor thread takes each reference that the collector cleared out of its HashSet.
        val type = Class.forName("com.tencent.mobileqq.qfix.redirect.field.GCMonitor\$GCReference")
        val reference = type.getConstructor(Any::class.java).apply { isAccessible = true }.newInstance(Any()) as Reference<*>
        val references = hashSetOf<Any>(reference)
        reference.clear()
        assertTrue(references.remove(reference))
    }
}
