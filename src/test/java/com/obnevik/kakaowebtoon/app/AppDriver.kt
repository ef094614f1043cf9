package com.obnevik.kakaowebtoon.app

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.config.ServerConfig
import com.jalvania.kakaowebtoon.localdb.AppDatabase
import com.jalvania.kakaowebtoon.localdb.BillingDatabase
import com.jalvania.kakaowebtoon.localdb.UserDatabase
import com.jalvania.kakaowebtoon.localdb.forgetDatabase
import com.jalvania.kakaowebtoon.localdb.forgetLocalDbManager
import com.obnevik.kakaowebtoon.app.login.LoginBasePopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowView
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric as Android does: the stand-in server up on 127.0.0.1 with the
 * app's server setting (the system property "app.server") pointing at it, the launcher started, and
 * each activity that an activity starts brought up in turn. Call [startServer] before the
 * Application is created (from a @BeforeClass).
 */
class AppDriver(private val screenshotDir: File? = null) {

    init {
        // The repeat-tap guard keeps the last accepted tap of the process; each test's clock starts
        // again from Robolectric's start, where a tap before that time would be dropped.
        app.util.ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(app.util.ClickGuard, 0L)
        // The WeChat API object of the process keeps the Application that first asked for it, which is
        // an earlier test's: WeChat's answers would go to that one.
        com.obnevik.kakaowebtoon.framework.login.provider.WeChatLoginProvider::class.java.getDeclaredField("wxApi")
            .apply { isAccessible = true }.set(null, null)
        // The login popup's guard against a second popup is the process's: an earlier test may have left its popup open.
        LoginBasePopupDialogFragment.isShow = false
        // The databases' instances of the process are an earlier test's, on that test's (closed) files.
        listOf(AppDatabase::class.java, UserDatabase::class.java, BillingDatabase::class.java).forEach { forgetDatabase(it) }
        forgetLocalDbManager()
        // Android creates the manifest's content providers as the process starts; Robolectric only
        // when their authority is first asked for. OkDownload takes its context from its provider's.
        ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
            .acquireContentProviderClient("com.tencent.podoteng.com.liulishuo.okdownload")?.close()
        // Android draws each window on its frames, and scrolls that views animate (a pager's move to
        // a tapped tab) step on in those draws; Robolectric draws them only when asked, and only
        // with its native graphics (the start command's).
        if (ShadowView.useRealGraphics()) ShadowView.setUseRealDrawTraversals(true)
        // A phone has a system web view, its package enabled; Robolectric reports none, and each web
        // screen then tells the user to install one.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
            packageName = "com.android.webview"
            applicationInfo = ApplicationInfo().apply { enabled = true }
        })
    }

    /** The activities brought up so far, in order. */
    val shown = mutableListOf<Activity>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The draws of the brought-up windows since the driver last ran the looper itself. */
    private var drawsInOneRun = 0

    /**
     * Robolectric runs a frame as soon as one is asked for (advancing its clock a frame), so a view
     * that asks for a draw in each draw (WallpaperImageView sets its drawable's filter and alpha in
     * onDraw) would keep the looper busy for ever. After a long run of draws
     * within one run of the looper, frames come as the clock passes each vsync, as a display's do,
     * and the screen settles without waiting for its draws to stop.
     */
    private fun watchDraws(activity: Activity) {
        if (!ShadowView.useRealGraphics()) return
        activity.window.decorView.viewTreeObserver.addOnDrawListener {
            if (++drawsInOneRun > 300 && !ShadowChoreographer.isPaused()) {
                println("frames now come on the clock: a view on ${activity.javaClass.simpleName} asks for a draw in each draw")
                ShadowChoreographer.setPaused(true)
            }
        }
    }

    /**
     * Starts the manifest's launcher (MAIN/LAUNCHER), as the home screen's icon does, and follows
     * the activities that it starts; returns the last one shown.
     */
    fun launch(): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher")
        return bringUp(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Hands [url] to the app as a browser hands over a link of the app's scheme: a VIEW intent
     * (BROWSABLE) that goes to the activity whose intent filter takes it; brings that activity up
     * and follows what it starts. Returns the last one shown (null when the link opened none).
     */
    fun openLink(url: String): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity of the app takes $url")
        println("link: $url (to ${target.name})")
        return bringUp(intent.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Brings up the activity that [intent] names, then every activity that it starts. */
    fun bringUp(intent: Intent): Activity? {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).create()
        drawsInOneRun = 0
        watchDraws(controller.get())
        if (!controller.get().isFinishing) {
            controller.start().postCreate(null).resume().visible()
        }
        controllers += controller
        val activity = controller.get()
        // The main screen's intro may be over within the first settle: its first frame is saved.
        if (!activity.isFinishing && splashShown(activity)) {
            if (activity.window.decorView.width <= 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (splashShown(activity)) screenshot(activity, "intro")
        }
        settle(Duration.ofMillis(200))
        if (!activity.isFinishing) {
            shown += activity
            println("activity shown: ${type.name}")
            screenshot(activity)
        }
        return followStarted() ?: activity.takeUnless { it.isFinishing }
    }

    /** Brings up the activities that were started since the last call; the last one shown. */
    fun followStarted(): Activity? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var last: Activity? = null
        while (true) {
            val next = app.nextStartedActivity ?: return last
            last = bringUp(next) ?: last
        }
    }

    /**
     * Runs the main looper for [time] of its clock while real time passes, so that answers from
     * the server (on background threads) and delayed steps (timers, animations) come through.
     */
    fun settle(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time.toMillis()
        while (left > 0) {
            drawsInOneRun = 0
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
        drawsInOneRun = 0
        looper.idle()
    }

    /**
     * Settles until [done] holds or [timeout] has passed both in looper time and in real time (the
     * server answers on real threads, slower on a busy machine); returns whether it holds.
     */
    fun settleUntil(timeout: Duration, done: () -> Boolean): Boolean {
        var left = timeout.toMillis()
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            if (left <= 0 && System.nanoTime() >= end) return false
            settle(Duration.ofMillis(100))
            left -= 100
        }
        return true
    }

    /** Saves what [activity] draws as NN-Name[-label].png under the screenshot folder. */
    fun screenshot(activity: Activity, label: String = "") =
        screenshot(activity.window.decorView, activity.javaClass.simpleName + if (label.isEmpty()) "" else "-$label")

    /** Saves what [root] (a window's decor view) draws as NN-[title].png under the screenshot folder. */
    fun screenshot(root: View, title: String) {
        val dir = screenshotDir ?: return
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        dir.mkdirs()
        val name = "%02d-%s.png".format(dir.list()!!.size + 1, title)
        File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${File(dir, name).path}")
    }

    /**
     * Steps through onboarding as a user does, from [top] (the activity shown): the privacy
     * agreement of a first start is accepted, then the button turns the pages and, on the last
     * one, opens the main screen. Returns the activity shown after onboarding (and after the
     * preference screen that the main screen's first show opens).
     */
    fun throughOnboarding(top: Activity?): Activity? {
        var current = top
        while (current != null && current.javaClass.simpleName == "OnboardingActivity") {
            val activity = current as androidx.fragment.app.FragmentActivity
            val agreement = activity.supportFragmentManager
                .findFragmentByTag("AgreementPrivateDialogFragment") as androidx.fragment.app.DialogFragment?
            val confirm = agreement?.view?.findViewById<View>(id(activity, "confirmButton"))
            if (confirm != null) {
                println("dialog shown: AgreementPrivateDialogFragment")
                agreement.dialog?.window?.decorView?.let { screenshot(it, "AgreementPrivateDialogFragment") }
                confirm.performClick()
                settle(Duration.ofMillis(500))
                screenshot(activity)
                continue
            }
            current = tap(activity.findViewById<TextView>(id(activity, "nextButton"))!!) ?: current.takeUnless { it.isFinishing }
            if (current?.javaClass?.simpleName == "OnboardingActivity") screenshot(current)
        }
        // The first show of the main screen opens the comics preference screen over it (once);
        // the user leaves it with its back button.
        while (current != null && current.javaClass.simpleName == "ComicsPreferenceActivity") {
            current = tap(current.findViewById<View>(id(current, "backButton"))!!) ?: shown.lastOrNull { !it.isFinishing && !it.isDestroyed }
        }
        return current
    }

    /**
     * The README's start as a new user makes it: the launcher, onboarding on a first run, then the
     * main screen once its intro has given way to the tabs.
     */
    fun startToMain(): Activity {
        val main = throughOnboarding(launch()) ?: error("nothing shown after the start")
        check(main.javaClass.simpleName == "MainActivity") { "the start ended on ${main.javaClass.name}" }
        check(awaitMainContent(main)) { "the intro splash did not give way to the tabs" }
        return main
    }

    /**
     * Taps [view] as a user does, lets the app answer, and brings up what it starts (the last one shown, or null).
     * A user taps only what is shown: it fails when [view] is hidden, has no size or lies outside its window.
     */
    fun tap(view: View): Activity? {
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(android.graphics.Rect())) {
            "${name ?: view} is not shown to a user (${view.width}x${view.height}, shown: ${view.isShown})"
        }
        // A check box or switch turns itself over on a tap, with or without a listener.
        check(view.performClick() || view is CompoundButton) { "nothing listens on $view" }
        settle(Duration.ofMillis(500))
        return followStarted()
    }

    /**
     * Signs in as a new user does on [from], a signed-out screen: in the login popup that it shows
     * (or, when none is open, the one that the code shows a signed-out user there,
     * `LoginPopupDialogFragment.show` on its fragment manager) the agreement is ticked and the
     * WeChat button tapped (or the one whose drawable names it, [button]: `ic_login_qq_new` for QQ's,
     * which goes through the ShareSDK stand-in); the stand-in answers as its user agreeing, and the
     * app's login steps sign in data.json's user at the stand-in server. Settles until signed in and the popup
     * is gone. [finishAll] signs out again.
     */
    fun signIn(from: Activity, button: String = "ic_login_wechat_new") {
        val manager = (from as FragmentActivity).supportFragmentManager
        val popup = loginPopup(manager) ?: run {
            LoginPopupDialogFragment.show(manager)
            settle(Duration.ofMillis(300))
            loginPopup(manager) ?: error("no login popup on ${from.javaClass.name}")
        }
        val root = popup.requireView()
        val platform = from.resources.getIdentifier(button, "drawable", from.packageName) // the button's id
        check(settleUntil(Duration.ofSeconds(10)) { root.findViewById<View>(platform) != null }) { "the popup shows no $button button" }
        if (!root.findViewById<CompoundButton>(id(from, "radioAgreement"))!!.isChecked) tap(root.findViewById(id(from, "view_check_click"))!!)
        settle(Duration.ofMillis(500)) // the buttons' repeat-tap guard (ClickGuard) waits 500 ms after the last tap
        tap(root.findViewById(platform)!!)
        check(settleUntil(Duration.ofSeconds(30)) { LoginManager.getInstance().isLogin() && !popup.isAdded }) { "not signed in" }
    }

    /**
     * What a user taps to reach the shown [text] under [root]: the TextView that reads it ([shownText]) or its
     * nearest parent that listens for taps. Where it isn't shown yet, the lists under [root] are scrolled to
     * their end first, as a user scrolls to look for it; where it lies out of sight, it is scrolled into view.
     */
    fun tapTarget(root: View, text: String): View {
        var view: View? = shownText(root, text) ?: run {
            scrollListsToEnd(root)
            settle(Duration.ofMillis(300))
            shownText(root, text)
        } ?: error("no \"$text\" shown in ${texts(root)}")
        scrollIntoView(view!!)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view ?: error("nothing listens on \"$text\"")
    }

    /** Scrolls the scrolling views that hold [view] until it is whole in its window, as a user scrolls to it. */
    fun scrollIntoView(view: View) {
        val seen = android.graphics.Rect()
        if (view.getGlobalVisibleRect(seen) && seen.height() >= view.height) return
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle(Duration.ofMillis(300))
    }

    private fun loginPopup(manager: FragmentManager): DialogFragment? =
        manager.findFragmentByTag(LoginBasePopupDialogFragment.TAG) as DialogFragment?
            ?: manager.fragments.firstNotNullOfOrNull { if (it.isAdded) loginPopup(it.childFragmentManager) else null }

    private fun splashShown(activity: Activity): Boolean =
        activity.findViewById<View>(id(activity, "splashContainerLayout"))?.visibility == View.VISIBLE

    /**
     * Settles until the main screen's intro splash is gone (the tabs are in), at most [timeout] of
     * looper time; returns whether it went. The splash's own timers (launch image, ad) run on
     * RxJava's clock, which is real time: [settle] lets a fifth of the looper time pass for real.
     */
    fun awaitMainContent(main: Activity, timeout: Duration = Duration.ofSeconds(60)): Boolean =
        settleUntil(timeout) { !splashShown(main) }

    /**
     * Destroys the brought-up activities that have finished, as Android does once they leave the screen
     * (Robolectric keeps them, and their fragments would still answer the app's events).
     */
    fun destroyFinished() {
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Ends every activity that was brought up, as leaving the app does, and signs out: the
     * sign-in lives in the LoginManager singleton, which outlives the test (the next test's
     * Application is a new start of the app).
     */
    fun finishAll() {
        controllers.reversed().forEach { c ->
            runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() }
        }
        controllers.clear()
        // A download that ends after its screen is gone hands its result to that screen (the viewer's
        // page holder loads into its destroyed activity, which Glide refuses): the test is over by then.
        runCatching { settle(Duration.ofMillis(100)) }.onFailure { println("after the screens ended: $it") }
        if (LoginManager.getInstance().isLogin()) {
            LoginManager.getInstance().logout(false)
            settle(Duration.ofMillis(100))
        }
    }

    companion object {
        /**
         * Starts the stand-in server and points the app's server setting at it. The hosts that
         * an earlier test's configuration left in ServerConfig (a static object, which outlives a
         * test) are forgotten: they named that test's server.
         */
        fun startServer() {
            StandInServer.start(0)
            System.setProperty("app.server", StandInServer.url)
            ServerConfig.apiServer = null
            ServerConfig.authServer = null
            app.config.AppSessionState.aiSeeUri = "" // the feedback address, as an earlier test's sign-in asked for it
            ServerConfig.webViewServer = null
            ServerConfig.yongModeUrl = ""
            ServerConfig.shareServer = ""
            ServerConfig.privateServer = ""
        }

        /**
         * Forgets the activities that earlier tests in this JVM left alive: AppCompat keeps them
         * registered, and when the app's start sets its night mode it would recreate them inside
         * this test (on this test's looper, where their windows no longer exist).
         */
        fun forgetEarlierActivities() {
            val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            delegates.isAccessible = true
            (delegates.get(null) as MutableCollection<*>).clear()
        }

        fun stopServer() {
            StandInServer.stop()
            System.clearProperty("app.server")
        }

        /** The app's resource id [name] (the screens' classes are named, not linked, here). */
        fun id(activity: Activity, name: String): Int =
            activity.resources.getIdentifier(name, "id", activity.packageName)

        /** The texts of the shown TextViews under [view]. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The app's string names as text written from them reads ("gift_title_signIn_tab": "gift title sign in tab"). */
        private val resourceNames by lazy {
            com.tencent.podoteng.R.string::class.java.fields.map { f ->
                f.name.replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").replace('_', ' ').lowercase()
            }.filter { ' ' in it }.toSet()
        }

        /** The shown texts under [root] that read as a string resource's name. */
        fun namesShown(root: View) = texts(root).filter { t ->
            val words = t.lowercase().replace(Regex("[^a-z0-9 ]"), " ").split(' ').filter { it.isNotEmpty() }
            (2..words.size).any { n -> words.windowed(n).any { it.joinToString(" ") in resourceNames } }
        }

        /** The shown TextView under [root] that reads [text] (the last one when several do: the one drawn on top), or null. */
        fun shownText(root: View, text: String): TextView? {
            if (root.visibility != View.VISIBLE) return null
            if (root is TextView && root.text?.toString() == text) return root
            if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) shownText(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** The texts of the shown TextViews in [activity]'s view named [name]. */
        fun texts(activity: Activity, name: String): List<String> = texts(activity.findViewById<View>(id(activity, name))!!)

        /** Each list under [view] as "Type:items/rows" (its adapter's items, the rows laid out): for failure messages. */
        fun listRows(view: View): List<String> = when (view) {
            is androidx.recyclerview.widget.RecyclerView -> listOf("${view.javaClass.simpleName}:${view.adapter?.itemCount}/${view.childCount}")
            is ViewGroup -> (0 until view.childCount).flatMap { listRows(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Scrolls each list under [view] to its last row, as a user does to see what lies below a tall header. */
        fun scrollListsToEnd(view: View) {
            if (view is androidx.recyclerview.widget.RecyclerView) view.adapter?.itemCount?.takeIf { it > 0 }?.let { view.scrollToPosition(it - 1) }
            if (view is ViewGroup) (0 until view.childCount).forEach { scrollListsToEnd(view.getChildAt(it)) }
        }
    }
}
