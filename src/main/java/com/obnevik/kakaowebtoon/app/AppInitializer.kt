/*
 * Runs one-time app-wide setup. Only the first call gets past the guard. It restores the server
 * hosts from stored preferences when the in-memory config lacks them. It then sets up the push
 * notification channels, the error popup handler and the media player, and finally flags
 * low-memory devices. If push channel setup fails, the error is logged and the later steps still
 * run.
 */
package com.obnevik.kakaowebtoon.app

import android.app.ActivityManager
import android.content.Context
import app.event2.ErrorPopupHandler
import app.log.Logger
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.customview.media.MediaPlayerManager
import com.obnevik.kakaowebtoon.app.notification.PushNotificationManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import app.config.ServerConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow

/**
 * 应用基础初始化模块
 * 负责公共库初始化相关业务
 */
object AppInitializer {
    /**
     * Ensures setup happens once: compareAndSet lets only the first caller proceed, even when
     * several threads call at the same time.
     */
    private val initialized = AtomicBoolean(false)

    private fun checkLowMemory(context: Context) {
        val memInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memInfo)
        // totalMem is in bytes, and dividing by 1024^3 gives GiB. A 2.5 GiB device is flagged,
        // while a 4 GiB device leaves the flag unchanged. If no ActivityManager is returned,
        // totalMem stays 0 and the device is flagged as low memory.
        if (memInfo.totalMem / (1024.0.pow(3)) < 3) {
            ClickGuard.lowMemDevice = true
        }
        Logger.d("当前手机是否是低内存:" + ClickGuard.lowMemDevice)
    }

    fun initializeApplication(context: Context) {
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        val commonPref = ServiceLocator.getObj(CommonPref::class.java)

        // Hosts are restored only when the API or auth host is blank and a stored API host exists;
        // the stored webview host also fills the young-mode and share URLs.
        if (ServerConfig.apiServer.isNullOrBlank() || ServerConfig.authServer.isNullOrBlank()) {
            val currentApiHost = commonPref.currentApiHost
            if (currentApiHost.isNotBlank()) {
                ServerConfig.authServer = commonPref.currentMemberHost
                ServerConfig.apiServer = currentApiHost
                ServerConfig.webViewServer = commonPref.currentWebviewHost
                ServerConfig.yongModeUrl = commonPref.currentWebviewHost
                ServerConfig.shareServer = commonPref.currentWebviewHost
                ServerConfig.privateServer = commonPref.privateServer
            }
        }
        //notification
        try {
            PushNotificationManager.getInstance().notificationChannelInit(context)
        } catch (e: Exception) {
            Logger.e("push initial failure: " + e.message)

        }
        //errorPopUp
        ErrorPopupHandler.onCreate()

        //播放器
        MediaPlayerManager.getInstance().initialize(context)
        checkLowMemory(context)
    }
}
