/*
 * Drives the menu's screens with taps on their views under Robolectric, from the app's start and
 * mostly from a signed-in menu that Screens builds, and checks what each screen shows and what
 * StandInServer's store holds afterwards. The companion starts the server once for the class. Each
 * test gets its own driver, and tearDown finishes that driver's activities and stops Koin. The
 * settings helpers read the last PreferenceFragmentCompat, so a nested screen such as
 * notifications is found once it has opened. Each assertion that namesShown is empty checks that
 * no shown text reads as a resource name.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.shownText
import com.obnevik.kakaowebtoon.app.menu.Screens.toast
import com.obnevik.kakaowebtoon.app.menu.myinfo.AccountDeleteFragment
import com.obnevik.kakaowebtoon.app.menu.myinfo.MyInfoActivity
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/**
 * The menu and the screens that it opens, as a signed-in user reaches them from the start (the
 * menu as the main screen's menu button opens it), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class MenuTest {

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

    /**
     * JUnit builds a new instance of the class for each test method, so every test starts with its
     * own driver.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() {
        driver.finishAll()
        // Stops the global Koin context after every test, so none of its instances outlive the
        // test that made them.
        stopKoin()
    }

    private fun screen(activity: Activity) = activity.window.decorView

    /**
     * Takes the last preference fragment, which is the nested screen once one has opened over the
     * root one; if there is none, last() throws NoSuchElementException.
     */
    private fun settingsFragment(settings: Activity) =
        (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().last()

    /** Settings, its notification screen, as the menu opens them. */
    private fun notificationSettings(menu: Activity): Activity {
        val settings = driver.tap(driver.tapTarget(screen(menu), "Settings"))!!
        assertEquals("SettingActivity", settings.javaClass.simpleName)
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(settings)))
        // The notifications row lies below the window under its category's heading of the same words: a user scrolls to it.
        settingsFragment(settings).scrollToPreference("NotificationPreferenceFragment")
        driver.settle(Duration.ofMillis(300))
        driver.tap(driver.tapTarget(settingsFragment(settings).listView, "Notifications"))
        // Waits up to ten seconds for the nested screen; if it never shows, the message lists
        // every text on the screen.
        assertTrue("the notification switches do not show: ${texts(screen(settings))}",
            driver.settleUntil(Duration.ofSeconds(10)) { shownText(screen(settings), "Marketing notifications") != null })
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(settings)))
        return settings
    }

    @Test
    fun aNotificationSwitchIsSentToTheServerAndShownOnTheNextOpen() {
        val menu = Screens.signedInMenu(driver)
        val settings = notificationSettings(menu)
        // A lambda rather than a value, so the switch is looked up in whichever settings activity
        // is passed in; the second opening builds a new fragment and preference.
        val marketing = { s: Activity -> settingsFragment(s).findPreference<TwoStatePreference>("KEY_NOTIFICATIONS_MARKETING")!! }
        assertTrue("data.json's setting is on", marketing(settings).isChecked)

        driver.tap(driver.tapTarget(screen(settings), "Marketing notifications"))
        // The wait below polls this notification object until marketingNotificationEnabled turns
        // false after the tap.
        val kept = StandInServer.store.settings.getAsJsonObject("notification")
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { !kept.get("marketingNotificationEnabled").asBoolean })
        assertFalse(marketing(settings).isChecked)

        // Finishes this settings screen and opens it again from the same menu, so the last check
        // reads the switch as loaded anew, not as the tap left it.
        settings.finish()
        val again = notificationSettings(menu)
        assertFalse("the switch is not shown off again", marketing(again).isChecked)
    }

    @Test
    fun theComicsPreferenceIsKeptAndPrivacyShows() {
        val menu = Screens.signedInMenu(driver)
        assertEquals("the menu shows texts that read as resource names", listOf<String>(), AppDriver.namesShown(screen(menu)))
        val privacy = driver.tap(driver.tapTarget(screen(menu), "Privacy"))!!
        assertEquals("PrivacyActivity", privacy.javaClass.simpleName)
        assertTrue(texts(screen(privacy)).contains("Privacy"))
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(privacy)))
        // Each row reads its name; the agreements their state, the switches stand beside theirs.
        val rows = listOf("privacySystem", "privacyPerson", "privacyPersonDown") + (1..8).map { "privacy0$it" }
        assertEquals(listOf("System permissions", "Manage my personal information", "Download my information",
            "Privacy Policy", "Terms of Service", "Third-party SDK list", "Third-party information sharing", "App permissions",
            "Personal information collected", "Children's privacy policy", "ICP registration"), rows.map { texts(privacy, it).first() })
        // The first agreement row shows its state after its name.
        assertEquals(listOf("Privacy Policy", "Agreed"), texts(privacy, "privacy01"))
        for ((switch, name) in listOf("switchPrivacyRecommend" to "Personalised recommendations", "switchPrivacyAd" to "Personalised ads"))
            // Each switch's parent reads only the name, so the switch itself adds no text.
            assertEquals(listOf(name), texts(privacy.findViewById<View>(id(privacy, switch))!!.parent as View))
        val terms = driver.tapTarget(screen(privacy), "Terms of Service")
        // The text resolves to the row view privacy02, whose tap opens the terms page.
        assertEquals(id(privacy, "privacy02"), terms.id)
        val page = driver.tap(terms)!!
        assertEquals("ProtocolWebBrowserActivity", page.javaClass.simpleName)
        // The terms page is finished and the driver settles, so privacy is on top again before its
        // back button is tapped.
        page.finish()
        driver.settle(Duration.ofMillis(300))
        driver.tap(privacy.findViewById(id(privacy, "backButton"))!!)
        assertTrue("the back button leaves privacy open", privacy.isFinishing)

        val preference = driver.tap(driver.tapTarget(screen(menu), "My comics preferences"))!!
        // Keeps the texts shown before the choice, so the test can tell that the tap on maleLayout
        // changed the screen.
        val female = texts(screen(preference))
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(preference)))
        driver.settle(Duration.ofMillis(600))
        driver.tap(preference.findViewById(id(preference, "maleLayout"))!!)
        val male = texts(screen(preference))
        assertTrue("choosing male changes nothing: $male", male != female)
        driver.settle(Duration.ofMillis(600))
        driver.tap(preference.findViewById(id(preference, "saveButton"))!!)
        assertEquals("保存成功", toast())
        // The profile is kept as a JSON string under jsonStr, so the check looks for the sex field
        // inside that text; a missing jsonStr reads as empty and fails.
        assertTrue("the choice is not kept by the server",
            StandInServer.store.userProfile.get("jsonStr")?.asString.orEmpty().contains("\"sex\":\"male\""))

        val again = driver.tap(driver.tapTarget(screen(menu), "My comics preferences"))!!
        // Opening the preferences again must show exactly the texts seen after the male choice.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { texts(screen(again)) == male })

        // Privacy's system permissions: on a device that lets the app write to storage but not use
        // the camera, the camera switch is off.
        org.robolectric.Shadows.shadowOf(menu.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        driver.settle(Duration.ofMillis(600))
        val permissions = driver.tap(driver.tapTarget(screen(menu), "Privacy"))!!
        driver.settle(Duration.ofMillis(600))
        driver.tap(driver.tapTarget(screen(permissions), "System permissions"))
        // A lambda, so each call looks the switch up again; findViewById gives null until System
        // permissions has opened.
        val camera = { permissions.findViewById<android.widget.CompoundButton>(id(permissions, "switch_privacyCamera_status")) }
        // camera()?.isShown == true is false both when the switch is missing and when it is
        // hidden.
        assertTrue("system permissions do not open", driver.settleUntil(Duration.ofSeconds(5)) { camera()?.isShown == true })
        driver.settle(Duration.ofMillis(300))
        // Only storage was granted, so a checked camera switch would be showing the storage
        // permission.
        assertFalse("the camera switch shows the storage permission", camera()!!.isChecked)
    }

    @Test
    fun myInfoShowsTheUserAndTheNicknameChangesWithTheCodesChecks() {
        val menu = Screens.signedInMenu(driver)
        // The double !! fails the test if the nickname view or the activity started by its tap is
        // missing.
        val myInfo = driver.tap(menu.findViewById(id(menu, "nickNameTextView"))!!)!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { texts(screen(myInfo)).containsAll(listOf("Stand-in Reader", "reader@example.org")) })
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(myInfo)))

        // A tap on the shown nickname opens its editor, with nickNameEditText and modifyButton.
        driver.tap(driver.tapTarget(screen(myInfo), "Stand-in Reader"))
        val field = myInfo.findViewById<EditText>(id(myInfo, "nickNameEditText"))!!
        val modify = myInfo.findViewById<View>(id(myInfo, "modifyButton"))!!
        // Empties the field, then sets one letter; a one-letter nickname must leave modifyButton
        // disabled.
        field.setText("")
        field.setText("R")
        assertFalse("a one-letter nickname can be sent", modify.isEnabled)
        field.setText("")
        // Ten letters, MoonReader, must enable the button.
        field.setText("MoonReader")
        assertTrue(modify.isEnabled)
        driver.tap(modify)
        // The modify tap opens a confirmation dialog, and its right button sends the change.
        Screens.tapInDialog(driver, myInfo, "rightButtonTextView")
        // Waits for the store's user to carry the new nickname before checking that the menu shows
        // it.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { StandInServer.store.user.get("nickname").asString == "MoonReader" })
        assertTrue("the menu does not show the new nickname",
            driver.settleUntil(Duration.ofSeconds(10)) { shownText(screen(menu), "MoonReader") != null })

        // A second change within 24 hours: my info reloads the user with the change's time, and
        // the code's check refuses with its message.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { shownText(screen(myInfo), "MoonReader") != null })
        driver.settle(Duration.ofMillis(600))
        driver.tap(driver.tapTarget(screen(myInfo), "MoonReader"))
        // The refusal is only a toast; no editor opens, so nickNameEditText is absent.
        assertEquals("距上次修改不足 24 小时，不可重复修改", toast())
        assertTrue(myInfo.findViewById<EditText>(id(myInfo, "nickNameEditText")) == null)
        // Its back button, in the title bar at the top, closes it.
        driver.tap(myInfo.findViewById(id(myInfo, "backButton"))!!)
        assertTrue(myInfo.isFinishing)
    }

    @Test
    fun theAccountDeletePageComesBackWhenMyInfoIsRecreated() {
        // Rotated, or brought back after Android ended the process: the page is built again from its class.
        val controller = Robolectric.buildActivity(MyInfoActivity::class.java).setup()
        try {
            // Puts AccountDeleteFragment in the container under its TAG and on the back stack; the
            // settle lets the commit run.
            controller.get().supportFragmentManager.beginTransaction().replace(id(controller.get(), "myInfoContainerLayout"),
                AccountDeleteFragment.newInstance(), AccountDeleteFragment.TAG).addToBackStack(null).commit()
            driver.settle(Duration.ofMillis(200))
            // recreate() rebuilds the activity from its saved state, so the fragment must come
            // back by its class and tag.
            val again = controller.recreate().get()
            assertNotNull(again.supportFragmentManager.findFragmentByTag(AccountDeleteFragment.TAG))
        } finally {
            // Takes the rebuilt activity through pause, stop and destroy even when the assertion
            // fails.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aCouponIsRedeemedOnceAndItsTicketsShowInTheHistory() {
        val menu = Screens.signedInMenu(driver)
        val coupon = driver.tap(driver.tapTarget(screen(menu), "Redeem a coupon"))!!
        assertEquals("CouponActivity", coupon.javaClass.simpleName)
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(coupon)))
        val ok = coupon.findViewById<View>(id(coupon, "okButton"))!!
        driver.tap(ok)
        // An empty code gets a toast asking for one.
        assertEquals("Enter a coupon code", toast())

        coupon.findViewById<EditText>(id(coupon, "couponEditText"))!!.setText("SPRING-READER")
        driver.settle(Duration.ofMillis(600))
        driver.tap(ok)
        // Success shows the server's message on the coupon screen itself.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) {
            shownText(screen(coupon), "Two Moonlit Garden tickets were added to your account.") != null
        })

        // The same code a second time: the server's answer.
        val second = driver.tap(driver.tapTarget(screen(menu), "Redeem a coupon"))!!
        second.findViewById<EditText>(id(second, "couponEditText"))!!.setText("SPRING-READER")
        driver.settle(Duration.ofMillis(600))
        driver.tap(second.findViewById(id(second, "okButton"))!!)
        assertEquals("This coupon has already been registered.", toast())

        driver.settle(Duration.ofMillis(600))
        driver.tap(second.findViewById(id(second, "backButton"))!!)
        assertTrue(second.isFinishing)

        // The tickets are in the ticket history's received tab (the menu link of the news).
        SchemeRouter.parseScheme(menu as FragmentActivity, "podoteng://more/ticket-history?tab=added")
        val history = driver.followStarted()!!
        assertTrue("the received tickets do not show: ${texts(screen(history))}",
            driver.settleUntil(Duration.ofSeconds(10)) { shownText(screen(history), "Moonlit Garden") != null })
    }

    @Test
    fun theCustomerCentreFromItsLinkAndThemeAndRFixFromTheirIntents() {
        val main = driver.startToMain()
        // The customer centre is reached here only through its scheme link, from the main screen
        // and signed out.
        SchemeRouter.parseScheme(main as FragmentActivity, "podoteng://more/customer-center")
        val customer = driver.followStarted()!!
        assertTrue(texts(screen(customer)).containsAll(listOf("Customer centre", "Frequently asked questions", "Service information")))
        assertEquals(listOf<String>(), AppDriver.namesShown(screen(customer)))
        driver.tap(driver.tapTarget(screen(customer), "Service information"))
        // The tap adds ServiceInfoFragment to the customer centre's fragments.
        assertNotNull((customer as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "ServiceInfoFragment" })
        // Back closes the service information page first, so the back button then finishes the
        // customer centre itself.
        customer.onBackPressed()
        driver.settle(Duration.ofMillis(600))
        driver.tap(customer.findViewById(id(customer, "backButton"))!!)
        assertTrue(customer.isFinishing)

        // RFixDevActivity and ThemeActivity are started by class name, with no menu row tapped,
        // and bringUp returns each started activity.
        val rfix = driver.bringUp(Intent().setClassName(main, "com.obnevik.kakaowebtoon.app.menu.RFixDevActivity"))!!
        assertTrue(texts(screen(rfix)).contains("RFix: no patch loaded"))

        val theme = driver.bringUp(Intent().setClassName(main, "com.obnevik.kakaowebtoon.app.menu.theme.ThemeActivity"))!!
        assertTrue(texts(screen(theme)).containsAll(listOf("Dark", "Light", "Follow the system")))
    }

    @Test
    fun theCustomerServiceEntryOpensTheFeedbackPageThatTheServerNames() {
        val menu = Screens.signedInMenu(driver)
        driver.settle(Duration.ofMillis(600)) // the entry's repeat-tap guard
        val feedback = driver.tap(driver.tapTarget(screen(menu), "Customer service"))
        // When no page opens, the failure message shows the latest toast.
        assertEquals("no feedback page, toast: ${toast()}", "WebBrowserActivity", feedback?.javaClass?.simpleName)
        // The feedback address is the server's URL with feedback appended, carried as EXTRA_URL.
        assertEquals(StandInServer.url + "feedback", feedback!!.intent.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun signedOutTheMenuShowsTheLimitedListAndTheCouponAsksToSignIn() {
        // Opens the menu without signing in.
        val menu = Screens.openMenu(driver, driver.startToMain())
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { shownText(screen(menu), "Redeem a coupon") != null })
        // Buy cash is one of the signed-in rows, so it must be missing here.
        assertTrue(shownText(screen(menu), "Buy cash") == null)
        driver.tap(driver.tapTarget(screen(menu), "Redeem a coupon"))
        // Signed out, the coupon row shows a dialog fragment whose class name starts with Login,
        // not the coupon screen.
        assertTrue("no login popup", Screens.dialogs(menu).any { it.javaClass.simpleName.startsWith("Login") })
    }
}
