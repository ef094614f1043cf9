/*
 * Fallback monitor that tracks nothing: init does nothing and appState always reports the unknown
 * state.
 */
package app.lifecycle

import android.app.Application
import com.lannefen.tds.lifecycle.core.AppLifecycleCallback

class DefaultAppMonitor : AppMonitor {
    override fun init(application: Application, callback: AppLifecycleCallback) {

    }

    override val appState: Int
        get() = AppMonitor.APP_STATE_UNKNOWN
}
