package com.tencent.podoteng.wxapi

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import cn.sharesdk.framework.ShareSDK
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.tencent.podoteng.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The login popup's WeChat and QQ buttons on a device without those apps (the ShareSDK stand-in
 * set to report them missing): each sign-in answers that its app is not installed, and the popup
 * says so and stays open for another way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class LoginPopupNoClientTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // A test before this one may have left its Application's Koin running.
            stopKoin()
            AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    @After
    fun tearDown() {
        ShareSDK.setClientsInstalled(true)
        stopKoin()
    }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.titleTextView)?.text?.toString()

    @Test
    fun weChatAndQqSignInReportTheAppNotInstalled() {
        ShareSDK.setClientsInstalled(false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val driver = AppDriver()
        LoginPopupDialogFragment.show(activity.supportFragmentManager)
        driver.settle(Duration.ofMillis(300))
        val popup = activity.supportFragmentManager.findFragmentByTag("LoginPopupDF") as DialogFragment
        val root = popup.requireView()
        val buttons = root.findViewById<ViewGroup>(R.id.containerLayout)!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { buttons.childCount > 2 })
        root.findViewById<CompoundButton>(R.id.radioAgreement)!!.isChecked = true
        // The repeat-tap guard keeps the last accepted tap of the process (other screens' too).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))

        root.findViewById<View>(R.drawable.ic_login_wechat_new)!!.performClick()
        driver.settle(Duration.ofMillis(600))
        assertEquals("当前未安装微信 请先安装微信或选择其他登录方式", latestToast())

        root.findViewById<View>(R.drawable.ic_login_qq_new)!!.performClick()
        driver.settle(Duration.ofMillis(600))
        assertEquals("当前未安装QQ 请先安装QQ或选择其他登录方式", latestToast())
        assertTrue(popup.isAdded)
    }
}
