package com.obnevik.kakaowebtoon.app

import android.app.Activity
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -o -q test -Dtest=AppStart -Dapp.runs=2`): runs the app in
 * Robolectric with the stand-in server, printing each activity that shows and saving its
 * screenshot under target/screenshots. The first run shows onboarding, which is stepped through to
 * its end; each later run (app.runs, 2 by default) starts the launcher again, as a second start of
 * the app does. With app.link (a URL of the app's scheme), the last run then hands that link to the
 * app as a browser does and follows what it opens. The Application is the manifest's (the hot-fix
 * loader's PodoApplication, which hands over to KakaoWebtoonApplication); robolectric.properties
 * gives the other tests a plain one. Not a test of the suite (its name has no Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class AppStart {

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

    /** The app's Koin stops with the run, so that tests run after it in the same JVM can start the app again. */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        val dir = File("target/screenshots").apply { deleteRecursively() }
        val driver = AppDriver(dir)
        val runs = (System.getProperty("app.runs") ?: "2").toInt()
        val link = System.getProperty("app.link")?.takeIf { it.isNotBlank() }
        repeat(runs) { run ->
            println("run ${run + 1}: starting the launcher")
            // The first run shows onboarding, which is stepped through to the main screen.
            val top: Activity? = driver.throughOnboarding(driver.launch())
            // The main screen: the intro splash first, then the tabs once the server's data is in.
            if (top != null && top.javaClass.simpleName == "MainActivity") {
                driver.awaitMainContent(top)
                driver.screenshot(top, "tabs")
                println("main screen texts: " + AppDriver.texts(top.window.decorView))
            }
            if (link != null && run == runs - 1) openLink(driver, link, top)
            driver.finishAll()
        }
    }

    /**
     * Hands [link] to the app as a browser does, over [main] (the screen that the start ended
     * on), and draws the screen that it opened once its data is in; a link that opens no new
     * screen (a tab of the main screen) leaves the main screen, which is drawn.
     */
    private fun openLink(driver: AppDriver, link: String, main: Activity?) {
        val opened = driver.openLink(link)
        if (opened == null) println("the link opened no new screen")
        val screen = opened ?: main?.takeUnless { it.isFinishing } ?: return
        driver.settle(Duration.ofSeconds(2))
        driver.screenshot(screen, "link")
        println("screen texts after the link: " + AppDriver.texts(screen.window.decorView))
    }
}
