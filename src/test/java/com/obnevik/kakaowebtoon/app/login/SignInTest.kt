package com.obnevik.kakaowebtoon.app.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.shownText
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Sign-in as a new user makes it: from the start, the menu's login button (or the notice tab's sign-in
 * row) opens the login popup, WeChat or QQ (the stand-ins answering as their user agreeing) signs in
 * data.json's user through the stand-in server's auth routes, and the menu shows the user; signing out
 * in my info returns the menu to signed-out. On the README start's screen: the popup's sheet is 70 % of
 * the screen's height, and the sizes that the code gives its buttons come from the density that
 * DensityUtils kept from the process's first test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class SignInTest {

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
    fun weChatSignInShowsTheUserAndSignOutReturnsToSignedOut() {
        val main = driver.startToMain()
        // The menu, from the main screen's menu button.
        driver.settle(Duration.ofMillis(600)) // the button's repeat-tap guard
        val menu = driver.tap(main.findViewById(id(main, "sideMenuButton"))!!)
            ?: run { driver.settle(Duration.ofMillis(500)); driver.followStarted() }
        assertTrue("the menu button opens ${menu?.javaClass?.name}", menu is MenuActivity)
        menu!!
        val login = menu.findViewById<View>(id(menu, "loginImageView"))!!
        assertTrue("the menu shows no login button", driver.settleUntil(Duration.ofSeconds(10)) { login.isShown })
        driver.tap(login)
        driver.signIn(menu)

        assertTrue(LoginManager.getInstance().getToken().isNotEmpty())
        assertTrue("the menu shows no nickname: ${texts(menu.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { "Stand-in Reader" in texts(menu.window.decorView) })
        assertFalse(login.isShown)

        // Sign-out: my info (the nickname), its log-out row, the confirmation.
        val myInfo = driver.tap(menu.findViewById(id(menu, "nickNameTextView"))!!) as FragmentActivity
        driver.tap(myInfo.findViewById<View>(id(myInfo, "logoutTextView"))!!.parent as View)
        val confirm = dialog(myInfo.supportFragmentManager, CommonBottomSheetDialogFragment::class.java)!!.requireView().findViewById<View>(id(myInfo, "confirmButton"))!!
        driver.tap(confirm)
        assertFalse(LoginManager.getInstance().isLogin())
        assertTrue("the menu does not return to signed-out",
            driver.settleUntil(Duration.ofSeconds(10)) { login.isShown && "Stand-in Reader" !in texts(menu.window.decorView) })
        assertEquals(true, myInfo.isFinishing)
    }

    @Test
    fun qqSignInSignsInTheSameUser() {
        val menu = Screens.openMenu(driver, driver.startToMain())
        val login = menu.findViewById<View>(id(menu, "loginImageView"))!!
        assertTrue("the menu shows no login button", driver.settleUntil(Duration.ofSeconds(10)) { login.isShown })
        driver.tap(login)
        driver.signIn(menu, "ic_login_qq_new")
        assertTrue("the menu shows no nickname: ${texts(menu.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { "Stand-in Reader" in texts(menu.window.decorView) })
        assertFalse(login.isShown)
    }

    @Test
    fun theNoticeTabsSignInRowOpensALoginPopupThatSaysWhatToAgreeToAndEachWay() {
        driver.startToMain()
        val news = driver.openLink("podoteng://notification?tab=notice")!!
        // Signed out, the notice tab's first row asks to sign in; a tap on it opens the login popup.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { shownText(news.window.decorView, "Please sign in first.") != null })
        driver.tap(driver.tapTarget(news.window.decorView, "Please sign in first."))
        val popup = dialog((news as FragmentActivity).supportFragmentManager, LoginPopupDialogFragment::class.java)!!.requireView()
        assertTrue("the popup shows no sign-in buttons: ${texts(popup)}", driver.settleUntil(Duration.ofSeconds(10)) {
            texts(popup).containsAll(listOf("Sign in with WeChat", "Sign in with QQ"))
        })
        assertEquals("同意 Privacy Policy 和 Terms of Service ", popup.findViewById<TextView>(id(news, "radioAgreement"))!!.text.toString())
        driver.signIn(news, "ic_login_qq_new")
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { shownText(news.window.decorView, "Please sign in first.") == null })
    }

    @Test
    fun aForcedSignOutWhoseServerStepFailsEndsOnce() {
        driver.startToMain()
        // Signed out already, as after an earlier sign-out: no token, so its server step fails.
        LoginManager.getInstance().logout(false)
        val ends = java.util.concurrent.atomic.AtomicInteger()
        LoginManager.getInstance().asyncLogout(null) { ends.incrementAndGet() }
        driver.settle(Duration.ofSeconds(3))
        assertEquals(1, ends.get())
    }

    private fun <T : DialogFragment> dialog(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.filterIsInstance(type).firstOrNull { it.isAdded && it.view != null }
            ?: manager.fragments.firstNotNullOfOrNull { if (it.isAdded) dialog(it.childFragmentManager, type) else null }
}
