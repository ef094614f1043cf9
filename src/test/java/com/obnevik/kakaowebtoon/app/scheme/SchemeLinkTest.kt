/*
 * Starts the app through to its main screen against the test server, then opens a content link and
 * checks which screen it reaches and that the screen received the link's last path segment as its
 * content id. The server runs once per class. Each test uses one driver, and its activities are
 * finished after the test.
 */
package com.obnevik.kakaowebtoon.app.scheme

import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A link of the app's scheme handed over as a browser does, after the start (the main screen is up). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class SchemeLinkTest {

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
        // Koin's global context is stopped after each test, because the next test's app start
        // begins it again.
        stopKoin()
    }

    @Test
    fun aContentLinkAfterTheStartOpensTheContentHomeOfItsId() {
        driver.startToMain()
        val home = driver.openLink("podoteng://content/moonlit-garden/101")!!
        assertEquals("HomeActivity", home.javaClass.simpleName)
        val args = home.intent.getBundleExtra("extra.home.webtoon.args")!!
        // The id is read from inside the bundle extra. toString lets the check pass whether the id
        // was stored as a string or as a number.
        assertEquals("101", args.get("key.content.id")?.toString())
    }
}
