package com.obnevik.kakaowebtoon.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start as Android makes it: the home screen's icon starts the manifest's launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppDriver.startServer()

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    @Test
    fun firstRunStartsTheLauncher() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher is the activity whose newIntent builds the same MAIN/LAUNCHER start.
        assertEquals("com.obnevik.kakaowebtoon.app.WebtoonActivity", launch.component!!.className)
        assertEquals(Intent.ACTION_MAIN, launch.action)
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(launch.component, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.let {
            android.content.ComponentName(it.packageName, it.name)
        })
    }
}
