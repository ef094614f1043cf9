/*
 * Drives the privacy monitor's hooks under Robolectric: the Android id read through
 * DeviceInfoMonitor and the clipboard write through ClipboardMonitor. Each test first calls
 * startMonitor, which sets the rule for the device API and then initialises PMonitor; consent is
 * then given with setAllowPolicy. Teardown takes consent back and clears what StorageUtil kept,
 * and freshMonitor empties the in-memory call caches before and after each test, so neither test
 * sees the other's values.
 */
package com.tencent.qmethod.pandoraex.core

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import com.tencent.qmethod.monitor.config.GeneralRule
import com.tencent.qmethod.pandoraex.api.StorageUtil
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyMonitorHooksTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read by the app-state lambda given to PMonitor at init, so flipping it mid-test makes the
     * next hooked call count as made in the background.
     */
    private var foreground = true

    private fun startMonitor() {
        // The rule is set before init so the monitor starts with it; the Android-id test traces
        // its effect: an empty string before consent and in the background, and after consent the
        // real value, which is then stored.
        PMonitor.getConfig().updateRuleForAPI("device").rule(GeneralRule.BACK_BAN_AND_FRONT_STORAGE).submitRule()
        PMonitor.init(PMonitorInitParam.Builder("id", "key", app).setAppStateManager { foreground }.build())
    }

    /**
     * The call engine's memory caches live as long as the process: drops what an earlier test's
     * start (the Application reads the Android id at consent) left there, and what this one leaves
     * for a later start.
     */
    @Before
    @After
    fun freshMonitor() {
        (ApiCacheManager::class.java.getDeclaredField("moduleCaches").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        PMonitor.setAllowPolicy(false)
        StorageUtil.clear(app)
    }

    @Test
    fun androidIdIsBannedBeforeConsentThenStoredAndServedFromTheCache() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "first-id")
        startMonitor()

        assertEquals("", DeviceInfoMonitor.getString(app.contentResolver, Settings.Secure.ANDROID_ID))

        PMonitor.setAllowPolicy(true)
        assertEquals("first-id", DeviceInfoMonitor.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
        assertEquals("first-id", StorageUtil.getString(app, "SE#G_AID"))

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "second-id")
        // The second id is not read: after consent the first value sits in the cache and keeps
        // coming back.
        assertEquals("first-id", DeviceInfoMonitor.getString(app.contentResolver, Settings.Secure.ANDROID_ID))

        foreground = false
        // In the background the rule bans the call even with consent given and a value cached, so
        // it yields the empty string again.
        assertEquals("", DeviceInfoMonitor.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
    }

    @Test
    fun clipboardWriteIsBlockedUntilConsent() {
        startMonitor()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        ClipboardMonitor.setPrimaryClip(clipboard, ClipData.newPlainText("id", "before"))
        // Before consent the hooked write never reaches the clipboard, which stays without a clip.
        assertNull(clipboard.primaryClip)

        PMonitor.setAllowPolicy(true)
        ClipboardMonitor.setPrimaryClip(clipboard, ClipData.newPlainText("id", "after"))
        assertEquals("after", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
