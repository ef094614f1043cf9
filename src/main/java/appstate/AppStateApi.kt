/*
 * Static facade that forwards app- and process-state queries, activity lifecycle notices, setup
 * and observer registration to AppStateManager and LifecycleDispatcher. It holds no state itself,
 * so every property read asks AppStateManager afresh. The Boolean properties reduce an
 * AppStateInfo to whether its state differs from 2.
 */
package appstate

import android.app.Activity
import android.app.Application
import app.lifecycle.AppMonitor
import com.lannefen.tds.lifecycle.core.AppStateConfig
import com.lannefen.tds.lifecycle.core.AppStateInfo
import com.lannefen.tds.lifecycle.core.AppStateManager
import com.lannefen.tds.lifecycle.core.LifecycleDispatcher

object AppStateApi {

    @JvmStatic
    val processStateInfo: AppStateInfo
        get() = AppStateManager.getAppState(process = true)

    /**
     * Process-scoped state read without extra data; any state other than 2 gives true, so state 0
     * or 1 both give true.
     */
    @JvmStatic
    val processState: Boolean
        get() = AppStateManager.getAppState(process = true, extra = false).state != 2

    /**
     * Same rule as processState, applied to the app-level state.
     */
    @JvmStatic
    val appState: Boolean
        get() = AppStateManager.getAppState(extra = false).state != 2

    @JvmStatic
    val appStateInfo: AppStateInfo
        get() = AppStateManager.getAppState(extra = false)

    /**
     * Uses getAppState's default arguments, unlike appStateInfo, which passes extra = false.
     */
    @JvmStatic
    val appStateInfoWithExtra: AppStateInfo
        get() = AppStateManager.getAppState()

    /**
     * 用于通知对应的activity生命周期
     * @param activity 对应要通知的activity
     * @param extendLifeCycle 对应的activity的生命周期
     */
    @JvmStatic
    fun notifyActivityExtendLifeCycle(activity: Activity?, extendLifeCycle: Int) {
        AppStateManager.notifyActivity(activity, extendLifeCycle)
    }

    @JvmStatic
    fun init(application: Application, config: AppStateConfig) {
        AppStateManager.init(application, config)
    }

    @JvmStatic
    fun init(application: Application) {
        // Passes a null config, leaving the fallback to AppStateManager.init.
        AppStateManager.init(application, null)
    }

    @JvmStatic
    fun registerActivityLifeCycleCallBack(listener: Application.ActivityLifecycleCallbacks) {
        LifecycleDispatcher.registerActivityLifecycleCallbacks(listener)
    }

    @JvmStatic
    fun unregisterActivityLifecycleCallbacks(listener: Application.ActivityLifecycleCallbacks) {
        LifecycleDispatcher.unregisterActivityLifecycleCallbacks(listener)
    }

    @JvmStatic
    fun registerObserver(observer: AppMonitor?): Boolean{
        return AppStateManager.registerObserver(observer)
    }

    @JvmStatic
    fun reportException(tag: String, throwable: Throwable) {
        // With no exceptionListener in the config, the safe call drops the throwable silently.
        AppStateManager.config.exceptionListener?.onException(tag, throwable)
    }

    @JvmStatic
    fun notifyFirstComponentStart(name: String) {
        AppStateManager.notifyFirstComponentStart(name)
    }

    const val ACTIVITY_ON_NEW_INTENT = 0

    const val ACTIVITY_ON_RESULT = 1

}
