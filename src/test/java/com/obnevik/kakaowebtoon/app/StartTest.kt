package com.obnevik.kakaowebtoon.app

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start as Android makes it: the manifest's Application, then the launcher that the home
 * screen's icon starts, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class StartTest {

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
        // Each test's Application starts Koin again.
        stopKoin()
    }

    @Test
    fun firstRunShowsOnboarding() {
        val shown = driver.launch()
        assertEquals("com.obnevik.kakaowebtoon.app.onboarding.OnboardingActivity", shown!!.javaClass.name)
        // Its next button is a wide button under the page, not a label over it.
        val next = shown.findViewById<View>(AppDriver.id(shown, "nextButton"))!!
        val page = shown.findViewById<View>(AppDriver.id(shown, "onboardingPager"))!!
        assertTrue("the next button (${next.left},${next.top} ${next.width}x${next.height}) lies over the page",
            next.top >= page.bottom && next.width > page.width / 2)
    }

    @Test
    fun theAgreementAndTheOnboardingPagesReadAsWords() {
        val onboarding = driver.launch() as androidx.fragment.app.FragmentActivity
        val agreement = onboarding.supportFragmentManager.findFragmentByTag("AgreementPrivateDialogFragment") as androidx.fragment.app.DialogFragment
        val dialog = agreement.dialog!!.window!!.decorView
        assertEquals(listOf<String>(), AppDriver.namesShown(dialog))
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).containsAll(listOf("Agree", "Disagree")))
        driver.tap(agreement.requireView().findViewById(AppDriver.id(onboarding, "confirmButton"))!!)
        val next = onboarding.findViewById<TextView>(AppDriver.id(onboarding, "nextButton"))!!
        for (page in 0 until 5) {
            assertEquals(listOf<String>(), AppDriver.namesShown(onboarding.window.decorView))
            assertEquals(if (page < 4) "Next" else "Start", next.text.toString())
            if (page < 4) driver.tap(next)
        }
    }

    @Test
    fun afterOnboardingTheMainScreenShowsTheServersTabs() {
        val main = driver.throughOnboarding(driver.launch())
        assertEquals("com.obnevik.kakaowebtoon.app.main.MainActivity", main!!.javaClass.name)
        assertTrue("the intro splash did not give way to the tabs", driver.awaitMainContent(main))
        val texts = AppDriver.texts(main.window.decorView)
        // The stand-in server's display pages (ConfigApi v4/structure): the first, "Explore",
        // is the podo mark (InfinityTabLayout gives tab 0 its image), the others their titles.
        assertEquals(View.VISIBLE, main.findViewById<View>(AppDriver.id(main, "mainTab_podo"))?.visibility)
        for (tab in listOf("Featured", "Topics", "Free", "Spring reading event", "My page")) {
            assertTrue("tab $tab not shown in $texts", tab in texts)
        }
    }
}
