package com.obnevik.kakaowebtoon.app

import android.app.Activity
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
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
 * the app does. Not a test of the suite (its name has no Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppDriver.startServer()

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    @Test
    fun run() {
        val dir = File("target/screenshots").apply { deleteRecursively() }
        val driver = AppDriver(dir)
        repeat((System.getProperty("app.runs") ?: "2").toInt()) { run ->
            println("run ${run + 1}: starting the launcher")
            var top: Activity? = driver.launch()
            // Onboarding: its button turns the pages, and on the last one opens the main screen.
            while (top != null && top.javaClass.simpleName == "OnboardingActivity") {
                // A first start asks for the privacy agreement before the pages: it is accepted.
                val agreement = (top as androidx.fragment.app.FragmentActivity).supportFragmentManager
                    .findFragmentByTag("AgreementPrivateDialogFragment") as androidx.fragment.app.DialogFragment?
                val confirm = agreement?.view?.findViewById<android.view.View>(top.resources.getIdentifier("confirmButton", "id", top.packageName))
                if (confirm != null) {
                    println("dialog shown: AgreementPrivateDialogFragment")
                    agreement.dialog?.window?.decorView?.let { driver.screenshot(it, "AgreementPrivateDialogFragment") }
                    confirm.performClick()
                    driver.settle(Duration.ofMillis(500))
                    driver.screenshot(top)
                    continue
                }
                val next = top.findViewById<TextView>(top.resources.getIdentifier("nextButton", "id", top.packageName))
                next!!.performClick()
                driver.settle(Duration.ofMillis(500))
                top = driver.followStarted() ?: top.takeUnless { it.isFinishing }
                if (top?.javaClass?.simpleName == "OnboardingActivity") driver.screenshot(top)
            }
            // The main screen: the intro splash first, then the tabs once the server's data is in.
            if (top != null && top.javaClass.simpleName == "MainActivity") {
                val main: Activity = top
                driver.settleUntil(Duration.ofSeconds(30)) {
                    main.supportSplashGone()
                }
                driver.screenshot(main, "tabs")
                println("main screen texts: " + AppDriver.texts(main.window.decorView))
            }
            driver.finishAll()
        }
    }

    private fun Activity.supportSplashGone(): Boolean {
        val splash = findViewById<android.view.View>(resources.getIdentifier("splashContainerLayout", "id", packageName))
        return splash == null || splash.visibility != android.view.View.VISIBLE
    }
}
