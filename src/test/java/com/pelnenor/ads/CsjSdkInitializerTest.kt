/*
 * Checks the ad layer under Robolectric. CsjSdkInitializer starts the ad SDK, and the test expects
 * both its splash load and its feed load to fail with CODE_NO_AD. AdsHelper.getLoadAdParams and
 * the initializer's CustomController both read the personal-ad setting from the
 * WEBTOON_SHARED_PREFERENCE file. The tests write that setting themselves with commit(), so the
 * value is stored before the code under test reads it, and Robolectric gives each test fresh
 * preferences.
 */
package com.pelnenor.ads

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.qq.e.comm.constants.LoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CsjSdkInitializerTest {
    /**
     * JUnit makes a new instance for each test, so this is read once per test.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun startedSdkLoadsNoSplashOrFeedAd() {
        // The main looper is idled after init, before readiness is checked, so any start-up work
        // that init posted there has run.
        CsjSdkInitializer.init(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TTAdSdk.isSdkReady())

        val events = mutableListOf<String>()
        val adNative = CsjSdkInitializer.get().createAdNative(context)
        // Only the code id is set on the splash slot.
        val slot = AdSlot.Builder().setCodeId(AdsConfig.GMSplashId).build()
        adNative.loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) { events.add("splash loaded") }
            override fun onSplashLoadFail(error: CSJAdError?) { events.add("splash failed ${error?.code}") }
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) { events.add("splash rendered") }
            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) { events.add("splash render failed") }
        }, 3500)
        adNative.loadFeedAd(AdSlot.Builder().setCodeId(AdsConfig.GMReadFeedId).setAdCount(1).build(), object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) { events.add("feed failed $code") }
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) { events.add("feed loaded") }
        })
        // Listener calls delivered through the main looper run here, so events is filled before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle()

        // The order is fixed: the splash first, then the feed, each a CODE_NO_AD failure, with no
        // loaded or rendered events.
        assertEquals(listOf("splash failed ${CSJAdError.CODE_NO_AD}", "feed failed ${CSJAdError.CODE_NO_AD}"), events)
    }

    @Test
    fun loadParamsCarryLoginOnlyWhenLoggedInAndThePersonalAdSetting() {
        // Turns personal ads off before any params are built; commit() writes synchronously.
        context.getSharedPreferences("WEBTOON_SHARED_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_SETTING_PRIVACY_AD", false).commit()

        // With isLogin false the login type and user id are dropped: the type becomes
        // LoginType.Unknow and the app id is null.
        val loggedOut = AdsHelper.getLoadAdParams(context, GdtAdShotOption(isLogin = false, loginType = LoginType.QQ, userId = "u"))
        assertEquals(LoginType.Unknow, loggedOut.loginType)
        assertNull(loggedOut.loginAppId)
        // With personal ads switched off, passThroughInfo holds "nord" mapped to 1.
        assertEquals(mapOf("nord" to 1), loggedOut.passThroughInfo)

        // Positional arguments: isLogin true, then the login type, the user id and the openid.
        val loggedIn = AdsHelper.getLoadAdParams(context, GdtAdShotOption(true, LoginType.WeiXin, "u", "o", isHotStart = true))
        assertEquals(LoginType.WeiXin, loggedIn.loginType)
        assertEquals("u", loggedIn.loginAppId)
        assertEquals("o", loggedIn.loginOpenid)
        assertTrue(loggedIn.hotStart)

        // Null context and null options are accepted, and hotStart defaults to false.
        assertFalse(AdsHelper.getLoadAdParams(null, null).hotStart)
    }

    @Test
    fun privacyConfigLimitsPersonalAdsOnlyWhenTheUserSwitchedThemOff() {
        val prefs = context.getSharedPreferences("WEBTOON_SHARED_PREFERENCE", Context.MODE_PRIVATE)
        // The config is taken once, before the preference changes.
        val config = CsjSdkInitializer.CustomController(context).getMediationPrivacyConfig()!!
        // With no stored setting, personal ads are not limited.
        assertFalse(config.isLimitPersonalAds())

        prefs.edit().putBoolean("KEY_SETTING_PRIVACY_AD", false).commit()
        // The same config object now limits personal ads, so it reads the preference on each call
        // and not only when it was created.
        assertTrue(config.isLimitPersonalAds())
    }
}
