/*
 * Serves as the launcher entry point: it routes the user to the right first screen and then closes
 * itself. It starts a network check and fills any blank share, young-mode and private hosts from
 * stored preferences. It then opens the young-mode web page if that mode is on. Otherwise it opens
 * the main screen if onboarding has been shown, or the onboarding screen if not. Before it opens
 * the main screen, any non-blank stored OAID and ostar values are pushed into the BI config.
 */
package com.obnevik.kakaowebtoon.app

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.ServerConfig
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.onboarding.OnboardingActivity
import com.obnevik.kakaowebtoon.app.young.YoungModeWebActivity
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class WebtoonActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds a launcher-style intent that starts this activity in a new task and resets an
         * existing task if needed.
         */
        fun newIntent(context: Context): Intent {
            return Intent(Intent.ACTION_MAIN)
                .apply {
                    component = ComponentName(context, WebtoonActivity::class.java)
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KakaoWebtoonApplication.initNetworkCheck(this)
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        // Only blank hosts are filled, so values already set, for example by AppInitializer, are
        // kept.
        if (ServerConfig.shareServer.isBlank()) {
            ServerConfig.shareServer = commonPref.currentWebviewHost
        }
        if (ServerConfig.yongModeUrl.isBlank()) {
            ServerConfig.yongModeUrl = commonPref.currentWebviewHost
        }
        if (ServerConfig.privateServer.isBlank()) {
            ServerConfig.privateServer = commonPref.privateServer
        }
        // Young mode is checked before onboarding; this branch finishes and returns early, so the
        // finish call at the end is not reached.
        if (commonPref.isOpenYoungMode) {
            YoungModeWebActivity.readyGo(this)
            finish()
            return
        } else if (commonPref.onboardingShow) {
            // Only a non-blank OAID updates the BI config; inside run, this refers to the OAID
            // string.
            ServiceLocator.getObj(PodoLocalPrefs::class.java).oaid.takeUnless { it.isBlank() }?.run {
                BiManager.instance.updateBiConfig { it.updateOAIDConfig(this) }
            }
            // Only ostar36 is checked for blank; ostar16 is passed along with it unchecked.
            commonPref.ostar36.takeUnless { it.isBlank() }?.run {
                BiManager.instance.updateBiConfig {
                    it.upOStarValue(
                        commonPref.ostar16,
                        this
                    )
                }
            }
            // 直接跳转主页
            MainActivity.newIntent(this).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                // Tells the main screen to play its intro.
                this.putExtra("EXTRA_IS_PLAY_INTRO", true)
            }.also {
                try {
                    startActivity(it)
                } catch (exception: ActivityNotFoundException) {
                    // If the intent cannot be resolved, it is retried with MainActivity set
                    // explicitly as its component.
                    it.component = ComponentName(this, MainActivity::class.java)
                    startActivity(it)
                }
            }
        } else {
            // 直接跳转介绍页
            val intent = OnboardingActivity.newIntent(this)
            try {
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // If the onboarding screen cannot be started, the same intent is pointed at
                // MainActivity, so the user still reaches a screen.
                intent.component = ComponentName(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
        // Closes this routing screen after the next screen has been started, so it does not stay
        // in the back stack.
        finish()
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
