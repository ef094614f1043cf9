package com.obnevik.kakaowebtoon.app.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The main screen as a new user meets it after the start: the top bar's search icon opens the
 * search screen with the list that the stand-in server computed from data.json.
 */
@RunWith(RobolectricTestRunner::class)
// The screen and graphics of the README's start command (AppStart).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class MainScreenTest {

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
        stopKoin()
    }

    @Test
    fun searchIconOpensSearchWithTheServersList() {
        val main = driver.startToMain()
        val search = driver.tap(main.findViewById(AppDriver.id(main, "searchButton"))!!)!!
        assertEquals("SearchActivity", search.javaClass.simpleName)
        driver.settleUntil(Duration.ofSeconds(30)) { AppDriver.texts(search.window.decorView).contains("Iron Comet") }
        // The most read content of data.json heads the search screen's list.
        assertTrue(AppDriver.texts(search.window.decorView).contains("Iron Comet"))
    }
}
