package com.obnevik.kakaowebtoon.app.menu

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the menu, cash and news tests look for on a screen, as a user reads and taps it. */
object Screens {

    /** The text of the last toast (ToastHelper's toasts carry it in their own view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        val title = view.resources.getIdentifier("titleTextView", "id", view.context.packageName)
        return view.findViewById<TextView>(title)?.text?.toString()
    }

    /** The fragments of [activity], its own and theirs, at any depth. */
    fun fragments(activity: Activity): List<Fragment> {
        fun under(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + (if (it.isAdded) under(it.childFragmentManager) else emptyList()) }
        return under((activity as FragmentActivity).supportFragmentManager)
    }

    /** The dialog fragments shown on [activity], in its fragments and theirs. */
    fun dialogs(activity: Activity): List<DialogFragment> =
        fragments(activity).filterIsInstance<DialogFragment>().filter { it.isAdded && it.view != null }

    /** Taps the view [idName] of the dialog that shows it on [activity]. */
    fun tapInDialog(driver: AppDriver, activity: Activity, idName: String): Activity? {
        val view = dialogs(activity).firstNotNullOfOrNull { it.view?.findViewById<View>(id(activity, idName)) }
            ?: error("no dialog on ${activity.javaClass.simpleName} shows $idName")
        return driver.tap(view)
    }

    /** The menu, as the main screen's menu button opens it (once the side rows have slid in). */
    fun openMenu(driver: AppDriver, main: Activity): Activity {
        driver.settle(Duration.ofMillis(600)) // the button's repeat-tap guard
        var menu = driver.tap(main.findViewById(id(main, "sideMenuButton"))!!)
        check(driver.settleUntil(Duration.ofSeconds(5)) { menu = menu ?: driver.followStarted(); menu != null }) { "the menu button opens nothing" }
        check(menu is MenuActivity) { "the menu button opened ${menu!!.javaClass.name}" }
        return menu!!
    }

    /** The start, then the menu as the main screen's menu button opens it, signed in with the login button. */
    fun signedInMenu(driver: AppDriver): Activity {
        val menu = openMenu(driver, driver.startToMain())
        val login = menu.findViewById<View>(id(menu, "loginImageView"))!!
        check(driver.settleUntil(Duration.ofSeconds(10)) { login.isShown }) { "the menu shows no login button" }
        driver.tap(login)
        driver.signIn(menu)
        check(driver.settleUntil(Duration.ofSeconds(10)) { AppDriver.shownText(menu.window.decorView, "Buy cash") != null }) {
            "the menu does not show the signed-in rows: ${AppDriver.texts(menu.window.decorView)}"
        }
        return menu
    }
}
