/*
 * Contract for an app foreground/background monitor: init binds it to the Application and a
 * callback, and appState then reports one of the state constants.
 */
package app.lifecycle

import android.app.Application
import com.lannefen.tds.lifecycle.core.AppLifecycleCallback

/**
 * App生命周期事件监听
 */
interface AppMonitor {
    companion object {
        /**
         * app当前前台状态
         */
        const val APP_STATE_FOREGROUND = 1

        /**
         * app当前后台状态
         */
        const val APP_STATE_BACKGROUND = 2

        /**
         * app当前状态未知
         */
        const val APP_STATE_UNKNOWN = 0
    }

    fun init(application: Application, callback: AppLifecycleCallback)

    val name: String
        get() = javaClass.name

    val appState: Int

    /**
     * Empty default bodies here and below let implementations skip these hooks.
     */
    fun addExtraInfo(map: HashMap<String, String>) {

    }

    fun setAppForegroundStatus(state: Int, monitor: AppMonitor) {

    }
}
