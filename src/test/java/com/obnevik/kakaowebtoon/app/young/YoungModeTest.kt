package com.obnevik.kakaowebtoon.app.young

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity
import com.obnevik.kakaowebtoon.app.web.PageLoadingWebView
import com.obnevik.kakaowebtoon.app.web.webView
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.net.URI
import java.time.Duration

/**
 * Young mode: the menu's young-mode row turns it on with a new password (kept by the stand-in
 * server), the launcher then opens the young-mode page while it is on, and the page's leave call
 * asks for the password, which turns it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class, shadows = [PageLoadingWebView::class])
class YoungModeTest {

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
        // The young-mode pages tell the task (a singleton) not to fall back to the main screen.
        TaskStateManager.getInstance().skipMain = false
        stopKoin()
        // The server keeps the password that the test set: the next test starts from data.json
        // again, at the same address.
        StandInServer.start(URI(StandInServer.url).port)
    }

    private val youngMode get() = ServiceLocator.getObj(CommonPref::class.java).isOpenYoungMode

    @Test
    fun theMenuTurnsYoungModeOnAndThePasswordTurnsItOff() {
        val main = driver.startToMain()
        val menu = driver.bringUp(Intent(main, MenuActivity::class.java))!!
        driver.tap(youngModeRow(menu)) // signed out: the login popup
        driver.signIn(menu)
        val young = driver.tap(youngModeRow(menu))!!
        assertEquals("YoungModeActivity", young.javaClass.simpleName)

        // The explanation: agree, go on; no password yet, so one is set.
        tick(young.findViewById(R.id.radioAgreement)!!)
        driver.tap(young.findViewById(R.id.btn_youngExplain)!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { young.findViewById<View>(R.id.pwd_youngModel) != null })
        assertEquals("设置密码", text(young, R.id.tv_youngMode_title))
        young.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("2580")
        val page = submit(young)!!
        assertTrue(youngMode)
        assertTrue(young.isFinishing)
        assertYoungPage(page)

        // A new start while young mode is on: the launcher opens the young-mode page.
        page.finish()
        val again = driver.launch()!!
        assertYoungPage(again)

        // The page's leave call: the password, checked by the server, turns young mode off.
        (PageLoadingWebView.of(webView(again)).getJavascriptInterface("Podo") as YoungModeJs).androidClose()
        driver.settle(Duration.ofMillis(300))
        val verify = driver.followStarted()!!
        assertEquals("验证身份", text(verify, R.id.tv_youngMode_title))
        verify.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("2580")
        submit(verify)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { !youngMode })
        driver.settle(Duration.ofMillis(600))
        assertTrue(verify.isFinishing && again.isFinishing)
        assertEquals("MainActivity", driver.throughOnboarding(driver.launch())!!.javaClass.simpleName)
    }

    @Test
    fun passwordRules() {
        val main = driver.startToMain() as FragmentActivity
        driver.signIn(main)
        YoungModeActivity.readyGo(main)
        val young = driver.followStarted()!!
        tick(young.findViewById(R.id.radioAgreement)!!)
        driver.tap(young.findViewById(R.id.btn_youngExplain)!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { young.findViewById<View>(R.id.pwd_youngModel) != null })
        val input = young.findViewById<EditText>(R.id.pwd_youngModel)!!
        val button = young.findViewById<View>(R.id.btn_youngMode)!!

        // A short password can't be sent: the button stays off until all four digits are in.
        input.setText("25")
        assertFalse(button.isEnabled)
        input.setText("2580")
        assertTrue(button.isEnabled)
        submit(young)
        assertTrue(youngMode)

        // A wrong password: the code's message, the input emptied, the button off, the reset link.
        YoungModeActivity.readyGo(main, 4)
        val verify = driver.followStarted()!!
        verify.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("1111")
        driver.tap(verify.findViewById(R.id.btn_youngMode)!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { text(verify, R.id.tv_youngMode_subTitle) == "密码错误，请重新输入" })
        assertTrue(ShadowToast.showedCustomToast("密码校验失败，请重试", R.id.titleTextView))
        assertEquals("", verify.findViewById<EditText>(R.id.pwd_youngModel)!!.text.toString())
        assertFalse(verify.findViewById<View>(R.id.btn_youngMode)!!.isEnabled)
        assertTrue(verify.findViewById<View>(R.id.tv_youngMode_pwd)!!.isShown)
        assertTrue(youngMode)
        verify.finish()

        // The time limit's check (mode 2): the right password hands its result back; young mode stays.
        YoungModeActivity.readyGoForResult(main, 2)
        val limit = driver.followStarted()!!
        limit.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("2580")
        driver.tap(limit.findViewById(R.id.btn_youngMode)!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { limit.isFinishing })
        assertEquals(10000, shadowOf(limit).resultCode)
        assertTrue(youngMode)

        // Turned off, then on again: the server has the password, so none is asked for.
        YoungModeActivity.readyGo(main, 4)
        val off = driver.followStarted()!!
        off.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("2580")
        driver.tap(off.findViewById(R.id.btn_youngMode)!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { !youngMode })
        driver.settle(Duration.ofMillis(600))
        YoungModeActivity.readyGo(main)
        val onAgain = driver.followStarted()!!
        tick(onAgain.findViewById(R.id.radioAgreement)!!)
        driver.tap(onAgain.findViewById(R.id.btn_youngExplain)!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { youngMode })
        assertYoungPage(driver.followStarted() ?: driver.shown.last())
        assertTrue(onAgain.isFinishing)
    }

    @Test
    fun deletingADigitTurnsTheButtonOffAgain() {
        val main = driver.startToMain() as FragmentActivity
        // With young mode on, the young-mode screen opens on its password.
        ServiceLocator.getObj(CommonPref::class.java).isOpenYoungMode = true
        YoungModeActivity.readyGo(main, 4)
        val verify = driver.followStarted()!!
        verify.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("2580")
        verify.findViewById<EditText>(R.id.pwd_youngModel)!!.setText("258")
        assertFalse(verify.findViewById<View>(R.id.btn_youngMode)!!.isEnabled)
    }

    private fun youngModeRow(menu: Activity) = driver.tapTarget(menu.window.decorView, menu.getString(R.string.title_young_mode))

    /** Ticks [box] as a tap on it does (it has no click listener of its own, only its change listener). */
    private fun tick(box: CompoundButton) {
        box.performClick()
        driver.settle(Duration.ofMillis(500))
    }

    /** Taps the password screen's button and waits for the server's answer; the screen it opens. */
    private fun submit(screen: Activity): Activity? {
        val opened = driver.tap(screen.findViewById(R.id.btn_youngMode)!!)
        driver.settleUntil(Duration.ofSeconds(5)) { screen.isFinishing }
        return driver.followStarted() ?: opened
    }

    /** [page] is the young-mode page: the server's young-mode home, which lists data.json's contents. */
    private fun assertYoungPage(page: Activity) {
        assertEquals("YoungModeWebActivity", page.javaClass.simpleName)
        val view = PageLoadingWebView.of(webView(page))
        assertEquals(StandInServer.url + "TeenagersHome", view.page)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { view.pages[view.page]?.contains("Moonlit Garden") == true })
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
}
