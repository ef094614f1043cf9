/*
 * Runs LoginStatePrefs against a real CommonPref from the pref module, with the application
 * context registered in Koin as Context. It walks the flag through a login change, then marking
 * the dialog as shown, then a second change.
 */
package com.obnevik.kakaowebtoon.framework.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The login-change flag and the once-per-change "down dialog" bit, kept in CommonPref through the pref module. */
@RunWith(RobolectricTestRunner::class)
class LoginStatePrefsTest {

    @Before
    fun setUp() {
        // stopKoin first clears any context an earlier test left started, since startKoin on a
        // started context throws.
        stopKoin()
        startKoin {
            modules(module { single<Context> { ApplicationProvider.getApplicationContext() } }, getPrefModule())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun downDialogShowsOncePerLoginChange() {
        // A fresh pref has no login change recorded, so no dialog is due.
        assertFalse(LoginStatePrefs.needShowDownDialog())

        LoginStatePrefs.changeLoginState()
        assertTrue(LoginStatePrefs.hasChangedLoginState())
        assertTrue(LoginStatePrefs.needShowDownDialog())

        LoginStatePrefs.setHashShowDownDialog()
        assertTrue(LoginStatePrefs.hasChangedLoginState())
        assertFalse(LoginStatePrefs.needShowDownDialog())
        // A separate CommonPref on the same context must see what LoginStatePrefs wrote after both
        // steps, the value 0x03.
        val pref = ApplicationProvider.getApplicationContext<Context>().let { CommonPref(it) }
        assertEquals(0x03, pref.loginStateHasChanged)

        // A new login change clears the shown bit, so the dialog may show again.
        LoginStatePrefs.changeLoginState()
        assertTrue(LoginStatePrefs.needShowDownDialog())
    }
}
