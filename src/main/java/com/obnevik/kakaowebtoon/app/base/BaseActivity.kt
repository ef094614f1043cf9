/*
 * Base activity that the app's screens extend. It applies status bar, theme and locale settings
 * and installs a fade enter transition on first creation. It subscribes to RxBus events that open
 * error, maintenance, IP-block and splash screens, and it reports lifecycle steps to
 * TaskStateManager and the token refresh helper. The companion flags are shared by every activity
 * instance, so at most one error popup and one IP-block popup are tracked at a time across
 * screens. finish() may relaunch MainActivity when the last activity in the stack closes;
 * nonCheckFinish() and the maintenance popup bypass that.
 */
package com.obnevik.kakaowebtoon.app.base

import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.obnevik.kakaowebtoon.app.AppInitializer
import com.obnevik.kakaowebtoon.app.ExitActivity
import com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.helper.ToastHelper as AppToastHelper
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.splash.SplashActivity
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.tencent.podoteng.R
import app.event2.AdRefreshEvent
import app.event2.ErrorPopupEvent
import app.event2.ErrorPopupHandler
import app.event2.IpBlockedPopup
import app.event2.MaintenancePopupEvent
import app.event2.RequestError
import app.event2.RxBus
import network.error.CodedException
import network.error.DialogException
import network.error.SimpleException
import kotlin.jvm.Volatile
import app.log.Logger
import io.reactivex.disposables.CompositeDisposable
import app.common.model.ErrorCode
import app.config.AppSessionState
import app.extensions.getTopTrackPage
import app.util.ActivityTransitionHelper
import app.util.ClickGuard
import app.util.LocaleContextWrapper
import io.reactivex.rxkotlin.addTo

abstract class BaseActivity : AppCompatActivity() {

    /**
     * True between onResume and onPause; popups and the splash relaunch are ignored while false.
     */
    private var resumed = false
    /**
     * Holds every RxBus subscription made in onCreate; cleared in onDestroy so events stop
     * reaching a destroyed activity.
     */
    protected val disposables = CompositeDisposable()
    private val enterStateKey = "saved.state.isenter"
    /**
     * True until the first fade transition ends; saved and restored across recreation under
     * enterStateKey.
     */
    private var entered = true

    /**
     * When true, a refer node is popped in onCreate and cleared in onDestroy for this activity.
     */
    open fun isTrackRefer(): Boolean = false

    /**
     * Lets a subclass turn off the MainActivity relaunch that finish() performs when this is the
     * last activity.
     */
    private var startMainOnFinish = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The insets controller is set up before super.onCreate; icons go light-appearance only
        // when the theme is not dark.
        if (changeStatusBarColorBySystem()) {
            //Light mode status bar icon
            val wic = ViewCompat.getWindowInsetsController(window.decorView)
            wic?.isAppearanceLightStatusBars = !isDarkMode()
        }
        AppSessionState.isDarkTheme = isDarkMode()
        super.onCreate(savedInstanceState)
        KakaoWebtoonApplication.initNetworkCheck(applicationContext)
        Logger.e("onCreate:${this.javaClass.simpleName} ")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode) {
            }
        }
        StatusBarManager.instance.setStatusBarUsage(this)
        if (isTrackRefer()) {
            BiIdManager.popReferNode(this)
        }

        // The fade is installed only on a fresh start, so restoring after rotation or process
        // death plays no enter transition.
        if (savedInstanceState == null) {
            window?.let { window ->
                val fade = Fade()
                // Excluding the system bar backgrounds keeps the status and navigation bars from
                // fading with the content.
                fade.excludeTarget(android.R.id.navigationBarBackground, true)
                fade.excludeTarget(android.R.id.statusBarBackground, true)
                configureFade(fade)
                fade.addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition?) {
                        // Only the first transition end counts as the enter; entered flips to
                        // false so later transitions go to the not-entered callbacks.
                        if (entered) {
                            entered = false
                            onEnterTransitionEnd(transition)
                        } else {
                            onNotEnteredTransitionEnd(transition)
                        }
                    }

                    override fun onTransitionResume(transition: Transition?) {}

                    override fun onTransitionPause(transition: Transition?) {}

                    override fun onTransitionCancel(transition: Transition?) {}

                    override fun onTransitionStart(transition: Transition?) {
                        if (!entered) {
                            onNotEnteredTransitionStart(transition)
                        } else {
                            onEnterTransitionStart(transition)
                        }
                    }
                })
                window.enterTransition = fade
            }
        }
        AppInitializer.initializeApplication(applicationContext)
        // Restores entered so isEntered() still reports whether the enter transition finished
        // before recreation.
        if (savedInstanceState != null) {
            entered = savedInstanceState.getBoolean(enterStateKey, true)
        }
        TaskStateManager.instance.onCreate(this)

        RxBus.receive(ErrorPopupEvent::class.java) {
            showErrorPopup(it)
        }.addTo(disposables)

        RxBus.receive(MaintenancePopupEvent::class.java) {
            showMaintenancePopup(it.exception)
        }.addTo(disposables)

        RxBus.receive(IpBlockedPopup::class.java) {
            showIpBlockedPopup(it.exception)
        }.addTo(disposables)
        RxBus.receive(AdRefreshEvent::class.java) {
            // A splash is started only for the visible activity and only when no SplashFragment is
            // already attached, so a refresh event does not stack splash screens.
            if (resumed && supportFragmentManager.findFragmentByTag("SplashFragment") == null) {
                val intentSplash = Intent(this, SplashActivity::class.java)
                ActivityTransitionHelper.startActivityTransition(this, intentSplash)
            }
        }.addTo(disposables)

        // Only CodedException errors produce a snackbar; any other exception type in a
        // RequestError is dropped.
        RxBus.receive(RequestError::class.java) { requestError ->
            showExceptionSnackbar(requestError)
        }.addTo(disposables)
    }

    /**
     * 彈出 Snackbar
     */
    private fun showExceptionSnackbar(event: RequestError) {
        val exception = event.exception

        // Messages from other exception types are not shown.
        if (exception is CodedException) {
            ToastHelper.showAtBottom(this, exception.msg)
        }
    }

    private fun isDarkMode(): Boolean {
        // Returns true whenever the UI_MODE_NIGHT_NO bit is absent from uiMode.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_NO) == 0
    }

    /**
     * 当前页面是否自行管理状态栏，false时，设置背景色、黑色文字，你需要自己处理
     */
    open fun changeStatusBarColorBySystem(): Boolean {
        return true
    }

    /**
     * Clears the subscriptions before super.onDestroy so bus events cannot reach this activity
     * while it is being torn down.
     */
    override fun onDestroy() {
        if (isTrackRefer()) {
            BiIdManager.clearReferNode(this)
        }
        disposables.clear()
        TaskStateManager.instance.onDestroy(this)
        super.onDestroy()
        LoginManager.instance.tokenRefreshHelper?.onUnbind(this)
        // 如果activity销毁，则弹窗也不显示
        popupShowing = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    @RequiresApi(26)
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        StatusBarManager.instance.setStatusBarUsage(this)
    }


    /**
     * Wraps the context with the locale from RegionSettings so resources resolve in the region's
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, RegionSettings.getCurrentLocale()))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        TaskStateManager.instance.onNewIntent(this)
    }

    override fun onResume() {
        super.onResume()
        // The token refresh helper is bound only for logged-in users; onDestroy unbinds it
        // whatever the login state.
        if (LoginManager.instance.isLogin()) {
            LoginManager.instance.tokenRefreshHelper?.onBind(this)
            LoginManager.instance.tokenRefreshHelper?.onResume()
        }
        TaskStateManager.instance.onResume(this)
        resumed = true
    }


    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * With skipMain set this is a plain finish. Otherwise, when the activity is the only one in
     * the stack and MainActivity was never created, MainActivity starts in a new, cleared task
     * before this one finishes, so the user lands on the main screen instead of leaving the app.
     */
    override fun finish() {
        if (TaskStateManager.instance.skipMain) {
            super.finish()
        } else {
            if (startMainOnFinish && !TaskStateManager.instance.isMainActivityCreated() &&
                TaskStateManager.instance.getCountActivityStack() == 1
            ) {
                val intent = MainActivity.newIntent(this)
                intent.component = ComponentName(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                ActivityTransitionHelper.startActivity(this, intent)
            }
            super.finish()
        }
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // Fade animations override the default exit only when ClickGuard.isAndroid10() holds and
        // no activity transition is running.
        if (ClickGuard.isAndroid10() && !isActivityTransitionRunning) {
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }
    }

    /**
     * Finishes without the MainActivity relaunch check in finish().
     */
    fun nonCheckFinish() {
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(enterStateKey, entered)
    }

    protected open fun onEnterTransitionEnd(transition: Transition?) {}

    protected open fun onEnterTransitionStart(transition: Transition?) {}

    protected open fun onNotEnteredTransitionEnd(transition: Transition?) {}

    protected open fun onNotEnteredTransitionStart(transition: Transition?) {}

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected open fun configureFade(transition: Transition) {}

    /**
     * 显示错误弹窗
     */
    fun showErrorPopup(event: ErrorPopupEvent) {
        // A popup is shown only when none is already showing, the activity is resumed and it is
        // not finishing. If needShowErrorPopup is false, that one event is swallowed and the flag
        // is reset to true, so the next event is shown.
        if (!popupShowing && resumed && !isFinishing) {
            if (!needShowErrorPopup) {
                needShowErrorPopup = true
                return
            }
            // Marked as showing before the dialog opens; each dialog's callbacks clear it, so a
            // second event cannot open another popup on top.
            popupShowing = true
            when (event.errorType) {
                ErrorCode.AIRPLANE_MODE, ErrorCode.NOT_FOUND_NETWORK -> {
                    PopupHelper.networkError(supportFragmentManager, {
                        popupShowing = false
                    }, { popupShowing = false; ErrorPopupHandler.provideRetrySubject().onNext(Unit) })
                }
                ErrorCode.SERVER_ERROR -> {
                    popupShowing = false
                    PopupHelper.serverError(supportFragmentManager, {
                        popupShowing = false
                    }, { popupShowing = false; ErrorPopupHandler.provideRetrySubject().onNext(Unit) })
                }
                ErrorCode.USER_NEED_LOGIN -> {
                    // The login dialog manages itself, so the flag is cleared at once.
                    LoginPopupDialogFragment.show(supportFragmentManager)
                    popupShowing = false
                }
                ErrorCode.OTHER_DEVICE_LOGIN -> {
                    // 其他平台
                    PopupHelper.evictedLogout(supportFragmentManager, {
                        popupShowing = false
                        // After logout completes, the Korea region also ends the task through
                        // ExitActivity.
                        LoginManager.instance.asyncLogout(event.throwType) {
                            if (RegionSettings.isKorea()) {
                                ExitActivity.finishAndRemoveTask(this)
                            }
                        }
                    })
                }

                ErrorCode.USER_LOG_OUT -> {
                    // 其异地登录踢下线
                    PopupHelper.forceLogout(supportFragmentManager, {
                        popupShowing = false
                        onForceLoggedOut()
                        LoginManager.instance.asyncLogout(event.throwType) {
                            if (RegionSettings.isKorea()) {
                                ExitActivity.finishAndRemoveTask(this)
                            }
                        }
                    })
                }
                ErrorCode.USER_LOG_OUT_NEED_LOGIN -> {
                    // 其异地登录踢下线
                    reLoginShow = true
                    PopupHelper.forceLogout(supportFragmentManager, {
                        popupShowing = false
                        reLoginShow = false
                        onForceLoggedOut()
                        // Once logout finishes, the popup is reopened as USER_NEED_LOGIN. Because
                        // popupShowing was already cleared, this succeeds if the activity is still
                        // resumed and not finishing.
                        LoginManager.instance.asyncLogout(event.throwType) {
                            // 退出之后 显示登录弹窗
                            showErrorPopup(
                                    ErrorPopupEvent(
                                            ErrorCode.USER_NEED_LOGIN
                                    )
                            )
                        }
                    })
                }
            }
        }
    }

    open fun onForceLoggedOut() {}

    /**
     * 显示维护弹窗
     */
    fun showMaintenancePopup(exception: DialogException) {
        // The dismiss callback calls super.finish so the maintenance exit never triggers the
        // MainActivity relaunch.
        PopupHelper.maintenancePopup(supportFragmentManager, exception) {
            super.finish()//finish 不用代理finish
        }
    }

    private fun showIpBlockedPopup(exception: SimpleException) {
        // ipBlockedShowing is cleared only by the second callback; the first exits the app through
        // TaskStateManager.
        if (ipBlockedShowing || !resumed) {
            return
        }
        ipBlockedShowing = true
        PopupHelper.showIpBlockedPopup(supportFragmentManager, {
            TaskStateManager.instance.exitApp(this)
        }, { ipBlockedShowing = false })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When the toast helper consumes the touch, the event is not passed on to the views; the
        // callback receives the tapped toast's data map.
        return if (AppToastHelper.dispatchTouchEvent(ev) {
                onToastClick(it)
            }) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Reads the scheme, from_type and content entries from the toast map. Wait-for-free toasts are
     * tracked as a button click; all others as a plain toast click. A non-empty scheme is then
     * routed. Any exception is swallowed so a malformed payload cannot break touch handling.
     */
    private fun onToastClick(it: Map<*, *>) {
        try {
            val scheme = it["scheme"] as? String
            val fromType = it["from_type"] as? String
            val content = it["content"] as? String
            val page = getTopTrackPage()
            if (fromType == "FROM_TYPE_WAIT_FREE") {
                CommonBiTracker.trackWaitForFreeToast(
                        EventType.TYPE_PAGE_BUTTON_CLICK,
                        page?.trackPageId,
                        page?.trackPageName,
                        content,
                        scheme,
                        ButtonType.WAIT_FOR_FREE_COMPLETE
                )
            } else {
                CommonBiTracker.trackToast(
                        EventType.TYPE_CLICK,
                        page?.trackPageId,
                        page?.trackPageName,
                        scheme,
                        content
                )
            }
            if (!scheme.isNullOrEmpty()) {
                SchemeRouter.parseScheme(this, scheme)
            }
        } catch (_: Exception) {
        }
    }

    protected fun isEntered(): Boolean {
        return entered
    }

    protected fun setEntered(entered: Boolean) {
        this.entered = entered
    }

    protected fun setStartMainOnFinish(startMainOnFinish: Boolean) {
        this.startMainOnFinish = startMainOnFinish
    }

    companion object {
        /**
         * Volatile so a flag written on one thread is seen on others, since every activity
         * instance shares it.
         */
        @Volatile
        private var popupShowing = false
        @Volatile
        private var ipBlockedShowing = false

        var reLoginShow = false

        /**
         * Set to false to suppress exactly one upcoming error popup; showErrorPopup sets it back
         * to true.
         */
        @Volatile
        var needShowErrorPopup = true
    }
}
