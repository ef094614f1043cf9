package com.obnevik.kakaowebtoon.framework.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import org.junit.After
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
        // LoginStatePrefs keeps the CommonPref of the first Koin that it met (an earlier test's sign-in may have
        // set the change flag there), so the steps start from a login change.
        LoginStatePrefs.changeLoginState()
        assertTrue(LoginStatePrefs.hasChangedLoginState())
        assertTrue(LoginStatePrefs.needShowDownDialog())

        LoginStatePrefs.setHashShowDownDialog()
        assertTrue(LoginStatePrefs.hasChangedLoginState())
        assertFalse(LoginStatePrefs.needShowDownDialog())

        // A new login change clears the shown bit, so the dialog may show again.
        LoginStatePrefs.changeLoginState()
        assertTrue(LoginStatePrefs.needShowDownDialog())
    }
}
