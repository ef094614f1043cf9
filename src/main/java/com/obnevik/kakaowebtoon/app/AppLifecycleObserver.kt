/*
 * Tracks when the whole app leaves and returns to the foreground, and uses the time spent away to
 * drive ad-related side effects. On ON_STOP it stores the current time in CommonPref and marks the
 * session as a hot start. On the next ON_START, if the user has accepted the agreement, it
 * compares that stored time with now. A long enough absence clears the ad tag config in BiManager,
 * and a shorter threshold posts ad refresh and skip-reset events on RxBus. ON_CREATE resets the
 * hot-start flag, so the first start after creation triggers neither effect.
 */
package com.obnevik.kakaowebtoon.app

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.config.AppSessionState
import app.event2.AdRefreshEvent
import app.event2.AdSkipResetEvent
import app.event2.RxBus
import app.util.TimeUtils
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.app.util.AppInitGuard
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref

class AppLifecycleObserver : LifecycleEventObserver {
    /**
     * Resolved through ServiceLocator on first use rather than at construction, so the observer
     * can be built before CommonPref is registered.
     */
    private val prefs: CommonPref by lazy { ServiceLocator.getObj(CommonPref::class.java) }
    private val pref: CommonPref get() = prefs
    private var debugEnabled = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (debugEnabled) Log.d(TAG, "onStateChanged event;${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (debugEnabled) Log.d(TAG, "App 冷启动")
                // Keeps the ON_START that follows creation from being treated as a return from
                // background.
                AppSessionState.isHotStart = false
            }
            Lifecycle.Event.ON_START -> {
                if (debugEnabled) Log.d(TAG, "App 应用回到前台")
                // Without the agreement flag, no background-time checks run at all.
                if (pref.hasAgreementPermission) {
                    val backgroundTime = pref.backgroundTime
                    // The ad tag is cleared only when TimeUtils.isIntervalRange says the stored
                    // background time and now fall outside the 15*60 range, and only on a hot
                    // start.
                    if (!TimeUtils.isIntervalRange(backgroundTime, System.currentTimeMillis(), 15*60)) {
                        if (AppSessionState.isHotStart) {
                            if (debugEnabled) Log.d(TAG, "神策 clearAdTag")
                            BiManager.instance.updateBiConfig { it.clearAdTagConfig() }
                        }
                    }
                    // This uses the narrower 5*60 range, and it is also blocked when offline or
                    // when AppInitGuard grants skip-ad permission; both events are posted
                    // together.
                    if (!TimeUtils.isIntervalRange(backgroundTime, System.currentTimeMillis(), 5*60) && !pref.isOffline && !AppInitGuard.hasSkipAdPermission()) {
                        if (AppSessionState.isHotStart) {
                            RxBus.post(AdRefreshEvent())
                            RxBus.post(AdSkipResetEvent())
                        }
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                if (debugEnabled) Log.d(TAG, "App 应用回到后台")
                // Must be written here, because ON_START reads it as the moment the app last went
                // to the background.
                pref.backgroundTime = System.currentTimeMillis()
                AppSessionState.isHotStart = true
            }
            else  -> Unit
        }
    }

    companion object {
        private const val TAG = "AppLifecycleObserver"
    }
}
